/*
 * Gson wrapper for a goods detail response. It holds the main Goods under detail, a list under
 * goods_list and a Shop parsed from the location key.
 */
package com.peltaren.nyp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoodsDetails implements Serializable {
    @SerializedName("goods_list")
    public List<Goods> goodsList;
    public Goods detail;
    public Shop location;
}
