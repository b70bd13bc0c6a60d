/*
 * Acts as a Kotlin Function1 whose type picks the branch and whose target is cast to the screen or
 * dialog it acts on. The value passed in is a clicked View, a document list or a settings
 * SupportItem, depending on the branch. The branches start the camera, hand an observed document
 * list to a coroutine, run the settings support rows (share, rate, feedback mail, policy,
 * permission manager, about), select the Letter page size and dismiss the network dialog. Every
 * branch returns Unit.
 */
package screens.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obrinex.ez.scanner.about.AboutUsUsActivity;
import app.dialog.RequireNetWorkDialog;
import app.extension.CoroutineLaunchExtKt;
import app.documentlist.LoadDocumentsCoroutine;
import app.documentlist.MainFragment;
import app.resources.R.AppConfig;
import app.resources.R;
import app.settings.SettingFragment;
import filter.PageSizeDialog;
import com.obrinex.ez.scanner.model.SupportItem;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.permission_manager.PermissionManagerActivity;
import analytics.AnalyticsEvent;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainMenuActionHandler implements Function1 {
   /**
    * Values 0 to 3 select a branch; any other value falls to the default branch, which expects a
    * RequireNetWorkDialog.
    */
   public final  int type;
   public final  View.OnCreateContextMenuListener target;

   /**
    * The target comes before the type here, the reverse of the Function0 dispatchers.
    */
   public MainMenuActionHandler(View.OnCreateContextMenuListener target, int type) {
      this.type = type;
      this.target = target;
   }

   public final Object invoke(Object value) {
      switch(this.type) {
      case 0:
         MainActivity mainActivity = (MainActivity)this.target;
         Intrinsics.checkNotNullParameter((View)value, "it");
         mainActivity.getAnalyticsManager().logEvent("MainSCR_ButtonCamera_Clicked");
         // When the page index is 1, a settings-screen camera event is also sent, through
         // sendEvent with an empty Bundle rather than logEvent.
         if (mainActivity.getPageIndex() == 1) {
            mainActivity.getAnalyticsManager().sendEvent(new AnalyticsEvent("SettingSCR_ButtonCamera_Clicked", new Bundle()));
         }

         Intent cameraIntent = new Intent(mainActivity, CameraActivity.class);
         // These two extras, moveCamera 0 and PageCamera 1, are the only data passed with this
         // camera launch.
         cameraIntent.putExtra("moveCamera", 0);
         cameraIntent.putExtra("PageCamera", 1);
         mainActivity.startActivity(cameraIntent);
         return Unit.INSTANCE;
      case 1:
         MainFragment fragment = (MainFragment)this.target;
         List docs = (List)value;
         Intrinsics.checkNotNullParameter(fragment, "$this_registerObserver");
         Log.e("TAN", "registerObserver: docs = " + docs);
         // The observed list is processed by LoadDocumentsCoroutine, started through launchMain on
         // the fragment; the observer itself returns at once.
         CoroutineLaunchExtKt.launchMain(fragment, new LoadDocumentsCoroutine(fragment, docs));
         return Unit.INSTANCE;
      case 2:
         SettingFragment settingFragment = (SettingFragment)this.target;
         SupportItem item = (SupportItem)value;
         Intrinsics.checkNotNullParameter(item, "item");
         Log.d("LAM", "init:supportAdapter ");
         // The id is compared with the fragment's six stored ids in order, and the first match
         // wins; an id matching none of them does nothing.
         int id = item.getId();
         if (id == settingFragment.firstId) {
            settingFragment.getAnalytics().logEvent("SettingSCR_ButtonShare_Clicked");
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            Context shareContext = settingFragment.activity;
            Intrinsics.checkNotNull(shareContext);
            // The shared text is a store listing link built from this app's package name, e.g. the
            // base URL followed by the package name, sent as plain text through a chooser.
            shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + shareContext.getPackageName());
            shareIntent.setType("text/plain");
            settingFragment.startActivity(Intent.createChooser(shareIntent, "Choose Application"));
         } else if (id == settingFragment.secondId) {
            settingFragment.getAnalytics().logEvent("SettingSCR_ButtonRate_Clicked");

            // No installed app may handle the VIEW link; the resulting ActivityNotFoundException
            // is caught, its stack trace printed, and the tap has no other effect.
            try {
               Intent rateIntent = new Intent("android.intent.action.VIEW");
               Context rateContext = settingFragment.activity;
               Intrinsics.checkNotNull(rateContext);
               rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + rateContext.getPackageName()));
               settingFragment.startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
               e.printStackTrace();
            }
         } else if (id == settingFragment.thirdId) {
            settingFragment.getAnalytics().logEvent("SettingSCR_ButtonFeedback_Clicked");
            String subject = settingFragment.getString(R.string.mail_subject);
            Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
            Intent mailIntent = new Intent("android.intent.action.SEND");
            mailIntent.setType("text/email");
            // Recipients come from AppConfig.SUPPORT_EMAILS.
            mailIntent.putExtra("android.intent.extra.EMAIL", AppConfig.SUPPORT_EMAILS);
            mailIntent.putExtra("android.intent.extra.SUBJECT", subject);
            // The mail body is left empty; only the recipients and subject are filled.
            mailIntent.putExtra("android.intent.extra.TEXT", "");
            Context mailContext = settingFragment.activity;
            Intrinsics.checkNotNull(mailContext);
            // Prefer the Gmail app when it is installed
            if (mailContext.getPackageManager().getLaunchIntentForPackage("com.google.android.gm") != null) {
               mailIntent.setPackage("com.google.android.gm");
            }

            // The chooser title is the subject with a colon appended.
            settingFragment.startActivity(Intent.createChooser(mailIntent, subject.concat(":")));
         } else if (id == settingFragment.fourId) {
            settingFragment.getAnalytics().logEvent("SettingSCR_ButtonPolicy_Clicked");

            try {
               Intent policyIntent = new Intent("android.intent.action.VIEW");
               // The URL is read from the Hawk key Link_Policy, with the built-in default used
               // when the key has never been stored.
               String policyLink = Hawk.get("Link_Policy", "https://policy.example/privacy-policy/pdf-scanner");
               policyIntent.setData(Uri.parse(policyLink));
               settingFragment.startActivity(policyIntent);
            } catch (ActivityNotFoundException e) {
               e.printStackTrace();
            }
         } else if (id == settingFragment.fiveId) {
            settingFragment.getAnalytics().logEvent("SettingSCR_PermissionManager_Clicked");
            // requireContext throws IllegalStateException if the fragment is not attached, unlike
            // the checkNotNull on the activity field used by the share, rate and mail rows.
            settingFragment.startActivity(new Intent(settingFragment.requireContext(), PermissionManagerActivity.class));
         } else if (id == settingFragment.sixId) {
            // The about row opens its screen without logging an analytics event.
            settingFragment.startActivity(new Intent(settingFragment.requireContext(), AboutUsUsActivity.class));
         }

         return Unit.INSTANCE;
      case 3:
         PageSizeDialog pageSizeDialog = (PageSizeDialog)this.target;
         View letterView = (View)value;
         Intrinsics.checkNotNullParameter(pageSizeDialog, "this$0");
         Intrinsics.checkNotNullParameter(letterView, "it");
         // The Letter button passes 3 twice with its event name. ResultCallbackHandler's Business
         // branch calls the same method with 4, 4.
         pageSizeDialog.updateSelection(3, 3, "PageSizeDilg_ButtomLetter_Clicked");
         return Unit.INSTANCE;
      default:
         RequireNetWorkDialog networkDialog = (RequireNetWorkDialog)this.target;
         View closeView = (View)value;
         Intrinsics.checkNotNullParameter(networkDialog, "this$0");
         Intrinsics.checkNotNullParameter(closeView, "it");
         // The clicked View is only null-checked; any type outside 0 to 3 simply dismisses the
         // network dialog.
         networkDialog.dismiss();
         return Unit.INSTANCE;
      }
   }
}
