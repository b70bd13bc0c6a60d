package app.resources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import app.dimens.SdpDimens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {

    /** The numbers the built code reads from its constant classes name the resources of their own names (price units, the folder delete question, the camera's flash and grid). */
    @Test
    public void constantsThatTheCodeReadsNameTheirOwnResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[] ids = {StringRes.confirm_delete_folder, StringRes.day, StringRes.loading_ad_please_wait, StringRes.no_net_work,
                StringRes.uDay, StringRes.uDays, StringRes.uWeek, StringRes.uWeeks, StringRes.uMonth, StringRes.uMonths,
                StringRes.uYear, StringRes.uYears, DrawableIds.ic_flash, R.ColorRes.color_FFD50C, R.ColorRes.color_black_alpha_70,
                SdpDimens._8sdp, SdpDimens._1sdp};
        String[] names = {"confirm_delete_folder", "day", "loading_ad_please_wait", "no_net_work", "uDay", "uDays", "uWeek",
                "uWeeks", "uMonth", "uMonths", "uYear", "uYears", "ic_flash", "color_FFD50C", "color_black_alpha_70", "_8sdp", "_1sdp"};
        for (int i = 0; i < ids.length; i++) assertEquals(names[i], res.getResourceEntryName(ids[i]));
    }
}
