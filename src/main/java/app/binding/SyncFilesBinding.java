package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding exposing four button containers. The delete button mapped in the subclass's id
 * table has no field here.
 */
public abstract class SyncFilesBinding extends ViewDataBinding {
    public static final int NONE;
    public final LinearLayout syncedButton;
    public final LinearLayout syncButton;
    public final LinearLayout saveFilesButton;
    public final LinearLayout editFilesButton;

    static {
        NONE = 0;
    }

    /**
     * A local field count of 0 means no observable variables are tracked.
     */
    public SyncFilesBinding(DataBindingComponent component, View root, LinearLayout syncedButton, LinearLayout syncButton, LinearLayout saveFilesButton, LinearLayout editFilesButton) {
        super(component, root, 0);
        this.syncedButton = syncedButton;
        this.syncButton = syncButton;
        this.saveFilesButton = saveFilesButton;
        this.editFilesButton = editFilesButton;
    }
}
