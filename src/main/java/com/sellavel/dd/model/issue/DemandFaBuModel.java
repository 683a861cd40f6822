/*
 * Carries the details of one order as text fields, with a getter and setter for each and no logic
 * beyond storing values. Implementing Serializable lets an instance be put whole into an Intent
 * extra or Bundle. Every field is a String, so any field added must also be serializable for that
 * to keep working.
 */
package com.sellavel.dd.model.issue;

import java.io.Serializable;

public class DemandFaBuModel implements Serializable {
    /**
     * orderId and order_no are separate fields; setting one leaves the other unchanged.
     */
    private String orderId;
    private String re;
    /**
     * The amounts from counterFee through wallet are held as text, so no parsing, rounding or
     * arithmetic happens here; callers must convert them.
     */
    private String counterFee;
    private String prepay;
    private String remuneration;
    private String wallet;
    private String credit;
    private String evaluate;

    /**
     * These fields keep underscore names, and their accessors follow them exactly, as in
     * getPerson_name, so renaming a field means renaming its getter and setter too.
     */
    private String person_name;
    private String head_img;
    private String signature;
    private String order_no;
    private String creditstatus;

    public String getRe() {
        return re;
    }

    public void setRe(String re) {
        this.re = re;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCounterFee() {
        return counterFee;
    }

    public void setCounterFee(String counterFee) {
        this.counterFee = counterFee;
    }

    public String getPrepay() {
        return prepay;
    }

    public void setPrepay(String prepay) {
        this.prepay = prepay;
    }

    public String getRemuneration() {
        return remuneration;
    }

    public void setRemuneration(String remuneration) {
        this.remuneration = remuneration;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCreditstatus() {
        return creditstatus;
    }

    public void setCreditstatus(String creditstatus) {
        this.creditstatus = creditstatus;
    }
}
