package com.zhpan.bannerview;

/**
 * Resource ids of the banner view library, kept by hand.
 */
public final class R {
    /**
     * Holds Android layout resource IDs as int constants. The framework resolves a layout by its
     * number, not by the field name, so each value has to agree with the resource table packaged with
     * the app.
     */
    public static final class layout {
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
         * Unlike the fields around it, this one is assigned in the static block, so it is not a
         * compile-time constant. Callers read it when the class initializes instead of having the
         * number inlined, and it cannot be used as a switch case label.
         */
        public static final int bvp_layout;
        public static final int custom_dialog = 2131558465;
        public static final int notification_action = 2131558772;
        public static final int notification_action_tombstone = 2131558773;
        public static final int notification_template_custom_big = 2131558780;
        public static final int notification_template_icon_group = 2131558781;
        public static final int notification_template_part_chronometer = 2131558785;
        public static final int notification_template_part_time = 2131558786;
        public static final int select_dialog_item_material = 2131558874;
        public static final int select_dialog_multichoice_material = 2131558875;
        public static final int select_dialog_singlechoice_material = 2131558876;
        public static final int support_simple_spinner_dropdown_item = 2131558885;

        /**
         * Private so the class is never instantiated; it only carries constants.
         */
        private layout() {
        }

        static {
            bvp_layout = 2131558457;
        }
    }

    /**
     * String resource IDs, resolved by number at runtime rather than by field name. Each value is a
     * compile-time constant, so javac copies the number into any class that uses it. Those classes
     * must be recompiled if a value here changes.
     */
    public static final class string {
        public static final int abc_action_bar_home_description = 2131886084;
        public static final int abc_action_bar_up_description = 2131886085;
        public static final int abc_action_menu_overflow_description = 2131886086;
        public static final int abc_action_mode_done = 2131886087;
        public static final int abc_activity_chooser_view_see_all = 2131886088;
        public static final int abc_activitychooserview_choose_application = 2131886089;
        public static final int abc_capital_off = 2131886090;
        public static final int abc_capital_on = 2131886091;
        public static final int abc_menu_alt_shortcut_label = 2131886092;
        public static final int abc_menu_ctrl_shortcut_label = 2131886093;
        public static final int abc_menu_delete_shortcut_label = 2131886094;
        public static final int abc_menu_enter_shortcut_label = 2131886095;
        public static final int abc_menu_function_shortcut_label = 2131886096;
        public static final int abc_menu_meta_shortcut_label = 2131886097;
        public static final int abc_menu_shift_shortcut_label = 2131886098;
        public static final int abc_menu_space_shortcut_label = 2131886099;
        public static final int abc_menu_sym_shortcut_label = 2131886100;
        public static final int abc_prepend_shortcut_label = 2131886101;
        public static final int abc_search_hint = 2131886102;
        public static final int abc_searchview_description_clear = 2131886103;
        public static final int abc_searchview_description_query = 2131886104;
        public static final int abc_searchview_description_search = 2131886105;
        public static final int abc_searchview_description_submit = 2131886106;
        public static final int abc_searchview_description_voice = 2131886107;
        public static final int abc_shareactionprovider_share_with = 2131886108;
        public static final int abc_shareactionprovider_share_with_application = 2131886109;
        public static final int abc_toolbar_collapse_description = 2131886110;
        public static final int app_name = 2131886118;
        public static final int search_menu_title = 2131886616;
        public static final int status_bar_notification_info_overflow = 2131886632;

        /**
         * Private constructor keeps the class from being instantiated; it only holds static IDs.
         */
        private string() {
        }
    }
    private R() {
    }
}
