/*
 * Forwards a long press on a document row to the adapter's onDocumentLongClick callback, if set,
 * with the row's current document, document index and absolute adapter position.
 */
package screens.main;

import android.util.Log;
import android.view.View;

import com.obrinex.ez.scanner.database.table.Document;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ItemLongClickListener implements View.OnLongClickListener {
   public final  DocumentListAdapter.DocumentViewHolder holder;
   public final  DocumentListAdapter adapter;

   public ItemLongClickListener(DocumentListAdapter.DocumentViewHolder holder, DocumentListAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   public final boolean onLongClick(View view) {
      DocumentListAdapter.DocumentViewHolder holder = this.holder;
      Document document = holder.getCurrentDocument();
      DocumentListAdapter adapter = this.adapter;
      List documents = adapter.getDocuments();
      // The log line holds both the pressed document and the adapter's full document list.
      Log.d("LAM", "onLongClick: " + document + "##\n" + documents);
      Function3 callback = adapter.getOnDocumentLongClick();
      if (callback != null) {
         callback.invoke(holder.getCurrentDocument(), holder.getDocumentIndex(), holder.getAbsoluteAdapterPosition());
      }

      // Returning true consumes the long press, so no click follows it, even when no callback is
      // set.
      return true;
   }
}
