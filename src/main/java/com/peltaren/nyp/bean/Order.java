/*
 * Gson model for an order with its Goods, plus two getters that derive a status from the numeric
 * pay, delivery and order codes. Both getters test the codes in a fixed order and return the first
 * match. For example, an order with payStatus 1 always lands in the first state, whatever its
 * other codes.
 */
package com.peltaren.nyp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Order implements Serializable {
    public Goods goods;
    public int id;
    public String number;

    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_time")
    public String updateTime;
    public String address;
    public String mobile;
    @SerializedName("order_sn")
    public String orderNo;
    public String memo;
    @SerializedName("goods_name")
    public String goodsName;
    public String unit;


    public String voucher;
    @SerializedName("pay_status")
    public int payStatus;
    @SerializedName("order_status")
    public int orderStatus;
    @SerializedName("delivery_status")
    public int deliveryStatus;
    /**
     * This is a String here, while the is_examine field in Goods is an int.
     */
    @SerializedName("is_examine")
    public String isExamine;
    @SerializedName("total_price")
    public String totalPrice;
    @SerializedName("goods_img")
    public String goodsImg;
    @SerializedName("location_id")
    public String locationId;
    @SerializedName("shop_mobile")
    public String shopMobile;

    /**
     * Example: payStatus 2, deliveryStatus 2, orderStatus 1 skips the first two branches and
     * yields the third label. Codes that match no branch give an empty string.
     */
    public String getBuyOrderStatus() {
        String status = "";
        if (payStatus == 1) {
            status = "待付款";
        } else if (deliveryStatus == 1) {
            status = "待发货";
        } else if (deliveryStatus == 2 && orderStatus == 1) {
            status = "待收货";
        } else if (orderStatus == 4 || (deliveryStatus == 2 && orderStatus == 2)) {
            status = "已完成";
        } else if (orderStatus == 5) {
            status = "已失效";
        }

        return status;
    }


    /**
     * Returns a numeric state from 1 to 6, or 0 when nothing matches. Unlike the text getter, it
     * splits deliveryStatus 1 by payStatus 2 or 3. So payStatus 4 with deliveryStatus 1 falls
     * through to the later checks.
     */
    public int getCombineOrderStatus() {
        if (payStatus == 1)
            return 1;
        if (payStatus == 2 && deliveryStatus == 1)
            return 2;
        if (payStatus == 3 && deliveryStatus == 1)
            return 3;
        if (deliveryStatus == 2 && orderStatus == 1)
            return 4;
        if (orderStatus == 4 || (deliveryStatus == 2 && orderStatus == 2))
            return 5;
        if (orderStatus == 5) {
            return 6;
        } else {
            return 0;
        }
    }

    /**
     * number and unit are joined with no space, so 10 and kg give 10kg. A null part appears as
     * null.
     */
    public String getCountAndUnit() {
        return number + unit;
    }

}
