/*
 * Inflates the app's layouts under Robolectric with AppTheme and checks the state they start in.
 * The first test runs every layout in DataBinderMapperImpl's lookup through DataBindingUtil. It
 * then uses reflection over each generated binding class to check that every id-mapped view and
 * every public view or binding field is filled. The second test scans dialog layouts for
 * placeholder labels, and the third reads the FIRST_STATES rule table and checks visibility,
 * texts, hints and nesting. Each test gathers all its faults into a list and asserts once, so one
 * run names every broken layout.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.obrinex.ez.scanner.DataBinderMapperImpl;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /**
     * Each layout the app's binder knows inflates through DataBindingUtil into its binding: the
     * root keeps the binding, and every view the binding maps by id or holds in a field is there.
     */
    @Test
    public void everyDataBindingLayoutInflatesWithAllItsViews() throws Exception {
        // Wrapping the application in AppTheme lets the theme attributes in the layouts resolve
        // during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each key is the resource id of one layout the binder maps. The loop reads only the keys,
        // through keyAt.
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            // The resource entry name, such as dialog_share, labels the failures for this layout.
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            try {
                // An error from one layout is caught and recorded instead of ending the loop.
                // Later layouts are still checked.
                checkLayout(context, inflater, layouts.keyAt(i), name);
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        // The failures are joined with newlines into the assertion message, so a failing run lists
        // every layout with its error.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * A dialog label that its code gives no text says what the dialog asks: no dialog shows a placeholder
     * label ("Title", "Content2", "Description", "Title backup"). setByCode: the labels the code fills in.
     */
    @Test
    public void noDialogShowsAPlaceholderLabel() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A plain layout name skips that whole layout. A "layout/id" entry skips only that one
        // view: dialog_permission is still scanned, but its txt_content1 and txt_content2 are not.
        Set<String> setByCode = Set.of("dialog_new_folder", "dialog_reward", "dialog_sale_2", "dialog_sale_3", "dialog_sale_4",
                "dialog_permission/txt_content1", "dialog_permission/txt_content2");
        List<String> placeholders = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // Only R.layout fields whose names begin with "dialog_" are scanned, plus
            // layout_require_net_work. For example, dialog_reward is skipped because setByCode
            // holds its name.
            if ((name.startsWith("dialog_") || name.equals("layout_require_net_work")) && !setByCode.contains(name)) {
                // The view is inflated into a throwaway FrameLayout with attachToRoot false. The
                // parent supplies layout params, but nothing is attached to it.
                collectPlaceholders(LayoutInflater.from(context).inflate(layout.getInt(null), new FrameLayout(context), false), name, setByCode, placeholders);
            }
        }
        // Comparing against an empty list puts every placeholder found into the failure message.
        assertEquals(List.of(), placeholders);
    }

    /**
     * Layouts start as their code's first state expects: what the code shows only on an
     * event starts hidden (hidden=), a text the code sets starts empty (empty=), a label the code
     * never sets says what it is for rather than its view's name (labels=), a button holds its own
     * word (holds=button>word), and no container shows its own name as a placeholder word (but a button
     * with no word of its own, buttons=), and a field's hint is not its view's name (hints=).
     */
    static final String[] FIRST_STATES = {
        "dialog_share: hidden=layoutSuccess,layout_process,progress_ads,rcv_app,btn_save,btn_send_email,btn_save_image; empty=txt_name_pdf; labels=txt_export_share,txt_content_exported;"
                + " holds=layout_name>txt_name_pdf,layout_share>txt_export_share,layout_export_image>txt_export_image,layoutSuccess>txt_content_exported,btn_open_with_pdf_reader>txt_open_with_pdf_reader",
        "dialog_ocr_options: holds=layoutHandWrite>txtHandWriting,layoutPrint>txtPrintWriting,layout_extract>txtExtract",
        "activity_in_app_purchase: hidden=layout_view_top1,layout_view_top2,layout_bottom;"
                + " empty=tvTime1,tvTime2,tvTime3,tvPrice1,tvPrice2,tvPrice3,tvDescription1,tvDescription2,tvDescription3,txt_buy,txt_content_iap;"
                + " holds=layoutPrice1>tvPrice1,layoutPrice2>tvPrice2,layoutPrice3>tvPrice3,btn_buy>txt_buy",
        "activity_camera_permission: labels=tvTitle,tvScanningInfo,tvScanningContent,tvPrivacyInfoContent,tvPrivacyInfo,tv_permission; holds=btnEnableCamera>tv_permission",
        "activity_us_about: labels=txtDescription,txtDescription2",
        "fragment_main: hidden=layout_enable_access; labels=txt_let_scan",
        "activity_text_recognition: labels=tv_retract",
        "activity_paywall_1: hidden=discount_layout; empty=tv_title,tv_origin_price,tv_sale_price,tv_des_1,tv_des_2; labels=cta; holds=layout_get_premium>cta",
        "activity_paywall_2: hidden=discount_layout; empty=tv_title,tv_origin_price,tv_sale_price,tv_des_1,tv_des_2; labels=cta; holds=layout_get_premium>cta",
        "activity_paywall_3: hidden=discount_layout; empty=tv_title,tv_origin_price,tv_sale_price,tv_des_1,tv_des_2; labels=cta; holds=layout_get_premium>cta",
        "activity_paywall4: hidden=discount_layout,scroll_view2,no_payment_now,tv_des_3; empty=tv_origin_price,tv_sale_price,tv_des_1,tv_des_2,tv_des_3; labels=tv_title,cta; holds=layout_get_premium>cta",
        "activity_paywall5: hidden=layout_top,rcvFeatures,frame_price; empty=tv_content_sale_all,tv_description,sw_enable_trial; labels=title,tvToggle,tv_get_premium; holds=btn_get_premium>tv_get_premium",
        "activity_paywall6: hidden=layout_top,frame_price; empty=tv_content_sale_all,tv_description; labels=tv_best_plan,tv_get_premium; holds=btn_get_premium>tv_get_premium",
        "layout_paywall_5_product: empty=ckb_p1,tv_title_p1,tvDesP1,tv_price_p1,tv_price_des_p1,ckb_p2,tvTitleP2,tv_price_p2,tv_price_des_p2; holds=product_p1>tv_title_p1,product_p2>tvTitleP2",
        "layout_paywall_6_product: empty=tv_title_p1,tv_price_p1,tvDesP1,tvTitleP2,tv_price_p2; labels=tv_most_polular; holds=product_p1>tv_title_p1,product_p2>tvTitleP2",
        "activity_how_trial_work: hidden=layoutPrice; empty=tv_content_price,cta_subs,tv_content_iap; labels=tv_title,tv_today_start,tv_day2_start,tv_day3_start;"
                + " holds=btn_get_subs>cta_subs,layoutPrice>tv_content_price",
        "activity_free_triap_iap: empty=tv_content_price,tv_content_iap; labels=tv_title,tv_today_start,tv_day2_start,tv_day3_start",
        "activity_limited_offer: hidden=layoutPriceInfor; empty=tv_limited_offer,tv_counter,tv_content; holds=layoutPriceInfor>tv_new_price",
        "activity_merry_christmas: hidden=layoutPriceInfor; empty=txtSaleOff,tv_content; labels=txt_percent_symbol; holds=layoutPriceInfor>tv_new_price",
        "dialog_sale_2: empty=tv_content,txtDesIapSale; labels=tvMerryChismas,txtTitleCTA; holds=layoutBuySale>txtTitleCTA",
        "dialog_sale_3: empty=tv_content,txtDesIapSale,txtTitleCta; holds=layoutBuySale>txtTitleCta",
        "dialog_sale_4: empty=tv_content,txtDesIapSale,txtTitleCTA; labels=tvMerryChismas,tvLastChange; holds=layoutBuySale>txtTitleCTA",
        "layout_dialog_sale_happy_new_year: empty=tv_content,txtDesIapSale; labels=txt_percent_symbol,txtTitleCTA; holds=layoutBuySale>txtTitleCTA",
        "activity_crop_editor: hidden=img_circle; empty=txtPage; holds=btn_delete>txtDelete,btn_retake>txt_retake,btn_rotate>txtRotate,btn_re_crop>txtRecrop",
        "activity_filter: hidden=loading_view,layout_limit_scan; empty=txt_page; holds=btn_rotate>txtRotate",
        "layout_limit_scan: labels=txt_limit",
        "activity_pdf: hidden=layout_sale; empty=txt_name; holds=layout_sale>txt_black_friday",
        "layout_cross_banner_iap: hidden=layout_sale; holds=layout_normal>tv_remove_ads,layout_sale>txt_get_offer",
        "activity_preview_pdf: hidden=layout_sale",
        "activity_batch_preview: hidden=layout_sale",
        "activity_sysn: empty=tv_number_sysn,tv_time_last_sync,tv_time,tv_date,tv_gmail_name,tv_gmail;"
                + " labels=tv_title_sysn,tv_sysn_setting,sw_auto_sysn,tv_wifi,tv_wifi_data,tv_signin_signout,tv_signin",
        "item_default_filter: empty=txt_origin; holds=layout_origin>txt_origin",
        "activity_saved: empty=file_name,file_size",
        "activity_saved_success: empty=file_name,file_size",
        "layout_onboarding_1: labels=welcome,scan_now,des_scan,document_count,document_text,rating_value",
        "layout_activity_onboarding_02_page_0: labels=welcome,scan_now,document_count,document_text,rating_value",
        "layout_onboarding_2: labels=title_ob2,des_on_boarding_2",
        "layout_onboarding_3: labels=title_ob3,des_on_boarding_3",
        "layout_onboarding_4: labels=title,tv_comment",
        "layout_onboarding_5: labels=title,tv_comment",
        "layout_banner_iap: labels=tv_TrueScan",
        "layout_permission: labels=txt_allow_permission,txt_content1,txt_content2",
        "paywall_layout_introduce_paywall4: labels=img_h2_2,img_h3_2,img_h4_2,img_h5_2",
        "paywall_layout_privacy_policy: empty=tv_content",
        "paywall_1_item_view: empty=count,tv_des",
        "dialog_message: empty=tv_message",
        "activity_create_pdf: hidden=lock_view; empty=edt_name",
        "activity_success: labels=txtOcr,txt_clound_sync,txt_sysn",
        "activity_bfoffer: empty=tvPolicy",
        "activity_add_new_signature: labels=txt_title",
        "activity_item_edit_pdf_signature: labels=txt_title",
        "fragment_onboarding_tab_content: empty=et_content",
        "dialog_process: labels=txt_process",
        "dialog_new_folder: empty=txtTitle; hints=edt_value_input",
        "dialog_reward: empty=tv_title,tv_content",
        "dialog_permission: empty=txt_content1,txt_content2",
        "item_list_date: empty=txtGroupTime",
        "item_list_folder: empty=txt_text,txt_number_files",
        "item_list_file: empty=txt_name_file,txt_date,txt_page",
        "item_move_folder: empty=txt_text",
        "item_pdf_in_dialog: empty=txt_name_file",
        "activity_camera: labels=tv_app_name",
        "activity_folder: labels=txt_let_scan",
        "fragment_text_detail: hidden=tv_content; hints=et_content",
        "item_choose_image: empty=txt_stt",
    };

    @Test
    public void layoutsStartAsTheirCodesFirstStateExpects() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> faults = new ArrayList<>();
        for (String spec : FIRST_STATES) {
            // The layout name is the text before the first colon. It must match an R.layout field,
            // or getField throws and the test fails at once instead of recording a fault.
            String layout = spec.substring(0, spec.indexOf(':'));
            View root = LayoutInflater.from(context).inflate(R.layout.class.getField(layout).getInt(null), new FrameLayout(context), false);
            // Ids listed under buttons= are collected while the rules are parsed.
            // collectContainerNames then skips them as parents.
            Set<String> wordless = new java.util.HashSet<>();
            // The text after the colon splits on ';' into kind=items parts. kv[0] is the kind, and
            // kv[1] holds the comma-separated items.
            for (String part : spec.substring(spec.indexOf(':') + 1).split(";")) {
                String[] kv = part.trim().split("=");
                for (String item : kv[1].split(",")) {
                    // For holds the item is container>child, for example layout_name>txt_name_pdf.
                    // The other kinds use only ids[0]. An unknown id makes getField throw rather
                    // than adding a fault.
                    String[] ids = item.split(">");
                    View view = root.findViewById(R.id.class.getField(ids[0]).getInt(null));
                    // The view's normalized name is built by lowercasing the id, dropping a
                    // leading tv, txt or text with an optional underscore, and removing everything
                    // but letters and digits. For example, tv_title gives title, txt_export_share
                    // gives exportshare, and tvDescription1 gives description1.
                    String name = ids[0].toLowerCase().replaceAll("^(tv|txt|text)_?", "").replaceAll("[^a-z0-9]", "");
                    // Each kind has one fault condition. hidden fails when the view is VISIBLE.
                    // empty fails on any text. labels fails on empty text, or on text that
                    // normalizes to the view's name, such as "Title" on tv_title. holds fails when
                    // the child id is not found under the container. hints fails when the hint
                    // normalizes to the name. The casts assume a TextView, and a view missing from
                    // the layout is null; either case throws.
                    if (kv[0].equals("buttons")) {
                        wordless.add(ids[0]);
                    } else if (kv[0].equals("hidden") && view.getVisibility() == View.VISIBLE
                            || kv[0].equals("empty") && ((TextView) view).getText().length() > 0
                            || kv[0].equals("labels") && (((TextView) view).getText().length() == 0 || ((TextView) view).getText().toString().toLowerCase().replaceAll("[^a-z0-9]", "").equals(name))
                            || kv[0].equals("holds") && view.findViewById(R.id.class.getField(ids[1]).getInt(null)) == null
                            || kv[0].equals("hints") && ((TextView) view).getHint() != null && ((TextView) view).getHint().toString().toLowerCase().replaceAll("[^a-z0-9]", "").equals(name)) {
                        // The fault gives the layout, the kind and the raw item, for example
                        // "dialog_share hidden btn_save".
                        faults.add(layout + " " + kv[0] + " " + item);
                    }
                }
            }
            // Runs after the listed rules and walks the whole tree, using the buttons= set
            // gathered above.
            collectContainerNames(root, layout, wordless, faults);
        }
        // Comparing against an empty list reports every fault from every layout at once.
        assertEquals(List.of(), faults);
    }

    /**
     * Flags a TextView that has no id when its parent has an id that is not in wordless, and the
     * TextView's text matches the parent's entry name after both are lowercased and stripped to
     * letters and digits. For example, a text "Btn Save" inside btn_save gives btnsave on both
     * sides and is flagged.
     */
    private static void collectContainerNames(View view, String layout, Set<String> wordless, List<String> faults) {
        if (view instanceof TextView && view.getId() == View.NO_ID && view.getParent() instanceof ViewGroup && ((View) view.getParent()).getId() != View.NO_ID
                && !wordless.contains(view.getResources().getResourceEntryName(((View) view.getParent()).getId()))
                && ((TextView) view).getText().toString().toLowerCase().replaceAll("[^a-z0-9]", "")
                .equals(view.getResources().getResourceEntryName(((View) view.getParent()).getId()).toLowerCase().replaceAll("[^a-z0-9]", ""))) {
            faults.add(layout + " shows " + ((TextView) view).getText());
        }
        // The instanceof check is part of the loop condition, so a leaf view visits no children
        // and the recursion ends there.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectContainerNames(((ViewGroup) view).getChildAt(i), layout, wordless, faults);
        }
    }

    private static void collectPlaceholders(View view, String layout, Set<String> setByCode, List<String> placeholders) {
        // A view with no id gets "" as its id, so its setByCode key is the layout name followed by
        // a slash.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView && !setByCode.contains(layout + "/" + id)) {
            String text = ((TextView) view).getText().toString();
            // Two kinds of text count as placeholders. The first is text that is exactly Title,
            // Content, Description, Question or View, optionally followed by digits, such as
            // "Content2". The second is text on a view whose id starts with title_ or content_,
            // when the text equals the id with underscores read as spaces, ignoring case:
            // title_backup showing "Title backup" matches.
            if (text.matches("(Title|Content|Description|Question|View)\\d*") || id.matches("(title|content)_.*") && text.equalsIgnoreCase(id.replace('_', ' '))) placeholders.add(layout + "/" + id + ": " + text);
        }
        // Children are scanned whether or not their parent was flagged, so a layout can report
        // several placeholders.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectPlaceholders(((ViewGroup) view).getChildAt(i), layout, setByCode, placeholders);
        }
    }

    /**
     * Throws on the first problem in one layout. The caller catches it and records it with the
     * layout's name.
     */
    private static void checkLayout(Context context, LayoutInflater inflater, int layoutId, String name) throws Exception {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
        // assertNotNull fails if inflating this layout gives no binding object.
        assertNotNull(name, binding);
        View root = binding.getRoot();
        // The root must hand back this same binding object through DataBindingUtil.getBinding.
        assertSame(name, binding, DataBindingUtil.getBinding(root));
        // A root that still has a tag means its binding did not clear the tag that the layout file
        // set.
        assertNull(name + " keeps its layout tag", root.getTag());
        // Walks from the generated class up through its superclasses, stopping before BaseBinding.
        // A class outside that chain would reach null and throw, which the caller records as a
        // failure.
        for (Class<?> c = binding.getClass(); c != BaseBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Class<?> type = field.getType();
                // A static SparseIntArray field is read as the binding's id table. Its keys are
                // view ids that must each be found under the root.
                if (type == SparseIntArray.class && Modifier.isStatic(modifiers)) {
                    field.setAccessible(true);
                    SparseIntArray ids = (SparseIntArray) field.get(null);
                    // Only keyAt is used: each key is checked, and the values it maps to are
                    // ignored.
                    for (int k = 0; k < ids.size(); k++) {
                        assertNotNull(name + " has no " + context.getResources().getResourceEntryName(ids.keyAt(k)),
                                root.findViewById(ids.keyAt(k)));
                    }
                } else if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)
                        && (View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)
                        || ViewBinding.class.isAssignableFrom(type) || type.getPackage() == BaseBinding.class.getPackage())) {
                    // Public instance fields must be non-null after inflation when they hold a
                    // View, a data or view binding, or a type from BaseBinding's package, such as
                    // a nested binding for an included layout.
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
