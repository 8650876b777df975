/*
 * Plain holder for one location fix, filled in by the location listener.
 */
package com.peltaren.nyp.helper.location;

import com.baidu.location.Poi;

import java.util.List;

public class NYPLocation {
    public double lat;
    public double lng;
    public String country;
    public String provinceName;
    public String cityName;
    public String areaName;
    public String detailStreet;
    public List<Poi> poiList;

    public NYPLocation() {
    }

    /**
     * Joins the parts with no separators; any null part appears as "null".
     */
    public String getDetailAddr() {
        return provinceName + cityName + areaName + detailStreet;
    }
}
