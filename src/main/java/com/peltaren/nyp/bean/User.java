/*
 * Gson model for a user account, holding the token, profile, contact and location fields. Most
 * values are kept as the strings sent, and only step, the two market ids and authStatus are parsed
 * as ints. Fields without SerializedName, such as is_delete or device_token, must keep their exact
 * key spelling to be filled.
 */
package com.peltaren.nyp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {
    public String id;

    public String token;
    public String nickname;
    @SerializedName("real_name")
    public String realName;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_pwd")
    public String password;
    public String email;
    @SerializedName("email_validated")
    public String emailValidated;
    public String sex;
    public String birthday;
    public String avatar;
    public String mobile;
    @SerializedName("mobile_validated")
    public String mobileValidated;
    @SerializedName("login_time")
    public String loginTime;
    /**
     * This comes from last_market_id and is separate from marketId below, which reads market_id.
     */
    @SerializedName("last_market_id")
    public int lastMarketId;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_time")
    public String updateTime;
    public int step;
    public String is_delete;
    public String is_effect;
    public String verify;
    public String pid;


    public String device_token;
    public String dev_type;
    public String password_verify;
    @SerializedName("focused_count")
    public String focusedCount;
    @SerializedName("focus_count")
    public String focusCount;


    @SerializedName("my_intro")
    public String myIntro;
    public String money;
    /**
     * xpoint and ypoint stay strings as sent, so numeric use needs parsing first.
     */
    public String xpoint;
    public String ypoint;
    @SerializedName("market_id")
    public int marketId;
    @SerializedName("locate_time")
    public String locateTime;
    @SerializedName("is_merchant")
    public String isMerchant;
    /**
     * status_rz is read as an int code under the name authStatus.
     */
    @SerializedName("status_rz")
    public int authStatus;  //认证状态
    @SerializedName("city_id")
    public String cityId;
    @SerializedName("province_id")
    public String provinceId;
}
