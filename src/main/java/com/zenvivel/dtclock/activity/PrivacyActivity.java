/*
 * Shows a privacy-policy page in a WebView, with a back button that simply finishes the activity.
 * onCreate wires the button, adjusts the WebView settings and starts the page load; onDestroy
 * detaches the WebView from its parent layout before destroying it.
 */
package com.zenvivel.dtclock.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.neihan.clock.R;

public class PrivacyActivity extends FragmentActivity {


    private Button mBackBtn;
    private LinearLayout mPrivacyLayout;
    private WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        mPrivacyLayout = findViewById(R.id.privacy_layout);
        mWebview = findViewById(R.id.privacy_webview);
        mBackBtn = findViewById(R.id.privacy_back);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebSettings settings = mWebview.getSettings();
        settings.setLoadWithOverviewMode(true); // 页面自适应
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only when nothing is cached, so an older copy of the page can be shown.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
        mWebview.loadUrl("http://privacy.example/privacy-policy/");
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from mPrivacyLayout before destroy(), so the layout never holds a
        // destroyed view.
        mPrivacyLayout.removeView(mWebview);
        mWebview.destroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
