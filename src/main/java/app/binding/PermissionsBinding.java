/*
 * Base for the permission screen that keeps a back button, four permission rows and four texts as
 * public final fields, each set once from the constructor.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionsBinding extends BaseBinding {
    public static final int defaultIndex = 0;
    public final AppCompatImageView backButton;
    public final AppCompatTextView cameraText;
    public final RelativeLayout consentRow;
    public final AppCompatTextView galleryText;
    public final RelativeLayout galleryRow;
    public final RelativeLayout notificationRow;
    public final AppCompatTextView notificationText;
    public final RelativeLayout storageRow;
    public final AppCompatTextView storageText;

    /**
     * Rows come in the order gallery, storage, consent, notification, and texts in the order
     * camera, gallery, notification, storage. Each parameter goes to the field with the matching
     * name, so callers must keep to this order exactly.
     */
    public PermissionsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView backButton2, RelativeLayout galleryRow2, RelativeLayout storageRow2, RelativeLayout consentRow2, RelativeLayout notificationRow2, AppCompatTextView cameraText2, AppCompatTextView galleryText2, AppCompatTextView notificationText2, AppCompatTextView storageText2) {
        super(bindingComponent, root, 0);
        this.backButton = backButton2;
        this.galleryRow = galleryRow2;
        this.storageRow = storageRow2;
        this.consentRow = consentRow2;
        this.notificationRow = notificationRow2;
        this.cameraText = cameraText2;
        this.galleryText = galleryText2;
        this.notificationText = notificationText2;
        this.storageText = storageText2;
    }
}
