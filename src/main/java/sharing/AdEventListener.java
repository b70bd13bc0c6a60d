package sharing;

/** Told when the interstitial shown after an export closes. */
public interface AdEventListener {
    void onAdClosed();
}
