// Setting behind the Baidu location and search stand-ins (the phone's position, not a Baidu class):
// system properties dd.latitude (30.5728), dd.longitude (104.0668), dd.radius (30, metres),
// dd.province (四川省), dd.city (成都市), dd.district (武侯区), dd.street (人民南路四段) and
// dd.address (province + city + district + street); the defaults are in brackets.
package com.baidu.location;

public final class LocationSetting {
    private LocationSetting() {
    }

    public static double latitude() {
        return Double.parseDouble(System.getProperty("dd.latitude", "30.5728"));
    }

    public static double longitude() {
        return Double.parseDouble(System.getProperty("dd.longitude", "104.0668"));
    }

    public static float radius() {
        return Float.parseFloat(System.getProperty("dd.radius", "30"));
    }

    public static String province() {
        return System.getProperty("dd.province", "四川省");
    }

    public static String city() {
        return System.getProperty("dd.city", "成都市");
    }

    public static String district() {
        return System.getProperty("dd.district", "武侯区");
    }

    public static String street() {
        return System.getProperty("dd.street", "人民南路四段");
    }

    public static String address() {
        return System.getProperty("dd.address", province() + city() + district() + street());
    }
}
