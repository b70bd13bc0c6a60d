package com.obrinex.ez.scanner.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obrinex.ez.scanner.R;

/**
 * Views of item_list_date, a date header of the main list.
 */
public final class ItemListDateBinding implements ViewBinding {
    public final View root;
    public final TextView txtGroupTime;

    private ItemListDateBinding(View root) {
        this.root = root;
        this.txtGroupTime = root.findViewById(R.id.txt_group_time);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemListDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemListDateBinding(inflater.inflate(R.layout.item_list_date, parent, attachToParent));
    }
}
