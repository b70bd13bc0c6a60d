package app.screens.actions;

import com.obrinex.ez.scanner.model.Signature;

import java.io.Serializable;

/**
 * Handles a tapped signature row: with the selected flag set the select listener is told,
 * otherwise the click listener is told and the dialog closes.
 */
public final class SignatureSelectHandler implements kotlin.jvm.functions.Function3 {
    public final SignatureDialog dialog;

    public SignatureSelectHandler(SignatureDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Every path returns kotlin.Unit.a. The dialog stays open after a selection and closes only on a
     * plain click.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Integer position = (Integer) first;
        // getClass() throws NullPointerException on a null position before any listener runs.
        position.getClass();
        Signature signature = (Signature) second;
        // Unboxing throws NullPointerException when third is null.
        boolean selected = (Boolean) third;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signature, "signature");
        SignatureDialog target = dialog;
        if (selected) {
            SignatureSelectListener listener = target.selectListener;
            if (listener != null) {
                listener.invoke(position, signature);
            }
        } else {
            // A missing listener still lets the dialog close.
            SignatureItemClickListener listener = target.owner;
            if (listener != null) {
                listener.invoke(position, signature);
            }
            target.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
