package com.seldeto.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.LoginBean;
import com.seldeto.app.utils.ActManager;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs the app under Robolectric against the replacement server, started once in this process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static StubServer server;
    private static int phones = 0;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("seldeto.server", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /**
     * One JVM runs every test: drops what earlier tests left in static state (EventBus subscribers
     * and sticky events of their activities, the activity stack, the click guards' last times).
     */
    @Before
    public void resetAppState() throws Exception {
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(ActManager.class, "instance", null);
        setStatic(MyUtils.class, "lastClickTime", 0L);
        setStatic(MyUtils.class, "lastFasterClickTime", 0L);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Activities the test opened: destroyed after it, so no window of theirs outlives the test. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void idleAfter() {
        idle();
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app, or not resumed
            }
        }
        opened.clear();
    }

    /** Runs what is due on the main looper (ButterKnife drops a second click until then). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: requests answer on an io thread. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** Waits until no request of the app is in flight and its answer has reached the screen. */
    protected static void settleRequests() throws Exception {
        waitUntil(() -> RetrofitManager.getClient().dispatcher().runningCallsCount() == 0);
        Thread.sleep(50);
        idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(final String text) throws Exception {
        waitUntil(() -> text.equals(toast()));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The activity the given one started last, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but got " + intent);
        }
        return open(cls, intent);
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /** Re-creates the activity as the system does after a rotation; returns the new one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) {
                return (T) controller.recreate().get();
            }
        }
        throw new AssertionError("not opened by the test");
    }

    /** Runs the steps while the app's requests find no server, as with no network. */
    protected static void serverDown(Callable<Void> steps) throws Exception {
        String url = System.getProperty("seldeto.server");
        System.setProperty("seldeto.server", "http://127.0.0.1:1/");
        try {
            steps.call();
        } finally {
            System.setProperty("seldeto.server", url);
        }
    }

    protected static String newPhone() {
        return String.format("138%08d", ++phones + (int) (System.nanoTime() % 1000) * 1000);
    }

    /** Logs a new user in through HttpApis (SMS code, login type 1) and keeps the session as the app does. */
    protected static String login() throws Exception {
        String tel = newPhone();
        HttpApis api = RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class);
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        map.put("type", "1");
        api.getCode(MyUtils.getParams(map)).blockingFirst();
        map.put("type", 1);
        map.put("code", server.lastCode(tel));
        LoginBean bean = api.postLogin(MyUtils.getParams(map)).blockingFirst();
        android.content.Context context = RuntimeEnvironment.getApplication();
        SharePrefrenceUtils.put(context, "uuid", bean.data.userId);
        SharePrefrenceUtils.put(context, "name", bean.data.userName);
        SharePrefrenceUtils.put(context, "acctoken", bean.data.token);
        return bean.data.userId;
    }
}
