/*
 * Exercises NYPDataTransport and ImageUploadHelper against the test server. The tests cover a
 * login whose token is carried by the next request, and a refused login whose server message
 * reaches onFail and a toast. They also cover a rejected token that logs the user out and opens
 * the login screen, and uploads whose returned URLs are fetched back and compared byte for byte.
 * Requests are built with create and addParam and run with execute, which delivers to the listener
 * later, so each test polls with waitFor.
 */
package com.peltaren.nyp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.peltaren.nyp.bean.Msg;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.helper.ImageUploadHelper;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.ui.personal.set.AboutUsActivity;
import com.peltaren.nyp.utils.Md5Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

public class TransportTest extends AppTest {

    @Test
    public void loginGivesTokenThatTheNextRequestCarries() {
        signUp("13900000001");
        // Clearing the current user makes the login go out from a logged-out state.
        NYPApplication.getInstance().setUser(null);
        User[] user = new User[1];
        NYPDataTransport.create(NYPConstants.USER_LOGIN).addParam("username", "13900000001")
                .addParam("password", Md5Util.encode(PASSWORD)).addParam("platform", "android")
                .execute(new NYPDataListener<User>() {
                    @Override
                    public void onSuccess(User data) {
                        user[0] = data;
                    }
                }, User.class);
        waitFor("login", () -> user[0] != null);
        assertNotNull(user[0].token);
        // Only after the returned user is stored does the next request have a token to send.
        NYPApplication.getInstance().setUser(user[0]);

        // an endpoint that needs the user answers only with the token header
        Msg[] msg = new Msg[1];
        NYPDataTransport.create(NYPConstants.USER_UNREAD_MSG_COUNT).execute(new NYPDataListener<Msg>() {
            @Override
            public void onSuccess(Msg data) {
                msg[0] = data;
            }
        }, Msg.class);
        // Reaching onSuccess is the whole check here, because the success callback runs only if
        // the server accepted the request.
        waitFor("unread count", () -> msg[0] != null);
    }

    @Test
    public void wrongPasswordReachesOnFailWithServerMessage() {
        signUp("13900000002");
        String[] fail = new String[1];
        NYPDataTransport.create(NYPConstants.USER_LOGIN).addParam("username", "13900000002")
                .addParam("password", Md5Util.encode("wrong1")).addParam("platform", "android")
                .execute(new NYPDataListener<User>() {
                    @Override
                    public void onFail(int status, String message) {
                        // super.onFail is kept so the listener's default failure handling still
                        // runs; the toast is then compared with the message.
                        super.onFail(status, message);
                        fail[0] = status + ":" + message;
                    }
                }, User.class);
        waitFor("login refused", () -> fail[0] != null);
        // The result has the form "status:message", so the prefix "1:" matches status 1 only, not
        // 10 or 100. Statuses 1 and 100 are both excluded here.
        assertFalse(fail[0].startsWith("1:") || fail[0].startsWith("100:"));
        // Everything after the first colon is the message, so a message that contains colons stays
        // whole: "3:a:b" gives "a:b".
        assertEquals(fail[0].substring(fail[0].indexOf(':') + 1), lastToast());
    }

    @Test
    public void refusedTokenLogsOutAndOpensLogin() {
        User stale = new User();
        stale.token = "no-such-token";
        NYPApplication.getInstance().setUser(stale);
        // A screen must be open for the refusal to finish it and to start the login screen from
        // it.
        AboutUsActivity screen = launch(AboutUsActivity.class);
        // The listener is the plain base class, so the logout comes from the transport's own
        // handling, not from a test override.
        NYPDataTransport.create(NYPConstants.USER_UNREAD_MSG_COUNT).execute(new NYPDataListener<Msg>(), Msg.class);
        waitFor("logout", () -> !NYPApplication.getInstance().isLogin());
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uploadedImagesAreServedBack() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File one = new File(dir, "one.jpg"), two = new File(dir, "two.jpg");
        // The two files differ in content and in length, so fetched bytes show which file a URL
        // serves.
        Files.write(one.toPath(), new byte[]{1, 2, 3});
        Files.write(two.toPath(), new byte[]{4, 5, 6, 7});

        String[] url = new String[1];
        ImageUploadHelper.uploadImage(one, image -> url[0] = image);
        waitFor("single upload", () -> url[0] != null);
        assertArrayEquals(new byte[]{1, 2, 3}, fetch(url[0]));

        String[] urls = new String[1];
        ImageUploadHelper.uploadImages(Arrays.asList(one.getPath(), two.getPath()), images -> urls[0] = images);
        waitFor("multiple upload", () -> urls[0] != null);
        // The multi-upload callback gets one comma-separated string. The test expects it in list
        // order, so parts[1] is two.jpg.
        String[] parts = urls[0].split(",");
        assertEquals(2, parts.length);
        assertArrayEquals(new byte[]{4, 5, 6, 7}, fetch(parts[1]));
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // read returns -1 at end of stream, which stops the loop. With a 1024-byte buffer,
            // read never returns 0 here.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
