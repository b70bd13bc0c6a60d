/*
 * Abstract binding for the fragment_setting layout: a subclass locates twenty-one views and passes
 * them to the constructor, which stores each in a final field. inflate() creates the layout
 * through DataBindingUtil and returns its binding as this type. Callers read the fields directly
 * to reach the icons, the section layouts, the lists, the switch and the text views.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MainScreenBinding extends BaseBinding {

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant and other classes read it at run time; it is the value passed to BaseBinding.
     */
    public static final int NO_FLAGS;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final RoundedImageView avatarImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout layoutCross;
    public final ConstraintLayout footerLayout;
    public final GridLayout gridContainer;
    /**
     * Five sibling section layouts, stored in the order the constructor receives them.
     */
    public final ConstraintLayout sectionOneLayout;
    public final ConstraintLayout sectionTwoLayout;
    public final ConstraintLayout sectionThreeLayout;
    public final ConstraintLayout sectionFourLayout;
    public final ConstraintLayout sectionFiveLayout;
    /**
     * A list view from an external ads library; this class only holds it and does not configure
     * it.
     */
    public final EcoListAppLiteView listAppLite;
    public final RecyclerView recyclerView;
    public final SwitchCompat notificationSwitch;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView txtSeeAll;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Parameter order is the contract with subclasses: two AppCompatImageViews and a
     * RoundedImageView first, then the layouts, the two list views, the switch and six text views.
     * Swapping two arguments of the same type still compiles but puts views under the wrong field
     * names.
     */
    public MainScreenBinding(DataBindingComponent bindingComponent,
                             View view,
                             AppCompatImageView iconLeft,
                             AppCompatImageView iconRight,
                             RoundedImageView avatarImage,
                             ConstraintLayout headerLayout,
                             ConstraintLayout layoutCross,
                             ConstraintLayout footerLayout,
                             GridLayout gridContainer,
                             ConstraintLayout sectionOneLayout,
                             ConstraintLayout sectionTwoLayout,
                             ConstraintLayout sectionThreeLayout,
                             ConstraintLayout sectionFourLayout,
                             ConstraintLayout sectionFiveLayout,
                             EcoListAppLiteView listAppLite,
                             RecyclerView recyclerView,
                             SwitchCompat notificationSwitch,
                             AppCompatTextView titleText,
                             AppCompatTextView subtitleText,
                             AppCompatTextView captionText,
                             AppCompatTextView bodyText,
                             AppCompatTextView footerText,
                             AppCompatTextView txtSeeAll) {
        super(bindingComponent, view, NO_FLAGS);

        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.layoutCross = layoutCross;
        this.footerLayout = footerLayout;
        this.gridContainer = gridContainer;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.sectionThreeLayout = sectionThreeLayout;
        this.sectionFourLayout = sectionFourLayout;
        this.sectionFiveLayout = sectionFiveLayout;
        this.listAppLite = listAppLite;
        this.recyclerView = recyclerView;
        this.notificationSwitch = notificationSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.txtSeeAll = txtSeeAll;
    }

    /**
     * Passing a null parent means the root's layout_ attributes are not resolved against a
     * container, and false leaves attaching to the caller; the generic result is checked against
     * MainScreenBinding on return.
     */
    public static MainScreenBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.fragment_setting, null, false);
    }
}
