package models;

import android.graphics.drawable.Drawable;

/** One entry of the share dialog's app list; an empty package name is the More entry (the system chooser). */
public class ShareApp {
    public final String name;
    public final Drawable icon;
    public final String packageName;

    public ShareApp(String name, Drawable icon, String packageName) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
    }
}
