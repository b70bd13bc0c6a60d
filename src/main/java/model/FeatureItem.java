package model;

/** A premium feature as the paywalls list it: icon, name and (for the success screen's tiles) its type. */
public final class FeatureItem {
    public final int icon;
    public final String name;
    public final int type;

    public FeatureItem(int icon, String name) {
        this(icon, name, 0);
    }

    public FeatureItem(int icon, String name, int type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }
}
