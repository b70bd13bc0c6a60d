package listeners;

/**
 * Receives the quality picked in ChooseQualityDialog: 0 high (full size), 1 medium, 2 normal; share tells
 * a share from a save. onRewardRequired comes instead when a free user picks high quality.
 */
public interface QualityListener {
    void onRewardRequired();

    void onQualitySelected(int quality, boolean share);
}
