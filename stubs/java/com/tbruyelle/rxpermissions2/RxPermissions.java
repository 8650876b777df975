package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served here). requestEach gives
 * an Observable that, when subscribed, emits at once a granted Permission for each permission
 * already held, asks the platform for the rest in one request (through a headless support
 * fragment, which receives onRequestPermissionsResult) and emits one Permission for each answer,
 * then completes.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RxPermissionsFragment existing = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (existing == null) {
            existing = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(existing, TAG).commitNow();
        }
        fragment = existing;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            List<String> unrequested = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    emitter.onNext(new Permission(permission, true, false));
                } else {
                    unrequested.add(permission);
                }
            }
            if (unrequested.isEmpty()) {
                emitter.onComplete();
            } else {
                fragment.request(unrequested.toArray(new String[0]), emitter);
            }
        });
    }
}
