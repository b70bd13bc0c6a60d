/*
 * Reply to CrossApi.trackClick; isSuccess stays false unless the reply sets it.
 */
package app.promo.model.cross.api.click;

public class ClickResponse {
    private boolean success;

    public boolean isSuccess() { return success; }
}
