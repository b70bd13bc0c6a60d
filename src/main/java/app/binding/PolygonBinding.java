/*
 * Holds a ConstraintLayout and a PolygonView from one layout. inflate() builds the binding from
 * fragment_batch_editor_page through DataBindingUtil with a null parent and attachToParent false,
 * so the caller must add the returned root to a view hierarchy itself. The generic result is cast
 * to PolygonBinding, so a different binding type for that layout fails at runtime.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.detect.PolygonView;

public abstract class PolygonBinding extends BaseBinding {
    public static final int ROOT_INDEX = 0;
    public final ConstraintLayout rootLayout;
    public final PolygonView polygonView;

    public PolygonBinding(DataBindingComponent bindingComponent, View root,
                                    ConstraintLayout rootLayout,
                                    PolygonView polygonView) {
        super(bindingComponent, root,  0);
        this.rootLayout = rootLayout;
        this.polygonView = polygonView;
    }

    public static PolygonBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.fragment_batch_editor_page, null, false);
    }
}
