/*
 * Gson model holding an id, content text and three name fields. Unlike most beans here it is not
 * Serializable.
 */
package com.peltaren.nyp.bean;

import com.google.gson.annotations.SerializedName;

public class Marquee {
    public int id;
    public String content;
    public String nickname;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("real_name")
    public String realName;

}
