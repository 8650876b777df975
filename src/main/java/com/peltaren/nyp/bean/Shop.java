/*
 * Gson model for a shop. Some fields keep their snake_case key names directly while others are
 * remapped to camelCase. The ids here are strings, although marketId and isCollection are ints.
 */
package com.peltaren.nyp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Shop implements Serializable {
    public String uid;
    public String id;
    public String name;
    public String is_effect;
    public String avatar;
    @SerializedName("cate_name")
    public String cateName;
    @SerializedName("category_name")
    public String categoryName;
    public String contact;
    public String tel;
    public String address;
    public String biz_license;

    @SerializedName("main_goods")
    public String mainGoods;
    /**
     * This value is parsed as an int flag, unlike the string flag is_effect above.
     */
    @SerializedName("is_collection")
    public int isCollection;
    @SerializedName("market_id")
    public int marketId;
    @SerializedName("market_name")
    public String marketName;
    @SerializedName("head_img")
    public String headImg;
    public String add_time;
    public String deal_cate_id;


}
