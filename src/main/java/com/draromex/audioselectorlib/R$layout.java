package com.draromex.audioselectorlib;

/**
 * Integer IDs of layout resources, one public static field per layout name. Pass the field, not
 * its number, to setContentView or a LayoutInflater. Read the field at the point of use; don't
 * cache or hard-code the hex value.
 */
public final class R$layout {
  /**
   * Each ID packs three parts as 0xPPTTEEEE: a package byte, a type byte and an entry index. For
   * example, 0x7f0b0000 is package 0x7f, type 0x0b and entry 0. Every field in this class shares
   * the 0x7f0b prefix, so an ID with a different type byte is not a layout. The fields are static
   * but not final, so they are not compile-time constants. Using them as case labels in a switch
   * will not compile; compare with if/else instead. Because any code can assign these fields, keep
   * writes out of app code.
   */
  public static int abc_action_bar_title_item = 0x7f0b0000;

  public static int abc_action_bar_up_container = 0x7f0b0001;

  public static int abc_action_menu_item_layout = 0x7f0b0002;

  public static int abc_action_menu_layout = 0x7f0b0003;

  public static int abc_action_mode_bar = 0x7f0b0004;

  public static int abc_action_mode_close_item_material = 0x7f0b0005;

  public static int abc_activity_chooser_view = 0x7f0b0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0b0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0b0008;

  public static int abc_alert_dialog_material = 0x7f0b0009;

  public static int abc_alert_dialog_title_material = 0x7f0b000a;

  public static int abc_cascading_menu_item_layout = 0x7f0b000b;

  public static int abc_dialog_title_material = 0x7f0b000c;

  public static int abc_expanded_menu_layout = 0x7f0b000d;

  public static int abc_list_menu_item_checkbox = 0x7f0b000e;

  public static int abc_list_menu_item_icon = 0x7f0b000f;

  public static int abc_list_menu_item_layout = 0x7f0b0010;

  public static int abc_list_menu_item_radio = 0x7f0b0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0b0012;

  public static int abc_popup_menu_item_layout = 0x7f0b0013;

  public static int abc_screen_content_include = 0x7f0b0014;

  public static int abc_screen_simple = 0x7f0b0015;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0b0016;

  public static int abc_screen_toolbar = 0x7f0b0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0b0018;

  public static int abc_search_view = 0x7f0b0019;

  public static int abc_select_dialog_material = 0x7f0b001a;

  /**
   * Field names are in alphabetical order, and their entry indexes rise in the same order.
   */
  public static int abc_tooltip = 0x7f0b001b;

  /**
   * Entry indexes jump here from 0x1b to 0x1f, and they jump again later, for example 0x6b to 0x76
   * and 0xef to 0xf9. The IDs are not dense. Never reach a neighbouring layout by adding to an ID,
   * and never loop over a numeric range expecting every value to be valid.
   */
  public static int agreement_dialog = 0x7f0b001f;

  public static int audio_play_dialog = 0x7f0b0020;

  public static int audio_recorder_dialog = 0x7f0b0021;

  public static int audio_select_activity = 0x7f0b0022;

  public static int audio_select_item = 0x7f0b0023;

  public static int bottom_share_layout = 0x7f0b0025;

  public static int custom_dialog = 0x7f0b0026;

  public static int delete_dialog = 0x7f0b0027;

  public static int design_bottom_navigation_item = 0x7f0b0028;

  public static int design_bottom_sheet_dialog = 0x7f0b0029;

  public static int design_layout_snackbar = 0x7f0b002a;

  public static int design_layout_snackbar_include = 0x7f0b002b;

  public static int design_layout_tab_icon = 0x7f0b002c;

  public static int design_layout_tab_text = 0x7f0b002d;

  public static int design_menu_item_action_area = 0x7f0b002e;

  public static int design_navigation_item = 0x7f0b002f;

  public static int design_navigation_item_header = 0x7f0b0030;

  public static int design_navigation_item_separator = 0x7f0b0031;

  public static int design_navigation_item_subheader = 0x7f0b0032;

  public static int design_navigation_menu = 0x7f0b0033;

  public static int design_navigation_menu_item = 0x7f0b0034;

  public static int design_text_input_end_icon = 0x7f0b0035;

  public static int design_text_input_start_icon = 0x7f0b0036;

  public static int expand_button = 0x7f0b0039;

  public static int hiad_activity_compliance = 0x7f0b003b;

  public static int hiad_activity_feedback = 0x7f0b003c;

  public static int hiad_activity_share = 0x7f0b003d;

  public static int hiad_ad_label_source = 0x7f0b003e;

  public static int hiad_ad_label_source_with_click = 0x7f0b003f;

  public static int hiad_advertiser_info_dialog = 0x7f0b0040;

  public static int hiad_ar_view = 0x7f0b0041;

  public static int hiad_choices_feedback = 0x7f0b0042;

  public static int hiad_choices_item = 0x7f0b0043;

  public static int hiad_choices_whythisad = 0x7f0b0044;

  public static int hiad_choices_whythisad_root = 0x7f0b0045;

  public static int hiad_choices_wrapper = 0x7f0b0046;

  public static int hiad_compliance_choice_view = 0x7f0b0047;

  public static int hiad_domestic_dsa_view = 0x7f0b0048;

  public static int hiad_feedback_unlike_label_item = 0x7f0b0049;

  public static int hiad_feedback_view = 0x7f0b004a;

  public static int hiad_feedback_viewstub = 0x7f0b004b;

  public static int hiad_layout_splash_pro = 0x7f0b004c;

  public static int hiad_layout_splash_swipe = 0x7f0b004d;

  public static int hiad_layout_splash_swipe_click = 0x7f0b004e;

  public static int hiad_layout_splash_twist = 0x7f0b004f;

  public static int hiad_layout_splash_twist_click = 0x7f0b0050;

  public static int hiad_loading_dialog_content = 0x7f0b0051;

  public static int hiad_native_pure_video_view = 0x7f0b0052;

  public static int hiad_native_video_control_panel = 0x7f0b0053;

  public static int hiad_native_video_view = 0x7f0b0054;

  public static int hiad_open_app_dialog = 0x7f0b0055;

  public static int hiad_permission_dialog_child_item = 0x7f0b0056;

  public static int hiad_permission_dialog_cotent = 0x7f0b0057;

  public static int hiad_permission_dialog_parent_item = 0x7f0b0058;

  public static int hiad_placement_pure_video_view = 0x7f0b0059;

  public static int hiad_splash_ad_source = 0x7f0b005a;

  public static int hiad_splash_ad_source_with_click = 0x7f0b005b;

  public static int hiad_splash_linked_video_view = 0x7f0b005c;

  public static int hiad_surfaceview_video = 0x7f0b005d;

  public static int hiad_transparency_dialog = 0x7f0b005e;

  public static int hiad_transparency_dialog_splash = 0x7f0b005f;

  public static int hiad_view_adchoice_root = 0x7f0b0060;

  public static int hiad_view_banner_ad = 0x7f0b0061;

  public static int hiad_view_image_ad = 0x7f0b0062;

  public static int hiad_view_skip_button = 0x7f0b0063;

  public static int hiad_view_splash_ad = 0x7f0b0064;

  public static int hiad_view_stub_logo = 0x7f0b0065;

  public static int hiad_view_tv_splash_ad = 0x7f0b0066;

  public static int hiad_view_tv_splash_ad_elderly = 0x7f0b0067;

  public static int hiad_view_video = 0x7f0b0068;

  public static int hiad_window_image_layout = 0x7f0b0069;

  public static int hiad_wls_view = 0x7f0b006a;

  public static int image_frame = 0x7f0b006b;

  public static int live_init_progress_dialog = 0x7f0b0076;

  public static int m3_alert_dialog = 0x7f0b0078;

  public static int m3_alert_dialog_actions = 0x7f0b0079;

  public static int m3_alert_dialog_title = 0x7f0b007a;

  public static int m3_auto_complete_simple_item = 0x7f0b007b;

  public static int m3_side_sheet_dialog = 0x7f0b007c;

  public static int material_chip_input_combo = 0x7f0b0086;

  public static int material_clock_display = 0x7f0b0087;

  public static int material_clock_display_divider = 0x7f0b0088;

  public static int material_clock_period_toggle = 0x7f0b0089;

  public static int material_clock_period_toggle_land = 0x7f0b008a;

  public static int material_clockface_textview = 0x7f0b008b;

  public static int material_clockface_view = 0x7f0b008c;

  public static int material_radial_view_group = 0x7f0b008d;

  public static int material_textinput_timepicker = 0x7f0b008e;

  public static int material_time_chip = 0x7f0b008f;

  public static int material_time_input = 0x7f0b0090;

  public static int material_timepicker = 0x7f0b0091;

  public static int material_timepicker_dialog = 0x7f0b0092;

  public static int material_timepicker_textinput_display = 0x7f0b0093;

  public static int mtrl_alert_dialog = 0x7f0b0095;

  public static int mtrl_alert_dialog_actions = 0x7f0b0096;

  public static int mtrl_alert_dialog_title = 0x7f0b0097;

  public static int mtrl_alert_select_dialog_item = 0x7f0b0098;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0b0099;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0b009a;

  public static int mtrl_auto_complete_simple_item = 0x7f0b009b;

  public static int mtrl_calendar_day = 0x7f0b009c;

  public static int mtrl_calendar_day_of_week = 0x7f0b009d;

  public static int mtrl_calendar_days_of_week = 0x7f0b009e;

  public static int mtrl_calendar_horizontal = 0x7f0b009f;

  public static int mtrl_calendar_month = 0x7f0b00a0;

  public static int mtrl_calendar_month_labeled = 0x7f0b00a1;

  public static int mtrl_calendar_month_navigation = 0x7f0b00a2;

  public static int mtrl_calendar_months = 0x7f0b00a3;

  public static int mtrl_calendar_vertical = 0x7f0b00a4;

  public static int mtrl_calendar_year = 0x7f0b00a5;

  public static int mtrl_layout_snackbar = 0x7f0b00a6;

  public static int mtrl_layout_snackbar_include = 0x7f0b00a7;

  public static int mtrl_navigation_rail_item = 0x7f0b00a8;

  public static int mtrl_picker_actions = 0x7f0b00a9;

  public static int mtrl_picker_dialog = 0x7f0b00aa;

  public static int mtrl_picker_fullscreen = 0x7f0b00ab;

  public static int mtrl_picker_header_dialog = 0x7f0b00ac;

  public static int mtrl_picker_header_fullscreen = 0x7f0b00ad;

  public static int mtrl_picker_header_selection_text = 0x7f0b00ae;

  public static int mtrl_picker_header_title_text = 0x7f0b00af;

  public static int mtrl_picker_header_toggle = 0x7f0b00b0;

  public static int mtrl_picker_text_input_date = 0x7f0b00b1;

  public static int mtrl_picker_text_input_date_range = 0x7f0b00b2;

  public static int mtrl_search_bar = 0x7f0b00b3;

  public static int mtrl_search_view = 0x7f0b00b4;

  public static int my_progress_dialog = 0x7f0b00b5;

  public static int native_ad_adapter_item_ad = 0x7f0b00b6;

  public static int native_ad_adapter_item_ad_banner = 0x7f0b00b7;

  public static int native_ad_adapter_item_normal = 0x7f0b00b8;

  public static int native_ad_adapter_item_normal_banner = 0x7f0b00b9;

  public static int notification_action = 0x7f0b00bb;

  public static int notification_action_tombstone = 0x7f0b00bc;

  public static int notification_template_custom_big = 0x7f0b00bd;

  public static int notification_template_icon_group = 0x7f0b00be;

  public static int notification_template_part_chronometer = 0x7f0b00bf;

  public static int notification_template_part_time = 0x7f0b00c0;

  public static int on_disagree_dialog = 0x7f0b00c1;

  public static int permission_dialog = 0x7f0b00c3;

  public static int permission_dialog_item = 0x7f0b00c4;

  public static int permission_jump_dialog = 0x7f0b00c5;

  public static int preference = 0x7f0b00c6;

  public static int preference_category = 0x7f0b00c7;

  public static int preference_category_material = 0x7f0b00c8;

  public static int preference_dialog_edittext = 0x7f0b00c9;

  public static int preference_dropdown = 0x7f0b00ca;

  public static int preference_dropdown_material = 0x7f0b00cb;

  public static int preference_information = 0x7f0b00cc;

  public static int preference_information_material = 0x7f0b00cd;

  public static int preference_list_fragment = 0x7f0b00ce;

  public static int preference_material = 0x7f0b00cf;

  public static int preference_recyclerview = 0x7f0b00d0;

  public static int preference_widget_checkbox = 0x7f0b00d1;

  public static int preference_widget_seekbar = 0x7f0b00d2;

  public static int preference_widget_seekbar_material = 0x7f0b00d3;

  public static int preference_widget_switch = 0x7f0b00d4;

  public static int preference_widget_switch_compat = 0x7f0b00d5;

  public static int reward_again_dialog = 0x7f0b00da;

  public static int select_dialog_item_material = 0x7f0b00db;

  public static int select_dialog_multichoice_material = 0x7f0b00dc;

  public static int select_dialog_singlechoice_material = 0x7f0b00dd;

  public static int support_simple_spinner_dropdown_item = 0x7f0b00e3;

  public static int tip_permission_dialog = 0x7f0b00e8;

  public static int tip_permission_dialog_item = 0x7f0b00e9;

  public static int tt_appdownloader_notification_layout = 0x7f0b00ea;

  public static int ttdownloader_activity_app_detail_info = 0x7f0b00eb;

  public static int ttdownloader_activity_app_privacy_policy = 0x7f0b00ec;

  public static int ttdownloader_dialog_appinfo = 0x7f0b00ed;

  public static int ttdownloader_dialog_select_operation = 0x7f0b00ee;

  public static int ttdownloader_item_permission = 0x7f0b00ef;

  public static int version_dialog = 0x7f0b00f9;

  /**
   * The class only carries static IDs. The private constructor keeps it from being instantiated,
   * even inside the package.
   */
  private R$layout() {}
}
