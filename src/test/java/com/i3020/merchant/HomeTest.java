/*
 * Robolectric tests of the merchant app's home screen and the screens it leads to: store
 * switching, search, recent functions, the to-do warnings, the guide card, the onsite tiles, the
 * scan bridge inside a web page and expired-session handling. Each test starts a stub server
 * through StandIns and signs in as one of its accounts. It then drives activities by tapping views
 * found by their shown text, and checks views, the next started intent, preferences, static config
 * fields and the server's state. The helpers home, find, tapRow and started are used by tests
 * across the class. Edits to the server's shared JsonObject state are made inside blocks
 * synchronized on that object.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.i3020.merchant.activity.LoginActivity;
import com.i3020.merchant.activity.DepotOutInActivity;
import com.i3020.merchant.activity.MachineDrawActivity;
import com.i3020.merchant.activity.MainActivity;
import com.i3020.merchant.activity.UserHelpCenterActivity;
import com.i3020.merchant.activity.WebActivity;
import com.i3020.merchant.activity.kt.OnsiteOperationActivity;
import com.i3020.merchant.activity.kt.SearchActivity;
import com.i3020.merchant.activity.kt.SwitchStoreActivity;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.store.FunctionRecords;
import com.i3020.merchant.util.PrefsUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {


    /** Logs in and opens the main screen; returns its controller once the Home tab shows a store. */
    private static ActivityController<MainActivity> home(String account, String password) {
        // The intent from signIn is what opens MainActivity; function records are cleared first so
        // recents from an earlier test cannot show on Home.
        Intent intent = StandIns.signIn(account, password);
        FunctionRecords.clearRecords();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Both conditions are needed: the store button gets its text on its own, and the onsite
        // tile appearing shows the role menu has loaded too.
        StandIns.waitFor(() -> !text(main.get(), R.id.btn_store).isEmpty() && find(main.get(), "现场操作") != null);
        return main;
    }

    /**
     * Casts without checking, so the id must belong to a TextView in the activity's current
     * layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown view whose text is the given text, or null. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Starting from the decor view covers everything in the window, not just the content layout.
     */
    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(Activity activity, String text) {
        // Climbs until the parent is a RecyclerView, so the click goes to the row's own item view;
        // the text must sit inside a list row.
        View row = find(activity, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        StandIns.tap(row::performClick);
    }

    private static Intent started() {
        // Each call takes the next intent off the application's queue of started activities, so
        // tests call it once per expected start and get null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String fetch(String url) throws Exception {
        // Reads the whole body from the stub server as UTF-8 so a test can check that a loaded URL
        // really serves the expected page.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The second account sees its store, the to-do counts and only the tiles its role allows;
     * store flags end up in preferences and the server records store 1 as its previous store.
     */
    @Test
    public void dashboardShowsStoreTodosAndRoleMenu() {
        StubServer server = StandIns.server();
        MainActivity main = home("13800000002", "clerk88").get();
        // Counts can arrive after the store name, so the wait is on a count rather than on the
        // store button.
        StandIns.waitFor(() -> text(main, R.id.tv_lack_goods).equals("2"));
        assertEquals("海岸城店", text(main, R.id.btn_store));
        assertEquals("1", text(main, R.id.tv_device_abnormal));
        assertEquals("0", text(main, R.id.tv_logistics_business));
        for (String tile : new String[]{"机台管理", "礼品管理", "现场操作"}) assertTrue(tile, find(main, tile) != null);
        // These tiles belong to other roles, and find returns null for them because they are
        // absent or not shown.
        for (String tile : new String[]{"经营报表", "门店管理", "系统分账"}) assertNull(tile, find(main, tile));
        assertTrue(PrefsUtils.isStoreAutomatic(main));
        assertFalse(PrefsUtils.isStoreSmartLock(main));
        // 10002 is this account's user id on the stub server.
        assertEquals("1", StubServer.str(server.account("10002"), "prev_store_id"));
    }

    @Test
    public void switchStoreReloadsHomeForChosenStore() throws Exception {
        StubServer server = StandIns.server();
        ActivityController<MainActivity> controller = home("13800000001", "abc123");
        MainActivity main = controller.get();
        // Tapping the store name starts SwitchStoreActivity; the intent is kept so the result can
        // be routed back to Main later.
        StandIns.tap(() -> main.findViewById(R.id.btn_store).performClick());
        Intent request = started();
        assertEquals(SwitchStoreActivity.class.getName(), request.getComponent().getClassName());
        SwitchStoreActivity switcher = StandIns.open(request);
        StandIns.waitFor(() -> find(switcher, "万象城店") != null);
        RecyclerView list = switcher.findViewById(R.id.recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        ((EditText) switcher.findViewById(R.id.input)).setText("万象");
        StandIns.waitFor(() -> list.getChildCount() == 2);
        tapRow(switcher, "万象城店");
        assertTrue(switcher.isFinishing());
        // Robolectric does not deliver activity results by itself, so the switcher's result code
        // and data are handed to Main as onActivityResult.
        shadowOf(main).receiveResult(request, shadowOf(switcher).getResultCode(), shadowOf(switcher).getResultIntent());
        // The logistics count changing to 1 is the sign that Home reloaded for store 2.
        StandIns.waitFor(() -> text(main, R.id.tv_logistics_business).equals("1"));
        assertEquals("万象城店", text(main, R.id.btn_store));
        assertEquals("0", text(main, R.id.tv_lack_goods));
        assertEquals("2", AppConfig2.storeId);
        StandIns.waitFor(() -> PrefsUtils.isStoreSmartLock(main));
        // The server also records the choice as account 10001's previous store, alongside the
        // static AppConfig2.storeId.
        assertEquals("2", StubServer.str(server.account("10001"), "prev_store_id"));
    }

    @Test
    public void switchStoreServerErrorShowsErrorPageThenRetries() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        JsonObject state = server.getState();
        synchronized (state) {
            // Moving the store list out of "stores" makes the list request fail; it is kept under
            // another key so it can be put back.
            state.add("saved_stores", state.remove("stores"));
        }
        SwitchStoreActivity switcher = StandIns.open(new Intent(RuntimeEnvironment.getApplication(), SwitchStoreActivity.class));
        // The error container is checked for null first because it may not be in the layout until
        // the failure is handled.
        StandIns.waitFor(() -> switcher.findViewById(R.id.container_error) != null
                && switcher.findViewById(R.id.container_error).isShown());
        synchronized (state) {
            state.add("stores", state.remove("saved_stores"));
        }
        // Tapping the error page retries the request, which now succeeds because the stores are
        // back.
        StandIns.tap(() -> switcher.findViewById(R.id.container_error).performClick());
        StandIns.waitFor(() -> {
            // Gives the retried request time to finish between checks.
            StandIns.later(400);
            return find(switcher, "万象城店") != null;
        });

        // an error page that is not JSON shows the same error page, and crashes no thread
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // The default handler is saved and swapped so an uncaught exception on any thread is
        // recorded rather than lost; the finally block puts the old one back.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            // Overrides the store list endpoint with an HTML body, which the screen must treat as
            // a failed request.
            server.route("authority/get_auths_store_list", req -> "<html><body>502 Bad Gateway</body></html>");
            SwitchStoreActivity failed = StandIns.open(new Intent(RuntimeEnvironment.getApplication(), SwitchStoreActivity.class));
            StandIns.waitFor(() -> failed.findViewById(R.id.container_error) != null
                    && failed.findViewById(R.id.container_error).isShown());
            // Lets pending work finish so a late crash would still be caught before the handler is
            // restored.
            StandIns.settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull(crash.get());
    }

    @Test
    public void searchOpensArticleAndKeepsHistory() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        // Resets the saved search words before the first search.
        PrefsUtils.setKeySearchWords(RuntimeEnvironment.getApplication(), "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        SearchActivity search = StandIns.open(intent);
        EditText input = search.findViewById(R.id.input);
        // The surrounding spaces matter: the history later shows exactly "补货", and find matches
        // whole text.
        input.setText(" 补货 ");
        // Simulates the keyboard's search key, which is how a query is submitted here.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIns.waitFor(() -> find(search, "如何给机台补货") != null);
        assertTrue(find(search, "礼品补货") != null);
        assertNull(find(search, "如何切换门店"));
        tapRow(search, "如何给机台补货");
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("如何给机台补货", web.getStringExtra("title"));
        // The url extra is a relative path; WebActivity prefixes the base URL, as the scan test
        // shows.
        assertEquals("views/newuser_guide", web.getStringExtra("url"));

        // the word is kept; an empty query finds nothing and keeps the history showing
        SearchActivity again = StandIns.open(intent);
        StandIns.later(100);
        assertTrue(find(again, "补货") != null);
        EditText input2 = again.findViewById(R.id.input);
        input2.setText("  ");
        input2.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A blank query changes nothing visible, so there is no condition to wait for and a fixed
        // 1.5 second wall-clock wait is used instead.
        long end = System.currentTimeMillis() + 1500;
        StandIns.waitFor(() -> System.currentTimeMillis() > end);
        assertTrue(again.findViewById(R.id.recycler_history).isShown());
        assertFalse(again.findViewById(R.id.recycler_result).isShown());
        SearchActivity third = StandIns.open(intent);
        StandIns.later(100);
        // Three history items after the earlier query.
        assertEquals(3, ((RecyclerView) third.findViewById(R.id.recycler_history)).getAdapter().getItemCount());
    }

    @Test
    public void recentFunctionShowsOnHomeAndReopens() throws Exception {
        StandIns.server();
        ActivityController<MainActivity> controller = home("13800000001", "abc123");
        MainActivity main = controller.get();
        // The home tile opens the onsite screen; the opened tile then becomes a recent function.
        tapRow(main, "现场操作");
        Intent onsiteIntent = started();
        assertEquals(OnsiteOperationActivity.class.getName(), onsiteIntent.getComponent().getClassName());
        OnsiteOperationActivity onsite = StandIns.open(onsiteIntent);
        StandIns.waitFor(() -> find(onsite, "入库明细") != null);
        tapRow(onsite, "入库明细");
        // The default of 1 makes the check meaningful: 2 proves the tag extra was set.
        assertEquals(2, started().getIntExtra("tag", 1));
        // Home does not show the new record yet; it appears after Main passes through pause and
        // resume.
        assertNull(find(main, "入库明细"));
        controller.pause().resume();
        StandIns.waitFor(() -> find(main, "入库明细") != null);
        tapRow(main, "入库明细");
        Intent again = started();
        assertEquals(DepotOutInActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(2, again.getIntExtra("tag", 1));

        // used again after switching to the other store, it is among that store's recent ones too
        AppConfig2.storeId = "2";
        OnsiteOperationActivity other = StandIns.open(onsiteIntent);
        StandIns.waitFor(() -> find(other, "入库明细") != null);
        tapRow(other, "入库明细");
        // Takes the started intent off the queue so it cannot be mistaken for a later start.
        started();
        // Used under store 2, the entry is first among the recent records loaded for that store.
        assertEquals("入库明细", FunctionRecords.loadRecentRecords().get(0).getTitle());
    }

    @Test
    public void todoWarningOpensMessagesTab() {
        StandIns.server();
        MainActivity main = home("13800000001", "abc123").get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Page 0 is the Home tab; tapping the missing-goods warning moves the pager to page 1.
        assertEquals(0, pager.getCurrentItem());
        StandIns.tap(() -> main.findViewById(R.id.btn_lack_goods).performClick());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void guideCardOpensServerGuidePage() throws Exception {
        StandIns.server();
        MainActivity main = home("13800000001", "abc123").get();
        ((RecyclerView) main.findViewById(R.id.recycler)).scrollToPosition(3);
        StandIns.waitFor(() -> main.findViewById(R.id.btn_help_center) != null);
        StandIns.tap(() -> main.findViewById(R.id.btn_help_center).performClick());
        Intent next = started();
        assertEquals(UserHelpCenterActivity.class.getName(), next.getComponent().getClassName());
        UserHelpCenterActivity guide = StandIns.open(next);
        String url = shadowOf((android.webkit.WebView) guide.findViewById(R.id.wv_content)).getLastLoadedUrl();
        // The guide page uses the web base URL, while WebActivity uses AppConfig.getBaseUrl.
        assertEquals(AppConfig.getWebBaseUrl() + "views/newuser_guide", url);
        assertTrue(fetch(url).contains("新手指南"));
    }

    @Test
    public void onsiteTilesOpenTheirScreens() throws Exception {
        StandIns.server();
        // The clerk account sees the operation tools but not the order or purchase tiles.
        StandIns.signIn("13800000002", "clerk88");
        OnsiteOperationActivity onsite = StandIns.open(new Intent(RuntimeEnvironment.getApplication(), OnsiteOperationActivity.class));
        StandIns.waitFor(() -> find(onsite, "入库明细") != null);
        assertTrue(find(onsite, "运营工具") != null);
        assertNull(find(onsite, "订单管理"));
        assertNull(find(onsite, "采购订单"));
        tapRow(onsite, "入库明细");
        Intent out = started();
        assertEquals(DepotOutInActivity.class.getName(), out.getComponent().getClassName());
        // Same entry and tag as the recent-function test, reached from the onsite screen directly.
        assertEquals(2, out.getIntExtra("tag", 1));
        tapRow(onsite, "扫码绑定");
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("扫码绑定", web.getStringExtra("title"));
        assertEquals("views/scan_bind", web.getStringExtra("url"));
        tapRow(onsite, "机台取款");
        assertEquals(MachineDrawActivity.class.getName(), started().getComponent().getClassName());
        // Camera permission is granted before the smart-lock tile, which then starts the scanner
        // with tag "open".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapRow(onsite, "智能锁开锁");
        Intent scan = started();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("open", scan.getStringExtra("tag"));
    }

    @Test
    public void h5PageScanReturnsTextToPage() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        WebActivity web = StandIns.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "扫码绑定").putExtra("url", "views/scan_bind"));
        ShadowWebView page = shadowOf((android.webkit.WebView) web.findViewById(R.id.wv_content));
        assertEquals(AppConfig.getBaseUrl() + "views/scan_bind", page.getLastLoadedUrl());
        // The served page calls happy.startScan(), the name under which WebActivity registers its
        // JavaScript interface.
        assertTrue(fetch(page.getLastLoadedUrl()).contains("happy.startScan()"));
        Object happy = page.getJavascriptInterface("happy");
        // Reflection is used because the interface's class is not visible to the test;
        // setAccessible allows the call even if that class is not public.
        Method startScan = happy.getClass().getMethod("startScan");
        startScan.setAccessible(true);
        startScan.invoke(happy);
        // The scan is started for a result, so it is read from the activity's queue rather than
        // the application's.
        Intent scan = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        Bundle bundle = new Bundle();
        // Builds the extras the scanner returns: result type, scanned text and machine type.
        bundle.putInt("result_type", 1);
        bundle.putString("result_string", "A01 \"门\"");
        bundle.putInt("machine_type", 1);
        shadowOf(web).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtras(bundle));
        // Quotes in the scanned text are escaped before it is passed to the page: A01 "门" becomes
        // "A01 \"门\"" inside the receiveappinfo call.
        assertEquals("javascript:receiveappinfo(\"A01 \\\"门\\\"\")", page.getLastLoadedUrl());
    }

    @Test
    public void expiredSessionOnOkHttp3OpensLogin() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        synchronized (server.getState()) {
            // Removing account 10001's session makes its stored token stale, so the next request
            // gets an expired-session answer.
            server.getState().getAsJsonObject("sessions").remove("10001");
        }
        // Reset so the toast checked below comes from the expired-session handling.
        ShadowToast.reset();
        StandIns.open(new Intent(RuntimeEnvironment.getApplication(), SwitchStoreActivity.class));
        assertEquals(LoginActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredSessionOnMainTabsOpensLogin() throws Exception {
        StubServer server = StandIns.server();
        Intent main = StandIns.signIn("13800000001", "abc123");
        synchronized (server.getState()) {
            server.getState().getAsJsonObject("sessions").remove("10001");
        }
        StandIns.open(main);
        assertEquals(LoginActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        // Logging out clears the stored user id and the static login flag, not only the screen.
        StandIns.waitFor(() -> PrefsUtils.getUserId(RuntimeEnvironment.getApplication()).isEmpty());
        assertFalse(AppConfig2.isLogin);
        // Lets the logout's remaining work finish before the test ends.
        StandIns.settle();
    }
}
