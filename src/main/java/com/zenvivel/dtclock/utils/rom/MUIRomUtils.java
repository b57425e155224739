package com.zenvivel.dtclock.utils.rom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

/**
 * MIUI checks: the version name comes from the system property ro.miui.ui.version.name.
 */
public class MUIRomUtils {
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    /**
     * @return the MIUI version name ("V5", "V6", "V7", ...), or "" when the ROM is not MIUI.
     */
    public static String getRom() {
        try {
            // android.os.SystemProperties is hidden from apps, so it is reached by reflection.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class).invoke(null, KEY_MIUI_VERSION_NAME);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getRom());
    }

    /**
     * Opens the security center at its auto-start management screen.
     */
    public static void openMiuiAutoStartActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        activity.startActivity(intent);
    }
}
