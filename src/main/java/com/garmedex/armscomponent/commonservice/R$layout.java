package com.garmedex.armscomponent.commonservice;

/**
 * Resource IDs for layouts this module can inflate, for example through LayoutInflater.inflate(id,
 * parent). Each value has the packed form 0xPPTTEEEE. For example, 0x7f0d0041 is package 0x7f,
 * type 0x0d and entry 0x0041. Every layout here shares 0x7f0d, so a value with another type byte
 * would not resolve as a layout.
 */
public final class R$layout {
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
  private R$layout() {
  }
}
