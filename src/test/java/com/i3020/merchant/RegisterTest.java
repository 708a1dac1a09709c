/*
 * Robolectric tests of sign-up, password reset and the agreement page against a StubServer that
 * setUp makes fresh before each test. The helpers walk the screens in order: a login-screen link
 * opens RegisterActivity for the phone and SMS code, then RegisterSetPswActivity, then
 * RegisterSuccessActivity, then LoginActivity. Each step opens the screen the previous one
 * started. The tests check the server's stored password hash and SMS code record, the toasts
 * shown, and which screen login leads to.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.i3020.merchant.activity.LoginActivity;
import com.i3020.merchant.activity.MainActivity;
import com.i3020.merchant.activity.RegisterActivity;
import com.i3020.merchant.activity.RegisterSetPswActivity;
import com.i3020.merchant.activity.RegisterSuccessActivity;
import com.i3020.merchant.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13900000009";
    private StubServer server;

    @Before
    public void setUp() {
        server = StandIns.server();
    }

    @Test
    public void registerThenLogIn() throws Exception {
        // The code typed is the server's last SMS code for the phone, so it is the one just sent.
        enterCode(sendCode(R.id.tv_register, PHONE), server.lastSmsCode(PHONE));
        RegisterSuccessActivity done = setPassword("new123");
        assertEquals("注册成功", ((TextView) done.findViewById(R.id.tv_action)).getText().toString());
        // The server keeps the MD5 of the password, compared here through StubServer.md5.
        assertEquals(StubServer.md5("new123"), server.accountByPhone(PHONE).get("pwd_md5").getAsString());
        StandIns.logIn(toLogin(done), PHONE, "new123");
        assertEquals(MainActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        RegisterActivity reg = sendCode(R.id.tv_register, PHONE);
        // Picks a code certain to differ from the sent one: "111111" if the sent code is "000000",
        // otherwise "000000".
        enterCode(reg, server.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000");
        StandIns.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(reg).getNextStartedActivity());
        // The refused attempt leaves the phone's SMS code record marked not verified.
        assertFalse(server.getState().getAsJsonObject("sms_codes").getAsJsonObject(PHONE).get("verified").getAsBoolean());
    }

    @Test
    public void resetPassword() throws Exception {
        // An existing account whose password "abc123" the reset replaces, and which the old
        // password can no longer open.
        String phone = "13800000001";
        enterCode(sendCode(R.id.tv_forget_psw, phone), server.lastSmsCode(phone));
        RegisterSuccessActivity done = setPassword("new456");
        assertEquals("密码设置成功", ((TextView) done.findViewById(R.id.tv_action)).getText().toString());
        StandIns.logIn(toLogin(done), phone, "new456");
        assertEquals(MainActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIns.logIn(login, phone, "abc123");
        StandIns.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void readAgreement() throws Exception {
        // The password screen is opened directly with tag 0, without going through the code steps.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterSetPswActivity.class).putExtra("tag", 0);
        Robolectric.buildActivity(RegisterSetPswActivity.class, intent).setup().get()
                .findViewById(R.id.tv_protocol).performClick();
        WebActivity web = StandIns.open(StandIns.nextScreen());
        assertEquals("共享商家协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.wv_content)).getLastLoadedUrl();
        // The page is fetched by opening a stream on the loaded URL, and its heading must be
        // present.
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(url, page.contains("<h3>共享商家合作协议</h3>"));
    }

    /** From the login screen's link: types the phone and asks for a code. */
    private RegisterActivity sendCode(int link, String phone) throws Exception {
        // link is the login screen's view id: tv_register for sign-up, tv_forget_psw for password
        // reset.
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(link).performClick();
        RegisterActivity reg = StandIns.open(StandIns.nextScreen());
        ((EditText) reg.findViewById(R.id.et_phone_input)).setText(phone);
        reg.findViewById(R.id.btn_get_code).performClick();
        // The send-confirmation toast is waited for so that the server has issued the code before
        // lastSmsCode reads it.
        StandIns.waitFor(() -> "验证码已发送，注意查收".equals(ShadowToast.getTextOfLatestToast()));
        return reg;
    }

    private void enterCode(RegisterActivity reg, String code) throws Exception {
        ((EditText) reg.findViewById(R.id.et_code_input)).setText(code);
        StandIns.tap(() -> reg.findViewById(R.id.btn_next).performClick());
    }

    private RegisterSuccessActivity setPassword(String password) throws Exception {
        RegisterSetPswActivity set = StandIns.open(StandIns.nextScreen());
        ((EditText) set.findViewById(R.id.et_psw_input)).setText(password);
        ((EditText) set.findViewById(R.id.et_sure_psw_input)).setText(password);
        // Both password fields get the same text, so the screen's match check passes.
        set.findViewById(R.id.btn_next).performClick();
        return StandIns.open(StandIns.nextScreen());
    }

    private LoginActivity toLogin(RegisterSuccessActivity done) throws Exception {
        done.findViewById(R.id.btn_login).performClick();
        return StandIns.open(StandIns.nextScreen());
    }
}
