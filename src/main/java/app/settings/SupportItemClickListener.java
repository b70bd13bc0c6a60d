/*
 * Binds one SupportItem to a click: on each click it passes that item's id to the adapter's
 * listener function.
 */
package app.settings;

import android.view.View;

import com.obrinex.ez.scanner.model.SupportItem;

public final class SupportItemClickListener implements View.OnClickListener {
    public final SupportAdapter adapter;
    public final SupportItem item;

    public SupportItemClickListener(SupportAdapter adapter, SupportItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.invoke(item.getId());
    }
}
