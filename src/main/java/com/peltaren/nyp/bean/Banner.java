/*
 * Serializable Gson model. SerializedName maps snake_case keys onto camelCase fields, and the
 * other fields match their keys by name.
 */
package com.peltaren.nyp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {
    public int id;
    public String img;
    public int state;
    @SerializedName("add_time")
    public String addTime;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("market_id")
    public int marketId;
}
