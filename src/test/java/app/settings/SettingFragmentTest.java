/*
 * Opens the main screen under Robolectric, switches to the settings tab, and drives its rows,
 * dialogs and list. It checks the values stored in Hawk and the activities started. openSettings
 * seeds the sale banner that the main screen reads, builds the activity and waits a second of fake
 * time for layout. Every test then finds the fragment's views through its binding and reads
 * started intents from the shadow application. The private tap helper clicks a ripple layout's
 * first child, where the click listener lives.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ads.AdServerStandIn;
import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.ez.scanner.about.AboutUsUsActivity;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.ProductSaleMain;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.permission_manager.PermissionManagerActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import app.binding.FeatureBaseBinding;
import filter.FilterAdapter;
import filter.PageSizeDialog;
import filter.ProcessDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The settings tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Puts the sale banner into Hawk before the activity is built, because the main screen reads
     * it as it starts.
     */
    private SettingFragment openSettings() {
        // NavigationControl stores the remote config's sale banner before the main screen opens.
        Hawk.put("ProductDialogSale5", new ProductSaleMain("global_yearly_25discountfirstyear_14.99", 0));
        // setup takes the activity through create, start and resume, so its views exist before the
        // tab is selected.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_action_setting);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a frame lays out the tab
        // The fragment is fetched after the idle, once the tab has been laid out.
        return activity.getSettingFragment();
    }

    @Test
    public void switchAndDialogsChangeTheStoredValues() {
        SettingFragment settings = openSettings();

        settings.getBinding().headerLayout.performClick();
        // A click on the header row stores StartWithCamera as true.
        assertTrue(Hawk.get("StartWithCamera", false));

        settings.getBinding().sectionFourLayout.performClick();
        // The row opens a dialog, read back as the latest one shown.
        PageSizeDialog dialog = (PageSizeDialog) ShadowDialog.getLatestDialog();
        FeatureBaseBinding sizes = dialog.getBinding();
        // Each pair is a size's ripple row and the text view expected inside it, looked up by id
        // within that row.
        View[][] rows = {{sizes.rippleFirst, sizes.textFirst}, {sizes.rippleSecond, sizes.textSecond}, {sizes.rippleThird, sizes.textThird}, {sizes.rippleFourth, sizes.textFourth}, {sizes.rippleFifth, sizes.textSixth}};
        for (View[] row : rows) assertSame(row[1], row[0].findViewById(row[1].getId())); // each size's row holds its name
        assertEquals(settings.getBinding().titleText.getText().toString(), sizes.textSecond.getText().toString()); // A4, the default, as the settings row names it
        tap(dialog.getBinding().rippleFirst);
        // The first size row stores page size mode 0.
        assertEquals(0, HawkHelper.getPageSizeMode());
        // The row's title shows the page size name saved in Hawk under "PageSize".
        assertEquals(Hawk.get("PageSize"), settings.getBinding().titleText.getText().toString()); // the row shows the pick

        settings.getBinding().footerLayout.performClick();
        ProcessDialog process = (ProcessDialog) ShadowDialog.getLatestDialog();
        // The idle lets the filter list bind its rows, so the holder at position 1 exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView filters = process.getBinding().recyclerView;
        ((FilterAdapter.FilterViewHolder) filters.findViewHolderForAdapterPosition(1)).getBinding().layoutOrigin.performClick();
        // The filter mode and subtitle are checked after Done is tapped.
        process.getBinding().txtDone.performClick();
        assertEquals(4, HawkHelper.getFilterMode()); // row 1 holds the vivid mode
        // The footer's subtitle shows the vivid string resource.
        assertEquals(app.getString(R.string.vivid), settings.getBinding().subtitleText.getText().toString());
    }

    @Test
    public void eachSupportItemFiresItsIntent() {
        SettingFragment settings = openSettings();
        // One entry per support row in list order. Rows that start an activity of this app are
        // matched by class name, the others by the intent's action.
        String[] expected = {Intent.ACTION_CHOOSER, PermissionManagerActivity.class.getName(), Intent.ACTION_VIEW,
                Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, AboutUsUsActivity.class.getName()};
        RecyclerView list = settings.getBinding().recyclerView;
        for (int i = 0; i < expected.length; i++) {
            // The list lays out views only for rows on screen, so each row is scrolled to and
            // given a frame before it is looked up.
            list.scrollToPosition(i); // the list shows one row of two
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View item = list.getLayoutManager().findViewByPosition(i);
            tap(item.findViewById(R.id.layout_item));
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent from its own tap.
            Intent started = shadowOf(app).getNextStartedActivity();
            // For example, an intent with no component, such as a chooser, is compared by its
            // action, ACTION_CHOOSER.
            String what = started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
            assertEquals(expected[i], what);
        }
    }

    @Test
    public void manageSubscriptionOpensThePurchaseScreen() {
        SettingFragment settings = openSettings();
        // The subscription row starts the in-app purchase screen.
        settings.getBinding().sectionThreeLayout.performClick();
        assertEquals(InAppPurchaseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void seeAllAndItsArrowOpenTheMoreAppsList() throws Exception {
        // Declares the WebView feature, as a device has, before the more-apps screen is built.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true); // as a device has
        // The name added here is looked for in the loaded page. The finally block empties the list
        // again, so later tests start without it.
        AdServerStandIn.moreApps.add("PDF Reader");
        try (AdServerStandIn ignored = AdServerStandIn.start()) {
            SettingFragment settings = openSettings();
            // The arrow's intent is read and checked; the see-all intent is then used to build the
            // list screen.
            settings.getBinding().iconLeft.performClick();
            assertEquals(EcoListAppActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            settings.getBinding().txtSeeAll.performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            // Builds the list screen from the intent that see-all started.
            EcoListAppActivity list = Robolectric.buildActivity(EcoListAppActivity.class, started).setup().get();
            // Polls up to 50 times, 100 ms apart, about 5 seconds, and stops early once the
            // WebView exists or the screen is finishing.
            for (int i = 0; i < 50 && list.webView == null && !list.isFinishing(); i++) { // the list comes on OkHttp's threads
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            // The HTML loaded into the WebView holds the name added above.
            assertTrue(shadowOf(list.webView).getLastLoadDataWithBaseURL().data.contains("PDF Reader"));
        } finally {
            AdServerStandIn.moreApps.clear();
        }
    }

    @Test
    public void aTapOnASizesWordPicksThatSize() {
        SettingFragment settings = openSettings();
        settings.getBinding().sectionFourLayout.performClick();
        PageSizeDialog dialog = (PageSizeDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the dialog
        // Unlike the tap helper, this test sends real touch events through the dialog window.
        View letter = dialog.getBinding().textSixth; // the Letter row's word
        int[] at = new int[2];
        // Fills at with the view's x and y within the dialog window.
        letter.getLocationInWindow(at);
        View window = dialog.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Presses 5 pixels inside the word's top-left corner, so the touch lands on the word and
        // not on its row's edge.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        // Releases 50 ms later at the same point, which completes a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the row's ripple runs before its click
        // The Letter row stores page size mode 3, and the settings row then names it.
        assertEquals(3, HawkHelper.getPageSizeMode());
        assertEquals("Letter", settings.getBinding().titleText.getText().toString());
    }

    /** A tap on a MaterialRippleLayout ends in its child's click (the layout hands its listener to the child). */
    private static void tap(View ripple) {
        ((ViewGroup) ripple).getChildAt(0).performClick();
    }
}
