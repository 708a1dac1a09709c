/*
 * Displays an activity whose content is only the activity_keeplive layout, with no other
 * behaviour.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.os.Bundle;

import com.i3020.merchant.R;

public class KeepLiveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keeplive);
    }

}
