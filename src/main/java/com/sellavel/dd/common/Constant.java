/*
 * Holds one shared string constant, ISFIRST, whose value is is_first.
 */
package com.sellavel.dd.common;

/**
 * 静态参数类
 *
 */

public class Constant {
    public static final String ISFIRST = "is_first";

}
