/*
 * Wraps the dialog_message view tree. inflate builds it with no parent, and the constructor casts
 * the root and looks up the message view once, so both can be read as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obrinex.ezscanner.scannertoscanpdf.R;

/** A dialog with one message line (dialog_message); CameraUiTask sets its text. */
public final class MessageDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatTextView tvMessage;

    private MessageDialogBinding(View root) {
        this.root = (LinearLayout) root;
        // Throws NullPointerException naming the id if the layout has no tv_message, so the
        // failure happens at inflation rather than on first use.
        tvMessage = Views.require(root, R.id.tv_message);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MessageDialogBinding inflate(LayoutInflater inflater) {
        return new MessageDialogBinding(inflater.inflate(R.layout.dialog_message, null, false));
    }
}
