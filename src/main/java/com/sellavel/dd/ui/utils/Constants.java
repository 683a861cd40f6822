/*
 * Holds broadcast action strings, each built by appending a suffix to one shared prefix, plus
 * global coordinates.
 */
package com.sellavel.dd.ui.utils;

public class Constants {
    private static final String PACKAGE_NAME = "com.leiapp.constants";

    public static final String ACTION_UPDATE_AVATAR = PACKAGE_NAME + ".update_avatar";
    public static final String ACTION_UPDATE_LOCATION = PACKAGE_NAME + ".update_location";
    public static final String ACTION_UPDATE_BANK = PACKAGE_NAME + ".update_avatar";

    public static final String UPDATE_ORDER_DETIAL = PACKAGE_NAME + ".update_order_detial";

    /**
     * These start at zero and are public mutable statics, so any code can overwrite them.
     */
    public static double latitude = 0d;
    public static double longitude = 0d;

}
