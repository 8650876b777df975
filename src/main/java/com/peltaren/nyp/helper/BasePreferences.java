package com.peltaren.nyp.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltaren.nyp.NYPApplication;

import java.util.Map;

/**
 * 数据持久化管理
 */
public class BasePreferences {
    private static SharedPreferences preferences;

    static {
        preferences = NYPApplication.getInstance().getSharedPreferences("easy_auction", Context.MODE_PRIVATE);
    }

    /**
     * 保存字符串
     *
     * @param key
     * @param value
     * @return
     */
    public static boolean setString(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    /**
     * 保存布尔值
     *
     * @param key
     * @param value
     * @return
     */
    public static boolean setBoolean(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * 保存整型
     *
     * @param key
     * @param value
     * @return
     */
    public static boolean setInt(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    /**
     * 保存Long
     *
     * @param key
     * @param value
     * @return
     */
    public static boolean setLong(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    /**
     * 保存浮点数
     *
     * @param key
     * @param value
     * @return
     */
    public static boolean setFloat(String key, float value) {
        return preferences.edit().putFloat(key, value).commit();
    }

    /**
     * 获取所有数据
     *
     * @return
     */
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    /**
     * 获取字符串
     *
     * @param key
     * @param defValue
     * @return
     */
    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * 获取整型
     *
     * @param key
     * @param defValue
     * @return
     */
    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    /**
     * 获取浮点数
     *
     * @param key
     * @param defValue
     * @return
     */
    public static float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }


    /**
     * 获取Long
     *
     * @param key
     * @param defValue
     * @return
     */
    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    /**
     * 获取布尔值
     *
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }


    /**
     * 判断是否存在key值
     *
     * @param key
     * @return
     */
    public static boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * 移除指定key的值
     *
     * @param key
     * @return
     */
    public static boolean clear(String key) {
        return preferences.edit().remove(key).commit();
    }

    /**
     * 清除所有的值
     *
     * @return
     */
    public boolean clearAll() {
        return preferences.edit().clear().commit();
    }

}
