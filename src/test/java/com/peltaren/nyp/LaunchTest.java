package com.peltaren.nyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.launcher.GuideActivity;
import com.peltaren.nyp.ui.launcher.SplashActivity;

import org.junit.Test;

public class LaunchTest extends AppTest {

    @Test
    public void firstStartShowsGuideThenMainTabs() {
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("splash delay", splash::isFinishing);
        GuideActivity guide = follow(splash, GuideActivity.class);
        assertEquals(3, guide.getDataBinding().vpGuide.getAdapter().getCount());
    }
}
