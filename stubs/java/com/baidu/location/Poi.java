package com.baidu.location;

/**
 * Stand-in for Baidu Location's point of interest (com.baidu.location, not served here): only the
 * type the app's location bean names; the platform location carries no POIs.
 */
public class Poi {
}
