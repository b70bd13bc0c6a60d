/*
 * Abstract binding for a dialog of four LinearLayout action rows, each stored as given by the
 * constructor, with 0 local fields reported to BaseBinding.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SyncFilesBinding extends BaseBinding {
    public static final int NONE;
    public final LinearLayout btnDeleteFile;
    public final LinearLayout btnEditFiles;
    public final LinearLayout btnSaveFiles;
    public final LinearLayout btnSync;

    static {
        NONE = 0;
    }

    public SyncFilesBinding(DataBindingComponent component, View root, LinearLayout btnDeleteFile, LinearLayout btnEditFiles, LinearLayout btnSaveFiles, LinearLayout btnSync) {
        super(component, root, 0);
        this.btnDeleteFile = btnDeleteFile;
        this.btnEditFiles = btnEditFiles;
        this.btnSaveFiles = btnSaveFiles;
        this.btnSync = btnSync;
    }

    public static SyncFilesBinding inflate(LayoutInflater inflater) {
        // Passes null as parent and false for attaching, so the caller must add the returned root
        // to a window or view.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_files_option, null, false);
    }
}
