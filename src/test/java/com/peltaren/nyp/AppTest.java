package com.peltaren.nyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.bean.base.Message;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.Md5Util;
import com.peltaren.nyp.helper.BasePreferences;
import com.peltaren.nyp.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: one stand-in server on a free loopback port for the whole run, whose
 * address is the app's base-URL setting (set before NYPConstants is first read), fresh stored
 * preferences and an empty activity stack for each test. The network between app and server is a
 * JVM-wide proxy selector, through which a test refuses or holds back the requests to one URL.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PASSWORD = "abc123";
    protected static final StubServer server = StubServer.start(0);

    private static final HttpServer busy = busyServer();
    private static final Set<String> refused = ConcurrentHashMap.newKeySet();
    private static final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();

    static {
        System.setProperty("nyp.server", server.baseUrl());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                CountDownLatch hold = held.remove(uri.toString());
                try {
                    if (hold != null) hold.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return Collections.singletonList(refused.contains(uri.toString()) ? new Proxy(Proxy.Type.HTTP, busy.getAddress()) : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** Answers every request as a busy server does: status 0, 服务器繁忙. */
    private static HttpServer busyServer() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", ex -> {
                byte[] buffer = new byte[8192];
                try (InputStream in = ex.getRequestBody()) {
                    while (in.read(buffer) != -1) ;
                }
                byte[] reply = "{\"status\":0,\"msg\":\"服务器繁忙\"}".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, reply.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply);
                }
            });
            http.start();
            return http;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Until the test ends (or accept), the server refuses the requests to url. */
    protected static void refuse(String url) {
        refused.add(url);
    }

    protected static void accept(String url) {
        refused.remove(url);
    }

    /** Runs ask and holds the request it sends to url back, until the returned latch counts down. */
    protected static CountDownLatch holdBack(String url, Runnable ask) {
        CountDownLatch go = new CountDownLatch(1);
        held.put(url, go);
        ask.run();
        waitFor("request to " + url, () -> !held.containsKey(url));
        return go;
    }

    /** Lets a held request go on, and runs the main looper for a second while it is answered. */
    protected static void letGo(CountDownLatch go) {
        go.countDown();
        long answered = System.currentTimeMillis() + 1000;
        waitFor("answer", () -> System.currentTimeMillis() > answered);
    }

    @Before
    public void clearStoredState() {
        new BasePreferences().clearAll();
    }

    @After
    public void finishActivities() {
        refused.clear();
        held.clear();
        Activity top;
        while ((top = ActivityManager.getTopActivity()) != null) {
            top.finish();
            ActivityManager.removeActivity(top);
        }
    }

    /** Runs the main looper until the condition holds, while the transport's threads answer. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Follows the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertTrue("started " + next.getComponent().getClassName(),
                next.getComponent().getClassName().equals(expected.getName()));
        return launch(expected, next);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Registers a new user with an SMS code through the app's transport and logs them in, as the
     * register screen does; returns the stored user.
     */
    protected static User signUp(String mobile) {
        send(NYPConstants.USER_MSG_SEND, "scene", 1, "mobile", mobile);
        Message<User> reply = send(User.class, NYPConstants.USER_REGISTER, "username", mobile,
                "password", Md5Util.encode(PASSWORD), "mobile_code", server.smsCode(mobile, 1));
        NYPApplication.getInstance().setUser(reply.data);
        return NYPApplication.getInstance().getLoginUser();
    }

    /**
     * A seller for the buying and order tests: signs up, has the shop approved (market 1, category
     * 1) and publishes one goods on shelf; returns the goods id.
     */
    protected static int sellerWithGoods(String mobile, String goodsName, String price, String stock, String minBuy) {
        signUp(mobile);
        String image = server.baseUrl() + "/uploads/seed_cat1.png";
        send(NYPConstants.USER_APPLY_SHOP, "category_id", 1, "market_id", 1, "license", image, "name", goodsName + "店",
                "tel", mobile, "address", "寿光物流园A区", "contact", "王先生");
        Message<JsonElement> reply = send(JsonElement.class, NYPConstants.USER_GOODS_PUBLISH, "goods_id", 0, "img", image,
                "unit", 1, "cat_id", 101, "goods_name", goodsName, "store_count", stock, "shop_price", price,
                "min_buy", minBuy, "goods_content", "新鲜" + goodsName);
        return reply.data.getAsJsonObject().get("goods_id").getAsInt();
    }

    /** Sends one request through the app's transport and returns the successful reply. */
    protected static <T> Message<T> send(Class<T> type, String url, Object... params) {
        NYPDataTransport transport = NYPDataTransport.create(url);
        for (int i = 0; i < params.length; i += 2) transport.addParam((String) params[i], params[i + 1]);
        List<Message<T>> reply = new ArrayList<>();
        transport.execute(reply::add, type);
        waitFor(url, () -> !reply.isEmpty());
        assertEquals(reply.get(0).msg, 1, reply.get(0).status);
        return reply.get(0);
    }

    protected static void send(String url, Object... params) {
        send(JsonElement.class, url, params);
    }

    /** Finds the shown text under root and clicks it (or its nearest clickable parent), as a user taps it. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The field that shows the given hint. */
    protected static TextView hinted(View view, String hint) {
        if (view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint()))) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = hinted(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
