// Plain stand-in for the Baidu location SDK's BDLocation (a device, not rebuilt): one fix taken
// from LocationSetting; the address parts only when the option asked for an address.
package com.baidu.location;

public class BDLocation {
    /**
     * Each fix reads the properties when it is built, so its position and radius are set values,
     * not the position and accuracy the SDK measures.
     */
    private final double latitude = LocationSetting.latitude();
    private final double longitude = LocationSetting.longitude();
    private final float radius = LocationSetting.radius();
    private final String province;
    private final String city;
    private final String district;
    private final String street;

    BDLocation(boolean withAddress) {
        province = withAddress ? LocationSetting.province() : null;
        city = withAddress ? LocationSetting.city() : null;
        district = withAddress ? LocationSetting.district() : null;
        street = withAddress ? LocationSetting.street() : null;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
