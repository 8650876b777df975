/*
 * Drives the whole start of the app under Robolectric. It starts a stub server, points the app at
 * it through a system property and launches the manifest's launcher activity. It then follows each
 * activity the app starts until the main tabs appear, paging and tapping through the guide on the
 * way. show prints every visible text of a screen after letting the main looper run, so the output
 * reads like a walk through the screens.
 */
package com.peltaren.nyp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.stub.server.StubServer;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.launcher.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): Robolectric, the host here, launches the manifest's launcher activity with the
 * real NYPApplication against the stand-in server (port: -Dnyp.server.port, default 8080), follows the
 * activities the app starts (splash, guide, main tabs), and prints what each screen shows. It does the
 * host's part only: the taps are the ones a user makes to get through the guide and the four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The port comes from the nyp.server.port property, or 8080 if that is unset.
     */
    private static final StubServer server = StubServer.start(Integer.getInteger("nyp.server.port", 8080));

    static {
        // Set in the static initializer, so it is in place before the test method launches any
        // activity.
        System.setProperty("nyp.server", server.baseUrl());
        System.out.println("stand-in server: " + server.baseUrl());
    }

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start and resume, so it has a view tree to
        // print.
        Activity screen = show(Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get());
        while (!(screen instanceof MainTabActivity)) {
            if (screen instanceof GuideActivity) {
                GuideActivity guide = (GuideActivity) screen;
                int pages = guide.getDataBinding().vpGuide.getAdapter().getCount();
                // Page 0 was printed when the guide launched, so paging starts at 1.
                // setCurrentItem with false jumps to the page without the scroll animation.
                for (int i = 1; i < pages; i++) {
                    guide.getDataBinding().vpGuide.setCurrentItem(i, false);
                    show(screen);
                }
                AppTest.clickText(screen.getWindow().getDecorView(), "立即体验");
            }
            Intent next = null;
            // Polls for a started activity up to 100 times, with 100ms of looper time each, which
            // is about 10 seconds of looper time in all.
            for (int i = 0; i < 100 && next == null; i++) {
                run(100);
                next = shadowOf(screen).getNextStartedActivity();
            }
            screen = show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get());
        }
        // clickText climbs from the tab's text to its nearest clickable parent and idles the
        // looper after the tap.
        for (String tab : new String[]{"买卖", "行情", "我的", "市场"}) {
            AppTest.clickText(((MainTabActivity) screen).getDataBinding().mainTabIndicator, tab);
            show(screen);
        }
        // Finishes and unregisters every activity from the top down before the server stops.
        while (ActivityManager.getTopActivity() != null) {
            Activity top = ActivityManager.getTopActivity();
            top.finish();
            ActivityManager.removeActivity(top);
        }
        server.stop();
    }

    /** Lets the app's requests come back, then prints the texts on screen. */
    private static Activity show(Activity screen) throws InterruptedException {
        run(1500);
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        return screen;
    }

    private static void run(long millis) throws InterruptedException {
        // Each step advances the main looper 50ms and sleeps 20ms of real time, so the transport's
        // threads can answer. A call with 1500ms runs 30 steps.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped whole, so text inside a gone or invisible parent is not
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
            texts.add("[" + ((Spinner) view).getSelectedItem() + " ▾]");
        }
        // A ViewPager keeps neighbouring pages as children, and only the page whose span holds
        // scrollX is read. With 1080-pixel pages and scrollX 1080, the page from 1080 to 2160 is
        // the one read.
        if (view instanceof android.support.v4.view.ViewPager) {
            android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // only the page on screen
                if (page.getLeft() <= pager.getScrollX() && pager.getScrollX() < page.getRight()) collect(page, texts);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
