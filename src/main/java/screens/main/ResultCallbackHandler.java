/*
 * A Function1 dispatcher keyed by type, whose target is cast to the screen or dialog each branch
 * needs and whose value is a View, list, Document or ActivityResult to match. The branches open a
 * paywall from the main banner, toggle the crop on the crop screen's current page and hand an
 * observed document list to a coroutine. Others update a folder after a document is deleted, take
 * an edited page back from the editor and select the Business page size. Every branch returns
 * Unit, some directly and the rest after the switch.
 */
package screens.main;

import android.content.Intent;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.util.DebugLog;

import app.binding.FileBrowserBinding;
import app.binding.CropPreviewBinding;
import app.binding.PolygonBinding;
import drarotra.DraroTraPageFragment;
import app.documentlist.MainFragment;
import app.documentlist.DocumentListUpdate;
import app.extension.CoroutineLaunchExtKt;
import app.extension.SyncServiceLauncherKt;
import app.extension.ViewClickUtils;
import app.folder.FolderActivityExtKt;
import app.resources.R;
import result.ResultActionsKt;
import app.result.ResultViewModel;
import com.obrinex.ez.scanner.customview.detect.PolygonView;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Page;
import filter.PageSizeDialog;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import app.crop.editor.DraroTraExKt;
import drarotra.DraroTraPageExKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallbackHandler implements Function1 {
   /**
    * Values 0 to 4 select a branch; any other value falls to the default branch, which expects a
    * PageSizeDialog.
    */
   public final  int type;
   public final  View.OnCreateContextMenuListener target;

   public ResultCallbackHandler(View.OnCreateContextMenuListener target, int type) {
      this.type = type;
      this.target = target;
   }

   public final Object invoke(Object value) {
      switch(this.type) {
      case 0:
         MainActivity mainActivity = (MainActivity)this.target;
         View bannerView = (View)value;
         Intrinsics.checkNotNullParameter(mainActivity, "$this_registerCallBack");
         Intrinsics.checkNotNullParameter(bannerView, "it");
         mainActivity.getAnalyticsManager().logEvent("MainSCR_BannerIAP_CTA_Clicked");
         // The toggle picks the paywall: 1 opens Paywall5Activity, 2 opens Paywall6Activity, and
         // any other value, such as 0, opens InAppPurchaseActivity.
         long iapToggle = HawkHelper.getControlIapToggle();
         Intent paywallIntent;
         if (iapToggle == 1L) {
            paywallIntent = new Intent(mainActivity, Paywall5Activity.class);
         } else if (iapToggle == 2L) {
            paywallIntent = new Intent(mainActivity, Paywall6Activity.class);
         } else {
            paywallIntent = new Intent(mainActivity, InAppPurchaseActivity.class);
         }

         // FROM_ACTIVITY carries the caller's runtime simple class name, e.g. "MainActivity".
         paywallIntent.putExtra("FROM_ACTIVITY", mainActivity.getClass().getSimpleName());
         // The paywall opens over the main screen.
         mainActivity.startActivity(paywallIntent);
         return Unit.INSTANCE;
      case 1:
         DraroTraActivity cropActivity = (DraroTraActivity)this.target;
         Intrinsics.checkNotNullParameter((View)value, "it");
         // Outside the cropping state the tap does nothing.
         if (cropActivity.isCropping) {
            // With no pages the screen is told through notifyPdfUpdated and the handler returns,
            // so the later emptiness check never sees an empty list.
            if (cropActivity.pages.isEmpty()) {
               DraroTraExKt.notifyPdfUpdated(cropActivity);
               return Unit.INSTANCE;
            }

            String fitEvent;
            // A fromActivity of 1 logs the crop-screen event; any other origin logs the
            // page-screen variant.
            if (cropActivity.fromActivity == 1) {
               fitEvent = "CropSCR_ButtonFit_Clicked";
            } else {
               fitEvent = "PageSCR_CropSCR_Fit_Clicked";
            }

            cropActivity.getAnalytics().logEvent(fitEvent);
            if (!((Collection)cropActivity.pages).isEmpty()) {
               // The view pager's current item picks which page fragment is toggled, so that index
               // must lie within pages.
               DraroTraPageFragment page = cropActivity.pages.get(((CropPreviewBinding)cropActivity.getBinding()).viewPager.getCurrentItem());
               Intrinsics.checkNotNullParameter(page, "<this>");
               // Toggles between the detected corners and the full-page crop
               if (page.isDragging) {
                  page.isDragging = false;
                  PolygonView polygonView = ((PolygonBinding)page.getBinding()).polygonView;
                  PointF[] corners = page.corners;
                  polygonView.getHeightRect();
                  polygonView.getHeightRect();
                  polygonView.getHeightRect();
                  polygonView.getHeightRect();
                  // The polygon view takes the page's stored corners array itself, not a copy,
                  // then recomputes its midpoints before invalidate requests a redraw.
                  polygonView.corners = corners;
                  polygonView.updateMidPoints();
                  polygonView.invalidate();
               } else {
                  page.isDragging = true;
                  DraroTraPageExKt.resetCropCorners(page);
               }

               // The crop icon is refreshed after either branch of the toggle.
               DraroTraExKt.updateCropIcon(cropActivity);
               String cropEvent;
               // isReCropping chooses which of the two event names this toggle logs.
               if (cropActivity.isReCropping) {
                  cropEvent = "CropSCR_ButtonReCrop_Clicked";
               } else {
                  cropEvent = "CropSCR_ButtonNoCrop_Clicked";
               }

               cropActivity.getAnalytics().logEvent(cropEvent);
            }
         }
         break;
      case 2:
         MainFragment fragment = (MainFragment)this.target;
         List docs = (List)value;
         Intrinsics.checkNotNullParameter(fragment, "$this_registerObserver");
         // The observed list goes to DocumentListUpdate in a coroutine started through launchMain,
         // just as MainMenuActionHandler hands its list to LoadDocumentsCoroutine.
         CoroutineLaunchExtKt.launchMain(fragment, new DocumentListUpdate(fragment, docs));
         break;
      case 3:
         FolderActivity folderActivity = (FolderActivity)this.target;
         Document deletedDocument = (Document)value;
         Intrinsics.checkNotNullParameter(folderActivity, "$this_setupObservers");
         List<Document> documents = folderActivity.documents;
         if (documents != null) {
            // List.remove matches by equals, so an equal Document is removed even if it is a
            // different instance. When the list is null the removal is skipped, but the rebind,
            // toast and sync steps still run.
            documents.remove(deletedDocument);
         }

         // pdfUpdated records that the folder's contents changed.
         folderActivity.pdfUpdated = true;
         FolderActivityExtKt.bindDocuments(folderActivity, folderActivity.documents, false);
         List<Document> remaining = folderActivity.documents;
         // Only a list emptied by this deletion reveals the create-new-file layout; a null list
         // leaves it hidden.
         if (remaining != null && remaining.isEmpty()) {
            ConstraintLayout createLayout = ((FileBrowserBinding)folderActivity.getBinding()).layoutCreateNewFile;
            Intrinsics.checkNotNullExpressionValue(createLayout, "layoutCreateNewFile");
            ViewClickUtils.show(createLayout);
         }

         String deletedText = folderActivity.getString(R.string.deleted);
         Intrinsics.checkNotNullExpressionValue(deletedText, "getString(...)");
         folderActivity.showToast(deletedText);
         // When auto-sync is allowed a delete sync starts; otherwise the sync flag is cleared.
         if (HawkHelper.canAutoSync(folderActivity)) {
            SyncServiceLauncherKt.startDeleteSync(folderActivity);
         } else {
            HawkHelper.setSync(false);
         }
         break;
      case 4:
         ResultActivity resultActivity = (ResultActivity)this.target;
         ActivityResult result = (ActivityResult)value;
         Intrinsics.checkNotNullParameter(result, "result");
         int resultCode = result.getResultCode();
         DebugLog.log("registerLauncher:resultCode ", "LAM", resultCode);
         // -1 is RESULT_OK; a cancelled or failed editor result, or an OK result with no data,
         // changes nothing.
         if (resultCode != -1) {
            return Unit.INSTANCE;
         }

         Intent data = result.getData();
         if (data == null) {
            return Unit.INSTANCE;
         }

         Log.d("LAM", "registerLauncher: result from editor");
         Page editedPage = (Page)data.getParcelableExtra("PAGE");
         // document is overwritten from the DOCUMENT extra before the page is checked.
         // getParcelableExtra yields null for a missing extra, so document can become null even
         // when the method returns early for a missing PAGE.
         resultActivity.document = (Document)data.getParcelableExtra("DOCUMENT");
         if (editedPage == null) {
            return Unit.INSTANCE;
         }

         // The edited page replaces the entry at currentPage, which must be a valid index into
         // pages or set throws.
         resultActivity.pages.set(resultActivity.currentPage, editedPage);
         ResultViewModel viewModel = resultActivity.getViewModel();
         Document document = resultActivity.document;
         viewModel.getClass();
         // The crop editor is reopened for the result screen once the edited page is in place.
         ResultActionsKt.openCropEditor(resultActivity);
         break;
      default:
         PageSizeDialog pageSizeDialog = (PageSizeDialog)this.target;
         View businessView = (View)value;
         Intrinsics.checkNotNullParameter(pageSizeDialog, "this$0");
         Intrinsics.checkNotNullParameter(businessView, "it");
         // The Business button passes 4 twice with its event name.
         pageSizeDialog.updateSelection(4, 4, "PageSizeDilg_ButtomBusiness_Clicked");
         return Unit.INSTANCE;
      }

      // Types 1 to 3 reach this return after their break.
      return Unit.INSTANCE;
   }
}
