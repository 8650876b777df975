/*
 * Runs the app's crop helper and location helper against the library screens and platform services
 * that Robolectric provides. The crop test writes a 400×200 JPEG to the cache directory and passes
 * it through the private crop method twice. It checks the output size and that each crop reports
 * its own path. The location test asks LocationHelper for one fix twice: first without location
 * permission, where it expects a null delivery, then with coarse permission and a simulated
 * network fix, where it expects those coordinates.
 */
package com.peltaren.nyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.peltaren.nyp.helper.location.LocationHelper;
import com.peltaren.nyp.helper.location.NYPLocation;
import com.peltaren.nyp.ui.personal.set.AboutUsActivity;
import com.peltaren.nyp.utils.CropUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The app's own code on the library stand-ins: the crop helper and the location helper. */
public class StandInTest extends AppTest {

    @Test
    public void cropGivesNewFileOfTheAskedRatio() throws Exception {
        // An activity is needed to start the crop screen for a result, and its cache directory
        // gives a writable place for the source image.
        AboutUsActivity screen = launch(AboutUsActivity.class);
        File source = new File(screen.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A 3:2 crop of the 400×200 source keeps the full height of 200, so the width must be 200
        // × 3 / 2 = 300.
        String first = crop(screen, source, 3, 2);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds fills only outWidth and outHeight, without decoding pixels. The same
        // options object is reused for the second decode, which overwrites both fields.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(first, size);
        assertEquals(300, size.outWidth);
        assertEquals(200, size.outHeight);

        String second = crop(screen, source, 1, 1);
        assertNotEquals(first, second);
        BitmapFactory.decodeFile(second, size);
        // For 1:1 only equality of the sides is checked, not a particular length.
        assertEquals(size.outWidth, size.outHeight);
    }

    private static String crop(Activity screen, File source, int x, int y) {
        CropUtils.startUCrop(screen, Uri.fromFile(source), x, y);
        // CropUtils only requests the crop screen. The shadow records that request, and this
        // helper then runs the screen itself.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, request.requestCode);
        // Building UCropActivity from the recorded intent stands in for the system opening it. The
        // crop must finish with RESULT_OK during setup alone.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The path is read through the static CropUtils.getCropPath() rather than from the result
        // intent.
        return CropUtils.getCropPath();
    }

    @Test
    public void locationHelperHandsOnPlatformLocationOrNull() {
        // One-element arrays let the lambdas, which can only capture effectively final locals,
        // record whether the callback ran and what it delivered.
        NYPLocation[] got = new NYPLocation[1];
        boolean[] called = new boolean[1];
        LocationHelper.requiredLocationOnce(RuntimeEnvironment.getApplication(), location -> {
            called[0] = true;
            got[0] = location;
        });
        // Waiting on the called flag rather than on a non-null value separates a callback that
        // delivered null from one that has not run yet.
        waitFor("no fix", () -> called[0]);
        assertNull(got[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // got[0] is still null from the first call, so waiting for a non-null value detects this
        // second delivery.
        LocationHelper.requiredLocationOnce(RuntimeEnvironment.getApplication(), location -> got[0] = location);
        waitFor("location", () -> got[0] != null);
        // A tolerance of 1e-6 degrees absorbs any rounding in the copy from Location to
        // NYPLocation's lat and lng.
        assertEquals(39.9, got[0].lat, 1e-6);
        assertEquals(116.4, got[0].lng, 1e-6);
    }
}
