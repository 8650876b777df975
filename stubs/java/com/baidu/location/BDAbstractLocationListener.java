package com.baidu.location;

/**
 * Stand-in for Baidu Location's listener (com.baidu.location, not served here): receives each
 * result of a LocationClient on the main thread.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
