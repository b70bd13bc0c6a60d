/*
 * Feeds a RecyclerView with a mixed list: folder rows first, then document rows grouped under date
 * headers, each kind with its own holder and layout. buildItems groups the documents into the
 * items list, which getItemViewType, onBindViewHolder and the filter all read with the folder
 * count subtracted from the adapter position. The filter narrows documents from the unfiltered
 * copy in allDocuments, rebuilds items and redraws the whole list. Holders turn taps on rows and
 * on the share and option buttons into calls on the MainFragmentView listener, passing both the
 * file's grouped index and its adapter position.
 */
package com.obrinex.ez.scanner.screens.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.i1_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.obrinex.ez.scanner.model.DateItem;
import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.FileItem;
import com.obrinex.ez.scanner.model.FolderInfo;
import com.obrinex.ez.scanner.model.ListItem;
import com.obrinex.ez.scanner.screens.fragments.main.MainFragment;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

import listener.MainFragmentView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements Filterable {
  public final Activity activity;
  public final MainFragmentView listener;
  /**
   * Shown before all other rows; adapter positions below its size index straight into this list.
   */
  public List<FolderInfo> folders;
  /**
   * Mixes DateItem headers and FileItem rows in display order; each buildItems call replaces it
   * rather than clearing it.
   */
  public ArrayList items = new ArrayList();
  /**
   * The documents currently shown; in document mode this is the caller's own list, so filtering
   * clears and refills that list too.
   */
  public List<DocumentInfo> documents;
  /**
   * When true, file rows show a selection mark instead of share and options, and folder rows use
   * the unselected background.
   */
  public boolean selectionMode = false;
  /**
   * Unfiltered copy taken once at construction, and every filter pass starts from it; only the
   * document constructor sets it.
   */
  public ArrayList allDocuments;

  /**
   * Folder mode: there are no documents and buildItems is not called, so items stays empty and
   * only the given folders are shown; the fragment doubles as the listener.
   */
  public FilesAdapter(MainActivity activity, List folders, MainFragment mainFragment) {
    this.activity = activity;
    this.documents = new ArrayList<>();
    this.folders = folders;
    this.listener = mainFragment;
  }

  /**
   * Document mode: there are no folders, and items is built right away, before the listener is
   * stored, which works because buildItems does not use the listener.
   */
  public FilesAdapter(
          Activity activity, List<DocumentInfo> documents, MainFragmentView listener, boolean selectionMode) {
    this.activity = activity;
    this.folders = new ArrayList<>();
    this.documents = documents;
    this.buildItems();
    this.listener = listener;
    this.selectionMode = selectionMode;
    this.allDocuments = new ArrayList<DocumentInfo>(documents);
  }

  @Override
  public int getItemCount() {
    int size = this.items.size();
    return size + this.folders.size();
  }

  // Folders come first, followed by date headers (3) and files (1).
  @Override
  public int getItemViewType(int position) {
    if (position < this.folders.size()) {
      return 2;
    } else {
      // Example: with 2 folders and items [header, file, file], positions 0 and 1 give 2, position
      // 2 gives 3, and positions 3 and 4 give 1.
      return ((ListItem) this.items.get(position - this.folders.size())).getType();
    }
  }

  @Override
  public Filter getFilter() {
    // performFiltering runs on a worker thread and publishResults on the main thread, so the first
    // only builds a new list and leaves adapter state to the second.
    return new Filter() {
      @Override
      public FilterResults performFiltering(CharSequence constraint) {
        ArrayList<DocumentInfo> filteredList = new ArrayList<>();
        if (constraint == null || constraint.length() == 0) {
          filteredList.addAll(allDocuments);
        } else {
          // A match is a case-insensitive substring of the document name; for example "inv" keeps
          // a document named "Invoice 2".
          String filterPattern = constraint.toString().toLowerCase();

          for (DocumentInfo item : (ArrayList<DocumentInfo>) allDocuments) {
            if (item.name.toLowerCase().contains(filterPattern)) {
              filteredList.add(item);
            }
          }
        }
        FilterResults results = new FilterResults();
        results.values = filteredList;
        return results;
      }

      @Override
      public void publishResults(CharSequence constraint, FilterResults results) {
        // documents is refilled in place and items rebuilt from it, then every row is redrawn,
        // since positions and headers can all shift.
        documents.clear();
        documents.addAll((List) results.values);
        buildItems();
        notifyDataSetChanged();
      }
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (holder.getItemViewType()) {
      case 1:
        FilesAdapter.FileViewHolder fileViewHolder = (FilesAdapter.FileViewHolder) holder;
        // Subtracting the folder rows gives the index into items; date headers use the same offset
        // below.
        Object itemView = this.items.get(position - this.folders.size());
        FileItem fileItem = (FileItem) itemView;
        // position is the file's index among files only, set by buildItems, and is not the adapter
        // position.
        fileViewHolder.position = fileItem.position;
        fileViewHolder.document = fileItem.document;

        // The thumbnail is loaded asynchronously from the document's thumbPath into imgIcon.
        Glide.with(this.activity)
            .load(fileViewHolder.document.thumbPath)
            .k()
            .e(v5.l_2.b)
            .q()
            .into(fileViewHolder.imgIcon);

        fileViewHolder.txtNameFile.setText(fileViewHolder.document.name);
        // One page gets the singular label and two or more get the plural. The text is cleared
        // when pageNumber is 0 or less.
        if (fileViewHolder.document.pageNumber > 0) {
          if (fileViewHolder.document.pageNumber > 1) {
            fileViewHolder.txtPage.setText(fileViewHolder.document.pageNumber + " " + this.activity.getString(R.string.pages));
          } else {
            fileViewHolder.txtPage.setText(fileViewHolder.document.pageNumber + " " + this.activity.getString(R.string.page));
          }
        } else {
          fileViewHolder.txtPage.setText("");
        }

        fileViewHolder.txtDate.setText(fileViewHolder.document.createDate);
        // Each branch sets the visibility of all three views because a recycled holder keeps
        // whatever the previous row left.
        if (this.selectionMode) {
          fileViewHolder.imgShare.setVisibility(View.GONE);
          fileViewHolder.img_options_file.setVisibility(View.GONE);
          fileViewHolder.imgSelect.setVisibility(View.VISIBLE);
          if (fileViewHolder.document.selected) {
            fileViewHolder.imgSelect.setImageResource(R.drawable.ic_choose);
          } else {
            fileViewHolder.imgSelect.setImageResource(R.drawable.ic_choose_none);
          }
        } else {
          fileViewHolder.imgSelect.setVisibility(View.GONE);
          fileViewHolder.imgShare.setVisibility(View.VISIBLE);
          fileViewHolder.img_options_file.setVisibility(View.VISIBLE);
        }
        break;
      case 2:
        FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
        // Folders occupy the first positions, so the adapter position is the folder index
        // directly.
        FolderInfo folder = this.folders.get(position);
        folderViewHolder.txtText.setText(folder.name);

        // Counts the entries directly inside the path made of i1_2.H plus the folder name;
        // listFiles returns null when that path is not a readable directory, and that case shows
        // the same empty label as zero entries.
        File[] files = new File(i1_2.H + folder.name).listFiles();
        if (files != null && files.length > 0) {
          folderViewHolder.txtNumberFiles.setText(files.length + " " + this.activity.getString(R.string.files));
        } else {
          folderViewHolder.txtNumberFiles.setText(this.activity.getString(R.string.empty));
        }
        if (this.selectionMode) {
          folderViewHolder.layoutItem.setBackgroundResource(R.drawable.bg_item_unselect);
        } else {
          folderViewHolder.layoutItem.setBackgroundResource(R.drawable.bg_item_round);
        }
        break;
      case 3:
        FilesAdapter.DateViewHolder dateViewHolder = (FilesAdapter.DateViewHolder) holder;
        Object localItem = this.items.get(position - this.folders.size());
        DateItem item = (DateItem) localItem;

        String dateString = item.date;
        // The header key is the createDate string, parsed as day/month/year and reformatted with
        // the full month name in the default locale.
        SimpleDateFormat dateFormatFrom = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
          date = dateFormatFrom.parse(dateString);
        } catch (ParseException e) {
          e.printStackTrace();
        }

        SimpleDateFormat dateFormatTo = new SimpleDateFormat("dd MMMM, yyyy");
        String newDate = dateFormatTo.format(date);

        // Headers are hidden when items holds three or fewer entries: one date with up to two
        // files hides its header, while two dates with one file each (four entries) keep theirs.
        if (this.items.size() <= 3) {
          dateViewHolder.txtText.setVisibility(View.GONE);
        }

        // Today is formatted with the same pattern and compared as text with the raw key, so a
        // match shows the today label instead of the long date.
        if ((new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()))
            .format(new Date())
            .equals(item.date)) {
          dateViewHolder.txtText.setText(this.activity.getString(R.string.today));
        } else {
          dateViewHolder.txtText.setText(newDate);
        }
      default:
        return;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view;
    // The view types match getItemViewType: 1 is a file, 2 a folder and 3 a date header; any other
    // type yields null.
    switch (viewType) {
      case 1:
        view = inflater.inflate(R.layout.item_list_file, parent, false);
        holder = new FilesAdapter.FileViewHolder(view);
        break;
      case 2:
        view = inflater.inflate(R.layout.item_list_folder, parent, false);
        holder = new FilesAdapter.FolderViewHolder(view);
        break;
      case 3:
        view = inflater.inflate(R.layout.item_list_date, parent, false);
        holder = new FilesAdapter.DateViewHolder(view);
        break;
      default:
        holder = null;
        break;
    }

    return holder;
  }

  // Groups the documents by creation date; each group starts with a date header.
  public void buildItems() {
    this.items = new ArrayList();
    int i = 0;
    // LinkedHashMap keeps dates in the order their first document appears, and documents sharing a
    // date join that group even when they are not adjacent.
    Map map = new LinkedHashMap();
    for (DocumentInfo info : this.documents) {
      String key = info.createDate;
      if (map.containsKey(key)) {
        List group = (List) map.get(key);
        group.add(info);
      } else {
        ArrayList group = new ArrayList<>();
        group.add(info);
        map.put(key, group);
      }
    }
    Set<String> keyList = map.keySet();
    Iterator keyItems = keyList.iterator();
    while (keyItems.hasNext()) {
      String key = (String) keyItems.next();
      DateItem item = new DateItem();
      item.date = key;
      this.items.add(item);
      List list = (List) map.get(key);
      Objects.requireNonNull(list);
      for (Iterator listItems = list.iterator(); listItems.hasNext(); ) {
        Object rowItem = listItems.next();
        FileItem fileItem = new FileItem();
        DocumentInfo document = (DocumentInfo) rowItem;
        fileItem.document = document;
        // i counts files across all groups and skips headers. Example: documents A (day one), B
        // (day two), C (day one) give header one, A at 0, C at 1, header two, B at 2, so C's
        // position differs from its index 2 in documents.
        int position = i++;
        fileItem.position = position;
        this.items.add(fileItem);
      }
    }
  }

  @SuppressLint("NonConstantResourceId")
  public class DateViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtGroupTime)
    TextView txtText;

    public DateViewHolder(View itemView) {
      super(itemView);
      ButterKnife.a(itemView, this);
    }
  }

  @SuppressLint("NonConstantResourceId")
  public class FileViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_icon)
    RoundedImageView imgIcon;

    @BindView(R.id.txt_name_file)
    TextView txtNameFile;

    @BindView(R.id.txt_page)
    TextView txtPage;

    @BindView(R.id.txt_date)
    TextView txtDate;

    @BindView(R.id.img_select)
    ImageView imgSelect;

    @BindView(R.id.img_options_file)
    ImageView img_options_file;

    @BindView(R.id.img_share)
    ImageView imgShare;

    @BindView(R.id.info_view)
    View layoutItem;

    public int position = 0;
    public DocumentInfo document;

    public FileViewHolder(View itemView) {
      super(itemView);
      ButterKnife.a(itemView, this);
    }

    int c() { return getAdapterPosition(); }

    /**
     * Static helpers that the delayed callbacks run to re-enable the buttons after the one-second
     * lock.
     */
    public static void enableShare(FileViewHolder holder) {
      holder.imgShare.setEnabled(true);
    }

    public static void enableOptions(FileViewHolder holder) {
      holder.img_options_file.setEnabled(true);
    }

    @OnClick
    public void onClick(View view) {
      Log.e("JUNO", "onClick: " + position + "##" + c());
      // Passes the document, its grouped file index and the current adapter position, which also
      // counts folder and header rows.
      listener.onDocumentItemClicked(this.document, position, c());
    }

    // The button is disabled for a second to ignore repeated taps.
    @OnClick(R.id.img_options_file)
    public void onOptionClicked() {
      img_options_file.setEnabled(false);
      // new Handler() uses the current thread's looper, which is the main thread because clicks
      // arrive there, so the re-enable runs on it after 1000 ms.
      new Handler().postDelayed(() -> enableOptions(this), 1000L);
      Log.e("JUNO", "onOptionClicked: " + position);
      listener.onItemClicked(position, c());
    }

    @OnClick(R.id.img_share)
    public void onShareClicked() {
      imgShare.setEnabled(false);
      // The share button gets the same one-second lock as the options button.
      new Handler().postDelayed(() -> enableShare(this), 1000L);
      listener.onDocumentShare(this.document, position, c());
    }

    @OnLongClick
    public boolean onLongClick(View view) {
      Log.e("JUNO", "onLongClick: " + position + "##" + c());
      c();
      listener.onFileLongPress(position);
      // Returning true consumes the long press, so the row's click listener does not also fire.
      return true;
    }
  }

  @SuppressLint("NonConstantResourceId")
  public class FolderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.info_view)
    RelativeLayout layoutItem;
    @BindView(R.id.txt_text)
    TextView txtText;
    @BindView(R.id.txt_number_files)
    TextView txtNumberFiles;

    public FolderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.a(itemView, this);
    }

    int d() { return getAdapterPosition(); }

    @OnClick
    public void onClick(View view) {
      // NO_POSITION means the holder is not bound to an adapter slot, for example while it is
      // being removed; folders.get would then be called with -1.
      if (d() == RecyclerView.NO_POSITION) return;
      FolderInfo folder = folders.get(d());
      d();
      listener.onFolderClicked(folder);
    }

    @OnLongClick
    public boolean onLongClick(View view) {
      // A long press on a folder starts file selection without passing the folder, and returns
      // true even when the position is gone so the press is still consumed.
      if (d() == RecyclerView.NO_POSITION) return true;
      folders.get(d());
      d();
      listener.onFileSelectionStarted();
      return true;
    }
  }
}
