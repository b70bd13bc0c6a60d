/*
 * Forwards a tap on a document row to the adapter's onDocumentClick callback, if set, with the
 * row's current document, document index and absolute adapter position. The index and position are
 * logged first.
 */
package screens.main;

import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function3;

public final class ItemClickListener implements View.OnClickListener {
   public final  DocumentListAdapter.DocumentViewHolder holder;
   public final  DocumentListAdapter adapter;

   public ItemClickListener(DocumentListAdapter.DocumentViewHolder holder, DocumentListAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   public final void onClick(View view) {
      DocumentListAdapter.DocumentViewHolder holder = this.holder;
      Log.d("LAM", "onClick: " + holder.getDocumentIndex() + "##" + holder.getAbsoluteAdapterPosition());
      Function3 callback = this.adapter.getOnDocumentClick();
      if (callback != null) {
         callback.invoke(holder.getCurrentDocument(), holder.getDocumentIndex(), holder.getAbsoluteAdapterPosition());
      }

   }
}
