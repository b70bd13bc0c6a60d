// Stand-in for ButterKnife's @BindView (butterknife-annotations): the views are bound by the code's own
// *_ViewBinding classes, and most fields carry the annotation without an id, so here the id is optional.
package butterknife;

import android.view.View;

import androidx.annotation.IdRes;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

@Retention(CLASS)
@Target(FIELD)
public @interface BindView {
    @IdRes int value() default View.NO_ID;
}
