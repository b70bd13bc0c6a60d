/*
 * Another Function0 dispatcher keyed by type, with target cast separately in each branch. One
 * branch returns the view model's export state and one opens the folder dialog for the currently
 * selected document. One makes the paywall's top layout visible, and any other type runs a shimmer
 * on a view.
 */
package screens.main;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PaywallSixBinding;
import app.dialog.NewFolderDialog;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.view.ViewExtensions;

public final class FolderValueProvider implements Function0 {
   public final  int type;
   public final  Object target;

   public FolderValueProvider(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   public final Object invoke() {
      switch(this.type) {
      case 0:
         MainViewModel viewModel = (MainViewModel)this.target;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         return viewModel.exportService.exportState;
      case 1:
         FolderActivity folderActivity = (FolderActivity)this.target;
         Document document = folderActivity.selectedDocument;
         // With no document selected nothing opens, and Unit is still returned.
         if (document != null) {
            // itemSelector is a Lazy, so the same NewFolderDialog instance is reused on every
            // call.
            NewFolderDialog dialog = (NewFolderDialog)((Lazy)folderActivity.itemSelector).getValue();
            dialog.document = document;
            // The document and mode 2 are written onto that shared instance before show, so they
            // replace whatever an earlier caller set.
            dialog.mode = 2;
            dialog.show();
         }

         return Unit.INSTANCE;
      case 2:
         ConstraintLayout layoutTop = ((PaywallSixBinding)this.target).layoutTop;
         Intrinsics.checkNotNullExpressionValue(layoutTop, "layoutTop");
         ViewExtensions.show(layoutTop);
         return Unit.INSTANCE;
      default:
         View view = (View)this.target;
         Intrinsics.checkNotNullParameter(view, "$this_shimmer");
         // The target must be a View; it and 1000L are passed unchanged to ViewExtensions.shimmer.
         ViewExtensions.shimmer(view, 1000L);
         return Unit.INSTANCE;
      }
   }
}
