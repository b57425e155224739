package com.zenvivel.dtclock.utils.rom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

/**
 * Huawei checks, by the device's manufacturer.
 */
public class HuaWeiRomUtils {

    public static boolean isHuaWeiRom() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Opens the phone manager at its start-up (auto-launch) management screen.
     */
    public static void openHuaweiPermissionActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        activity.startActivity(intent);
    }
}
