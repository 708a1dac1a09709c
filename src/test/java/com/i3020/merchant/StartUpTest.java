/*
 * A launch with no stored session, because StandIns.server() just cleared the preferences and
 * session statics, must move from GuideActivity to LoginActivity.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.i3020.merchant.activity.GuideActivity;
import com.i3020.merchant.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void launchWithoutSessionOpensLogin() {
        StandIns.server();
        Robolectric.buildActivity(GuideActivity.class).setup();
        // nextScreen advances delayed messages 100 ms per round, so a delayed move is caught too.
        Intent next = StandIns.nextScreen();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
