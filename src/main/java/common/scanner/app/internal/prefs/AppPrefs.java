package common.scanner.app.internal.prefs;

import android.content.Context;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.orhanobut.hawk.Hawk;

/**
 * The older screens' stored settings (in Hawk): the rate counter, the action after creating, the
 * page size, the default page size setting, and the photo editor's last filter.
 */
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

    /** The default page size of the settings screen. */
    public int getPageSizeMode() {
        return HawkHelper.getPageSizeMode();
    }

    /** The photo editor's last filter: 0 (none, the original) to 3, and the name it showed. */
    public int getFilterId() {
        return Hawk.get("FILTER_ID", 0);
    }

    public void setFilterId(int filterId) {
        Hawk.put("FILTER_ID", filterId);
    }

    public String getFilterName() {
        return Hawk.get("FILTER_NAME", "");
    }

    public void setFilterName(String filterName) {
        Hawk.put("FILTER_NAME", filterName);
    }
}
