/*
 * Handles a tap on a document row's share button. It disables that button for one second, then
 * hands the row's current document, document index and absolute adapter position to the adapter's
 * onDocumentMenuClick callback, if one is set.
 */
package screens.main;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function3;

public final class FileViewClickListener implements View.OnClickListener {
   public final  DocumentListAdapter.DocumentViewHolder holder;
   public final  DocumentListAdapter adapter;

   public FileViewClickListener(DocumentListAdapter.DocumentViewHolder holder, DocumentListAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   public final void onClick(View view) {
      DocumentListAdapter.DocumentViewHolder holder = this.holder;
      // new Handler() binds to the calling thread's looper, which is the main thread for click
      // events, so the re-enable also runs on the UI thread.
      holder.getBinding().imgShare.setEnabled(false);
      // Re-enables the view after a short delay to block repeated taps
      (new Handler()).postDelayed(() -> holder.getBinding().imgShare.setEnabled(true), 1000L);
      Log.d("LAM", "FileViewHolder: ");
      Function3 callback = this.adapter.getOnDocumentMenuClick();
      if (callback != null) {
         // Receivers get -1 (RecyclerView.NO_POSITION) as the position when the row is no longer
         // bound to an adapter position.
         callback.invoke(holder.getCurrentDocument(), holder.getDocumentIndex(), holder.getAbsoluteAdapterPosition());
      }

   }
}
