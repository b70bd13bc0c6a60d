/*
 * Exposes one promoted app's package name, name, description and icon URL through getters only;
 * any of these may be null.
 */
package app.promo.model.cross.api.app;

/** One app of the cross-promotion list. */
public class AppItem {
    private String packageName;
    private String name;
    private String description;
    private String iconUrl;

    public String getPackageName() { return packageName; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    public String getIconUrl() { return iconUrl; }
}
