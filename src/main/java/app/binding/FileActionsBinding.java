/*
 * Holds five LinearLayout views as public final fields, set once by the constructor. It also
 * provides inflate(), which builds the binding from the dialog_main_options layout through
 * DataBindingUtil.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FileActionsBinding extends BaseBinding {

    // @formatter:off
    public final LinearLayout btnImportPdf;
    public final LinearLayout btnImportFilePdf;
    public final LinearLayout btnNewFolder;
    public final LinearLayout btnRename;
    public final LinearLayout btnSelect;
    // @formatter:on

    public FileActionsBinding(
                DataBindingComponent bindingComponent,
                View root,
                LinearLayout btnImportPdf,
                LinearLayout btnImportFilePdf,
                LinearLayout btnNewFolder,
                LinearLayout btnRename,
                LinearLayout btnSelect
        ) {
        // All five parameters share the LinearLayout type, so only their order decides which field
        // each view lands in.
        super(bindingComponent, root, 0);
        this.btnImportPdf = btnImportPdf;
        this.btnImportFilePdf = btnImportFilePdf;
        this.btnNewFolder = btnNewFolder;
        this.btnRename = btnRename;
        this.btnSelect = btnSelect;
    }

    public static final int layoutIndex = 0;

    /**
     * Returns a detached binding: no parent is given and attachToParent is false, so the caller
     * must add the root view itself.
     */
    public static FileActionsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_main_options, null, false);
    }
}
