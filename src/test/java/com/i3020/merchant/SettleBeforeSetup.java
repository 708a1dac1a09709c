package com.i3020.merchant;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** Robolectric calls this before it sets up each test (META-INF/services names it). */
public class SettleBeforeSetup implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        StandIns.awaitLastTestCalls();
    }
}
