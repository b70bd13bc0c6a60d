package e.e.a.a.i.h;

import android.content.Context;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import e.e.a.a.e.AppPrefs;

/** Loads the saved page size, default filter and language into the settings screen. */
public final class SettingPresenter {
    public Object view;

    public void loadSettings() {
        Context context = AppPrefs.getInstance((Context) view).context;
        ((SettingView) view).showSettings(
                Hawk.get("PageSize", context.getString(R.string.a4_210mm_297mm)),
                AppPrefs.getInstance(context).getProcess(),
                Hawk.get("Language", context.getString(R.string.vietnamese)));
    }
}
