package modules.suite.scanner.core.screens.iap;

import android.graphics.Color;
import android.widget.TextView;

import com.obrinex.ez.scanner.screens.iap.InAppPurcharseActivity;

/** The old purchase screen's presenter: it holds the screen while shown and colours its plan rows. */
public final class InAppPurchasePresenter {
    public InAppPurcharseActivity listener;

    public void detach() {
        listener = null;
    }

    /** A plan's name and price in one colour ("#RRGGBB" or "#AARRGGBB"). */
    public void setItemColor(String color, TextView name, TextView price) {
        int value = Color.parseColor(color);
        name.setTextColor(value);
        price.setTextColor(value);
    }
}
