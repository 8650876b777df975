/*
 * Gson wrapper that returns the unit list and the category list together in one response.
 */
package com.peltaren.nyp.bean;

import java.io.Serializable;
import java.util.List;

public class UnitAndCategory implements Serializable {
    public List<Unit> unit;
    public List<Category> category;
}
