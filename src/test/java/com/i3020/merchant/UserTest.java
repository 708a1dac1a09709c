/*
 * Robolectric tests for the account side of the app, run against the stub server. They cover the
 * "mine" tab per role, profile and avatar editing, the help centre, feedback, the about page's
 * support call, update check and server switch, and the start-up update prompt and download
 * service. They also cover the image viewer, the date-range calendar and a few screens opened with
 * empty intents. Most tests sign in first and then open a screen with the intent that sign-in
 * returns. Global switches (a Robolectric system property, AppConfig.isDebug, the shadow dialog
 * list) are set for one test and then cleared or reset.
 */
package com.i3020.merchant;

import static com.i3020.merchant.NoticeTest.count;
import static com.i3020.merchant.NoticeTest.dialog;
import static com.i3020.merchant.NoticeTest.open;
import static com.i3020.merchant.NoticeTest.row;
import static com.i3020.merchant.NoticeTest.text;
import static com.i3020.merchant.NoticeTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.i3020.merchant.activity.AdviceActivity;
import com.i3020.merchant.activity.CalendarSelectActivity;
import com.i3020.merchant.activity.GuideActivity;
import com.i3020.merchant.activity.ImgBrowseActivity;
import com.i3020.merchant.activity.KeepLiveActivity;
import com.i3020.merchant.activity.MainActivity;
import com.i3020.merchant.activity.MessageListActivity;
import com.i3020.merchant.activity.TestActivity;
import com.i3020.merchant.activity.UserAboutShareTenantActivity;
import com.i3020.merchant.activity.UserHelpCenterActivity;
import com.i3020.merchant.activity.UserInfoEditActivity;
import com.i3020.merchant.activity.WalletManageActivity2;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.config.StorageDirs;
import com.i3020.merchant.receiver.LockScreenReceiver;
import com.i3020.merchant.service.UpdateService;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.LoadingDialog;
import com.i3020.merchant.widget.calendar.library.MonthView;
import com.i3020.merchant.widget.calendar.library.SCMonth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserTest {


    /** Picks option i of the single-choice dialog on show. */
    private static void choose(int i) {
        // The radio group is the first child of the dialog's option container, so i counts
        // positions among that group's children. An index past its end makes getChildAt return
        // null.
        RadioGroup options = (RadioGroup) ((ViewGroup) dialog().findViewById(R.id.dialog_options)).getChildAt(0);
        options.check(options.getChildAt(i).getId());
    }

    private static View mine(MainActivity main) {
        // The fragment at index 2 of the main screen is taken as the "mine" tab.
        return main.getSupportFragmentManager().getFragments().get(2).getView();
    }

    /**
     * Returns only the class name of the next started activity, for tests that check just which
     * screen was opened.
     */
    private static String next() {
        return StandIns.nextScreen().getComponent().getClassName();
    }

    private static void setVersion(StubServer server, String key, int value) {
        // The stub's version object is changed under its lock. The update check reads the
        // version_code and min_version_code keys written here.
        synchronized (server.getState()) {
            server.getState().getAsJsonObject("version").addProperty(key, value);
        }
    }

    @Test
    public void mineTabShowsWhatTheRoleAllows() throws Exception {
        StandIns.server();
        View owner = mine(StandIns.open(StandIns.signIn("13800000001", "abc123")));
        RecyclerView menu = owner.findViewById(R.id.rcv_content);
        // The user name and the menu adapter load separately, so the wait covers both before any
        // row is counted.
        StandIns.waitFor(() -> text(owner, R.id.tv_user_name).equals("王店长") && menu.getAdapter() != null);
        assertEquals(View.VISIBLE, owner.findViewById(R.id.ll_store_detail).getVisibility());
        assertEquals(View.VISIBLE, owner.findViewById(R.id.ll_wallet_manage).getVisibility());
        assertEquals("96%", text(owner, R.id.tv_config_efficiency));
        // The owner gets 4 menu rows and the clerk 3. Row 2 of the owner's menu opens feedback,
        // while row 0 of the clerk's opens the help centre with a relative url.
        assertEquals(4, count(menu));
        StandIns.tap(() -> owner.findViewById(R.id.ll_wallet_manage).performClick());
        assertEquals(WalletManageActivity2.class.getName(), next());
        StandIns.tap(() -> row(menu, 2).performClick());
        assertEquals(AdviceActivity.class.getName(), next());

        View clerk = mine(StandIns.open(StandIns.signIn("13800000002", "clerk88")));
        RecyclerView clerkMenu = clerk.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> text(clerk, R.id.tv_user_name).equals("李店员") && clerkMenu.getAdapter() != null);
        assertEquals(View.GONE, clerk.findViewById(R.id.ll_store_detail).getVisibility());
        assertEquals(View.GONE, clerk.findViewById(R.id.ll_wallet_manage).getVisibility());
        assertEquals(View.VISIBLE, clerk.findViewById(R.id.ll_store_config_gift).getVisibility());
        assertEquals(3, count(clerkMenu));
        StandIns.tap(() -> row(clerkMenu, 0).performClick());
        Intent help = StandIns.nextScreen();
        assertEquals(UserHelpCenterActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("views/common_problem", help.getStringExtra("url"));
    }

    @Test
    public void profileEditSavesSexAndSalesRegion() {
        StubServer server = StandIns.server();
        // spinners report a selection from their layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        UserInfoEditActivity edit = open(UserInfoEditActivity.class, StandIns.signIn("13800000001", "abc123"));
        Spinner province = edit.findViewById(R.id.sn_province), city = edit.findViewById(R.id.sn_city),
                area = edit.findViewById(R.id.sn_area);
        // Province, city and area fill one after another, so the last spinner's selection settling
        // means all three are loaded.
        StandIns.waitFor(() -> "南山区".equals(area.getSelectedItem()));
        assertEquals("广东省", province.getSelectedItem());
        assertEquals("深圳市", city.getSelectedItem());
        assertEquals("王店长", ((EditText) edit.findViewById(R.id.et_user_name)).getText().toString());
        assertEquals("男", text(edit.getWindow().getDecorView(), R.id.tv_sex));
        StandIns.tap(() -> edit.findViewById(R.id.rl_function).performClick());
        // Saving with nothing changed only shows a toast and keeps the screen open.
        assertEquals("没有更改任何内容", toast());

        StandIns.tap(() -> edit.findViewById(R.id.rl_sex).performClick());
        // Option 1 is the second sex choice; it shows "女" and is saved on the server as sex "2".
        choose(1);
        dialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals("女", text(edit.getWindow().getDecorView(), R.id.tv_sex));
        area.setSelection(1);
        // The pause lets the spinner's selection listener run before the next save reads the area.
        StandIns.later(100);

        // an emptied name is refused by the server
        ((EditText) edit.findViewById(R.id.et_user_name)).setText(" ");
        StandIns.tap(() -> edit.findViewById(R.id.rl_function).performClick());
        StandIns.waitFor(() -> "请填写姓名".equals(toast()));
        // The server's refusal leaves the screen open, so the user can correct the name.
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.et_user_name)).setText("王店长");
        StandIns.tap(() -> edit.findViewById(R.id.rl_function).performClick());
        StandIns.waitFor(() -> edit.isFinishing() && "保存成功".equals(toast()));
        JsonObject account = server.account("10001");
        assertEquals("2", account.get("sex").getAsString());
        // The second area entry is saved as county 440304, inside city 4403.
        assertEquals("440304", account.get("county_id").getAsString());
        assertEquals("4403", account.get("city_id").getAsString());
        // The property is cleared so later tests get Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void helpCentreShowsItsPageAndCopiesTheLink() throws Exception {
        StubServer server = StandIns.server();
        UserHelpCenterActivity help = open(UserHelpCenterActivity.class,
                StandIns.signIn("13800000001", "abc123").putExtra("url", "views/common_problem"));
        // The page address is the server url, then "/index.php/", then the relative url passed in
        // the intent.
        String url = server.getUrl() + "/index.php/views/common_problem";
        assertEquals(url, shadowOf((WebView) help.findViewById(R.id.wv_content)).getLastLoadedUrl());
        // Fetches the same address over HTTP from the stub to check that the page really serves
        // the help content.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("常见问题"));

        StandIns.tap(() -> help.findViewById(R.id.btn_more).performClick());
        // The "more" menu's secondary item copies the page's full address, not the relative extra,
        // to the clipboard.
        StandIns.tap(() -> dialog().findViewById(R.id.linear_dialog_secondary).performClick());
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = help.getSystemService(ClipboardManager.class);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void feedbackIsSentAndEmptyOneRefused() {
        StubServer server = StandIns.server();
        AdviceActivity advice = open(AdviceActivity.class, StandIns.signIn("13800000001", "abc123"));
        ((EditText) advice.findViewById(R.id.et_content)).setText("   ");
        StandIns.tap(() -> advice.findViewById(R.id.tv_commit).performClick());
        // Content made only of spaces is refused with a toast.
        assertEquals("请输入您的意见或建议", toast());

        ((EditText) advice.findViewById(R.id.et_content)).setText(" 扫码页希望加手电筒 ");
        StandIns.tap(() -> advice.findViewById(R.id.tv_commit).performClick());
        StandIns.waitFor(() -> advice.isFinishing() && "感谢您的反馈".equals(toast()));
        synchronized (server.getState()) {
            // The new feedback is element 1 of the array, so the stub starts with one entry. The
            // leading and trailing spaces are trimmed before sending, and uid 10001 is the account
            // that signed in.
            JsonObject sent = server.getState().getAsJsonArray("notice_user_feedbacks").get(1).getAsJsonObject();
            assertEquals("扫码页希望加手电筒", sent.get("content").getAsString());
            assertEquals("10001", sent.get("uid").getAsString());
        }
    }

    @Test
    public void aboutCallsSupportChecksUpdateAndSwitchesServer() {
        StubServer server = StandIns.server();
        UserAboutShareTenantActivity about = open(UserAboutShareTenantActivity.class, StandIns.signIn("13800000001", "abc123"));
        assertEquals("版本号  1.0.0", text(about.getWindow().getDecorView(), R.id.tv_version));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // With CALL_PHONE already granted, confirming the dialog starts ACTION_CALL directly and
        // no permission request comes in between.
        app.grantPermissions("android.permission.CALL_PHONE");
        StandIns.tap(() -> about.findViewById(R.id.rl_send_email).performClick());
        dialog().findViewById(R.id.dialog_positive).performClick();
        Intent call = StandIns.nextScreen();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + text(about.getWindow().getDecorView(), R.id.tv_phone_number), call.getDataString());

        // Earlier dialogs are cleared so that dialog() finds only the loading dialog and the
        // prompt from this check.
        ShadowDialog.reset();
        // A version_code above the installed app's makes the check offer an update that can be
        // declined with "暂不更新".
        setVersion(server, "version_code", 999999);
        StandIns.tap(() -> about.findViewById(R.id.rl_update).performClick());
        // The loading dialog shows first; the wait lasts until the dialog on top is no longer it.
        StandIns.waitFor(() -> !(dialog() instanceof LoadingDialog));
        assertEquals("发现新版本", text(dialog().getWindow().getDecorView(), R.id.dialog_title));
        assertEquals("暂不更新", text(dialog().getWindow().getDecorView(), R.id.dialog_negative));
        dialog().findViewById(R.id.dialog_negative).performClick();

        // no newer version: the row says so and takes no more taps
        setVersion(server, "version_code", 0);
        StandIns.tap(() -> about.findViewById(R.id.rl_update).performClick());
        StandIns.waitFor(() -> text(about.getWindow().getDecorView(), R.id.tv_update).equals("已是最新版本"));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // After the "latest version" answer the row is disabled, so it takes no further taps.
        assertFalse(about.findViewById(R.id.rl_update).isEnabled());

        // The server choice is offered only in debug mode. The flag is restored in finally so that
        // a failing step cannot leave it on for other tests.
        AppConfig.isDebug = true;
        try {
            StandIns.tap(() -> about.findViewById(R.id.rl_function).performClick());
            // Option 2 (the third entry) is stored as environment 2, and the app goes back to the
            // guide screen.
            choose(2);
            dialog().findViewById(R.id.dialog_positive).performClick();
        } finally {
            AppConfig.isDebug = false;
        }
        assertEquals(2, PrefsUtils.getEnvironment(about));
        assertEquals(GuideActivity.class.getName(), next());
    }
    @Test
    public void avatarGoesToOssBeforeTheProfileIsSaved() {
        StubServer server = StandIns.server();
        UserInfoEditActivity edit = open(UserInfoEditActivity.class, StandIns.signIn("13800000001", "abc123"));
        StandIns.waitFor(() -> "男".equals(text(edit.getWindow().getDecorView(), R.id.tv_sex)));
        StandIns.tap(() -> edit.findViewById(R.id.iv_user_icon).performClick());
        // Option 1 picks the gallery, which is started for a result with ACTION_GET_CONTENT.
        choose(1);
        dialog().findViewById(R.id.dialog_positive).performClick();
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Returning an image uri makes the screen start the system crop action. The crop result
        // carries a 100×100 bitmap in its "data" extra.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));

        StandIns.tap(() -> edit.findViewById(R.id.rl_function).performClick());
        StandIns.waitFor(edit::isFinishing);
        String portrait = server.account("10001").get("portrait").getAsString();
        // The key is whatever follows the last '/' in the saved portrait url. The url must be the
        // stub's img-bucket address for that key, and the stored object must be non-empty.
        String key = portrait.substring(portrait.lastIndexOf('/') + 1);
        assertEquals(server.getUrl() + "/img-bucket/" + key, portrait);
        assertTrue(server.ossObject("img-bucket/" + key).length > 0);
    }

    /** The app started from a notification tap (PushActivity hands the message to the launcher). */
    private static Intent appStart() {
        // The guide screen reads the pushMsg extra and starts the next screen itself; that started
        // intent is returned for the caller to open.
        Robolectric.buildActivity(GuideActivity.class, new Intent().putExtra("pushMsg", "{\"extra\":{\"opt_type\":\"26\"}}")).setup();
        return StandIns.nextScreen();
    }

    /** Allows storage and taps the update prompt's confirm; returns the download service the app starts. */
    static Intent startDownload(Dialog prompt) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Started services are cleared first so that the one read back is the one this click
        // starts.
        app.clearStartedServices();
        prompt.findViewById(R.id.dialog_positive).performClick();
        return app.getNextStartedService();
    }

    /** The update prompt on show, if any. */
    private static Dialog prompt() {
        // Dialogs without a title view are skipped before their title text is read. Null means no
        // update prompt is showing, so callers wait on it.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.dialog_title) != null
                && text(d.getWindow().getDecorView(), R.id.dialog_title).equals("发现新版本")).findFirst().orElse(null);
    }

    @Test
    public void startUpdatePromptIsThrottledOrForced() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        // A version_code above the app's makes the app show the update prompt when it opens.
        setVersion(server, "version_code", 999999);
        ShadowDialog.reset();
        StandIns.open(appStart());
        StandIns.waitFor(() -> prompt() != null);
        assertEquals("暂不更新", text(prompt().getWindow().getDecorView(), R.id.dialog_negative));
        prompt().findViewById(R.id.dialog_negative).performClick();
        // Declining the prompt starts no other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // prompted today already: the push it was opened with is routed instead
        ShadowDialog.reset();
        StandIns.open(appStart());
        // The second start skips the prompt and routes the push message instead, which opens the
        // pay-detail screen.
        assertEquals("com.i3020.merchant.activity.AccountPayDetailActivity", next());

        // A min_version_code above the app's forces the prompt even on the same day. The forced
        // prompt has no decline button and cannot be cancelled.
        setVersion(server, "min_version_code", 999999);
        StandIns.open(appStart());
        StandIns.waitFor(() -> prompt() != null);
        Dialog forced = prompt();
        assertEquals(View.GONE, forced.findViewById(R.id.dialog_negative).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
        Intent download = startDownload(forced);
        assertEquals(server.getUrl() + "/index.php/download/merchant.apk", download.getStringExtra("url"));
        // After confirming, the forced prompt stays open and shows download progress text.
        assertEquals("正在下载，请稍后...", text(forced.getWindow().getDecorView(), R.id.progress_tv));
    }

    @Test
    public void updateServiceDownloadsShowsProgressAndInstalls() throws Exception {
        StubServer server = StandIns.server();
        UserAboutShareTenantActivity about = open(UserAboutShareTenantActivity.class, StandIns.signIn("13800000001", "abc123"));
        setVersion(server, "version_code", 999999);
        // With both codes above the app's, the about page shows the "no longer supported" title
        // instead of the optional offer.
        setVersion(server, "min_version_code", 999999);
        ShadowDialog.reset();
        StandIns.tap(() -> about.findViewById(R.id.rl_update).performClick());
        StandIns.waitFor(() -> !(dialog() instanceof LoadingDialog));
        assertEquals("此版本已不被支持", text(dialog().getWindow().getDecorView(), R.id.dialog_title));
        Intent download = startDownload(dialog());
        ProgressBar progress = dialog().findViewById(R.id.progressbar);

        // Robolectric records started services without running them, so the service is built and
        // given the download intent here, with start id 1.
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        // Progress reaches 100 on the prompt's bar, and then the install intent with the package
        // MIME type is started.
        StandIns.waitFor(() -> "下载完成".equals(toast()) && progress.getProgress() == 100);
        assertEquals("application/vnd.android.package-archive", StandIns.nextScreen().getType());
        File apk = new File(StorageDirs.getDownloadDir(), "merchant.apk");
        // The downloaded file lands in the download directory under the name at the end of the
        // url, with the stub's content for that package.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("merchant.apk version 999999"));

        // a package the server lacks: the address goes to the browser instead
        Robolectric.buildService(UpdateService.class, new Intent().putExtra("url", server.getUrl() + "/index.php/download/old.apk"))
                .create().startCommand(0, 2);
        StandIns.waitFor(() -> "下载失败".equals(toast()));
        // On a failed download the service opens the same url in a viewer intent.
        assertEquals(server.getUrl() + "/index.php/download/old.apk", StandIns.nextScreen().getDataString());
    }

    @Test
    public void imageOpensFullScreenAndDateRangeIsPicked() throws Exception {
        StandIns.server();
        // An 8×8 PNG is written to app storage as the file the image viewer opens.
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImgBrowseActivity image = open(ImgBrowseActivity.class, new Intent().putExtra("imgPath", png.getPath()));
        image.findViewById(R.id.iv_img).performClick();
        // Tapping the full-screen image closes the viewer.
        assertTrue(image.isFinishing());

        CalendarSelectActivity range = open(CalendarSelectActivity.class,
                new Intent().putExtra("selStartDay", "2024-05-01").putExtra("selEndDay", "2024-05-06"));
        StandIns.tap(() -> range.findViewById(R.id.rl_function).performClick());
        Intent picked = shadowOf(range).getResultIntent();
        // Result code 10027 comes with "selPeriod" set to "start,end". The end is start + 6 ×
        // 86400 = start + 518400, the start of the day after 05-06.
        assertEquals(10027, shadowOf(range).getResultCode());
        int start = DateUtils.parseToTimestamp("2024-05-01", "yyyy-MM-dd");
        assertEquals(start + "," + (start + 6 * 86400), picked.getStringExtra("selPeriod"));

        CalendarSelectActivity single = open(CalendarSelectActivity.class, new Intent());
        StandIns.tap(() -> single.findViewById(R.id.rl_function).performClick());
        // Confirming with no day chosen shows "请选择日期" and returns no result.
        assertEquals("请选择日期", toast());
        RecyclerView months = single.findViewById(R.id.rcv_content);
        // The last month row is taken as the current month, the month whose first day is tapped
        // below.
        MonthView month = (MonthView) row(months, count(months) - 1).findViewById(R.id.monthview);
        tapDayOne(month);
        StandIns.tap(() -> single.findViewById(R.id.rl_function).performClick());
        // A single tapped day is returned as both the start and the end day, formatted as
        // yyyy-MM-dd.
        String first = String.format("%d-%02d-01", DateUtils.getYear(), DateUtils.getMonth());
        assertEquals(first, shadowOf(single).getResultIntent().getStringExtra("selStartDay"));
        assertEquals(first, shadowOf(single).getResultIntent().getStringExtra("selEndDay"));
    }

    private static void tapDayOne(MonthView month) {
        // Cells are taken as squares of width/7. Day 1 sits at column offset % 7 and row offset /
        // 7, and the tap lands in the cell's centre. For example, width 700 and offset 3 give a
        // size of 100, so x = 350 and y = 50.
        float size = month.getWidth() / 7f;
        int offset = new SCMonth(DateUtils.getYear(), DateUtils.getMonth(), 1).getStartOffset();
        float x = (offset % 7 + 0.5f) * size, y = (offset / 7 + 0.5f) * size;
        // A down event at time 0 and an up event at 10 at the same point make a tap at that spot.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void declaredScreensNothingStartsStillOpen() {
        // These screens are opened with empty intents and only have to show their title or stay
        // open.
        assertEquals("测试", text(open(TestActivity.class, new Intent()).getWindow().getDecorView(), R.id.tv_title));
        assertFalse(open(MessageListActivity.class, new Intent()).isFinishing());
        assertFalse(open(KeepLiveActivity.class, new Intent()).isFinishing());
        // Exactly one broadcast receiver matches an explicit intent for LockScreenReceiver, so it
        // is registered in the manifest.
        assertEquals(1, RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(
                new Intent().setClass(RuntimeEnvironment.getApplication(), LockScreenReceiver.class), 0).size());
    }
}
