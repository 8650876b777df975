/*
 * Tests the launch flow, the main tab screen, the location sent to the server and the test screen,
 * each through real activities against the stub server. The first test runs the splash twice to
 * show that the guide appears on the first start and is skipped later. The tab test creates its
 * unread badge by sending a shop application first. The location test sets a simulated fix before
 * the main screen asks for markets.
 */
package com.peltaren.nyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import com.peltaren.nyp.databinding.FragmentGuideBinding;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.launcher.GuideActivity;
import com.peltaren.nyp.ui.launcher.GuideFragment;
import com.peltaren.nyp.ui.launcher.SplashActivity;
import com.peltaren.nyp.ui.test.TestActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start, the main tabs, the location, the test screen. */
public class LaunchTest extends AppTest {

    @Test
    public void firstStartShowsGuideThenMainTabsAndLaterStartsSkipIt() {
        SplashActivity splash = launch(SplashActivity.class);
        // The splash finishes itself after its delay, and waitFor keeps the looper running until
        // then.
        waitFor("splash delay", splash::isFinishing);
        GuideActivity guide = follow(splash, GuideActivity.class);
        assertEquals(3, guide.getDataBinding().vpGuide.getAdapter().getCount());
        // Index 2 is the last of the three pages, and its go button must be visible there.
        guide.getDataBinding().vpGuide.setCurrentItem(2);
        idle();
        GuideFragment last = (GuideFragment) guide.getSupportFragmentManager().getFragments().get(2);
        FragmentGuideBinding page = last.getDataBinding();
        assertEquals(View.VISIBLE, page.txtvGo.getVisibility());
        // a page bound before it has its view model
        FragmentGuideBinding.inflate(LayoutInflater.from(guide)).executePendingBindings();
        page.txtvGo.performClick();
        assertTrue(guide.isFinishing());
        follow(guide, MainTabActivity.class);
        // Leaving the guide clears the first-open flag, which is what sends the second splash
        // straight to the main tabs.
        assertFalse(AppPreferences.isFirstOpenApp());

        SplashActivity again = launch(SplashActivity.class);
        waitFor("splash delay", again::isFinishing);
        follow(again, MainTabActivity.class);
    }

    @Test
    public void mainTabsSwitchShowBadgeAndLeaveOnSecondBack() {
        // Signs up a user and sets step to 1 on the stored user object.
        signUp("13900000011").step = 1;
        // a rejected shop application leaves an unread system message
        boolean[] applied = new boolean[1];
        NYPDataTransport.create(NYPConstants.USER_APPLY_SHOP).addParam("name", "老王菜铺")
                .execute(new NYPDataListener() {
                    @Override
                    public void onFail(int status, String msg) {
                        applied[0] = true;
                    }

                    @Override
                    public void onSuccess(Object data) {
                        applied[0] = true;
                    }
                });
        waitFor("shop application", () -> applied[0]);

        MainTabActivity main = launch(MainTabActivity.class);
        waitFor("unread badge", () -> main.getDataBinding().unreadCountView.getVisibility() == View.VISIBLE);
        Spinner markets = main.findViewById(R.id.spinner);
        // The stub server seeds three markets.
        waitFor("seeded markets", () -> markets.getCount() == 3);

        String[] tabs = {"市场", "买卖", "行情", "我的"};
        // Visits tabs 3, 1, 2 and 0, so every click moves to a different tab. The tabs array is
        // ordered by pager position.
        for (int i : new int[]{3, 1, 2, 0}) {
            clickText(main.getDataBinding().mainTabIndicator, tabs[i]);
            assertEquals(i, main.getDataBinding().vpMain.getCurrentItem());
        }

        // The first back press only shows the toast and keeps the screen open; the second one
        // finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void permittedLocationGoesWithTheHomeRequest() {
        // The permission and the simulated fix are set before launch, so they are in place when
        // the main screen loads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location guangzhou = new Location(LocationManager.NETWORK_PROVIDER);
        guangzhou.setLatitude(23.13);
        guangzhou.setLongitude(113.26);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(guangzhou);

        MainTabActivity main = launch(MainTabActivity.class);
        Spinner markets = main.findViewById(R.id.spinner);
        // the server lists the markets nearest first
        waitFor("markets by distance", () -> markets.getCount() == 3 && "江南果菜批发市场".equals(markets.getItemAtPosition(0).toString()));
    }

    @Test
    public void testScreenAddsAndRemovesRowsInOneTwoThreeColumns() {
        TestActivity test = launch(TestActivity.class);
        RecyclerView list = test.getDataBinding().recycleView;
        // Measuring and laying out on a 480 x 2000 area creates the view holders. Without it,
        // findViewHolderForAdapterPosition has none to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The list starts with seven rows. Tapping row 1 adds one (8), and tapping row 4 then
        // removes one (7).
        assertEquals(7, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(8, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(7, list.getAdapter().getItemCount());

        test.onThreeLineClick(null);
        assertEquals(3, ((android.support.v7.widget.GridLayoutManager) list.getLayoutManager()).getSpanCount());
        test.onTwoLineClick(null);
        assertEquals(2, ((android.support.v7.widget.GridLayoutManager) list.getLayoutManager()).getSpanCount());
        test.onOneLineClick(null);
        // GridLayoutManager extends LinearLayoutManager, so the one-column case must be a
        // LinearLayoutManager that is not a grid.
        assertTrue(list.getLayoutManager() instanceof android.support.v7.widget.LinearLayoutManager
                && !(list.getLayoutManager() instanceof android.support.v7.widget.GridLayoutManager));
    }
}
