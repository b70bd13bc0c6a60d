/*
 * Maps names to fixed int values through one holder of public static fields, so that code
 * elsewhere can refer to an entry by name rather than by number. There are no methods and no
 * instance state: a caller reads a field, such as DrawableIds.ic_close, and passes the int on.
 * Fields are declared in name order, and their values rise strictly with that order, from
 * 2131230854 for arr_more_app to 2131231663 for vivid, so no two names share a value. The fields
 * are not final, so their values are set when the class is first initialized, and any reassignment
 * at run time is seen by every later reader.
 */
package app.resources;

/**
 * Only the implicit public no-argument constructor exists, and it adds nothing, because all data
 * is static and one copy of each value is shared by every class that reads it. The first read of
 * any field triggers class initialization, which runs these initializers in declaration order
 * before the read returns, so no reader can observe a default zero.
 */
public class DrawableIds {
    /**
     * Holds the smallest value in the table. arr_more_app sorts ahead of arrow_down because names
     * are compared one character code at a time: at the fourth character, '_' (code 95) comes
     * before 'o' (code 111). Entries added later need to follow the same rule to keep names and
     * values ascending together.
     */
    public static int arr_more_app = 2131230854;
    /**
     * Because these fields are static but not final, they are not compile-time constants. Java
     * therefore rejects them as case labels in a switch statement, and callers must compare
     * against them with if/else chains or with a map that is filled at run time.
     */
    public static int arrow_down = 2131230855;
    /**
     * Values are not contiguous. arrow_down is 2131230855 and b_w is 2131230858, a step of 3. As a
     * result, subtracting 2131230854 from a value does not give a dense array index, and a lookup
     * table indexed that way would contain unused slots.
     */
    public static int b_w = 2131230858;
    public static int b_w2 = 2131230859;
    public static int background_bottom_selector = 2131230860;
    public static int background_bottombar = 2131230861;
    /**
     * banner_iap1 through banner_iap7 form an unbroken run from 2131230862 to 2131230868, so
     * banner_iap1 + 6 equals banner_iap7. Adding 7 gives 2131230869, which is already
     * bg_3300ad11_100sdp. Arithmetic on these values only stays inside the run while no other name
     * sorts between the run's members.
     */
    public static int banner_iap1 = 2131230862;
    public static int banner_iap2 = 2131230863;
    public static int banner_iap3 = 2131230864;
    public static int banner_iap4 = 2131230865;
    public static int banner_iap5 = 2131230866;
    public static int banner_iap6 = 2131230867;
    public static int banner_iap7 = 2131230868;
    /**
     * This name places digits right after bg_, and it sorts before bg_ads because '3' (code 51)
     * precedes 'a' (code 97). Its value, 2131230869, follows banner_iap7 directly.
     */
    public static int bg_3300ad11_100sdp = 2131230869;
    public static int bg_ads = 2131230870;
    public static int bg_banner_iap = 2131230871;
    public static int bg_banner_sync = 2131230872;
    public static int bg_batch_preview_select = 2131230873;
    public static int bg_best_value = 2131230874;
    public static int bg_black_friday_dialog_bottom = 2131230875;
    public static int bg_black_round = 2131230876;
    public static int bg_blue_gradient = 2131230877;
    public static int bg_blue_gradient_30 = 2131230878;
    public static int bg_blue_gradient_30_main = 2131230879;
    public static int bg_blue_radius = 2131230880;
    public static int bg_blue_stroke = 2131230881;
    public static int bg_boder_30sdp = 2131230882;
    public static int bg_border_blue = 2131230883;
    public static int bg_border_blue_alpha_radius_8 = 2131230884;
    public static int bg_border_blue_radius_10 = 2131230885;
    public static int bg_border_blue_radius_8 = 2131230886;
    public static int bg_border_gray = 2131230887;
    public static int bg_border_gray_radius_8 = 2131230888;
    public static int bg_border_green = 2131230889;
    public static int bg_border_start_trial = 2131230890;
    public static int bg_bottom_sheet = 2131230891;
    /**
     * The value moves from 2131230891 for bg_bottom_sheet to 2131230893 here, skipping one number.
     * Code that checks whether an int lies between two named entries must not assume that every
     * number in that range belongs to a name in this table.
     */
    public static int bg_btn_action_ads_pdf = 2131230893;
    public static int bg_btn_dialog_rate = 2131230894;
    public static int bg_btn_not_now = 2131230895;
    public static int bg_btn_review = 2131230896;
    public static int bg_button_ads_orange = 2131230898;
    public static int bg_button_ads_orange_text_view = 2131230899;
    public static int bg_button_ads_white = 2131230900;
    public static int bg_button_enable_access = 2131230903;
    public static int bg_button_get_offer = 2131230904;
    public static int bg_button_next = 2131230906;
    public static int bg_button_next_disable = 2131230907;
    public static int bg_button_next_gray = 2131230908;
    public static int bg_button_open = 2131230909;
    public static int bg_button_open_with = 2131230910;
    /**
     * A name that is a prefix of another sorts first: bg_button_sale2 (2131230912) comes just
     * before bg_button_sale2_50 (2131230913). After that, bg_button_sale2_black_friday
     * (2131230914) follows, because '5' precedes 'b'.
     */
    public static int bg_button_sale2 = 2131230912;
    public static int bg_button_sale2_50 = 2131230913;
    public static int bg_button_sale2_black_friday = 2131230914;
    public static int bg_button_sale3 = 2131230915;
    public static int bg_button_sale3_black_friday = 2131230916;
    public static int bg_button_sale4 = 2131230917;
    public static int bg_button_sale5_black_friday = 2131230918;
    public static int bg_buy_iap_blue = 2131230919;
    public static int bg_buy_iap_blue_conner_20 = 2131230920;
    public static int bg_buy_iap_orange = 2131230921;
    public static int bg_cancel = 2131230922;
    public static int bg_check_box = 2131230923;
    public static int bg_checkbox_iap_first = 2131230924;
    public static int bg_christmas = 2131230925;
    public static int bg_christmas_price = 2131230926;
    public static int bg_circle_blue = 2131230927;
    /**
     * Digit suffixes are ordered by character, not by numeric value. bg_conner12 (2131230928)
     * comes before bg_conner2 (2131230929) because '1' precedes '2' at the first differing
     * position, so a name ending in 10 would fall between these two.
     */
    public static int bg_conner12 = 2131230928;
    public static int bg_conner2 = 2131230929;
    public static int bg_corner6 = 2131230931;
    public static int bg_corner8 = 2131230932;
    public static int bg_count_timer_cross = 2131230934;
    public static int bg_count_timer_cross_inter = 2131230935;
    public static int bg_crop_view = 2131230936;
    public static int bg_cross_more_app = 2131230937;
    public static int bg_cross_note = 2131230938;
    public static int bg_cross_pdf_reader = 2131230939;
    public static int bg_cta_layout_special_deal = 2131230941;
    public static int bg_deal_blue = 2131230942;
    public static int bg_dialog_blue = 2131230943;
    public static int bg_dialog_export_share = 2131230944;
    public static int bg_dialog_rate = 2131230945;
    public static int bg_dialog_round_gray = 2131230946;
    public static int bg_dialog_round_red = 2131230947;
    public static int bg_dialog_round_white = 2131230948;
    /**
     * From here to bg_dialog_sale5_black_friday, each bg_dialog_saleN is directly followed by its
     * _black_friday partner, and the partner's value is exactly one higher. For example,
     * bg_dialog_sale3 is 2131230953 and bg_dialog_sale3_black_friday is 2131230954. The pattern
     * covers N from 1 to 5, values 2131230949 through 2131230958.
     */
    public static int bg_dialog_sale1 = 2131230949;
    public static int bg_dialog_sale1_black_friday = 2131230950;
    public static int bg_dialog_sale2 = 2131230951;
    public static int bg_dialog_sale2_black_friday = 2131230952;
    public static int bg_dialog_sale3 = 2131230953;
    public static int bg_dialog_sale3_black_friday = 2131230954;
    public static int bg_dialog_sale4 = 2131230955;
    public static int bg_dialog_sale4_black_friday = 2131230956;
    public static int bg_dialog_sale5 = 2131230957;
    public static int bg_dialog_sale5_black_friday = 2131230958;
    public static int bg_dialog_sale_bottom_new_year = 2131230959;
    public static int bg_dialog_sale_happynew_year = 2131230960;
    public static int bg_disable = 2131230961;
    public static int bg_download = 2131230962;
    public static int bg_edittext = 2131230963;
    public static int bg_edittext_dialog = 2131230964;
    public static int bg_feature_iap = 2131230965;
    public static int bg_feedback = 2131230966;
    public static int bg_get_start_onboarding = 2131230969;
    public static int bg_gradient_main = 2131230970;
    public static int bg_gray_radius = 2131230971;
    public static int bg_gray_radius2 = 2131230972;
    public static int bg_head_paywall4 = 2131230973;
    public static int bg_iap_black_friday = 2131230974;
    public static int bg_iap_christmas = 2131230975;
    public static int bg_iap_deal = 2131230976;
    public static int bg_iap_gradient = 2131230977;
    public static int bg_iap_save = 2131230978;
    /**
     * The value jumps from 2131230978 for bg_iap_save to 2131230981 here, so the step between
     * neighbours is not always 1. Code must read each entry by name and never derive it from a
     * neighbour.
     */
    public static int bg_item = 2131230981;
    public static int bg_item_feedback = 2131230982;
    public static int bg_item_ocr_no_select = 2131230983;
    public static int bg_item_ocr_select = 2131230984;
    public static int bg_item_popup = 2131230985;
    public static int bg_item_round = 2131230986;
    public static int bg_item_setting = 2131230987;
    public static int bg_item_unselect = 2131230988;
    public static int bg_join_with_us_iap = 2131230989;
    public static int bg_layout_iap_package = 2131230990;
    public static int bg_layout_iap_package_select = 2131230991;
    public static int bg_layout_special_deal = 2131230992;
    public static int bg_layout_start_iap = 2131230993;
    public static int bg_layout_typically_comment = 2131230994;
    public static int bg_limit_scan = 2131230995;
    public static int bg_line = 2131230996;
    public static int bg_loading_item = 2131230997;
    public static int bg_open_pdf_reader = 2131230999;
    public static int bg_popup_menu = 2131231000;
    public static int bg_premium_version = 2131231001;
    public static int bg_radio_button = 2131231002;
    public static int bg_radius_bluec7 = 2131231003;
    public static int bg_radius_white = 2131231006;
    public static int bg_rate_review = 2131231008;
    public static int bg_remove = 2131231009;
    public static int bg_remove_watermark = 2131231010;
    /**
     * bg_round is 2131231014, four above bg_remove_watermark at 2131231010. Between two
     * consecutive names the step ranges from 1 to much larger values, as later entries show.
     */
    public static int bg_round = 2131231014;
    public static int bg_round_banner_black_friday = 2131231015;
    public static int bg_round_count_page = 2131231017;
    public static int bg_round_count_page_12 = 2131231018;
    public static int bg_round_e9e9e9_infinity = 2131231019;
    public static int bg_round_gray = 2131231020;
    public static int bg_round_white = 2131231022;
    public static int bg_round_white_10dp = 2131231023;
    public static int bg_round_white_black_friday = 2131231024;
    public static int bg_round_white_crop = 2131231025;
    /**
     * bg_sale5_black_friday sorts before bg_sale_1 because '5' (code 53) precedes '_' (code 95). A
     * name that differs only by an underscore can therefore land far from the name that looks
     * similar to it.
     */
    public static int bg_sale5_black_friday = 2131231026;
    public static int bg_sale_1 = 2131231027;
    public static int bg_sale_1_black_friday = 2131231028;
    public static int bg_sale_2 = 2131231029;
    public static int bg_sale_2_black_friday = 2131231030;
    public static int bg_sale_3 = 2131231031;
    public static int bg_sale_4 = 2131231032;
    public static int bg_sale_5 = 2131231033;
    public static int bg_sale_5_black_friday = 2131231034;
    public static int bg_sale_black_friday = 2131231035;
    public static int bg_sale_main = 2131231036;
    public static int bg_saving_button = 2131231037;
    public static int bg_seek_bar = 2131231038;
    public static int bg_select_mode = 2131231039;
    public static int bg_selection_rate = 2131231040;
    public static int bg_seleted_image = 2131231041;
    public static int bg_smart_ai = 2131231044;
    public static int bg_special_deal_blink = 2131231045;
    public static int bg_stroke_blue = 2131231046;
    public static int bg_stroke_iap_blue = 2131231047;
    public static int bg_stroke_iap_blue_toggle = 2131231048;
    public static int bg_stroke_iap_gray = 2131231049;
    public static int bg_tab_layout_item_media = 2131231050;
    public static int bg_tab_layout_media = 2131231051;
    public static int bg_text_discount = 2131231053;
    public static int bg_text_filter = 2131231054;
    public static int bg_text_new = 2131231055;
    public static int bg_top_gray = 2131231057;
    public static int bg_top_round_white = 2131231058;
    public static int bg_transparent = 2131231059;
    public static int bg_transparent_select = 2131231060;
    public static int bg_view_native_ads_main_shadow = 2131231061;
    public static int bg_white_border_left_bottom = 2131231062;
    public static int bg_white_border_right_bottom = 2131231063;
    public static int bg_white_border_top = 2131231064;
    /**
     * black_gradient (2131231066) and blue_gradient (2131231067) are adjacent both by name and by
     * value. This works because "bla" sorts before "blu" and no other name falls between them.
     */
    public static int black_gradient = 2131231066;
    public static int blue_gradient = 2131231067;
    public static int border_ads_fb = 2131231068;
    /**
     * circle_blue is 2131231077, a step of 9 from border_ads_fb at 2131231068. The ascending order
     * still holds across this wider step.
     */
    public static int circle_blue = 2131231077;
    public static int cross_bg_button_get_premium = 2131231097;
    public static int cross_ic_check = 2131231098;
    public static int custom_thump_switch = 2131231099;
    public static int custom_track_switch = 2131231100;
    /**
     * folder_icon is 2131231189, 89 above custom_track_switch at 2131231100, which is the widest
     * step so far. Despite its size, the value still fits comfortably in an int.
     */
    public static int folder_icon = 2131231189;
    public static int gradient_bg = 2131231193;
    public static int gray_mode = 2131231194;
    public static int hand_writing = 2131231195;
    /**
     * ic_a3_setting, ic_a4_setting and ic_a5_setting hold 2131231196, 2131231197 and 2131231198.
     * Here the digit order and the value order agree, because each name has a single digit in the
     * same position.
     */
    public static int ic_a3_setting = 2131231196;
    public static int ic_a4_setting = 2131231197;
    public static int ic_a5_setting = 2131231198;
    public static int ic_access_consent = 2131231199;
    public static int ic_access_photo = 2131231200;
    public static int ic_access_storage = 2131231201;
    public static int ic_ad = 2131231202;
    public static int ic_ad_open_with = 2131231203;
    public static int ic_ad_quick_share = 2131231204;
    public static int ic_ad_share = 2131231205;
    /**
     * ic_adchoice follows ic_ad_share because, after the shared "ic_ad", '_' (code 95) precedes
     * 'c' (code 99). ic_add then follows at 2131231207, since 'c' precedes 'd'.
     */
    public static int ic_adchoice = 2131231206;
    public static int ic_add = 2131231207;
    public static int ic_add_signature = 2131231208;
    public static int ic_addfolder_round = 2131231209;
    public static int ic_addpage_round = 2131231210;
    public static int ic_advance_filter = 2131231211;
    public static int ic_advance_filters = 2131231212;
    public static int ic_app_bar_trial = 2131231213;
    public static int ic_arrow = 2131231214;
    public static int ic_arrow_right = 2131231216;
    public static int ic_back = 2131231217;
    public static int ic_back_black = 2131231218;
    public static int ic_back_page = 2131231219;
    public static int ic_banner_native_ad = 2131231220;
    public static int ic_bg = 2131231221;
    public static int ic_bg_bling_black_friday = 2131231222;
    public static int ic_bg_cross_note = 2131231223;
    public static int ic_bg_cross_pdf_reader = 2131231224;
    public static int ic_bg_hop_qua = 2131231225;
    public static int ic_bow_tie = 2131231228;
    public static int ic_camera = 2131231236;
    public static int ic_camera_bottom = 2131231237;
    public static int ic_camera_permission = 2131231238;
    public static int ic_camera_setting = 2131231239;
    public static int ic_camera_white = 2131231240;
    public static int ic_check = 2131231241;
    public static int ic_check_circle = 2131231242;
    public static int ic_check_iap = 2131231243;
    public static int ic_check_sync = 2131231244;
    public static int ic_chevron_right = 2131231245;
    public static int ic_choose = 2131231246;
    public static int ic_choose_none = 2131231247;
    public static int ic_choose_none_iap = 2131231248;
    public static int ic_choose_rounded = 2131231249;
    public static int ic_circle_blue = 2131231250;
    public static int ic_circle_blue_alpha = 2131231251;
    public static int ic_clear = 2131231252;
    /**
     * ic_close is 2131231255, three above ic_clear at 2131231252. The ic_close_ variants that
     * follow each sort after ic_close because ic_close is their prefix.
     */
    public static int ic_close = 2131231255;
    public static int ic_close_chirstmas = 2131231257;
    public static int ic_close_chirstmas2 = 2131231258;
    public static int ic_close_circle = 2131231259;
    public static int ic_close_cross_new = 2131231261;
    public static int ic_close_dialog_sale = 2131231262;
    public static int ic_close_round = 2131231264;
    public static int ic_close_special_deal = 2131231265;
    public static int ic_cloud = 2131231267;
    public static int ic_coffetti_black_friday = 2131231268;
    public static int ic_confetti = 2131231269;
    public static int ic_confetti_sale_5 = 2131231270;
    public static int ic_converting_round = 2131231271;
    public static int ic_copy = 2131231272;
    public static int ic_copy_ocr = 2131231273;
    public static int ic_copy_ocr_new = 2131231274;
    public static int ic_crop_item_preview = 2131231275;
    public static int ic_cross_app_new = 2131231277;
    public static int ic_cross_banner_new2 = 2131231278;
    public static int ic_cross_close = 2131231279;
    public static int ic_cross_download_new = 2131231280;
    public static int ic_cross_qr_app = 2131231282;
    public static int ic_cross_star_new = 2131231283;
    public static int ic_crown = 2131231284;
    public static int ic_cup = 2131231285;
    public static int ic_dash_line_cross = 2131231286;
    public static int ic_deal = 2131231287;
    public static int ic_del = 2131231288;
    public static int ic_delete = 2131231289;
    public static int ic_delete_files = 2131231290;
    public static int ic_delete_sticker = 2131231291;
    public static int ic_digital_signature = 2131231292;
    public static int ic_dlg_create = 2131231293;
    public static int ic_dlg_import = 2131231294;
    public static int ic_dlg_select = 2131231295;
    public static int ic_document_scanner = 2131231296;
    public static int ic_done = 2131231297;
    public static int ic_dot = 2131231298;
    public static int ic_drive = 2131231299;
    public static int ic_dropbox = 2131231300;
    public static int ic_ecomobile = 2131231304;
    public static int ic_edit = 2131231305;
    public static int ic_edit_files = 2131231306;
    public static int ic_edit_page = 2131231307;
    public static int ic_edit_pdf_round = 2131231308;
    public static int ic_email = 2131231309;
    public static int ic_extract = 2131231312;
    public static int ic_extract_new = 2131231313;
    public static int ic_eye = 2131231314;
    public static int ic_facebook = 2131231315;
    public static int ic_feature_document_scanner = 2131231316;
    public static int ic_feature_no_ads = 2131231317;
    public static int ic_feature_scan = 2131231318;
    public static int ic_feature_share = 2131231319;
    public static int ic_feedback = 2131231320;
    public static int ic_filter_item_preview = 2131231321;
    public static int ic_five_stars = 2131231322;
    public static int ic_flash = 2131231323;
    public static int ic_flash_sale = 2131231324;
    public static int ic_focus = 2131231325;
    public static int ic_focus_done = 2131231326;
    public static int ic_folder = 2131231327;
    public static int ic_folder_bottom = 2131231328;
    public static int ic_folder_gray = 2131231329;
    public static int ic_full = 2131231330;
    public static int ic_fun_cross = 2131231331;
    public static int ic_gallery = 2131231332;
    public static int ic_gallery_black = 2131231333;
    public static int ic_gallery_rounded = 2131231334;
    public static int ic_gift = 2131231335;
    public static int ic_gift_2 = 2131231336;
    public static int ic_gift_main = 2131231337;
    public static int ic_gift_sale_5_black_friday = 2131231338;
    /**
     * ic_giter_1 and ic_giter_2 take the consecutive values 2131231339 and 2131231340. Either
     * value is as unique in the table as every other entry.
     */
    public static int ic_giter_1 = 2131231339;
    public static int ic_giter_2 = 2131231340;
    public static int ic_gmail = 2131231341;
    public static int ic_grass_left = 2131231342;
    public static int ic_grass_right = 2131231343;
    public static int ic_green_earth = 2131231344;
    public static int ic_grid = 2131231345;
    public static int ic_high_export = 2131231346;
    public static int ic_home = 2131231347;
    public static int ic_home_selected = 2131231348;
    public static int ic_home_unselected = 2131231349;
    public static int ic_icon_note = 2131231350;
    public static int ic_icon_pdf_reader = 2131231351;
    public static int ic_id_card_setting = 2131231352;
    public static int ic_idcard_back = 2131231353;
    public static int ic_idcard_front = 2131231354;
    public static int ic_image_dialog_sync = 2131231355;
    public static int ic_info = 2131231356;
    public static int ic_infomation_cross = 2131231361;
    public static int ic_just_for_you = 2131231362;
    public static int ic_keep_file_save = 2131231363;
    /**
     * ic_la_nguyet_que_giua (2131231365) sorts before ic_la_nguyetque_phai (2131231366). At the
     * first position where the names differ, '_' (code 95) precedes 'q' (code 113).
     */
    public static int ic_la_nguyet_que_giua = 2131231365;
    public static int ic_la_nguyetque_phai = 2131231366;
    public static int ic_la_nguyetque_trai = 2131231367;
    public static int ic_leaf_left = 2131231368;
    public static int ic_leaf_right = 2131231369;
    public static int ic_letter_setting = 2131231370;
    public static int ic_limited_offer = 2131231371;
    public static int ic_lock = 2131231372;
    public static int ic_lock_2 = 2131231373;
    public static int ic_lock_circle = 2131231374;
    public static int ic_lock_free_trial = 2131231375;
    /**
     * ic_more is 2131231379, four above ic_lock_free_trial at 2131231375. Entries from here on
     * keep the same rule that values rise with the names.
     */
    public static int ic_more = 2131231379;
    public static int ic_more_app = 2131231380;
    public static int ic_more_round = 2131231381;
    public static int ic_move = 2131231382;
    public static int ic_move_black = 2131231383;
    public static int ic_move_out = 2131231384;
    public static int ic_movedoc = 2131231385;
    public static int ic_new_folder = 2131231391;
    public static int ic_new_signature = 2131231392;
    public static int ic_next_page = 2131231393;
    public static int ic_no = 2131231394;
    public static int ic_no_flash = 2131231395;
    public static int ic_no_folder_limit = 2131231396;
    public static int ic_no_internet = 2131231397;
    public static int ic_no_page_limit = 2131231398;
    public static int ic_not_selected = 2131231399;
    public static int ic_noti_free_trial = 2131231400;
    public static int ic_notificaion_sync = 2131231401;
    public static int ic_notification = 2131231402;
    public static int ic_ocr = 2131231403;
    public static int ic_ocr_round = 2131231404;
    public static int ic_ocr_round_without_pro = 2131231405;
    public static int ic_ocr_text = 2131231406;
    public static int ic_onedrive = 2131231407;
    public static int ic_option = 2131231409;
    public static int ic_paddy_left = 2131231410;
    public static int ic_paddy_right = 2131231411;
    public static int ic_paper_access_permission = 2131231412;
    public static int ic_permission_manager = 2131231413;
    public static int ic_photo_camera = 2131231414;
    public static int ic_play_video = 2131231415;
    public static int ic_policy = 2131231416;
    public static int ic_policyads = 2131231417;
    public static int ic_premium = 2131231418;
    public static int ic_premium_round = 2131231419;
    public static int ic_privacy = 2131231420;
    public static int ic_process_bw = 2131231421;
    public static int ic_process_bw2 = 2131231422;
    public static int ic_process_gray = 2131231423;
    public static int ic_process_handwriting = 2131231424;
    public static int ic_process_magic = 2131231425;
    public static int ic_process_original = 2131231426;
    public static int ic_process_setting = 2131231427;
    public static int ic_process_super = 2131231428;
    public static int ic_process_vivid = 2131231429;
    public static int ic_proguard = 2131231430;
    public static int ic_pw6_protected = 2131231431;
    /**
     * The radio-button names run from ic_radio_button (2131231432) through
     * ic_radio_button_unchecked_green_24dp (2131231436). The shortest name comes first, and the
     * suffixes then follow character order: c, n, s, u.
     */
    public static int ic_radio_button = 2131231432;
    public static int ic_radio_button_checked_green_24dp = 2131231433;
    public static int ic_radio_button_non_select = 2131231434;
    public static int ic_radio_button_select = 2131231435;
    public static int ic_radio_button_unchecked_green_24dp = 2131231436;
    public static int ic_rate_app = 2131231437;
    public static int ic_recrop = 2131231438;
    public static int ic_remove_ads = 2131231439;
    public static int ic_remove_ads_iap = 2131231440;
    public static int ic_removeads = 2131231441;
    public static int ic_rename = 2131231442;
    public static int ic_rename_round = 2131231443;
    public static int ic_retake_camera = 2131231444;
    public static int ic_right = 2131231445;
    public static int ic_right_back = 2131231446;
    public static int ic_right_iap = 2131231447;
    public static int ic_rotate = 2131231448;
    public static int ic_rotate_signature = 2131231449;
    public static int ic_sale_fifty_percent = 2131231450;
    public static int ic_save = 2131231451;
    public static int ic_save_files = 2131231452;
    public static int ic_save_ipg = 2131231453;
    public static int ic_save_ocr_success = 2131231454;
    public static int ic_save_pdf = 2131231455;
    public static int ic_save_round = 2131231456;
    public static int ic_saveimage = 2131231457;
    public static int ic_savepdf = 2131231458;
    public static int ic_scanid_round = 2131231459;
    public static int ic_scannow = 2131231460;
    public static int ic_scantext_round = 2131231461;
    public static int ic_scroll_down = 2131231462;
    public static int ic_scroll_up = 2131231463;
    public static int ic_search = 2131231464;
    /**
     * ic_select (2131231466) is followed by ic_select_quality (2131231467) and then ic_selected
     * (2131231468), because '_' (code 95) precedes 'e' (code 101) after the shared "ic_select".
     */
    public static int ic_select = 2131231466;
    public static int ic_select_quality = 2131231467;
    public static int ic_selected = 2131231468;
    public static int ic_send_notification = 2131231469;
    public static int ic_setting = 2131231470;
    public static int ic_setting_selected = 2131231471;
    public static int ic_setting_unselected = 2131231472;
    public static int ic_share = 2131231473;
    public static int ic_share_jpg = 2131231474;
    public static int ic_share_new = 2131231475;
    public static int ic_share_round = 2131231476;
    public static int ic_share_setting = 2131231477;
    public static int ic_shield = 2131231478;
    public static int ic_signature = 2131231479;
    public static int ic_size_setting = 2131231480;
    public static int ic_sort_by = 2131231483;
    public static int ic_sparkle = 2131231484;
    public static int ic_special_deal = 2131231485;
    public static int ic_star = 2131231486;
    public static int ic_star_5rate = 2131231487;
    public static int ic_star_all = 2131231488;
    public static int ic_star_black_friday = 2131231489;
    public static int ic_star_free_trial = 2131231490;
    public static int ic_star_half = 2131231491;
    public static int ic_star_none = 2131231492;
    public static int ic_star_rate = 2131231493;
    public static int ic_start_line_onboarding = 2131231494;
    public static int ic_storage = 2131231495;
    public static int ic_suggest_signin = 2131231496;
    public static int ic_swipe_center = 2131231497;
    public static int ic_sync_blue = 2131231498;
    /**
     * ic_sysn (2131231499) comes after ic_sync_blue (2131231498). The names first differ at the
     * third letter of the word after "ic_", and 'n' precedes 's' there.
     */
    public static int ic_sysn = 2131231499;
    public static int ic_text_black_friday = 2131231500;
    public static int ic_text_sale = 2131231501;
    public static int ic_tick = 2131231502;
    public static int ic_tick_free = 2131231503;
    public static int ic_top_confetti = 2131231504;
    public static int ic_transform = 2131231505;
    public static int ic_trash = 2131231506;
    public static int ic_uncheck_circle = 2131231507;
    public static int ic_unlimited_folder = 2131231508;
    public static int ic_unlimited_pages = 2131231509;
    public static int ic_unselect_quality = 2131231510;
    public static int ic_unselected_item_iap = 2131231511;
    public static int ic_upload_files = 2131231512;
    public static int ic_user = 2131231513;
    public static int ic_vertical = 2131231514;
    public static int ic_white_round = 2131231515;
    public static int ic_x_black_friday = 2131231517;
    /**
     * icon_check (2131231518) sorts after every ic_ name, the last of which is ic_x_black_friday
     * (2131231517), because "ic_" versus "ico" is decided by '_' (code 95) against 'o' (code 111).
     */
    public static int icon_check = 2131231518;
    public static int iconapp = 2131231519;
    public static int image_cross_inter_pdf = 2131231520;
    public static int image_empty_main = 2131231521;
    public static int image_gift = 2131231522;
    public static int image_iap_top = 2131231523;
    public static int image_splash_sale_iap = 2131231524;
    public static int image_top_image_4 = 2131231525;
    public static int image_typically_person = 2131231526;
    public static int image_typically_person_2 = 2131231527;
    public static int image_typically_person_3 = 2131231528;
    /**
     * The img_ entries follow the image_ entries because the fourth characters are 'a' and 'g'.
     * img_diamond starts at 2131231529, directly after image_typically_person_3 at 2131231528.
     */
    public static int img_diamond = 2131231529;
    public static int img_empty_ocr = 2131231530;
    public static int img_limited_offer_background = 2131231531;
    public static int img_onboarding1 = 2131231532;
    public static int img_onboarding2 = 2131231533;
    public static int img_onboarding3 = 2131231534;
    public static int img_onboarding4 = 2131231535;
    public static int img_onboarding5 = 2131231536;
    public static int img_pdf_cross_inter = 2131231537;
    public static int img_rate_5_star = 2131231538;
    public static int img_rate_app_onboarding = 2131231539;
    public static int item_iap_select = 2131231540;
    public static int logo_eco = 2131231541;
    /**
     * magic_color is 2131231554, 13 above logo_eco at 2131231541. The next entry, ocr_blink, then
     * steps by 62.
     */
    public static int magic_color = 2131231554;
    /**
     * ocr_blink is 2131231616, 62 above magic_color, and the ocr_ entries run consecutively
     * through ocr_print at 2131231620.
     */
    public static int ocr_blink = 2131231616;
    public static int ocr_hand_writing = 2131231617;
    public static int ocr_img_choose = 2131231618;
    public static int ocr_img_no_choose = 2131231619;
    public static int ocr_print = 2131231620;
    /**
     * The onboarding_2_ entries take 2131231623 to 2131231629 in character order of their
     * suffixes. For example, p1 precedes p1_tick, and p2 precedes p2_driver.
     */
    public static int onboarding_2_p1 = 2131231623;
    public static int onboarding_2_p1_tick = 2131231624;
    public static int onboarding_2_p2 = 2131231625;
    public static int onboarding_2_p2_driver = 2131231626;
    public static int onboarding_2_p2_gmail = 2131231627;
    public static int onboarding_2_p3_flower = 2131231628;
    public static int onboarding_2_p3_map = 2131231629;
    public static int original = 2131231630;
    public static int paywall_1_image_group = 2131231631;
    public static int paywall_2_bottom_bg = 2131231632;
    public static int paywall_2_image = 2131231633;
    public static int paywall_3_image = 2131231634;
    public static int paywall_3_image_document = 2131231635;
    public static int paywall_3_image_globe = 2131231636;
    public static int paywall_3_image_scan = 2131231637;
    public static int permission_camera = 2131231638;
    public static int permission_image = 2131231639;
    /**
     * rippe_bg_defalut (2131231642) comes before ripple (2131231643) because 'e' precedes 'l' at
     * the fifth character. The names are compared exactly as written.
     */
    public static int rippe_bg_defalut = 2131231642;
    public static int ripple = 2131231643;
    public static int round_text_view = 2131231644;
    public static int select_item_bg = 2131231645;
    public static int select_item_bg_borderless = 2131231646;
    public static int selector_home = 2131231647;
    public static int selector_setting = 2131231648;
    public static int shimmer_layout = 2131231649;
    public static int sticker_transparent_background = 2131231650;
    public static int striking_text = 2131231651;
    public static int super_filter = 2131231652;
    public static int switch_ios_thumb = 2131231653;
    public static int switch_ios_track = 2131231654;
    /**
     * three_star is 2131231656, two above switch_ios_track at 2131231654. track follows at
     * 2131231660, three above thumb at 2131231657.
     */
    public static int three_star = 2131231656;
    public static int thumb = 2131231657;
    public static int track = 2131231660;
    public static int underline = 2131231661;
    public static int view_line_dotted = 2131231662;
    /**
     * Holds the largest value in the table. The span from arr_more_app is 2131231663 - 2131230854
     * = 809. Every value is positive and below Integer.MAX_VALUE (2147483647), so the difference
     * between any two entries also fits in an int without overflow.
     */
    public static int vivid = 2131231663;
}
