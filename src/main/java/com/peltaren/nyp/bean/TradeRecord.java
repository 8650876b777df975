/*
 * Gson model for one trade record. Every field is a String, including ids, quantity, total price
 * and order status. Any arithmetic or numeric comparison on them therefore needs parsing first,
 * and that parsing fails on non-numeric text.
 */
package com.peltaren.nyp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeRecord implements Serializable {

    @SerializedName("user_id")
    public String userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("deal_id")
    public String dealId;
    @SerializedName("supplier_id")
    public String supplierId;
    @SerializedName("shop_name")
    public String shopName;
    @SerializedName("goods_name")
    public String goodsName;
    public String number;
    public String unit;
    public String content;
    @SerializedName("order_status")
    public String orderStatus;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("total_price")
    public String totalPrice;
    @SerializedName("location_id")
    public String locationId;
}
