/*
 * Gson model for a category node. Snake_case keys map to camelCase fields, and flag-like values
 * such as isHot and isShow are kept as ints.
 */
package com.peltaren.nyp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {
    public int id;
    public String name;
    @SerializedName("parent_id")
    public int parentId;
    public int level;
    public int state;
    @SerializedName("is_hot")
    public int isHot;
    public String image;
    @SerializedName("is_recommend")
    public int isRecommend;
    @SerializedName("mobile_name")
    public String mobileName;
    @SerializedName("cat_group")
    public int catGroup;
    @SerializedName("parent_id_path")
    public String parentIdPath;
    @SerializedName("is_show")
    public int isShow;
    @SerializedName("sort_order")
    public int sortOrder;
    /**
     * Child categories of the same type, so a parsed response can form a tree of any depth. Gson
     * leaves this null when the key is absent.
     */
    public List<Category> son;
}
