/*
 * Holds two text values, info and re, each stored and read through plain accessors with no checks.
 */
package com.sellavel.dd.model.common;

public class HttpSuccessModel {

    private String info;

    private String re;

    public void setinfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setRe(String re) {
        this.re = re;
    }

    public String getRe() {
        return re;
    }
}
