/*
 * Gson wrapper whose info key holds the Shop record of a detail response.
 */
package com.peltaren.nyp.bean;

import java.io.Serializable;

public class ShopDetails implements Serializable {

    public Shop info;
}
