/*
 * Turns a layout resource id and a root view into the matching data-binding object for 85 layouts.
 * A static table maps each resource id to a private number from 1 to 85. getDataBinder reads that
 * number, requires a tag on the root, and sends numbers 1 to 50 to bindWithTag and 51 to 85 to its
 * own nested switch, choosing by (number - 1) / 50. A typical case checks the tag string, maps the
 * views into an array, casts its slots, builds the binding, sets its dirty flags to -1L, clears
 * setup tags, attaches the binding to the root and calls invalidateAll. getLayoutId maps a tag
 * back to a resource id, and collectDependencies names two further mappers.
 */
package com.obrinex.ez.scanner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.AdsShimmerBinding;
import app.binding.BaseBinding;
import app.binding.AppIntroBindingImpl;
import app.binding.CameraPermissionBinding;
import app.binding.CameraScanBinding;
import app.binding.ColorPickerBinding;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.BackAskDialogBinding;
import app.binding.ConnectCancelBinding;
import app.binding.ContentBindingImpl;
import app.binding.ContentEditBindingImpl;
import app.binding.CountItemBinding;
import app.binding.CropBinding;
import app.binding.CropPreviewBindingImpl;
import app.binding.CrossBannerBindingImpl;
import app.binding.DefaultFilterBinding;
import app.binding.DialogBinding;
import app.binding.DialogBindingImpl;
import app.binding.DialogButtonsBinding;
import app.binding.DocumentTypeBinding;
import app.binding.EditTextContentBinding;
import app.binding.ExportSuccessBinding;
import app.binding.ExtractBindingImpl;
import app.binding.FeatureTourBinding;
import app.binding.FileActionsBindingImpl;
import app.binding.FileBrowserBindingImpl;
import app.binding.ChooseImageItemBinding;
import app.binding.FileItemBindingImpl;
import app.binding.FileListBindingImpl;
import app.binding.FilterItemBinding;
import app.binding.FolderSelectBindingImpl;
import app.binding.HomeBinding;
import app.binding.ImageContentBindingImpl;
import app.binding.ImagePageBinding;
import app.binding.InputDialogBindingImpl;
import app.binding.IapSubscriptionBinding;
import app.binding.IntroPagerBindingImpl;
import app.binding.LayoutBindingImpl;
import app.binding.LoadingBinding;
import app.binding.LottieBindingImpl;
import app.binding.MainBindingImpl;
import app.binding.MainMapBinding;
import app.binding.MainRippleBinding;
import app.binding.ModeSelectBindingImpl;
import app.binding.Onboarding2BindingImpl;
import app.binding.OnboardingPage4BindingImpl;
import app.binding.OnboardingPage5BindingImpl;
import app.binding.OnboardingPageThreeBindingImpl;
import app.binding.OnboardingPagerBindingImpl;
import app.binding.PaywallThreeBinding;
import app.binding.PaywallBindingImpl;
import app.binding.PaywallTwoBinding;
import app.binding.PaywallFiveBinding;
import app.binding.PaywallScreenBinding;
import app.binding.PdfViewerBindingImpl;
import app.binding.PermissionBinding;
import app.binding.CameraPermissionPanelBinding;
import app.binding.TurnOnInternetBindingImpl;
import app.binding.PermissionDialogBindingImpl;
import app.binding.PermissionScreenBinding;
import app.binding.PlanOptionsBindingImpl;
import app.binding.BoughtPremiumDialogBinding;
import app.binding.PaywallFourIntroBinding;
import app.binding.PremiumOfferBindingImpl;
import app.binding.PremiumPaywallBinding;
import app.binding.PremiumVideoBinding;
import app.binding.PricingPlansBinding;
import app.binding.ProcessBinding;
import app.binding.PromoBindingImpl;
import app.binding.RateDialogBindingImpl;
import app.binding.RippleDriveBinding;
import app.binding.SettingsBinding;
import app.binding.ActionPanelBinding;
import app.binding.AddSignatureBinding;
import app.binding.EditPdfSignatureBinding;
import app.binding.SignatureItemBindingImpl;
import app.binding.SignatureListBinding;
import app.binding.SingleViewBindingImpl;
import app.binding.ConstraintTextBinding;
import app.binding.SyncFilesBindingImpl;
import app.binding.SyncSettingsBindingImpl;
import app.binding.TextContentBinding;
import app.binding.TitledDialogBinding;
import app.binding.TrialPaywallBinding;
import app.binding.UpgradeBinding;
import app.binding.VideoPlayerBinding;
import app.binding.WelcomeOnboardingBinding;
import app.binding.ScanPageBindingImpl;


import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.ads.nativead.EcoNativeAdView;
import com.obrinex.ez.scanner.customview.CircleImageView;
import com.obrinex.ez.scanner.customview.CustomRelativeLayout;
import com.obrinex.ez.scanner.customview.MaxHeightRecyclerView;
import com.obrinex.ez.scanner.customview.RippleBackground;
import com.obrinex.ez.scanner.customview.RoundSquareImageView;
import com.obrinex.ez.scanner.customview.SquareImageView;
import com.obrinex.ez.scanner.customview.StatusBarView;
import com.obrinex.ez.scanner.customview.detect.PolygonView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ortiz.touchview.TouchImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import app.resources.R.LayoutIds;
import app.resources.ViewIds;

import viewbinding.NoDocumentBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Extends DataBinderMapper, so the data-binding runtime reaches this class through the overridden
 * methods below. The static table and bindWithTag are public as well, so other code can read the
 * table or call bindWithTag directly. A direct call skips the tag-null check that getDataBinder
 * makes first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any value of 0 or below as "not one of these layouts". A constant of 0
   * could never be told apart from an absent key, so its case would be unreachable. Each constant
   * is used twice: once as a table value in the static block and once as a switch label, so
   * renumbering one means changing both places.
   */
  private static final int LAYOUT_ACTIVITYADDNEWSIGNATURE = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCAMERAPERMISSION = 3;

  private static final int LAYOUT_ACTIVITYCROPEDITOR = 4;

  private static final int LAYOUT_ACTIVITYFILTER = 5;

  private static final int LAYOUT_ACTIVITYFOLDER = 6;

  /**
   * The spelling follows the layout name as it stands, activity_free_triap_iap. The tag literal in
   * its case uses the same spelling, so the constant, the LayoutIds field and the tag string must
   * stay in step if any one is renamed.
   */
  private static final int LAYOUT_ACTIVITYFREETRIAPIAP = 7;

  private static final int LAYOUT_ACTIVITYHOWTOWORK = 8;

  private static final int LAYOUT_ACTIVITYHOWTRIALWORK = 9;

  private static final int LAYOUT_ACTIVITYINAPPPURCHASE = 10;

  private static final int LAYOUT_ACTIVITYITEMEDITPDFSIGNATURE = 11;

  private static final int LAYOUT_ACTIVITYLIMITEDOFFER = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMERRYCHRISTMAS = 14;

  private static final int LAYOUT_ACTIVITYNAVIGATIONCONTROL = 15;

  private static final int LAYOUT_ACTIVITYONBOARDING = 16;

  private static final int LAYOUT_ACTIVITYONBOARDING02 = 17;

  private static final int LAYOUT_ACTIVITYPAYWALL4 = 18;

  private static final int LAYOUT_ACTIVITYPAYWALL5 = 19;

  private static final int LAYOUT_ACTIVITYPAYWALL6 = 20;

  private static final int LAYOUT_ACTIVITYPAYWALL1 = 21;

  private static final int LAYOUT_ACTIVITYPAYWALL2 = 22;

  private static final int LAYOUT_ACTIVITYPAYWALL3 = 23;

  /**
   * Numbers in the 20s through 50 still fall in the first group: (24 - 1) / 50 = 0. The group is
   * decided only by this number and not by the layout's kind, so activity, dialog and fragment
   * layouts can sit on either side of the boundary.
   */
  private static final int LAYOUT_ACTIVITYPERMISSIONMANAGER = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYSYSN = 27;

  private static final int LAYOUT_ACTIVITYTEXTRECOGNITION = 28;

  private static final int LAYOUT_ACTIVITYUSABOUT = 29;

  private static final int LAYOUT_DIALOGASK = 30;

  private static final int LAYOUT_DIALOGASKSETTING = 31;

  private static final int LAYOUT_DIALOGBACKASK = 32;

  private static final int LAYOUT_DIALOGBOUGHTPREMIUM = 33;

  private static final int LAYOUT_DIALOGCLOUDBACKUP = 34;

  private static final int LAYOUT_DIALOGDEFAULTPAGESIZE = 35;

  private static final int LAYOUT_DIALOGDEFAULTPROCESS = 36;

  private static final int LAYOUT_DIALOGDELETEDOCUMENT = 37;

  private static final int LAYOUT_DIALOGDELETEPAGES = 38;

  private static final int LAYOUT_DIALOGFILESOPTION = 39;

  private static final int LAYOUT_DIALOGINFO = 40;

  private static final int LAYOUT_DIALOGMAINOPTIONS = 41;

  private static final int LAYOUT_DIALOGMOVE = 42;

  private static final int LAYOUT_DIALOGNEWFOLDER = 43;

  private static final int LAYOUT_DIALOGOCROPTIONS = 44;

  private static final int LAYOUT_DIALOGPERMISSION = 45;

  private static final int LAYOUT_DIALOGPERMISSIONCAMERA = 46;

  private static final int LAYOUT_DIALOGPROCESS = 47;

  private static final int LAYOUT_DIALOGSHARE = 48;

  private static final int LAYOUT_DIALOGSIGNATURE = 49;

  /**
   * 50 is the last number of the first group, since (50 - 1) / 50 = 0, which sends it to
   * bindWithTag. Its case is therefore the final one in that method. Giving it 51 would move it to
   * the second group, where no case for it exists, and getDataBinder would return null for this
   * layout.
   */
  private static final int LAYOUT_DIALOGTURNONINTERNET = 50;

  /**
   * The first number of the second group: (51 - 1) / 50 = 1. From here on, each layout is bound
   * inside getDataBinder's nested switch, not in bindWithTag, so a new case for a number of 51 or
   * more belongs there.
   */
  private static final int LAYOUT_FRAGMENTBATCHEDITORPAGE = 51;

  private static final int LAYOUT_FRAGMENTCHOOSEPAGEEXTRACT = 52;

  private static final int LAYOUT_FRAGMENTIMAGEDETAIL = 53;

  private static final int LAYOUT_FRAGMENTMAIN = 54;

  private static final int LAYOUT_FRAGMENTONBOARDINGITEM = 55;

  private static final int LAYOUT_FRAGMENTONBOARDINGTABCONTENT = 56;

  private static final int LAYOUT_FRAGMENTPAGEFILTER = 57;

  private static final int LAYOUT_FRAGMENTSETTING = 58;

  private static final int LAYOUT_FRAGMENTTEXTDETAIL = 59;

  private static final int LAYOUT_ITEMADSINLINE = 60;

  private static final int LAYOUT_ITEMCHOOSEIMAGE = 61;

  private static final int LAYOUT_ITEMCOLORTEXT = 62;

  private static final int LAYOUT_ITEMFILTER = 63;

  private static final int LAYOUT_ITEMIMAGEIAP = 64;

  private static final int LAYOUT_ITEMPDFINDIALOG = 65;

  private static final int LAYOUT_ITEMSIGNATURE = 66;

  /**
   * The four onboarding_02 page layouts take consecutive numbers 67 to 70. Their cases appear in
   * that order in the nested switch, though Java does not require case labels to be in order.
   */
  private static final int LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE0 = 67;

  private static final int LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE1 = 68;

  private static final int LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE2 = 69;

  private static final int LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE3 = 70;

  private static final int LAYOUT_LAYOUTBANNERIAP = 71;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSAVEOCR = 72;

  private static final int LAYOUT_LAYOUTONBOARDING1 = 73;

  private static final int LAYOUT_LAYOUTONBOARDING2 = 74;

  private static final int LAYOUT_LAYOUTONBOARDING3 = 75;

  private static final int LAYOUT_LAYOUTONBOARDING4 = 76;

  private static final int LAYOUT_LAYOUTONBOARDING5 = 77;

  private static final int LAYOUT_LAYOUTPAYWALL5PRODUCT = 78;

  private static final int LAYOUT_LAYOUTPAYWALL6PRODUCT = 79;

  private static final int LAYOUT_LAYOUTPERMISSION = 80;

  private static final int LAYOUT_LAYOUTREQUIRENETWORK = 81;

  private static final int LAYOUT_PAYWALL1ITEMVIEW = 82;

  private static final int LAYOUT_PAYWALLLAYOUTINTRODUCEPAYWALL4 = 83;

  private static final int LAYOUT_PAYWALLLAYOUTINTRODUCEPRO = 84;

  /**
   * The highest number. (85 - 1) / 50 = 1 keeps it in the second group. A new layout numbered 86
   * would still land in group 1, but 101 gives (101 - 1) / 50 = 2, and the outer switch in
   * getDataBinder has no case 2, so such a layout would get null.
   */
  private static final int LAYOUT_PAYWALLLAYOUTPRIVACYPOLICY = 85;

  /**
   * Keys are resource ids from LayoutIds; values are the private numbers above. The initial
   * capacity of 85 matches the 85 puts in the static block, so the arrays behind the table need no
   * growing while it fills. Both getDataBinder overloads and getLayoutId read it only with get,
   * which yields 0 for an absent key, and each of them treats that 0 as "not handled here".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // SparseIntArray keeps its keys sorted itself, so the order of these puts does not affect
    // lookups. Keys must be distinct: if two LayoutIds fields held the same value, the later put
    // would replace the earlier, and the earlier layout's number could no longer be reached
    // through the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_add_new_signature, LAYOUT_ACTIVITYADDNEWSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_camera_permission, LAYOUT_ACTIVITYCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_crop_editor, LAYOUT_ACTIVITYCROPEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_folder, LAYOUT_ACTIVITYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_free_triap_iap, LAYOUT_ACTIVITYFREETRIAPIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_how_to_work, LAYOUT_ACTIVITYHOWTOWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_how_trial_work, LAYOUT_ACTIVITYHOWTRIALWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_in_app_purchase, LAYOUT_ACTIVITYINAPPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_item_edit_pdf_signature, LAYOUT_ACTIVITYITEMEDITPDFSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_limited_offer, LAYOUT_ACTIVITYLIMITEDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_merry_christmas, LAYOUT_ACTIVITYMERRYCHRISTMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_navigation_control, LAYOUT_ACTIVITYNAVIGATIONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    // activity_onboarding_02 maps to 17, which routes to bindWithTag, while its four page layouts
    // further down map to 67 to 70 and route to the nested switch. One screen's layouts can thus
    // be split across both groups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_onboarding_02, LAYOUT_ACTIVITYONBOARDING02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall4, LAYOUT_ACTIVITYPAYWALL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall5, LAYOUT_ACTIVITYPAYWALL5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall6, LAYOUT_ACTIVITYPAYWALL6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall_1, LAYOUT_ACTIVITYPAYWALL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall_2, LAYOUT_ACTIVITYPAYWALL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_paywall_3, LAYOUT_ACTIVITYPAYWALL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_permission_manager, LAYOUT_ACTIVITYPERMISSIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_sysn, LAYOUT_ACTIVITYSYSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_text_recognition, LAYOUT_ACTIVITYTEXTRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_us_about, LAYOUT_ACTIVITYUSABOUT);
    // From here through dialog_turn_on_internet the values run 30 to 50, all still in the first
    // group, so every dialog layout in the table is bound by bindWithTag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_ask, LAYOUT_DIALOGASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_ask_setting, LAYOUT_DIALOGASKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_back_ask, LAYOUT_DIALOGBACKASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_bought_premium, LAYOUT_DIALOGBOUGHTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_cloud_backup, LAYOUT_DIALOGCLOUDBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_default_page_size, LAYOUT_DIALOGDEFAULTPAGESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_default_process, LAYOUT_DIALOGDEFAULTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_delete_document, LAYOUT_DIALOGDELETEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_delete_pages, LAYOUT_DIALOGDELETEPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_files_option, LAYOUT_DIALOGFILESOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_main_options, LAYOUT_DIALOGMAINOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_move, LAYOUT_DIALOGMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_new_folder, LAYOUT_DIALOGNEWFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_ocr_options, LAYOUT_DIALOGOCROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_permission_camera, LAYOUT_DIALOGPERMISSIONCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_process, LAYOUT_DIALOGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_signature, LAYOUT_DIALOGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_turn_on_internet, LAYOUT_DIALOGTURNONINTERNET);
    // From fragment_batch_editor_page on, the values are 51 and above. These layouts are bound in
    // getDataBinder's nested switch, not in bindWithTag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_batch_editor_page, LAYOUT_FRAGMENTBATCHEDITORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_choose_page_extract, LAYOUT_FRAGMENTCHOOSEPAGEEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_image_detail, LAYOUT_FRAGMENTIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_onboarding_item, LAYOUT_FRAGMENTONBOARDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_onboarding_tab_content, LAYOUT_FRAGMENTONBOARDINGTABCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_page_filter, LAYOUT_FRAGMENTPAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_text_detail, LAYOUT_FRAGMENTTEXTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_ads_inline, LAYOUT_ITEMADSINLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_choose_image, LAYOUT_ITEMCHOOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_color_text, LAYOUT_ITEMCOLORTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_image_iap, LAYOUT_ITEMIMAGEIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_pdf_in_dialog, LAYOUT_ITEMPDFINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_signature, LAYOUT_ITEMSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_activity_onboarding_02_page_0, LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_activity_onboarding_02_page_1, LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_activity_onboarding_02_page_2, LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_activity_onboarding_02_page_3, LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_banner_iap, LAYOUT_LAYOUTBANNERIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_bottom_sheet_save_ocr, LAYOUT_LAYOUTBOTTOMSHEETSAVEOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_onboarding_1, LAYOUT_LAYOUTONBOARDING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_onboarding_2, LAYOUT_LAYOUTONBOARDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_onboarding_3, LAYOUT_LAYOUTONBOARDING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_onboarding_4, LAYOUT_LAYOUTONBOARDING4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_onboarding_5, LAYOUT_LAYOUTONBOARDING5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_paywall_5_product, LAYOUT_LAYOUTPAYWALL5PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_paywall_6_product, LAYOUT_LAYOUTPAYWALL6PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_permission, LAYOUT_LAYOUTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_require_net_work, LAYOUT_LAYOUTREQUIRENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.paywall_1_item_view, LAYOUT_PAYWALL1ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.paywall_layout_introduce_paywall4, LAYOUT_PAYWALLLAYOUTINTRODUCEPAYWALL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.paywall_layout_introduce_pro, LAYOUT_PAYWALLLAYOUTINTRODUCEPRO);
    // The last of the 85 puts. After the static block ends, the table holds exactly these entries
    // unless other code puts into it, since the field is public.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.paywall_layout_privacy_policy, LAYOUT_PAYWALLLAYOUTPRIVACYPOLICY);
  }

  /**
   * Builds the binding for a number from 1 to 50. Such a number is the table's value, never the
   * raw resource id. Each case first compares the tag with its expected "layout/<name>_0" string
   * and throws IllegalArgumentException when it differs. Called directly with a null tag, every
   * case's equals test fails, so the result is that exception with "Received: null". A number
   * outside 1 to 50 matches no case and falls through to return null.
   */
  public static ViewDataBinding bindWithTag(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // A raw resource id passed by mistake would match none of the labels 1 to 50 unless its value
    // happened to equal one of them, and the method would quietly return null.
    switch (localizedLayoutId) {
      case LAYOUT_ACTIVITYADDNEWSIGNATURE: {
        // The literal is on the left of equals, so a null or non-String tag yields false rather
        // than a NullPointerException. The trailing _0 is part of the match, so a tag naming the
        // same layout with any other suffix is rejected as well.
        if ("layout/activity_add_new_signature_0".equals(tag)) {
          // No array is mapped, no dirty flags are set and invalidateAll is not called in this
          // case; the binding gets only the component and the root view. Several cases below
          // follow this same short form.
          return new AddSignatureBinding(bindingComponent, view);
        }
        // Reached when the number matched but the tag did not. The message carries the tag that
        // was received, so a tag from another layout shows which layout was really inflated under
        // this id.
        throw new IllegalArgumentException(
            "The tag for activity_add_new_signature is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          // activity_camera binds to CameraScanBinding. The pairing exists only in this case, so
          // the tag literal, the table entry and the class named here must be changed together.
          return new CameraScanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_camera is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCAMERAPERMISSION: {
        if ("layout/activity_camera_permission_0".equals(tag)) {
          return new CameraPermissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_camera_permission is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCROPEDITOR: {
        if ("layout/activity_crop_editor_0".equals(tag)) {
          // activity_crop_editor uses CropPreviewBindingImpl, and activity_filter below uses
          // ScanPageBindingImpl. The class chosen for a layout is set only by these cases,
          // whatever the names suggest.
          return new CropPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_crop_editor is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ScanPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_filter is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFOLDER: {
        if ("layout/activity_folder_0".equals(tag)) {
          // The count 29 matches the highest index read below, 28, plus one. If a slot is added to
          // the layout, the count must grow with it: reading an index past the end of the returned
          // array throws ArrayIndexOutOfBoundsException.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 29, null,
              FileBrowserBindingImpl.sViewsWithIds);
          // Each cast checks the slot's run-time class. A view of a different class throws
          // ClassCastException here, while a null slot passes any cast and stays null. A wrong
          // class in the layout therefore fails during binding rather than at first use.
          RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
          View view28 = (View) bindings[28];
          RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
          FloatingActionButton fab27 = (FloatingActionButton) bindings[27];
          AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
          AppCompatImageView imageView23 = (AppCompatImageView) bindings[23];
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
          AppCompatImageView imageView16 = (AppCompatImageView) bindings[16];
          AppCompatImageView imageView13 = (AppCompatImageView) bindings[13];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          // mapBindings leaves a slot null when it finds no view for it. A missing include
          // therefore gives a null ActionPanelBinding, and the constructor receives null.
          Object includeView1 = bindings[1];
          // ActionPanelBinding.bind gets the include's root view, not its index. Moving the
          // include to another index means changing both the index read above and the slot in the
          // constructor call below.
          ActionPanelBinding include1 = includeView1 != null
              ? ActionPanelBinding.bind((View) includeView1) : null;
          RelativeLayout relativeLayout25 = (RelativeLayout) bindings[25];
          ConstraintLayout constraintLayout21 = (ConstraintLayout) bindings[21];
          LinearLayout linearLayout17 = (LinearLayout) bindings[17];
          RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
          LinearLayout linearLayout24 = (LinearLayout) bindings[24];
          LottieAnimationView lottieView7 = (LottieAnimationView) bindings[7];
          RecyclerView recyclerView19 = (RecyclerView) bindings[19];
          RippleBackground ripple26 = (RippleBackground) bindings[26];
          StatusBarView statusBar2 = (StatusBarView) bindings[2];
          AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
          AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
          AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
          AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
          AppCompatButton button11 = (AppCompatButton) bindings[11];
          View view20 = (View) bindings[20];
          // The argument order must match FileBrowserBindingImpl's constructor exactly. Six
          // AppCompatImageView arguments sit side by side (imageView10, 23, 5, 9, 16 and 13), so
          // swapping two of them still compiles and binds each field to the wrong view.
          FileBrowserBindingImpl binding = new FileBrowserBindingImpl(bindingComponent, view, view28,
              relativeLayout0, fab27, imageView10, imageView23, imageView5, imageView9, imageView16,
              imageView13, relativeLayout4, include1, constraintLayout21, relativeLayout12, lottieView7,
              recyclerView19, textView18, textView6, textView14, textView15, view20);
          // -1L has all 64 bits set, so every flag position in mDirtyFlags reads as changed before
          // invalidateAll() runs on the next line but two.
          binding.mDirtyFlags = -1L;
          // layoutBottomSelect is a field of the binding, so whichever view the constructor stored
          // in it has its plain tag cleared. If that field were null here, setTag would throw
          // NullPointerException.
          binding.layoutBottomSelect.setTag(null);
          // Runs after the tag clearing above. The root view passed in, not a slot of the array,
          // is the view handed to setRootTag.
          binding.setRootTag(view);
          // Called only after the flags and both tags are set, so invalidateAll() starts from a binding with
          // every flag set and the root already linked.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for activity_folder is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFREETRIAPIAP: {
        if ("layout/activity_free_triap_iap_0".equals(tag)) {
          return new TrialPaywallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_free_triap_iap is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOWTOWORK: {
        if ("layout/activity_how_to_work_0".equals(tag)) {
          // Seven slots, indexes 0 to 6, found with VideoPlayerBinding's own id table. Each full
          // case passes its own binding class's table, so copying a case for another layout means
          // switching to that layout's table too.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 7, null,
              VideoPlayerBinding.viewIds);
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          StatusBarView statusBar1 = (StatusBarView) bindings[1];
          YouTubePlayerView playerView3 = (YouTubePlayerView) bindings[3];
          // Of the views cast above, only the root layout at index 0 goes to the constructor. The
          // casts still check each slot's class, so a class mismatch at, say, index 3 fails here
          // even though that view is not passed on.
          VideoPlayerBinding binding = new VideoPlayerBinding(bindingComponent, view, constraintLayout0);
          // All flag bits set before invalidateAll(), as in every other case.
          binding.dirtyFlags = -1L;
          // containerLayout is the binding's own field, filled from constraintLayout0 by the
          // constructor. Clearing its plain tag removes the tag string that getDataBinder read at
          // the start.
          binding.containerLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for activity_how_to_work is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOWTRIALWORK: {
        if ("layout/activity_how_trial_work_0".equals(tag)) {
          return new IapSubscriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_how_trial_work is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINAPPPURCHASE: {
        if ("layout/activity_in_app_purchase_0".equals(tag)) {
          return new PremiumVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_in_app_purchase is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYITEMEDITPDFSIGNATURE: {
        if ("layout/activity_item_edit_pdf_signature_0".equals(tag)) {
          return new EditPdfSignatureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_item_edit_pdf_signature is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLIMITEDOFFER: {
        if ("layout/activity_limited_offer_0".equals(tag)) {
          return new PremiumOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_limited_offer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMERRYCHRISTMAS: {
        if ("layout/activity_merry_christmas_0".equals(tag)) {
          return new PromoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_merry_christmas is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNAVIGATIONCONTROL: {
        if ("layout/activity_navigation_control_0".equals(tag)) {
          // A count of 1 and a null id table request only index 0, which is cast straight to
          // ConstraintLayout. No local array is kept because no other slot is read.
          ConstraintLayout constraintLayout0 =
              (ConstraintLayout) BaseBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          SingleViewBindingImpl binding = new SingleViewBindingImpl(bindingComponent, view, constraintLayout0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) binding.rootView).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for activity_navigation_control is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          // Six slots, indexes 0 to 5. Index 0 is not passed to the constructor but is read again
          // near the end of the case only to clear its tag.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 6, null,
              IntroPagerBindingImpl.viewIndexMap);
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          ProgressBar progressBar5 = (ProgressBar) bindings[5];
          ViewPager2 pager2 = (ViewPager2) bindings[2];
          // Three views reach the constructor, in the order text view, linear layout, pager: index
          // 3, then 4, then 2. The parameter order, not the index order, decides this.
          IntroPagerBindingImpl binding = new IntroPagerBindingImpl(bindingComponent, view, textView3,
              linearLayout4, pager2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYONBOARDING02: {
        if ("layout/activity_onboarding_02_0".equals(tag)) {
          return new OnboardingPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_onboarding_02 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYWALL4: {
        if ("layout/activity_paywall4_0".equals(tag)) {
          return new PaywallScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_paywall4 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYWALL5: {
        if ("layout/activity_paywall5_0".equals(tag)) {
          return new PaywallFiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_paywall5 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYWALL6: {
        if ("layout/activity_paywall6_0".equals(tag)) {
          return new PremiumPaywallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_paywall6 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYWALL1: {
        if ("layout/activity_paywall_1_0".equals(tag)) {
          return new PaywallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_paywall_1 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYWALL2: {
        if ("layout/activity_paywall_2_0".equals(tag)) {
          return new PaywallTwoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_paywall_2 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYWALL3: {
        if ("layout/activity_paywall_3_0".equals(tag)) {
          return new PaywallThreeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_paywall_3 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERMISSIONMANAGER: {
        if ("layout/activity_permission_manager_0".equals(tag)) {
          return new PermissionScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_permission_manager is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          // Seven slots with LoadingBinding's id table. Index 6 is a FragmentContainerView and
          // index 5 a LinearProgressIndicator; both are cast, so a layout change there must keep
          // those classes or a subclass of them.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 7, null,
              LoadingBinding.viewIndexById);
          LottieAnimationView lottieView3 = (LottieAnimationView) bindings[3];
          FragmentContainerView fragmentContainer6 = (FragmentContainerView) bindings[6];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          LinearProgressIndicator progressIndicator5 = (LinearProgressIndicator) bindings[5];
          StatusBarView statusBar1 = (StatusBarView) bindings[1];
          // Only two views are handed over: the animation at index 3 and the linear layout at
          // index 4, in that order.
          LoadingBinding binding = new LoadingBinding(bindingComponent, view, lottieView3, linearLayout4);
          binding.dirtyFlags = -1L;
          ((CustomRelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSUCCESS: {
        if ("layout/activity_success_0".equals(tag)) {
          // This is the only case in this file that passes an include list. mapBindings then
          // creates the included layout's binding itself and stores it in the array, which is why
          // index 2 is cast to ConstraintTextBinding and not bound from a View. Length 47 covers
          // indexes 0 to 46.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 47,
              PdfViewerBindingImpl.includedLayouts, PdfViewerBindingImpl.viewIdIndexes);
          // Each of the 47 slots is read by its exact index; an index that does not match the id
          // table's order would cast the wrong view and likely throw ClassCastException.
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          View view46 = (View) bindings[46];
          LinearLayout linearLayout22 = (LinearLayout) bindings[22];
          LinearLayout linearLayout21 = (LinearLayout) bindings[21];
          LinearLayout linearLayout42 = (LinearLayout) bindings[42];
          ConstraintLayout constraintLayout18 = (ConstraintLayout) bindings[18];
          LinearLayout linearLayout44 = (LinearLayout) bindings[44];
          LinearLayout linearLayout17 = (LinearLayout) bindings[17];
          ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
          AppCompatImageView imageView24 = (AppCompatImageView) bindings[24];
          AppCompatImageView imageView27 = (AppCompatImageView) bindings[27];
          AppCompatImageView imageView34 = (AppCompatImageView) bindings[34];
          AppCompatImageView imageView37 = (AppCompatImageView) bindings[37];
          AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
          AppCompatImageView imageView31 = (AppCompatImageView) bindings[31];
          AppCompatImageView imageView35 = (AppCompatImageView) bindings[35];
          AppCompatImageView imageView38 = (AppCompatImageView) bindings[38];
          AppCompatImageView imageView32 = (AppCompatImageView) bindings[32];
          AppCompatImageView imageView41 = (AppCompatImageView) bindings[41];
          AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
          AppCompatImageView imageView19 = (AppCompatImageView) bindings[19];
          AppCompatImageView imageView40 = (AppCompatImageView) bindings[40];
          AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
          ConstraintTextBinding include2 = (ConstraintTextBinding) bindings[2];
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
          ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
          RelativeLayout relativeLayout26 = (RelativeLayout) bindings[26];
          RelativeLayout relativeLayout33 = (RelativeLayout) bindings[33];
          RelativeLayout relativeLayout36 = (RelativeLayout) bindings[36];
          LinearLayout linearLayout16 = (LinearLayout) bindings[16];
          RelativeLayout relativeLayout30 = (RelativeLayout) bindings[30];
          RelativeLayout relativeLayout39 = (RelativeLayout) bindings[39];
          PDFView pdfView13 = (PDFView) bindings[13];
          ProgressBar progressBar14 = (ProgressBar) bindings[14];
          StatusBarView statusBar3 = (StatusBarView) bindings[3];
          AppCompatTextView textView25 = (AppCompatTextView) bindings[25];
          AppCompatTextView textView43 = (AppCompatTextView) bindings[43];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView textView20 = (AppCompatTextView) bindings[20];
          AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
          AppCompatTextView textView45 = (AppCompatTextView) bindings[45];
          AppCompatTextView textView29 = (AppCompatTextView) bindings[29];
          AppCompatTextView textView28 = (AppCompatTextView) bindings[28];
          // The argument list is long and holds repeated types: many AppCompatImageView,
          // LinearLayout and RelativeLayout values sit next to each other. Any edit to
          // PdfViewerBindingImpl's constructor must be matched here position by position, since
          // swaps of the same type compile without error.
          PdfViewerBindingImpl binding = new PdfViewerBindingImpl(bindingComponent, view, view46,
              linearLayout22, linearLayout21, linearLayout42, constraintLayout18, linearLayout44,
              linearLayout17, constraintLayout0, imageView5, imageView12, imageView24, imageView11,
              imageView35, imageView38, imageView32, imageView41, imageView8, imageView7, include2,
              relativeLayout1, constraintLayout10, constraintLayout23, relativeLayout26, relativeLayout33,
              relativeLayout36, linearLayout16, relativeLayout30, relativeLayout39, pdfView13,
              progressBar14, textView25, textView6, textView15, textView45, textView28);
          // This binding class names its flag field mDirtyFlags, while most classes here use
          // dirtyFlags. The field name depends on the binding class, so copying a case for another
          // class must use that class's own field.
          binding.mDirtyFlags = -1L;
          // layoutCloud's plain tag is cleared first, then the include link is made, and
          // layoutAds's tag is cleared after that; only setRootTag and invalidateAll must come at
          // the end.
          binding.layoutCloud.setTag(null);
          // Link the included layout's binding back to this one.
          ViewDataBinding included = binding.bannerIap;
          // bannerIap is null when the include slot was empty, so the back link is set only
          // when there is an included binding.
          if (included != null) {
            binding.setContainedBinding(included);
          }
          // layoutAds's tag is cleared as well, so neither view keeps the tag it carried at
          // inflation after setup.
          binding.layoutAds.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for activity_success is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSYSN: {
        if ("layout/activity_sysn_0".equals(tag)) {
          // 24 slots, indexes 0 to 23, looked up with SyncSettingsBindingImpl.VIEWS_WITH_IDS, the
          // upper-case name this class uses for its table.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 24, null,
              SyncSettingsBindingImpl.VIEWS_WITH_IDS);
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
          RoundedImageView roundedImage14 = (RoundedImageView) bindings[14];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
          LinearLayout linearLayout22 = (LinearLayout) bindings[22];
          LinearLayout linearLayout13 = (LinearLayout) bindings[13];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          LottieAnimationView lottieView8 = (LottieAnimationView) bindings[8];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          // SwitchCompat at index 18 is passed on as a constructor argument. Its cast is the only
          // check that the view there is a switch and not a plain button.
          SwitchCompat switch18 = (SwitchCompat) bindings[18];
          AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
          AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
          AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
          AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
          AppCompatTextView textView23 = (AppCompatTextView) bindings[23];
          AppCompatTextView textView21 = (AppCompatTextView) bindings[21];
          AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
          AppCompatTextView textView17 = (AppCompatTextView) bindings[17];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
          AppCompatTextView textView20 = (AppCompatTextView) bindings[20];
          SyncSettingsBindingImpl binding = new SyncSettingsBindingImpl(bindingComponent, view, imageView2,
              roundedImage14, constraintLayout10, linearLayout22, linearLayout4, linearLayout11, lottieView8,
              constraintLayout0, switch18, textView16, textView15, textView9, textView23, textView21,
              textView12, textView5, textView3, textView19, textView20);
          binding.dirtyFlags = -1L;
          // userInfoLayout's tag is cleared rather than the array's index 0. Which view that field
          // holds is decided by SyncSettingsBindingImpl's constructor.
          binding.userInfoLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for activity_sysn is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEXTRECOGNITION: {
        if ("layout/activity_text_recognition_0".equals(tag)) {
          // 20 slots, indexes 0 to 19. Indexes 15 and 16 hold a TabLayout and a ViewPager2, and
          // both reach the constructor.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 20, null,
              ExtractBindingImpl.viewIdToIndex);
          RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
          View view19 = (View) bindings[19];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
          AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
          AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
          LottieAnimationView lottieView18 = (LottieAnimationView) bindings[18];
          AppCompatImageView imageView13 = (AppCompatImageView) bindings[13];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          StatusBarView statusBar1 = (StatusBarView) bindings[1];
          TabLayout tabLayout15 = (TabLayout) bindings[15];
          AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
          AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
          AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
          ViewPager2 pager16 = (ViewPager2) bindings[16];
          ExtractBindingImpl binding = new ExtractBindingImpl(bindingComponent, view, view19,
              constraintLayout0, imageView4, imageView10, imageView7, lottieView18, imageView13,
              linearLayout5, linearLayout9, linearLayout6, linearLayout12, relativeLayout17, tabLayout15,
              textView11, textView8, textView14, pager16);
          binding.dirtyFlags = -1L;
          // layoutControl is cleared here. The root view's own tag is left to setRootTag and to
          // whatever that method does with it.
          binding.layoutControl.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for activity_text_recognition is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSABOUT: {
        if ("layout/activity_us_about_0".equals(tag)) {
          // Ten slots, indexes 0 to 9, with AppIntroBindingImpl.sViewsWithIds, used for
          // activity_us_about.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 10, null,
              AppIntroBindingImpl.sViewsWithIds);
          AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
          AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          StatusBarView statusBar1 = (StatusBarView) bindings[1];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          View view7 = (View) bindings[7];
          // Three views go in: imageView2, the root constraintLayout0 and view7. The root is
          // passed both here and as the separate view argument.
          AppIntroBindingImpl binding = new AppIntroBindingImpl(bindingComponent, view, imageView2,
              constraintLayout0, view7);
          binding.dirtyFlags = -1L;
          binding.layoutContent.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for activity_us_about is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGASK: {
        if ("layout/dialog_ask_0".equals(tag)) {
          // Five slots, indexes 0 to 4. The four text views at 1 to 4 are all passed on, in the
          // order 3, 2, 4, 1; that order follows the constructor's parameters, not the indexes.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 5, null,
              ConfirmDialogBindingImpl.viewIndexMap);
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          ConfirmDialogBindingImpl binding = new ConfirmDialogBindingImpl(bindingComponent, view, textView3,
              textView2, textView4, textView1);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_ask is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGASKSETTING: {
        if ("layout/dialog_ask_setting_0".equals(tag)) {
          // Slots 1 and 4 are cast to TextView, slots 2 and 3 to AppCompatTextView.
          // AppCompatTextView extends TextView, so an AppCompatTextView in slot 1 passes its cast,
          // but a plain TextView in slot 2 would throw ClassCastException.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 5, null,
              DialogBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          TextView textView4 = (TextView) bindings[4];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          // Only text views 4 and 3 reach DialogBindingImpl, in that order.
          DialogBindingImpl binding = new DialogBindingImpl(bindingComponent, view, textView4, textView3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_ask_setting is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBACKASK: {
        if ("layout/dialog_back_ask_0".equals(tag)) {
          // dialog_back_ask uses BackAskDialogBinding's id table, five slots, with a LinearLayout
          // root at index 0.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 5, null,
              BackAskDialogBinding.sViewsWithIds);
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          BackAskDialogBinding binding = new BackAskDialogBinding(bindingComponent, view,
              textView4, textView3);
          // mDirtyFlags again; BackAskDialogBinding uses the m-prefixed field name.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_back_ask is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBOUGHTPREMIUM: {
        if ("layout/dialog_bought_premium_0".equals(tag)) {
          // Length 5 covers indexes 0 to 4; only textView4 is passed to BoughtPremiumDialogBinding.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 5, null,
              BoughtPremiumDialogBinding.VIEW_IDS);
          AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          BoughtPremiumDialogBinding binding = new BoughtPremiumDialogBinding(bindingComponent, view, textView4);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_bought_premium is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCLOUDBACKUP: {
        if ("layout/dialog_cloud_backup_0".equals(tag)) {
          // Ten slots, indexes 0 to 9, with FeatureTourBinding.viewIds, for dialog_cloud_backup.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 10, null,
              FeatureTourBinding.viewIds);
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
          AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
          // The two linear layouts go in as index 8, then index 6.
          FeatureTourBinding binding = new FeatureTourBinding(bindingComponent, view, linearLayout8,
              linearLayout6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_cloud_backup is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDEFAULTPAGESIZE: {
        if ("layout/dialog_default_page_size_0".equals(tag)) {
          // 23 slots, indexes 0 to 22. The casts mix AppCompatImageView, MaterialRippleLayout and
          // AppCompatTextView across the indexes, so each index must keep its class for its cast
          // to pass.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 23, null,
              DocumentTypeBinding.idIndexMap);
          AppCompatImageView imageView19 = (AppCompatImageView) bindings[19];
          AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
          AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
          AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
          AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
          AppCompatImageView imageView21 = (AppCompatImageView) bindings[21];
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          AppCompatImageView imageView17 = (AppCompatImageView) bindings[17];
          AppCompatImageView imageView13 = (AppCompatImageView) bindings[13];
          AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
          MaterialRippleLayout rippleLayout18 = (MaterialRippleLayout) bindings[18];
          MaterialRippleLayout rippleLayout2 = (MaterialRippleLayout) bindings[2];
          MaterialRippleLayout rippleLayout14 = (MaterialRippleLayout) bindings[14];
          MaterialRippleLayout rippleLayout10 = (MaterialRippleLayout) bindings[10];
          MaterialRippleLayout rippleLayout6 = (MaterialRippleLayout) bindings[6];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          AppCompatTextView textView20 = (AppCompatTextView) bindings[20];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
          AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
          AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
          AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          // Of the ten image views cast above, five reach the constructor: 21, 5, 17, 13, 9. The
          // five ripple layouts follow in the order 18, 2, 14, 10, 6.
          DocumentTypeBinding binding = new DocumentTypeBinding(bindingComponent, view, imageView21,
              imageView5, imageView17, imageView13, imageView9, rippleLayout18, rippleLayout2,
              rippleLayout14, rippleLayout10, rippleLayout6, constraintLayout0, textView20, textView4,
              textView16, textView12, textView22, textView8);
          binding.dirtyFlags = -1L;
          // layoutContent is the binding's field for the root, passed in as constraintLayout0.
          binding.layoutContent.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_default_page_size is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDEFAULTPROCESS: {
        if ("layout/dialog_default_process_0".equals(tag)) {
          // Four slots, indexes 0 to 3, with DefaultFilterBinding.viewsWithIds.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 4, null,
              DefaultFilterBinding.viewsWithIds);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          DefaultFilterBinding binding = new DefaultFilterBinding(bindingComponent, view, constraintLayout0,
              recyclerView2, textView3);
          binding.dirtyFlags = -1L;
          // layoutRoot holds the root passed in as constraintLayout0, so this clears the root's
          // plain tag through the binding.
          binding.layoutRoot.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_default_process is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDELETEDOCUMENT: {
        if ("layout/dialog_delete_document_0".equals(tag)) {
          // Four slots; text views at 3 and 2 reach TitledDialogBinding, in that order.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 4, null,
              TitledDialogBinding.viewIndexById);
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          TitledDialogBinding binding = new TitledDialogBinding(bindingComponent, view, textView3, textView2);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_delete_document is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDELETEPAGES: {
        if ("layout/dialog_delete_pages_0".equals(tag)) {
          // A count of 3 covers indexes 0, 1 and 2, all that this case reads.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 3, null,
              DialogButtonsBinding.viewIndexById);
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          // textView2 comes before textView1 in the constructor call.
          DialogButtonsBinding binding = new DialogButtonsBinding(bindingComponent, view, textView2, textView1);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_delete_pages is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFILESOPTION: {
        if ("layout/dialog_files_option_0".equals(tag)) {
          // Six slots. The five LinearLayouts at 1 to 5 are cast, and four are passed on in
          // descending order: 5, 4, 3, 2.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 6, null,
              SyncFilesBindingImpl.viewIdIndexes);
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          SyncFilesBindingImpl binding = new SyncFilesBindingImpl(bindingComponent, view, linearLayout5,
              linearLayout4, linearLayout3, linearLayout2);
          // SyncFilesBindingImpl uses the m-prefixed flag field.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_files_option is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          // Five slots, indexes 0 to 4, for dialog_info.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 5, null,
              DialogBinding.viewIdToIndex);
          AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          // DialogBinding here takes one text view, while DialogBindingImpl in dialog_ask_setting
          // took two. These are separate classes with separate constructors.
          DialogBinding binding = new DialogBinding(bindingComponent, view, textView4);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_info is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMAINOPTIONS: {
        if ("layout/dialog_main_options_0".equals(tag)) {
          // Six slots. The five LinearLayouts are passed as 5, 1, 2, 3, 4.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 6, null,
              FileActionsBindingImpl.viewIdToIndex);
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          FileActionsBindingImpl binding = new FileActionsBindingImpl(bindingComponent, view, linearLayout5,
              linearLayout1, linearLayout2, linearLayout3, linearLayout4);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_main_options is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMOVE: {
        if ("layout/dialog_move_0".equals(tag)) {
          // Six slots, for dialog_move.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 6, null,
              FolderSelectBindingImpl.sViewsWithIds);
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          // Passed as text view 5, recycler view 4, text view 3.
          FolderSelectBindingImpl binding = new FolderSelectBindingImpl(bindingComponent, view, textView5,
              recyclerView4, textView3);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_move is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNEWFOLDER: {
        if ("layout/dialog_new_folder_0".equals(tag)) {
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 5, null,
              InputDialogBindingImpl.viewIndexMap);
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          // Index 2 is cast to AppCompatEditText and passed on, so the input field's class is
          // checked here.
          AppCompatEditText editText2 = (AppCompatEditText) bindings[2];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          InputDialogBindingImpl binding = new InputDialogBindingImpl(bindingComponent, view, textView3,
              textView4, editText2, textView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_new_folder is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGOCROPTIONS: {
        if ("layout/dialog_ocr_options_0".equals(tag)) {
          // 13 slots, indexes 0 to 12, with ModeSelectBindingImpl.sViewsWithIds.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 13, null,
              ModeSelectBindingImpl.sViewsWithIds);
          LinearLayout linearLayout0 = (LinearLayout) bindings[0];
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
          AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
          AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          ModeSelectBindingImpl binding = new ModeSelectBindingImpl(bindingComponent, view, linearLayout0,
              imageView4, imageView10, linearLayout11, relativeLayout1, relativeLayout7);
          binding.dirtyFlags = -1L;
          // handWriteLayout's tag is cleared, not index 0's.
          binding.handWriteLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_ocr_options is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          // Seven slots. Indexes 3 to 6 are plain TextView casts, which also accept any subclass,
          // such as AppCompatTextView.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 7, null,
              PermissionDialogBindingImpl.sViewsWithIds);
          AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
          AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
          TextView textView6 = (TextView) bindings[6];
          TextView textView4 = (TextView) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          // Six views, passed in the order 1, 2, 6, 4, 5, 3.
          PermissionDialogBindingImpl binding = new PermissionDialogBindingImpl(bindingComponent, view,
              imageView1, imageView2, textView6, textView4, textView5, textView3);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_permission is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPERMISSIONCAMERA: {
        if ("layout/dialog_permission_camera_0".equals(tag)) {
          // Six slots, with PermissionBinding.VIEW_IDS.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 6, null,
              PermissionBinding.VIEW_IDS);
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
          TextView textView5 = (TextView) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          // Only the LinearLayout at index 4 reaches PermissionBinding.
          PermissionBinding binding = new PermissionBinding(bindingComponent, view, linearLayout4);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_permission_camera is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPROCESS: {
        if ("layout/dialog_process_0".equals(tag)) {
          // A count of 2 covers the root at 0 and the text view at 1.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 2, null,
              ProcessBinding.viewIds);
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          ProcessBinding binding = new ProcessBinding(bindingComponent, view, textView1);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_process is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          // 30 slots, indexes 0 to 29. Index 23 is cast to EcoNativeAdView, a view class from the
          // app's ads package, so the view there must be that class or a subclass.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 30, null,
              ExportSuccessBinding.viewIndexById);
          LinearLayout linearLayout24 = (LinearLayout) bindings[24];
          AppCompatImageView imageView25 = (AppCompatImageView) bindings[25];
          AppCompatImageView imageView13 = (AppCompatImageView) bindings[13];
          AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
          AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
          AppCompatImageView imageView21 = (AppCompatImageView) bindings[21];
          AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
          AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
          AppCompatImageView imageView18 = (AppCompatImageView) bindings[18];
          EcoNativeAdView nativeAdView23 = (EcoNativeAdView) bindings[23];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          LinearLayout linearLayout10 = (LinearLayout) bindings[10];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          LinearLayout linearLayout17 = (LinearLayout) bindings[17];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          LinearLayout linearLayout29 = (LinearLayout) bindings[29];
          RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
          LinearLayout linearLayout14 = (LinearLayout) bindings[14];
          ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
          ProgressBar progressBar28 = (ProgressBar) bindings[28];
          AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
          AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
          AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
          AppCompatTextView textView27 = (AppCompatTextView) bindings[27];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView textView26 = (AppCompatTextView) bindings[26];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          // A long argument list with many same-typed neighbours, such as the seven
          // AppCompatImageView values passed first; any change to ExportSuccessBinding's
          // constructor must be matched here position by position.
          ExportSuccessBinding binding = new ExportSuccessBinding(bindingComponent, view, linearLayout24,
              imageView25, imageView13, imageView3, imageView11, imageView7, imageView15, imageView18,
              nativeAdView23, linearLayout12, linearLayout10, constraintLayout1, linearLayout17,
              relativeLayout4, linearLayout29, relativeLayout8, linearLayout14, constraintLayout20,
              progressBar28, textView16, textView9, textView27, textView6, textView2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_share is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSIGNATURE: {
        if ("layout/dialog_signature_0".equals(tag)) {
          // Seven slots. Index 3 is cast to MaxHeightRecyclerView, this app's RecyclerView
          // subclass, and is passed on.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 7, null,
              SignatureListBinding.viewIndexById);
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          MaxHeightRecyclerView recyclerView3 = (MaxHeightRecyclerView) bindings[3];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          SignatureListBinding binding = new SignatureListBinding(bindingComponent, view, imageView2,
              constraintLayout4, recyclerView3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_signature is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTURNONINTERNET: {
        if ("layout/dialog_turn_on_internet_0".equals(tag)) {
          // Six slots, for dialog_turn_on_internet.
          Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 6, null,
              TurnOnInternetBindingImpl.viewIdIndexes);
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          TurnOnInternetBindingImpl binding = new TurnOnInternetBindingImpl(bindingComponent, view, textView4,
              textView5);
          // TurnOnInternetBindingImpl uses the m-prefixed flag field.
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            "The tag for dialog_turn_on_internet is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder never sends those here, so only a
    // direct call can get this null.
    return null;
  }

  /**
   * Entry for a single root view. Only a number above 0 from the table leads to a binding;
   * anything else returns null at the end, so a caller can treat null as "this mapper does not
   * know the layout".
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. A layout id not put into the table,
    // such as one from a library module, yields 0 here, and the method returns null at the bottom
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // This is the plain tag from View.getTag(), not a keyed tag; each case compares it with its
      // "layout/<name>_0" literal.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the group switch, so a view inflated without a tag fails here with a
        // RuntimeException rather than with a case's IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50: the first group in bindWithTag, the second here.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. The result of bindWithTag is
        // returned as it is, null included.
        case 0: {
          return bindWithTag(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 85: (51 - 1) / 50 = 1 and (85 - 1) / 50 = 1.
        case 1: {
          // Switches on the same number again, so each label below is the full constant, 51 to 85,
          // not an offset within the group.
          switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTBATCHEDITORPAGE: {
              if ("layout/fragment_batch_editor_page_0".equals(tag)) {
                // Two slots: the root at 0 and the PolygonView at 1, both passed to CropBinding.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 2, null,
                    CropBinding.viewIdToIndex);
                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                PolygonView polygonView1 = (PolygonView) bindings[1];
                CropBinding binding = new CropBinding(bindingComponent, view, constraintLayout0, polygonView1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // Stores the binding under the R.id.dataBinding key of the root view instead of
                // calling setRootTag. A keyed tag is held apart from the plain tag, so clearing
                // rootLayout's plain tag above does not remove it.
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for fragment_batch_editor_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHOOSEPAGEEXTRACT: {
              if ("layout/fragment_choose_page_extract_0".equals(tag)) {
                // Six slots. Index 2 is the root of an included layout, handled without a binding
                // class.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 6, null,
                    CrossBannerBindingImpl.viewIdToIndex);
                RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
                // Read as Object first so that a null slot, an include absent from the layout,
                // skips the checks below.
                Object includeView2 = bindings[2];
                if (includeView2 != null) {
                  // The included layout must contain all of its required child views.
                  View includeRoot = (View) includeView2;
                  // missingId starts at the first required id and is reassigned inside each later
                  // test, so the lookup that returns null leaves missingId set to the id it asked
                  // for. Example: with img_gift and layout_get_premium found but layout_normal
                  // absent, the third test is null, missingId holds layout_normal, and the ||
                  // chain stops before layout_sale is looked up.
                  int missingId = ViewIds.img_gift;
                  // ViewBindings.findChildViewById searches below includeRoot. Each cast also
                  // checks the found view's class, so a view with the right id but another class
                  // throws ClassCastException instead of the NullPointerException below.
                  if ((AppCompatImageView) ViewBindings.findChildViewById(includeRoot, missingId) == null
                      || (LinearLayout) ViewBindings.findChildViewById(includeRoot, missingId = ViewIds.layout_get_premium) == null
                      || (ConstraintLayout) ViewBindings.findChildViewById(includeRoot, missingId = ViewIds.layout_normal) == null
                      || (ConstraintLayout) ViewBindings.findChildViewById(includeRoot, missingId = ViewIds.layout_sale) == null
                      || (AppCompatTextView) ViewBindings.findChildViewById(includeRoot, missingId = ViewIds.tv_remove_ads) == null
                      || (AppCompatTextView) ViewBindings.findChildViewById(includeRoot, missingId = ViewIds.txt_black_friday) == null
                      || (AppCompatTextView) ViewBindings.findChildViewById(includeRoot, missingId = ViewIds.txt_enjoy_all) == null
                      || (AppCompatTextView) ViewBindings.findChildViewById(includeRoot, missingId = ViewIds.txt_get_offer) == null) {
                    // getResourceName gives the full "package:id/name" form, so the message names
                    // the missing child, for example ending in "id/layout_normal".
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(includeRoot.getResources().getResourceName(missingId)));
                  }
                  // The cast checks that the include's root is a ConstraintLayout. Any other class
                  // throws ClassCastException, even after all eight child ids have been found.
                  ConstraintLayout premiumLayout = (ConstraintLayout) includeRoot;
                }
                RecyclerView recyclerView5 = (RecyclerView) bindings[5];
                // CrossBannerBindingImpl receives only relativeLayout1 besides the component and
                // root.
                CrossBannerBindingImpl binding = new CrossBannerBindingImpl(bindingComponent, view, relativeLayout1);
                binding.dirtyFlags = -1L;
                // Two plain tags are cleared here, layoutBanner's and then index 0's; setRootTag
                // follows.
                binding.layoutBanner.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for fragment_choose_page_extract is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMAGEDETAIL: {
              if ("layout/fragment_image_detail_0".equals(tag)) {
                // Two slots: the root at 0 and one image view at 1.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 2, null,
                    ImageContentBindingImpl.sViewsWithIds);
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                // ImageContentBindingImpl takes that single image view.
                ImageContentBindingImpl binding = new ImageContentBindingImpl(bindingComponent, view, imageView1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for fragment_image_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAIN: {
              if ("layout/fragment_main_0".equals(tag)) {
                // Length 35 covers indexes 0 to 34. Two includes sit at indexes 2 and 3: index 3
                // is bound with ActionPanelBinding, and index 2 is checked and wrapped in
                // NoDocumentBinding.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 35, null,
                    FileListBindingImpl.viewIndexMap);
                // Each cast below reads one fixed index, so the FileListBindingImpl.viewIndexMap
                // order must match the indexes used here.
                ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                AppCompatImageView imageView14 = (AppCompatImageView) bindings[14];
                ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
                AppCompatImageView imageView31 = (AppCompatImageView) bindings[31];
                AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
                AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
                AppCompatImageView imageView17 = (AppCompatImageView) bindings[17];
                ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
                Object includeView3 = bindings[3];
                // A null slot at index 3 gives a null include3 without calling bind, and that null
                // reaches the constructor.
                ActionPanelBinding include3 = includeView3 != null
                    ? ActionPanelBinding.bind((View) includeView3) : null;
                LinearLayout linearLayout29 = (LinearLayout) bindings[29];
                LinearLayout linearLayout32 = (LinearLayout) bindings[32];
                Object includeView2 = bindings[2];
                // Declared without a value and set on both branches below; Java's
                // definite-assignment rule then accepts it in the constructor call.
                NoDocumentBinding noDocument;
                if (includeView2 != null) {
                  // The included layout must contain all of its required child views.
                  View includeRoot = (View) includeView2;
                  // Two required ids. With img_document present and txt_no_document_found absent,
                  // the second test reassigns missingId to txt_no_document_found and that name
                  // appears in the message.
                  int missingId = ViewIds.img_document;
                  if ((AppCompatImageView) ViewBindings.findChildViewById(includeRoot, missingId) == null
                      || (AppCompatTextView) ViewBindings.findChildViewById(includeRoot,
                      missingId = ViewIds.txt_no_document_found) == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(includeRoot.getResources().getResourceName(missingId)));
                  }
                  ConstraintLayout noDocumentRoot = (ConstraintLayout) includeRoot;
                  // NoDocumentBinding is built from the include's root alone; its two child views
                  // were only checked for presence and class.
                  noDocument = new NoDocumentBinding(noDocumentRoot);
                } else {
                  // An include absent from the layout gives null, and FileListBindingImpl receives
                  // that null in place of a NoDocumentBinding.
                  noDocument = null;
                }
                RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
                RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
                ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
                LinearLayout linearLayout34 = (LinearLayout) bindings[34];
                LottieAnimationView lottieView7 = (LottieAnimationView) bindings[7];
                LinearProgressIndicator progressIndicator21 = (LinearProgressIndicator) bindings[21];
                RecyclerView recyclerView27 = (RecyclerView) bindings[27];
                RecyclerView recyclerView28 = (RecyclerView) bindings[28];
                SearchView searchView10 = (SearchView) bindings[10];
                TextView textView26 = (TextView) bindings[26];
                TextView textView25 = (TextView) bindings[25];
                AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                AppCompatTextView textView24 = (AppCompatTextView) bindings[24];
                AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
                AppCompatTextView textView33 = (AppCompatTextView) bindings[33];
                AppCompatTextView textView30 = (AppCompatTextView) bindings[30];
                AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
                AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
                AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                View view19 = (View) bindings[19];
                View view18 = (View) bindings[18];
                // Same-type neighbours such as imageView11, imageView31, imageView12, imageView9
                // and imageView17 are easy to swap unnoticed. include3 and noDocument may each be
                // null here.
                FileListBindingImpl binding = new FileListBindingImpl(bindingComponent, view, imageView14,
                    constraintLayout1, imageView11, imageView31, imageView12, imageView9, imageView17,
                    constraintLayout23, include3, linearLayout29, noDocument, relativeLayout5, relativeLayout13,
                    constraintLayout20, lottieView7, recyclerView27, recyclerView28, searchView10, textView25,
                    textView8, textView22, textView33, textView15, textView16, textView6, view19, view18);
                binding.dirtyFlags = -1L;
                // noFilesLayout's plain tag is cleared, then index 0's.
                binding.noFilesLayout.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGITEM: {
              if ("layout/fragment_onboarding_item_0".equals(tag)) {
                // Two slots: the root and one LottieAnimationView.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 2, null,
                    LottieBindingImpl.sViewsWithIds);
                LottieAnimationView lottieView1 = (LottieAnimationView) bindings[1];
                // LottieBindingImpl gets the literal 0 after the component and root, and no mapped
                // views.
                LottieBindingImpl binding = new LottieBindingImpl(bindingComponent, view, 0);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for fragment_onboarding_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGTABCONTENT: {
              if ("layout/fragment_onboarding_tab_content_0".equals(tag)) {
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 2, null,
                    ContentEditBindingImpl.sViewsWithIds);
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                // ContentEditBindingImpl is built the same way as LottieBindingImpl, with the
                // literal 0 and no mapped views.
                ContentEditBindingImpl binding = new ContentEditBindingImpl(bindingComponent, view, 0);
                // ContentEditBindingImpl uses the m-prefixed flag field.
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for fragment_onboarding_tab_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAGEFILTER: {
              if ("layout/fragment_page_filter_0".equals(tag)) {
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 2, null,
                    ImagePageBinding.VIEW_IDS);
                // Index 1 is cast to TouchImageView, the zoomable image view from that library; it
                // is passed on with the root.
                TouchImageView touchImage1 = (TouchImageView) bindings[1];
                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                ImagePageBinding binding = new ImagePageBinding(bindingComponent, view, touchImage1,
                    constraintLayout0);
                binding.dirtyFlags = -1L;
                binding.layoutRoot.setTag(null);
                // Keyed tag again, instead of setRootTag.
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for fragment_page_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTING: {
              if ("layout/fragment_setting_0".equals(tag)) {
                // 43 slots, indexes 0 to 42, with SettingsBinding.viewIds.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 43, null,
                    SettingsBinding.viewIds);
                ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                AppCompatImageView imageView41 = (AppCompatImageView) bindings[41];
                AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
                AppCompatImageView imageView33 = (AppCompatImageView) bindings[33];
                AppCompatImageView imageView22 = (AppCompatImageView) bindings[22];
                RoundedImageView roundedImage7 = (RoundedImageView) bindings[7];
                AppCompatImageView imageView29 = (AppCompatImageView) bindings[29];
                AppCompatImageView imageView25 = (AppCompatImageView) bindings[25];
                AppCompatImageView imageView16 = (AppCompatImageView) bindings[16];
                MaterialRippleLayout rippleLayout20 = (MaterialRippleLayout) bindings[20];
                ConstraintLayout constraintLayout32 = (ConstraintLayout) bindings[32];
                ConstraintLayout constraintLayout38 = (ConstraintLayout) bindings[38];
                ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
                // GridLayout here is the androidx.gridlayout class, not android.widget.GridLayout,
                // so the view at index 19 must be the androidx one or a subclass.
                GridLayout gridLayout19 = (GridLayout) bindings[19];
                ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
                ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
                ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
                ConstraintLayout constraintLayout21 = (ConstraintLayout) bindings[21];
                ConstraintLayout constraintLayout24 = (ConstraintLayout) bindings[24];
                ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
                // EcoListAppLiteView at index 42, the last slot, from the app's ads package; it is
                // passed to the constructor.
                EcoListAppLiteView listAppView42 = (EcoListAppLiteView) bindings[42];
                RecyclerView recyclerView37 = (RecyclerView) bindings[37];
                NestedScrollView scrollView3 = (NestedScrollView) bindings[3];
                SwitchCompat switch35 = (SwitchCompat) bindings[35];
                AppCompatTextView textView27 = (AppCompatTextView) bindings[27];
                AppCompatTextView textView26 = (AppCompatTextView) bindings[26];
                AppCompatTextView textView31 = (AppCompatTextView) bindings[31];
                AppCompatTextView textView30 = (AppCompatTextView) bindings[30];
                AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
                AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
                AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
                AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
                AppCompatTextView textView23 = (AppCompatTextView) bindings[23];
                AppCompatTextView textView39 = (AppCompatTextView) bindings[39];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView40 = (AppCompatTextView) bindings[40];
                AppCompatTextView textView34 = (AppCompatTextView) bindings[34];
                AppCompatTextView textView36 = (AppCompatTextView) bindings[36];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
                AppCompatTextView textView17 = (AppCompatTextView) bindings[17];
                // Passed in the order the constructor declares: image views, then layouts, then
                // the list view, recycler, switch and text views. Several same-typed
                // ConstraintLayouts sit next to each other.
                SettingsBinding binding = new SettingsBinding(bindingComponent, view, imageView41, imageView12,
                    roundedImage7, constraintLayout32, constraintLayout38, constraintLayout28, gridLayout19,
                    constraintLayout6, constraintLayout13, constraintLayout21, constraintLayout24,
                    constraintLayout5, listAppView42, recyclerView37, switch35, textView27, textView31,
                    textView9, textView8, textView11, textView40);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEXTDETAIL: {
              if ("layout/fragment_text_detail_0".equals(tag)) {
                // Three slots: the root at 0, the edit text at 1 and the linear layout at 2.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 3, null,
                    EditTextContentBinding.idIndexMap);
                AppCompatEditText editText1 = (AppCompatEditText) bindings[1];
                LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                EditTextContentBinding binding = new EditTextContentBinding(bindingComponent, view, editText1,
                    linearLayout2);
                binding.dirtyFlags = -1L;
                ((NestedScrollView) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for fragment_text_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADSINLINE: {
              if ("layout/item_ads_inline_0".equals(tag)) {
                // Two slots; the root itself, a ShimmerFrameLayout, is at index 0.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 2, null,
                    AdsShimmerBinding.viewsWithIds);
                LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                ShimmerFrameLayout shimmerLayout0 = (ShimmerFrameLayout) bindings[0];
                // The root goes to the constructor as the last argument and comes back as
                // shimmerLayout, whose plain tag is cleared next.
                AdsShimmerBinding binding = new AdsShimmerBinding(bindingComponent, view, linearLayout1,
                    shimmerLayout0);
                binding.dirtyFlags = -1L;
                binding.shimmerLayout.setTag(null);
                // Keyed tag instead of setRootTag.
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_ads_inline is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHOOSEIMAGE: {
              if ("layout/item_choose_image_0".equals(tag)) {
                // Eight slots, indexes 0 to 7.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 8, null,
                    ChooseImageItemBinding.viewIndexById);
                AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                RoundedImageView roundedImage3 = (RoundedImageView) bindings[3];
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                MaterialRippleLayout rippleLayout1 = (MaterialRippleLayout) bindings[1];
                View view2 = (View) bindings[2];
                AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                // Only view2 reaches ChooseImageItemBinding.
                ChooseImageItemBinding binding = new ChooseImageItemBinding(bindingComponent, view, view2);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_choose_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLORTEXT: {
              if ("layout/item_color_text_0".equals(tag)) {
                // Three slots. Index 1 is a CircleImageView, one of this app's custom views.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 3, null,
                    ColorPickerBinding.viewIndexById);
                CircleImageView circleImage1 = (CircleImageView) bindings[1];
                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                ColorPickerBinding binding = new ColorPickerBinding(bindingComponent, view, circleImage1,
                    imageView2, relativeLayout0);
                binding.dirtyFlags = -1L;
                // layoutRoot holds relativeLayout0, so this clears the root's plain tag through
                // the binding field.
                binding.layoutRoot.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_color_text is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTER: {
              if ("layout/item_filter_0".equals(tag)) {
                // Seven slots, with the app's RoundSquareImageView at 2 and SquareImageView at 5,
                // and an AutofitTextView at 4.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 7, null,
                    FilterItemBinding.viewIdToIndex);
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                RoundSquareImageView roundSquareImage2 = (RoundSquareImageView) bindings[2];
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
                SquareImageView squareImage5 = (SquareImageView) bindings[5];
                AutofitTextView autofitText4 = (AutofitTextView) bindings[4];
                FilterItemBinding binding = new FilterItemBinding(bindingComponent, view, imageView3,
                    roundSquareImage2, imageView6, relativeLayout0, squareImage5, autofitText4);
                binding.dirtyFlags = -1L;
                // itemLayout is cleared; the keyed tag is set right after.
                binding.itemLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMIMAGEIAP: {
              if ("layout/item_image_iap_0".equals(tag)) {
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 3, null,
                    ContentBindingImpl.viewIdToIndex);
                // A plain ImageView cast; any ImageView subclass, AppCompatImageView included,
                // passes it.
                ImageView imageView1 = (ImageView) bindings[1];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                ContentBindingImpl binding = new ContentBindingImpl(bindingComponent, view, imageView1, textView2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_image_iap is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPDFINDIALOG: {
              if ("layout/item_pdf_in_dialog_0".equals(tag)) {
                // Six slots, for item_pdf_in_dialog.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 6, null,
                    FileItemBindingImpl.sViewsWithIds);
                RoundedImageView roundedImage2 = (RoundedImageView) bindings[2];
                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                View view5 = (View) bindings[5];
                // FileItemBindingImpl gets the root layout and view5.
                FileItemBindingImpl binding = new FileItemBindingImpl(bindingComponent, view, relativeLayout0,
                    view5);
                binding.dirtyFlags = -1L;
                // infoView's plain tag is cleared before the keyed tag is stored.
                binding.infoView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_pdf_in_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSIGNATURE: {
              if ("layout/item_signature_0".equals(tag)) {
                // Three slots: image at 1, root at 0, plain View at 2.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 3, null,
                    SignatureItemBindingImpl.sViewsWithIds);
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                View view2 = (View) bindings[2];
                SignatureItemBindingImpl binding = new SignatureItemBindingImpl(bindingComponent, view,
                    imageView1, constraintLayout0, view2);
                // Two plain tags are cleared, signatureImage's and signatureLayout's, before the
                // binding is stored under the keyed tag.
                binding.mDirtyFlags = -1L;
                binding.signatureImage.setTag(null);
                binding.signatureLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_signature is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE0: {
              if ("layout/layout_activity_onboarding_02_page_0_0".equals(tag)) {
                // Direct construction, as in the short cases of bindWithTag; no views are mapped
                // here.
                return new HomeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_activity_onboarding_02_page_0 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE1: {
              if ("layout/layout_activity_onboarding_02_page_1_0".equals(tag)) {
                // Four slots, for the second onboarding_02 page.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 4, null,
                    MainRippleBinding.viewIds);
                LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                RippleBackground ripple2 = (RippleBackground) bindings[2];
                // Only the RippleBackground at index 2 reaches MainRippleBinding.
                MainRippleBinding binding = new MainRippleBinding(bindingComponent, view, ripple2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_activity_onboarding_02_page_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE2: {
              if ("layout/layout_activity_onboarding_02_page_2_0".equals(tag)) {
                // Five slots; indexes 2 and 3 are both RippleBackground.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 5, null,
                    RippleDriveBinding.idIndexMap);
                LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                RippleBackground ripple3 = (RippleBackground) bindings[3];
                RippleBackground ripple2 = (RippleBackground) bindings[2];
                // ripple3 comes before ripple2: the constructor's order, not the index order.
                RippleDriveBinding binding = new RippleDriveBinding(bindingComponent, view, ripple3, ripple2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_activity_onboarding_02_page_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTACTIVITYONBOARDING02PAGE3: {
              if ("layout/layout_activity_onboarding_02_page_3_0".equals(tag)) {
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 5, null,
                    MainMapBinding.viewsWithIds);
                LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                View view2 = (View) bindings[2];
                // Only view2, a plain View, reaches MainMapBinding.
                MainMapBinding binding = new MainMapBinding(bindingComponent, view, view2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_activity_onboarding_02_page_3 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBANNERIAP: {
              if ("layout/layout_banner_iap_0".equals(tag)) {
                // Four slots, for layout_banner_iap.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 4, null,
                    UpgradeBinding.viewIndexById);
                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                // The root layout and textView1 are passed; rootLayout below is the field that
                // holds the root.
                UpgradeBinding binding = new UpgradeBinding(bindingComponent, view, constraintLayout0, textView1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_banner_iap is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBOTTOMSHEETSAVEOCR: {
              if ("layout/layout_bottom_sheet_save_ocr_0".equals(tag)) {
                // Six slots with RateDialogBindingImpl's table, used for
                // layout_bottom_sheet_save_ocr.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 6, null,
                    RateDialogBindingImpl.viewIdIndexes);
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                AutofitTextView autofitText2 = (AutofitTextView) bindings[2];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                RateDialogBindingImpl binding = new RateDialogBindingImpl(bindingComponent, view,
                    constraintLayout0, textView4, textView3, textView5);
                binding.mDirtyFlags = -1L;
                // contentLayout is cleared, then the keyed tag is set.
                binding.contentLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_bottom_sheet_save_ocr is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTONBOARDING1: {
              if ("layout/layout_onboarding_1_0".equals(tag)) {
                // Twelve slots, indexes 0 to 11.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 12, null,
                    WelcomeOnboardingBinding.sViewsWithIds);
                AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
                AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                // Built with the literal 0 and no mapped views, like the other onboarding page
                // bindings that follow.
                WelcomeOnboardingBinding binding = new WelcomeOnboardingBinding(bindingComponent, view, 0);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_onboarding_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTONBOARDING2: {
              if ("layout/layout_onboarding_2_0".equals(tag)) {
                // Four slots, for layout_onboarding_2.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 4, null,
                    Onboarding2BindingImpl.sViewsWithIds);
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                Onboarding2BindingImpl binding = new Onboarding2BindingImpl(bindingComponent, view, 0);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_onboarding_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTONBOARDING3: {
              if ("layout/layout_onboarding_3_0".equals(tag)) {
                // Four slots, for layout_onboarding_3.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 4, null,
                    OnboardingPageThreeBindingImpl.viewIndexMap);
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                OnboardingPageThreeBindingImpl binding = new OnboardingPageThreeBindingImpl(bindingComponent,
                    view, 0);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_onboarding_3 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTONBOARDING4: {
              if ("layout/layout_onboarding_4_0".equals(tag)) {
                // Eight slots, for layout_onboarding_4.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 8, null,
                    OnboardingPage4BindingImpl.sViewsWithIds);
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                OnboardingPage4BindingImpl binding = new OnboardingPage4BindingImpl(bindingComponent, view, 0);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_onboarding_4 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTONBOARDING5: {
              if ("layout/layout_onboarding_5_0".equals(tag)) {
                // Eight slots, mapped the same way as layout_onboarding_4 but with
                // OnboardingPage5BindingImpl's table.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 8, null,
                    OnboardingPage5BindingImpl.sViewsWithIds);
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                OnboardingPage5BindingImpl binding = new OnboardingPage5BindingImpl(bindingComponent, view, 0);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_onboarding_5 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYWALL5PRODUCT: {
              if ("layout/layout_paywall_5_product_0".equals(tag)) {
                // 14 slots, indexes 0 to 13. Indexes 2 and 9 are CheckBox casts, and both are
                // passed on.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 14, null,
                    PlanOptionsBindingImpl.sViewsWithIds);
                CheckBox checkBox2 = (CheckBox) bindings[2];
                CheckBox checkBox9 = (CheckBox) bindings[9];
                LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                LinearLayout linearLayout11 = (LinearLayout) bindings[11];
                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
                RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                AutofitTextView autofitText13 = (AutofitTextView) bindings[13];
                AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
                PlanOptionsBindingImpl binding = new PlanOptionsBindingImpl(bindingComponent, view, checkBox2,
                    checkBox9, linearLayout0, relativeLayout1, relativeLayout8, textView4, textView7,
                    autofitText13, textView6, textView12, textView3, textView10);
                binding.mDirtyFlags = -1L;
                // layoutPriceP1's plain tag is cleared, then the keyed tag is set.
                binding.layoutPriceP1.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_paywall_5_product is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYWALL6PRODUCT: {
              if ("layout/layout_paywall_6_product_0".equals(tag)) {
                // Eleven slots, indexes 0 to 10, with PricingPlansBinding.VIEW_IDS.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 11, null,
                    PricingPlansBinding.VIEW_IDS);
                LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
                RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
                TextView textView5 = (TextView) bindings[5];
                AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                TextView textView10 = (TextView) bindings[10];
                TextView textView4 = (TextView) bindings[4];
                TextView textView9 = (TextView) bindings[9];
                TextView textView3 = (TextView) bindings[3];
                TextView textView8 = (TextView) bindings[8];
                // Nine views, passed in the order 1, 7, 5, 6, 10, 4, 9, 3, 8.
                PricingPlansBinding binding = new PricingPlansBinding(bindingComponent, view, relativeLayout1,
                    relativeLayout7, textView5, textView6, textView10, textView4, textView9, textView3,
                    textView8);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_paywall_6_product is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPERMISSION: {
              if ("layout/layout_permission_0".equals(tag)) {
                // Six slots, for layout_permission.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 6, null,
                    CameraPermissionPanelBinding.viewIds);
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                CameraPermissionPanelBinding binding = new CameraPermissionPanelBinding(bindingComponent, view, imageView1,
                    relativeLayout0, textView2, textView3, textView5);
                binding.dirtyFlags = -1L;
                // contentLayout holds relativeLayout0, the root at index 0.
                binding.contentLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTREQUIRENETWORK: {
              if ("layout/layout_require_net_work_0".equals(tag)) {
                // Five slots, for layout_require_net_work.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 5, null,
                    ConnectCancelBinding.idIndexMap);
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                // Only the text views at 4 and 3 are passed, in that order.
                ConnectCancelBinding binding = new ConnectCancelBinding(bindingComponent, view, textView4,
                    textView3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_require_net_work is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYWALL1ITEMVIEW: {
              if ("layout/paywall_1_item_view_0".equals(tag)) {
                // Four slots, for paywall_1_item_view.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 4, null,
                    CountItemBinding.viewsWithIds);
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                // Passed in index order: 1, 2, 3.
                CountItemBinding binding = new CountItemBinding(bindingComponent, view, textView1, imageView2,
                    textView3);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for paywall_1_item_view is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYWALLLAYOUTINTRODUCEPAYWALL4: {
              if ("layout/paywall_layout_introduce_paywall4_0".equals(tag)) {
                // Length 13 covers indexes 0 to 12; none of the mapped views reach
                // PaywallFourIntroBinding.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 13, null,
                    PaywallFourIntroBinding.viewIndexById);
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
                AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
                AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
                AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                // Built with the literal 0, like the onboarding page bindings.
                PaywallFourIntroBinding binding = new PaywallFourIntroBinding(bindingComponent, view, 0);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for paywall_layout_introduce_paywall4 is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYWALLLAYOUTINTRODUCEPRO: {
              if ("layout/paywall_layout_introduce_pro_0".equals(tag)) {
                // A count of 1 and a null id table; only index 0 is read, for its tag.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 1, null, null);
                // LayoutBindingImpl takes the literal 0 and no views.
                LayoutBindingImpl binding = new LayoutBindingImpl(bindingComponent, view, 0);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for paywall_layout_introduce_pro is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYWALLLAYOUTPRIVACYPOLICY: {
              if ("layout/paywall_layout_privacy_policy_0".equals(tag)) {
                // Two slots: the root and one text view.
                Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 2, null,
                    TextContentBinding.VIEWS_WITH_IDS);
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                TextContentBinding binding = new TextContentBinding(bindingComponent, view, textView1);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for paywall_layout_privacy_policy is invalid. Received: " + tag);
            }
          }
        }
      }
    }
    // With the table as filled, every positive value has a case, so this return is reached when
    // the lookup gave 0. A positive value with no case, if one were ever put, would end here too.
    return null;
  }

  /**
   * Entry for a layout bound from several root views at once. It checks the input and the first
   * view's tag but builds nothing, so the result is null for every layout id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before the table is read, so views[0] below is never read out of
    // range.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path past the checks ends here, so no layout id yields a binding through this
    // overload.
    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0", as DataBindingUtil.bind(View) asks; 0 when
   * the name is not one of this module's layouts.
   */
  @Override
  public final int getLayoutId(String tag) {
    try {
      // The substring drops the first seven and the last two characters, whatever they are. For
      // "layout/activity_main_0" that gives "activity_main", which getField looks up as a public
      // static field of LayoutIds; getInt(null) reads its value.
      int layoutId = LayoutIds.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A LayoutIds field whose value is not in the table returns 0, the same answer as an unknown
      // name.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException | RuntimeException e) {
      // A null tag (NullPointerException), a tag too short to cut
      // (StringIndexOutOfBoundsException) and an unknown field name (NoSuchFieldException) all end
      // here and give 0.
      return 0;
    }
  }

  /** Names the data-binding variables: item_signature's signature is the only one. */
  @Override
  public final String convertBrIdToString(int localId) {
    // Compares with BR.signature first, then BR._all. Any other id returns null.
    return localId == BR.signature ? "signature" : localId == BR._all ? "_all" : null;
  }

  /**
   * The data-binding runtime calls this to learn which other mappers to consult for layouts this
   * table does not hold.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx data-binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the signaturepad package; its layouts are bound there, not here.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }
}
