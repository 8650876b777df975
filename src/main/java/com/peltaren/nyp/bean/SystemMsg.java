/*
 * Gson model for a system message. getCustomTime appends a fixed suffix to the raw sendTime string
 * for display.
 */
package com.peltaren.nyp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemMsg implements Serializable {

    @SerializedName("rec_id")
    public int recId;
    public String title;
    public String status;
    public String message;
    @SerializedName("send_time")
    public String sendTime;

    public String getCustomTime() {
        // A null sendTime yields the text null followed by the suffix.
        return sendTime + "发布";
    }
}
