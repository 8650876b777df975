/*
 * Shows the splash layout, then after a two-second delay on the activity's handler opens either
 * GuideActivity or MainTabActivity, depending on AppPreferences.isFirstOpenApp(), and finishes
 * itself.
 */
package com.peltaren.nyp.ui.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.ui.MainTabActivity;

@Layout(value = R.layout.activity_splash)
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delay is 2000 ms, and both branches end in finish(), so pressing back on the next
        // screen does not return to the splash.
        getHandler().postDelayed(() -> {

            if (AppPreferences.isFirstOpenApp()) {
                startActivity(GuideActivity.class, true);
            } else {
                startActivity(new Intent(this, MainTabActivity.class));
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            }
            finish();
        }, 2000);
    }
}
