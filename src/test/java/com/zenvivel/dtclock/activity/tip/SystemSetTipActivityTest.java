/*
 * Robolectric tests of which tip text the settings tip screen shows for each kind of request and
 * each ROM. open() sets the MIUI property and the manufacturer, puts the request kind into the
 * START_DATA extra when one is given, and builds the screen. assertTip then checks the tip text,
 * or, when given 0, that the screen finished.
 */
package com.zenvivel.dtclock.activity.tip;

import static com.zenvivel.dtclock.activity.tip.SystemSetTipActivity.FLOAT_WINDOW_DATA;
import static com.zenvivel.dtclock.activity.tip.SystemSetTipActivity.START_SELF_DATA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.neihan.clock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SystemSetTipActivityTest {

    private static SystemSetTipActivity open(Integer data, String miui, String manufacturer) {
        ShadowSystemProperties.override("ro.miui.ui.version.name", miui);
        ShadowBuild.setManufacturer(manufacturer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemSetTipActivity.class);
        if (data != null) {
            intent.putExtra(SystemSetTipActivity.START_DATA, data);
        }
        return Robolectric.buildActivity(SystemSetTipActivity.class, intent).setup().get();
    }

    /** Checks the tip's text; string 0 means the screen closed instead. */
    private static void assertTip(int string, Integer data, String miui, String manufacturer) {
        SystemSetTipActivity tip = open(data, miui, manufacturer);
        if (string == 0) {
            assertTrue(tip.isFinishing());
        } else {
            assertEquals(tip.getString(string), ((TextView) tip.findViewById(R.id.tip_txt)).getText().toString());
        }
    }

    @Test
    public void eachRomGetsItsTip() {
        // Float-window cases. V5 gets the MIUI 5 text. V6 gets the MIUI 6 text even with a Huawei
        // manufacturer, so MIUI 5 and 6 win over Huawei. At V7 or with no version, a Huawei
        // manufacturer gets the Huawei text, while V7 on Xiaomi gets the MIUI 6 text. A device
        // that is neither closes the screen.
        assertTip(R.string.m_ui5_float_window_tip_txt, FLOAT_WINDOW_DATA, "V5", "Xiaomi");
        assertTip(R.string.m_ui6_float_window_tip_txt, FLOAT_WINDOW_DATA, "V6", "HUAWEI");
        assertTip(R.string.huawei_float_window_tip_txt, FLOAT_WINDOW_DATA, "", "HUAWEI");
        assertTip(R.string.m_ui6_float_window_tip_txt, FLOAT_WINDOW_DATA, "V7", "Xiaomi");
        assertTip(R.string.huawei_float_window_tip_txt, FLOAT_WINDOW_DATA, "V7", "HUAWEI");
        assertTip(0, FLOAT_WINDOW_DATA, "", "Google");

        // Start-self cases follow the same pattern. V5 on a Huawei manufacturer still gets the
        // MIUI 5 text, and V7 on Huawei gets the Huawei text. V8 with a Google manufacturer closes
        // the screen.
        assertTip(R.string.m_ui5_allow_start_slef, START_SELF_DATA, "V5", "HUAWEI");
        assertTip(R.string.m_ui6_allow_start_slef, START_SELF_DATA, "V6", "Xiaomi");
        assertTip(R.string.huawei_start_selt_tip_txt, START_SELF_DATA, "", "HUAWEI");
        assertTip(R.string.m_ui6_allow_start_slef, START_SELF_DATA, "V7", "Xiaomi");
        assertTip(R.string.huawei_start_selt_tip_txt, START_SELF_DATA, "V7", "HUAWEI");
        assertTip(0, START_SELF_DATA, "V8", "Google");
    }

    @Test
    public void closesWithoutDataOrOnTap() {
        // With no extra at all, the screen closes even on a MIUI device.
        assertTip(0, null, "V6", "Xiaomi");

        SystemSetTipActivity tip = open(START_SELF_DATA, "V6", "Xiaomi");
        // A tap on the tip text finishes the screen.
        tip.findViewById(R.id.tip_txt).performClick();
        assertTrue(tip.isFinishing());
    }
}
