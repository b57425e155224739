/*
 * Full-screen launch screen that shows a splash ad in mContainer and then opens MainActivity. The
 * ad callbacks and the lifecycle methods share the canJumpImmediately flag. jumpWhenCanClick jumps
 * only when the flag is already true and otherwise just sets it. onPause clears the flag, and
 * onResume either jumps or sets it. The back key is swallowed, and onDestroy detaches the splash
 * view.
 */
package com.zenvivel.dtclock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zenvivel.umlibrary.UMPostUtils;
import com.ido.news.splashlibrary.callback.SplashCallBack;
import com.ido.news.splashlibrary.view.SplashView;
import com.ido.news.splashlibrary.view.SplashViewBuilder;
import com.neihan.clock.R;

public class SplashActivity extends Activity {
    //开屏广告相关
    public boolean canJumpImmediately = false;
    private SplashView idoSplash;
    private FrameLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        mContainer = findViewById(R.id.container);
        show();

    }

    /**
     * Every ad outcome (success, failure, skip) goes through the same jump gate; a click does not jump.
     */
    private void show() {

        idoSplash = new SplashViewBuilder(SplashActivity.this)
                .setViewGroup(mContainer)
                .setTxAppId("YOUR_TX_APP_ID")
                .setTxNativePosID("YOUR_TX_NATIVE_POS_ID")
                .setTtAppId("YOUR_TT_APP_ID")
                .setTtNativePosID("YOUR_TT_NATIVE_POS_ID")
                .setCallBack(new SplashCallBack() {
                    @Override
                    public void onSuccess() {
                        jumpWhenCanClick();
                    }

                    @Override
                    public void onFailed() {
                        jumpWhenCanClick();
                    }

                    @Override
                    public void onSkip() {
                        jumpWhenCanClick();
                    }

                    @Override
                    public void onClick() {
                        // The ad's landing page opens first; its outcome makes the jump (see jumpWhenCanClick).
                    }
                })
                .creat();
        idoSplash.show();
    }

    //开屏广告相关代码
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Returning false for back without calling super skips the default back handling, so
            // back does not leave the splash screen.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置一个变量来控制当前开屏页面是否可以跳转，当开屏广告为普链类广告时，点击会打开一个广告落地页，此时开发者还不能打开自己的App主页。当从广告落地页返回以后，
     * 才可以跳转到开发者自己的App主页；当开屏广告是App类广告时只会下载App。
     */
    private void jumpWhenCanClick() {
        // Example: the ad ends while this activity is in front, so the flag is true from onResume
        // and the jump happens at once. If an ad landing page has paused this activity, onPause
        // left the flag false. The callback then only sets it true, and the next onResume sees
        // true and jumps.
        if (canJumpImmediately) {
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        } else {
            canJumpImmediately = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the flag is still false, so nothing jumps. A true value here means
        // an ad outcome arrived after onPause cleared the flag, so the deferred jump runs now.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;

        UMPostUtils.INSTANCE.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJumpImmediately = false;
        UMPostUtils.INSTANCE.onActivityPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        idoSplash.detach();
    }
}
