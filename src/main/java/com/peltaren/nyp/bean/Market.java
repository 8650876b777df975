/*
 * Gson model for a market. Coordinates and distance are kept as strings exactly as sent, while the
 * province, city and district ids are ints mapped from snake_case keys.
 */
package com.peltaren.nyp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Market implements Serializable {
    public int id;
    public String name;
    public String content;
    public String tel;
    public String address;
    public String size;
    public String lat;
    public String lng;
    public String distance;
    @SerializedName("add_time")
    public String addTime;
    public int state;
    public String icon;
    @SerializedName("head_img")
    public String headImg;
    public String introduction;
    public String contact;
    @SerializedName("province_id")
    public int provinceId;
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("district_id")
    public int districtId;

}
