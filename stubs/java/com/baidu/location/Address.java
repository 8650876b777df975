package com.baidu.location;

/**
 * Stand-in for Baidu Location's street address (com.baidu.location, not served here): the
 * platform location carries no address, so BDLocation.getAddress() gives none.
 */
public class Address {
    public String street;
    public String streetNumber;
}
