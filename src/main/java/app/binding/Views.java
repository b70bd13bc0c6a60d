package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The required-child lookup of the plain view holders. */
final class Views {
    private Views() {
    }

    /** The view with this id under root; a missing one fails naming its id. */
    static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
