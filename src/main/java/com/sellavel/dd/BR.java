package com.sellavel.dd;

public class BR {
    public static final int _all = 0;
    public static final int onClickListener = 1;
}
