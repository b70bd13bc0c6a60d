/*
 * Holds the two icon views and four option text views of the dialog_permission layout as public
 * final fields, set once by the constructor. A static inflate() builds that layout and its binding
 * through DataBindingUtil.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ChoiceGridBinding extends BaseBinding {
    public static final int NO_INDEX = 0;

    public final AppCompatImageView leftIcon;
    public final AppCompatImageView imgCancel;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;


    public ChoiceGridBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView leftIcon, AppCompatImageView imgCancel, TextView firstOption, TextView secondOption, TextView thirdOption, TextView fourthOption) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.imgCancel = imgCancel;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
    }

    public static ChoiceGridBinding inflate(LayoutInflater inflater) {
        // The null parent and false flag leave the root unattached, so the caller must place
        // getRoot() itself. The result is cast to ChoiceGridBinding, and that cast throws
        // ClassCastException if the layout's generated binding has another type.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_permission, null, false);
    }
}
