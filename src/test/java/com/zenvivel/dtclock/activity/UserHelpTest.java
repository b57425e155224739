/*
 * Robolectric tests of the help screen across ROMs. Each test sets the MIUI version property and
 * the manufacturer before the activity is built; MUIRomUtils.getRom and HuaWeiRomUtils.isHuaWeiRom
 * read these values. A MIUI or Huawei device gets its own text in the special section, which opens
 * with its arrow pressed, while on other devices that section is hidden. Taps toggle sections and
 * their arrow images, and a tap on the title closes the screen. The set button starts the security
 * center and the tip screen on MIUI, but only the phone manager's screen on Huawei.
 */
package com.zenvivel.dtclock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.neihan.clock.R;
import com.zenvivel.dtclock.activity.tip.SystemSetTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class UserHelpTest {

    /**
     * The overrides must be in place before setup so that onCreate reads them. An empty version
     * name makes getRom return "", so isMIUI is false.
     */
    private static UserHelp open(String miui, String manufacturer) {
        ShadowSystemProperties.override("ro.miui.ui.version.name", miui);
        ShadowBuild.setManufacturer(manufacturer);
        return Robolectric.buildActivity(UserHelp.class).setup().get();
    }

    /**
     * Checks a section's visibility and the drawable resource its arrow image was created from.
     */
    private static void assertShown(int visibility, int image, UserHelp help, int section, int imageView) {
        assertEquals(visibility, help.findViewById(section).getVisibility());
        assertEquals(image, shadowOf(((ImageView) help.findViewById(imageView)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void specialSectionFollowsTheRom() {
        UserHelp miui = open("V6", "Xiaomi");
        assertEquals(miui.getString(R.string.remind_miui), ((TextView) miui.findViewById(R.id.special_txt)).getText());
        assertShown(View.VISIBLE, R.drawable.goto_press, miui, R.id.start_self, R.id.spcial_img);

        // The manufacturer check ignores case, so "HUAWEI" counts, and the empty property rules
        // out MIUI.
        UserHelp huawei = open("", "HUAWEI");
        assertEquals(huawei.getString(R.string.remind_huawei), ((TextView) huawei.findViewById(R.id.special_txt)).getText());
        assertEquals(View.VISIBLE, huawei.findViewById(R.id.start_self).getVisibility());

        // This device is neither MIUI nor Huawei, so both the special row and its content are
        // hidden and the arrow stays normal.
        UserHelp other = open("", "Google");
        assertEquals(View.GONE, other.findViewById(R.id.special_ry).getVisibility());
        assertShown(View.GONE, R.drawable.goto_normal, other, R.id.start_self, R.id.spcial_img);
    }

    @Test
    public void tapsToggleSectionsAndBackCloses() {
        UserHelp help = open("V6", "Xiaomi");
        // The first tap opens the white-list section, and the second closes it again.
        help.findViewById(R.id.white_list_ry).performClick();
        assertShown(View.VISIBLE, R.drawable.goto_press, help, R.id.white_list_indicate_ly, R.id.white_list_img);
        help.findViewById(R.id.white_list_ry).performClick();
        assertShown(View.GONE, R.drawable.goto_normal, help, R.id.white_list_indicate_ly, R.id.white_list_img);

        // The special section starts open on MIUI, so its first tap closes it and the second
        // reopens it.
        help.findViewById(R.id.special_ry).performClick();
        assertShown(View.GONE, R.drawable.goto_normal, help, R.id.start_self, R.id.spcial_img);
        help.findViewById(R.id.special_ry).performClick();
        assertShown(View.VISIBLE, R.drawable.goto_press, help, R.id.start_self, R.id.spcial_img);

        // A tap on the user_help view is what finishes the screen.
        help.findViewById(R.id.user_help).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void setButtonOpensTheRomsScreen() {
        UserHelp miui = open("V6", "Xiaomi");
        miui.findViewById(R.id.go_to_set_start_self).performClick();
        // Robolectric hands back started intents latest first. The tip screen, started after the
        // security center, therefore comes out first, carrying START_SELF_DATA in its START_DATA
        // extra.
        Intent tip = shadowOf(miui).getNextStartedActivity(); // the latest one first
        assertEquals(SystemSetTipActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals(SystemSetTipActivity.START_SELF_DATA, tip.getIntExtra(SystemSetTipActivity.START_DATA, 0));
        assertEquals("com.miui.securitycenter", shadowOf(miui).getNextStartedActivity().getComponent().getPackageName());

        UserHelp huawei = open("", "HUAWEI");
        huawei.findViewById(R.id.go_to_set_start_self).performClick();
        assertEquals("com.huawei.systemmanager",
                shadowOf(huawei).getNextStartedActivity().getComponent().getPackageName());
        // On Huawei only the phone manager's screen is started, with no tip screen.
        assertNull(shadowOf(huawei).getNextStartedActivity());
    }
}
