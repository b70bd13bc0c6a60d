/*
 * Shows the settings screen for default page size, default image filter and app language, plus
 * rows that open the policy, the store listing, sharing and feedback. onCreate binds the views
 * through ButterKnife, colours the status bar, reads the saved values from Hawk (falling back to
 * string resources) and hands them to showSettings, which caches them in fields and fills the
 * three value labels. Each setting row opens an AlertDialog of radio buttons. Checking a button
 * writes its label and numeric tag to Hawk at once, and dismissing the dialog copies the cached
 * field into the row label. Every click goes through the single onClick switch, and most cases
 * also log an analytics event.
 */
package com.obrinex.ez.scanner.screens.setting;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.orhanobut.hawk.Hawk;

import analytics.AnalyticsEvent;
import base.BaseActivity;
import e.e.a.a.e.AppPrefs;
import e.e.a.a.i.h.SettingPresenter;
import e.e.a.a.i.h.SettingView;

import java.util.ArrayList;
import java.util.Arrays;

public class SettingActivity extends BaseActivity implements SettingView {
    @BindView(R.id.txt_general) public TextView txtGeneral;
    @BindView(R.id.txt_default_page_size) public TextView txtDefaultPageSize;
    @BindView(R.id.txt_orc) public TextView txtOrc;
    @BindView(R.id.txt_support) public TextView txtSupport;
    @BindView(R.id.txt_policy)
    public TextView txtPolicy;
    @BindView(R.id.txt_default_process)
    public TextView txtDefaultProcess;
    @BindView(R.id.layout_general) public RelativeLayout layoutGeneral;
    @BindView(R.id.layout_orc) public RelativeLayout layoutOrc;
    @BindView(R.id.layout_support) public LinearLayout layoutSupport;
    @BindView(R.id.txt_name_file) public TextView txtNameFile;
    @BindView(R.id.app_bar) public RelativeLayout appBar;
    @BindView(R.id.txt_download_orc_language) public TextView txtDownloadOrcLanguage;
    @BindView(R.id.txt_more_app) public TextView txtMoreApp;
    @BindView(R.id.txt_rate_app) public TextView txtRateApp;
    @BindView(R.id.txt_share_app) public TextView txtShareApp;
    @BindView(R.id.txt_feed_back) public TextView txtFeedBack;
    @BindView(R.id.txt_default_language) public TextView txtDefaultLanguage;
    @BindView(R.id.img_back) public ImageView imgBack;
    /**
     * Created in setupViews, and its view field is pointed back at this activity in initData;
     * onCreate reaches showSettings through that field.
     */
    public SettingPresenter presenter;
    /**
     * Each dialog reference is overwritten with a newly built dialog every time its row is
     * clicked; an earlier dialog is never reused.
     */
    public AlertDialog pageSizeDialog;
    public AlertDialog processDialog;
    public AlertDialog languageDialog;
    /**
     * Full page-size label as stored under the Hawk key "PageSize". It must contain '(' because
     * showSettings and the size dialog's dismiss listener both cut the shown name at that
     * character.
     */
    public String pageSize;
    /**
     * Text before the first '(' of pageSize. For example, a label "X (y)" gives "X ", keeping the
     * trailing space.
     */
    public String pageSizeName;
    /**
     * Labels of the chosen filter and language, compared by text against the dialog buttons to
     * decide which one starts checked.
     */
    public String process;
    public String language;

    @OnClick({R.id.layout_page_size, R.id.layout_default_process, R.id.layout_language, R.id.layout_download_orc_language, R.id.layout_policy, R.id.layout_more_app, R.id.layout_rate_app, R.id.layout_share_app, R.id.layout_feedback, R.id.img_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_default_process:
                //logEvent
                analyticsManager.logEvent(new AnalyticsEvent("SettingScr_DefaultFilter_Clicked", new Bundle()));
                analyticsManager.logEvent(new AnalyticsEvent("DefaultFilterDilg_Show", new Bundle()));

                // The five filter buttons are gathered in a list so that both the preselection
                // loop and the manual uncheck loop below can walk them.
                ArrayList<RadioButton> rdbProcess = new ArrayList<>();
                View viewDialogProcess = getLayoutInflater().inflate(R.layout.dialog_default_process, null);
                RadioGroup rdgProcess = viewDialogProcess.findViewById(R.id.rdg_default_process);
                RadioButton rdbOriginal = viewDialogProcess.findViewById(R.id.rdb_original);
                RadioButton rdbBW = viewDialogProcess.findViewById(R.id.rdb_bw);
                RadioButton rdbGrayMode = viewDialogProcess.findViewById(R.id.rdb_gray_mode);
                RadioButton rdbMagicColor = viewDialogProcess.findViewById(R.id.rdb_magic_color);
                RadioButton rdbLighten = viewDialogProcess.findViewById(R.id.rdb_lighten);
                rdbProcess.add(rdbOriginal);
                rdbProcess.add(rdbBW);
                rdbProcess.add(rdbGrayMode);
                rdbProcess.add(rdbMagicColor);
                rdbProcess.add(rdbLighten);
                // Preselects by comparing visible text with the stored process label, so if the
                // label resources change, a saved value no longer matches and no button starts
                // checked. This runs before any listener is attached, so the initial check neither
                // writes prefs nor logs an event.
                for(RadioButton itemRdb :rdbProcess){
                    if(itemRdb.getText().toString().equals(process)){
                        itemRdb.setChecked(true);
                        break;
                    }
                }
                AlertDialog.Builder builderProcess = new AlertDialog.Builder(SettingActivity.this);
                builderProcess.setView(viewDialogProcess);
                processDialog = builderProcess.create();
                processDialog.show();
                //set Option
                for(RadioButton itemRdb :rdbProcess){
                    // Listeners sit on each button rather than on rdgProcess, so exclusivity is
                    // kept by the loop at the end of this listener, which unchecks the other
                    // buttons by hand.
                    itemRdb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if(isChecked) {
                            process = itemRdb.getText().toString();
                            // The returned instance is dropped; only the Hawk.put on the next line
                            // stores the label.
                            AppPrefs.getInstance(buttonView.getContext());
                            Hawk.put("Process", process);
                            // The button's tag must be a numeric string; a missing or non-numeric
                            // tag makes parseInt throw inside the listener.
                            int filterMode = Integer.parseInt((String) buttonView.getTag());
                            // Tags without a case here, such as 4, log no event but are still
                            // saved under "FilterMode" below.
                            switch (filterMode) {
                                case 0:
                                    analyticsManager.logEvent(new AnalyticsEvent("DefaultFilterDilg_Original_Clicked", new Bundle()));
                                    break;
                                case 1:
                                    analyticsManager.logEvent(new AnalyticsEvent("DefaultFilterDilg_BW_Clicked", new Bundle()));
                                    break;
                                case 2:
                                    analyticsManager.logEvent(new AnalyticsEvent("DefaultFilterDilg_GrayMode_Clicked", new Bundle()));
                                    break;
                                case 3:
                                    analyticsManager.logEvent(new AnalyticsEvent("DefaultFilterDilg_MagicColorl_Clicked", new Bundle()));
                                    break;
                            }
                            AppPrefs.getInstance(buttonView.getContext());
                            Hawk.put("FilterMode", filterMode);
                            // Unchecking the others fires their listeners with isChecked false,
                            // which return without doing anything, so this cannot recurse.
                            for(RadioButton item :rdbProcess){
                                if(!item.equals(itemRdb)){
                                    item.setChecked(false);
                                }
                            }
                        }
                    });
                }
                //processdialog dismiss
                processDialog.setOnDismissListener(dialogInterface -> {
                    txtDefaultProcess.setText(process);
                });
                break;
            case R.id.layout_page_size:
                //logEvent
                analyticsManager.logEvent(new AnalyticsEvent("SettingScr_DefaultSize_Clicked", new Bundle()));
                analyticsManager.logEvent(new AnalyticsEvent("DefaultSizeDilg_Show", new Bundle()));

                ArrayList<RadioButton> rdbSize = new ArrayList<>();
                View viewDialogSize = getLayoutInflater().inflate(R.layout.dialog_default_page_size, null);
                RadioGroup rdgPageSize = viewDialogSize.findViewById(R.id.rdg_default_page_size);
                RadioButton rdbA4 = viewDialogSize.findViewById(R.id.rdb_a4);
                RadioButton rdbLetter = viewDialogSize.findViewById(R.id.rdb_letter);
                RadioButton rdbBusiness = viewDialogSize.findViewById(R.id.rdb_business);
                RadioButton rdbA5 = viewDialogSize.findViewById(R.id.rdb_a5);
                RadioButton rdbA3 = viewDialogSize.findViewById(R.id.rdb_a3);
                rdbSize.add(rdbA4);
                rdbSize.add(rdbLetter);
                rdbSize.add(rdbBusiness);
                rdbSize.add(rdbA5);
                rdbSize.add(rdbA3);

                AlertDialog.Builder builderSize = new AlertDialog.Builder(SettingActivity.this);
                builderSize.setView(viewDialogSize);
                pageSizeDialog = builderSize.create();
                pageSizeDialog.show();

                //Set CheckBox
                for(RadioButton itemRdb : rdbSize){
                    if(itemRdb.getText().toString().equals(pageSize)){
                        itemRdb.setChecked(true);
                        break;
                    }
                }

                // The group reports only the checked id, so the loop searches the children for
                // that id to read its text and tag. Every child of the group must be a
                // RadioButton, or the cast fails.
                rdgPageSize.setOnCheckedChangeListener((radioGroup, id) -> {
                    RadioButton pageSizeSelect;
                    for (int index = 0; index < radioGroup.getChildCount(); index++) {
                        pageSizeSelect = (RadioButton) radioGroup.getChildAt(index);
                        if (pageSizeSelect.getId() == id) {
                            pageSize = pageSizeSelect.getText().toString();
                            // Set Default Page Size
                            AppPrefs.getInstance(SettingActivity.this);
                            Hawk.put("PageSize", pageSize);
                            //logEvent
                            int selectPageSize = Integer.parseInt((String) pageSizeSelect.getTag());
                            switch (selectPageSize) {
                                case 0:
                                    analyticsManager.logEvent(new AnalyticsEvent("DefaultSizeDilg_ButtomA3_Clicked", new Bundle()));
                                    break;
                                case 1:
                                    analyticsManager.logEvent(new AnalyticsEvent("DefaultSizeDilg_ButtomA4_Clicked", new Bundle()));
                                    break;
                                case 2:
                                    analyticsManager.logEvent(new AnalyticsEvent("DefaultSizeDilg_ButtomA5_Clicked", new Bundle()));
                                    break;
                                case 3:
                                    analyticsManager.logEvent(new AnalyticsEvent("DefaultSizeDilg_ButtomLetter_Clicked", new Bundle()));
                                    break;
                                case 4:
                                    analyticsManager.logEvent(new AnalyticsEvent("DefaultSizeDilg_ButtomBusiness_Clicked", new Bundle()));
                                    break;
                            }
                            AppPrefs.getInstance(SettingActivity.this);
                            Hawk.put("PageSizeMode", selectPageSize);
                            break;
                        }
                    }
                });

                //pageSizedialog dismiss
                pageSizeDialog.setOnDismissListener(dialogInterface -> {
                    // Cuts the label at its first '('. A label without '(' gives indexOf -1, and
                    // substring(0, -1) throws.
                    pageSizeName = pageSize.substring(0, pageSize.indexOf("("));
                    txtDefaultPageSize.setText(pageSizeName);
                });
                break;
            case R.id.layout_language:
                ArrayList<RadioButton> rdbLanguages = new ArrayList<>();
                // Entries of this array are picked by the child position of the checked button, so
                // their order must match the order of the buttons inside rdg_default_language.
                ArrayList<String> languageValues = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.locate_language)));
                View viewDLg = getLayoutInflater().inflate(R.layout.dialog_default_language, null);
                RadioGroup rdgLanguage = viewDLg.findViewById(R.id.rdg_default_language);
                RadioButton rdbVietnamese = viewDLg.findViewById(R.id.rdb_vietnamese);
                RadioButton rdbEnglishUS = viewDLg.findViewById(R.id.rdb_english_us);
                RadioButton rdbEnglishUK = viewDLg.findViewById(R.id.rdb_english_uk);
                RadioButton rdbChinese = viewDLg.findViewById(R.id.rdb_chinese);
                RadioButton rdbJapanese = viewDLg.findViewById(R.id.rdb_japanese);
                rdbLanguages.add(rdbVietnamese);
                rdbLanguages.add(rdbEnglishUS);
                rdbLanguages.add(rdbEnglishUK);
                rdbLanguages.add(rdbChinese);
                rdbLanguages.add(rdbJapanese);

                AlertDialog.Builder builderDLg = new AlertDialog.Builder(SettingActivity.this);
                builderDLg.setView(viewDLg);
                languageDialog = builderDLg.create();
                languageDialog.show();

                //Set CheckBox
                for(RadioButton itemRdb :rdbLanguages){
                    if(itemRdb.getText().toString().equals(language)){
                        itemRdb.setChecked(true);
                        break;
                    }
                }

                // Saves both the visible label, which is used for preselection and the row text,
                // and the locate_language entry at the same child index. For example, checking the
                // third child saves entry 2 under "LanguageApp".
                rdgLanguage.setOnCheckedChangeListener((radioGroup, id) -> {
                    RadioButton languageSelect;
                    for (int index = 0; index < radioGroup.getChildCount(); index++) {
                        languageSelect = (RadioButton) radioGroup.getChildAt(index);
                        if (languageSelect.getId() == id) {
                            language = languageSelect.getText().toString();
                            AppPrefs.getInstance(SettingActivity.this);
                            Hawk.put("Language", language);
                            AppPrefs.getInstance(SettingActivity.this);
                            Hawk.put("LanguageApp", languageValues.get(index));
                            break;
                        }
                    }
                });

                //language dialog dismiss
                languageDialog.setOnDismissListener(dialogInterface -> {
                   txtDefaultLanguage.setText(language);
                });
                break;
            case R.id.layout_policy:
                //logEvent
                analyticsManager.logEvent(new AnalyticsEvent("SettingScr_ButtomPolicy_Clicked", new Bundle()));
                // If no app can open the link, startActivity throws ActivityNotFoundException,
                // which is only printed, so the tap then does nothing visible.
                try {
                    Intent policyIntent = new Intent(Intent.ACTION_VIEW);
                    policyIntent.setData(Uri.parse("https://sites.google.com/studio.example/policy/privacy-policy/ezscanner-privacy-policy"));
                    startActivity(policyIntent);
                }catch (ActivityNotFoundException ex){
                    ex.printStackTrace();
                }
                break;
            case R.id.layout_more_app:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_rate_app:
                //logEvent
                analyticsManager.logEvent(new AnalyticsEvent("SettingScr_ButtomRate_Clicked", new Bundle()));
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The store link is built from this app's own package name, so it follows
                    // whatever package the build uses.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_share_app:
                //logEvent
                analyticsManager.logEvent(new AnalyticsEvent("SettingScr_ButtomShare_Clicked", new Bundle()));
                // Plain-text ACTION_SEND carrying the same store link as the rate case; the system
                // lets the user pick the receiving app.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.layout_feedback:
                //logEvent
                analyticsManager.logEvent(new AnalyticsEvent("SettingScr_ButtomFeedback_Clicked", new Bundle()));
                final String subject = getString(R.string.mail_subject);
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/email");
                // EXTRA_EMAIL takes an array of recipient addresses, supplied here from
                // AppConfig.SUPPORT_EMAILS; the body is left empty.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, app.resources.R.AppConfig.SUPPORT_EMAILS);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                // createChooser shows a picker titled with the subject plus ':' instead of
                // launching a single default handler.
                startActivity(Intent.createChooser(emailIntent, subject + ":"));
                break;
            case R.id.img_back:
                // The back icon behaves exactly like the system back button.
                onBackPressed();
                break;
        }
    }
    /**
     * Order matters here: views must be bound before showSettings writes to them. showSettings
     * also needs presenter and its view already set by setupViews and initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Logevent
        analyticsManager.logEvent(new AnalyticsEvent("SettingScr_Show", new Bundle()));
        // Binding runs after super.onCreate and against the decor view. ButterKnife fills the
        // fields and click listeners through SettingActivity_ViewBinding, which throws if any
        // bound id is missing from that hierarchy.
        ButterKnife.bind(this, getWindow().getDecorView());

        Window window = this.getWindow();
        // setStatusBarColor exists only from API 21, and the colour is drawn only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorHeader));
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        //load saved settings into the ui
        String savedPageSize = Hawk.get("PageSize", AppPrefs.getInstance(this).context.getResources().getString(R.string.a4_210mm_297mm));
        String savedProcess = AppPrefs.getInstance(this).getProcess();
        String savedLanguage = Hawk.get("Language", AppPrefs.getInstance(this).context.getResources().getString(R.string.vietnamese));
        ((SettingView) presenter.view).showSettings(savedPageSize, savedProcess, savedLanguage);
        String savedLanguageApp = Hawk.get("LanguageApp", AppPrefs.getInstance(this).context.getResources().getStringArray(R.array.locate_language)[0]);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;

    }

    @Override
    public void initData() {
        // Needs presenter to exist already, so setupViews must have run first; otherwise this
        // dereferences null.
        presenter.view = this;
    }

    /**
     * Creates the presenter directly.
     */
    @Override
    public void setupViews() {
        presenter = new SettingPresenter();
    }

    public void loadData() {
        //loadSettings
        presenter.loadSettings();
    }

    @Override
    public void showSettings(String pageSize, String process, String language) {
        this.pageSize = pageSize;
        this.process = process;
        this.language = language;
       pageSizeName = this.pageSize.substring(0, pageSize.indexOf("("));
        txtDefaultPageSize.setText(pageSizeName);
        txtDefaultProcess.setText(process);
        txtDefaultLanguage.setText(language);
    }

}
