/*
 * Holds a text view, a LinearLayout and a ViewPager2 of one layout as public final fields, set
 * once by the constructor, and tells the superclass there are zero observable fields. It has no
 * inflate method, so a subclass must be built with its views already found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class IntroPagerBinding extends BaseBinding {

    public static final int NO_INCLUDE_INDEX = 0;


    public final AppCompatTextView btnContinue;

    public final LinearLayout contentLayout;
    public final ViewPager2 viewPager;

    public IntroPagerBinding(
            DataBindingComponent bindingComponent
            , View view
            , AppCompatTextView btnContinue
            , LinearLayout contentLayout
            , ViewPager2 viewPager
    ) {
        super(bindingComponent, view, 0);


        this.btnContinue = btnContinue;
        this.contentLayout = contentLayout;

        this.viewPager = viewPager;
    }


}
