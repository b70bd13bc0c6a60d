package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.RoundSquareImageView;
import com.obrinex.ez.scanner.customview.SquareImageView;

import me.grantland.widget.AutofitTextView;

/**
 * Binding for one grid cell. imgCheck and imgPro share a type, so passing them in the wrong
 * order still compiles but binds each to the other's view; keep the declared order.
 */
public abstract class GridItemBinding extends BaseBinding {
    public final AppCompatImageView imgCheck;
    public final RoundSquareImageView imgFilterPreview;
    public final AppCompatImageView imgPro;
    public final RelativeLayout itemLayout;
    public final SquareImageView selectView;
    public final AutofitTextView txtFilterName;

    public GridItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            AppCompatImageView imgCheck,
            RoundSquareImageView imgFilterPreview,
            AppCompatImageView imgPro,
            RelativeLayout itemLayout,
            SquareImageView selectView,
            AutofitTextView txtFilterName) {
        super(bindingComponent, root, 0);
        this.imgCheck = imgCheck;
        this.imgFilterPreview = imgFilterPreview;
        this.imgPro = imgPro;
        this.itemLayout = itemLayout;
        this.selectView = selectView;
        this.txtFilterName = txtFilterName;
    }

}
