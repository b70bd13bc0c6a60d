/*
 * Holds four views of one layout: a root ConstraintLayout, a content ConstraintLayout, an image
 * and a title. The constructor stores each argument as given, with no lookup and no null check.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLayoutBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;

    public ItemLayoutBinding(ConstraintLayout root, AppCompatImageView image, AppCompatTextView title, ConstraintLayout content) {
        this.rootLayout = root;
        this.imageView = image;
        this.titleText = title;
        this.contentLayout = content;
    }
}
