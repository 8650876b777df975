package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu's LocationClient (com.baidu.location, not served here; the real one is a
 * remote service with native code). start() and requestLocation() each post one lookup to the
 * main thread: the newest last known location among the platform LocationManager's enabled
 * providers, reported to every registered listener as a BDLocation; with no such location, or
 * without location permission, the listeners get the SDK's "no fix" result. A lookup still
 * pending when stop() is called is dropped.
 */
public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            BDLocation location = lastKnownLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.post(locateTask);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locateTask);
    }

    /**
     * @return 0 when a lookup was posted, 1 when the client is not started (the SDK's codes)
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(locateTask);
        return 0;
    }

    private BDLocation lastKnownLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // no location permission: reported as no fix
            return new BDLocation();
        }
        if (best == null) {
            return new BDLocation();
        }
        int locType = LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? BDLocation.TYPE_GPS_LOCATION : BDLocation.TYPE_NETWORK_LOCATION;
        return new BDLocation(best.getLatitude(), best.getLongitude(), locType);
    }
}
