/*
 * Handles the result of the add-signature screen: on an OK result with data it parses the
 * "Signature" JSON extra with Gson and then hands the signature to the activity in three steps,
 * adding it to the list, refreshing the adapter and placing it as a sticker.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.obrinex.ez.scanner.model.Signature;

/** Back from the add-signature screen: the new signature joins the list and is placed on the page. */
public final class SignatureResultCallback implements ActivityResultCallback<ActivityResult> {
    public final EditSignatureActivity activity;

    public SignatureResultCallback(EditSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        Signature signature = new Gson().fromJson(result.getData().getStringExtra("Signature"), Signature.class);
        // A missing extra parses to null, and then nothing is added or placed.
        if (signature == null) return;
        // Index 0 puts the newest signature at the top of the list before the adapter refresh.
        activity.signatures.add(0, signature);
        activity.refreshAdapter();
        activity.addStickerFromPath(signature.getPath());
    }
}
