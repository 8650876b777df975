/*
 * Plain holder of an int version number and a url string. Unlike most beans here it is not
 * Serializable.
 */
package com.peltaren.nyp.bean;

public class Version {
    /**
     * 检测版本更新
     */
    public int versions;
    public String url;

}
