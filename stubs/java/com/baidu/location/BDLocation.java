package com.baidu.location;

import java.util.List;

/**
 * Stand-in for Baidu Location's result (com.baidu.location, not served here): a latitude and
 * longitude from the platform, with the SDK's result type (61 GPS fix, 161 network fix, 62 no
 * fix). Without a fix both coordinates are Double.MIN_VALUE, as the SDK reports it. Country,
 * province, city, district, address and POIs are not known here and stay null.
 */
public class BDLocation {
    static final int TYPE_GPS_LOCATION = 61;
    static final int TYPE_NETWORK_LOCATION = 161;
    static final int TYPE_CRITERIA_EXCEPTION = 62;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private int locType = TYPE_CRITERIA_EXCEPTION;
    private String country;
    private String province;
    private String city;
    private String district;
    private List<Poi> poiList;
    private Address address;

    BDLocation() {
    }

    BDLocation(double latitude, double longitude, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    public String getCountry() {
        return country;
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

    public List<Poi> getPoiList() {
        return poiList;
    }

    public Address getAddress() {
        return address;
    }
}
