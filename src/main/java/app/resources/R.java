package app.resources;

import java.util.Arrays;
import java.util.List;

public final class R {

    /**
     * Support addresses and in-app product ids.
     */
    public interface AppConfig {

        String[] SUPPORT_EMAILS = {"support@mail.example"};

        List<String> LIFETIME_PRODUCT_IDS = Arrays.asList(new String[]{"lifetime_premium", "global_lifetime", "vn_baomat_lifetime_799.999"});

        List<String> SUBSCRIPTION_PRODUCT_IDS = Arrays.asList(new String[]{"monthly_premium", "yearly_premium", "month_9.99_discount",
                "quarterly_premium", "global_monthly_9.99_30.05.2024", "monthly_9.99", "global_yearly_19.99_30.05.2024",
                "yearly_no_free_trial_19.99", "weekly_4.99_75discount_firstweek", "global_yearly_25discountfirstyear_14.99",
                "vn_baomat_month_49.999", "vn_baomat_year_599.999", "weekly-0-99-1st-week-80discount", "weekly_1.99",
                "week_4.99", "weekly_test_1", "weekly_test_2", "lifetime_test_1", "lifetime_test_2", "weekly_7days",
                "yearly_test_1_notrial", "yearly_test_2_notrial", "yearly_1499", "weekly_4.99_75discount_firstweek"});
    }

    /**
     * Animation resource ids
     */
    public static class AnimationRes {

        public static int ani_press_in = com.obrinex.ezscanner.scannertoscanpdf.R.anim.ani_press_in;

        public static int fade_in = com.obrinex.ezscanner.scannertoscanpdf.R.anim.fade_in;

        public static int in_animation = com.obrinex.ezscanner.scannertoscanpdf.R.anim.in_animation;

        public static int left_to_right = com.obrinex.ezscanner.scannertoscanpdf.R.anim.left_to_right;

        public static int left_to_right_2 = com.obrinex.ezscanner.scannertoscanpdf.R.anim.left_to_right_2;

        public static int right_to_left = com.obrinex.ezscanner.scannertoscanpdf.R.anim.right_to_left;

        public static int right_to_left_2 = com.obrinex.ezscanner.scannertoscanpdf.R.anim.right_to_left_2;

        public static int slide_down = com.obrinex.ezscanner.scannertoscanpdf.R.anim.slide_down;

        public static int slide_up = com.obrinex.ezscanner.scannertoscanpdf.R.anim.slide_up;

        public static int snake_animation = com.obrinex.ezscanner.scannertoscanpdf.R.anim.snake_animation;

        public static int top_down_animation = com.obrinex.ezscanner.scannertoscanpdf.R.anim.top_down_animation;

        public static int zoom_in = com.obrinex.ezscanner.scannertoscanpdf.R.anim.zoom_in;
    }

    /**
     * Color resource ids
     */
    public static class ColorRes {

        public static int _0c00f1 = 2131099648;

        public static int bg_selection_rate = 2131099682;

        public static int black = 2131099683;

        public static int color441717 = 2131099702;

        public static int colorAccent = 2131099703;

        public static int colorB3FFFFFF = 2131099704;

        public static int colorBackGround = 2131099705;

        public static int colorBackground1 = 2131099706;

        public static int colorBackground2 = 2131099707;

        public static int colorBackground3 = 2131099708;

        public static int colorBlack = 2131099709;

        public static int colorBlue = 2131099710;

        public static int colorFFE3E3 = 2131099711;

        public static int colorFolderSeleted = 2131099712;

        public static int colorGray = 2131099713;

        public static int colorHeader = 2131099714;

        public static int colorPrimary = 2131099715;

        public static int colorRippe = 2131099716;

        public static int colorRippeLight = 2131099717;

        public static int colorWhite = 2131099718;

        public static int color_000000 = 2131099719;

        public static int color_00AD11 = 2131099720;

        public static int color_00ac47 = 2131099721;

        public static int color_00b846 = 2131099722;

        public static int color_00ffe0 = 2131099723;

        public static int color_012fc8 = 2131099724;

        public static int color_04EFFB = 2131099725;

        public static int color_0c00f1 = 2131099726;

        public static int color_0e0e0e = 2131099727;

        public static int color_121212 = 2131099728;

        public static int color_171717 = 2131099729;

        public static int color_1A1A1A = 2131099730;

        public static int color_1b1b1b = 2131099731;

        public static int color_1d1d27 = 2131099732;

        public static int color_206FE6 = 2131099733;

        public static int color_212129 = 2131099734;

        public static int color_222222 = 2131099735;

        public static int color_2a0079 = 2131099736;

        public static int color_2e4e84 = 2131099737;

        public static int color_323232 = 2131099738;

        public static int color_350099 = 2131099739;

        public static int color_3B0000 = 2131099740;

        public static int color_3e3e3e = 2131099741;

        public static int color_565656 = 2131099742;

        public static int color_575757 = 2131099743;

        public static int color_5900FF = 2131099744;

        public static int color_5900ff = 2131099745;

        public static int color_5d9bff = 2131099746;

        public static int color_686868 = 2131099747;

        public static int color_6a3cf0 = 2131099748;

        public static int color_6aa3ff = 2131099749;

        public static int color_6b6b6b = 2131099750;

        public static int color_6f0000 = 2131099751;

        public static int color_8080 = 2131099752;

        public static int color_858585 = 2131099753;

        public static int color_868686 = 2131099754;

        public static int color_949494 = 2131099755;

        public static int color_979797 = 2131099756;

        public static int color_99323232 = 2131099757;

        public static int color_B6B7B9 = 2131099758;

        public static int color_C6C6C8 = 2131099759;

        public static int color_D888F8 = 2131099760;

        public static int color_D9D9D9 = 2131099761;

        public static int color_E8E8E8 = 2131099762;

        public static int color_E9E6E6 = 2131099763;

        public static int color_EA5EB3 = 2131099764;

        public static int color_F2F2F2 = 2131099765;

        public static int color_F8F8F8 = 2131099766;

        public static int color_FF0000 = 2131099767;

        public static int color_FF1C1C = 2131099768;

        public static int color_FF68B0 = 2131099769;

        public static int color_FF9501 = 2131099770;

        public static int color_FFA1D3 = 2131099771;

        public static int color_FFC7E9 = 2131099772;

        public static int color_FFD50C = 2131099773;

        public static int color_FFE280 = 2131099774;

        public static int color_FFE385 = 2131099775;

        public static int color_FFF1CC = 2131099776;

        public static int color_FFF2CC = 2131099777;

        public static int color_FFF98C = 2131099778;

        public static int color_FFFFFF = 2131099779;

        public static int color_a10000 = 2131099780;

        public static int color_be0000 = 2131099781;

        public static int color_bg_gallery = 2131099782;

        public static int color_bg_main = 2131099783;

        public static int color_black_alpha_70 = 2131099784;

        public static int color_d52429 = 2131099785;

        public static int color_da = 2131099786;

        public static int color_f20074 = 2131099787;

        public static int color_f5f5f5 = 2131099788;

        public static int color_ff16e2 = 2131099789;

        public static int color_ff80b4 = 2131099790;

        public static int color_gray = 2131099791;

        public static int color_red = 2131099792;

        public static int color_text = 2131099793;

        public static int color_track = 2131099794;

        public static int color_view_line = 2131099795;

        public static int dark = 2131099807;

        public static int dialog_rate = 2131099846;

        public static int dim_background = 2131099847;

        public static int e1ff5d = 2131099852;

        public static int e9e9e9 = 2131099853;

        public static int rippelColor = 2131100705;

        public static int text_color = 2131100718;

        public static int text_gray = 2131100719;

        public static int transparent = 2131100722;

        public static int white = 2131100723;

        public static int xamBac = 2131100724;
    }

    /**
     * Dimension resource ids
     */
    public static final class DimenRes {

        public static int design_bottom_navigation_active_item_max_width = 2131165944;

        public static int design_bottom_navigation_item_max_width = 2131165950;

        public static int rippleRadius = 2131166906;

        public static int rippleStrokeWidth = 2131166907;
    }

    /**
     * Layout resource ids
     */
    public static class LayoutRes {

        public static int activity_add_new_signature = 2131558428;

        public static int activity_camera = 2131558429;

        public static int activity_camera_permission = 2131558430;

        public static int activity_crop_editor = 2131558431;

        public static int activity_filter = 2131558432;

        public static int activity_folder = 2131558433;

        public static int activity_free_triap_iap = 2131558434;

        public static int activity_how_to_work = 2131558435;

        public static int activity_how_trial_work = 2131558436;

        public static int activity_iap_year = 2131558437;

        public static int activity_id_card = 2131558438;

        public static int activity_in_app_purchase = 2131558439;

        public static int activity_item_edit_pdf_signature = 2131558441;

        public static int activity_item_pdf_preview = 2131558442;

        public static int activity_limited_offer = 2131558443;

        public static int activity_main = 2131558444;

        public static int activity_merry_christmas = 2131558445;

        public static int activity_navigation_control = 2131558447;

        public static int activity_onboarding = 2131558448;

        public static int activity_onboarding_02 = 2131558449;

        public static int activity_paywall4 = 2131558451;

        public static int activity_paywall5 = 2131558452;

        public static int activity_paywall6 = 2131558453;

        public static int activity_paywall_1 = 2131558454;

        public static int activity_paywall_2 = 2131558455;

        public static int activity_paywall_3 = 2131558456;

        public static int activity_pdf = 2131558457;

        public static int activity_permission_manager = 2131558458;

        public static int activity_preview_pdf = 2131558459;

        public static int activity_splash = 2131558462;

        public static int activity_success = 2131558463;

        public static int activity_sysn = 2131558464;

        public static int activity_text_recognition = 2131558465;

        public static int activity_us_about = 2131558466;

        public static int ad_pdf_unified_native = 2131558467;

        public static int ad_unified = 2131558468;

        public static int ad_unified_native = 2131558469;

        public static int add_new = 2131558470;

        public static int camera_layout = 2131558475;

        public static int dialog_ask = 2131558492;

        public static int dialog_ask_setting = 2131558493;

        public static int dialog_back_ask = 2131558494;

        public static int dialog_bought_premium = 2131558495;

        public static int dialog_choose_quantity = 2131558496;

        public static int dialog_cloud_backup = 2131558497;

        public static int dialog_default_page_size = 2131558498;

        public static int dialog_default_process = 2131558499;

        public static int dialog_delete_document = 2131558500;

        public static int dialog_delete_folder = 2131558501;

        public static int dialog_delete_pages = 2131558502;

        public static int dialog_files_option = 2131558503;

        public static int dialog_folder_options = 2131558504;

        public static int dialog_info = 2131558505;

        public static int dialog_main_options = 2131558507;

        public static int dialog_move = 2131558508;

        public static int dialog_new_folder = 2131558509;

        public static int dialog_notice = 2131558510;

        public static int dialog_ocr_options = 2131558511;

        public static int dialog_permission = 2131558513;

        public static int dialog_permission_camera = 2131558514;

        public static int dialog_process = 2131558515;

        public static int dialog_purcharse_sucess = 2131558516;

        public static int dialog_rename = 2131558517;

        public static int dialog_sale_1 = 2131558518;

        public static int dialog_sale_2 = 2131558519;

        public static int dialog_sale_3 = 2131558520;

        public static int dialog_sale_4 = 2131558521;

        public static int dialog_sale_5 = 2131558522;

        public static int dialog_share = 2131558523;

        public static int dialog_signature = 2131558524;

        public static int dialog_skip_crop = 2131558525;

        public static int dialog_sort = 2131558526;

        public static int dialog_turn_on_internet = 2131558527;

        public static int fragment_batch_editor_page = 2131558539;

        public static int fragment_choose_page_extract = 2131558540;

        public static int fragment_folder = 2131558541;

        public static int fragment_image_detail = 2131558542;

        public static int fragment_main = 2131558543;

        public static int fragment_onboarding_item = 2131558544;

        public static int fragment_onboarding_tab_content = 2131558545;

        public static int fragment_page_filter = 2131558546;

        public static int fragment_setting = 2131558547;

        public static int fragment_text_detail = 2131558548;

        public static int item_ad_unified = 2131558551;

        public static int item_ads_inline = 2131558552;

        public static int item_best_comment = 2131558553;

        public static int item_camera_mode = 2131558554;

        public static int item_choose_image = 2131558555;

        public static int item_color_text = 2131558556;

        public static int item_default_filter = 2131558557;

        public static int item_feature = 2131558558;

        public static int item_filter = 2131558559;

        public static int item_image_iap = 2131558561;

        public static int item_list_app_lite = 2131558562;

        public static int item_list_date = 2131558563;

        public static int item_list_file = 2131558564;

        public static int item_list_folder = 2131558565;

        public static int item_menu = 2131558566;

        public static int item_move_folder = 2131558567;

        public static int item_page_batch_preview = 2131558568;

        public static int item_pdf_in_dialog = 2131558569;

        public static int item_share = 2131558570;

        public static int item_signature = 2131558571;

        public static int layout_activity_onboarding_02_page_0 = 2131558573;

        public static int layout_activity_onboarding_02_page_1 = 2131558574;

        public static int layout_activity_onboarding_02_page_2 = 2131558575;

        public static int layout_activity_onboarding_02_page_3 = 2131558576;

        public static int layout_banner_iap = 2131558578;

        public static int layout_bottom_select = 2131558579;

        public static int layout_bottom_sheet_save_ocr = 2131558580;

        public static int layout_congrat_pdf = 2131558582;

        public static int layout_cross_banner_iap = 2131558583;

        public static int layout_dialog_sale_happy_new_year = 2131558584;

        public static int layout_folder_menu = 2131558586;

        public static int layout_guide_crop = 2131558587;

        public static int layout_item_support = 2131558589;

        public static int layout_limit_scan = 2131558590;

        public static int layout_loading_ads = 2131558592;

        public static int layout_menu = 2131558593;

        public static int layout_menu_document_selector = 2131558594;

        public static int layout_no_document_found = 2131558595;

        public static int layout_notification_sync = 2131558596;

        public static int layout_onboarding_1 = 2131558597;

        public static int layout_onboarding_2 = 2131558598;

        public static int layout_onboarding_3 = 2131558599;

        public static int layout_onboarding_4 = 2131558600;

        public static int layout_onboarding_5 = 2131558601;

        public static int layout_over_ads_inter = 2131558602;

        public static int layout_paywall_5_product = 2131558603;

        public static int layout_paywall_6_product = 2131558604;

        public static int layout_permission = 2131558605;

        public static int layout_require_net_work = 2131558607;

        public static int layout_special_deal = 2131558608;

        public static int paywall_1_item_view = 2131558678;

        public static int paywall_layout_introduce_paywall4 = 2131558679;

        public static int paywall_layout_introduce_pro = 2131558680;

        public static int paywall_layout_privacy_policy = 2131558681;
    }

    /**
     * Raw resource ids
     */

    public static final class RawRes {
        public static int animation_loading = 2131886080;

        public static int animation_signing = 2131886081;

        public static int congrats_iap = 2131886085;

        public static int free_trial = 2131886088;

        public static int ic_confetti_sale_4 = 2131886089;

        public static int ic_confetti_sale_5 = 2131886090;

        public static int ic_sync = 2131886091;

        public static int lottie_congrat = 2131886092;

        public static int paywall = 2131886093;

        public static int splash = 2131886094;
    }

    public static class StyleRes {
        public static int AppFullStatusBar = 2132017164;
        public static int AppTheme = 2132017165;
        public static int AppTheme2 = 2132017167;

        public static int AppTheme_WhiteAccent = 2132017166;

        public static int Bottom_Sheet_Style = 2132017447;

        public static int CameraAdImage = 2132017448;

        public static int CameraAdText = 2132017449;

        public static int CameraButton = 2132017450;

        public static int CameraButtonImage = 2132017451;

        public static int CameraButtonText = 2132017452;

        public static int CameraText = 2132017453;

        public static int DialogAnimation = 2132017460;

        public static int DialogButtonCancel = 2132017461;

        public static int DialogButtonPrimary = 2132017462;

        public static int DialogContentText = 2132017463;

        public static int DialogTitleText = 2132017464;

        public static int FullScreen = 2132017498;

        public static int FullWidthWidthDialog = 2132017499;

        public static int MyPopupMenu = 2132017526;

        public static int SheetDialog = 2132017650;

        public static int TextTabLayout = 2132017854;

        public static int Theme_AppCompat_Dialog_Alert = 2132017865;
    }

    /*
     * The same ids under the names the code also uses: each nest reaches the fields of the class
     * it extends.
     */
    public static class ViewIds extends app.resources.ViewIds {
    }

    public static class id extends app.resources.ViewIds {
    }

    public static class IdResources extends app.resources.ViewIds {
    }

    public static class StringRes extends app.resources.StringRes {
    }

    public static class string extends app.resources.StringRes {
    }

    public static class DrawableIds extends app.resources.DrawableIds {
    }

    public static class drawable extends app.resources.DrawableIds {
    }

    public static class layout extends LayoutRes {
    }

    public static class LayoutIds extends LayoutRes {
    }

    public static class color extends ColorRes {
    }

    public static class style extends StyleRes {
    }

    public static class anim extends AnimationRes {
    }

    public static class dimen extends app.dimens.SdpDimens {
    }
}
