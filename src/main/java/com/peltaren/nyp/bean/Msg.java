/*
 * Gson model whose only field reads the message_num key as an unread count.
 */
package com.peltaren.nyp.bean;

import com.google.gson.annotations.SerializedName;

public class Msg {
    @SerializedName("message_num")
    public int unreadMsgCount;
}
