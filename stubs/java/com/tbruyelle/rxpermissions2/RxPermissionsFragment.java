package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import io.reactivex.ObservableEmitter;

/**
 * Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions2, not served here):
 * asks the platform for permissions and turns the answer into one Permission each on the waiting
 * emitter, then completes it.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private ObservableEmitter<Permission> emitter;

    void request(String[] permissions, ObservableEmitter<Permission> emitter) {
        this.emitter = emitter;
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST_CODE || emitter == null) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            emitter.onNext(new Permission(permissions[i],
                    grantResults[i] == PackageManager.PERMISSION_GRANTED,
                    shouldShowRequestPermissionRationale(permissions[i])));
        }
        emitter.onComplete();
        emitter = null;
    }
}
