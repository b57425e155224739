package com.zenvivel.umlibrary;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics library (not served here): it logs each page's resume and pause.
 */
public class UMPostUtils {
    public static final UMPostUtils INSTANCE = new UMPostUtils();
    private static final String TAG = "UMPostUtils";

    public void onActivityResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public void onActivityPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }
}
