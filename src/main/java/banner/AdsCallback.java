package banner;

/** A screen told when its ad closes. */
public interface AdsCallback {
    void onAdClosed();
}
