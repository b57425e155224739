/*
 * Shows the main layout and sends taps on its two entries to the help screen and to the privacy
 * screen. BaseActivity reports each resume and pause to the analytics library, passing the
 * activity that getInstance() returns.
 */
package com.zenvivel.dtclock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.neihan.clock.R;

/**
 * Main screen, with one entry for the help screen and one for the privacy policy.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_help).setOnClickListener(this);
        findViewById(R.id.main_privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A view id that matches neither case starts nothing. Only the two entries get this
        // listener, in onCreate.
        switch (view.getId()) {
            case R.id.main_help:
                startActivity(new Intent(this, UserHelp.class));
                break;
            case R.id.main_privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
        }
    }

    @Override
    protected Activity getInstance() {
        return this;
    }

    @Override
    protected String getName() {
        return "MainActivity";
    }
}
