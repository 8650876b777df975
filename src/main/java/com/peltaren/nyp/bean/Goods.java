/*
 * Gson model for a goods listing, with display getters that format its raw fields for data-binding
 * views. Price, stock and minimum-buy values stay as the server's strings and are joined with the
 * unit or currency sign rather than parsed. Only isPriceRise parses contrast, as a BigDecimal.
 * getPercent, isNoPercent and isPriceRise all depend on whether contrast is empty. getPassTime
 * hands lastUpdate to DateUtils.
 */
package com.peltaren.nyp.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.peltaren.nyp.utils.DateUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class Goods implements Serializable {
    @SerializedName("goods_id")
    public int id;
    @SerializedName("cat_id")
    public int catId;
    /**
     * alternate lets Gson fill this field from either goods_name or name, so responses using
     * either key populate the same field.
     */
    @SerializedName(value = "goods_name", alternate = "name")
    public String name;
    @SerializedName("goods_content")
    public String goodsContent;
    @SerializedName("original_img")
    public String originalImg;
    public String goods_sn;
    @SerializedName("market_id")
    public int marketId;
    @SerializedName("market_name")
    public String marketName;
    @SerializedName("shop_name")
    public String shopName;
    public String tel;
    @SerializedName("cat_name")
    public String catName;
    @SerializedName("date_time")
    public String dateTime;
    public String status;
    @SerializedName("goods_remark")
    public String goodsRemark;
    @SerializedName("is_examine")
    public int isExamine;
    @SerializedName("fail_reason_desc")
    public String rejectReason;
    public String unit;//货物单位
    @SerializedName("store_count")
    public String storeCount;//剩余库存
    @SerializedName("top_price")
    public String topPrice;//最高价格
    @SerializedName("bottom_price")
    public String bottomPrice;//最低价格
    @SerializedName("min_buy")
    public String minBuy;//起批数量
    @SerializedName("is_collection")
    public int isCollection;//是否收藏
    @SerializedName("on_time")
    public String onTime;//上架时间
    @SerializedName("category_name")
    public String categoryName;
    /**
     * imgs holds plain image strings, while img below holds Banner objects. Gson fills whichever
     * of the two the response supplies under those keys.
     */
    public List<String> imgs;//货物图片数组
    public List<Banner> img;//货物图片数组
    @SerializedName("shop_price")
    public String shopPrice;//售价
    public String price;//市场价格
    public String market;
    @SerializedName("market_price")
    public String marketPrice;//同期市场价格
    public String contrast;//百分比
    @SerializedName("last_update")
    public String lastUpdate;
    @SerializedName("click_count")
    public int clickCount;
    @SerializedName("is_on_sale")
    public int isOnSale;


    @SerializedName("location_id")
    public String locationId;
    @SerializedName("location_name")
    public String locationName;
    @SerializedName("category_id")
    public int categoryId;
    @SerializedName("add_time")
    public String addTime;  //添加时间

    public String getNameAndUnit() {
        // A null name or unit is concatenated as the text null, so both should be set before
        // display.
        return name + "（" + unit + "）";
    }

    public String getTopPriceWithUnit() {
        return "¥" + topPrice;
    }

    public String getBottomPriceWithUnit() {
        return "¥" + bottomPrice;
    }

    public String getPriceWithUnit() {
        return "¥" + price;
    }

    /**
     * Example: contrast "12.5" gives "12.5%", while null or "" gives the dash placeholder.
     */
    public String getPercent() {
        if (TextUtils.isEmpty(contrast)) {
            return "----";
        }else {
            return contrast + "%";
        }
    }

    public boolean isNoPercent() {
        return TextUtils.isEmpty(contrast);
    }

    /**
     * Example: "3.2" compares above zero and returns true. "0", "-1.5" and an empty value return
     * false.
     */
    public boolean isPriceRise() {
        boolean isRise = false;
        if (!TextUtils.isEmpty(contrast)) {
            // A non-numeric contrast makes the BigDecimal constructor throw NumberFormatException.
            BigDecimal bigDecimal = new BigDecimal(contrast);
            isRise = bigDecimal.compareTo(new BigDecimal("0")) > 0;
        }
        return isRise;
    }

    public String getStore() {
        // Joins the fixed prefix, storeCount and unit without spaces. For example, storeCount "50"
        // with unit "kg" ends in 50kg.
        return "库存" + storeCount + unit;
    }

    public String getStartBuyCount() {
        // Example: minBuy "10" with unit "kg" gives 10kg followed by the fixed suffix.
        return minBuy + unit + "起批";
    }

    public String getSinglePriceUnit() {
        return "元/" + unit;
    }

    public String getPassTime() {
        return DateUtils.getPassTime(lastUpdate);
    }
}
