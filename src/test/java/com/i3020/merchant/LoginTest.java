/*
 * Robolectric tests of the login screen against the stub server: a login that opens Main, logins
 * that are refused, and the update prompt shown when the screen opens. A successful login leaves
 * the session in the static AppConfig2 fields and in preferences. Refused logins only toast and
 * start nothing. The update dialog's buttons follow version_code and min_version_code in the
 * server's state.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.i3020.merchant.activity.LoginActivity;
import com.i3020.merchant.activity.MainActivity;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.service.UpdateService;
import com.i3020.merchant.util.PrefsUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Set by each test before logIn, which acts on it.
     */
    private LoginActivity login;

    private void logIn(String account, String password) {
        StandIns.logIn(login, account, password);
    }

    /**
     * Toasts are reset first so one from an earlier attempt is not taken as this one's answer.
     */
    private String toastAfter(String account, String password) {
        ShadowToast.reset();
        logIn(account, password);
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginOpensMainWithSession() {
        StubServer server = StandIns.server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn("13800000001", "abc123");
        Intent next = StandIns.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(AppConfig2.isLogin);
        // The client's token is the one the server created for user 10001, and the same value is
        // stored in preferences.
        assertEquals(server.sessionToken("10001"), AppConfig2.token);
        assertEquals(AppConfig2.token, PrefsUtils.getUserToken(login));
        assertEquals("10001", PrefsUtils.getUserId(login));
        assertEquals("1", PrefsUtils.getStoreId(login));
    }

    @Test
    public void refusedLoginsStayOnScreen() {
        StubServer server = StandIns.server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("密码错误", toastAfter("13800000001", "abc124"));
        // Wrong password and unknown account get different messages from the server.
        assertEquals("账号不存在！", toastAfter("13900000009", "abc123"));
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.et_user_input)).setText("13800000001");
        EditText password = login.findViewById(R.id.et_psw_input);
        password.setText("  ");
        // A password of only spaces counts as empty, so the login button stays disabled.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        // The keyboard's Go action still submits, and the blank input is refused with a toast.
        StandIns.tap(() -> password.onEditorAction(EditorInfo.IME_ACTION_GO));
        assertEquals("请输入账号或密码！", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No session was created on the server for the account, so nothing reached a successful
        // login.
        assertNull(server.sessionToken("10001"));
    }

    @Test
    public void updateCheckPromptsAsServerSays() {
        StubServer server = StandIns.server();
        // The version object is read once; the changes below go through it inside the state's
        // lock.
        JsonObject version = server.getState().getAsJsonObject("version");
        synchronized (server.getState()) {
            // A version code of 999999 is above the app's own, so an optional update is offered
            // with a "later" button.
            version.addProperty("version_code", 999999);
        }
        Dialog optional = promptOnNewLogin();
        assertEquals("暂不更新", ((TextView) optional.findViewById(R.id.dialog_negative)).getText().toString());
        optional.findViewById(R.id.dialog_negative).performClick();
        assertFalse(optional.isShowing());

        synchronized (server.getState()) {
            // Raising the minimum too makes the update forced: the later button is gone and the
            // dialog cannot be cancelled.
            version.addProperty("min_version_code", 999999);
        }
        Dialog forced = promptOnNewLogin();
        assertEquals(View.GONE, forced.findViewById(R.id.dialog_negative).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
        Intent download = UserTest.startDownload(forced);
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getStringExtra("url").startsWith(server.getUrl()));
        // The download URL is built from the stub server's address, so the app is fetching from
        // the server it talks to.
        assertTrue(download.getStringExtra("url").endsWith("/download/merchant.apk"));
    }

    /**
     * Dialogs are reset and a fresh LoginActivity is built because the check runs when the screen
     * opens; the message and positive button are the same in both cases.
     */
    private static Dialog promptOnNewLogin() {
        ShadowDialog.reset();
        Robolectric.buildActivity(LoginActivity.class).setup();
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("新版本：修复已知问题，提升稳定性",
                ((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("前往更新", ((TextView) prompt.findViewById(R.id.dialog_positive)).getText().toString());
        return prompt;
    }
}
