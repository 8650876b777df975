/*
 * Gson wrapper that groups the category, market and banner lists returned together in one
 * response.
 */
package com.peltaren.nyp.bean;

import java.io.Serializable;
import java.util.List;

public class HomeInfo implements Serializable {
    public List<Category> category;
    public List<Market> market;
    public List<Banner> banner;
}
