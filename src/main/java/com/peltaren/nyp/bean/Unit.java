/*
 * Serializable id and name pair, listed in UnitAndCategory alongside categories.
 */
package com.peltaren.nyp.bean;

import java.io.Serializable;

public class Unit implements Serializable {
    public int id;
    public String name;
}
