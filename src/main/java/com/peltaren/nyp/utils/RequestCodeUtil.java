/*
 * Hands out increasing request codes from a static counter, synchronized so two threads never
 * receive the same value.
 */
package com.peltaren.nyp.utils;

/**
 * 生成不重复的请求码，从101开始(不会与UCrop.REQUEST_CROP=69冲突，且在16位以内)
 */
public class RequestCodeUtil {
    private static int requestCode = 100;

    public static synchronized int next() {
        return ++requestCode;
    }
}
