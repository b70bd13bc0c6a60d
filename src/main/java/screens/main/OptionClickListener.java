/*
 * Handles a tap on a document row's options button. It disables the button for one second, then
 * passes the row's document index and absolute adapter position to the adapter's
 * onSelectionChanged callback, if set. Unlike the other row listeners, it sends no Document.
 */
package screens.main;

import android.os.Handler;
import android.view.View;

import android.util.Log;

import kotlin.jvm.functions.Function2;

public final class OptionClickListener implements View.OnClickListener {
   public final  DocumentListAdapter.DocumentViewHolder holder;
   public final  DocumentListAdapter adapter;

   public OptionClickListener(DocumentListAdapter.DocumentViewHolder holder, DocumentListAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   public final void onClick(View view) {
      DocumentListAdapter.DocumentViewHolder holder = this.holder;
      // Disabling happens before the callback, so a second tap within the delay cannot fire the
      // callback again.
      holder.getBinding().imgOptionsFile.setEnabled(false);
      // Re-enables the button after a short delay to block repeated taps
      (new Handler()).postDelayed(() -> holder.getBinding().imgOptionsFile.setEnabled(true), 1000L);
      Log.d("LAM", "onOptionClicked: " + holder.getDocumentIndex());
      Function2 callback = this.adapter.getOnSelectionChanged();
      if (callback != null) {
         callback.invoke(holder.getDocumentIndex(), holder.getAbsoluteAdapterPosition());
      }

   }
}
