/*
 * Abstract binding for a two-column price table with a container, title, price and description per
 * column, plus a shared note. The constructor stores the nine views and passes a local field count
 * of zero to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PriceTableBinding extends BaseBinding {
    public final RelativeLayout layoutPriceOne;
    public final RelativeLayout layoutPriceTwo;
    public final AppCompatTextView tvDesOne;
    public final TextView tvDesTwo;
    public final TextView tvNote;
    public final TextView tvPriceOne;
    public final TextView tvPriceTwo;
    public final TextView tvTitleOne;
    public final TextView tvTitleTwo;

    /**
     * The argument order interleaves price and description per plan (price one, description one,
     * price two, description two) before the titles and note, which differs from field order.
     */
    public PriceTableBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layoutPrice1, RelativeLayout layoutPrice2, TextView tvPrice1, AppCompatTextView tvDes1, TextView tvPrice2, TextView tvDes2, TextView tvTitle1, TextView tvTitle2, TextView tvNote) {
        super(bindingComponent, root, 0);
        this.layoutPriceOne = layoutPrice1;
        this.layoutPriceTwo = layoutPrice2;
        this.tvPriceOne = tvPrice1;
        this.tvDesOne = tvDes1;
        this.tvPriceTwo = tvPrice2;
        this.tvDesTwo = tvDes2;
        this.tvTitleOne = tvTitle1;
        this.tvTitleTwo = tvTitle2;
        this.tvNote = tvNote;
    }
}
