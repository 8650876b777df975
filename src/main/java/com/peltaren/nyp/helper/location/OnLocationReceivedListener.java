/*
 * Callback for one location result, or null when no usable fix was obtained.
 */
package com.peltaren.nyp.helper.location;

public interface OnLocationReceivedListener {

    void onLocationReceived(NYPLocation location);

}
