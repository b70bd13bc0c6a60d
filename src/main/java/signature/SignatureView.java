package signature;

import com.obrinex.ez.scanner.model.Signature;

import java.util.ArrayList;

import di.AppComponent;

/** The signature placement screen as its presenter sees it. */
public interface SignatureView {
    /** The screen builds its presenter here (no component exists). */
    void injectComponent(AppComponent component);

    void onSetupComplete();

    void onSignaturesLoaded(ArrayList<Signature> list);

    /** The page was saved with its signatures at path. */
    void returnSavedImage(String path);

    void clearAllSignatures();

    void onAdDismissed();

    void proceedAfterAd();
}
