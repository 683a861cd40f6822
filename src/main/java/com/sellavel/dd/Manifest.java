package com.sellavel.dd;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.sellavel.dd.permission.JPUSH_MESSAGE";
    }
}
