package com.i3020.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.activity.LoginActivity;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.scan.camera.CameraManager;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.PrefsUtils;
import com.welveria.network.OkHttpClientFactory;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * The tests' one helper: the stand-in back end (started once, AppConfig pointed at it), the app's
 * session statics, stored preferences and tap debouncing cleared between tests, and waiting for
 * HTTP replies on the main looper.
 */
public final class StandIns {
    private static StubServer server;
    /** The okhttp3 client of the test that ran last (each test's application builds its own). */
    private static okhttp3.OkHttpClient lastClient;

    private StandIns() {
    }

    /** The running stand-in server (one address for all tests), its state fresh from stubs/server/data.json. */
    public static StubServer server() {
        lastClient = OkHttpClientFactory.getClient();
        try {
            if (server == null) server = new StubServer(0).start();
            else server.reset();
            Field prefs = PrefsUtils.class.getDeclaredField("prefs");
            prefs.setAccessible(true);
            prefs.set(null, null);
            RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().clear().commit();
            // a tap's re-enabling post dies with the last test's main looper
            Field tapsEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            tapsEnabled.setAccessible(true);
            tapsEnabled.set(null, true);
            // the camera a scanner of an earlier test left open (static in CameraManager) is released
            if (CameraManager.get() != null) CameraManager.get().closeDriver();
            // a fresh EventBus: screens of earlier tests stay subscribed to the old one
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("merchant.server", server.getUrl());
        AppConfig2.isLogin = false;
        AppConfig2.uid = "";
        AppConfig2.token = "";
        AppConfig2.cpn = "";
        AppConfig2.storeId = "";
        return server;
    }

    /**
     * Waits (at most 5 s) for the HTTP calls the last test left in flight, so that their replies are posted before
     * Robolectric sets up the next test and clears the main looper (SettleBeforeSetup runs it then): a reply run
     * during that set-up, before the new ActivityThread exists, fails the next test in its first layout pass.
     */
    static void awaitLastTestCalls() {
        long end = System.currentTimeMillis() + 5000;
        while (lastClient != null && inFlight(lastClient) && System.currentTimeMillis() < end) {
            pause(20);
        }
    }

    /** Types the account and password on the login screen and taps Login, as a user does. */
    public static void logIn(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_user_input)).setText(account);
        ((EditText) login.findViewById(R.id.et_psw_input)).setText(password);
        tap(() -> login.findViewById(R.id.btn_login).performClick());
    }

    /** The device is at lat/lng: GPS on, location permission granted. */
    public static void standAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** Lets the HTTP calls a test started land while its screens still live, so none reaches the next test. */
    public static void settle() {
        waitFor(() -> !inFlight(OkHttpClientFactory.getClient()));
        later(100);
    }

    /** Whether a call is running on the app's okhttp client (com.squareup) or the given okhttp3 one. */
    private static boolean inFlight(okhttp3.OkHttpClient client) {
        return client.dispatcher().runningCallsCount() > 0 || ApiClient.getClient().getDispatcher().getRunningCallCount() > 0;
    }

    /** Logs in on the login screen, as a user does; returns the screen the app moves to (Main). */
    public static Intent signIn(String account, String password) {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), account, password);
        return nextScreen();
    }

    /** Taps after 600 ms: the screens drop a second tap within 500 ms of wall-clock time. */
    public static void tap(Runnable tap) {
        pause(600);
        shadowOf(Looper.getMainLooper()).idle();
        tap.run();
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            pause(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the root shows the view and returns it: a loading page takes the view out until the reply lands. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(View root, int id) {
        waitFor(() -> root.findViewById(id) != null);
        return (T) root.findViewById(id);
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app's delayed messages run. */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the next screen the app starts and returns its intent. */
    public static Intent nextScreen() {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            later(100);
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    /** Starts the screen the intent names, as the app's move to it would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
