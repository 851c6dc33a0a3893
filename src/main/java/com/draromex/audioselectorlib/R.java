package com.draromex.audioselectorlib;

public final class R {

    /**
     * Drawable resources
     */
    public static final class drawable {
        private drawable() {
        }

        public static int abc_ab_share_pack_mtrl_alpha = 0x7f070028;
        public static int abc_action_bar_item_background_material = 0x7f070029;
        public static int abc_btn_borderless_material = 0x7f07002a;
        public static int abc_btn_check_material = 0x7f07002b;
        public static int abc_btn_check_material_anim = 0x7f07002c;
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
        public static int ad_share_dialog_bg = 0x7f070077;
        public static int all_back = 0x7f07007a;
        public static int all_chk_checked = 0x7f07007b;
        public static int all_chk_normal = 0x7f07007c;
        public static int all_close = 0x7f07007d;
        public static int all_dashed_line = 0x7f07007e;
        public static int all_dialog_bg = 0x7f07007f;
        public static int all_done = 0x7f070080;
        public static int audio_recorder_dialog_bg = 0x7f070081;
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
        public static int live_loading_anim = 0x7f0700ef;
        public static int live_loading_background = 0x7f0700f0;
        public static int m3_appbar_background = 0x7f0700f1;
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
        public static int test_level_drawable = 0x7f070148;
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

    }

    /**
     * Integer IDs of layout resources, one public static field per layout name. Pass the field, not
     * its number, to setContentView or a LayoutInflater. Read the field at the point of use; don't
     * cache or hard-code the hex value.
     */
    public static final class layout {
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
      private layout() {}
    }

    public static final class menu {
      /**
       * Type byte 0x0d marks menu IDs. Inflate this one with a MenuInflater.
       */
      public static int audio_select = 0x7f0d0000;

      private menu() {}
    }

    public static final class mipmap {
      /**
       * Type byte 0x0e marks mipmap IDs. Entries skip from 0x14 to 0x1d, so don't derive IDs
       * arithmetically.
       */
      public static int all_image_error = 0x7f0e000e;

      public static int all_image_place = 0x7f0e000f;

      public static int audio_recorder_dialog_start = 0x7f0e0010;

      public static int audio_recorder_dialog_stop = 0x7f0e0011;

      public static int audio_select_item_icon = 0x7f0e0012;

      public static int audio_select_item_start = 0x7f0e0013;

      public static int audio_select_item_stop = 0x7f0e0014;

      public static int launcher = 0x7f0e001d;

      public static int live_loading = 0x7f0e001e;

      public static int live_loading_cancel = 0x7f0e001f;

      public static int native_ad_adapter_item_normal_menu = 0x7f0e003b;

      public static int native_ad_adapter_item_normal_view = 0x7f0e003c;

      private mipmap() {}
    }

    public static final class plurals {
      /**
       * Type byte 0x0f marks plurals. Resolve with getQuantityString, which needs a count to pick a
       * form.
       */
      public static int hiad_dismiss_dilaog = 0x7f0f0000;

      public static int hiad_no_prompt_in_days = 0x7f0f0001;

      public static int hiad_reward_countdown = 0x7f0f0002;

      public static int mtrl_badge_content_description = 0x7f0f0003;

      private plurals() {}
    }

    public static final class raw {
      /**
       * Type byte 0x10 marks raw resources. Read the file through Resources.openRawResource with this
       * ID.
       */
      public static int zeus_keep_res_live = 0x7f100000;

      private raw() {}
    }

    public static final class xml {
      /**
       * Type byte 0x14 marks XML resources. Resources.getXml returns an XmlResourceParser for them.
       */
      public static int pangle_file_paths = 0x7f140000;

      public static int provide_file_path = 0x7f140001;

      private xml() {}
    }

    /**
     * View ids read by this library's code and bindings; pinned in res/values/public.xml.
     */
    public static final class id {
        private id() {
        }

        public static int done = 0x7f0a0000;
        public static int iv_image = 0x7f0a0001;
        public static int iv_start = 0x7f0a0002;
        public static int iv_stop = 0x7f0a0003;
        public static int rv_audio = 0x7f0a0008;
        public static int toolbar = 0x7f0a0009;
        public static int tv_duration = 0x7f0a000a;
        public static int tv_selected = 0x7f0a000e;
        public static int tv_tip = 0x7f0a000f;
        public static int tv_title = 0x7f0a0010;
        public static int tv_top = 0x7f0a0011;
    }

    public static final class attr {
        private attr() {
        }

        public static int colorPrimary = 0x7f010000;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f130000;
    }
}
