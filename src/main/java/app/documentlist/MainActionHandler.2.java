package app.documentlist;

import android.view.View;

import app.extension.CoroutineLaunchExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback for two call sites, picked by kind: 0 handles an observed Boolean, any other value
 * handles the share button click.
 */
public final class MainActionHandler implements Function1 {
  public final int kind;

  public final MainFragment fragment;

  public MainActionHandler(MainFragment mainFragment, int i) {
    this.kind = i;
    this.fragment = mainFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        Boolean z = (Boolean) obj;
        MainFragment $this$registerObserver = this.fragment;
        Intrinsics.checkNotNullParameter($this$registerObserver, "$this_registerObserver");
        // The Boolean itself is ignored; every emission launches the same main-thread job.
        CoroutineLaunchExtKt.launchMain($this$registerObserver, new RegisterObserverContinuation($this$registerObserver, null));
        return Unit.INSTANCE;
      default:
        View view = (View) obj;
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "$this_setupClickListeners");
        Intrinsics.checkNotNullParameter(view, "it");
        mainFragment.getAppService().logEvent("SelectSCR_Share_Clicked");
        mainFragment.isSearching = true;
        // The dialog's document is cleared before it is shown because the share below works on the
        // selected documents, not on one document.
        mainFragment.getProgressDialog().document = null;
        mainFragment.getProgressDialog().showDialog("MainScreen", "Share", true);
        DocumentListKt.shareSelectedDocuments(mainFragment);
        return Unit.INSTANCE;

    }
  }
}
