package screens.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.database.table.Folder;

import app.documentlist.FolderRefreshListener;

import java.util.List;

/**
 * Handles a long press on a folder row. It passes the folder at holder.getAbsoluteAdapterPosition() and that index to
 * onFolderLongClick.
 */
public final class FolderLongClickListener implements View.OnLongClickListener {
   public final  DocumentListAdapter adapter;
   public final  DocumentListAdapter.FolderViewHolder holder;

   public FolderLongClickListener(DocumentListAdapter adapter, DocumentListAdapter.FolderViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   public final boolean onLongClick(View view) {
      DocumentListAdapter adapter = this.adapter;
      app.documentlist.FolderRefreshListener listener = adapter.getOnFolderLongClick();
      if (listener != null) {
         List<Folder> folders = adapter.getFolders();
         RecyclerView.ViewHolder holder = this.holder;
         if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return true;
         // The index from getAbsoluteAdapterPosition() must lie within folders, or get throws IndexOutOfBoundsException.
         listener.invoke(folders.get(holder.getAbsoluteAdapterPosition()), holder.getAbsoluteAdapterPosition());
      }

      // Consumes the long press even when no listener is set, so no click follows.
      return true;
   }
}
