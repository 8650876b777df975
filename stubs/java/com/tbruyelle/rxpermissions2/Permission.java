package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for RxPermissions' result (com.tbruyelle.rxpermissions2, not served here): one
 * permission's name, whether it is granted, and whether the platform would show a rationale
 * (denied, but may be asked again).
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
