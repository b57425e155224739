/*
 * Shows a one-line instruction for a system settings screen and closes when that text is tapped.
 * The START_DATA extra picks the topic, FLOAT_WINDOW_DATA or START_SELF_DATA. The ROM version from
 * MUIRomUtils.getRom(), or the HuaWeiRomUtils check, picks the wording. Any other topic or ROM
 * finishes the activity at once. onResume and onPause report to UMPostUtils.
 */
package com.zenvivel.dtclock.activity.tip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenvivel.dtclock.utils.rom.HuaWeiRomUtils;
import com.zenvivel.dtclock.utils.rom.MUIRomUtils;
import com.zenvivel.umlibrary.UMPostUtils;
import com.neihan.clock.R;

public class SystemSetTipActivity extends Activity {

    public static final String START_DATA = "start_data";
    public static final int FLOAT_WINDOW_DATA = 19999;
    public static final int START_SELF_DATA = 19997;

    private TextView mTipTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_system_set_tip);
        mTipTxt = findViewById(R.id.tip_txt);
        mTipTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        // A missing extra gives 0, which matches neither constant, so setText finishes the
        // activity.
        int data = intent.getIntExtra(START_DATA, 0);
        setText(data);

        super.onCreate(savedInstanceState);
    }

    private void setText(int data) {
        if (data == FLOAT_WINDOW_DATA) {
            // The checks run in the order V5, V6, the HuaWeiRomUtils test, then V7, so the first
            // match decides the text; getRom() is called again for each comparison.
            if ("V5".equals(MUIRomUtils.getRom())) {
                mTipTxt.setText(getString(R.string.m_ui5_float_window_tip_txt));
            } else if ("V6".equals(MUIRomUtils.getRom())) {
                mTipTxt.setText(getString(R.string.m_ui6_float_window_tip_txt));
            } else if(HuaWeiRomUtils.isHuaWeiRom()){
                mTipTxt.setText(getString(R.string.huawei_float_window_tip_txt));
            } else if ("V7".equals(MUIRomUtils.getRom())){
                // V7 沿用 V6 的指引
                mTipTxt.setText(getString(R.string.m_ui6_float_window_tip_txt));
            } else {
                finish();
            }

        } else if (data == START_SELF_DATA) {
            // Same ROM order as the floating-window branch, so both topics resolve to the same ROM
            // family for a given device.
            if ("V5".equals(MUIRomUtils.getRom())) {
                mTipTxt.setText(getString(R.string.m_ui5_allow_start_slef));
            } else if ("V6".equals(MUIRomUtils.getRom())) {
                mTipTxt.setText(getString(R.string.m_ui6_allow_start_slef));
            } else if(HuaWeiRomUtils.isHuaWeiRom()){
                mTipTxt.setText(getString(R.string.huawei_start_selt_tip_txt));
            } else if ("V7".equals(MUIRomUtils.getRom())){
                // V7 沿用 V6 的指引
                mTipTxt.setText(getString(R.string.m_ui6_allow_start_slef));
            } else {
                finish();
            }
        } else {
            // Any unknown topic, including the default 0, ends the activity without setting any
            // text.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        UMPostUtils.INSTANCE.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        UMPostUtils.INSTANCE.onActivityPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
