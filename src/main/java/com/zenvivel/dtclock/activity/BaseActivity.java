package com.zenvivel.dtclock.activity;

import android.app.Activity;

import com.zenvivel.umlibrary.UMPostUtils;

/**
 * Base of the app's screens: reports each resume and pause of the screen to the analytics library.
 */
public abstract class BaseActivity extends Activity {

    protected abstract Activity getInstance();

    protected abstract String getName();

    @Override
    protected void onResume() {
        super.onResume();
        UMPostUtils.INSTANCE.onActivityResume(getInstance());
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMPostUtils.INSTANCE.onActivityPause(getInstance());
    }
}
