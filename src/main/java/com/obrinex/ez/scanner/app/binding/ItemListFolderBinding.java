package com.obrinex.ez.scanner.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obrinex.ez.scanner.R;

/**
 * Views of item_list_folder, a folder row of the main list.
 */
public final class ItemListFolderBinding implements ViewBinding {
    public final View root;
    public final TextView txtText;
    public final TextView txtNumberFiles;
    public final View rightLayout;

    private ItemListFolderBinding(View root) {
        this.root = root;
        this.txtText = root.findViewById(R.id.txt_text);
        this.txtNumberFiles = root.findViewById(R.id.txt_number_files);
        this.rightLayout = root.findViewById(R.id.right_layout);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemListFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemListFolderBinding(inflater.inflate(R.layout.item_list_folder, parent, attachToParent));
    }
}
