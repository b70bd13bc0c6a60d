package flavor;

/**
 * The build's monetization flavor: "IAP" sells purchases (premium dialog, no rewarded unlocks),
 * "IAA" unlocks with rewarded ads. This build is the purchase flavor.
 */
public final class BillingFlavor {
    public static final String FLAVOR = "IAP";

    public static String getFlavor() {
        return FLAVOR;
    }
}
