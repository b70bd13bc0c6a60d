package e.e.a.a.i.h;

/** The settings screen as its presenter sees it. */
public interface SettingView {
    void showSettings(String pageSize, String process, String language);
}
