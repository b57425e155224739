/*
 * Help screen with two expandable sections: a white-list guide and a ROM-specific auto-start
 * guide. onCreate reads the ROM type through MUIRomUtils and HuaWeiRomUtils and an optional
 * request code. initView then binds the views, registers this activity as the click listener and
 * leaves the special section open only when one of the two ROM checks matched. Tapping a section
 * header toggles its open flag, which swaps its arrow image and shows or hides its body. The
 * auto-start button opens the matching system screen.
 */
package com.zenvivel.dtclock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvivel.dtclock.activity.tip.SystemSetTipActivity;
import com.zenvivel.dtclock.utils.rom.HuaWeiRomUtils;
import com.zenvivel.dtclock.utils.rom.MUIRomUtils;
import com.neihan.clock.R;

public class UserHelp extends BaseActivity implements View.OnClickListener{
    private LinearLayout mWhiteListIndicateLy;
    private boolean mIsFromHoney = false;
    public final static String REQUEST_CODE_NAME = "user_help_request_code_name";

    public final static int REQUEST_CODE_GOTO_SET = 11111;//跳转到设置
    public final static int REQUEST_CODE_ONLY_START = 11112;//不跳到设置界面关闭

    private RelativeLayout mWhiteListRy;
    private ImageView mWhiteListImg;
    private RelativeLayout mSpecialRy;
    private ImageView mSpecialImg;
    private TextView mSpecialText;
    private LinearLayout mStartSelfLy;
    private Button mStartSelfBtn;
    private TextView mUserHelpBack;
    private boolean mIsWhiteListOpen = false;
    private boolean mIsSpecialOpen = false;
    private boolean mIsMui;

    private boolean mIsHuawei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_help);

        mIsHuawei = HuaWeiRomUtils.isHuaWeiRom();

        // A missing extra reads as 0, which matches neither request code, so mIsFromHoney stays
        // false.
        int requestCode = getIntent().getIntExtra(REQUEST_CODE_NAME, 0);
        if (requestCode == REQUEST_CODE_GOTO_SET) {
            mIsFromHoney = true;
        }

        mIsMui = MUIRomUtils.isMIUI();
        initView();
    }

    private void initView() {
        mUserHelpBack = findViewById(R.id.user_help);
        mUserHelpBack.setOnClickListener(this);

        mWhiteListRy = findViewById(R.id.white_list_ry);
        mWhiteListRy.setOnClickListener(this);
        mWhiteListImg = findViewById(R.id.white_list_img);
        mWhiteListIndicateLy = findViewById(R.id.white_list_indicate_ly);

        mSpecialRy = findViewById(R.id.special_ry);
        mSpecialRy.setOnClickListener(this);
        mSpecialImg = findViewById(R.id.spcial_img);

        mSpecialText = findViewById(R.id.special_txt);

        mStartSelfLy = findViewById(R.id.start_self);
        mStartSelfBtn = findViewById(R.id.go_to_set_start_self);
        mStartSelfBtn.setOnClickListener(this);
        // The special section starts open with its body visible. The else branch below closes it
        // again when neither ROM check matched, because hiding mSpecialRy alone would leave
        // mStartSelfLy showing.
        setSpecialOpen(true);
        // mIsMui is tested first, so if both ROM flags were true the remind_miui text is used.
        if (mIsMui) {
            mSpecialText.setText(getString(R.string.remind_miui));
            mSpecialRy.setVisibility(View.VISIBLE);
        } else if (mIsHuawei) {
            mSpecialText.setText(getString(R.string.remind_huawei));
            mSpecialRy.setVisibility(View.VISIBLE);
        } else {
            mSpecialRy.setVisibility(View.GONE);
            setSpecialOpen(false);
        }
    }

    /**
     * Keeps mIsSpecialOpen, the arrow image and the visibility of mStartSelfLy in step; every
     * change to the flag in this class goes through here.
     */
    private void setSpecialOpen(boolean isOpen) {
        mIsSpecialOpen = isOpen;
        if (mIsSpecialOpen) {
            mSpecialImg.setImageResource(R.drawable.goto_press);
            mStartSelfLy.setVisibility(View.VISIBLE);
        } else {
            mSpecialImg.setImageResource(R.drawable.goto_normal);
            mStartSelfLy.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the negation of the state passed in, so onClick passing mIsSpecialOpen toggles it:
     * false becomes true and the body shows.
     */
    private void changeSpecialOpen(boolean isOpen) {
        setSpecialOpen(!isOpen);
    }

    private void setWhiteOpen(boolean isOpen) {
        mIsWhiteListOpen = isOpen;
        if (mIsWhiteListOpen) {
            mWhiteListImg.setImageResource(R.drawable.goto_press);
            mWhiteListIndicateLy.setVisibility(View.VISIBLE);
        } else {
            mWhiteListImg.setImageResource(R.drawable.goto_normal);
            mWhiteListIndicateLy.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the white-list section, which starts closed because mIsWhiteListOpen begins
     * false and initView never opens it.
     */
    private void changeWhiteOpen(boolean isOpen) {
        setWhiteOpen(!isOpen);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_help:
                finish();
                break;
            case R.id.white_list_ry:
                changeWhiteOpen(mIsWhiteListOpen);
                break;
            case R.id.special_ry:
                changeSpecialOpen(mIsSpecialOpen);
                break;
            case R.id.go_to_set_start_self:
                setStartSelf();
                break;
        }
    }

    /**
     * With neither ROM flag set nothing happens here; in that case initView has already hidden
     * mStartSelfLy and mSpecialRy, so the button cannot be reached.
     */
    private void setStartSelf() {
        if (mIsMui) {
            MUIRomUtils.openMiuiAutoStartActivity(UserHelp.this);
            // The tip screen is launched right after the auto-start settings screen, carrying
            // START_SELF_DATA so that SystemSetTipActivity picks the auto-start text.
            Intent intent = new Intent(this, SystemSetTipActivity.class);
            intent.putExtra(SystemSetTipActivity.START_DATA, SystemSetTipActivity.START_SELF_DATA);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (mIsHuawei) {
            HuaWeiRomUtils.openHuaweiPermissionActivity(this);
        }

    }

    @Override
    protected Activity getInstance() {
        return this;
    }

    @Override
    protected String getName() {
        return "UserHelp";
    }
}
