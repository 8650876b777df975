package com.peltaren.nyp.bean;

import java.io.Serializable;

/**
 * Gson fills every field by its own name.
 */
public class SearchWord implements Serializable {
    public String name;
    public int type;
    public String word;
    
}
