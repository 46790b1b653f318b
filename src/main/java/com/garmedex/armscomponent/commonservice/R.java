package com.garmedex.armscomponent.commonservice;

/**
 * Resource ids of the common service module, kept by hand.
 */
public final class R {
    /**
     * Resource IDs for layouts this module can inflate, for example through LayoutInflater.inflate(id,
     * parent). Each value has the packed form 0xPPTTEEEE. For example, 0x7f0d0041 is package 0x7f,
     * type 0x0d and entry 0x0041. Every layout here shares 0x7f0d, so a value with another type byte
     * would not resolve as a layout.
     */
    public static final class layout {
      /**
       * These are compile-time constants, so javac copies the value into each class that reads it.
       * Changing one without recompiling those readers leaves them using the old ID.
       */
      public static final int abc_action_bar_title_item = 0x7f0d0001;
      public static final int abc_action_bar_up_container = 0x7f0d0002;
      public static final int abc_action_menu_item_layout = 0x7f0d0003;
      public static final int abc_action_menu_layout = 0x7f0d0004;
      public static final int abc_action_mode_bar = 0x7f0d0005;
      public static final int abc_action_mode_close_item_material = 0x7f0d0006;
      public static final int abc_activity_chooser_view = 0x7f0d0007;
      public static final int abc_activity_chooser_view_list_item = 0x7f0d0008;
      public static final int abc_alert_dialog_button_bar_material = 0x7f0d0009;
      public static final int abc_alert_dialog_material = 0x7f0d000a;
      public static final int abc_alert_dialog_title_material = 0x7f0d000b;
      public static final int abc_cascading_menu_item_layout = 0x7f0d000c;
      public static final int abc_dialog_title_material = 0x7f0d000d;
      public static final int abc_expanded_menu_layout = 0x7f0d000e;
      public static final int abc_list_menu_item_checkbox = 0x7f0d000f;
      public static final int abc_list_menu_item_icon = 0x7f0d0010;
      public static final int abc_list_menu_item_layout = 0x7f0d0011;
      public static final int abc_list_menu_item_radio = 0x7f0d0012;
      public static final int abc_popup_menu_header_item_layout = 0x7f0d0013;
      public static final int abc_popup_menu_item_layout = 0x7f0d0014;
      public static final int abc_screen_content_include = 0x7f0d0015;
      public static final int abc_screen_simple = 0x7f0d0016;
      public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0017;
      public static final int abc_screen_toolbar = 0x7f0d0018;
      public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0019;
      public static final int abc_search_view = 0x7f0d001a;
      public static final int abc_select_dialog_material = 0x7f0d001b;
      public static final int abc_tooltip = 0x7f0d001c;
      /**
       * Entry numbers need not be contiguous. Only the value the resource table records for this name
       * is valid.
       */
      public static final int custom_dialog = 0x7f0d0041;
      public static final int notification_action = 0x7f0d0174;
      public static final int notification_action_tombstone = 0x7f0d0175;
      public static final int notification_media_action = 0x7f0d0176;
      public static final int notification_media_cancel_action = 0x7f0d0177;
      public static final int notification_template_big_media = 0x7f0d0178;
      public static final int notification_template_big_media_custom = 0x7f0d0179;
      public static final int notification_template_big_media_narrow = 0x7f0d017a;
      public static final int notification_template_big_media_narrow_custom = 0x7f0d017b;
      public static final int notification_template_custom_big = 0x7f0d017c;
      public static final int notification_template_icon_group = 0x7f0d017d;
      public static final int notification_template_lines_media = 0x7f0d017e;
      public static final int notification_template_media = 0x7f0d017f;
      public static final int notification_template_media_custom = 0x7f0d0180;
      public static final int notification_template_part_chronometer = 0x7f0d0181;
      public static final int notification_template_part_time = 0x7f0d0182;
      public static final int select_dialog_item_material = 0x7f0d01da;
      public static final int select_dialog_multichoice_material = 0x7f0d01db;
      public static final int select_dialog_singlechoice_material = 0x7f0d01dc;
      public static final int support_simple_spinner_dropdown_item = 0x7f0d01e5;

      /**
       * The private constructor keeps this constant holder from being instantiated.
       */
      private layout() {
      }
    }

    /**
     * String resource IDs, passed to calls such as Context.getString(id). All share the 0x7f12 prefix,
     * so 0x7f120218 is entry 0x0218 of the string type in package 0x7f.
     */
    public static final class string {
      public static final int abc_action_bar_home_description = 0x7f120004;
      public static final int abc_action_bar_up_description = 0x7f120005;
      public static final int abc_action_menu_overflow_description = 0x7f120006;
      public static final int abc_action_mode_done = 0x7f120007;
      public static final int abc_activity_chooser_view_see_all = 0x7f120008;
      public static final int abc_activitychooserview_choose_application = 0x7f120009;
      public static final int abc_capital_off = 0x7f12000a;
      public static final int abc_capital_on = 0x7f12000b;
      public static final int abc_menu_alt_shortcut_label = 0x7f12000c;
      public static final int abc_menu_ctrl_shortcut_label = 0x7f12000d;
      public static final int abc_menu_delete_shortcut_label = 0x7f12000e;
      public static final int abc_menu_enter_shortcut_label = 0x7f12000f;
      public static final int abc_menu_function_shortcut_label = 0x7f120010;
      public static final int abc_menu_meta_shortcut_label = 0x7f120011;
      public static final int abc_menu_shift_shortcut_label = 0x7f120012;
      public static final int abc_menu_space_shortcut_label = 0x7f120013;
      public static final int abc_menu_sym_shortcut_label = 0x7f120014;
      public static final int abc_prepend_shortcut_label = 0x7f120015;
      public static final int abc_search_hint = 0x7f120016;
      public static final int abc_searchview_description_clear = 0x7f120017;
      public static final int abc_searchview_description_query = 0x7f120018;
      public static final int abc_searchview_description_search = 0x7f120019;
      public static final int abc_searchview_description_submit = 0x7f12001a;
      public static final int abc_searchview_description_voice = 0x7f12001b;
      public static final int abc_shareactionprovider_share_with = 0x7f12001c;
      public static final int abc_shareactionprovider_share_with_application = 0x7f12001d;
      public static final int abc_toolbar_collapse_description = 0x7f12001e;
      /**
       * The jump from entry 0x001e to 0x0218 is normal. Each ID must equal what the resource table
       * assigns to its name, not follow a sequence.
       */
      public static final int search_menu_title = 0x7f120218;
      public static final int status_bar_notification_info_overflow = 0x7f120228;

      /**
       * Never instantiated, since the class only carries constants.
       */
      private string() {
      }
    }
    private R() {
    }
}
