/*
 * Connects PageSizeDialog to its layout. Each of the five size rows gets its own listener class,
 * and each of these calls onPageSizeChange with the tapped row. The done view gets a listener that
 * calls onDoneClick, and the dialog's three view lists are filled. The six clickable views are
 * kept in fields so that unbind can remove their listeners. unbind touches nothing else, so the
 * lists stay set on the dialog.
 */
package com.obrinex.ez.scanner.screens.fragments.setting.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import bindings.ViewFinder;

public class PageSizeDialog_ViewBinding implements Unbinder {
    public final View a4Layout;
    public final View letterLayout;
    public final View cardLayout;
    public final View a5Layout;
    public final View a3Layout;
    public final View doneView;

    public PageSizeDialog_ViewBinding(PageSizeDialog target, View source) {
        // Listeners are attached in the order A4, letter, card, A5, A3. The order has no effect,
        // since each row gets its own listener and all of them lead to the same method.
        a4Layout = ViewFinder.findRequiredView(source, R.id.layout_a4, "method 'onPageSizeChange'");
        a4Layout.setOnClickListener(new A4ClickListener(target));

        letterLayout = ViewFinder.findRequiredView(source, R.id.layout_letter, "method 'onPageSizeChange'");
        letterLayout.setOnClickListener(new LetterClickListener(target));

        cardLayout = ViewFinder.findRequiredView(source, R.id.layout_card, "method 'onPageSizeChange'");
        cardLayout.setOnClickListener(new CardClickListener(target));

        a5Layout = ViewFinder.findRequiredView(source, R.id.layout_a5, "method 'onPageSizeChange'");
        a5Layout.setOnClickListener(new A5ClickListener(target));

        a3Layout = ViewFinder.findRequiredView(source, R.id.layout_a3, "method 'onPageSizeChange'");
        a3Layout.setOnClickListener(new A3ClickListener(target));

        // txt_done is the only view wired to onDoneClick, and tapping it is the only route through
        // this class that saves the selection.
        doneView = ViewFinder.findRequiredView(source, R.id.txt_done, "method 'onDoneClick'");
        doneView.setOnClickListener(new DoneClickListener(target));

        // The rows are looked up again by the same ids to build listPageSize. The array order A3,
        // A4, A5, letter, card fixes the indices that PageSizeDialog uses.
        target.listPageSize = ViewFinder.arrayToList(new LinearLayout[]{ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_a3, "field 'listPageSize'"), R.id.layout_a3, "field 'listPageSize'", LinearLayout.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_a4, "field 'listPageSize'"), R.id.layout_a4, "field 'listPageSize'", LinearLayout.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_a5, "field 'listPageSize'"), R.id.layout_a5, "field 'listPageSize'", LinearLayout.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_letter, "field 'listPageSize'"), R.id.layout_letter, "field 'listPageSize'", LinearLayout.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_card, "field 'listPageSize'"), R.id.layout_card, "field 'listPageSize'", LinearLayout.class)});
        // The radio icons follow the same A3-to-card order, so listImageRadio.get(i) belongs to
        // the same row as listTextViewRadio.get(i). The card icon is found under
        // img_icon_radio_id_card.
        target.listImageRadio = ViewFinder.arrayToList(new ImageView[]{ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_icon_radio_a3, "field 'listImageRadio'"), R.id.img_icon_radio_a3, "field 'listImageRadio'", ImageView.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_icon_radio_a4, "field 'listImageRadio'"), R.id.img_icon_radio_a4, "field 'listImageRadio'", ImageView.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_icon_radio_a5, "field 'listImageRadio'"), R.id.img_icon_radio_a5, "field 'listImageRadio'", ImageView.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_icon_radio_letter, "field 'listImageRadio'"), R.id.img_icon_radio_letter, "field 'listImageRadio'", ImageView.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_icon_radio_id_card, "field 'listImageRadio'"), R.id.img_icon_radio_id_card, "field 'listImageRadio'", ImageView.class)});
        // The labels also follow that order, and their text is what updateRadioButtons compares
        // against selectedSize.
        target.listTextViewRadio = ViewFinder.arrayToList(new TextView[]{ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_a3, "field 'listTextViewRadio'"), R.id.txt_a3, "field 'listTextViewRadio'", TextView.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_a4, "field 'listTextViewRadio'"), R.id.txt_a4, "field 'listTextViewRadio'", TextView.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_a5, "field 'listTextViewRadio'"), R.id.txt_a5, "field 'listTextViewRadio'", TextView.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_letter, "field 'listTextViewRadio'"), R.id.txt_letter, "field 'listTextViewRadio'", TextView.class), ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_card, "field 'listTextViewRadio'"), R.id.txt_card, "field 'listTextViewRadio'", TextView.class)});
    }

    @Override
    public void unbind() {
        // Clearing all six listeners stops taps from reaching the dialog after it has been
        // unbound.
        a4Layout.setOnClickListener(null);
        letterLayout.setOnClickListener(null);
        cardLayout.setOnClickListener(null);
        a5Layout.setOnClickListener(null);
        a3Layout.setOnClickListener(null);
        doneView.setOnClickListener(null);
    }
}
