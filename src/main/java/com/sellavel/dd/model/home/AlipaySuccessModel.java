/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.sellavel.dd.model.home;

public class AlipaySuccessModel {
}
