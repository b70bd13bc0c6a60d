package modules.suite.billing.model.sku;

/** A product and its price as Play formats it ("" until billing has it). */
public final class SkuInfo {
    public final String productId;
    public final String price;

    public SkuInfo(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }
}
