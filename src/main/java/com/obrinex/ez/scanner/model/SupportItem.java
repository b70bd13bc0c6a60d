package com.obrinex.ez.scanner.model;

/**
 * One row of the settings support list: the action id, its icon and its title.
 */
public final class SupportItem {
    public final int id;
    public final int icon;
    public final String title;

    public SupportItem(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return icon;
    }
}
