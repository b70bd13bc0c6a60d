package filter;

/** One filter of the older filter screen: its type (the ImageFilter mode), name and preview art. */
public class FilterItem {
    public int type;
    public String name;
    public int preview;

    public FilterItem(int type, String name, int preview) {
        this.type = type;
        this.name = name;
        this.preview = preview;
    }

    public FilterItem(int type) {
        this.type = type;
    }
}
