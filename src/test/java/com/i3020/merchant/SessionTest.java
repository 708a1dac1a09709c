package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.i3020.merchant.activity.GuideActivity;
import com.i3020.merchant.activity.LoginActivity;
import com.i3020.merchant.activity.MainActivity;
import com.i3020.merchant.activity.MachineActivity;
import com.i3020.merchant.db.FunctionRecord;
import com.i3020.merchant.store.FunctionRecords;
import com.i3020.merchant.store.StoreHolder;
import com.i3020.merchant.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /** The session a launch finds: 13800000001 logged in through the login screen. */
    private static void storedSession() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIns.logIn(login, "13800000001", "abc123");
        // The login's move to Main is taken off the started-activity queue here, so the test's own
        // nextScreen sees the guide's move and not this one.
        StandIns.nextScreen();
    }

    /**
     * The id must name a TextView on screen: a missing view throws NullPointerException, another
     * view type ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void storedSessionOpensMainAndLogoutEndsIt() throws Exception {
        StubServer server = StandIns.server();
        storedSession();
        // A fresh launch screen reads the stored session; only the screen it starts is checked, so
        // the built activity is not kept.
        Robolectric.buildActivity(GuideActivity.class).setup();
        Intent next = StandIns.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = StandIns.open(next);
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // The test takes the fragments in the order home, notices, mine.
        assertEquals(3, tabs.size());
        View home = tabs.get(0).getView(), notices = tabs.get(1).getView(), mine = tabs.get(2).getView();
        StandIns.waitFor(() -> text(home, R.id.btn_store).equals("海岸城店") && text(home, R.id.tv_lack_goods).equals("2")
                && ((RecyclerView) notices.findViewById(R.id.rcv_content)).getAdapter().getItemCount() == 3
                && text(mine, R.id.tv_user_name).equals("王店长")
                && text(mine, R.id.tv_config_count).equals("12"));

        // A saved record makes the last logout check, an empty FunctionRecord box, show that
        // logout removes records rather than never having any.
        FunctionRecords.saveRecord("机台管理", "", new Intent(main, MachineActivity.class));
        main.findViewById(R.id.ll_user).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        // Runs a second of delayed main-looper messages before the logout tap.
        StandIns.later(1000);
        mine.findViewById(R.id.tv_un_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(LoginActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The server no longer holds a token for session 10001.
        assertNull(server.sessionToken("10001"));
        assertEquals("", PrefsUtils.getUserId(main));
        assertTrue(StoreHolder.getStore().boxFor(FunctionRecord.class).isEmpty());

        // With the session gone, the launch screen sends the user to login again.
        Robolectric.buildActivity(GuideActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
    }

    @Test
    public void rejectedSessionOpensLoginWithServerMessage() throws Exception {
        StubServer server = StandIns.server();
        storedSession();
        // Only the server's copy of session 10001 is removed; the app still holds its stored user
        // id and token, so the launch check is what the server refuses.
        synchronized (server.getState()) {
            server.getState().getAsJsonObject("sessions").remove("10001");
        }
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent next = StandIns.nextScreen();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        StandIns.open(next);
        // The login screen shows the refusal message in a dialog, read from its decor view.
        assertEquals("登录已失效，请重新登录", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_message));
        // The refused launch also clears the stored user id.
        assertEquals("", PrefsUtils.getUserId(guide));
    }
}
