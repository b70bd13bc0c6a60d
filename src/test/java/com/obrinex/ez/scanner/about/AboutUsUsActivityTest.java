package com.obrinex.ez.scanner.about;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen (the settings tab's last support item opens it): its back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsUsActivityTest {
    @Test
    public void backButtonClosesTheScreen() {
        AboutUsUsActivity activity = Robolectric.buildActivity(AboutUsUsActivity.class).setup().get();

        activity.getBinding().imgBack.performClick();

        assertTrue(activity.isFinishing());
    }
}
