package com.ido.news.splashlibrary.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ido.news.splashlibrary.callback.SplashCallBack;

/**
 * Stand-in for the splash ad view (the library is not served here). No ad network is reachable,
 * so show() puts an empty ad slot into the view group and reports onFailed() later on the main
 * thread, as a real load's outcome would come; detach() takes the slot and a pending report back.
 */
public class SplashView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewGroup viewGroup;
    private final SplashCallBack callBack;
    private final View slot;
    private final Runnable reportFailure = new Runnable() {
        @Override
        public void run() {
            callBack.onFailed();
        }
    };

    SplashView(Activity activity, ViewGroup viewGroup, SplashCallBack callBack) {
        this.viewGroup = viewGroup;
        this.callBack = callBack;
        this.slot = new View(activity);
    }

    public void show() {
        viewGroup.addView(slot);
        handler.post(reportFailure);
    }

    public void detach() {
        handler.removeCallbacks(reportFailure);
        viewGroup.removeView(slot);
    }
}
