/*
 * Holds one target object and runs one of four callbacks on it, chosen by kind, each casting
 * target and the incoming value to the types that branch expects. Kind 0 ends the filter screen
 * with a result code. Kind 1 hides the result screen's loading view and reloads the pages of its
 * current document. Kind 2 logs a delete click, runs the sheet's delete action if one is set, then
 * dismisses the sheet. Every other kind stores the received AppAds, configures the list-app
 * screen's WebView and loads the ad HTML into it.
 */
package app.filter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.ads.model.AppAds;

import app.dialog.options.FilesOptionSheet;

import app.result.ResultExKt;

import app.result.ResultViewModel;

import app.ads.banner.DefaultPosterChromeClient;

import app.session.EcoWebViewClient;


import com.obrinex.ads.listapp.EcoListAppActivity;

import com.obrinex.ez.scanner.database.table.Document;

import com.obrinex.ez.scanner.screens.filter.FilterActivity;

import com.obrinex.ez.scanner.screens.result.ResultActivity;

import kotlin.Unit;

import com.obrinex.ads.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallback implements Function1 {
  /**
   * Chooses the branch of invoke; the caller must pair it with a target of that branch's type, or
   * the cast throws ClassCastException.
   */
  public final int kind;

  public final Object target;
  public ActivityCallback(int i, Object act) {
    this.kind = i;
    this.target = act;
  }

  @Override
  public final Object invoke(Object value) {
    switch (this.kind) {
      case 0: {
        FilterActivity filterActivity = (FilterActivity) target;
        Unit unit = (Unit) value;
        Intrinsics.checkNotNullParameter(filterActivity, "$this_registerObservers");
        // The result code is set before finish so it is delivered with the finishing activity.
        filterActivity.setResult(996);
        filterActivity.finish();
        return Unit.INSTANCE;
      }
      case 1: {
        ResultActivity activity = (ResultActivity) target;
        String str = (String) value;
        ResultExKt.hideLoading(activity);
        Document document = activity.document;
        // Without a document the loading view is still hidden, but pages is left as it was.
        if (document != null) {
          ResultViewModel scanViewModel = activity.getViewModel();
          String id2 = document.id;
          Intrinsics.checkNotNullParameter(id2, "docId");
          activity.pages = scanViewModel.pageRepository.getPages(id2);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        FilesOptionSheet filesOptionSheet = (FilesOptionSheet) target;
        View view = (View) value;
        Intrinsics.checkNotNullParameter(filesOptionSheet, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        filesOptionSheet.getAnalytics().logEvent("Doc_MoreOPT_Delete_Clicked");
        Function0<Unit> function0 = filesOptionSheet.deleteFileAction;
        // The delete action is optional; when it is unset the click is still logged and the sheet
        // still dismissed.
        if (function0 != null) {
          function0.invoke();
        }
        filesOptionSheet.dismiss();
        return Unit.INSTANCE;
      }
      default: {
        EcoListAppActivity ecoListAppActivity = (EcoListAppActivity) target;
        AppAds appAds = (AppAds) value;
        Intrinsics.checkNotNullParameter(appAds, "appAds");
        // Stored first because the later null check and the HTML load read the field, not the
        // parameter.
        ecoListAppActivity.appAds = appAds;
        ecoListAppActivity.progressBar = (ProgressBar) ecoListAppActivity.findViewById(R.id.progress);
        WebView webView = (WebView) ecoListAppActivity.findViewById(R.id.webView);
        ecoListAppActivity.webView = webView;
        // findViewById gives null when the layout has no such view; each later step re-reads the
        // field and throws UninitializedPropertyAccessException the same way.
        if (webView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("webview");
          throw null;
        }
        // Scripts are enabled so the page can call the bridge added below, while content and file
        // access are turned off.
        webView.getSettings().setJavaScriptEnabled(true);
        WebView webView1 = ecoListAppActivity.webView;
        if (webView1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("webview");
          throw null;
        }
        webView1.getSettings().setAllowContentAccess(false);
        WebView webView2 = ecoListAppActivity.webView;
        if (webView2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("webview");
          throw null;
        }
        webView2.getSettings().setAllowFileAccess(false);
        WebView webView3 = ecoListAppActivity.webView;
        if (webView3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("webview");
          throw null;
        }
        // The bridge is added before any HTML is loaded and is exposed to page scripts under the
        // name android.
        webView3.addJavascriptInterface(new EcoListAppActivity.AdsJsBridge(ecoListAppActivity, ecoListAppActivity.callback), "android");
        WebView webView4 = ecoListAppActivity.webView;
        if (webView4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("webview");
          throw null;
        }
        // The field holds the parameter that was checked as non-null, so the chrome client is
        // installed on this path.
        if (ecoListAppActivity.appAds != null) {
          webView4.setWebChromeClient(new DefaultPosterChromeClient());
        }
        webView4.setWebViewClient(new EcoWebViewClient(ecoListAppActivity));
        AppAds appAds2 = ecoListAppActivity.appAds;
        if (appAds2 != null) {
          // Every stopPropagation call text is stripped from the HTML before it is loaded.
          String html = appAds2.getHtmlStr().replace("e.stopPropagation();", "");
          WebView webView5 = ecoListAppActivity.webView;
          if (webView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webview");
            throw null;
          }
          // The HTML is loaded from a string as UTF-8, with no base URL and no history URL.
          webView5.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
