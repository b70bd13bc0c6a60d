package screens.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.database.table.Folder;


import java.util.List;

/**
 * Handles a tap on a folder row. It passes the folder at holder.getAbsoluteAdapterPosition() and that same index to
 * onFolderClick.
 */
public final class FolderClickListener implements View.OnClickListener {
   public final  DocumentListAdapter adapter;
   public final  DocumentListAdapter.FolderViewHolder holder;

   public FolderClickListener(DocumentListAdapter adapter, DocumentListAdapter.FolderViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   public final void onClick(View view) {
      DocumentListAdapter adapter = this.adapter;
      app.documentlist.FolderClickListener callback = adapter.getOnFolderClick();
      if (callback != null) {
         List<Folder> folders = adapter.getFolders();
         RecyclerView.ViewHolder holder = this.holder;
         if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
         // The index from getAbsoluteAdapterPosition() must lie within folders, or get throws IndexOutOfBoundsException.
         callback.invoke(folders.get(holder.getAbsoluteAdapterPosition()), holder.getAbsoluteAdapterPosition());
      }

   }
}
