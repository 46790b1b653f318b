package com.dranemex.module.scanocr;

/**
 * Resource ids of the scan module, kept by hand; res/values/public.xml gives the resources these ids.
 */
public final class R {
    /**
     * Each field maps a name to a fixed int id, and callers read it statically as R$id.name. The
     * values run from 2131361793 (BOTTOM_END) to 2131364230 (zero_corner_chip). All are positive and
     * below Integer.MAX_VALUE (2147483647), so no id here equals 0 or a negative value.
     */
    public static final class id {

        /**
         * A field with an initializer like this one is a compile-time constant, so javac copies the
         * number into every class that reads it. Changing the value here has no effect on those
         * readers until they are recompiled. Reading a constant field does not trigger initialization
         * of this class, unlike the blank finals.
         */
        public final static int BOTTOM_END = 2131361793;

        public final static int BOTTOM_START = 2131361794;

        /**
         * Names starting with an upper-case letter sort before all lower-case ones. That is why the
         * BaseQuickAdapter ids sit at the low end, right after BOTTOM_START.
         */
        public final static int BaseQuickAdapter_databinding_support = 2131361795;

        public final static int BaseQuickAdapter_dragging_support = 2131361796;

        public final static int BaseQuickAdapter_swiping_support = 2131361797;

        public final static int BaseQuickAdapter_viewholder_support = 2131361798;

        /**
         * CENTER and center are separate fields because Java names are case-sensitive. They hold
         * different ids: 2131361799 here and 2131362002 for center. Using one in place of the other
         * compiles without error but refers to a different id.
         */
        public final static int CENTER = 2131361799;

        /**
         * LEFT (2131361807) and left (2131363299) are different ids. The same split applies to
         * RIGHT/right and NONE/none.
         */
        public final static int LEFT = 2131361807;

        /**
         * Source order is not value order. NO_DEBUG is 2131361811 but comes before NONE at 2131361810.
         * Values are also not contiguous: CENTER (2131361799) and LEFT (2131361807) are eight apart.
         * Never derive one id from another by an offset.
         */
        public final static int NO_DEBUG = 2131361811;

        /**
         * NONE is 2131361810, while the lower-case none further down is 2131363501. They are not
         * interchangeable.
         */
        public final static int NONE = 2131361810;

        public final static int NUMBER = 2131361812;

        public final static int ORDINARY = 2131361813;

        /**
         * RIGHT is 2131361814, and the lower-case right is 2131363732.
         */
        public final static int RIGHT = 2131361814;

        public final static int SHOW_ALL = 2131361816;

        public final static int SHOW_PATH = 2131361817;

        public final static int SHOW_PROGRESS = 2131361818;

        public final static int TOP_END = 2131361821;

        public final static int TOP_START = 2131361822;

        public final static int accelerate = 2131361824;

        public final static int accessibility_action_clickable_span = 2131361825;

        /**
         * The accessibility_custom_action ids follow the text order of their names, not the numeric
         * suffix. For example, _1 is 2131361827, _10 is 2131361828 and _2 is 2131361838. The id for
         * suffix N therefore cannot be computed as a base plus N, so look each one up by its field.
         */
        public final static int accessibility_custom_action_0 = 2131361826;

        public final static int accessibility_custom_action_1 = 2131361827;

        public final static int accessibility_custom_action_10 = 2131361828;

        public final static int accessibility_custom_action_11 = 2131361829;

        public final static int accessibility_custom_action_12 = 2131361830;

        public final static int accessibility_custom_action_13 = 2131361831;

        public final static int accessibility_custom_action_14 = 2131361832;

        public final static int accessibility_custom_action_15 = 2131361833;

        public final static int accessibility_custom_action_16 = 2131361834;

        public final static int accessibility_custom_action_17 = 2131361835;

        public final static int accessibility_custom_action_18 = 2131361836;

        public final static int accessibility_custom_action_19 = 2131361837;

        /**
         * This field is 2131361838, one above _19 (2131361837) and eleven above _1. The name "_2"
         * sorts after "_19" as text.
         */
        public final static int accessibility_custom_action_2 = 2131361838;

        public final static int accessibility_custom_action_20 = 2131361839;

        public final static int accessibility_custom_action_21 = 2131361840;

        public final static int accessibility_custom_action_22 = 2131361841;

        public final static int accessibility_custom_action_23 = 2131361842;

        public final static int accessibility_custom_action_24 = 2131361843;

        public final static int accessibility_custom_action_25 = 2131361844;

        public final static int accessibility_custom_action_26 = 2131361845;

        public final static int accessibility_custom_action_27 = 2131361846;

        public final static int accessibility_custom_action_28 = 2131361847;

        public final static int accessibility_custom_action_29 = 2131361848;

        public final static int accessibility_custom_action_3 = 2131361849;

        public final static int accessibility_custom_action_30 = 2131361850;

        public final static int accessibility_custom_action_31 = 2131361851;

        public final static int accessibility_custom_action_4 = 2131361852;

        public final static int accessibility_custom_action_5 = 2131361853;

        public final static int accessibility_custom_action_6 = 2131361854;

        public final static int accessibility_custom_action_7 = 2131361855;

        public final static int accessibility_custom_action_8 = 2131361856;

        public final static int accessibility_custom_action_9 = 2131361857;

        public final static int action0 = 2131361859;

        public final static int action_bar = 2131361860;

        public final static int action_bar_activity_content = 2131361861;

        public final static int action_bar_container = 2131361862;

        public final static int action_bar_root = 2131361863;

        public final static int action_bar_spinner = 2131361864;

        public final static int action_bar_subtitle = 2131361865;

        public final static int action_bar_title = 2131361866;

        public final static int action_container = 2131361867;

        public final static int action_context_bar = 2131361868;

        public final static int action_divider = 2131361869;

        public final static int action_image = 2131361870;

        public final static int action_label = 2131361871;

        public final static int action_menu_divider = 2131361872;

        public final static int action_menu_presenter = 2131361873;

        public final static int action_mode_bar = 2131361874;

        public final static int action_mode_bar_stub = 2131361875;

        public final static int action_mode_close_button = 2131361876;

        public final static int action_text = 2131361877;

        public final static int actions = 2131361878;

        public final static int activity_chooser_view_content = 2131361879;

        public final static int ad_layout = 2131361880;

        public final static int add = 2131361881;

        public final static int alertTitle = 2131361885;

        public final static int alert_cancel_tv = 2131361886;

        public final static int alert_close_img = 2131361887;

        public final static int alert_comfirm_tv = 2131361888;

        public final static int alert_content_tv = 2131361889;

        public final static int alert_title_tv = 2131361890;

        public final static int aligned = 2131361891;

        /**
         * This is a blank final, set to 2131361893 in the static block. That value falls between
         * aligned (2131361891) and animateToEnd (2131361895), so both field styles share one
         * numbering. It is not a constant expression, so it cannot be a switch case label. Reading it
         * also starts initialization of this class first. Any new field declared this way needs a
         * matching assignment in that block, or the class will not compile.
         */
        public final static int all_document_botton;

        public final static int animateToEnd = 2131361895;

        public final static int animateToStart = 2131361896;

        public final static int any = 2131361898;

        public final static int appInfoView = 2131361899;

        public final static int arc = 2131361909;

        public final static int asConfigured = 2131361910;

        public final static int async = 2131361911;

        public final static int auto = 2131361912;

        public final static int autoComplete = 2131361913;

        public final static int autoCompleteToEnd = 2131361914;

        public final static int autoCompleteToStart = 2131361915;

        public final static int auto_identify;

        public final static int automatic = 2131361918;

        public final static int back = 2131361919;

        public final static int back_to_func_tv = 2131361920;

        public final static int back_to_home_tv = 2131361921;

        public final static int barrier = 2131361929;

        public final static int baseline = 2131361930;

        public final static int bg_gradient_view = 2131361934;

        public final static int blocking = 2131361935;

        public final static int bold = 2131361936;

        public final static int bottom = 2131361939;

        public final static int bottomPanel;

        public final static int bottom_function_cy = 2131361944;

        public final static int bottom_function_layout;

        public final static int bottom_layout = 2131361946;

        public final static int bottom_line_view = 2131361947;

        public final static int bottom_sheet;

        public final static int bounce = 2131361950;

        public final static int btn_action = 2131361965;

        public final static int btn_cancel = 2131361967;

        public final static int btn_clear;

        public final static int btn_confirm;

        public final static int btn_ok = 2131361975;

        public final static int btn_save;

        public final static int buttonPanel = 2131361983;

        public final static int cal_dialog_tv_cancel = 2131361986;

        public final static int cal_dialog_tv_confirm = 2131361987;

        public final static int cal_setting_psw_success = 2131361988;

        public final static int cal_setting_psw_title = 2131361989;

        public final static int cal_setting_psw_title_linearLayout = 2131361990;

        public final static int cameraPreviewContainer;

        public final static int camera_toast_tv;

        public final static int cancel_action = 2131361995;

        public final static int cancel_button = 2131361996;

        public final static int cancel_tv = 2131361997;

        public final static int capture_button = 2131361998;

        /**
         * This center is a different id from the upper-case CENTER near the top (2131361799).
         */
        public final static int center = 2131362002;

        public final static int center_layout = 2131362005;

        public final static int chain = 2131362007;

        public final static int checkbox = 2131362012;

        public final static int checked = 2131362014;

        public final static int chip = 2131362015;

        /**
         * chip through chip3 happen to be consecutive (2131362015 to 2131362018). Other numbered
         * groups, such as line1 and line3, are not consecutive, so do not index into this run
         * arithmetically.
         */
        public final static int chip1 = 2131362016;

        public final static int chip2 = 2131362017;

        public final static int chip3 = 2131362018;

        public final static int chip_group = 2131362019;

        public final static int chronometer = 2131362020;

        public final static int circle_center = 2131362022;

        public final static int cl_end_content_container = 2131362028;

        public final static int clean_recommend_tt_video_frly = 2131362033;

        public final static int clear_text = 2131362034;

        public final static int clockwise = 2131362037;

        public final static int compatible = 2131362046;

        public final static int confirm_button = 2131362047;

        public final static int confirm_tv = 2131362048;

        public final static int container = 2131362051;

        public final static int content = 2131362052;

        public final static int contentPanel = 2131362054;

        public final static int content_layout = 2131362056;

        public final static int content_status = 2131362057;

        public final static int content_text = 2131362058;

        public final static int contiguous = 2131362059;

        public final static int coordinator = 2131362060;

        public final static int cos = 2131362062;

        public final static int counterclockwise = 2131362064;

        public final static int crop;

        public final static int crop_all_ly;

        public final static int crop_all_ly_img;

        public final static int crop_all_ly_text;

        public final static int crop_auto_ly;

        public final static int crop_auto_ly_img;

        public final static int crop_auto_ly_text;

        public final static int crop_bartitle_tv;

        public final static int crop_bottom_function_container;

        public final static int crop_bottom_function_layout;

        public final static int crop_filter_auto_ly_text;

        public final static int crop_filter_bottom_function_container;

        public final static int crop_filter_container;

        public final static int crop_filtered;

        public final static int crop_left_ly;

        public final static int crop_pic_container;

        public final static int crop_right_ly;

        public final static int crop_scaning;

        public final static int custom = 2131362085;

        public final static int customPanel = 2131362086;

        public final static int cut = 2131362087;

        public final static int dash_line = 2131362091;

        public final static int dataBinding = 2131362092;

        public final static int date_picker_actions = 2131362093;

        public final static int decelerate = 2131362094;

        public final static int decelerateAndComplete = 2131362095;

        public final static int decor_content_parent = 2131362096;

        public final static int default_activity_button = 2131362097;

        public final static int default_top_title_layout;

        public final static int deltaRelative = 2131362104;

        public final static int design_bottom_sheet = 2131362106;

        public final static int design_menu_item_action_area = 2131362107;

        public final static int design_menu_item_action_area_stub = 2131362108;

        public final static int design_menu_item_text = 2131362109;

        public final static int design_navigation_view = 2131362110;

        public final static int dialog_button = 2131362111;

        public final static int disjoint = 2131362117;

        public final static int document_delete_ly;

        public final static int document_empty_title_ly;

        public final static int document_info;

        public final static int document_name;

        public final static int document_preview_frly = 2131362123;

        public final static int document_preview_image;

        public final static int document_rename_ly;

        public final static int document_type = 2131362126;

        public final static int download_confirm_close = 2131362129;

        public final static int download_confirm_confirm = 2131362130;

        public final static int download_confirm_content = 2131362131;

        public final static int draft_logo_tv;

        public final static int dragDown = 2131362133;

        public final static int dragEnd = 2131362134;

        public final static int dragLeft = 2131362135;

        public final static int dragRight = 2131362136;

        public final static int dragStart = 2131362137;

        public final static int dragUp = 2131362138;

        public final static int dropdown_menu = 2131362139;

        public final static int easeIn = 2131362140;

        public final static int easeInOut = 2131362141;

        public final static int easeOut = 2131362142;

        public final static int edit_query = 2131362298;

        public final static int elastic = 2131362300;

        public final static int empty_add_bottom;

        public final static int enable_service_text = 2131362302;

        public final static int end = 2131362303;

        public final static int endToStart = 2131362304;

        public final static int end_padder = 2131362305;

        public final static int enhance_group = 2131362309;

        public final static int et_rename;

        public final static int et_watermark;

        public final static int expand_activities_button = 2131362363;

        public final static int expanded_menu = 2131362364;

        public final static int export_docx_ly;

        public final static int export_pdf_ly;

        public final static int fade = 2131362367;

        public final static int file_access_open_button = 2131362369;

        public final static int file_access_top_rlyt = 2131362370;

        public final static int file_aceess_tip = 2131362371;

        public final static int fill = 2131362372;

        public final static int fillCenter = 2131362373;

        public final static int fillEnd = 2131362374;

        public final static int fillStart = 2131362375;

        public final static int filled = 2131362378;

        public final static int filter_add_watermark_tv;

        public final static int filter_bartitle_tv;

        public final static int filter_docx_ly;

        public final static int filter_ocr_ly;

        public final static int filter_pdf_ly;

        public final static int filter_toolbar_back_rlyt;

        public final static int filter_toolbar_rlyt;

        public final static int filter_watermark_ly;

        public final static int finish_page_animation = 2131362389;

        public final static int finish_page_bg_iv = 2131362390;

        public final static int finish_page_head_recovery_llyt = 2131362391;

        public final static int finish_page_title = 2131362392;

        public final static int fitCenter = 2131362395;

        public final static int fitEnd = 2131362396;

        public final static int fitStart = 2131362397;

        public final static int fixed = 2131362399;

        public final static int fl_compliance_root = 2131362404;

        public final static int flash;

        public final static int flip = 2131362411;

        public final static int floating = 2131362414;

        public final static int forever = 2131362416;

        public final static int fragmentContainer;

        public final static int front = 2131362532;

        public final static int gdt_media_view = 2131362534;

        public final static int ghost_view = 2131362535;

        public final static int ghost_view_holder = 2131362536;

        public final static int glide_custom_view_target_tag = 2131362537;

        public final static int gone = 2131362538;

        public final static int gray = 2131362541;

        public final static int group_divider = 2131362546;

        public final static int guideline = 2131362554;

        public final static int hardware = 2131362562;

        public final static int head_layout = 2131362564;

        public final static int header_title = 2131362566;

        public final static int healthy_main_rcv_content_tv = 2131362567;

        public final static int healthy_main_rcv_img = 2131362568;

        public final static int healthy_main_rcv_title_tv = 2131362569;

        public final static int home = 2131362571;

        public final static int honorRequest = 2131362574;

        public final static int horizontal = 2131362575;

        public final static int icon = 2131362577;

        public final static int icon_group = 2131362579;

        public final static int icon_image = 2131362580;

        public final static int ignore = 2131362582;

        public final static int ignoreRequest = 2131362583;

        public final static int image;

        public final static int image_documents_view;

        public final static int import_gallery_ly;

        public final static int import_pdf_ly;

        public final static int info = 2131362605;

        public final static int invisible = 2131362607;

        public final static int inward = 2131362608;

        public final static int italic = 2131362610;

        public final static int item_touch_helper_previous_elevation = 2131362615;

        public final static int ivBoundingBox;

        public final static int ivFeature;

        public final static int iv_ad_logo = 2131362622;

        public final static int iv_ad_pic = 2131362623;

        public final static int iv_agreement = 2131362624;

        public final static int iv_agreement_arrow = 2131362625;

        public final static int iv_app_icon = 2131362626;

        public final static int iv_appicon = 2131362627;

        public final static int iv_appinfo_manu = 2131362628;

        public final static int iv_arrow_right = 2131362629;

        public final static int iv_back = 2131362630;

        public final static int iv_crop = 2131362641;

        public final static int iv_detail_back = 2131362643;

        public final static int iv_detect = 2131362644;

        public final static int iv_icon = 2131362656;

        public final static int iv_ocr_arrow;

        public final static int iv_open = 2131362665;

        public final static int iv_permission_arrow = 2131362666;

        public final static int iv_privacy_back = 2131362673;

        public final static int iv_red_dot = 2131362677;

        public final static int iv_show = 2131362686;

        public final static int iv_star = 2131362687;

        public final static int iv_template_ad_loading = 2131362688;

        public final static int jumpToEnd = 2131362700;

        public final static int jumpToStart = 2131362701;

        public final static int ksad_activity_apk_info_area_native = 2131362703;

        public final static int ksad_ad_btn_sub_title = 2131362704;

        public final static int ksad_ad_btn_title = 2131362705;

        public final static int ksad_ad_cover = 2131362706;

        public final static int ksad_ad_desc = 2131362707;

        public final static int ksad_ad_desc_layout = 2131362708;

        public final static int ksad_ad_developer_text = 2131362709;

        public final static int ksad_ad_dislike = 2131362710;

        public final static int ksad_ad_dislike_logo = 2131362711;

        public final static int ksad_ad_download_container = 2131362712;

        public final static int ksad_ad_endcard_appdesc = 2131362713;

        public final static int ksad_ad_endcard_appname = 2131362714;

        public final static int ksad_ad_endcard_appversion = 2131362715;

        public final static int ksad_ad_endcard_close_root = 2131362716;

        public final static int ksad_ad_endcard_icon = 2131362717;

        public final static int ksad_ad_endcard_line = 2131362718;

        public final static int ksad_ad_endcard_logo = 2131362719;

        public final static int ksad_ad_endcard_second = 2131362720;

        public final static int ksad_ad_h5_container = 2131362721;

        public final static int ksad_ad_image = 2131362722;

        public final static int ksad_ad_image_left = 2131362723;

        public final static int ksad_ad_image_mid = 2131362724;

        public final static int ksad_ad_image_right = 2131362725;

        public final static int ksad_ad_info = 2131362726;

        public final static int ksad_ad_interstitial_logo = 2131362727;

        public final static int ksad_ad_label_play_bar = 2131362728;

        public final static int ksad_ad_land_page_native = 2131362729;

        public final static int ksad_ad_light_convert_btn = 2131362730;

        public final static int ksad_ad_normal_container = 2131362731;

        public final static int ksad_ad_normal_convert_btn = 2131362732;

        public final static int ksad_ad_normal_des = 2131362733;

        public final static int ksad_ad_normal_logo = 2131362734;

        public final static int ksad_ad_normal_title = 2131362735;

        public final static int ksad_ad_permission_text = 2131362736;

        public final static int ksad_ad_privacy_text = 2131362737;

        public final static int ksad_ad_title = 2131362738;

        public final static int ksad_app_ad_desc = 2131362739;

        public final static int ksad_app_container = 2131362740;

        public final static int ksad_app_desc = 2131362741;

        public final static int ksad_app_download = 2131362742;

        public final static int ksad_app_download_btn = 2131362743;

        public final static int ksad_app_download_count = 2131362744;

        public final static int ksad_app_icon = 2131362745;

        public final static int ksad_app_introduce = 2131362746;

        public final static int ksad_app_name = 2131362747;

        public final static int ksad_app_score = 2131362748;

        public final static int ksad_app_title = 2131362749;

        public final static int ksad_author_animator = 2131362750;

        public final static int ksad_author_animator2 = 2131362751;

        public final static int ksad_author_arrow_down = 2131362752;

        public final static int ksad_author_btn_follow = 2131362753;

        public final static int ksad_author_icon = 2131362754;

        public final static int ksad_author_icon_frame = 2131362755;

        public final static int ksad_author_icon_layout = 2131362756;

        public final static int ksad_author_icon_outer = 2131362757;

        public final static int ksad_author_name_txt = 2131362758;

        public final static int ksad_auto_close_btn = 2131362759;

        public final static int ksad_auto_close_text = 2131362760;

        public final static int ksad_back_icon = 2131362761;

        public final static int ksad_blur_end_cover = 2131362762;

        public final static int ksad_blur_video_cover = 2131362763;

        public final static int ksad_card_ad_desc = 2131362764;

        public final static int ksad_card_app_close = 2131362765;

        public final static int ksad_card_app_container = 2131362766;

        public final static int ksad_card_app_desc = 2131362767;

        public final static int ksad_card_app_download_btn = 2131362768;

        public final static int ksad_card_app_download_count = 2131362769;

        public final static int ksad_card_app_icon = 2131362770;

        public final static int ksad_card_app_name = 2131362771;

        public final static int ksad_card_app_score = 2131362772;

        public final static int ksad_card_app_score_container = 2131362773;

        public final static int ksad_card_close = 2131362774;

        public final static int ksad_card_h5_container = 2131362775;

        public final static int ksad_card_h5_open_btn = 2131362776;

        public final static int ksad_card_logo = 2131362777;

        public final static int ksad_card_tips_root = 2131362778;

        public final static int ksad_card_tips_title = 2131362779;

        public final static int ksad_card_tips_view = 2131362780;

        public final static int ksad_center = 2131362781;

        public final static int ksad_click_mask = 2131362782;

        public final static int ksad_close_btn = 2131362783;

        public final static int ksad_common_app_action = 2131362784;

        public final static int ksad_common_app_card_land_stub = 2131362785;

        public final static int ksad_common_app_card_root = 2131362786;

        public final static int ksad_common_app_card_stub = 2131362787;

        public final static int ksad_common_app_desc = 2131362788;

        public final static int ksad_common_app_desc2 = 2131362789;

        public final static int ksad_common_app_icon = 2131362790;

        public final static int ksad_common_app_install_container = 2131362791;

        public final static int ksad_common_app_logo = 2131362792;

        public final static int ksad_common_app_name = 2131362793;

        public final static int ksad_common_app_tags = 2131362794;

        public final static int ksad_compliance_view = 2131362795;

        public final static int ksad_container = 2131362796;

        public final static int ksad_continue_btn = 2131362797;

        public final static int ksad_coupon_dialog_bg = 2131362798;

        public final static int ksad_coupon_dialog_btn_action = 2131362799;

        public final static int ksad_coupon_dialog_card = 2131362800;

        public final static int ksad_coupon_dialog_content = 2131362801;

        public final static int ksad_coupon_dialog_desc = 2131362802;

        public final static int ksad_coupon_dialog_title = 2131362803;

        public final static int ksad_data_flow_container = 2131362804;

        public final static int ksad_data_flow_play_btn = 2131362805;

        public final static int ksad_data_flow_play_tip = 2131362806;

        public final static int ksad_detail_call_btn = 2131362807;

        public final static int ksad_detail_close_btn = 2131362808;

        public final static int ksad_detail_reward_deep_task_view = 2131362809;

        public final static int ksad_detail_reward_deep_task_view_playend = 2131362810;

        public final static int ksad_detail_reward_icon = 2131362811;

        public final static int ksad_download_bar = 2131362812;

        public final static int ksad_download_bar_cover = 2131362813;

        public final static int ksad_download_container = 2131362814;

        public final static int ksad_download_control_bg_image = 2131362815;

        public final static int ksad_download_control_btn = 2131362816;

        public final static int ksad_download_control_view = 2131362817;

        public final static int ksad_download_icon = 2131362818;

        public final static int ksad_download_install = 2131362819;

        public final static int ksad_download_name = 2131362820;

        public final static int ksad_download_percent_num = 2131362821;

        public final static int ksad_download_progress = 2131362822;

        public final static int ksad_download_progress_cover = 2131362823;

        public final static int ksad_download_size = 2131362824;

        public final static int ksad_download_status = 2131362825;

        public final static int ksad_download_tips_web_card_webView = 2131362826;

        public final static int ksad_download_title_view = 2131362827;

        public final static int ksad_draw_h5_logo = 2131362828;

        public final static int ksad_draw_tailframe_logo = 2131362829;

        public final static int ksad_end_close_btn = 2131362830;

        public final static int ksad_end_left_call_btn = 2131362831;

        public final static int ksad_end_reward_icon = 2131362832;

        public final static int ksad_end_reward_icon_layout = 2131362833;

        public final static int ksad_end_right_call_btn = 2131362834;

        public final static int ksad_exit_intercept_content = 2131362835;

        public final static int ksad_exit_intercept_content_layout = 2131362836;

        public final static int ksad_exit_intercept_dialog_layout = 2131362837;

        public final static int ksad_fans_count = 2131362838;

        public final static int ksad_fans_hot_icon = 2131362839;

        public final static int ksad_feed_ad_label = 2131362840;

        public final static int ksad_feed_logo = 2131362841;

        public final static int ksad_feed_shake_bg = 2131362842;

        public final static int ksad_feed_shake_icon = 2131362843;

        public final static int ksad_feed_video_container = 2131362844;

        public final static int ksad_foreground_cover = 2131362845;

        public final static int ksad_h5_ad_desc = 2131362846;

        public final static int ksad_h5_container = 2131362847;

        public final static int ksad_h5_desc = 2131362848;

        public final static int ksad_h5_open = 2131362849;

        public final static int ksad_h5_open_btn = 2131362850;

        public final static int ksad_h5_open_cover = 2131362851;

        public final static int ksad_hand = 2131362852;

        public final static int ksad_image_container = 2131362853;

        public final static int ksad_info_container = 2131362854;

        public final static int ksad_inside_circle = 2131362855;

        public final static int ksad_install_cancel = 2131362856;

        public final static int ksad_install_tips_close = 2131362857;

        public final static int ksad_install_tips_content = 2131362858;

        public final static int ksad_install_tips_icon = 2131362859;

        public final static int ksad_install_tips_install = 2131362860;

        public final static int ksad_install_tv = 2131362861;

        public final static int ksad_interstitial_aggregate_convert = 2131362862;

        public final static int ksad_interstitial_aggregate_cut = 2131362863;

        public final static int ksad_interstitial_aggregate_refresh = 2131362864;

        public final static int ksad_interstitial_auto_close = 2131362865;

        public final static int ksad_interstitial_close_outer = 2131362866;

        public final static int ksad_interstitial_count_down = 2131362867;

        public final static int ksad_interstitial_desc = 2131362868;

        public final static int ksad_interstitial_download_btn = 2131362869;

        public final static int ksad_interstitial_full_bg = 2131362870;

        public final static int ksad_interstitial_guide_bg = 2131362871;

        public final static int ksad_interstitial_guide_bg_bg = 2131362872;

        public final static int ksad_interstitial_guide_button = 2131362873;

        public final static int ksad_interstitial_guide_button_img_1 = 2131362874;

        public final static int ksad_interstitial_guide_button_img_2 = 2131362875;

        public final static int ksad_interstitial_guide_button_img_3 = 2131362876;

        public final static int ksad_interstitial_guide_button_layout = 2131362877;

        public final static int ksad_interstitial_guide_click_layout = 2131362878;

        public final static int ksad_interstitial_intercept_app_icon = 2131362879;

        public final static int ksad_interstitial_intercept_app_title = 2131362880;

        public final static int ksad_interstitial_intercept_dialog_btn_continue = 2131362881;

        public final static int ksad_interstitial_intercept_dialog_btn_deny = 2131362882;

        public final static int ksad_interstitial_intercept_dialog_desc = 2131362883;

        public final static int ksad_interstitial_intercept_dialog_detail = 2131362884;

        public final static int ksad_interstitial_logo = 2131362885;

        public final static int ksad_interstitial_mute = 2131362886;

        public final static int ksad_interstitial_name = 2131362887;

        public final static int ksad_interstitial_native = 2131362888;

        public final static int ksad_interstitial_native_container = 2131362889;

        public final static int ksad_interstitial_native_video_container = 2131362890;

        public final static int ksad_interstitial_play_end = 2131362891;

        public final static int ksad_interstitial_playable_timer = 2131362892;

        public final static int ksad_interstitial_playing = 2131362893;

        public final static int ksad_interstitial_tail_frame = 2131362894;

        public final static int ksad_interstitial_toast_container = 2131362895;

        public final static int ksad_interstitial_video_blur = 2131362896;

        public final static int ksad_js_bottom = 2131362897;

        public final static int ksad_js_container = 2131362898;

        public final static int ksad_js_full_card = 2131362899;

        public final static int ksad_js_interact = 2131362900;

        public final static int ksad_js_live_card = 2131362901;

        public final static int ksad_js_middle = 2131362902;

        public final static int ksad_js_reward_card = 2131362903;

        public final static int ksad_js_reward_image_card = 2131362904;

        public final static int ksad_js_task = 2131362905;

        public final static int ksad_js_tk_back_dialog = 2131362906;

        public final static int ksad_js_top = 2131362907;

        public final static int ksad_js_topfloor = 2131362908;

        public final static int ksad_kwad_titlebar = 2131362909;

        public final static int ksad_kwad_titlebar_title = 2131362910;

        public final static int ksad_kwad_web_navi_back = 2131362911;

        public final static int ksad_kwad_web_navi_close = 2131362912;

        public final static int ksad_kwad_web_title_bar = 2131362913;

        public final static int ksad_land_page_logo = 2131362914;

        public final static int ksad_land_page_root = 2131362915;

        public final static int ksad_landing_page_container = 2131362916;

        public final static int ksad_landing_page_root = 2131362917;

        public final static int ksad_landing_page_webview = 2131362918;

        public final static int ksad_left_slide = 2131362919;

        public final static int ksad_live_actionbar_btn = 2131362920;

        public final static int ksad_live_author_icon = 2131362921;

        public final static int ksad_live_bg_img = 2131362922;

        public final static int ksad_live_container = 2131362923;

        public final static int ksad_live_end_bg_mantle = 2131362924;

        public final static int ksad_live_end_bottom_action_btn = 2131362925;

        public final static int ksad_live_end_bottom_des_btn = 2131362926;

        public final static int ksad_live_end_bottom_divider = 2131362927;

        public final static int ksad_live_end_bottom_title = 2131362928;

        public final static int ksad_live_end_detail_layout = 2131362929;

        public final static int ksad_live_end_detail_like_person_count = 2131362930;

        public final static int ksad_live_end_detail_watch_person_count = 2131362931;

        public final static int ksad_live_end_detail_watch_time = 2131362932;

        public final static int ksad_live_end_page_author_icon = 2131362933;

        public final static int ksad_live_end_page_bg = 2131362934;

        public final static int ksad_live_end_page_close_btn = 2131362935;

        public final static int ksad_live_end_page_layout_root = 2131362936;

        public final static int ksad_live_end_text = 2131362937;

        public final static int ksad_live_end_top_divider = 2131362938;

        public final static int ksad_live_end_txt = 2131362939;

        public final static int ksad_live_subscribe_dialog_btn_close = 2131362940;

        public final static int ksad_live_subscribe_dialog_btn_continue = 2131362941;

        public final static int ksad_live_subscribe_dialog_btn_deny = 2131362942;

        public final static int ksad_live_subscribe_dialog_content = 2131362943;

        public final static int ksad_live_subscribe_dialog_content_txt = 2131362944;

        public final static int ksad_live_subscribe_dialog_icon = 2131362945;

        public final static int ksad_live_subscribe_dialog_title = 2131362946;

        public final static int ksad_live_subscribe_dialog_vide_detail = 2131362947;

        public final static int ksad_live_subscribe_end_btn_close = 2131362948;

        public final static int ksad_live_subscribe_end_btn_subscribe = 2131362949;

        public final static int ksad_live_subscribe_end_icon = 2131362950;

        public final static int ksad_live_subscribe_end_root = 2131362951;

        public final static int ksad_live_subscribe_end_start_time = 2131362952;

        public final static int ksad_live_subscribe_end_subscribe_count = 2131362953;

        public final static int ksad_live_subscribe_end_title = 2131362954;

        public final static int ksad_live_video_container = 2131362955;

        public final static int ksad_logo_container = 2131362956;

        public final static int ksad_logo_icon = 2131362957;

        public final static int ksad_logo_text = 2131362958;

        public final static int ksad_manual_tips_view = 2131362959;

        public final static int ksad_message_toast_txt = 2131362960;

        public final static int ksad_middle_end_card = 2131362961;

        public final static int ksad_middle_end_card_webview_container = 2131362962;

        public final static int ksad_multi_ad_container = 2131362963;

        public final static int ksad_multi_ad_indicator = 2131362964;

        public final static int ksad_no_title_common_content_layout = 2131362965;

        public final static int ksad_no_title_common_content_text = 2131362966;

        public final static int ksad_no_title_common_dialog_layout = 2131362967;

        public final static int ksad_no_title_common_negative_btn = 2131362968;

        public final static int ksad_no_title_common_positive_btn = 2131362969;

        public final static int ksad_normal_text = 2131362970;

        public final static int ksad_origin_live_bottom_layout = 2131362971;

        public final static int ksad_origin_live_bottom_text = 2131362972;

        public final static int ksad_outside_circle = 2131362973;

        public final static int ksad_play_detail_top_toolbar = 2131362974;

        public final static int ksad_play_end_top_toolbar = 2131362975;

        public final static int ksad_play_end_web_card_container = 2131362976;

        public final static int ksad_play_right_area = 2131362977;

        public final static int ksad_play_right_area_bg_img = 2131362978;

        public final static int ksad_play_right_area_container = 2131362979;

        public final static int ksad_play_web_card_webView = 2131362980;

        public final static int ksad_playabale_end_blur_img = 2131362981;

        public final static int ksad_playabale_end_btn_action = 2131362982;

        public final static int ksad_playabale_end_btn_container = 2131362983;

        public final static int ksad_playabale_end_card = 2131362984;

        public final static int ksad_playabale_end_content = 2131362985;

        public final static int ksad_playabale_end_desc = 2131362986;

        public final static int ksad_playabale_end_icon = 2131362987;

        public final static int ksad_playabale_end_title = 2131362988;

        public final static int ksad_playabale_logo = 2131362989;

        public final static int ksad_playabale_middle_divider = 2131362990;

        public final static int ksad_playabale_try = 2131362991;

        public final static int ksad_playabel_pre_tips_icon = 2131362992;

        public final static int ksad_playabel_pre_tips_text = 2131362993;

        public final static int ksad_playable_activity_root = 2131362994;

        public final static int ksad_playable_end_stub = 2131362995;

        public final static int ksad_playable_end_tags = 2131362996;

        public final static int ksad_playable_pre_tips_root = 2131362997;

        public final static int ksad_playable_pre_tips_stub = 2131362998;

        public final static int ksad_playable_webview = 2131362999;

        public final static int ksad_playend_native_container = 2131363000;

        public final static int ksad_playend_native_jinniu = 2131363001;

        public final static int ksad_pre_form_card = 2131363002;

        public final static int ksad_preload_container = 2131363003;

        public final static int ksad_product_price = 2131363004;

        public final static int ksad_progress_bar = 2131363005;

        public final static int ksad_progress_bg = 2131363006;

        public final static int ksad_push_ad_contaiber = 2131363007;

        public final static int ksad_recycler_container = 2131363008;

        public final static int ksad_recycler_view = 2131363009;

        public final static int ksad_reward_apk_info_card_h5 = 2131363010;

        public final static int ksad_reward_apk_info_card_native_container = 2131363011;

        public final static int ksad_reward_apk_info_card_root = 2131363012;

        public final static int ksad_reward_apk_info_desc = 2131363013;

        public final static int ksad_reward_apk_info_desc_2 = 2131363014;

        public final static int ksad_reward_apk_info_icon = 2131363015;

        public final static int ksad_reward_apk_info_install_action = 2131363016;

        public final static int ksad_reward_apk_info_install_container = 2131363017;

        public final static int ksad_reward_apk_info_install_start = 2131363018;

        public final static int ksad_reward_apk_info_name = 2131363019;

        public final static int ksad_reward_apk_info_score = 2131363020;

        public final static int ksad_reward_apk_info_stub = 2131363021;

        public final static int ksad_reward_apk_info_tags = 2131363022;

        public final static int ksad_reward_app_download_btn = 2131363023;

        public final static int ksad_reward_btn_for_live_cover = 2131363024;

        public final static int ksad_reward_close_extend_dialog_btn_continue = 2131363025;

        public final static int ksad_reward_close_extend_dialog_btn_deny = 2131363026;

        public final static int ksad_reward_close_extend_dialog_gift = 2131363027;

        public final static int ksad_reward_close_extend_dialog_play_time_tips = 2131363028;

        public final static int ksad_reward_deep_task_count_down = 2131363029;

        public final static int ksad_reward_deep_task_count_down_playend = 2131363030;

        public final static int ksad_reward_deep_task_sound_switch = 2131363031;

        public final static int ksad_reward_jinniu_btn_buy = 2131363032;

        public final static int ksad_reward_jinniu_card = 2131363033;

        public final static int ksad_reward_jinniu_coupon = 2131363034;

        public final static int ksad_reward_jinniu_coupon_layout = 2131363035;

        public final static int ksad_reward_jinniu_coupon_prefix = 2131363036;

        public final static int ksad_reward_jinniu_desc = 2131363037;

        public final static int ksad_reward_jinniu_dialog_btn_close = 2131363038;

        public final static int ksad_reward_jinniu_dialog_btn_continue = 2131363039;

        public final static int ksad_reward_jinniu_dialog_btn_deny = 2131363040;

        public final static int ksad_reward_jinniu_dialog_desc = 2131363041;

        public final static int ksad_reward_jinniu_dialog_detail = 2131363042;

        public final static int ksad_reward_jinniu_dialog_icon = 2131363043;

        public final static int ksad_reward_jinniu_dialog_play_time_tips = 2131363044;

        public final static int ksad_reward_jinniu_dialog_title = 2131363045;

        public final static int ksad_reward_jinniu_end_btn_buy = 2131363046;

        public final static int ksad_reward_jinniu_end_btn_vide_detail = 2131363047;

        public final static int ksad_reward_jinniu_end_card = 2131363048;

        public final static int ksad_reward_jinniu_end_card_root = 2131363049;

        public final static int ksad_reward_jinniu_end_desc = 2131363050;

        public final static int ksad_reward_jinniu_end_icon = 2131363051;

        public final static int ksad_reward_jinniu_end_price = 2131363052;

        public final static int ksad_reward_jinniu_end_title = 2131363053;

        public final static int ksad_reward_jinniu_icon = 2131363054;

        public final static int ksad_reward_jinniu_light_sweep = 2131363055;

        public final static int ksad_reward_jinniu_price = 2131363056;

        public final static int ksad_reward_jinniu_price_layout = 2131363057;

        public final static int ksad_reward_jinniu_right_label = 2131363058;

        public final static int ksad_reward_jinniu_root = 2131363059;

        public final static int ksad_reward_jinniu_text_area = 2131363060;

        public final static int ksad_reward_jinniu_title = 2131363061;

        public final static int ksad_reward_land_page_open_colon = 2131363062;

        public final static int ksad_reward_land_page_open_desc = 2131363063;

        public final static int ksad_reward_land_page_open_minute = 2131363064;

        public final static int ksad_reward_land_page_open_second = 2131363065;

        public final static int ksad_reward_land_page_open_tip = 2131363066;

        public final static int ksad_reward_live_kwai_logo = 2131363067;

        public final static int ksad_reward_live_subscribe_badge = 2131363068;

        public final static int ksad_reward_live_subscribe_btn_follow = 2131363069;

        public final static int ksad_reward_live_subscribe_count = 2131363070;

        public final static int ksad_reward_live_subscribe_desc = 2131363071;

        public final static int ksad_reward_live_subscribe_follower_area = 2131363072;

        /**
         * follower_icon1 to follower_icon3 are consecutive here (2131363073 to 2131363075), but that
         * only follows from their names sorting next to each other. Read each one by its field.
         */
        public final static int ksad_reward_live_subscribe_follower_icon1 = 2131363073;

        public final static int ksad_reward_live_subscribe_follower_icon2 = 2131363074;

        public final static int ksad_reward_live_subscribe_follower_icon3 = 2131363075;

        public final static int ksad_reward_live_subscribe_icon = 2131363076;

        public final static int ksad_reward_live_subscribe_kwai_logo = 2131363077;

        public final static int ksad_reward_live_subscribe_name = 2131363078;

        public final static int ksad_reward_live_subscribe_right = 2131363079;

        public final static int ksad_reward_live_subscribe_root = 2131363080;

        public final static int ksad_reward_live_subscribe_stub = 2131363081;

        public final static int ksad_reward_order_btn_buy = 2131363082;

        public final static int ksad_reward_order_card = 2131363083;

        public final static int ksad_reward_order_coupon = 2131363084;

        public final static int ksad_reward_order_coupon_list = 2131363085;

        public final static int ksad_reward_order_dialog_btn_close = 2131363086;

        public final static int ksad_reward_order_dialog_btn_deny = 2131363087;

        public final static int ksad_reward_order_dialog_btn_view_detail = 2131363088;

        public final static int ksad_reward_order_dialog_desc = 2131363089;

        public final static int ksad_reward_order_dialog_icon = 2131363090;

        public final static int ksad_reward_order_end_btn_buy = 2131363091;

        public final static int ksad_reward_order_end_btn_close = 2131363092;

        public final static int ksad_reward_order_end_card = 2131363093;

        public final static int ksad_reward_order_end_card_root = 2131363094;

        public final static int ksad_reward_order_end_desc = 2131363095;

        public final static int ksad_reward_order_end_icon = 2131363096;

        public final static int ksad_reward_order_end_price = 2131363097;

        public final static int ksad_reward_order_end_title = 2131363098;

        public final static int ksad_reward_order_icon = 2131363099;

        public final static int ksad_reward_order_kwai_logo = 2131363100;

        public final static int ksad_reward_order_price = 2131363101;

        public final static int ksad_reward_order_root = 2131363102;

        public final static int ksad_reward_order_text_area = 2131363103;

        public final static int ksad_reward_order_title = 2131363104;

        public final static int ksad_reward_origin_live_base1 = 2131363105;

        public final static int ksad_reward_origin_live_base_stub = 2131363106;

        public final static int ksad_reward_origin_live_end_page_stub = 2131363107;

        public final static int ksad_reward_origin_live_relative = 2131363108;

        public final static int ksad_reward_origin_live_root = 2131363109;

        public final static int ksad_reward_origin_live_shop_stub = 2131363110;

        public final static int ksad_reward_play_layout = 2131363111;

        public final static int ksad_reward_preview_logo = 2131363112;

        public final static int ksad_reward_preview_skip_btn = 2131363113;

        public final static int ksad_reward_preview_skip_div = 2131363114;

        public final static int ksad_reward_preview_skip_layout = 2131363115;

        public final static int ksad_reward_preview_skip_time = 2131363116;

        public final static int ksad_reward_right_arrow = 2131363117;

        public final static int ksad_reward_task_dialog_abandon = 2131363118;

        public final static int ksad_reward_task_dialog_continue = 2131363119;

        public final static int ksad_reward_task_dialog_icon = 2131363120;

        public final static int ksad_reward_task_dialog_steps = 2131363121;

        public final static int ksad_reward_task_dialog_title = 2131363122;

        public final static int ksad_reward_task_step_item_icon = 2131363123;

        public final static int ksad_reward_task_step_item_icon_text = 2131363124;

        public final static int ksad_reward_task_step_item_text = 2131363125;

        public final static int ksad_reward_text_aera = 2131363126;

        public final static int ksad_reward_time_close_dialog_btn_continue = 2131363127;

        public final static int ksad_reward_time_close_dialog_btn_deny = 2131363128;

        public final static int ksad_reward_time_close_dialog_desc = 2131363129;

        public final static int ksad_reward_time_close_dialog_detail = 2131363130;

        public final static int ksad_reward_time_close_dialog_icon = 2131363131;

        public final static int ksad_reward_time_close_dialog_play_time_tips = 2131363132;

        public final static int ksad_reward_time_close_dialog_title = 2131363133;

        public final static int ksad_right_area_webview = 2131363134;

        public final static int ksad_right_area_webview_container = 2131363135;

        public final static int ksad_right_close = 2131363136;

        public final static int ksad_right_slide = 2131363137;

        public final static int ksad_root_container = 2131363138;

        public final static int ksad_rotate_action = 2131363139;

        public final static int ksad_rotate_layout = 2131363140;

        public final static int ksad_rotate_root = 2131363141;

        public final static int ksad_rotate_text = 2131363142;

        public final static int ksad_rotate_view = 2131363143;

        public final static int ksad_score_fifth = 2131363144;

        public final static int ksad_score_fourth = 2131363145;

        public final static int ksad_shake_action = 2131363146;

        public final static int ksad_shake_center_circle_area = 2131363147;

        public final static int ksad_shake_center_circle_area_bg = 2131363148;

        public final static int ksad_shake_center_icon = 2131363149;

        public final static int ksad_shake_center_root = 2131363150;

        public final static int ksad_shake_center_sub_title = 2131363151;

        public final static int ksad_shake_center_title = 2131363152;

        public final static int ksad_shake_layout = 2131363153;

        public final static int ksad_shake_root = 2131363154;

        public final static int ksad_shake_text = 2131363155;

        public final static int ksad_shake_tips_label = 2131363156;

        public final static int ksad_shake_view = 2131363157;

        public final static int ksad_skip_icon = 2131363158;

        public final static int ksad_skip_view_area = 2131363159;

        public final static int ksad_skip_view_divider = 2131363160;

        public final static int ksad_skip_view_skip = 2131363161;

        public final static int ksad_skip_view_timer = 2131363162;

        public final static int ksad_slide_layout = 2131363163;

        public final static int ksad_space = 2131363164;

        public final static int ksad_splash_actionbar_full_screen = 2131363165;

        public final static int ksad_splash_actionbar_native = 2131363166;

        public final static int ksad_splash_actionbar_native_root = 2131363167;

        public final static int ksad_splash_actionbar_native_stub = 2131363168;

        public final static int ksad_splash_actionbar_text = 2131363169;

        public final static int ksad_splash_background = 2131363170;

        public final static int ksad_splash_circle_skip_view = 2131363171;

        public final static int ksad_splash_end_card_giftbox_view = 2131363172;

        public final static int ksad_splash_end_card_native_bg = 2131363173;

        public final static int ksad_splash_end_card_native_dialog_root = 2131363174;

        public final static int ksad_splash_end_card_native_root = 2131363175;

        public final static int ksad_splash_end_card_native_view = 2131363176;

        public final static int ksad_splash_endcard_actionbar = 2131363177;

        public final static int ksad_splash_endcard_close_img = 2131363178;

        public final static int ksad_splash_endcard_view_stub = 2131363179;

        public final static int ksad_splash_foreground = 2131363180;

        public final static int ksad_splash_left_top_root = 2131363181;

        public final static int ksad_splash_left_top_view_stub = 2131363182;

        public final static int ksad_splash_logo_container = 2131363183;

        public final static int ksad_splash_preload_tips = 2131363184;

        public final static int ksad_splash_right_top_root = 2131363185;

        public final static int ksad_splash_right_top_view_stub = 2131363186;

        public final static int ksad_splash_root_container = 2131363187;

        public final static int ksad_splash_skip_view = 2131363188;

        public final static int ksad_splash_slideTouchView = 2131363189;

        public final static int ksad_splash_slideView = 2131363190;

        public final static int ksad_splash_slide_actiontext = 2131363191;

        public final static int ksad_splash_slide_title = 2131363192;

        public final static int ksad_splash_sound = 2131363193;

        public final static int ksad_splash_video_player = 2131363194;

        public final static int ksad_splash_web_card_webView = 2131363195;

        public final static int ksad_splash_webview_container = 2131363196;

        public final static int ksad_split_land_ad_feed_video = 2131363197;

        public final static int ksad_split_mini_close_btn = 2131363198;

        public final static int ksad_split_texture = 2131363199;

        public final static int ksad_status_tv = 2131363200;

        public final static int ksad_swipe = 2131363201;

        public final static int ksad_tf_h5_ad_desc = 2131363202;

        public final static int ksad_tf_h5_open_btn = 2131363203;

        public final static int ksad_title = 2131363204;

        public final static int ksad_tk_bg_view = 2131363205;

        public final static int ksad_tk_dialog_container = 2131363206;

        public final static int ksad_tk_root_container = 2131363207;

        public final static int ksad_tk_view = 2131363208;

        public final static int ksad_toast_view = 2131363209;

        public final static int ksad_top_flag_layout = 2131363210;

        public final static int ksad_top_layout = 2131363211;

        public final static int ksad_top_left = 2131363212;

        public final static int ksad_top_toolbar_close_tip = 2131363213;

        public final static int ksad_total_count_down_text = 2131363214;

        public final static int ksad_video_app_tail_frame = 2131363215;

        public final static int ksad_video_blur_bg = 2131363216;

        public final static int ksad_video_complete_app_container = 2131363217;

        public final static int ksad_video_complete_app_icon = 2131363218;

        public final static int ksad_video_complete_h5_container = 2131363219;

        public final static int ksad_video_container = 2131363220;

        public final static int ksad_video_control_button = 2131363221;

        public final static int ksad_video_control_container = 2131363222;

        public final static int ksad_video_control_fullscreen = 2131363223;

        public final static int ksad_video_control_fullscreen_container = 2131363224;

        public final static int ksad_video_control_fullscreen_title = 2131363225;

        public final static int ksad_video_control_play_button = 2131363226;

        public final static int ksad_video_control_play_duration = 2131363227;

        public final static int ksad_video_control_play_status = 2131363228;

        public final static int ksad_video_control_play_total = 2131363229;

        public final static int ksad_video_count_down = 2131363230;

        public final static int ksad_video_cover = 2131363231;

        public final static int ksad_video_cover_image = 2131363232;

        public final static int ksad_video_error_container = 2131363233;

        public final static int ksad_video_fail_tip = 2131363234;

        public final static int ksad_video_first_frame = 2131363235;

        public final static int ksad_video_first_frame_container = 2131363236;

        public final static int ksad_video_h5_tail_frame = 2131363237;

        public final static int ksad_video_immerse_text = 2131363238;

        public final static int ksad_video_immerse_text_container = 2131363239;

        public final static int ksad_video_network_unavailable = 2131363240;

        public final static int ksad_video_play_bar_app_landscape = 2131363241;

        public final static int ksad_video_play_bar_app_portrait = 2131363242;

        public final static int ksad_video_play_bar_h5 = 2131363243;

        public final static int ksad_video_player = 2131363244;

        public final static int ksad_video_progress = 2131363245;

        public final static int ksad_video_root_container = 2131363246;

        public final static int ksad_video_sound_switch = 2131363247;

        public final static int ksad_video_tail_frame = 2131363248;

        public final static int ksad_video_tail_frame_container = 2131363249;

        public final static int ksad_video_text_below = 2131363250;

        public final static int ksad_video_text_below_action_bar = 2131363251;

        public final static int ksad_video_text_below_action_icon = 2131363252;

        public final static int ksad_video_text_below_action_icon_layout = 2131363253;

        public final static int ksad_video_text_below_action_title = 2131363254;

        public final static int ksad_video_tf_logo = 2131363255;

        public final static int ksad_video_thumb_container = 2131363256;

        public final static int ksad_video_thumb_image = 2131363257;

        public final static int ksad_video_thumb_img = 2131363258;

        public final static int ksad_video_thumb_left = 2131363259;

        public final static int ksad_video_thumb_mid = 2131363260;

        public final static int ksad_video_thumb_right = 2131363261;

        /**
         * This field and ksad_video_webview on the next field differ only in the case of one letter.
         * They carry different ids, 2131363262 and 2131363263, so picking the wrong one still
         * compiles.
         */
        public final static int ksad_video_webView = 2131363262;

        /**
         * This id is one above ksad_video_webView (2131363262). Only the case of the "v" separates the
         * two names.
         */
        public final static int ksad_video_webview = 2131363263;

        public final static int ksad_web_bottom_card_webView = 2131363264;

        public final static int ksad_web_card_container = 2131363265;

        public final static int ksad_web_card_frame = 2131363266;

        public final static int ksad_web_card_webView = 2131363267;

        public final static int ksad_web_close_btn = 2131363268;

        public final static int ksad_web_default_bottom_card_webView = 2131363269;

        public final static int ksad_web_download_container = 2131363270;

        public final static int ksad_web_download_progress = 2131363271;

        public final static int ksad_web_exit_intercept_negative_btn = 2131363272;

        public final static int ksad_web_exit_intercept_positive_btn = 2131363273;

        public final static int ksad_web_reward_task_layout = 2131363274;

        public final static int ksad_web_reward_task_text = 2131363275;

        public final static int ksad_web_tip_bar = 2131363276;

        public final static int ksad_web_tip_bar_textview = 2131363277;

        public final static int ksad_web_tip_close_btn = 2131363278;

        public final static int ksad_web_video_seek_bar = 2131363279;

        public final static int kwad_actionbar_des_text = 2131363280;

        public final static int kwad_actionbar_title = 2131363281;

        public final static int labeled = 2131363287;

        public final static int layout = 2131363291;

        public final static int layout_show = 2131363298;

        /**
         * This left (2131363299) is not LEFT (2131361807). A comparison must use the same field the id
         * was assigned from.
         */
        public final static int left = 2131363299;

        public final static int leftToRight = 2131363300;

        public final static int left_card;

        public final static int left_icon = 2131363302;

        public final static int line = 2131363305;

        /**
         * line1 (2131363306) and line3 (2131363307) are adjacent values with no line2 field between
         * them. A numbered name does not imply a numbered id.
         */
        public final static int line1 = 2131363306;

        public final static int line3 = 2131363307;

        public final static int line_bottom;

        public final static int line_top;

        public final static int linear = 2131363312;

        public final static int listMode = 2131363314;

        public final static int list_item = 2131363315;

        public final static int list_view = 2131363316;

        public final static int ll_agreement = 2131363318;

        public final static int ll_btn = 2131363320;

        public final static int ll_clean_title = 2131363322;

        public final static int ll_download = 2131363324;

        public final static int ll_permissions = 2131363330;

        public final static int ll_permissions_title = 2131363331;

        public final static int ll_step01 = 2131363335;

        public final static int ll_txt_container = 2131363338;

        public final static int load_more_load_complete_view = 2131363340;

        public final static int load_more_load_end_view = 2131363341;

        public final static int load_more_load_fail_view = 2131363342;

        public final static int load_more_loading_view = 2131363343;

        public final static int loading;

        public final static int loading_mainLoading = 2131363345;

        public final static int loading_progress = 2131363346;

        public final static int loading_text = 2131363348;

        public final static int lottie_layer_name = 2131363350;

        public final static int lv_dislike_custom = 2131363351;

        public final static int ly_func_root = 2131363354;

        public final static int main_text = 2131363413;

        public final static int masked = 2131363414;

        public final static int material_clock_display = 2131363415;

        public final static int material_clock_face = 2131363416;

        public final static int material_clock_hand = 2131363417;

        public final static int material_clock_period_am_button = 2131363418;

        public final static int material_clock_period_pm_button = 2131363419;

        public final static int material_clock_period_toggle = 2131363420;

        public final static int material_hour_text_input = 2131363421;

        public final static int material_hour_tv = 2131363422;

        public final static int material_label = 2131363423;

        public final static int material_minute_text_input = 2131363424;

        public final static int material_minute_tv = 2131363425;

        public final static int material_textinput_timepicker = 2131363426;

        public final static int material_timepicker_cancel_button = 2131363427;

        public final static int material_timepicker_container = 2131363428;

        public final static int material_timepicker_edit_text = 2131363429;

        public final static int material_timepicker_mode_button = 2131363430;

        public final static int material_timepicker_ok_button = 2131363431;

        public final static int material_timepicker_view = 2131363432;

        public final static int material_value_index = 2131363433;

        public final static int media_actions = 2131363434;

        public final static int message = 2131363436;

        public final static int message_tv = 2131363437;

        public final static int middle = 2131363438;

        public final static int mini = 2131363440;

        public final static int mixed = 2131363441;

        public final static int monospace = 2131363442;

        public final static int month_grid = 2131363443;

        public final static int month_navigation_bar = 2131363444;

        public final static int month_navigation_fragment_toggle = 2131363445;

        public final static int month_navigation_next = 2131363446;

        public final static int month_navigation_previous = 2131363447;

        public final static int month_title = 2131363448;

        public final static int more_tools_ly = 2131363449;

        public final static int motion_base = 2131363450;

        public final static int mtrl_anchor_parent = 2131363451;

        public final static int mtrl_calendar_day_selector_frame = 2131363452;

        public final static int mtrl_calendar_days_of_week = 2131363453;

        public final static int mtrl_calendar_frame = 2131363454;

        public final static int mtrl_calendar_main_pane = 2131363455;

        public final static int mtrl_calendar_months = 2131363456;

        public final static int mtrl_calendar_selection_frame = 2131363457;

        public final static int mtrl_calendar_text_input_frame = 2131363458;

        public final static int mtrl_calendar_year_selector_frame = 2131363459;

        public final static int mtrl_card_checked_layer_id = 2131363460;

        public final static int mtrl_child_content_container = 2131363461;

        public final static int mtrl_internal_children_alpha_tag = 2131363462;

        public final static int mtrl_motion_snapshot_view = 2131363463;

        public final static int mtrl_picker_fullscreen = 2131363464;

        public final static int mtrl_picker_header = 2131363465;

        public final static int mtrl_picker_header_selection_text = 2131363466;

        public final static int mtrl_picker_header_title_and_selection = 2131363467;

        public final static int mtrl_picker_header_toggle = 2131363468;

        public final static int mtrl_picker_text_input_date = 2131363469;

        public final static int mtrl_picker_text_input_range_end = 2131363470;

        public final static int mtrl_picker_text_input_range_start = 2131363471;

        public final static int mtrl_picker_title_text = 2131363472;

        public final static int mtrl_view_tag_bottom_padding = 2131363473;

        public final static int mtvHomeFeatureTitle;

        public final static int multiply = 2131363479;

        public final static int my_documents_empty;

        public final static int my_documents_empty_cy;

        public final static int my_documents_recyclerview;

        public final static int native_ad_close = 2131363487;

        public final static int native_ad_container = 2131363488;

        public final static int navigation_bar_item_icon_view = 2131363489;

        public final static int navigation_bar_item_labels_group = 2131363490;

        public final static int navigation_bar_item_large_label_view = 2131363491;

        public final static int navigation_bar_item_small_label_view = 2131363492;

        public final static int navigation_header_container = 2131363493;

        public final static int next_confirm_ly;

        public final static int next_ly;

        public final static int next_save_ly;

        public final static int no_network_toast_tv;

        /**
         * This none (2131363501) is not NONE (2131361810).
         */
        public final static int none = 2131363501;

        public final static int normal = 2131363502;

        public final static int notification_background = 2131363503;

        public final static int notification_container = 2131363504;

        public final static int notification_main_column = 2131363505;

        public final static int notification_main_column_container = 2131363506;

        public final static int notification_title = 2131363507;

        public final static int ocr_image_view;

        public final static int ocr_result_text;

        public final static int off = 2131363510;

        public final static int on = 2131363511;

        public final static int onAttachStateChangeListener = 2131363512;

        public final static int onDateChanged = 2131363513;

        public final static int optionText;

        public final static int options_button;

        public final static int outline = 2131363518;

        public final static int outward = 2131363519;

        public final static int packed = 2131363521;

        public final static int paper_desc;

        public final static int paper_rect = 2131363523;

        public final static int parallax = 2131363524;

        public final static int parent = 2131363525;

        public final static int parentPanel = 2131363526;

        public final static int parentRelative = 2131363527;

        public final static int parent_matrix = 2131363528;

        public final static int password_toggle = 2131363529;

        public final static int path = 2131363530;

        public final static int pathRelative = 2131363531;

        public final static int pdf_documents_page_view;

        public final static int pdf_documents_recyclerview;

        public final static int pdf_documents_view;

        public final static int pdf_documents_view_cy;

        public final static int pdf_to_docx_cv;

        public final static int pdf_to_pic_cv;

        public final static int pdfdetail_bartitle_tv;

        public final static int pdfdetail_toolbar_back_rlyt;

        public final static int pdfdetail_toolbar_rlyt;

        public final static int percent = 2131363543;

        public final static int performance = 2131363544;

        public final static int permission_list = 2131363545;

        public final static int permission_lock_dialog_close_button = 2131363546;

        public final static int permission_lock_dialog_img = 2131363547;

        public final static int permission_lock_dialog_main = 2131363548;

        public final static int permission_msg_text = 2131363549;

        public final static int pic_new_main_top_title = 2131363600;

        public final static int pic_permission_data_dialog_bottom_LinearLayout = 2131363605;

        public final static int pic_permission_data_top_img1 = 2131363606;

        public final static int pic_permission_data_top_img2 = 2131363607;

        public final static int pic_permission_dialog_RelativeLayout_close = 2131363608;

        public final static int pic_permission_dialog_bottom_LinearLayout = 2131363609;

        public final static int pic_permission_dialog_close = 2131363610;

        public final static int pic_permission_dialog_info_tv = 2131363611;

        public final static int pic_permission_dialog_main = 2131363612;

        public final static int pic_permission_dialog_main_relativeLayout = 2131363613;

        public final static int pic_permission_dialog_relativeLayout = 2131363614;

        public final static int pic_permission_dialog_text = 2131363615;

        public final static int pic_permission_dialog_title_tv = 2131363616;

        public final static int pic_permission_dialog_top_LinearLayout = 2131363617;

        public final static int pic_permission_dialog_top_tv1 = 2131363618;

        public final static int pic_permission_dialog_top_tv2 = 2131363619;

        public final static int pic_permission_dialog_top_tv3 = 2131363620;

        public final static int pic_permission_dialog_top_tv4 = 2131363621;

        public final static int pic_permission_dialog_view = 2131363622;

        public final static int pic_permission_message_info_tv = 2131363623;

        public final static int pic_permission_message_relativeLayout = 2131363624;

        public final static int pic_to_docx_cv;

        public final static int pic_to_pdf_cv;

        public final static int picture_cropped;

        public final static int picture_cropping;

        public final static int picture_watermark;

        public final static int pin = 2131363659;

        public final static int position = 2131363660;

        public final static int postLayout = 2131363661;

        public final static int privacy_webview = 2131363666;

        public final static int progress_bar = 2131363672;

        public final static int progress_circular = 2131363673;

        public final static int progress_horizontal = 2131363674;

        public final static int public_bt_connect_error_refresh = 2131363676;

        public final static int public_bt_connect_error_setting = 2131363677;

        public final static int public_connect_error_txt = 2131363678;

        public final static int public_freepopup_info_tv = 2131363679;

        public final static int public_freepopup_main = 2131363680;

        public final static int public_freepopup_main_linearLayout = 2131363681;

        public final static int public_freepopup_title_ig = 2131363682;

        public final static int public_freepopup_title_tv = 2131363683;

        public final static int public_freepopup_top_close = 2131363684;

        public final static int public_ll_connect_error = 2131363685;

        public final static int public_pay_dialog_icon = 2131363686;

        public final static int public_pay_dialog_title_LinearLayout = 2131363687;

        public final static int public_rlt_loading = 2131363688;

        public final static int public_stu_emptyview = 2131363689;

        public final static int public_toolbar = 2131363690;

        public final static int public_toolbar_back;

        public final static int public_toolbar_img_back = 2131363692;

        public final static int public_toolbar_rl;

        public final static int public_toolbar_rlyt;

        public final static int public_toolbar_title;

        public final static int public_toolbar_view;

        public final static int public_tootbar_right = 2131363697;

        public final static int public_tv_cancel = 2131363698;

        public final static int public_tv_confirm = 2131363699;

        public final static int public_tv_icon_image = 2131363700;

        public final static int public_tv_message_info = 2131363701;

        public final static int public_tv_message_scr = 2131363702;

        public final static int public_tv_message_title = 2131363703;

        public final static int radio = 2131363704;

        public final static int rectangles = 2131363718;

        public final static int rename_img;

        public final static int rename_tv;

        public final static int repair_permission_tv = 2131363724;

        public final static int reset = 2131363726;

        public final static int restart = 2131363727;

        public final static int reverse = 2131363730;

        public final static int reverseSawtooth = 2131363731;

        /**
         * This right (2131363732) is not RIGHT (2131361814).
         */
        public final static int right = 2131363732;

        public final static int rightToLeft = 2131363733;

        /**
         * right_bottom_card is a blank final (2131363734), but its neighbours right_bottom_card_desc
         * (2131363735) and right_bottom_card_image (2131363736) are constants. Only right_bottom_card
         * itself stays out of switch case labels.
         */
        public final static int right_bottom_card;

        public final static int right_bottom_card_desc = 2131363735;

        public final static int right_bottom_card_image = 2131363736;

        public final static int right_bottom_card_title = 2131363737;

        /**
         * right_card is assigned 2131363738 in the static block, one below the constant right_icon
         * (2131363739).
         */
        public final static int right_card;

        public final static int right_icon = 2131363739;

        public final static int right_icon_image = 2131363740;

        public final static int right_main_text = 2131363742;

        public final static int right_side = 2131363743;

        public final static int right_sub_text = 2131363744;

        /**
         * right_top_card is a blank final (2131363745) surrounded by constant fields. Its value comes
         * from the static block, not from this line.
         */
        public final static int right_top_card;

        public final static int right_top_card_desc = 2131363746;

        public final static int right_top_card_image = 2131363747;

        public final static int right_top_card_title = 2131363748;

        public final static int rl_ad_all = 2131363749;

        public final static int rl_memory_cleaned_content = 2131363762;

        public final static int rl_root = 2131363770;

        public final static int rl_title = 2131363773;

        public final static int root = 2131363775;

        public final static int root_view;

        public final static int rotation_image = 2131363778;

        public final static int rounded = 2131363781;

        public final static int row_index_key = 2131363783;

        public final static int rsc_layout = 2131363784;

        public final static int sans = 2131363792;

        /**
         * save is a blank final set to 2131363793, while the next field, save_non_transition_alpha, is
         * the constant 2131363794. Whether a field is blank or constant does not change where its
         * value falls.
         */
        public final static int save;

        public final static int save_non_transition_alpha = 2131363794;

        public final static int save_overlay_view = 2131363795;

        public final static int sawtooth = 2131363796;

        public final static int scale = 2131363798;

        public final static int scan_guide_comfirm_tv = 2131363801;

        public final static int scan_main_button;

        public final static int screen = 2131363804;

        public final static int scrollIndicatorDown = 2131363806;

        public final static int scrollIndicatorUp = 2131363807;

        public final static int scrollView = 2131363808;

        public final static int scrollable = 2131363810;

        public final static int search_badge = 2131363811;

        public final static int search_bar = 2131363812;

        public final static int search_button = 2131363813;

        public final static int search_close_btn = 2131363814;

        public final static int search_edit_frame = 2131363815;

        public final static int search_go_btn = 2131363816;

        public final static int search_mag_icon = 2131363817;

        public final static int search_plate = 2131363818;

        public final static int search_src_text = 2131363819;

        public final static int search_voice_btn = 2131363820;

        public final static int select_dialog_listview = 2131363823;

        public final static int pdf_viewer_pages;

        public final static int select_top_title_layout;

        public final static int selected = 2131363833;

        public final static int selected_bg;

        public final static int selection_type = 2131363835;

        public final static int serif = 2131363838;

        public final static int shortcut = 2131363840;

        public final static int shut;

        public final static int sin = 2131363846;

        public final static int sl_anim = 2131363850;

        public final static int sl_anim_recovery = 2131363851;

        public final static int slide = 2131363852;

        public final static int snackbar_action = 2131363857;

        public final static int snackbar_text = 2131363858;

        public final static int software = 2131363861;

        public final static int spacer = 2131363862;

        public final static int splash_end_card_view = 2131363869;

        public final static int splash_play_card_view = 2131363873;

        public final static int splash_tk_play_card_view = 2131363874;

        public final static int spline = 2131363875;

        public final static int split_action_bar = 2131363876;

        public final static int spread = 2131363877;

        public final static int spread_inside = 2131363878;

        public final static int square = 2131363879;

        public final static int src_atop = 2131363880;

        public final static int src_in = 2131363881;

        public final static int src_over = 2131363882;

        public final static int standard = 2131363888;

        public final static int start = 2131363891;

        public final static int startHorizontal = 2131363892;

        public final static int startToEnd = 2131363893;

        public final static int startVertical = 2131363894;

        public final static int stat_close = 2131363895;

        public final static int stat_self_ad = 2131363896;

        public final static int staticLayout = 2131363898;

        public final static int staticPostLayout = 2131363899;

        public final static int status_bar_latest_event_content = 2131363900;

        public final static int stop = 2131363904;

        public final static int stretch = 2131363905;

        public final static int sub_text = 2131363908;

        public final static int sub_text_line1 = 2131363909;

        public final static int sub_text_line2 = 2131363910;

        public final static int submenuarrow = 2131363911;

        public final static int submit_area = 2131363912;

        public final static int surface = 2131363913;

        public final static int sv_camera;

        public final static int sv_outer = 2131363916;

        public final static int tabLayout;

        public final static int tabMode = 2131363920;

        public final static int table = 2131363922;

        public final static int tag_accessibility_actions = 2131363923;

        public final static int tag_accessibility_clickable_spans = 2131363924;

        public final static int tag_accessibility_heading = 2131363925;

        public final static int tag_accessibility_pane_title = 2131363926;

        public final static int tag_on_apply_window_listener = 2131363927;

        public final static int tag_on_receive_content_listener = 2131363928;

        public final static int tag_on_receive_content_mime_types = 2131363929;

        public final static int tag_screen_reader_focusable = 2131363930;

        public final static int tag_state_description = 2131363931;

        public final static int tag_transition_group = 2131363932;

        public final static int tag_unhandled_key_event_manager = 2131363933;

        public final static int tag_unhandled_key_listeners = 2131363934;

        public final static int tag_window_insets_animation_callback = 2131363935;

        public final static int tb_switch = 2131363938;

        public final static int test_checkbox_android_button_tint = 2131363939;

        public final static int test_checkbox_app_button_tint = 2131363940;

        public final static int test_radiobutton_android_button_tint = 2131363941;

        public final static int test_radiobutton_app_button_tint = 2131363942;

        public final static int text = 2131363943;

        public final static int text2 = 2131363944;

        public final static int textSpacerNoButtons = 2131363946;

        public final static int textSpacerNoTitle = 2131363947;

        public final static int textWatcher = 2131363950;

        public final static int text_export_docx_ly;

        public final static int text_export_image_ly;

        public final static int text_export_ocr_ly;

        public final static int text_export_pdf_ly;

        public final static int text_input_end_icon = 2131363955;

        public final static int text_input_error_icon = 2131363956;

        public final static int text_input_start_icon = 2131363957;

        public final static int text_ocr_copy_ly;

        public final static int text_rename_image_ly;

        public final static int textinput_counter = 2131363960;

        public final static int textinput_error = 2131363961;

        public final static int textinput_helper_text = 2131363962;

        public final static int textinput_placeholder = 2131363963;

        public final static int textinput_prefix_text = 2131363964;

        public final static int textinput_suffix_text = 2131363965;

        public final static int time = 2131363967;

        public final static int tips_for_camera_content = 2131363972;

        public final static int tips_for_camera_title = 2131363973;

        public final static int tips_for_content = 2131363974;

        public final static int tips_for_title = 2131363975;

        public final static int tips_for_voice_content = 2131363976;

        public final static int tips_for_voice_title = 2131363977;

        public final static int title = 2131363978;

        public final static int titleDividerNoCustom = 2131363982;

        public final static int title_bar = 2131363983;

        public final static int title_ly = 2131363984;

        public final static int title_template = 2131363985;

        public final static int tool_docx_icon = 2131363987;

        public final static int tool_docx_title = 2131363988;

        public final static int tool_pdf_docx_icon = 2131363989;

        public final static int tool_pdf_docx_title = 2131363990;

        public final static int tool_pdf_icon = 2131363991;

        public final static int tool_pdf_pic_icon = 2131363992;

        public final static int tool_pdf_pic_title = 2131363993;

        public final static int tool_pdf_title = 2131363994;

        public final static int tools_docx_desc = 2131363997;

        public final static int tools_pdf_desc = 2131363998;

        public final static int tools_pdf_docx_desc = 2131363999;

        public final static int tools_pdf_pic_desc = 2131364000;

        public final static int top = 2131364001;

        public final static int topLayout;

        public final static int topPanel = 2131364003;

        public final static int top_title_layout;

        public final static int touch_outside = 2131364010;

        public final static int transition_current_scene = 2131364014;

        public final static int transition_layout_save = 2131364015;

        public final static int transition_position = 2131364016;

        public final static int transition_scene_layoutid_cache = 2131364017;

        public final static int transition_transform = 2131364018;

        public final static int triangle = 2131364020;

        public final static int tt_appdownloader_action = 2131364022;

        public final static int tt_appdownloader_desc = 2131364023;

        public final static int tt_appdownloader_download_progress = 2131364024;

        public final static int tt_appdownloader_download_progress_new = 2131364025;

        public final static int tt_appdownloader_download_size = 2131364026;

        public final static int tt_appdownloader_download_status = 2131364027;

        public final static int tt_appdownloader_download_success = 2131364028;

        public final static int tt_appdownloader_download_success_size = 2131364029;

        public final static int tt_appdownloader_download_success_status = 2131364030;

        public final static int tt_appdownloader_download_text = 2131364031;

        public final static int tt_appdownloader_icon = 2131364032;

        public final static int tt_appdownloader_root = 2131364033;

        public final static int tutorial1_activity_java_surface_view = 2131364035;

        public final static int tvCounter;

        public final static int tv_ad_btn = 2131364044;

        public final static int tv_ad_desc = 2131364045;

        public final static int tv_ad_title = 2131364046;

        public final static int tv_agreement_link = 2131364047;

        public final static int tv_all_seletc;

        public final static int tv_app_author = 2131364050;

        public final static int tv_app_detail = 2131364051;

        public final static int tv_app_developer = 2131364052;

        public final static int tv_app_name = 2131364053;

        public final static int tv_app_permissions = 2131364054;

        public final static int tv_app_privacy = 2131364055;

        public final static int tv_app_size = 2131364056;

        public final static int tv_app_time = 2131364057;

        public final static int tv_app_ver = 2131364058;

        public final static int tv_app_version = 2131364059;

        public final static int tv_appinfo_txt_center = 2131364060;

        public final static int tv_appinfo_txt_left = 2131364061;

        public final static int tv_appinfo_txt_left_vertical_bar = 2131364062;

        public final static int tv_appinfo_txt_right = 2131364063;

        public final static int tv_appname = 2131364064;

        public final static int tv_close;

        public final static int tv_empty = 2131364075;

        public final static int tv_end_text = 2131364076;

        public final static int tv_finish_page_ani_content = 2131364080;

        public final static int tv_finish_page_content = 2131364081;

        public final static int tv_finish_page_title = 2131364082;

        public final static int tv_give_up = 2131364086;

        public final static int tv_hide_image;

        public final static int tv_icon_image = 2131364089;

        public final static int tv_info = 2131364093;

        public final static int tv_name = 2131364098;

        public final static int tv_permission_description = 2131364106;

        public final static int tv_permission_title = 2131364107;

        public final static int tv_prompt = 2131364115;

        public final static int tv_recovery_btn = 2131364120;

        public final static int tv_red_dot = 2131364121;

        public final static int tv_select_info;

        public final static int tv_step_01 = 2131364132;

        public final static int tv_step_02 = 2131364133;

        public final static int tv_target = 2131364135;

        public final static int tv_title = 2131364140;

        public final static int txt_load = 2131364150;

        public final static int unchecked = 2131364151;

        public final static int uniform = 2131364152;

        public final static int unlabeled = 2131364155;

        public final static int up = 2131364156;

        public final static int upush_notification_banner = 2131364157;

        public final static int utvBottomIconView = 2131364159;

        public final static int utvLeftIconView = 2131364160;

        public final static int utvRightIconView = 2131364161;

        public final static int utvTopIconView = 2131364162;

        public final static int v_cut_line = 2131364164;

        public final static int vertical = 2131364170;

        public final static int video = 2131364171;

        public final static int video_cover = 2131364172;

        public final static int viewPager;

        public final static int view_line = 2131364179;

        public final static int view_offset_helper = 2131364180;

        public final static int view_stub_action_bar = 2131364181;

        public final static int view_stub_action_bar_landscape = 2131364182;

        public final static int visible = 2131364201;

        public final static int wifi_main_right_vip;

        public final static int wifi_main_top_rlyt = 2131364220;

        public final static int wifi_main_top_title_relativeLayout = 2131364222;

        public final static int wifi_new_main_scrollView = 2131364223;

        public final static int withinBounds = 2131364226;

        public final static int wrap = 2131364228;

        public final static int wrap_content = 2131364229;

        public final static int zero_corner_chip = 2131364230;

        // Assigned at class initialisation so these ids are not inlined as compile-time constants
        static {
            // Every field declared above without an initializer must be assigned exactly once in this
            // block. Java's definite-assignment rule rejects the class if one is left out or set
            // twice. Each assignment is an independent literal, so the order inside the block does not
            // matter.
            all_document_botton = 2131361893;
            auto_identify = 2131361917;
            bottomPanel = 2131361941;
            bottom_function_layout = 2131361945;
            bottom_sheet = 2131361948;
            btn_clear = 2131361969;
            btn_confirm = 2131361970;
            btn_save = 2131361981;
            cameraPreviewContainer = 2131361991;
            camera_toast_tv = 2131361994;
            crop = 2131362066;
            crop_all_ly = 2131362068;
            crop_all_ly_img = 2131362069;
            crop_all_ly_text = 2131362070;
            crop_auto_ly = 2131362071;
            crop_auto_ly_img = 2131362072;
            crop_auto_ly_text = 2131362073;
            crop_bartitle_tv = 2131362074;
            crop_bottom_function_container = 2131362075;
            crop_bottom_function_layout = 2131362076;
            crop_filter_auto_ly_text = 2131362077;
            crop_filter_bottom_function_container = 2131362078;
            crop_filter_container = 2131362079;
            crop_filtered = 2131362080;
            crop_left_ly = 2131362081;
            crop_pic_container = 2131362082;
            crop_right_ly = 2131362083;
            crop_scaning = 2131362084;
            default_top_title_layout = 2131362098;
            document_delete_ly = 2131362119;
            document_empty_title_ly = 2131362120;
            document_info = 2131362121;
            document_name = 2131362122;
            document_preview_image = 2131362124;
            document_rename_ly = 2131362125;
            draft_logo_tv = 2131362132;
            empty_add_bottom = 2131362301;
            et_rename = 2131362312;
            et_watermark = 2131362313;
            export_docx_ly = 2131362365;
            export_pdf_ly = 2131362366;
            filter_add_watermark_tv = 2131362379;
            filter_bartitle_tv = 2131362380;
            filter_docx_ly = 2131362382;
            filter_ocr_ly = 2131362384;
            filter_pdf_ly = 2131362385;
            filter_toolbar_back_rlyt = 2131362386;
            filter_toolbar_rlyt = 2131362387;
            filter_watermark_ly = 2131362388;
            flash = 2131362410;
            fragmentContainer = 2131362417;
            image = 2131362584;
            image_documents_view = 2131362587;
            import_gallery_ly = 2131362598;
            import_pdf_ly = 2131362599;
            ivBoundingBox = 2131362619;
            ivFeature = 2131362620;
            iv_ocr_arrow = 2131362663;
            left_card = 2131363301;
            line_bottom = 2131363308;
            line_top = 2131363311;
            loading = 2131363344;
            mtvHomeFeatureTitle = 2131363475;
            my_documents_empty = 2131363481;
            my_documents_empty_cy = 2131363482;
            my_documents_recyclerview = 2131363483;
            next_confirm_ly = 2131363495;
            next_ly = 2131363496;
            next_save_ly = 2131363497;
            no_network_toast_tv = 2131363500;
            ocr_image_view = 2131363508;
            ocr_result_text = 2131363509;
            optionText = 2131363516;
            options_button = 2131363517;
            paper_desc = 2131363522;
            pdf_documents_page_view = 2131363533;
            pdf_documents_recyclerview = 2131363534;
            pdf_documents_view = 2131363535;
            pdf_documents_view_cy = 2131363536;
            pdf_to_docx_cv = 2131363537;
            pdf_to_pic_cv = 2131363538;
            pdfdetail_bartitle_tv = 2131363539;
            pdfdetail_toolbar_back_rlyt = 2131363540;
            pdfdetail_toolbar_rlyt = 2131363541;
            pdf_viewer_pages = 0x7f0a0c00;
            pic_to_docx_cv = 2131363642;
            pic_to_pdf_cv = 2131363643;
            picture_cropped = 2131363656;
            picture_cropping = 2131363657;
            picture_watermark = 2131363658;
            public_toolbar_back = 2131363691;
            public_toolbar_rl = 2131363693;
            public_toolbar_rlyt = 2131363694;
            public_toolbar_title = 2131363695;
            public_toolbar_view = 2131363696;
            rename_img = 2131363722;
            rename_tv = 2131363723;
            right_bottom_card = 2131363734;
            right_card = 2131363738;
            right_top_card = 2131363745;
            root_view = 2131363777;
            save = 2131363793;
            scan_main_button = 2131363802;
            select_top_title_layout = 2131363832;
            selected_bg = 2131363834;
            shut = 2131363845;
            sv_camera = 2131363915;
            tabLayout = 2131363919;
            text_export_docx_ly = 2131363951;
            text_export_image_ly = 2131363952;
            text_export_ocr_ly = 2131363953;
            text_export_pdf_ly = 2131363954;
            text_ocr_copy_ly = 2131363958;
            text_rename_image_ly = 2131363959;
            topLayout = 2131364002;
            top_title_layout = 2131364008;
            tvCounter = 2131364036;
            tv_all_seletc = 2131364049;
            tv_close = 2131364068;
            tv_hide_image = 2131364087;
            tv_select_info = 2131364130;
            viewPager = 2131364178;
            wifi_main_right_vip = 2131364219;
        }

        /**
         * The constructor is private and empty, so no instance can be created from outside the class.
         * Every member is static.
         */
        private id() {
        }
    }

    /**
     * Holds the int ids of this module's layout resources. Each id has three parts. For example,
     * 2131558401 is 0x7F0D0001: 0x7F is the package byte, 0x0D is the type byte shared by every field
     * here, and 0x0001 is the entry index. The class is final with a private constructor, so only its
     * static fields are ever used.
     */
    public static final class layout {
        /**
         * Entry indices rise with the names in alphabetical order: this one is index 1 and the next is
         * 2. Because the value is set inline, it is a compile-time constant, and the compiler copies
         * it into every class that uses it. A changed value reaches only the classes recompiled
         * afterwards.
         */
        public static final int abc_action_bar_title_item = 2131558401;
        public static final int abc_action_bar_up_container = 2131558402;
        public static final int abc_action_menu_item_layout = 2131558403;
        public static final int abc_action_menu_layout = 2131558404;
        public static final int abc_action_mode_bar = 2131558405;
        public static final int abc_action_mode_close_item_material = 2131558406;
        public static final int abc_activity_chooser_view = 2131558407;
        public static final int abc_activity_chooser_view_list_item = 2131558408;
        public static final int abc_alert_dialog_button_bar_material = 2131558409;
        public static final int abc_alert_dialog_material = 2131558410;
        public static final int abc_alert_dialog_title_material = 2131558411;
        public static final int abc_cascading_menu_item_layout = 2131558412;
        public static final int abc_dialog_title_material = 2131558413;
        public static final int abc_expanded_menu_layout = 2131558414;
        public static final int abc_list_menu_item_checkbox = 2131558415;
        public static final int abc_list_menu_item_icon = 2131558416;
        public static final int abc_list_menu_item_layout = 2131558417;
        public static final int abc_list_menu_item_radio = 2131558418;
        public static final int abc_popup_menu_header_item_layout = 2131558419;
        public static final int abc_popup_menu_item_layout = 2131558420;
        public static final int abc_screen_content_include = 2131558421;
        public static final int abc_screen_simple = 2131558422;
        public static final int abc_screen_simple_overlay_action_mode = 2131558423;
        public static final int abc_screen_toolbar = 2131558424;
        public static final int abc_search_dropdown_item_icons_2line = 2131558425;
        public static final int abc_search_view = 2131558426;
        public static final int abc_select_dialog_material = 2131558427;
        public static final int abc_tooltip = 2131558428;
        /**
         * This entry is index 0x1D, and the next line is 0x24. The ids in between are 2131558431 to
         * 2131558435. They belong to activity_container, activity_crop, activity_crop_image,
         * activity_doc_detect and activity_documtnt_detail, which sort alphabetically between these
         * two names. No field in this class holds 2131558430.
         */
        public static final int activity_ad_apk_permissionlist = 2131558429;
        public static final int activity_endisable_service = 2131558436;
        public static final int activity_finish_page_animation = 2131558438;
        public static final int activity_finishpage_for_pic = 2131558439;
        public static final int activity_main = 2131558440;
        public static final int activity_scan = 2131558443;
        public static final int brvah_quick_view_load_more = 2131558456;
        public static final int custom_dialog = 2131558465;
        public static final int design_bottom_navigation_item = 2131558467;
        public static final int design_bottom_sheet_dialog = 2131558468;
        public static final int design_layout_snackbar = 2131558469;
        public static final int design_layout_snackbar_include = 2131558470;
        public static final int design_layout_tab_icon = 2131558471;
        public static final int design_layout_tab_text = 2131558472;
        public static final int design_menu_item_action_area = 2131558473;
        public static final int design_navigation_item = 2131558474;
        public static final int design_navigation_item_header = 2131558475;
        public static final int design_navigation_item_separator = 2131558476;
        public static final int design_navigation_item_subheader = 2131558477;
        public static final int design_navigation_menu = 2131558478;
        public static final int design_navigation_menu_item = 2131558479;
        public static final int design_text_input_end_icon = 2131558480;
        public static final int design_text_input_start_icon = 2131558481;
        public static final int dialog_ad_stat = 2131558482;
        public static final int dlg_dislike_custom = 2131558487;
        public static final int download_confirm_dialog = 2131558488;
        /**
         * The value jumps from 2131558488 to 2131558552. The entry index is therefore not the position
         * in this list, and no id can be worked out from the one above it.
         */
        public static final int hwpush_trans_activity = 2131558552;
        public static final int item_ad_permission = 2131558558;
        public static final int ksad_activity_ad_land_page = 2131558570;
        public static final int ksad_activity_ad_video_webview = 2131558571;
        public static final int ksad_activity_ad_webview = 2131558572;
        public static final int ksad_activity_apk_info_landscape = 2131558573;
        public static final int ksad_activity_feed_download = 2131558574;
        public static final int ksad_activity_fullscreen_video = 2131558575;
        public static final int ksad_activity_land_page_horizontal = 2131558576;
        public static final int ksad_activity_landpage = 2131558577;
        public static final int ksad_activity_playable = 2131558578;
        public static final int ksad_activity_reward_preview = 2131558579;
        public static final int ksad_activity_reward_video = 2131558580;
        public static final int ksad_activity_simple_ad_webview = 2131558581;
        public static final int ksad_activity_title_bar = 2131558582;
        public static final int ksad_ad_land_page_native = 2131558583;
        public static final int ksad_ad_landingpage_layout = 2131558584;
        public static final int ksad_ad_web_card_layout = 2131558585;
        public static final int ksad_app_score = 2131558586;
        public static final int ksad_author_icon = 2131558587;
        public static final int ksad_auto_close = 2131558588;
        public static final int ksad_card_tips = 2131558589;
        public static final int ksad_common_app_card = 2131558590;
        public static final int ksad_common_app_card_land = 2131558591;
        public static final int ksad_content_alliance_toast = 2131558592;
        public static final int ksad_content_alliance_toast_2 = 2131558593;
        public static final int ksad_content_alliance_toast_light = 2131558594;
        public static final int ksad_datail_webview_container = 2131558595;
        public static final int ksad_detail_webview = 2131558596;
        public static final int ksad_download_dialog_layout = 2131558597;
        public static final int ksad_download_progress_bar = 2131558598;
        public static final int ksad_download_progress_layout = 2131558599;
        public static final int ksad_draw_card_app = 2131558600;
        public static final int ksad_draw_card_h5 = 2131558601;
        public static final int ksad_draw_download_bar = 2131558602;
        public static final int ksad_draw_layout = 2131558603;
        public static final int ksad_draw_video_tailframe = 2131558604;
        public static final int ksad_endcard_close_view = 2131558605;
        public static final int ksad_feed_app_download = 2131558606;
        public static final int ksad_feed_label_dislike = 2131558607;
        public static final int ksad_feed_open_h5 = 2131558608;
        public static final int ksad_feed_shake = 2131558609;
        public static final int ksad_feed_text_above_group_image = 2131558610;
        public static final int ksad_feed_text_above_image = 2131558611;
        public static final int ksad_feed_text_above_video = 2131558612;
        public static final int ksad_feed_text_below_image = 2131558613;
        public static final int ksad_feed_text_below_video = 2131558614;
        public static final int ksad_feed_text_immerse_image = 2131558615;
        public static final int ksad_feed_text_left_image = 2131558616;
        public static final int ksad_feed_text_right_image = 2131558617;
        public static final int ksad_feed_video = 2131558618;
        public static final int ksad_feed_video_palyer_controller = 2131558619;
        public static final int ksad_feed_webview = 2131558620;
        public static final int ksad_fullscreen_detail_top_toolbar = 2131558621;
        public static final int ksad_fullscreen_end_top_toolbar = 2131558622;
        public static final int ksad_image_player_sweep = 2131558623;
        public static final int ksad_install_dialog = 2131558624;
        public static final int ksad_install_tips = 2131558625;
        public static final int ksad_install_tips_bottom = 2131558626;
        public static final int ksad_interstitial = 2131558627;
        public static final int ksad_interstitial_aggregate_manual_tips = 2131558628;
        public static final int ksad_interstitial_download = 2131558629;
        public static final int ksad_interstitial_exit_intercept_dialog = 2131558630;
        public static final int ksad_interstitial_horizontal = 2131558631;
        public static final int ksad_interstitial_left_slide_to_next = 2131558632;
        public static final int ksad_interstitial_multi_ad = 2131558633;
        public static final int ksad_interstitial_native = 2131558634;
        public static final int ksad_interstitial_native_above = 2131558635;
        public static final int ksad_interstitial_native_element = 2131558636;
        public static final int ksad_interstitial_right_slide_to_return = 2131558637;
        public static final int ksad_interstitial_toast_layout = 2131558638;
        public static final int ksad_interstitial_vertical = 2131558639;
        public static final int ksad_layout_splash_slideview = 2131558640;
        public static final int ksad_live_origin_dialog = 2131558641;
        public static final int ksad_live_subscribe_card = 2131558642;
        public static final int ksad_live_subscribe_dialog = 2131558643;
        public static final int ksad_live_subscribe_end_dialog = 2131558644;
        public static final int ksad_logo_layout = 2131558645;
        public static final int ksad_native_live_layout = 2131558646;
        public static final int ksad_native_video_layout = 2131558647;
        public static final int ksad_no_title_common_dialog_content_layout = 2131558648;
        public static final int ksad_notification_download_completed = 2131558649;
        public static final int ksad_notification_download_progress_with_control = 2131558650;
        public static final int ksad_notification_download_progress_without_control = 2131558651;
        public static final int ksad_playable_end_info = 2131558652;
        public static final int ksad_playable_pre_tips = 2131558653;
        public static final int ksad_promote_ad_click = 2131558654;
        public static final int ksad_push_ad_container = 2131558655;
        public static final int ksad_reward_actionbar_live_shop = 2131558656;
        public static final int ksad_reward_actionbar_origin_live_base = 2131558657;
        public static final int ksad_reward_apk_info_card = 2131558658;
        public static final int ksad_reward_apk_info_card_native = 2131558659;
        public static final int ksad_reward_apk_info_card_tag_item = 2131558660;
        public static final int ksad_reward_apk_info_card_tag_white_item = 2131558661;
        public static final int ksad_reward_coupon_dialog = 2131558662;
        public static final int ksad_reward_detail_top_toolbar = 2131558663;
        public static final int ksad_reward_end_top_toolbar = 2131558664;
        public static final int ksad_reward_jinniu_dialog = 2131558665;
        public static final int ksad_reward_jinniu_end = 2131558666;
        public static final int ksad_reward_live_end_page = 2131558667;
        public static final int ksad_reward_order_card = 2131558668;
        public static final int ksad_reward_order_card_coupon = 2131558669;
        public static final int ksad_reward_order_dialog = 2131558670;
        public static final int ksad_reward_order_end_dialog = 2131558671;
        public static final int ksad_reward_order_jinniu = 2131558672;
        public static final int ksad_reward_playend_native = 2131558673;
        public static final int ksad_reward_task_dialog_dash = 2131558674;
        public static final int ksad_reward_task_launch_app_dialog = 2131558675;
        public static final int ksad_reward_task_step_item_checked = 2131558676;
        public static final int ksad_reward_task_step_item_unchecked = 2131558677;
        public static final int ksad_reward_time_close_dialog = 2131558678;
        public static final int ksad_reward_video_area = 2131558679;
        public static final int ksad_shake_center = 2131558680;
        public static final int ksad_shake_tips_title = 2131558681;
        public static final int ksad_skip_view = 2131558682;
        public static final int ksad_splash_action_native = 2131558683;
        public static final int ksad_splash_bottom_view = 2131558684;
        public static final int ksad_splash_end_card_native = 2131558685;
        public static final int ksad_splash_left_top = 2131558686;
        public static final int ksad_splash_right_top = 2131558687;
        public static final int ksad_splash_rotate_layout = 2131558688;
        public static final int ksad_splash_screen_layout = 2131558689;
        public static final int ksad_splash_screen_skip_button_top_left = 2131558690;
        public static final int ksad_splash_screen_skip_button_top_right = 2131558691;
        public static final int ksad_splash_shake_layout = 2131558692;
        public static final int ksad_splash_slidelayout = 2131558693;
        public static final int ksad_split_land_page = 2131558694;
        public static final int ksad_split_mini_video = 2131558695;
        public static final int ksad_tk_page = 2131558696;
        public static final int ksad_toast_corner = 2131558697;
        public static final int ksad_video_action_bar_landscape_layout = 2131558698;
        public static final int ksad_video_action_bar_portrait_layout = 2131558699;
        public static final int ksad_video_actionbar_app_landscape = 2131558700;
        public static final int ksad_video_actionbar_app_portrait = 2131558701;
        public static final int ksad_video_actionbar_h5 = 2131558702;
        public static final int ksad_video_close_dialog = 2131558703;
        public static final int ksad_video_close_extend_dialog = 2131558704;
        public static final int ksad_video_play_bar_app_portrait_for_live = 2131558705;
        public static final int ksad_video_tf_bar_app_landscape = 2131558706;
        public static final int ksad_video_tf_bar_app_portrait_horizontal = 2131558707;
        public static final int ksad_video_tf_bar_app_portrait_vertical = 2131558708;
        public static final int ksad_video_tf_bar_h5_landscape = 2131558709;
        public static final int ksad_video_tf_bar_h5_portrait_horizontal = 2131558710;
        public static final int ksad_video_tf_bar_h5_portrait_vertical = 2131558711;
        public static final int ksad_video_tf_view_landscape_horizontal = 2131558712;
        public static final int ksad_video_tf_view_landscape_vertical = 2131558713;
        public static final int ksad_video_tf_view_portrait_horizontal = 2131558714;
        public static final int ksad_video_tf_view_portrait_vertical = 2131558715;
        public static final int ksad_video_tk_dialog_layout = 2131558716;
        public static final int ksad_web_exit_intercept_content_layout = 2131558717;
        public static final int layout_include_title_back = 2131558721;
        public static final int loading_row = 2131558724;
        public static final int material_chip_input_combo = 2131558725;
        public static final int material_clock_display = 2131558726;
        public static final int material_clock_display_divider = 2131558727;
        public static final int material_clock_period_toggle = 2131558728;
        public static final int material_clock_period_toggle_land = 2131558729;
        public static final int material_clockface_textview = 2131558730;
        public static final int material_clockface_view = 2131558731;
        public static final int material_radial_view_group = 2131558732;
        public static final int material_textinput_timepicker = 2131558733;
        public static final int material_time_chip = 2131558734;
        public static final int material_time_input = 2131558735;
        public static final int material_timepicker = 2131558736;
        public static final int material_timepicker_dialog = 2131558737;
        public static final int material_timepicker_textinput_display = 2131558738;
        public static final int mobads_cutom_notification_layout = 2131558739;
        public static final int mtrl_alert_dialog = 2131558740;
        public static final int mtrl_alert_dialog_actions = 2131558741;
        public static final int mtrl_alert_dialog_title = 2131558742;
        public static final int mtrl_alert_select_dialog_item = 2131558743;
        public static final int mtrl_alert_select_dialog_multichoice = 2131558744;
        public static final int mtrl_alert_select_dialog_singlechoice = 2131558745;
        public static final int mtrl_calendar_day = 2131558746;
        public static final int mtrl_calendar_day_of_week = 2131558747;
        public static final int mtrl_calendar_days_of_week = 2131558748;
        public static final int mtrl_calendar_horizontal = 2131558749;
        public static final int mtrl_calendar_month = 2131558750;
        public static final int mtrl_calendar_month_labeled = 2131558751;
        public static final int mtrl_calendar_month_navigation = 2131558752;
        public static final int mtrl_calendar_months = 2131558753;
        public static final int mtrl_calendar_vertical = 2131558754;
        public static final int mtrl_calendar_year = 2131558755;
        public static final int mtrl_layout_snackbar = 2131558756;
        public static final int mtrl_layout_snackbar_include = 2131558757;
        public static final int mtrl_navigation_rail_item = 2131558758;
        public static final int mtrl_picker_actions = 2131558759;
        public static final int mtrl_picker_dialog = 2131558760;
        public static final int mtrl_picker_fullscreen = 2131558761;
        public static final int mtrl_picker_header_dialog = 2131558762;
        public static final int mtrl_picker_header_fullscreen = 2131558763;
        public static final int mtrl_picker_header_selection_text = 2131558764;
        public static final int mtrl_picker_header_title_text = 2131558765;
        public static final int mtrl_picker_header_toggle = 2131558766;
        public static final int mtrl_picker_text_input_date = 2131558767;
        public static final int mtrl_picker_text_input_date_range = 2131558768;
        public static final int notification_action = 2131558772;
        public static final int notification_action_tombstone = 2131558773;
        public static final int notification_media_action = 2131558774;
        public static final int notification_media_cancel_action = 2131558775;
        public static final int notification_template_big_media = 2131558776;
        public static final int notification_template_big_media_custom = 2131558777;
        public static final int notification_template_big_media_narrow = 2131558778;
        public static final int notification_template_big_media_narrow_custom = 2131558779;
        public static final int notification_template_custom_big = 2131558780;
        public static final int notification_template_icon_group = 2131558781;
        public static final int notification_template_lines_media = 2131558782;
        public static final int notification_template_media = 2131558783;
        public static final int notification_template_media_custom = 2131558784;
        public static final int notification_template_part_chronometer = 2131558785;
        public static final int notification_template_part_time = 2131558786;
        public static final int permission_activity_data_dialog = 2131558788;
        public static final int permission_activity_denied = 2131558789;
        public static final int permission_activity_mseeage_dialog = 2131558790;
        public static final int permission_activity_permission_sdk23_guide = 2131558791;
        public static final int permission_activity_repairguide_dialog = 2131558792;
        public static final int permission_activity_temp_mseeage_dialog = 2131558793;
        public static final int permission_all_file_access_dialog = 2131558794;
        public static final int permission_lock_activity_repairguide_dialog = 2131558795;
        public static final int public_alert_dialog = 2131558833;
        public static final int public_circle_loading = 2131558834;
        public static final int public_dialog_porgress = 2131558835;
        public static final int public_empty_data = 2131558836;
        public static final int public_free_dialog = 2131558837;
        public static final int public_include_title = 2131558838;
        public static final int public_item_common_height = 2131558839;
        public static final int public_layout_include_common_loading = 2131558840;
        public static final int public_message_dialog = 2131558841;
        public static final int public_pay_dialog = 2131558842;
        public static final int public_prompt_dialog = 2131558843;
        public static final int scanocr_guide_dialog = 2131558868;
        public static final int scanocr_main_rcv_itemview = 2131558871;
        public static final int select_dialog_item_material = 2131558874;
        public static final int select_dialog_multichoice_material = 2131558875;
        public static final int select_dialog_singlechoice_material = 2131558876;
        public static final int support_simple_spinner_dropdown_item = 2131558885;
        public static final int test_action_chip = 2131558886;
        public static final int test_chip_zero_corner_radius = 2131558887;
        public static final int test_design_checkbox = 2131558888;
        public static final int test_design_radiobutton = 2131558889;
        public static final int test_navigation_bar_item_layout = 2131558890;
        public static final int test_reflow_chipgroup = 2131558891;
        public static final int test_toolbar = 2131558892;
        public static final int test_toolbar_custom_background = 2131558893;
        public static final int test_toolbar_elevation = 2131558894;
        public static final int test_toolbar_surface = 2131558895;
        public static final int text_view_with_line_height_from_appearance = 2131558896;
        public static final int text_view_with_line_height_from_layout = 2131558897;
        public static final int text_view_with_line_height_from_style = 2131558898;
        public static final int text_view_with_theme_line_height = 2131558899;
        public static final int text_view_without_line_height = 2131558900;
        public static final int tt_appdownloader_notification_layout = 2131558903;
        public static final int ttdownloader_activity_app_detail_info = 2131558904;
        public static final int ttdownloader_activity_app_privacy_policy = 2131558905;
        public static final int ttdownloader_dialog_appinfo = 2131558906;
        public static final int ttdownloader_dialog_select_operation = 2131558907;
        public static final int ttdownloader_item_permission = 2131558908;
        public static final int upush_notification_banner_layout = 2131558909;
        public static final int utils_toast_view = 2131558910;
        public static final int view_app_compliance_info = 2131558912;
        public static final int view_marquee_horiz = 2131558913;
        /**
         * These are blank finals, so each must be assigned exactly once in the static block below.
         * Leaving out an assignment, or making two, fails to compile. They are not constant
         * expressions, so they cannot be used as switch case labels or annotation values. Reading any
         * of them loads and initializes this class.
         */
        public static final int activity_container;
        public static final int activity_crop;
        /**
         * Unlike the names around it, this id and the next one are set inline, so their values are
         * copied into callers. Moving them into the static block would break any switch label that
         * names them. Changing their values without recompiling the callers leaves the old numbers in
         * use.
         */
        public static final int activity_crop_image = 2131558433;
        public static final int activity_doc_detect = 2131558434;
        public static final int activity_documtnt_detail;
        public static final int activity_filter;
        public static final int activity_new_scan;
        public static final int activity_pdf_documtnt;
        public static final int activity_text_ocr;
        public static final int dialog_rename;
        public static final int dialog_watermark;
        public static final int fragment_my_documtnt;
        public static final int item_my_document;
        public static final int item_option;
        public static final int item_pdf_document;
        public static final int item_row_filter;
        public static final int pdf_page;
        public static final int scanocr_main_fragment;
        public static final int scanocr_main_my_document;
        /**
         * This is the last blank final. A new field declared without an initializer needs a matching
         * line in the static block. A new field declared with an initializer becomes a constant that
         * callers copy.
         */
        public static final int scanocr_mg_master_fragment;

        // Assigned at class init rather than inline, so these are not compile-time constants.
        static {
            // Each value must stay unique among all layout ids and keep the 0x7F0D prefix. Example:
            // 2131558431 - 2131558400 = 31, so activity_container is entry 0x1F. It comes after 0x1E,
            // which no field here holds, and before activity_crop at 0x20.
            activity_container = 2131558431;
            activity_crop = 2131558432;
            activity_documtnt_detail = 2131558435;
            activity_filter = 2131558437;
            activity_new_scan = 2131558441;
            activity_pdf_documtnt = 2131558442;
            // activity_text_ocr, at 2131558445, comes after activity_scan at 2131558443. No field
            // holds 2131558444, so the numbering has gaps here as well.
            activity_text_ocr = 2131558445;
            dialog_rename = 2131558485;
            dialog_watermark = 2131558486;
            fragment_my_documtnt = 2131558519;
            item_my_document = 2131558564;
            item_option = 2131558565;
            item_pdf_document = 2131558566;
            item_row_filter = 2131558568;
            // pdf_page, at 2131558787, falls between notification_template_part_time (2131558786) and
            // permission_activity_data_dialog (2131558788), which matches its alphabetical place. The
            // values assigned in this block mix in with the inline ones rather than forming a separate
            // range.
            pdf_page = 2131558787;
            // These two ids, 2131558869 and 2131558870, fall between the inline scanocr_guide_dialog
            // at 2131558868 and scanocr_main_rcv_itemview at 2131558871.
            scanocr_main_fragment = 2131558869;
            scanocr_main_my_document = 2131558870;
            scanocr_mg_master_fragment = 2131558872;
        }

        /**
         * The constructor is private, so the class can never be instantiated.
         */
        private layout() {
        }
    }

    /**
     * Menu ids use type byte 0x0E: 2131623936 is 0x7F0E0000, entry index 0.
     */
    public static final class menu {
        public static final int crop_activity_menu = 2131623936;

        private menu() {
        }
    }

    /**
     * Mipmap ids use type byte 0x0F: 2131689473 is 0x7F0F0001. The indices skip values; for example,
     * no field here holds 2131689477.
     */
    public static final class mipmap {
        public static final int arms_component_logo = 2131689473;
        public static final int clean_permission23_guide_line = 2131689474;
        public static final int gank_ic_logo = 2131689475;
        public static final int gold_ic_logo = 2131689476;
        public static final int permission_close = 2131689478;
        public static final int permission_ic_launcher = 2131689479;
        public static final int permission_ic_launcher_round = 2131689480;
        public static final int permission_step01 = 2131689481;
        public static final int permission_step02 = 2131689482;
        public static final int permission_switch_on_icon = 2131689483;
        public static final int zhihu_ic_logo = 2131689518;

        private mipmap() {
        }
    }

    /**
     * Plurals ids use type byte 0x10: 2131755010 is 0x7F100002, entry index 2.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131755010;

        private plurals() {
        }
    }

    /**
     * Raw ids use type byte 0x11: 2131820545 is 0x7F110001, entry index 1.
     */
    public static final class raw {
        public static final int keep = 2131820545;
        public static final int silence = 2131820547;
        public static final int zeus_keep_res_live = 2131820548;

        private raw() {
        }
    }

    /** Colors (type byte 0x06). */
    public static final class color {
        public static final int pic_scanocr_color_e8f1ff = 0x7f060040;
        public static final int public_black = 0x7f060500;
        public static final int public_white = 0x7f060600;
        public static final int public_color_999999 = 0x7f060801;
        public static final int public_color_222222 = 0x7f060802;
        public static final int public_transparent = 0x7f060803;
        public static final int my_documeny_select_color_EBF2FF = 0x7f060804;

        private color() {
        }
    }

    /** Drawables (type byte 0x08). */
    public static final class drawable {
        public static final int pdf_item_icon = 0x7f080040;
        public static final int public_default_black_placeholder = 0x7f080041;
        public static final int auto_identify_normal = 0x7f080500;
        public static final int auto_identify_open = 0x7f080501;
        public static final int flash_normal = 0x7f080502;
        public static final int flash_open = 0x7f080503;
        public static final int up = 0x7f080710;
        public static final int down = 0x7f080711;
        public static final int ksad_default_app_icon = 0x7f080712;

        private drawable() {
        }
    }

    /** Strings (type byte 0x13). */
    public static final class string {
        public static final int crop_result_top_title = 0x7f130600;
        public static final int save_failure_msg = 0x7f130601;
        public static final int save_success_msg = 0x7f130602;
        public static final int pdf_page_counter = 0x7f130800;
        public static final int picker_delect_dialog = 0x7f130801;
        public static final int picker_alert_dialog_cansel = 0x7f130802;
        public static final int picker_delect_dialog_title = 0x7f130803;
        public static final int picker_delect_dialog_info = 0x7f130804;
        public static final int picker_delete_toast = 0x7f130805;
        public static final int crop_display = 0x7f130710;

        private string() {
        }
    }

    /** Dimensions (type byte 0x07). */
    public static final class dimen {
        public static final int public_mar_or_padding_30dp = 0x7f070600;

        private dimen() {
        }
    }
    private R() {
    }
}
