package common.scanner.app.internal.prefs;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

/** The create-document screen's stored settings (in Hawk): the rate counter, the action after creating, the page size. */
public final class AppPrefs {
    public static AppPrefs instance;

    public static AppPrefs getInstance(Context context) {
        if (instance == null) instance = new AppPrefs();
        return instance;
    }

    /** Documents created since the rate prompt, stored under SHOW_DIALOG_RATE. */
    public static int getRateCount() {
        return Hawk.get("SHOW_DIALOG_RATE", 0);
    }

    /** 1 opens the created document, 2 only refreshes the home list. */
    public int getCreateAction() {
        return Hawk.get("CREATE_ACTION", 1);
    }

    public void setCreateAction(int action) {
        Hawk.put("CREATE_ACTION", action);
    }

    /** The page size picked for the next document; -1 when none is picked. */
    public int getPageSize() {
        return Hawk.get("CREATE_PAGE_SIZE", -1);
    }

    public void setPageSize(int pageSize) {
        Hawk.put("CREATE_PAGE_SIZE", pageSize);
    }
}
