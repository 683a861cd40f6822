/*
 * Carries a result code and a message. Both are set once in the constructor and only read
 * afterwards.
 */
package com.sellavel.dd.model.common;

/**
 * A failed request: the server's refusal (its re and info) or a network error.
 */
public class HttpErrorModel {

    private String re;

    private String info;

    public HttpErrorModel(String re, String info) {
        this.re = re;
        this.info = info;
    }

    /** A request that got no usable answer from the server. */
    public static HttpErrorModel createError() {
        // re "0" marks the failure, and the message asks the user to retry later.
        return new HttpErrorModel("0", "网络错误，请稍后重试");
    }

    public String getRe() {
        return re;
    }

    public String getinfo() {
        return info;
    }
}
