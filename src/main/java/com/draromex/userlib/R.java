package com.draromex.userlib;

public final class R {

    /**
     * Holds the drawable resource ids this module refers to. Each value follows the Android 0xPPTTEEEE
     * id layout: package byte 0x7f, type byte 0x07 shared by every field here, and a 16-bit entry
     * index. The fields are static but not final, so the compiler cannot inline them. Every use reads
     * the field at run time, and none can serve as a switch case label.
     */
    public static final class drawable {

      /**
       * The class is only a namespace for the ids; the private constructor keeps it from being
       * instantiated.
       */
      private drawable() {}

      /**
       * Worked example: 0x7f070028 splits into package 0x7f, type 0x07 and entry 0x0028, which is 40.
       * The lowest index here is therefore 40, so indices 0 to 39 have no field in this class.
       */
      public static int abc_ab_share_pack_mtrl_alpha = 0x7f070028;

      public static int abc_action_bar_item_background_material = 0x7f070029;

      public static int abc_btn_borderless_material = 0x7f07002a;

      public static int abc_btn_check_material = 0x7f07002b;

      public static int abc_btn_check_material_anim = 0x7f07002c;

      /**
       * The numeric suffixes in names such as _000 and _015 are part of the resource name. They are
       * not offsets, and the ids of neighbouring frames differ by one only because of name order.
       */
      public static int abc_btn_check_to_on_mtrl_000 = 0x7f07002d;

      public static int abc_btn_check_to_on_mtrl_015 = 0x7f07002e;

      public static int abc_btn_colored_material = 0x7f07002f;

      public static int abc_btn_default_mtrl_shape = 0x7f070030;

      public static int abc_btn_radio_material = 0x7f070031;

      public static int abc_btn_radio_material_anim = 0x7f070032;

      public static int abc_btn_radio_to_on_mtrl_000 = 0x7f070033;

      public static int abc_btn_radio_to_on_mtrl_015 = 0x7f070034;

      public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070035;

      public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070036;

      public static int abc_cab_background_internal_bg = 0x7f070037;

      public static int abc_cab_background_top_material = 0x7f070038;

      public static int abc_cab_background_top_mtrl_alpha = 0x7f070039;

      public static int abc_control_background_material = 0x7f07003a;

      public static int abc_dialog_material_background = 0x7f07003b;

      /**
       * Names that differ only in a late character sort by that character. For example,
       * abc_list_divider_material (0x4c) comes before abc_list_divider_mtrl_alpha (0x4d) because 'a'
       * sorts before 't'.
       */
      public static int abc_edit_text_material = 0x7f07003c;

      public static int abc_ic_ab_back_material = 0x7f07003d;

      public static int abc_ic_arrow_drop_right_black_24dp = 0x7f07003e;

      public static int abc_ic_clear_material = 0x7f07003f;

      public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f070040;

      public static int abc_ic_go_search_api_material = 0x7f070041;

      public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070042;

      public static int abc_ic_menu_cut_mtrl_alpha = 0x7f070043;

      public static int abc_ic_menu_overflow_material = 0x7f070044;

      public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070045;

      public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070046;

      public static int abc_ic_menu_share_mtrl_alpha = 0x7f070047;

      public static int abc_ic_search_api_material = 0x7f070048;

      public static int abc_ic_voice_search_api_material = 0x7f070049;

      public static int abc_item_background_holo_dark = 0x7f07004a;

      public static int abc_item_background_holo_light = 0x7f07004b;

      public static int abc_list_divider_material = 0x7f07004c;

      public static int abc_list_divider_mtrl_alpha = 0x7f07004d;

      public static int abc_list_focused_holo = 0x7f07004e;

      public static int abc_list_longpressed_holo = 0x7f07004f;

      public static int abc_list_pressed_holo_dark = 0x7f070050;

      public static int abc_list_pressed_holo_light = 0x7f070051;

      public static int abc_list_selector_background_transition_holo_dark = 0x7f070052;

      public static int abc_list_selector_background_transition_holo_light = 0x7f070053;

      public static int abc_list_selector_disabled_holo_dark = 0x7f070054;

      public static int abc_list_selector_disabled_holo_light = 0x7f070055;

      public static int abc_list_selector_holo_dark = 0x7f070056;

      public static int abc_list_selector_holo_light = 0x7f070057;

      public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070058;

      public static int abc_popup_background_mtrl_mult = 0x7f070059;

      public static int abc_ratingbar_indicator_material = 0x7f07005a;

      public static int abc_ratingbar_material = 0x7f07005b;

      public static int abc_ratingbar_small_material = 0x7f07005c;

      public static int abc_scrubber_control_off_mtrl_alpha = 0x7f07005d;

      public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005e;

      public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07005f;

      public static int abc_scrubber_primary_mtrl_alpha = 0x7f070060;

      public static int abc_scrubber_track_mtrl_alpha = 0x7f070061;

      public static int abc_seekbar_thumb_material = 0x7f070062;

      public static int abc_seekbar_tick_mark_material = 0x7f070063;

      public static int abc_seekbar_track_material = 0x7f070064;

      public static int abc_spinner_mtrl_am_alpha = 0x7f070065;

      public static int abc_spinner_textfield_background_material = 0x7f070066;

      public static int abc_star_black_48dp = 0x7f070067;

      public static int abc_star_half_black_48dp = 0x7f070068;

      public static int abc_switch_thumb_material = 0x7f070069;

      public static int abc_switch_track_mtrl_alpha = 0x7f07006a;

      public static int abc_tab_indicator_material = 0x7f07006b;

      public static int abc_tab_indicator_mtrl_alpha = 0x7f07006c;

      public static int abc_text_cursor_material = 0x7f07006d;

      public static int abc_text_select_handle_left_mtrl = 0x7f07006e;

      public static int abc_text_select_handle_middle_mtrl = 0x7f07006f;

      public static int abc_text_select_handle_right_mtrl = 0x7f070070;

      public static int abc_textfield_activated_mtrl_alpha = 0x7f070071;

      public static int abc_textfield_default_mtrl_alpha = 0x7f070072;

      public static int abc_textfield_search_activated_mtrl_alpha = 0x7f070073;

      public static int abc_textfield_search_default_mtrl_alpha = 0x7f070074;

      public static int abc_textfield_search_material = 0x7f070075;

      public static int abc_vector_test = 0x7f070076;

      /**
       * The index jumps from 0x77 to 0x7a here, so 0x78 and 0x79 have no field. Ids are not
       * contiguous, and no id can be derived from another by adding an offset.
       */
      public static int ad_share_dialog_bg = 0x7f070077;

      public static int all_back = 0x7f07007a;

      public static int all_chk_checked = 0x7f07007b;

      public static int all_chk_normal = 0x7f07007c;

      public static int all_close = 0x7f07007d;

      public static int all_dashed_line = 0x7f07007e;

      public static int all_dialog_bg = 0x7f07007f;

      public static int all_done = 0x7f070080;

      /**
       * Index 0x81 is skipped between all_done (0x80) and this entry (0x82).
       */
      public static int avd_hide_password = 0x7f070082;

      public static int avd_show_password = 0x7f070083;

      public static int bg_round_blue = 0x7f070084;

      public static int bg_round_white = 0x7f070085;

      public static int btn_checkbox_checked_mtrl = 0x7f070086;

      public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070087;

      public static int btn_checkbox_unchecked_mtrl = 0x7f070088;

      public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070089;

      public static int btn_radio_off_mtrl = 0x7f07008a;

      public static int btn_radio_off_to_on_mtrl_animation = 0x7f07008b;

      public static int btn_radio_on_mtrl = 0x7f07008c;

      public static int btn_radio_on_to_off_mtrl_animation = 0x7f07008d;

      public static int design_fab_background = 0x7f07008e;

      public static int design_ic_visibility = 0x7f07008f;

      public static int design_ic_visibility_off = 0x7f070090;

      public static int design_password_eye = 0x7f070091;

      public static int design_snackbar_background = 0x7f070092;

      /**
       * Indices 0x93 and 0x94 are skipped, so the hiad_ group starts at 0x95 rather than right after
       * design_snackbar_background (0x92).
       */
      public static int hiad_app_down_btn_installing = 0x7f070095;

      public static int hiad_app_down_btn_installing_hm = 0x7f070096;

      public static int hiad_app_down_btn_normal = 0x7f070097;

      public static int hiad_app_down_btn_normal_hm = 0x7f070098;

      public static int hiad_app_down_btn_processing = 0x7f070099;

      public static int hiad_app_down_btn_processing_hm = 0x7f07009a;

      public static int hiad_app_down_cancel_btn = 0x7f07009b;

      public static int hiad_app_down_cancel_btn_dark = 0x7f07009c;

      public static int hiad_arrow_down = 0x7f07009d;

      public static int hiad_arrow_scan = 0x7f07009e;

      public static int hiad_banner_close_btn = 0x7f07009f;

      public static int hiad_banner_skip_whythisad = 0x7f0700a0;

      public static int hiad_bg_ad_label = 0x7f0700a1;

      public static int hiad_bg_ad_source = 0x7f0700a2;

      public static int hiad_bg_permission_circle = 0x7f0700a3;

      public static int hiad_bg_skip_text = 0x7f0700a4;

      public static int hiad_box_checked = 0x7f0700a5;

      public static int hiad_box_uncheck = 0x7f0700a6;

      public static int hiad_btn_continue = 0x7f0700a7;

      public static int hiad_btn_continue_pressed = 0x7f0700a8;

      public static int hiad_btn_splash = 0x7f0700a9;

      public static int hiad_chevron_right = 0x7f0700aa;

      public static int hiad_choices_adchoice = 0x7f0700ab;

      public static int hiad_choices_feedback_background = 0x7f0700ac;

      public static int hiad_choices_feedback_close = 0x7f0700ad;

      public static int hiad_choices_feedback_focus = 0x7f0700ae;

      public static int hiad_choices_feedback_normal = 0x7f0700af;

      public static int hiad_choices_feedback_press = 0x7f0700b0;

      public static int hiad_choices_feedback_special = 0x7f0700b1;

      public static int hiad_choices_feedback_x = 0x7f0700b2;

      public static int hiad_choices_whythisad_x = 0x7f0700b3;

      public static int hiad_complain_icon = 0x7f0700b4;

      public static int hiad_compliance_icon = 0x7f0700b5;

      public static int hiad_default_dsp_logo = 0x7f0700b6;

      public static int hiad_default_slogan = 0x7f0700b7;

      public static int hiad_dsa_icon = 0x7f0700b8;

      public static int hiad_feedback_item = 0x7f0700b9;

      public static int hiad_feedback_right_arrow = 0x7f0700ba;

      public static int hiad_feedback_sharp = 0x7f0700bb;

      public static int hiad_feedback_view_bg = 0x7f0700bc;

      public static int hiad_feedback_view_row = 0x7f0700bd;

      public static int hiad_hm_bg_ad_label = 0x7f0700be;

      public static int hiad_hm_bg_skip_text = 0x7f0700bf;

      public static int hiad_hm_close_btn = 0x7f0700c0;

      public static int hiad_hm_info = 0x7f0700c1;

      public static int hiad_ic_pro_icon = 0x7f0700c2;

      public static int hiad_native_tpt_list_page_btn = 0x7f0700c3;

      public static int hiad_pause = 0x7f0700c4;

      public static int hiad_play = 0x7f0700c5;

      public static int hiad_scan = 0x7f0700c6;

      public static int hiad_selector_bg_btn_continue = 0x7f0700c7;

      public static int hiad_selector_ic_sound_check = 0x7f0700c8;

      public static int hiad_shake_phone = 0x7f0700c9;

      public static int hiad_splash_circle_bg = 0x7f0700ca;

      public static int hiad_splash_pro_bg = 0x7f0700cb;

      public static int hiad_splash_pro_bg_scan = 0x7f0700cc;

      public static int hiad_swipe_arrow = 0x7f0700cd;

      public static int hiad_video_buffer_progress = 0x7f0700ce;

      public static int hiad_video_mute = 0x7f0700cf;

      public static int hiad_video_unmute = 0x7f0700d0;

      public static int ic_arrow_back_black_24 = 0x7f0700d1;

      public static int ic_arrow_down_24dp = 0x7f0700d2;

      public static int ic_call_answer = 0x7f0700d3;

      public static int ic_call_answer_low = 0x7f0700d4;

      public static int ic_call_answer_video = 0x7f0700d5;

      public static int ic_call_answer_video_low = 0x7f0700d6;

      public static int ic_call_decline = 0x7f0700d7;

      public static int ic_call_decline_low = 0x7f0700d8;

      public static int ic_clear_black_24 = 0x7f0700d9;

      public static int ic_clock_black_24dp = 0x7f0700da;

      public static int ic_keyboard_black_24dp = 0x7f0700db;

      public static int ic_m3_chip_check = 0x7f0700dc;

      public static int ic_m3_chip_checked_circle = 0x7f0700dd;

      public static int ic_m3_chip_close = 0x7f0700de;

      public static int ic_mtrl_checked_circle = 0x7f0700df;

      public static int ic_mtrl_chip_checked_black = 0x7f0700e0;

      public static int ic_mtrl_chip_checked_circle = 0x7f0700e1;

      public static int ic_mtrl_chip_close_circle = 0x7f0700e2;

      public static int ic_search_black_24 = 0x7f0700e3;

      public static int icon_more = 0x7f0700e4;

      public static int icon_qq = 0x7f0700e5;

      public static int icon_qq_qzone = 0x7f0700e6;

      public static int icon_weibo = 0x7f0700e7;

      public static int icon_welink = 0x7f0700e8;

      public static int icon_wx = 0x7f0700e9;

      public static int icon_wx_moments = 0x7f0700ea;

      public static int image_select_item_pai = 0x7f0700eb;

      public static int js_feedback_input = 0x7f0700ec;

      public static int js_feedback_rb = 0x7f0700ed;

      public static int js_feedback_select = 0x7f0700ee;

      public static int live_loading_anim = 0x7f0700ef;

      public static int live_loading_background = 0x7f0700f0;

      public static int m3_appbar_background = 0x7f0700f1;

      /**
       * The m3_ and plain variants, such as m3_avd_hide_password (0xf2) and avd_hide_password (0x82),
       * are separate entries with separate ids. Code picking one over the other selects a different
       * drawable.
       */
      public static int m3_avd_hide_password = 0x7f0700f2;

      public static int m3_avd_show_password = 0x7f0700f3;

      public static int m3_bottom_sheet_drag_handle = 0x7f0700f4;

      public static int m3_password_eye = 0x7f0700f5;

      public static int m3_popupmenu_background_overlay = 0x7f0700f6;

      public static int m3_radiobutton_ripple = 0x7f0700f7;

      public static int m3_selection_control_ripple = 0x7f0700f8;

      public static int m3_tabs_background = 0x7f0700f9;

      public static int m3_tabs_line_indicator = 0x7f0700fa;

      public static int m3_tabs_rounded_line_indicator = 0x7f0700fb;

      public static int m3_tabs_transparent_background = 0x7f0700fc;

      /**
       * Six indices, 0xfd through 0x102, are skipped between m3_tabs_transparent_background and this
       * entry.
       */
      public static int material_cursor_drawable = 0x7f070103;

      public static int material_ic_calendar_black_24dp = 0x7f070104;

      public static int material_ic_clear_black_24dp = 0x7f070105;

      public static int material_ic_edit_black_24dp = 0x7f070106;

      public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f070107;

      public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f070108;

      public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070109;

      public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f07010a;

      public static int material_ic_menu_arrow_down_black_24dp = 0x7f07010b;

      public static int material_ic_menu_arrow_up_black_24dp = 0x7f07010c;

      public static int mtrl_bottomsheet_drag_handle = 0x7f07010d;

      /**
       * The mtrl_checkbox_button_* and mtrl_switch_thumb_* names below are separate resources with
       * separate ids. Entries whose names pair two states are distinct from the single-state entries,
       * so swapping one for the other loads a different drawable.
       */
      public static int mtrl_checkbox_button = 0x7f07010e;

      public static int mtrl_checkbox_button_checked_unchecked = 0x7f07010f;

      public static int mtrl_checkbox_button_icon = 0x7f070110;

      public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070111;

      public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070112;

      public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070113;

      public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070114;

      public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f070115;

      public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f070116;

      public static int mtrl_checkbox_button_unchecked_checked = 0x7f070117;

      public static int mtrl_dialog_background = 0x7f070118;

      public static int mtrl_dropdown_arrow = 0x7f070119;

      public static int mtrl_ic_arrow_drop_down = 0x7f07011a;

      public static int mtrl_ic_arrow_drop_up = 0x7f07011b;

      public static int mtrl_ic_cancel = 0x7f07011c;

      public static int mtrl_ic_check_mark = 0x7f07011d;

      public static int mtrl_ic_checkbox_checked = 0x7f07011e;

      public static int mtrl_ic_checkbox_unchecked = 0x7f07011f;

      public static int mtrl_ic_error = 0x7f070120;

      public static int mtrl_ic_indeterminate = 0x7f070121;

      public static int mtrl_navigation_bar_item_background = 0x7f070122;

      public static int mtrl_popupmenu_background = 0x7f070123;

      public static int mtrl_popupmenu_background_overlay = 0x7f070124;

      public static int mtrl_switch_thumb = 0x7f070125;

      public static int mtrl_switch_thumb_checked = 0x7f070126;

      public static int mtrl_switch_thumb_checked_pressed = 0x7f070127;

      public static int mtrl_switch_thumb_checked_unchecked = 0x7f070128;

      public static int mtrl_switch_thumb_pressed = 0x7f070129;

      public static int mtrl_switch_thumb_pressed_checked = 0x7f07012a;

      public static int mtrl_switch_thumb_pressed_unchecked = 0x7f07012b;

      public static int mtrl_switch_thumb_unchecked = 0x7f07012c;

      public static int mtrl_switch_thumb_unchecked_checked = 0x7f07012d;

      public static int mtrl_switch_thumb_unchecked_pressed = 0x7f07012e;

      public static int mtrl_switch_track = 0x7f07012f;

      public static int mtrl_switch_track_decoration = 0x7f070130;

      public static int mtrl_tabs_default_indicator = 0x7f070131;

      public static int my_progress_dialog_bg = 0x7f070132;

      public static int navigation_empty_icon = 0x7f070133;

      public static int notification_action_background = 0x7f070134;

      public static int notification_bg = 0x7f070135;

      public static int notification_bg_low = 0x7f070136;

      public static int notification_bg_low_normal = 0x7f070137;

      public static int notification_bg_low_pressed = 0x7f070138;

      public static int notification_bg_normal = 0x7f070139;

      public static int notification_bg_normal_pressed = 0x7f07013a;

      public static int notification_icon_background = 0x7f07013b;

      public static int notification_template_icon_bg = 0x7f07013c;

      public static int notification_template_icon_low_bg = 0x7f07013d;

      public static int notification_tile_bg = 0x7f07013e;

      public static int notify_panel_notification_icon_bg = 0x7f07013f;

      public static int permission_dialog_content = 0x7f070140;

      public static int preference_list_divider_material = 0x7f070141;

      /**
       * Four indices, 0x142 through 0x145, are skipped after preference_list_divider_material (0x141).
       */
      public static int sign_up_agree = 0x7f070146;

      public static int sign_up_input = 0x7f070147;

      public static int test_level_drawable = 0x7f070148;

      /**
       * Index 0x149 is skipped between test_level_drawable (0x148) and this entry.
       */
      public static int tip_permission_dialog_content = 0x7f07014a;

      public static int tooltip_frame_dark = 0x7f07014b;

      public static int tooltip_frame_light = 0x7f07014c;

      public static int tt_ad_download_progress_bar_horizontal = 0x7f07014d;

      public static int tt_ad_logo = 0x7f07014e;

      public static int tt_ad_logo_backup = 0x7f07014f;

      public static int tt_ad_logo_new = 0x7f070150;

      public static int tt_ad_logo_small = 0x7f070151;

      public static int tt_ad_skip_btn_bg = 0x7f070152;

      public static int tt_adapter_baidu_logo = 0x7f070153;

      public static int tt_adapter_gdt_logo = 0x7f070154;

      public static int tt_adapter_ks_logo = 0x7f070155;

      public static int tt_app_detail_back_btn = 0x7f070156;

      public static int tt_app_detail_black = 0x7f070157;

      public static int tt_app_detail_info = 0x7f070158;

      public static int tt_appdownloader_action_bg = 0x7f070159;

      public static int tt_appdownloader_action_new_bg = 0x7f07015a;

      public static int tt_appdownloader_ad_detail_download_progress = 0x7f07015b;

      public static int tt_appdownloader_detail_download_success_bg = 0x7f07015c;

      public static int tt_appdownloader_download_progress_bar_horizontal = 0x7f07015d;

      public static int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f07015e;

      public static int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f07015f;

      public static int tt_arrow_down = 0x7f070160;

      public static int tt_arrow_left = 0x7f070161;

      public static int tt_arrow_right = 0x7f070162;

      public static int tt_arrow_up = 0x7f070163;

      public static int tt_back_video = 0x7f070164;

      public static int tt_blue_hand = 0x7f070165;

      public static int tt_browser_progress_style = 0x7f070166;

      public static int tt_close_btn = 0x7f070167;

      public static int tt_close_move_details_normal = 0x7f070168;

      public static int tt_copy_privacy_url_btn = 0x7f070169;

      public static int tt_coupon_bg = 0x7f07016a;

      public static int tt_dislike_icon = 0x7f07016b;

      /**
       * A trailing digit, as in tt_dislike_icon2, makes a separate resource name. It sorts after the
       * undigited name, so it receives the next index (0x16c after 0x16b).
       */
      public static int tt_dislike_icon2 = 0x7f07016c;

      public static int tt_dislike_icon_inter_night = 0x7f07016d;

      public static int tt_dislike_icon_night = 0x7f07016e;

      public static int tt_download_btn_bg = 0x7f07016f;

      public static int tt_download_dialog_btn_bg = 0x7f070170;

      public static int tt_ecomm_page_backup_img = 0x7f070171;

      public static int tt_ecomm_page_btn_bg = 0x7f070172;

      public static int tt_ecomm_page_line = 0x7f070173;

      public static int tt_enlarge_video = 0x7f070174;

      public static int tt_forward_video = 0x7f070175;

      public static int tt_ic_back_light = 0x7f070176;

      public static int tt_ic_top_again_bg = 0x7f070177;

      public static int tt_ic_top_arrow_right = 0x7f070178;

      public static int tt_icon_live_video = 0x7f070179;

      public static int tt_im_fs_handle = 0x7f07017a;

      public static int tt_im_fs_tip = 0x7f07017b;

      public static int tt_live_ad_loading_btn_status = 0x7f07017c;

      public static int tt_live_ad_status_icon = 0x7f07017d;

      public static int tt_live_avatar_bg = 0x7f07017e;

      public static int tt_live_feed_status_icon = 0x7f07017f;

      public static int tt_live_icon_red = 0x7f070180;

      public static int tt_live_loading = 0x7f070181;

      public static int tt_live_video_loading_progress = 0x7f070182;

      public static int tt_lu_backup_img = 0x7f070183;

      public static int tt_mute = 0x7f070184;

      public static int tt_new_pause_video = 0x7f070185;

      public static int tt_new_play_video = 0x7f070186;

      public static int tt_normalscreen_loading = 0x7f070187;

      public static int tt_open_app_detail_download_btn_bg = 0x7f070188;

      public static int tt_open_app_detail_list_item = 0x7f070189;

      public static int tt_play_movebar_textpage = 0x7f07018a;

      public static int tt_playable_btn_bk = 0x7f07018b;

      public static int tt_playable_game_icon = 0x7f07018c;

      public static int tt_ratingbar_empty_star2 = 0x7f07018d;

      public static int tt_ratingbar_full_star2 = 0x7f07018e;

      public static int tt_refreshing_video_textpage = 0x7f07018f;

      public static int tt_refreshing_video_textpage_normal = 0x7f070190;

      public static int tt_refreshing_video_textpage_pressed = 0x7f070191;

      public static int tt_retain_gift = 0x7f070192;

      public static int tt_reward_again_gift = 0x7f070193;

      public static int tt_reward_auth_gold_icon = 0x7f070194;

      public static int tt_reward_box_time_bg = 0x7f070195;

      public static int tt_reward_browse_multi_icon = 0x7f070196;

      public static int tt_reward_chest_box = 0x7f070197;

      public static int tt_reward_chest_btn_bg = 0x7f070198;

      public static int tt_reward_chest_gift2 = 0x7f070199;

      public static int tt_reward_chest_gift_open2 = 0x7f07019a;

      public static int tt_reward_chest_tip = 0x7f07019b;

      public static int tt_reward_coin = 0x7f07019c;

      public static int tt_reward_dislike_icon = 0x7f07019d;

      public static int tt_reward_full_feedback = 0x7f07019e;

      public static int tt_reward_full_mute = 0x7f07019f;

      public static int tt_reward_full_unmute = 0x7f0701a0;

      public static int tt_right_arrow = 0x7f0701a1;

      public static int tt_saas_close = 0x7f0701a2;

      public static int tt_shadow_fullscreen_top = 0x7f0701a3;

      public static int tt_shop_page_red_bag = 0x7f0701a4;

      public static int tt_shop_page_return = 0x7f0701a5;

      public static int tt_shrink_fullscreen = 0x7f0701a6;

      public static int tt_shrink_video = 0x7f0701a7;

      public static int tt_skip_btn = 0x7f0701a8;

      public static int tt_splash_ad_backup_bg = 0x7f0701a9;

      public static int tt_splash_ad_backup_btn_bg = 0x7f0701aa;

      public static int tt_splash_arrow = 0x7f0701ab;

      public static int tt_splash_card_btn_bg = 0x7f0701ac;

      public static int tt_splash_card_close = 0x7f0701ad;

      public static int tt_splash_card_feedback_bg = 0x7f0701ae;

      public static int tt_splash_card_shake = 0x7f0701af;

      public static int tt_splash_click_bar_go = 0x7f0701b0;

      public static int tt_splash_hand = 0x7f0701b1;

      public static int tt_splash_hand2 = 0x7f0701b2;

      public static int tt_splash_hand3 = 0x7f0701b3;

      public static int tt_splash_mute = 0x7f0701b4;

      public static int tt_splash_rock = 0x7f0701b5;

      public static int tt_splash_shake_hand = 0x7f0701b6;

      public static int tt_splash_slide_right_bg = 0x7f0701b7;

      public static int tt_splash_slide_right_circle = 0x7f0701b8;

      public static int tt_splash_slide_up_10 = 0x7f0701b9;

      public static int tt_splash_slide_up_arrow = 0x7f0701ba;

      public static int tt_splash_slide_up_bg = 0x7f0701bb;

      public static int tt_splash_slide_up_circle = 0x7f0701bc;

      public static int tt_splash_slide_up_finger = 0x7f0701bd;

      public static int tt_splash_twist = 0x7f0701be;

      public static int tt_splash_unlock_btn_bg = 0x7f0701bf;

      public static int tt_splash_unlock_icon_empty = 0x7f0701c0;

      public static int tt_splash_unlock_image_arrow = 0x7f0701c1;

      public static int tt_splash_unlock_image_go = 0x7f0701c2;

      public static int tt_splash_unmute = 0x7f0701c3;

      public static int tt_star = 0x7f0701c4;

      public static int tt_star_empty_bg = 0x7f0701c5;

      public static int tt_star_full_bg = 0x7f0701c6;

      public static int tt_star_thick = 0x7f0701c7;

      public static int tt_stop_movebar_textpage = 0x7f0701c8;

      public static int tt_suggestion_logo = 0x7f0701c9;

      public static int tt_tooltip_people = 0x7f0701ca;

      public static int tt_ugen_back = 0x7f0701cb;

      /**
       * tt_ugen_close (0x1cc) and tt_close_btn (0x167) are distinct ids despite their similar names.
       * Each call site must keep the one it means.
       */
      public static int tt_ugen_close = 0x7f0701cc;

      public static int tt_ugen_logo = 0x7f0701cd;

      public static int tt_ugen_muted = 0x7f0701ce;

      public static int tt_ugen_rating_star = 0x7f0701cf;

      public static int tt_ugen_unmuted = 0x7f0701d0;

      public static int tt_unmute = 0x7f0701d1;

      public static int tt_user = 0x7f0701d2;

      public static int tt_video_close_drawable = 0x7f0701d3;

      public static int tt_video_loading_progress_bar = 0x7f0701d4;

      public static int tt_white_hand = 0x7f0701d5;

      public static int tt_white_righterbackicon_titlebar = 0x7f0701d6;

      public static int tt_white_slide_up = 0x7f0701d7;

      public static int tt_wriggle_union = 0x7f0701d8;

      public static int tt_wriggle_union_white = 0x7f0701d9;

      public static int ttdownloader_bg_appinfo_btn = 0x7f0701da;

      public static int ttdownloader_bg_appinfo_dialog = 0x7f0701db;

      public static int ttdownloader_bg_button_blue_corner = 0x7f0701dc;

      public static int ttdownloader_bg_kllk_btn1 = 0x7f0701dd;

      public static int ttdownloader_bg_kllk_btn2 = 0x7f0701de;

      public static int ttdownloader_bg_transparent = 0x7f0701df;

      public static int ttdownloader_bg_white_corner = 0x7f0701e0;

      public static int ttdownloader_dash_line = 0x7f0701e1;

      public static int ttdownloader_icon_back_arrow = 0x7f0701e2;

      public static int ttdownloader_icon_download = 0x7f0701e3;

      public static int ttdownloader_icon_yes = 0x7f0701e4;

      public static int ucrop_crop = 0x7f0701e5;

      public static int ucrop_ic_angle = 0x7f0701e6;

      public static int ucrop_ic_crop = 0x7f0701e7;

      public static int ucrop_ic_crop_unselected = 0x7f0701e8;

      public static int ucrop_ic_cross = 0x7f0701e9;

      public static int ucrop_ic_done = 0x7f0701ea;

      public static int ucrop_ic_next = 0x7f0701eb;

      public static int ucrop_ic_reset = 0x7f0701ec;

      public static int ucrop_ic_rotate = 0x7f0701ed;

      public static int ucrop_ic_rotate_unselected = 0x7f0701ee;

      public static int ucrop_ic_scale = 0x7f0701ef;

      public static int ucrop_ic_scale_unselected = 0x7f0701f0;

      public static int ucrop_rotate = 0x7f0701f1;

      public static int ucrop_scale = 0x7f0701f2;

      public static int ucrop_shadow_upside = 0x7f0701f3;

      public static int ucrop_vector_ic_crop = 0x7f0701f4;

      public static int ucrop_vector_loader = 0x7f0701f5;

      public static int ucrop_vector_loader_animated = 0x7f0701f6;

      public static int ucrop_wrapper_controls_shape = 0x7f0701f7;

      public static int user_content = 0x7f0701f8;

      public static int vip_content = 0x7f0701f9;

      public static int vip_item_vip_bg = 0x7f0701fa;

      /**
       * This is the last and highest entry. Its index 0x01fb is 507, so this class covers indices 40
       * through 507 with the gaps noted above.
       */
      public static int zuan_item_btn = 0x7f0701fb;
    }

    /**
     * Layouts of the VIP page; pinned in res/values/public.xml.
     */
    public static final class layout {
        private layout() {
        }

        public static int vip_activity = 0x7f0b0100;
        public static int vip_item_vip = 0x7f0b0101;
    }

    /**
     * View ids read by VipActivity and its binding; pinned in res/values/public.xml.
     */
    public static final class id {
        private id() {
        }

        public static int layout_ali_pay = 0x7f0a0004;
        public static int layout_item = 0x7f0a0005;
        public static int layout_wx_pay = 0x7f0a0006;
        public static int recycler_view = 0x7f0a0007;
        public static int toolbar = 0x7f0a0009;
        public static int tv_notice = 0x7f0a000b;
        public static int tv_old_price = 0x7f0a000c;
        public static int tv_price = 0x7f0a000d;
        public static int tv_title = 0x7f0a0010;
    }
}
