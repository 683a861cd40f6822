/*
 * Holds a place: fixed coordinates plus public address fields that the caller fills in.
 */
package com.sellavel.dd.ui.utils.baidumaputils;

/**
 * A located or looked-up place.
 */
public class LocationBean implements Cloneable {

    public String province;
    public String city;
    public String district;
    public String street = "";
    private double latitude;
    private double longitude;

    public LocationBean(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy; the fields are strings and doubles, so the copy is independent. The
            // catch cannot run because the class implements Cloneable.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
