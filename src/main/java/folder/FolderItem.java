package folder;

/** One folder of the device gallery: its name, the first image shown as its thumbnail, and whether it is picked. */
public class FolderItem {
    public String name;
    public String thumbnail;
    public boolean selected;

    public FolderItem(String name, String thumbnail) {
        this.name = name;
        this.thumbnail = thumbnail;
    }

    /** Kotlin callers name the flag isSelected. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
