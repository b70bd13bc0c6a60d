/*
 * Binding for a layout with five options, each made of a ripple container, an icon, a label and a
 * radio image; all view fields live in FeatureBaseBinding. Its own state is one dirty flag:
 * invalidateAll sets it to 1, hasPendingBindings reads it, and executeBindings clears it and
 * writes to no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.R;

import com.balysv.materialripple.MaterialRippleLayout;

public final class DocumentTypeBinding extends FeatureBaseBinding {

    /**
     * Twenty-two view ids map to slots 1 to 22. Each option takes four consecutive slots in
     * layout, icon, text, radio order; for example, the A4 group sits at 2 to 5, with the title at
     * 1 and the done text at 22.
     */
    public static final SparseIntArray idIndexMap;

    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings reports false until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.txt_title, 1);
        idIndexMap.put(R.id.layout_a4, 2);
        idIndexMap.put(R.id.icon_a4, 3);
        idIndexMap.put(R.id.txt_a4, 4);
        idIndexMap.put(R.id.img_icon_radio_a4, 5);
        idIndexMap.put(R.id.layout_letter, 6);
        idIndexMap.put(R.id.icon_letter, 7);
        idIndexMap.put(R.id.txt_letter, 8);
        idIndexMap.put(R.id.img_icon_radio_letter, 9);
        idIndexMap.put(R.id.layout_card, 10);
        idIndexMap.put(R.id.icon_card, 11);
        idIndexMap.put(R.id.txt_card, 12);
        idIndexMap.put(R.id.img_icon_radio_id_card, 13);
        idIndexMap.put(R.id.layout_a5, 14);
        idIndexMap.put(R.id.icon_a5, 15);
        idIndexMap.put(R.id.txt_a5, 16);
        idIndexMap.put(R.id.img_icon_radio_a5, 17);
        idIndexMap.put(R.id.layout_a3, 18);
        idIndexMap.put(R.id.icon_a3, 19);
        idIndexMap.put(R.id.txt_a3, 20);
        idIndexMap.put(R.id.img_icon_radio_a3, 21);
        idIndexMap.put(R.id.txt_done, 22);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and requestRebind is called only after the lock is
        // released.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Views arrive grouped by kind: five radio images, five ripple layouts, one ConstraintLayout,
     * five labels, then the done text. This differs from the per-option order of idIndexMap, so
     * keep this order when changing the base.
     */
    public DocumentTypeBinding(DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView imgIconRadioA4, androidx.appcompat.widget.AppCompatImageView imgIconRadioLetter, androidx.appcompat.widget.AppCompatImageView imgIconRadioIdCard, androidx.appcompat.widget.AppCompatImageView imgIconRadioA5, androidx.appcompat.widget.AppCompatImageView imgIconRadioA3, MaterialRippleLayout layoutA4, MaterialRippleLayout layoutLetter, MaterialRippleLayout layoutCard, MaterialRippleLayout layoutA5, MaterialRippleLayout layoutA3, ConstraintLayout layoutA3Root, androidx.appcompat.widget.AppCompatTextView txtA4, androidx.appcompat.widget.AppCompatTextView txtLetter, androidx.appcompat.widget.AppCompatTextView txtCard, androidx.appcompat.widget.AppCompatTextView txtA5, androidx.appcompat.widget.AppCompatTextView txtA3, androidx.appcompat.widget.AppCompatTextView txtDone) {
        super(bindingComponent, root, imgIconRadioA4, imgIconRadioLetter, imgIconRadioIdCard, imgIconRadioA5, imgIconRadioA3, layoutA4, layoutLetter, layoutCard, layoutA5, layoutA3, layoutA3Root, txtA4, txtLetter, txtCard, txtA5, txtA3, txtDone);
    }

}
