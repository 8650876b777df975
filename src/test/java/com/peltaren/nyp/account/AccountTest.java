package com.peltaren.nyp.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.peltaren.nyp.AppTest;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.utils.Md5Util;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the account tests: fields found by their hint, dialogs, started screens, refusals. */
abstract class AccountTest extends AppTest {

    static User login(String mobile, String password) {
        return send(User.class, NYPConstants.USER_LOGIN, "username", mobile, "password", Md5Util.encode(password)).data;
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Types into the field that shows this hint. */
    static void type(Activity activity, String hint, String text) {
        hinted(root(activity), hint).setText(text);
        idle();
    }

    static void clickDialog(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The screen the activity started next (past the platform's permission requests), or null. */
    static String started(Activity from) {
        Intent next;
        do next = shadowOf(from).getNextStartedActivity(); while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Launches the screen the activity started next, as the system would. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next;
        do next = shadowOf(from).getNextStartedActivity(); while (next != null && next.getComponent() == null);
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return launch(expected, next);
    }

    /** Taps the text: the screen shows the message, and no answer from the server follows. */
    static void refused(View root, String tap, String message) throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        clickText(root, tap);
        assertEquals(message, lastToast());
        Thread.sleep(300);
        idle();
        assertEquals("the server answered " + lastToast(), toasts + 1, ShadowToast.shownToastCount());
    }
}
