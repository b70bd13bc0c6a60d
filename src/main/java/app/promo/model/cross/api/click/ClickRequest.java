package app.promo.model.cross.api.click;

/** A tap on a promoted app, reported by the app that showed it. */
public class ClickRequest {
    public final String packageName;
    public final String action;
    public final String appId;
    public final String target;

    public ClickRequest(String packageName, String action, String appId, String target) {
        this.packageName = packageName;
        this.action = action;
        this.appId = appId;
        this.target = target;
    }
}
