/*
 * Generic envelope that pairs a text message and an integer status with a payload of type T.
 */
package com.peltaren.nyp.bean.base;

/**
 * 通用消息体
 */
public class Message<T> {
    public String msg;
    public int status;
    public T data;
}
