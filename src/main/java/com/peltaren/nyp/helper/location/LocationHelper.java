/*
 * Requests one device location through the Baidu location SDK and hands a simplified result to the
 * caller's callback. Each call to requiredLocationOnce stops and unregisters the client and
 * listener held in the two static fields, then builds a fresh client with battery-saving
 * single-shot options and registers a listener that wraps the caller's callback. When the SDK
 * reports, the listener turns a usable fix into an NYPLocation or passes null. Before the callback
 * runs, it stops and unregisters the client if the scan span is zero.
 */
package com.peltaren.nyp.helper.location;

import android.content.Context;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.peltaren.nyp.utils.LogUtil;

public class LocationHelper {

    /**
     * Static so that a later request can reach and shut down the earlier client and listener; only
     * one request is tracked at a time.
     */
    private static LocationClient mLocationClient;
    private static MyBDLocationListener bdLocationListener;

    /**
     * 导航
     */

    public static void startNavigation(Context context, String lat, String lng, String nodeName, String nodeAddress) {
    }

    /***************************************
     * 基础定位
     */

    public static void requiredLocationOnce(Context context, final OnLocationReceivedListener listener) {
        // Stops the old client before replacing it, so an earlier request's listener does not stay
        // registered next to the new one.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(bdLocationListener);
        }
        mLocationClient = new LocationClient(context);//声明LocationClient类
        mLocationClient.setLocOption(getDefaultLocationClientOption());
        bdLocationListener = new MyBDLocationListener(listener);
        mLocationClient.registerLocationListener(bdLocationListener);    //注册监听函数
        mLocationClient.start();//启动定位
        LogUtil.i("Location", "location.startTimer" + mLocationClient.requestLocation());
    }

    private static LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式，高精度，低功耗，仅设备
        // A scan span of 0 is also what the listener checks when it decides to stop the client
        // after the first result.
        option.setScanSpan(0);//0即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setOpenGps(false);//设置是否使用gps
        option.setLocationNotify(false);//设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);//设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(true);//定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程
        option.SetIgnoreCacheException(false);//设置是否收集CRASH信息
        option.setEnableSimulateGps(false);//设置是否需要过滤GPS仿真结果
        // Times are in milliseconds: 5 * 1000 = 5000 ms for a request and 60 * 1000 = 60000 ms for
        // the wifi cache.
        option.setTimeOut(5 * 1000);
        option.setWifiCacheTimeOut(60 * 1000);
        return option;
    }

    /**
     * Adapts SDK location results to the app's callback and shuts the static client down after a
     * single-shot result.
     */
    private static class MyBDLocationListener extends BDAbstractLocationListener {
        OnLocationReceivedListener nListener;

        public MyBDLocationListener(OnLocationReceivedListener nListener) {
            this.nListener = nListener;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                LogUtil.i("Location", "location.end,lat:" + location.getLatitude() + ",lng:" + location.getLongitude() + ",locType:" + location.getLocType());
            }
            // A coordinate of exactly 0 or Double.MIN_VALUE counts as no fix. For example, lat 0
            // with any lng gives a null callback.
            if (location != null
                    && location.getLatitude() != 0
                    && location.getLongitude() != 0
                    && location.getLatitude() != Double.MIN_VALUE
                    && location.getLongitude() != Double.MIN_VALUE) {
                NYPLocation nypLocation = new NYPLocation();
                nypLocation.lng = location.getLongitude();
                nypLocation.lat = location.getLatitude();
                nypLocation.country = location.getCountry();
                nypLocation.provinceName = location.getProvince();
                nypLocation.cityName = location.getCity();
                nypLocation.areaName = location.getDistrict();
                nypLocation.poiList = location.getPoiList();
                Address address = location.getAddress();
                if (address != null) {
                    // Street and number are joined with no separator; if either is null, Java
                    // string concatenation inserts the text "null".
                    nypLocation.detailStreet = address.street + address.streetNumber;
                }
                // Uses the static client, which is the one from the most recent request, and stops
                // it before the callback so the callback may start a new request.
                if (mLocationClient.getLocOption().getScanSpan() == 0) {
                    mLocationClient.stop();
                    mLocationClient.unRegisterLocationListener(bdLocationListener);
                }
                nListener.onLocationReceived(nypLocation);
            } else {
                if (mLocationClient.getLocOption().getScanSpan() == 0) {
                    mLocationClient.stop();
                    mLocationClient.unRegisterLocationListener(bdLocationListener);
                }
                // Callers receive null both for a missing location and for a rejected coordinate,
                // so they must check for it.
                nListener.onLocationReceived(null);
            }
        }
    }

}
