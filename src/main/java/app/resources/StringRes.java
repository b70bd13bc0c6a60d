/*
 * Maps 793 names to 793 distinct ints taken from 2131951616 through 2131952707, so 299 of the 1092
 * values in that span go unused, in holes from 1 to 66 wide. Nothing runs here except the static
 * initializer. It sets each field in textual order the first time another class touches one, and
 * since no field reads another, that order never shows in the results. Callers read the fields by
 * name and may overwrite them, so they act as shared global state with no locking. Because none is
 * a constant expression, none can appear as a switch case label or as an annotation value.
 */
package app.resources;

/**
 * Holds one public static int per name, and the values rise strictly as the names rise in ASCII
 * order. Uppercase sorts before '_', and '_' sorts before lowercase, so PixScan_… comes first,
 * then Umonth, then _10_million_scans, then the a… names. None of the fields is final, so none is
 * a compile-time constant. Every read fetches the current value at run time, and any code can
 * assign a new one. Because the values are strictly increasing, no two fields share a value, so
 * each name maps to exactly one int and back. The class declares no constructor, so the implicit
 * public one remains. R.string and R.StringRes are subclasses that reach the same fields.
 */
public class StringRes {
    /**
     * Holds the lowest value in the class, 2131951616. Subtracting it from any field gives an
     * offset from 0 up to 1091, reached by your_sub_will_renew_on. The offsets are not dense, so a
     * table indexed by offset needs 1092 slots even though only 793 are filled. No field holds
     * zero or a negative number, so a caller's 0 or -1 can never match one of these names.
     */
    public static int PixScan_needs_camera_access_to_create_pdfs_we_respect_your_privacy_and_never_share_your_data = 2131951616;
    /**
     * Umonth, Uweek and Uyear take 2131951617 through 2131951619 with no gap, ordered by 'm' < 'w'
     * < 'y'. Java names are case-sensitive, so uMonth further down is a separate field with its
     * own value, 2131952634. Swapping Umonth for uMonth in a caller therefore passes a different
     * int, even though the names differ only in case.
     */
    public static int Umonth = 2131951617;
    public static int Uweek = 2131951618;
    public static int Uyear = 2131951619;
    /**
     * _10_million_scans sorts before _3_day_free_trial_cancel_anytime because at the second
     * character '1' (49) is below '3' (51). Digits compare as characters, not as numbers. The same
     * rule puts _5_star_ratings (2131951624) ahead of _ad (2131951625), since '5' (53) sits below
     * 'a' (97).
     */
    public static int _10_million_scans = 2131951620;
    public static int _3_day_free_trial_cancel_anytime = 2131951621;
    public static int _3_day_free_trial_then_s_per_year = 2131951622;
    public static int _5_million_users = 2131951623;
    public static int _5_star_ratings = 2131951624;
    public static int _ad = 2131951625;
    public static int _per_month_cancel_anytime = 2131951626;
    public static int _s_day_free_trial_then_s_per_s = 2131951627;
    /**
     * a3_297mm_420mm, a4_210mm_297mm and a5_149mm_219mm hold 2131951628 through 2131951630 in a
     * row. All three sort ahead of about_eco because '3', '4' and '5' fall below 'b' at the second
     * character.
     */
    public static int a3_297mm_420mm = 2131951628;
    public static int a4_210mm_297mm = 2131951629;
    public static int a5_149mm_219mm = 2131951630;
    /**
     * The step from a5_149mm_219mm (2131951630) to about_eco (2131951659) leaves the 28 values
     * 2131951631 through 2131951658 unused. A new name sorting in between, such as abc ('b' above
     * '5', then 'c' below 'o'), keeps the rising order only with a value from that range. A
     * midpoint taken as (a + b) / 2 overflows: the sum 4263903289 exceeds Integer.MAX_VALUE, wraps
     * to -31064007 and halves to -15532003. Computing a + (b - a) / 2 instead yields 2131951644.
     */
    public static int about_eco = 2131951659;
    public static int about_the_developer = 2131951660;
    public static int access_all_premium_feature_at_lower_price = 2131951661;
    public static int access_camera = 2131951662;
    public static int access_gallery = 2131951663;
    public static int access_storage = 2131951664;
    public static int access_this_file_in_any_other_devices = 2131951665;
    /**
     * ad_free_experience jumps from 2131951665 to 2131951668, so 2131951666 and 2131951667 are
     * unused. A name that would sort between access_this_file_in_any_other_devices and
     * ad_free_experience, such as ad, has just those two values open. It sorts after access
     * because 'd' beats 'c', and before ad_free_experience because it is a prefix of it.
     */
    public static int ad_free_experience = 2131951668;
    public static int ad_open_with_pdf_reader = 2131951669;
    public static int add_new_pages = 2131951670;
    /**
     * add_page (2131951671) precedes add_pages (2131951672) because a name that is a prefix of
     * another sorts first; the same rule orders day before days and sync before sync_account. The
     * values are consecutive, so no free number lies between them. A name that sorts in that slot,
     * such as add_page_ ('_' is 95, below 's' at 115), could only be placed by renumbering every
     * later field, which changes the value each reader fetches.
     */
    public static int add_page = 2131951671;
    public static int add_pages = 2131951672;
    public static int add_signature = 2131951673;
    public static int add_signature_to_your_document = 2131951674;
    public static int advance_filter = 2131951676;
    public static int advanced_tools_for_scanning = 2131951677;
    public static int advertisement = 2131951678;
    public static int advertisement_by = 2131951679;
    public static int advertisement_by_eco_mobile = 2131951680;
    public static int all_change_not_be_save = 2131951681;
    /**
     * Class.getDeclaredFields returns fields in no particular order, so code that walks these
     * fields by reflection and wants them in order has to sort them. Sorting by name with
     * String.compareTo and sorting by value give the same sequence for every field here. Reading a
     * value reflectively takes Field.getInt(null), since each field is static.
     */
    public static int all_file = 2131951682;
    public static int all_files_are_synced_with_drive = 2131951683;
    public static int all_images = 2131951684;
    public static int all_in_one_pdf_reader = 2131951685;
    public static int allow = 2131951686;
    public static int allow_camera_access = 2131951687;
    public static int allow_photos_access = 2131951688;
    public static int allow_storage_access = 2131951689;
    public static int allow_storage_access_to_save_files = 2131951690;
    public static int an_unexpected_error_has_occurred = 2131951691;
    public static int and = 2131951692;
    /**
     * Like every field here, app_name is neither final nor volatile. A new value assigned on one
     * thread is only guaranteed to reach another thread across a happens-before edge, such as a
     * shared lock or the start of that thread.
     */
    public static int app_name = 2131951695;
    public static int apply_filter_to_all_pages = 2131951697;
    public static int ask_back_content = 2131951700;
    public static int ask_back_title = 2131951701;
    public static int ask_setting_content = 2131951702;
    public static int author_1 = 2131951703;
    public static int author_2 = 2131951704;
    public static int author_3 = 2131951705;
    public static int auto_backup = 2131951706;
    public static int auto_crop = 2131951707;
    public static int auto_detect_document_powered_by_ai = 2131951708;
    public static int auto_renew = 2131951709;
    public static int auto_renew_cancel_anytime = 2131951710;
    public static int auto_renews_after_that = 2131951711;
    public static int auto_sync = 2131951712;
    public static int auto_synchronizing_ = 2131951713;
    public static int average_rating = 2131951714;
    /**
     * b_amp_w (2131951715) comes before back_page (2131951716) because '_' (95) is below 'a' (97)
     * at the second character. String.compareTo compares UTF-16 code units, which match ASCII for
     * these names, so a plain sort of the names reproduces both the field order and the value
     * order.
     */
    public static int b_amp_w = 2131951715;
    public static int back_page = 2131951716;
    public static int back_sign_pad = 2131951717;
    public static int back_to_school = 2131951718;
    public static int backup_through = 2131951719;
    public static int backup_your_data = 2131951720;
    /**
     * Because the values rise strictly in field order, an int array of them in that order is
     * already sorted. Arrays.binarySearch on it finds each value at the same index as its name in
     * a parallel array of names. For example, batch_scan is the 70th field, so 2131951721 is found
     * at index 69.
     */
    public static int batch_scan = 2131951721;
    public static int best_100 = 2131951722;
    public static int best_deal = 2131951723;
    public static int best_quality_for_large_screen = 2131951724;
    public static int best_value = 2131951725;
    public static int billed_monthly = 2131951726;
    public static int black_and_white = 2131951727;
    public static int black_friday = 2131951728;
    public static int black_friday_50_off = 2131951729;
    public static int black_friday_50_off_new = 2131951730;
    public static int black_white_2 = 2131951731;
    /**
     * by_millions_of_users at 2131951737 follows black_white_2 at 2131951731, leaving five values
     * unused. black_white_2 sorts after black_friday_50_off_new because 'w' beats 'f' at the
     * seventh character; its trailing 2 plays no part in that.
     */
    public static int by_millions_of_users = 2131951737;
    public static int by_scanning_documents_you = 2131951738;
    public static int by_subcribing_you_agree_to_our = 2131951739;
    public static int by_upgrading_you_agree_to_our_privacy_policy = 2131951740;
    /**
     * camera takes 2131951748, seven above by_upgrading_you_agree_to_our_privacy_policy at
     * 2131951740, so 2131951741 through 2131951747 are free for any name sorting between the two.
     */
    public static int camera = 2131951748;
    public static int camera_permission_alert = 2131951749;
    public static int camera_permission_required = 2131951750;
    public static int cancel = 2131951751;
    public static int cancel_anytime = 2131951752;
    public static int cancel_anytime_via_google_play = 2131951753;
    /**
     * cancel_subcription and cancel_subscription differ at one character, 'c' against 's', and
     * hold 2131951754 and 2131951755. They are separate fields with separate values, so a caller
     * that names the wrong one passes the neighbouring int, and nothing here can tell the two
     * apart except the value.
     */
    public static int cancel_subcription = 2131951754;
    public static int cancel_subscription = 2131951755;
    public static int cannot_recognize_any_text = 2131951756;
    public static int change = 2131951757;
    public static int charged_s_s_just_s_s_nauto_renew_cancel_anytime = 2131951761;
    public static int check_web = 2131951762;
    public static int choose_a_page_to_extract_text = 2131951763;
    public static int choose_quality = 2131951764;
    public static int choose_the_folder = 2131951765;
    public static int choose_your_best_plan = 2131951766;
    public static int claim_3_day = 2131951769;
    public static int claim_3_day_free_trial = 2131951770;
    public static int claim_discount = 2131951771;
    public static int claim_now = 2131951772;
    public static int claim_offer_now = 2131951773;
    public static int claim_percent_offer_now = 2131951774;
    public static int clear = 2131951775;
    public static int cloud_backup = 2131951778;
    public static int cloud_sync = 2131951779;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951780;
    public static int com_google_firebase_crashlytics_version_control_info = 2131951781;
    /**
     * compressed_70 at 2131951800 follows the previous field at 2131951781, leaving 18 values
     * unused. That hole is one of the larger ones; the largest are 66 before mutil, 54 before
     * export and 28 before about_eco.
     */
    public static int compressed_70 = 2131951800;
    public static int confirm_delete = 2131951801;
    public static int confirm_delete_folder = 2131951802;
    public static int congratulations = 2131951803;
    public static int connect = 2131951804;
    public static int contact_us = 2131951805;
    public static int contain_ads = 2131951806;
    public static int content1 = 2131951807;
    /**
     * content1 through content13 do not run in numeric order. content1 (2131951807) is a prefix of
     * content10, so content10 through content13 take 2131951808 through 2131951811 before content2
     * gets 2131951812. Arithmetic such as content1 + (n - 1) therefore reaches content n only for
     * n = 1; for n = 2 it gives 2131951808, which is content10.
     */
    public static int content10 = 2131951808;
    public static int content11 = 2131951809;
    public static int content12 = 2131951810;
    public static int content13 = 2131951811;
    public static int content2 = 2131951812;
    public static int content3 = 2131951813;
    public static int content4 = 2131951814;
    public static int content5 = 2131951815;
    public static int content6 = 2131951816;
    public static int content7 = 2131951817;
    public static int content8 = 2131951818;
    public static int content9 = 2131951819;
    /**
     * content9 (2131951819) sorts ahead of content_camera_permission (2131951820) because '9' is
     * 57 and '_' is 95. Every digit falls below '_', so any contentN name with a digit N sorts
     * ahead of all content_ names.
     */
    public static int content_camera_permission = 2131951820;
    public static int content_comment = 2131951821;
    public static int content_convert_image = 2131951822;
    public static int content_convert_image_and_save = 2131951823;
    public static int content_dialog_premium = 2131951824;
    public static int content_discount_value = 2131951825;
    public static int content_empty_pdf = 2131951826;
    public static int content_iap = 2131951827;
    public static int content_iap_1 = 2131951828;
    public static int content_iap_2 = 2131951829;
    public static int content_iap_3 = 2131951830;
    public static int content_iap_4 = 2131951831;
    public static int content_log_out = 2131951832;
    /**
     * content_noti1 through content_noti5 hold 2131951833 through 2131951837 with single-digit
     * suffixes. Here content_noti1 + (n - 1) does land on content_noti n for n from 1 to 5.
     * rate_content_1 through rate_content_5 and titlenoti1 through titlenoti5 follow the same
     * pattern, but a tenth entry in any of these runs would break it, as content10 does above.
     */
    public static int content_noti1 = 2131951833;
    public static int content_noti2 = 2131951834;
    public static int content_noti3 = 2131951835;
    public static int content_noti4 = 2131951836;
    public static int content_noti5 = 2131951837;
    public static int content_on_cross_inter = 2131951838;
    public static int content_permission_storage = 2131951839;
    public static int content_sale_all_pack2_trial = 2131951840;
    public static int content_tutorial = 2131951841;
    public static int continues = 2131951843;
    public static int convert_image_to_pdf = 2131951844;
    public static int copied = 2131951845;
    public static int copy = 2131951846;
    public static int copy_to = 2131951847;
    public static int countries = 2131951849;
    public static int countries_of_happy_users = 2131951850;
    public static int create = 2131951851;
    public static int create_folder = 2131951852;
    public static int create_more_than_5_folders_to_store_files = 2131951853;
    public static int create_new_signature = 2131951854;
    public static int crop = 2131951855;
    public static int crop_ask_back_content = 2131951856;
    public static int crop_guide_content = 2131951857;
    public static int custom_device_hash = 2131951858;
    public static int date_created = 2131951859;
    public static int day = 2131951860;
    public static int day_2_get_reminded = 2131951861;
    public static int day_3_free_trial_ends = 2131951862;
    public static int days = 2131951863;
    public static int default_page_size = 2131951864;
    public static int default_process = 2131951865;
    public static int default_web_client_id = 2131951866;
    public static int del_signature = 2131951868;
    public static int delete = 2131951869;
    public static int delete_batch_preview_question = 2131951870;
    public static int delete_doc_question = 2131951871;
    public static int delete_file = 2131951872;
    public static int delete_file_pdf = 2131951873;
    public static int delete_folder = 2131951874;
    public static int delete_pages_question = 2131951875;
    public static int delete_this_doc_question = 2131951876;
    public static int delete_this_file = 2131951877;
    public static int delete_this_page = 2131951878;
    public static int deleted = 2131951879;
    public static int des_on_boarding_2 = 2131951880;
    public static int des_on_boarding_3 = 2131951881;
    public static int des_sale_inapp = 2131951882;
    public static int des_sale_off = 2131951883;
    public static int des_sale_off_2 = 2131951884;
    public static int des_scan = 2131951885;
    /**
     * descriptionSonsor (2131951886) precedes description_iap (2131951887) because 'S' is 83 and
     * '_' is 95. String.CASE_INSENSITIVE_ORDER lowercases that 'S' to 115 and so puts
     * description_iap first; that ordering cannot rebuild the value order here. descriptioneco
     * then follows at 2131951888, since 'e' (101) is above '_'.
     */
    public static int descriptionSonsor = 2131951886;
    public static int description_iap = 2131951887;
    public static int descriptioneco = 2131951888;
    public static int descriptioneco2 = 2131951889;
    public static int deselect_all = 2131951890;
    public static int device_id_hash = 2131951891;
    public static int digital_signature = 2131951892;
    public static int dir_already_exits = 2131951893;
    public static int doc = 2131951894;
    public static int doc_deleted = 2131951895;
    public static int document = 2131951896;
    public static int document_name_is_empty = 2131951897;
    public static int document_name_start_with_space = 2131951898;
    public static int document_scaned = 2131951899;
    public static int documents_scanned = 2131951900;
    public static int done = 2131951901;
    public static int done_dialog = 2131951902;
    public static int download = 2131951903;
    public static int draw_a_signature = 2131951904;
    public static int draw_here = 2131951905;
    public static int drive = 2131951906;
    public static int drive_account = 2131951907;
    public static int dropbox = 2131951908;
    public static int e_signature_and_id_scanner = 2131951909;
    public static int eco_mobile = 2131951910;
    public static int edit = 2131951911;
    public static int edit_pdf = 2131951912;
    public static int empty = 2131951913;
    public static int enable_access = 2131951914;
    public static int enable_camera = 2131951915;
    public static int enable_camera_for_scans = 2131951916;
    public static int enable_free_trial = 2131951917;
    public static int enhance_scan_photos = 2131951918;
    public static int enjoy_a_smooth_ad_free_experience_with_no_distraction_one_time_purchase = 2131951919;
    public static int enjoy_all_privileges_for_just_s = 2131951920;
    public static int evelyn_monsivais = 2131951923;
    public static int excellent = 2131951924;
    public static int exclusive = 2131951925;
    public static int exclusive_offer = 2131951926;
    /**
     * export at 2131951981 follows exclusive_offer at 2131951926, leaving 54 values unused, the
     * second-largest hole in the class. Names sorting between the two, for example anything
     * starting with exp before export, have that whole range open.
     */
    public static int export = 2131951981;
    public static int export_as_images = 2131951982;
    public static int export_best_quality_pdf_for_printing = 2131951983;
    public static int export_high_resolution = 2131951984;
    public static int export_quality = 2131951985;
    public static int extract = 2131951987;
    public static int extract_text = 2131951988;
    /**
     * extract_text_from_your_PDF_files follows extract_text because the shorter name is its
     * prefix. The uppercase PDF inside never reaches a character that differs from a neighbour, so
     * it has no effect on where the field sits or on its value.
     */
    public static int extract_text_from_your_PDF_files = 2131951989;
    public static int facebook_app_id = 2131951992;
    public static int facebook_pref = 2131951993;
    public static int fanpage = 2131951997;
    public static int feedback = 2131951999;
    public static int file_already_exits = 2131952000;
    public static int file_exported_to_local_storage = 2131952001;
    public static int file_name = 2131952002;
    public static int file_name_title = 2131952003;
    public static int file_quality = 2131952004;
    public static int files = 2131952005;
    public static int filter = 2131952006;
    public static int filter_error_retry = 2131952007;
    public static int filter_mod = 2131952008;
    public static int filter_text = 2131952009;
    public static int filtering = 2131952010;
    public static int filters_to_enhance = 2131952011;
    public static int find_out_more = 2131952012;
    public static int firebase_database_url = 2131952013;
    public static int first_per = 2131952014;
    public static int first_timer_gift = 2131952015;
    public static int folder_delete_success = 2131952016;
    public static int folder_exist = 2131952017;
    public static int folder_name_empty = 2131952018;
    public static int folder_name_start_with_space = 2131952019;
    public static int free = 2131952020;
    public static int free_for_3_days = 2131952021;
    public static int free_for_s = 2131952022;
    public static int free_pages_are_limited_upgrade_now = 2131952023;
    public static int free_scans_are_limited_upgrade_now = 2131952024;
    public static int free_to_cancel_anytime = 2131952025;
    public static int from = 2131952026;
    public static int front_page = 2131952027;
    public static int full_experience = 2131952028;
    public static int gain_full_access_for_your_premium_subscription = 2131952029;
    public static int gallery = 2131952030;
    public static int gcm_defaultSenderId = 2131952031;
    public static int general = 2131952032;
    public static int get_50_off = 2131952033;
    public static int get_more_with_ = 2131952034;
    public static int get_my_discount = 2131952035;
    public static int get_offer = 2131952036;
    public static int get_premium = 2131952037;
    public static int get_started = 2131952038;
    public static int get_the = 2131952039;
    public static int get_the_app = 2131952040;
    public static int get_the_full_experience = 2131952041;
    public static int gmail = 2131952042;
    public static int go_to_settings = 2131952043;
    public static int good = 2131952044;
    public static int google_api_key = 2131952045;
    public static int google_app_id = 2131952046;
    public static int google_crash_reporting_api_key = 2131952047;
    public static int google_storage_bucket = 2131952048;
    public static int gotit = 2131952049;
    public static int gray_mode = 2131952050;
    public static int hand_writen_text = 2131952051;
    public static int handwriting = 2131952052;
    public static int happy_daily_users = 2131952053;
    public static int happy_holidays = 2131952054;
    public static int happy_new_year = 2131952055;
    public static int high = 2131952057;
    public static int high_quality_export = 2131952058;
    public static int holiday_season = 2131952059;
    public static int holiday_season_only = 2131952060;
    public static int hours = 2131952061;
    public static int how_pixscan_works = 2131952062;
    public static int how_your_free_trial_works = 2131952063;
    public static int hurry_up_the_offer_ends_soon = 2131952064;
    public static int i_am_having_technical_issues = 2131952065;
    public static int i_do_not_use_pdf_scanner_enough = 2131952066;
    public static int i_really_love_this_note_taking_app_i_find_it_very_convenient_and_easy_to_navigate_very_easy_to_quickly_jot_down_ideas_checklists_and_this_very_easy_very_straight_forward_home_for_my_thoughts_and_ideas_love_the_layout = 2131952067;
    public static int i_understand = 2131952068;
    public static int i_understood = 2131952069;
    public static int i_want_to_try_premium_temporarily = 2131952070;
    public static int i_worry_about_auto_renewal = 2131952071;
    public static int iap_boost_productivity = 2131952072;
    public static int id_card = 2131952074;
    public static int id_card_85mm_55mm = 2131952075;
    public static int image = 2131952076;
    public static int image_can_not_load = 2131952077;
    public static int image_not_found = 2131952078;
    public static int image_to_text_in_a_flash = 2131952079;
    public static int images_exported = 2131952080;
    public static int import_from_gallery = 2131952081;
    public static int import_from_phone = 2131952082;
    public static int infinite = 2131952083;
    public static int install = 2131952084;
    public static int install_worldwide = 2131952085;
    public static int internet_connection_error = 2131952086;
    public static int intro = 2131952087;
    public static int is_pdf_scanner_helpful_to_you = 2131952088;
    public static int join_our_community_of_60k_daily_users = 2131952090;
    public static int join_with_us = 2131952091;
    public static int just_d_s = 2131952092;
    public static int just_for_you = 2131952093;
    public static int just_s_every_s = 2131952094;
    public static int keep_files_safe = 2131952095;
    public static int keep_premium = 2131952096;
    public static int keep_your_files_synced = 2131952097;
    public static int last_chance = 2131952098;
    public static int last_chance_the_best_deal_ends_soon = 2131952099;
    public static int last_sync = 2131952101;
    public static int last_time_offer = 2131952102;
    public static int lbl_copied = 2131952103;
    public static int learn_more = 2131952104;
    public static int leave = 2131952105;
    public static int let_create_new_file = 2131952106;
    public static int let_scan = 2131952107;
    public static int letter_8_1_2_11 = 2131952108;
    /**
     * lifetime at 2131952118 follows letter_8_1_2_11 at 2131952108, leaving nine values unused.
     * letter_8_1_2_11 sorts after let_scan because 't' beats '_' at the fourth character.
     */
    public static int lifetime = 2131952118;
    public static int lifetime_premium = 2131952119;
    public static int lifetime_premium_only_s = 2131952120;
    public static int limited_offer = 2131952121;
    public static int limited_time_offer = 2131952122;
    public static int loading = 2131952123;
    public static int loading_ad_please_wait = 2131952124;
    public static int loading_price = 2131952125;
    public static int log_in = 2131952126;
    public static int log_out = 2131952127;
    public static int login = 2131952128;
    public static int login_to_drive_to_sync = 2131952129;
    public static int long_press_for_reoder = 2131952130;
    public static int lose_data_warning = 2131952131;
    public static int love_it = 2131952132;
    /**
     * magic_color at 2131952150 follows love_it at 2131952132, leaving 17 values unused. The names
     * between them in ASCII order are those starting with lp through ma up to magic, none of which
     * is declared.
     */
    public static int magic_color = 2131952150;
    public static int mail_subject = 2131952151;
    public static int make_your_pdfs_look_clean = 2131952152;
    public static int manage_subcription = 2131952153;
    public static int manager_and_share = 2131952154;
    /**
     * maybe_later takes 2131952177, 23 above manager_and_share at 2131952154, so 22 values lie
     * unused. maybe sorts after manager because 'y' beats 'n' at the third character.
     */
    public static int maybe_later = 2131952177;
    public static int medium = 2131952178;
    public static int merry_christmas = 2131952179;
    public static int mins = 2131952181;
    public static int month = 2131952182;
    public static int month_active = 2131952183;
    public static int monthly = 2131952184;
    public static int monthly_premium = 2131952185;
    public static int more = 2131952186;
    public static int more_app = 2131952187;
    public static int more_apps_2 = 2131952189;
    public static int more_options = 2131952190;
    public static int most_popular = 2131952191;
    public static int move = 2131952192;
    public static int move_out = 2131952193;
    public static int move_to_folder = 2131952194;
    public static int moved = 2131952195;
    public static int moving_file = 2131952196;
    /**
     * mutil sits at 2131952263, 67 above moving_file at 2131952196, which leaves 66 unused values,
     * the widest hole in the class. new_document then follows at 2131952269, after five more
     * unused values.
     */
    public static int mutil = 2131952263;
    public static int new_document = 2131952269;
    public static int new_feature_released = 2131952270;
    public static int new_folder = 2131952271;
    public static int new_price = 2131952272;
    public static int new_signature = 2131952273;
    public static int next = 2131952274;
    public static int no = 2131952275;
    public static int no_ads = 2131952276;
    public static int no_advertisement = 2131952277;
    public static int no_doc_to_copy = 2131952278;
    public static int no_doc_to_move = 2131952279;
    public static int no_doc_to_select = 2131952280;
    public static int no_document_fount = 2131952281;
    public static int no_folder_to_move = 2131952282;
    public static int no_free_folder_left = 2131952283;
    public static int no_image_found = 2131952284;
    public static int no_image_selected = 2131952285;
    public static int no_internet_connection = 2131952286;
    public static int no_item_select = 2131952287;
    public static int no_net_work = 2131952288;
    public static int no_page_limit = 2131952289;
    public static int no_payment_now = 2131952290;
    public static int no_text_found = 2131952291;
    public static int no_watermark = 2131952292;
    public static int nocrop = 2131952293;
    public static int none_seleted = 2131952294;
    public static int noor_nabi = 2131952295;
    public static int normal = 2131952296;
    public static int normal_price = 2131952297;
    public static int not_now = 2131952298;
    public static int not_really = 2131952299;
    public static int notes_and_checklists = 2131952300;
    public static int notes_notepad_note_taking = 2131952301;
    public static int now_you_can_enjoy_premium_features_nall_ads_are_removed = 2131952305;
    public static int num_of_users = 2131952306;
    public static int number_of_folders = 2131952307;
    public static int number_of_pages_per_pdf_file = 2131952308;
    public static int of = 2131952309;
    public static int off = 2131952310;
    public static int offer = 2131952311;
    public static int offer_expires_in_s = 2131952312;
    /**
     * ok at 2131952321 follows offer_expires_in_s at 2131952312, leaving eight values unused. ok
     * sorts after every of and off name because 'k' beats 'f' at the second character.
     */
    public static int ok = 2131952321;
    public static int one_time_offer = 2131952322;
    public static int one_time_offer_save = 2131952323;
    public static int one_time_payment = 2131952324;
    public static int one_time_purchase = 2131952325;
    public static int one_time_purchase_only_s = 2131952326;
    public static int onedrive = 2131952327;
    public static int online_cloud_sync = 2131952328;
    public static int only = 2131952329;
    public static int only_for_back_to_school = 2131952330;
    public static int only_for_scanning = 2131952331;
    public static int only_per_month = 2131952332;
    public static int only_price_per_subs = 2131952333;
    public static int only_s = 2131952334;
    public static int only_s_per_s = 2131952335;
    public static int only_s_per_year = 2131952336;
    public static int only_s_s_cancel_anytime = 2131952337;
    public static int only_today = 2131952338;
    public static int open = 2131952339;
    public static int open_app = 2131952340;
    public static int open_camera_and_digitize = 2131952341;
    public static int open_pdf_from_local_storage = 2131952342;
    public static int open_pdf_view_pdf_quickly_and_easily = 2131952343;
    public static int open_with_pdf_reader = 2131952344;
    public static int or = 2131952345;
    public static int original = 2131952346;
    public static int other = 2131952347;
    public static int other_reasons = 2131952348;
    public static int our_feedback = 2131952349;
    public static int our_office_app_collection = 2131952350;
    public static int our_subcribing_subscription_terms = 2131952351;
    public static int page = 2131952352;
    public static int page_add_error = 2131952353;
    public static int page_added = 2131952354;
    public static int page_deleted = 2131952355;
    public static int pages = 2131952356;
    public static int password_protected_notes = 2131952357;
    public static int path_all_image = 2131952359;
    /**
     * pay_once_use_forever at 2131952364 follows path_all_image at 2131952359, leaving four unused
     * values. path sorts before pay because 't' (116) is below 'y' (121).
     */
    public static int pay_once_use_forever = 2131952364;
    public static int pdf_converter_tools = 2131952365;
    public static int pdf_create_fail = 2131952366;
    public static int pdf_password_security = 2131952367;
    public static int pdf_reader = 2131952368;
    public static int pdf_reader_anytime_anywhere = 2131952369;
    public static int pdf_reader_pdf_converter = 2131952370;
    public static int pdf_reader_pdf_viewer = 2131952371;
    public static int pdf_reader_pdf_viewer_nread_all_files = 2131952372;
    public static int pdf_save_fail = 2131952373;
    public static int pdf_scanner = 2131952374;
    public static int pdf_scanner_would_like_to_access_your_camera = 2131952375;
    public static int pdf_scanner_would_like_to_access_your_photos = 2131952376;
    public static int pdf_scanner_would_like_to_access_your_storage = 2131952377;
    public static int pdf_settings = 2131952378;
    public static int per_date_after_trial = 2131952379;
    public static int per_des_iap = 2131952380;
    public static int per_first_year = 2131952381;
    public static int per_life_iap = 2131952382;
    public static int per_month = 2131952383;
    public static int per_month_iap = 2131952384;
    public static int per_s_trial = 2131952385;
    public static int per_week = 2131952386;
    public static int per_year = 2131952387;
    public static int per_year_after_trial = 2131952388;
    public static int per_year_iap = 2131952389;
    public static int percent_off_first_date = 2131952390;
    public static int permission_content = 2131952391;
    public static int permission_content_camera = 2131952392;
    public static int permission_content_storage = 2131952393;
    public static int permission_manager = 2131952394;
    public static int permission_policy_camera = 2131952395;
    public static int personalize_ads_using_personal_data = 2131952396;
    public static int personalizing = 2131952397;
    public static int pixscan_respects_your_privacy_and_commits_to_protecting_your_personal_information = 2131952398;
    public static int plan_includes = 2131952399;
    public static int please_allow_pixscan_to_access_camera_otherwise_the_scanner_cannot_function = 2131952400;
    public static int please_connect_wifi = 2131952401;
    public static int please_review_for_us_on_google_store = 2131952402;
    public static int please_select_image = 2131952403;
    public static int please_turn_on_internet = 2131952404;
    public static int please_waiting = 2131952405;
    public static int policy = 2131952406;
    public static int premium = 2131952407;
    public static int premium_version = 2131952408;
    public static int preview = 2131952409;
    public static int preview_pdf = 2131952410;
    public static int price_first_time_premium = 2131952411;
    public static int price_year_iap = 2131952412;
    public static int prices_will_likely_go_up_for_re_subscribers = 2131952413;
    public static int print_text = 2131952414;
    public static int privacy_commitment = 2131952415;
    public static int privacy_policies = 2131952416;
    public static int privacy_policy = 2131952417;
    public static int pro = 2131952418;
    public static int process_dialog_message = 2131952419;
    public static int processing_document = 2131952420;
    public static int profes = 2131952421;
    public static int project_id = 2131952422;
    public static int put_4_page_corners_inside_the_camera = 2131952423;
    public static int qr_code_and_barcode_scanner = 2131952424;
    public static int quick_share = 2131952425;
    public static int quick_share_via = 2131952426;
    public static int quit = 2131952427;
    public static int quit_this_page = 2131952428;
    public static int rate = 2131952429;
    public static int rate_app = 2131952430;
    public static int rate_content_1 = 2131952431;
    public static int rate_content_2 = 2131952432;
    public static int rate_content_3 = 2131952433;
    public static int rate_content_4 = 2131952434;
    public static int rate_content_5 = 2131952435;
    public static int re_extract = 2131952436;
    public static int read_pdf_anytime_anywhere = 2131952437;
    public static int ready_to_sign_remotely = 2131952438;
    public static int receive_a_notification_when_your_trial_is_about_to_end = 2131952439;
    public static int recent_files = 2131952440;
    public static int recognize_and_edit_text_from_your_scans = 2131952441;
    public static int recrop = 2131952442;
    public static int remove = 2131952443;
    public static int remove_ads = 2131952444;
    public static int remove_ads_and_unlock_all_features = 2131952445;
    public static int remove_all_ads = 2131952446;
    public static int remove_all_ads_and_speed_up_the_app = 2131952447;
    public static int remove_signature = 2131952448;
    public static int remove_watermark = 2131952449;
    public static int remove_watermark_for_free = 2131952450;
    public static int rename = 2131952451;
    public static int renewable_at_normal_price_per = 2131952452;
    public static int retake = 2131952454;
    public static int review = 2131952455;
    public static int rotate = 2131952456;
    public static int rotating = 2131952457;
    /**
     * s_discount jumps to 2131952465 from rotating at 2131952457, leaving seven values unused.
     * Every name starting with s_ sorts ahead of save (2131952473) because '_' is below 'a', which
     * is why s_discount through s_s_2 form one run before it.
     */
    public static int s_discount = 2131952465;
    public static int s_first_s = 2131952466;
    public static int s_free_trial = 2131952467;
    public static int s_full_assess = 2131952468;
    public static int s_off = 2131952469;
    public static int s_p_e_c_i_a_l_o_f_f_e_r = 2131952470;
    /**
     * s_s (2131952471) and s_s_2 (2131952472) are ordered by the prefix rule: the shorter name
     * ends first and sorts first. s_p_e_c_i_a_l_o_f_f_e_r sits just before them because 'p' is
     * below 's' at the third character.
     */
    public static int s_s = 2131952471;
    public static int s_s_2 = 2131952472;
    public static int save = 2131952473;
    public static int save_50 = 2131952474;
    public static int save_as_images = 2131952475;
    public static int save_jpg = 2131952476;
    public static int save_pdf_success = 2131952477;
    public static int save_percent = 2131952478;
    public static int save_share_sync_nwithout_limits = 2131952479;
    public static int save_to_device = 2131952480;
    public static int saved = 2131952481;
    public static int saved_successfully = 2131952482;
    public static int saving = 2131952483;
    public static int say_goodbye_to_scan_limits = 2131952484;
    public static int say_no_to_ads_forever = 2131952485;
    public static int scan_documents = 2131952486;
    public static int scan_faster_work_smarter = 2131952487;
    public static int scan_id = 2131952488;
    public static int scan_more_than_30_pages_per_pdf = 2131952489;
    public static int scan_now = 2131952490;
    public static int scan_qr = 2131952491;
    public static int scan_with_camera = 2131952492;
    public static int scan_your_documents_to_pdf_in_one_tap = 2131952493;
    public static int search_hint = 2131952494;
    /**
     * secs at 2131952499 follows search_hint at 2131952494, leaving four unused values. search
     * sorts before secs because 'a' is below 'c' at the third character.
     */
    public static int secs = 2131952499;
    public static int see_all = 2131952500;
    public static int see_all_features_you_will_unlock = 2131952501;
    public static int see_how_pixscan_works = 2131952502;
    public static int select = 2131952503;
    public static int select_all = 2131952504;
    public static int select_one = 2131952505;
    public static int select_signature = 2131952506;
    public static int selected = 2131952507;
    public static int send = 2131952508;
    public static int send_email = 2131952509;
    public static int send_feedback = 2131952510;
    public static int send_notification = 2131952511;
    public static int send_us_your_feedback_so_that_we_can_improve_in_the_next_updates = 2131952512;
    public static int setting = 2131952513;
    public static int share = 2131952514;
    public static int share_all_devices = 2131952515;
    public static int share_app = 2131952516;
    public static int share_jpg = 2131952517;
    public static int share_selected_image_subject = 2131952518;
    public static int share_with = 2131952519;
    public static int sharingto = 2131952520;
    public static int sign_your_documents = 2131952523;
    public static int signature = 2131952524;
    public static int simple_notebook_easy_and_fast_to_edit = 2131952525;
    public static int single = 2131952526;
    public static int skip = 2131952527;
    public static int skip_crop_question = 2131952529;
    public static int small = 2131952530;
    public static int smart_ai = 2131952531;
    public static int smart_ai_ocr = 2131952532;
    public static int smart_ai_pdf = 2131952533;
    public static int smart_ai_pdf_scanner = 2131952534;
    public static int smart_ai_scan_technology = 2131952535;
    public static int sort_by = 2131952536;
    public static int special_deal = 2131952537;
    public static int special_discount = 2131952538;
    public static int special_gift_for_you = 2131952539;
    public static int star_rating = 2131952540;
    public static int start = 2131952541;
    public static int start_3_day_free_trial = 2131952542;
    public static int start_3_days_free = 2131952543;
    public static int start_free_trial = 2131952544;
    public static int start_now = 2131952545;
    public static int start_s_days_free_trial_then_s_for_first_s_after_that_auto_renew = 2131952546;
    public static int start_s_days_free_trial_then_s_for_first_s_nafter_that_s_per_s_cancel_anytime = 2131952547;
    public static int start_s_free = 2131952548;
    public static int start_s_full_access = 2131952549;
    public static int start_scanning = 2131952550;
    public static int start_with_camera = 2131952551;
    public static int start_your_free_trial = 2131952552;
    public static int starter_gift = 2131952553;
    public static int sticky_notes_widget = 2131952555;
    public static int subscribe_monthly_price = 2131952556;
    public static int subscription_terms = 2131952557;
    public static int success = 2131952558;
    public static int successful = 2131952559;
    public static int super_filter = 2131952560;
    public static int super_helpful = 2131952561;
    public static int super_note_notepad = 2131952562;
    public static int support = 2131952563;
    public static int sync = 2131952564;
    public static int sync_account = 2131952565;
    public static int sync_save_your_files_easily = 2131952566;
    public static int sync_settings = 2131952567;
    public static int sync_success = 2131952568;
    public static int sync_through = 2131952569;
    public static int sync_your_data = 2131952570;
    public static int synced_with_drive = 2131952571;
    public static int synchronizing = 2131952572;
    public static int synchronizing_ = 2131952573;
    public static int synchronizing_with_google_drive = 2131952574;
    public static int tell_us_details_about_your_problem_so_that_the_development_team_can_help_you_as_soon_as_possbile = 2131952575;
    public static int terms = 2131952576;
    public static int terms_of_use = 2131952577;
    public static int text = 2131952578;
    public static int text_recognition = 2131952579;
    public static int text_recognize = 2131952580;
    public static int thank_you_for_purchasing = 2131952581;
    public static int thanks_for_purchasing_pdf_scanner_premium_enjoy_our_exclusive_features = 2131952582;
    public static int that_only_per_month = 2131952583;
    public static int the_app_features_are_not_valuable = 2131952584;
    public static int the_best_deal_ends_soon = 2131952585;
    public static int the_best_we_can_get_is_5_stars = 2131952586;
    public static int the_price_is_too_expensive = 2131952587;
    public static int then_per_week = 2131952588;
    public static int then_s_per_a_s = 2131952589;
    public static int then_s_per_s = 2131952590;
    public static int then_s_s = 2131952591;
    public static int there_seems_to_be_a_problem_with_your_network_connection = 2131952592;
    public static int this_action_cannot = 2131952593;
    public static int this_action_may_include_ads = 2131952594;
    public static int this_action_will_clear_all_signatures_ndo_you_want_to_continue = 2131952595;
    public static int three_day_auto_renews = 2131952596;
    /**
     * titleTutorial (2131952597) precedes title_a_z (2131952598) because 'T' is 84 and '_' is 95.
     * title_ob_2, title_rate_app and title_skip_crop then follow in lowercase order before
     * titlenoti1, since '_' is below 'n'.
     */
    public static int titleTutorial = 2131952597;
    public static int title_a_z = 2131952598;
    public static int title_ob_2 = 2131952599;
    public static int title_ob_3 = 2131952600;
    public static int title_rate_app = 2131952601;
    public static int title_skip_crop = 2131952602;
    public static int titlenoti1 = 2131952603;
    public static int titlenoti2 = 2131952604;
    public static int titlenoti3 = 2131952605;
    public static int titlenoti4 = 2131952606;
    public static int titlenoti5 = 2131952607;
    public static int to_email_and_cloud = 2131952608;
    public static int to_many_ads = 2131952609;
    public static int today = 2131952610;
    public static int today_start_trial = 2131952611;
    public static int tools_to_scanning = 2131952612;
    public static int true_scan = 2131952613;
    public static int trusted_app = 2131952614;
    public static int trusted_by = 2131952615;
    public static int trusted_users = 2131952616;
    public static int try_3_days_free = 2131952617;
    public static int try_all_featre = 2131952619;
    public static int try_all_for_free = 2131952620;
    public static int try_for_free = 2131952621;
    public static int try_now = 2131952622;
    public static int try_s_free = 2131952623;
    public static int try_scanning_now = 2131952624;
    public static int turn_any_paper = 2131952625;
    public static int txt_cancel_any_time_month = 2131952626;
    public static int txt_cancel_any_time_year = 2131952627;
    public static int type_product = 2131952628;
    public static int typically_comment = 2131952629;
    public static int typically_comment_2 = 2131952630;
    public static int typically_comment_3 = 2131952631;
    /**
     * uDay through uYears hold 2131952632 through 2131952639 with no gap, each singular directly
     * ahead of its plural by the prefix rule. They follow typically_comment_3 because 'u' beats
     * 't', and they precede un_lock_feature because 'D' (68) and the other capitals fall below 'n'
     * (110).
     */
    public static int uDay = 2131952632;
    public static int uDays = 2131952633;
    public static int uMonth = 2131952634;
    public static int uMonths = 2131952635;
    public static int uWeek = 2131952636;
    public static int uWeeks = 2131952637;
    public static int uYear = 2131952638;
    public static int uYears = 2131952639;
    /**
     * un_lock_feature (2131952640) precedes unlimited_access_for_3_days (2131952641) because at
     * the third character '_' (95) is below 'l' (108). The run of un names that follows stays
     * consecutive up to unsynced_files_left at 2131952660.
     */
    public static int un_lock_feature = 2131952640;
    public static int unlimited_access_for_3_days = 2131952641;
    public static int unlimited_docs = 2131952642;
    public static int unlimited_folders = 2131952643;
    public static int unlimited_number_of_pdf_pages = 2131952644;
    public static int unlimited_pdf_pages = 2131952645;
    public static int unlimited_scans = 2131952646;
    public static int unlimited_scans_and_shares = 2131952647;
    public static int unlimited_shares = 2131952648;
    public static int unlock_all_advanced_features = 2131952649;
    public static int unlock_all_features = 2131952650;
    public static int unlock_all_features_nfree_for_3_days = 2131952651;
    public static int unlock_all_pro_features = 2131952652;
    public static int unlock_digital_signature = 2131952653;
    public static int unlock_full_access_for_s_s_just_s_s_auto_renew_cancel_anytime = 2131952654;
    public static int unlock_full_access_for_s_s_just_s_s_nauto_renew_cancel_anytime = 2131952655;
    public static int unlock_full_access_with_s_for_s_days_nthen_s_s_cancel_anytime = 2131952656;
    public static int unlock_high_quality = 2131952657;
    public static int unlock_premium_filter = 2131952658;
    public static int unlock_text_extraction = 2131952659;
    public static int unsynced_files_left = 2131952660;
    public static int upgrade = 2131952661;
    public static int use_dark_background_for_more_precise_document_detection = 2131952662;
    public static int use_forever = 2131952663;
    public static int users = 2131952664;
    public static int video_load_failed = 2131952665;
    public static int video_starts_in = 2131952666;
    public static int vietnamese = 2131952667;
    public static int vivid = 2131952668;
    public static int warning_lose_data = 2131952669;
    public static int was_price = 2131952670;
    public static int watch_an_ad_video_to_add_more_page = 2131952671;
    public static int watch_an_ad_video_to_add_your_signature_to_pdf_file = 2131952672;
    public static int watch_an_ad_video_to_create_more_folder = 2131952673;
    public static int watch_an_ad_video_to_export_high_quality_document = 2131952674;
    public static int watch_an_ad_video_to_extract_text_from_pdf_once = 2131952675;
    public static int watch_an_ad_video_to_use_premium_filter = 2131952676;
    public static int we_are_sorry_to_see_you_go = 2131952678;
    public static int we_respect_your_policy = 2131952679;
    public static int week = 2131952680;
    public static int weekly = 2131952681;
    public static int welcome_newcomer_join_our_community = 2131952682;
    public static int welcome_to = 2131952683;
    public static int what_are_you_not_satisfied_with = 2131952684;
    public static int what_you_get = 2131952685;
    public static int whoops = 2131952686;
    public static int why_are_you_cancelling_premium = 2131952687;
    /**
     * wifi at 2131952689 follows why_are_you_cancelling_premium at 2131952687, leaving 2131952688
     * unused. wifi comes ahead of wifi_cellular_data because it is that name's prefix.
     */
    public static int wifi = 2131952689;
    public static int wifi_cellular_data = 2131952690;
    public static int with_perfect_result = 2131952691;
    public static int year = 2131952692;
    public static int yearly = 2131952693;
    public static int yearly_premium = 2131952694;
    public static int you_have_reach_page_limit = 2131952695;
    public static int you_have_successfully_scanned_your_first_pdf = 2131952696;
    public static int you_haven_t_scanned_any_document = 2131952697;
    public static int you_re_now_premium = 2131952698;
    public static int you_will_be_charged = 2131952699;
    public static int your_pdfs_are_securely_backed_up_to_the_cloud_keeping_them_safe_and_ready_when_you_need_them = 2131952700;
    public static int your_plan = 2131952701;
    public static int your_plan_will_automatically = 2131952702;
    public static int your_premium_subscription_begins_and_you_ll_be_charged = 2131952703;
    public static int your_purchase_has_been_restored = 2131952704;
    public static int your_purchase_now = 2131952705;
    public static int your_scanned_files_will_be_stored_in_google_drive_as_soon_as_the_sync_is_complete = 2131952706;
    /**
     * Holds the highest value, 2131952707, which is 1091 above the first field. Any field added
     * after it keeps the rising order with a larger value. Integer.MAX_VALUE, 2147483647, leaves
     * 15530940 more values before an int would wrap to a negative number.
     */
    public static int your_sub_will_renew_on = 2131952707;
}
