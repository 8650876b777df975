/*
 * Checks the stored login and the activity stack that the other tests depend on. A new
 * NYPApplication instance plays a restarted app and must read what the running instance saved.
 * Three launched activities form a stack that is then cut from the top and from the bottom.
 */
package com.peltaren.nyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.ui.personal.set.AboutUsActivity;
import com.peltaren.nyp.ui.personal.set.ServiceAgreementActivity;

import org.junit.Test;

/** The rules the other tests rest on: the stored login and the activity stack. */
public class FoundationTest extends AppTest {

    @Test
    public void loginSurvivesRestartUntilLogout() {
        User user = new User();
        user.token = "t1";
        user.nickname = "老王";
        NYPApplication.getInstance().setUser(user);
        // a restarted app reads the stored user
        User restored = new NYPApplication().getLoginUser();
        assertEquals("t1", restored.token);
        assertTrue(new NYPApplication().isLogin());

        // Setting null logs out, and the stored user goes with it.
        NYPApplication.getInstance().setUser(null);
        assertFalse(NYPApplication.getInstance().isLogin());
        assertNull(new NYPApplication().getLoginUser());
    }

    @Test
    public void reSavedChangeIsWhatTheNextReadReturns() {
        User user = new User();
        user.nickname = "旧名";
        NYPApplication.getInstance().setUser(user);
        // The change is made on the object that getLoginUser returns. reSaveUser writes it back,
        // so a new instance sees it too.
        NYPApplication.getInstance().getLoginUser().nickname = "新名";
        NYPApplication.getInstance().reSaveUser();
        assertEquals("新名", NYPApplication.getInstance().getLoginUser().nickname);
        assertEquals("新名", new NYPApplication().getLoginUser().nickname);
    }

    @Test
    public void activityStackFinishesBelowAndAbove() {
        AboutUsActivity bottom = launch(AboutUsActivity.class);
        ServiceAgreementActivity middle = launch(ServiceAgreementActivity.class);
        AboutUsActivity top = launch(AboutUsActivity.class);
        assertEquals(top, ActivityManager.getTopActivity());
        assertEquals(middle, ActivityManager.getPreviousActivity());

        // Finishes the activities above the last ServiceAgreementActivity and leaves that one
        // running.
        ActivityManager.finishActivitiesUntil(ServiceAgreementActivity.class);
        assertTrue(top.isFinishing());
        assertFalse(middle.isFinishing());

        // Then the activities below middle are finished, which leaves middle on top.
        ActivityManager.clearBottomActivitiesUntil(middle);
        assertTrue(bottom.isFinishing());
        assertFalse(middle.isFinishing());
        assertEquals(middle, ActivityManager.getTopActivity());
    }
}
