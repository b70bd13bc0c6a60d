/*
 * Runs four callbacks chosen by type: reacting to integer state codes from the crop screen,
 * closing the share dialog, testing whether a page is in a list, and closing the cloud backup
 * dialog. The crop branch maps each code to one UI change, such as refreshing the circle preview
 * image, enabling rotate, hiding loading, toggling pager swiping or logging the point event. The
 * list branch returns a Boolean rather than Unit, so its caller reads true or false.
 */
package app.crop.editor;

import android.view.View;

import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.dialog.CloudBackupDialog;
import app.extension.CoroutineLaunchExtKt;
import drarotra.DraroTraPageFragment;
import sharedialog.ShareDialog;

public final class ViewStateHandler implements kotlin.jvm.functions.Function1 {

    // Selects which of the merged callbacks runs.
    public final int type;
    /**
     * Cast to DraroTraActivity, ShareDialog, a List of pages or CloudBackupDialog according to
     * type.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                DraroTraActivity draroTraActivity = (DraroTraActivity) this.target;
                Integer num = (Integer) obj;
                // A null code, or one outside 0 to 7, changes nothing and returns Unit.
                if (num != null && num.intValue() == 7) {
                    if (!draroTraActivity.pages.isEmpty()) {
                        // The fragment comes from the pager's current item, not from
                        // selectedPosition. The preview is updated only when that fragment's
                        // polygon view holds a bitmap.
                        DraroTraPageFragment draroTraPageFragment = draroTraActivity.pages.get(draroTraActivity.getBinding().viewPager.getCurrentItem());
                        if (draroTraPageFragment.getBinding().polygonView.getBitmap() != null) {
                            draroTraActivity.getBinding().circleImage.setBitmapAndDegrees(draroTraPageFragment.getBinding().polygonView.getBitmap(), draroTraPageFragment.rotation);
                        }
                    }
                } else if (num != null && num.intValue() == 0) {
                    draroTraActivity.getBinding().rotateButton.setEnabled(true);
                } else if (num != null && num.intValue() == 2) {
                    CoroutineLaunchExtKt.launchMain(draroTraActivity, new HideLoadingTask(draroTraActivity));
                } else if (num != null && num.intValue() == 6) {
                    int selectedPosition = draroTraActivity.selectedPosition;
                    // selectedPosition -1 skips the update. A rotation of 0, or a preview without
                    // a bitmap, also leaves the degrees unchanged.
                    if (selectedPosition != -1) {
                        int rotation = draroTraActivity.pages.get(selectedPosition).rotation;
                        if (rotation != 0 && draroTraActivity.getBinding().circleImage.getBitmap() != null) {
                            draroTraActivity.getBinding().circleImage.setDegrees(rotation);
                        }
                    }
                } else if (num != null && num.intValue() == 1) {
                    // Code 1 refreshes the preview only when there is exactly one page, using page
                    // 0's bitmap and rotation.
                    if (draroTraActivity.pages.size() == 1) {
                        draroTraActivity.getBinding().circleImage.setBitmapAndDegrees(draroTraActivity.pages.get(0).getBinding().polygonView.getBitmap(), draroTraActivity.pages.get(0).rotation);
                    }
                } else if (num != null && num.intValue() == 3) {
                    // Codes 3 and 4 switch user swiping on the view pager on and off.
                    draroTraActivity.getBinding().viewPager.setUserInputEnabled(true);
                } else if (num != null && num.intValue() == 4) {
                    draroTraActivity.getBinding().viewPager.setUserInputEnabled(false);
                } else if (num != null && num.intValue() == 5) {
                    if (draroTraActivity.fromActivity == 1) {
                        draroTraActivity.getAnalytics().logEvent("CropSCR_ButtonPoint_Clicked");
                    } else {
                        draroTraActivity.getAnalytics().logEvent("PageSCR_CropSCR_Point_Clicked");
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ShareDialog shareDialog = (ShareDialog) this.target;
                View view = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareDialog, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                shareDialog.dismiss();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                List list = (List) this.target;
                Page page = (Page) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$pages");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "editPage");
                Iterable iterable = (Iterable) list;
                // An empty collection skips the loop and returns false; any other iterable is
                // searched element by element.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Pages are matched by getId through areEqual, which treats two null ids
                        // as equal, rather than by object identity.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((Page) it.next()).getId(), page.getId())) {
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                CloudBackupDialog cloudBackupDialog = (CloudBackupDialog) this.target;
                View view2 = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cloudBackupDialog, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "it");
                cloudBackupDialog.dismiss();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Any type other than 0, 1 or 2 takes the cloud backup branch.
     */
    public ViewStateHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
