package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.RoundSquareImageView;
import com.obrinex.ez.scanner.customview.SquareImageView;

import me.grantland.widget.AutofitTextView;

/**
 * Binding for one grid cell. checkImage and badgeImage share a type, so passing them in the wrong
 * order still compiles but binds each to the other's view; keep the declared order.
 */
public abstract class GridItemBinding extends ViewDataBinding {
    public final AppCompatImageView checkImage;
    public final RoundSquareImageView thumbImage;
    public final AppCompatImageView badgeImage;
    public final RelativeLayout itemLayout;
    public final SquareImageView photoImage;
    public final AutofitTextView nameText;

    public GridItemBinding(
            androidx.databinding.d_2 bindingComponent,
            View root,
            AppCompatImageView checkImage,
            RoundSquareImageView thumbImage,
            AppCompatImageView badgeImage,
            RelativeLayout itemLayout,
            SquareImageView photoImage,
            AutofitTextView nameText) {
        super(bindingComponent, root, 0);
        this.checkImage = checkImage;
        this.thumbImage = thumbImage;
        this.badgeImage = badgeImage;
        this.itemLayout = itemLayout;
        this.photoImage = photoImage;
        this.nameText = nameText;
    }

}
