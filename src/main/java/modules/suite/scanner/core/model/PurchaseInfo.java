package modules.suite.scanner.core.model;

/** A stored purchase: its product and whether it is paid for. */
public final class PurchaseInfo {
    public final String productId;
    public final boolean purchased;

    public PurchaseInfo(String productId, boolean purchased) {
        this.productId = productId;
        this.purchased = purchased;
    }
}
