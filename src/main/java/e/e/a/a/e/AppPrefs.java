package e.e.a.a.e;

import android.content.Context;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

/** The older screens' preferences, kept in Hawk, with the context they were asked for. */
public final class AppPrefs {
    public final Context context;

    private AppPrefs(Context context) {
        this.context = context;
    }

    public static AppPrefs getInstance(Context context) {
        return new AppPrefs(context.getApplicationContext());
    }

    /** The default filter's name ("Process"), the original one until one is chosen. */
    public String getProcess() {
        return Hawk.get("Process", context.getString(R.string.original));
    }
}
