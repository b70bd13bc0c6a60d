/*
 * Holds a titled group of items with its source and info. The fields are final, but the
 * constructor stores the items list as passed, so the list's contents can still change.
 */
package app.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public static final int DEFAULT_MODE = 0;
    public final GroupSource source;
    public final List<GroupItem> items;
    public final GroupInfo info;
    public final String title;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ItemGroup(GroupSource source, List<GroupItem> items, GroupInfo info, String title){
        this.source = source;
        this.items = items;
        this.info = info;
        this.title = title;
    }

    /**
     * Mutable counterpart of the same four fields; items is a raw ArrayList with no element type.
     */
    public static final class Builder {
        public GroupSource source;
        public GroupInfo info;
        public String title;
        public ArrayList items;
    }
}
