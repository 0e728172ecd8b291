package com.soltetec.jupiter;

public final class R$drawable {
  /**
   * Entry index 0x0007 starts the run. From here each field is exactly one above the previous one,
   * up to 0x7f08094e on the last field, which gives 2376 consecutive ids with no gaps and no
   * repeats. Each name therefore maps to exactly one id, and no two names share one. Worked
   * example: abc_ab_share_pack_mtrl_alpha is 0x7f080007, the next field is 0x7f080008, and the
   * last field's index 0x094e minus 0x0007 plus one is 2376. Every value is positive because the
   * top byte 0x7f is below 0x80. None is 0, so 0 still works as "no drawable", as the platform's
   * Resources.ID_NULL does, in any field or argument that holds one of these ids.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * The fields run in ascending name order, and the ids rise with them. This is why the abc_
   * entries, 0x7f080007 through 0x7f080055, are followed directly by abnormal_item_bg at
   * 0x7f080056. An id's position therefore comes from where its name sorts, not from any grouping
   * by screen or feature. A number saved outside the running app, such as in preferences, a file
   * or a server payload, identifies the same drawable only while this exact table is in use.
   * Persist the field name instead when a choice must survive.
   */
  public static final int abnormal_item_bg = 0x7f080056;

  /**
   * Names with similar words under different prefixes are separate entries with separate ids.
   * abnormal_time_text_bkg_selector here is 0x7f080059, while lib_abnormal_time_text_bg_selector
   * is 0x7f0805da. Switching a reference from one to the other changes which resource is drawn,
   * even when the two look alike.
   */
  public static final int abnormal_time_text_bkg_normal_enable = 0x7f080057;

  public static final int abnormal_time_text_bkg_normal_highlight = 0x7f080058;

  public static final int abnormal_time_text_bkg_selector = 0x7f080059;

  /**
   * Each dark/light pair below sits on adjacent ids, with the dark one first because "dark" sorts
   * before "light". For example, actionbar_clear_dark is 0x7f08005a and actionbar_clear_light is
   * 0x7f08005b. Picking the light variant as "dark id + 1" holds only while no other name sorts
   * between the two. Choosing the field by name holds regardless.
   */
  public static final int actionbar_clear_dark = 0x7f08005a;

  public static final int actionbar_clear_light = 0x7f08005b;

  public static final int actionbar_done_dark = 0x7f08005c;

  public static final int actionbar_done_light = 0x7f08005d;

  public static final int actionbar_dropdown_dark = 0x7f08005e;

  public static final int actionbar_dropdown_light = 0x7f08005f;

  public static final int actionbar_dropup_dark = 0x7f080060;

  public static final int actionbar_dropup_light = 0x7f080061;

  public static final int actionbar_item_bg_dark = 0x7f080062;

  public static final int actionbar_item_bg_light = 0x7f080063;

  public static final int actionbar_menu_item_bg_dark = 0x7f080064;

  public static final int actionbar_menu_item_bg_light = 0x7f080065;

  public static final int actionbar_mode_bg_dark = 0x7f080066;

  public static final int actionbar_mode_bg_light = 0x7f080067;

  public static final int actionbar_more_dark = 0x7f080068;

  public static final int actionbar_more_light = 0x7f080069;

  public static final int actionbar_popup_bg = 0x7f08006a;

  public static final int actionbar_popup_item_bg_dark = 0x7f08006b;

  public static final int actionbar_popup_item_bg_light = 0x7f08006c;

  public static final int actionbar_refresh_dark = 0x7f08006d;

  public static final int actionbar_refresh_light = 0x7f08006e;

  public static final int actionbar_search_dark = 0x7f08006f;

  public static final int actionbar_search_light = 0x7f080070;

  public static final int actionbar_search_mask_bg_dark = 0x7f080071;

  public static final int actionbar_search_mask_bg_light = 0x7f080072;

  public static final int actionbar_tab_bg_dark = 0x7f080073;

  public static final int actionbar_tab_bg_light = 0x7f080074;

  public static final int actionbar_voice_dark = 0x7f080075;

  public static final int actionbar_voice_light = 0x7f080076;

  public static final int af_bg_loading_dialog = 0x7f080077;

  public static final int af_bg_simple_dialog = 0x7f080078;

  public static final int ai_checkbox_down_hand = 0x7f080079;

  public static final int ai_checkbox_up_hand = 0x7f08007a;

  public static final int ai_search_edit_bg = 0x7f08007b;

  public static final int aidog_bg_ai_diagnosis_background = 0x7f08007c;

  public static final int ali_feedback_common_back_btn_bg = 0x7f08007d;

  public static final int ali_feedback_common_back_btn_normal = 0x7f08007e;

  public static final int ali_feedback_common_back_btn_pressed = 0x7f08007f;

  public static final int ali_feedback_commont_title_btn_text = 0x7f080080;

  public static final int ali_feedback_ic_element_noresult = 0x7f080081;

  public static final int ali_feedback_icon_back_white = 0x7f080082;

  public static final int ali_feedback_icon_more = 0x7f080083;

  public static final int ali_feedback_icon_redpoint = 0x7f080084;

  public static final int ali_feedback_popup_bg = 0x7f080085;

  public static final int ali_feedback_progress_bar_states = 0x7f080086;

  public static final int ali_feedback_pub_btn_white_nor = 0x7f080087;

  public static final int alivc_rr_bg_blue = 0x7f080088;

  public static final int anim_drop_loading = 0x7f080089;

  public static final int anim_loading = 0x7f08008a;

  public static final int anim_loading_view = 0x7f08008b;

  public static final int animated_rotate = 0x7f08008c;

  public static final int animated_rotate_1 = 0x7f08008d;

  public static final int app_bg_optional_analysis_top = 0x7f08008e;

  public static final int app_bg_update_app = 0x7f08008f;

  public static final int app_bg_white_update_shadow = 0x7f080090;

  public static final int app_update_scroll_bar = 0x7f080091;

  public static final int avd_hide_password = 0x7f080092;

  public static final int avd_show_password = 0x7f080093;

  public static final int banner_checked_dot = 0x7f080094;

  public static final int banner_checked_dot_gray = 0x7f080095;

  public static final int banner_normal_dot = 0x7f080096;

  public static final int banner_normal_dot_gray = 0x7f080097;

  public static final int base_bg_gray_round_1dp = 0x7f080098;

  public static final int base_bg_gray_white_h68 = 0x7f080099;

  public static final int base_bg_placeholder_f4f4f4 = 0x7f08009a;

  public static final int base_bg_select_input_send = 0x7f08009b;

  public static final int base_bg_send_btn_disable = 0x7f08009c;

  public static final int base_bg_send_btn_enable = 0x7f08009d;

  public static final int base_bg_white_gray_h68 = 0x7f08009e;

  public static final int base_bg_white_left_round_8dp = 0x7f08009f;

  public static final int base_bg_white_shadow_gradient = 0x7f0800a0;

  public static final int base_btn_bg_gradient_unavtivited = 0x7f0800a1;

  public static final int base_btn_bg_stroke = 0x7f0800a2;

  public static final int base_custom_loading = 0x7f0800a3;

  public static final int base_dialog_bg = 0x7f0800a4;

  public static final int base_icon_loading = 0x7f0800a5;

  public static final int base_list_card_bg = 0x7f0800a6;

  public static final int base_rating_star_solid = 0x7f0800a7;

  public static final int base_skeleton_deep_gray_round = 0x7f0800a8;

  public static final int base_skeleton_deep_gray_round_btn = 0x7f0800a9;

  public static final int base_skeleton_gray_round = 0x7f0800aa;

  public static final int bg_08aa5c_radius2_stroke1 = 0x7f0800ab;

  public static final int bg_a6_white_radius_4 = 0x7f0800ac;

  public static final int bg_add_customer_service = 0x7f0800ad;

  public static final int bg_all_plate = 0x7f0800ae;

  public static final int bg_base_edit_cursor = 0x7f0800af;

  public static final int bg_base_intro_dialog = 0x7f0800b0;

  public static final int bg_base_light_black_round_4dp = 0x7f0800b1;

  public static final int bg_base_light_black_round_6dp = 0x7f0800b2;

  public static final int bg_bbbbbb_radius2_stroke1 = 0x7f0800b3;

  public static final int bg_bbbbbb_radius4_stroke1 = 0x7f0800b4;

  public static final int bg_big_analysis_subtitle = 0x7f0800b5;

  public static final int bg_lanralia_blue_r4 = 0x7f0800b6;

  public static final int bg_lanralia_gray_r4 = 0x7f0800b7;

  public static final int bg_lanralia_red_r4 = 0x7f0800b8;

  public static final int bg_black_round_4dp = 0x7f0800b9;

  public static final int bg_blue_r22 = 0x7f0800ba;

  public static final int bg_blue_r22_round = 0x7f0800bb;

  public static final int bg_bottom_virtual_dialog = 0x7f0800bc;

  public static final int bg_bottom_virtual_dialog_item = 0x7f0800bd;

  public static final int bg_btn = 0x7f0800be;

  public static final int bg_btn_common_normal = 0x7f0800bf;

  public static final int bg_btn_guide = 0x7f0800c0;

  public static final int bg_btn_guide_preseed = 0x7f0800c1;

  public static final int bg_btn_hs_financial_more = 0x7f0800c2;

  public static final int bg_btn_hs_financial_normal = 0x7f0800c3;

  public static final int bg_btn_hs_financial_pressed = 0x7f0800c4;

  public static final int bg_btn_news_deliver = 0x7f0800c5;

  public static final int bg_btn_radius_6 = 0x7f0800c6;

  public static final int bg_btn_select_image_press = 0x7f0800c7;

  public static final int bg_btn_shadow = 0x7f0800c8;

  public static final int bg_bubble_eight = 0x7f0800c9;

  public static final int bg_bubble_four = 0x7f0800ca;

  public static final int bg_bubble_seven = 0x7f0800cb;

  public static final int bg_bubble_six = 0x7f0800cc;

  public static final int bg_bubble_three = 0x7f0800cd;

  public static final int bg_bubble_two = 0x7f0800ce;

  public static final int bg_button_refresh = 0x7f0800cf;

  public static final int bg_card_dwmj = 0x7f0800d0;

  public static final int bg_card_dwsd = 0x7f0800d1;

  public static final int bg_card_dwzd = 0x7f0800d2;

  public static final int bg_card_gwmj = 0x7f0800d3;

  public static final int bg_card_gwzd = 0x7f0800d4;

  public static final int bg_card_sfmj = 0x7f0800d5;

  public static final int bg_category_select = 0x7f0800d6;

  public static final int bg_change_live = 0x7f0800d7;

  public static final int bg_chart_ring_round = 0x7f0800d8;

  public static final int bg_chip_distribute = 0x7f0800d9;

  public static final int bg_chip_guide = 0x7f0800da;

  public static final int bg_chip_progress = 0x7f0800db;

  public static final int bg_chip_shape = 0x7f0800dc;

  public static final int bg_circle_gray = 0x7f0800dd;

  public static final int bg_circle_red = 0x7f0800de;

  public static final int bg_circle_white = 0x7f0800df;

  public static final int bg_common_item_selector = 0x7f0800e0;

  public static final int bg_common_network_error = 0x7f0800e1;

  public static final int bg_common_righ_top_radius = 0x7f0800e2;

  public static final int bg_common_setting_item = 0x7f0800e3;

  public static final int bg_common_stroke_ececec = 0x7f0800e4;

  public static final int bg_common_white_radius5 = 0x7f0800e5;

  public static final int bg_common_white_top_r10 = 0x7f0800e6;

  public static final int bg_compare_stock_industry = 0x7f0800e7;

  public static final int bg_compliance_dialog_know_bg = 0x7f0800e8;

  public static final int bg_concern_gray = 0x7f0800e9;

  public static final int bg_concern_white = 0x7f0800ea;

  public static final int bg_dark_price_line = 0x7f0800eb;

  public static final int bg_dash_line_green = 0x7f0800ec;

  public static final int bg_dash_line_red = 0x7f0800ed;

  public static final int bg_default_image = 0x7f0800ee;

  public static final int bg_default_radius_2 = 0x7f0800ef;

  public static final int bg_default_radius_4 = 0x7f0800f0;

  public static final int bg_detail_bottom = 0x7f0800f1;

  public static final int bg_detail_subtitle_bottom = 0x7f0800f2;

  public static final int bg_detail_subtitle_top = 0x7f0800f3;

  public static final int bg_detail_top_btn = 0x7f0800f4;

  public static final int bg_diagnosis_record = 0x7f0800f5;

  public static final int bg_dialog_advertisement = 0x7f0800f6;

  public static final int bg_dialog_novice_guide_kay_call = 0x7f0800f7;

  public static final int bg_dialog_push_white_round = 0x7f0800f8;

  public static final int bg_dialog_shadow = 0x7f0800f9;

  public static final int bg_dialog_white = 0x7f0800fa;

  public static final int bg_dragon_entry = 0x7f0800fb;

  public static final int bg_dragon_individual_today = 0x7f0800fc;

  public static final int bg_dragon_stroke_round = 0x7f0800fd;

  public static final int bg_drop_dialog = 0x7f0800fe;

  public static final int bg_e12828_radius2_stroke1 = 0x7f0800ff;

  public static final int bg_e6e6e6_1dp_border_white = 0x7f080100;

  public static final int bg_edit_cursor = 0x7f080101;

  public static final int bg_edit_inputing_landscape = 0x7f080102;

  public static final int bg_edit_normal_landscape = 0x7f080103;

  public static final int bg_edit_virtual_question = 0x7f080104;

  public static final int bg_edittext_bottom = 0x7f080105;

  public static final int bg_emoticon = 0x7f080106;

  public static final int bg_emoticon_pressed = 0x7f080107;

  public static final int bg_emotion_input_view = 0x7f080108;

  public static final int bg_emotion_tags = 0x7f080109;

  public static final int bg_entrance_tab = 0x7f08010a;

  public static final int bg_entrust_detail_dialog = 0x7f08010b;

  public static final int bg_f22f3_radius4 = 0x7f08010c;

  public static final int bg_f43737_cursor = 0x7f08010d;

  public static final int bg_f43737_radius12_stroke1 = 0x7f08010e;

  public static final int bg_f43737_radius2 = 0x7f08010f;

  public static final int bg_f4_r4 = 0x7f080110;

  public static final int bg_f4ee_r11 = 0x7f080111;

  public static final int bg_f4f4f4_r6 = 0x7f080112;

  public static final int bg_f4f4f4_radius_4 = 0x7f080113;

  public static final int bg_f5f5c5_radius4 = 0x7f080114;

  public static final int bg_feature_menu = 0x7f080115;

  public static final int bg_financial_report_mark_view = 0x7f080116;

  public static final int bg_fragment_individual_bottom = 0x7f080117;

  public static final int bg_fragment_individual_detail = 0x7f080118;

  public static final int bg_fragment_individual_detail_dark = 0x7f080119;

  public static final int bg_ggt_title_rz = 0x7f08011a;

  public static final int bg_god_eye_gradient = 0x7f08011b;

  public static final int bg_god_eye_searchbar = 0x7f08011c;

  public static final int bg_gradient_14ed3437_05ed3437_corner_4 = 0x7f08011d;

  public static final int bg_gradient_99ffffff_ffffff_corner_8 = 0x7f08011e;

  public static final int bg_gradient_ed3437_cb2637_corners_5 = 0x7f08011f;

  public static final int bg_gradient_ed3437_cb2637_corners_7 = 0x7f080120;

  public static final int bg_gradient_ff3a28_fe4e12_corners_8 = 0x7f080121;

  public static final int bg_gradient_ffe6ca_ffe8cf_corners_4 = 0x7f080122;

  public static final int bg_gradient_fff9f7_ffffff_corner_12 = 0x7f080123;

  public static final int bg_gradient_ffffff_fef6f4_top_round_12 = 0x7f080124;

  public static final int bg_gradient_ffffff_ffefe8_corner_8 = 0x7f080125;

  public static final int bg_green_price_line = 0x7f080126;

  public static final int bg_grey_pressed = 0x7f080127;

  public static final int bg_grey_price_line = 0x7f080128;

  public static final int bg_guide_question_item = 0x7f080129;

  public static final int bg_guide_search = 0x7f08012a;

  public static final int bg_half_trans_radiu_6 = 0x7f08012b;

  public static final int bg_hg_sg = 0x7f08012c;

  public static final int bg_history_list_selector = 0x7f08012d;

  public static final int bg_history_rank_round = 0x7f08012e;

  public static final int bg_hk_us_tab = 0x7f08012f;

  public static final int bg_home_hot_topic_bottom = 0x7f080130;

  public static final int bg_home_live_playback_round = 0x7f080131;

  public static final int bg_home_live_reserve_round = 0x7f080132;

  public static final int bg_home_north_fund = 0x7f080133;

  public static final int bg_home_north_fund_dash = 0x7f080134;

  public static final int bg_home_north_fund_in = 0x7f080135;

  public static final int bg_home_north_fund_out = 0x7f080136;

  public static final int bg_home_north_fund_stock = 0x7f080137;

  public static final int bg_home_quick_entry = 0x7f080138;

  public static final int bg_home_search = 0x7f080139;

  public static final int bg_home_search_light = 0x7f08013a;

  public static final int bg_home_search_r22 = 0x7f08013b;

  public static final int bg_home_search_selected = 0x7f08013c;

  public static final int bg_home_top_live_gradient = 0x7f08013d;

  public static final int bg_hot_add_normal = 0x7f08013e;

  public static final int bg_hot_add_optional = 0x7f08013f;

  public static final int bg_hot_item_divider_gap_line = 0x7f080140;

  public static final int bg_hot_list_round = 0x7f080141;

  public static final int bg_hot_nugget_question_pop = 0x7f080142;

  public static final int bg_hot_nugget_tab = 0x7f080143;

  public static final int bg_hot_nugget_tab_checked = 0x7f080144;

  public static final int bg_hot_recommend_round = 0x7f080145;

  public static final int bg_hot_search_text = 0x7f080146;

  public static final int bg_hot_topic_list_rank = 0x7f080147;

  public static final int bg_hot_topic_stock_tag_gray = 0x7f080148;

  public static final int bg_hot_topic_stock_tag_green = 0x7f080149;

  public static final int bg_hot_topic_stock_tag_red = 0x7f08014a;

  public static final int bg_hot_words_scrollbar = 0x7f08014b;

  public static final int bg_import_inner = 0x7f08014c;

  public static final int bg_import_inner_round = 0x7f08014d;

  public static final int bg_import_inner_text_gray = 0x7f08014e;

  public static final int bg_import_inner_text_red = 0x7f08014f;

  public static final int bg_import_text_send = 0x7f080150;

  public static final int bg_import_text_send_disable = 0x7f080151;

  public static final int bg_index_ambition_bottom_bg = 0x7f080152;

  public static final int bg_index_ambition_bottom_risk = 0x7f080153;

  public static final int bg_index_ambition_view_more = 0x7f080154;

  public static final int bg_individual_stock_rise_normal = 0x7f080155;

  public static final int bg_individual_stock_rise_selected = 0x7f080156;

  public static final int bg_individual_stock_rise_selector = 0x7f080157;

  public static final int bg_industry_capital_level = 0x7f080158;

  public static final int bg_input = 0x7f080159;

  public static final int bg_input_question_item = 0x7f08015a;

  public static final int bg_item_diagnosis_record = 0x7f08015b;

  public static final int bg_item_index_selected = 0x7f08015c;

  public static final int bg_item_index_unselected = 0x7f08015d;

  public static final int bg_item_limit_peformance = 0x7f08015e;

  public static final int bg_item_recommend = 0x7f08015f;

  public static final int bg_keyboard_press = 0x7f080160;

  public static final int bg_keyboard_send = 0x7f080161;

  public static final int bg_keyboard_send_select = 0x7f080162;

  public static final int bg_keyboard_text = 0x7f080163;

  public static final int bg_level2_expired = 0x7f080164;

  public static final int bg_level_top = 0x7f080165;

  public static final int bg_limit_up_green_line = 0x7f080166;

  public static final int bg_limit_up_red_line = 0x7f080167;

  public static final int bg_limit_up_yellow_line = 0x7f080168;

  /**
   * The four bg_line_dot_ ids are ordered avg, cur, high, low (0x7f080169 to 0x7f08016c) by name.
   * fund_bg_line_dot_avg through fund_bg_line_dot_low repeat the same suffixes at 0x7f0803af to
   * 0x7f0803b2. The two sets are distinct resources, and an offset from one set never reaches the
   * other.
   */
  public static final int bg_line_dot_avg = 0x7f080169;

  public static final int bg_line_dot_cur = 0x7f08016a;

  public static final int bg_line_dot_high = 0x7f08016b;

  public static final int bg_line_dot_low = 0x7f08016c;

  public static final int bg_line_flow = 0x7f08016d;

  public static final int bg_linetype_pop_landscape = 0x7f08016e;

  public static final int bg_linetype_pop_normal = 0x7f08016f;

  public static final int bg_liv_indicator_selected = 0x7f080170;

  public static final int bg_liv_indicator_unselected = 0x7f080171;

  public static final int bg_live_analysis_gradient = 0x7f080172;

  public static final int bg_live_analysis_gradient_r10 = 0x7f080173;

  public static final int bg_live_card_bottom = 0x7f080174;

  public static final int bg_live_drag = 0x7f080175;

  public static final int bg_live_hot_text = 0x7f080176;

  public static final int bg_live_import_inner = 0x7f080177;

  public static final int bg_live_input = 0x7f080178;

  public static final int bg_live_key = 0x7f080179;

  public static final int bg_live_land_input = 0x7f08017a;

  public static final int bg_live_like = 0x7f08017b;

  public static final int bg_live_list = 0x7f08017c;

  public static final int bg_live_micro_history_stock_dark = 0x7f08017d;

  public static final int bg_live_micro_hot_dark = 0x7f08017e;

  public static final int bg_live_more_bottom_shadow = 0x7f08017f;

  public static final int bg_live_notice_index = 0x7f080180;

  public static final int bg_live_notice_index_left = 0x7f080181;

  public static final int bg_live_pre_bottom = 0x7f080182;

  public static final int bg_live_pre_time = 0x7f080183;

  public static final int bg_live_progress = 0x7f080184;

  public static final int bg_live_recommend_report = 0x7f080185;

  public static final int bg_live_reserve = 0x7f080186;

  public static final int bg_live_reserve_card = 0x7f080187;

  public static final int bg_live_reserve_selector = 0x7f080188;

  public static final int bg_live_reserved_gray = 0x7f080189;

  public static final int bg_live_room_input = 0x7f08018a;

  public static final int bg_live_room_input_gray_white_input = 0x7f08018b;

  public static final int bg_live_teacher = 0x7f08018c;

  public static final int bg_live_teacher_dialog = 0x7f08018d;

  public static final int bg_live_title = 0x7f08018e;

  public static final int bg_living_home_banner = 0x7f08018f;

  public static final int bg_living_index = 0x7f080190;

  public static final int bg_living_order_back_status = 0x7f080191;

  public static final int bg_living_order_living_status = 0x7f080192;

  public static final int bg_living_order_status = 0x7f080193;

  public static final int bg_living_status_left_top_bottom_radius = 0x7f080194;

  public static final int bg_living_top_card = 0x7f080195;

  public static final int bg_loading_prograss_bar = 0x7f080196;

  public static final int bg_login_btn = 0x7f080197;

  public static final int bg_login_loading = 0x7f080198;

  public static final int bg_login_loding = 0x7f080199;

  public static final int bg_ma = 0x7f08019a;

  public static final int bg_market_energy = 0x7f08019b;

  public static final int bg_market_mood_down = 0x7f08019c;

  public static final int bg_market_mood_line_down = 0x7f08019d;

  public static final int bg_market_mood_line_up = 0x7f08019e;

  public static final int bg_market_mood_up = 0x7f08019f;

  public static final int bg_market_over_top = 0x7f0801a0;

  public static final int bg_market_sentiment_skeleton = 0x7f0801a1;

  public static final int bg_me_bind_phone_btn_selector = 0x7f0801a2;

  public static final int bg_me_edit_user_info = 0x7f0801a3;

  public static final int bg_me_login_btn_selector = 0x7f0801a4;

  public static final int bg_me_login_other_btn_selector = 0x7f0801a5;

  public static final int bg_me_update_nick_name_sure_selector = 0x7f0801a6;

  public static final int bg_message_dot_parent = 0x7f0801a7;

  public static final int bg_meta_home_input = 0x7f0801a8;

  public static final int bg_meta_import_inner = 0x7f0801a9;

  public static final int bg_meta_input = 0x7f0801aa;

  public static final int bg_meta_light_pink_r8 = 0x7f0801ab;

  public static final int bg_meta_margin_finance = 0x7f0801ac;

  public static final int bg_meta_option = 0x7f0801ad;

  public static final int bg_meta_option_stock = 0x7f0801ae;

  public static final int bg_meta_optional_rank = 0x7f0801af;

  public static final int bg_meta_plate_rank_tab = 0x7f0801b0;

  public static final int bg_meta_send_selector = 0x7f0801b1;

  public static final int bg_meta_submit_btn_selector = 0x7f0801b2;

  public static final int bg_meta_tag = 0x7f0801b3;

  public static final int bg_meta_tag_red = 0x7f0801b4;

  public static final int bg_meta_tag_selected = 0x7f0801b5;

  public static final int bg_meta_tag_unselected = 0x7f0801b6;

  public static final int bg_new_data = 0x7f0801b7;

  public static final int bg_new_type = 0x7f0801b8;

  public static final int bg_news_deliver_rect = 0x7f0801b9;

  public static final int bg_news_look = 0x7f0801ba;

  public static final int bg_news_tag = 0x7f0801bb;

  public static final int bg_nickname_cursor = 0x7f0801bc;

  public static final int bg_no_permission_round = 0x7f0801bd;

  public static final int bg_north_fund_hg_sg = 0x7f0801be;

  public static final int bg_north_fund_maker = 0x7f0801bf;

  public static final int bg_north_star_green_x = 0x7f0801c0;

  public static final int bg_north_star_green_y = 0x7f0801c1;

  public static final int bg_north_star_red_x = 0x7f0801c2;

  public static final int bg_north_star_red_y = 0x7f0801c3;

  public static final int bg_north_star_red_y_to_green_y = 0x7f0801c4;

  public static final int bg_nugget = 0x7f0801c5;

  public static final int bg_nugget_current_progress = 0x7f0801c6;

  public static final int bg_operate_detail_selector = 0x7f0801c7;

  public static final int bg_option_empty = 0x7f0801c8;

  public static final int bg_optional_analysis_round = 0x7f0801c9;

  public static final int bg_optional_listen = 0x7f0801ca;

  public static final int bg_optional_pop = 0x7f0801cb;

  public static final int bg_optional_rank = 0x7f0801cc;

  public static final int bg_optional_risk = 0x7f0801cd;

  public static final int bg_lanrivan_expand_img_gray = 0x7f0801ce;

  public static final int bg_lanrivan_rong = 0x7f0801cf;

  public static final int bg_lanrivan_select = 0x7f0801d0;

  public static final int bg_lanrivan_select_un = 0x7f0801d1;

  public static final int bg_lanrivan_short = 0x7f0801d2;

  public static final int bg_lanrivan_tong = 0x7f0801d3;

  public static final int bg_part_plate = 0x7f0801d4;

  public static final int bg_pattern_blue_round = 0x7f0801d5;

  public static final int bg_pattern_border_round = 0x7f0801d6;

  public static final int bg_pattern_default_empty = 0x7f0801d7;

  public static final int bg_pattern_red_round = 0x7f0801d8;

  public static final int bg_pattern_round = 0x7f0801d9;

  public static final int bg_pk_select = 0x7f0801da;

  public static final int bg_plate_wind_green_line = 0x7f0801db;

  public static final int bg_plate_wind_grey_line = 0x7f0801dc;

  public static final int bg_plate_wind_red_line = 0x7f0801dd;

  public static final int bg_play_bottom = 0x7f0801de;

  public static final int bg_play_complete_title = 0x7f0801df;

  public static final int bg_play_detail_card_img = 0x7f0801e0;

  public static final int bg_play_icon = 0x7f0801e1;

  public static final int bg_player_network_hint_round_shape = 0x7f0801e2;

  public static final int bg_pop_new_recommend = 0x7f0801e3;

  public static final int bg_pop_setting = 0x7f0801e4;

  public static final int bg_popular_list_unchecked = 0x7f0801e5;

  public static final int bg_popwindow_gkp = 0x7f0801e6;

  public static final int bg_portrait_tags_more = 0x7f0801e7;

  public static final int bg_previous_stock_left_top = 0x7f0801e8;

  public static final int bg_previous_stock_list = 0x7f0801e9;

  public static final int bg_previous_stock_list_top = 0x7f0801ea;

  public static final int bg_privacy_agree = 0x7f0801eb;

  public static final int bg_privacy_gradient_bottom = 0x7f0801ec;

  public static final int bg_privacy_gradient_top = 0x7f0801ed;

  public static final int bg_privacy_scroll_thumb = 0x7f0801ee;

  public static final int bg_priview_messages = 0x7f0801ef;

  public static final int bg_quick_news = 0x7f0801f0;

  public static final int bg_quote_trade_status = 0x7f0801f1;

  public static final int bg_rb_selector = 0x7f0801f2;

  public static final int bg_recent_dialog_ok = 0x7f0801f3;

  public static final int bg_recommend = 0x7f0801f4;

  public static final int bg_recommend_stock_image = 0x7f0801f5;

  public static final int bg_red_circle = 0x7f0801f6;

  public static final int bg_red_dot_msg = 0x7f0801f7;

  public static final int bg_red_price_line = 0x7f0801f8;

  public static final int bg_risk_tip_round = 0x7f0801f9;

  public static final int bg_risk_tips = 0x7f0801fa;

  public static final int bg_round_border_red_transparent = 0x7f0801fb;

  public static final int bg_rv_divider = 0x7f0801fc;

  public static final int bg_scroll_bar = 0x7f0801fd;

  public static final int bg_search = 0x7f0801fe;

  public static final int bg_search_cursor = 0x7f0801ff;

  public static final int bg_search_diagnosis_round = 0x7f080200;

  public static final int bg_search_home = 0x7f080201;

  public static final int bg_search_round = 0x7f080202;

  public static final int bg_search_text = 0x7f080203;

  public static final int bg_search_text_r8 = 0x7f080204;

  public static final int bg_sector_linetype_btn_selector = 0x7f080205;

  public static final int bg_send_btn_enable = 0x7f080206;

  public static final int bg_setting_login_out = 0x7f080207;

  public static final int bg_shape_f5f5f5_radius_4 = 0x7f080208;

  public static final int bg_shape_fff3f0_radius_4 = 0x7f080209;

  public static final int bg_shape_gradient_alpha_white = 0x7f08020a;

  public static final int bg_shape_gradient_ffffff3_fff3f0_ffffff_corners_8 = 0x7f08020b;

  public static final int bg_shape_solid_1affffff_corners_18 = 0x7f08020c;

  public static final int bg_shape_stock_tag_down_green = 0x7f08020d;

  public static final int bg_shape_stock_tag_ping_grey = 0x7f08020e;

  public static final int bg_shape_stock_tag_up_red = 0x7f08020f;

  public static final int bg_shape_white_r8 = 0x7f080210;

  public static final int bg_share_fragment = 0x7f080211;

  public static final int bg_share_gradient = 0x7f080212;

  public static final int bg_share_indicator_line = 0x7f080213;

  public static final int bg_simple_price_line = 0x7f080214;

  public static final int bg_skeleton_f5_r8 = 0x7f080215;

  public static final int bg_solid_1affffff_stroke_ececec_corners_4 = 0x7f080216;

  public static final int bg_solid_1affffff_stroke_ececec_corners_8 = 0x7f080217;

  public static final int bg_solid_9cffe0d7_stroke_fe4e12_r17 = 0x7f080218;

  public static final int bg_solid_f0f0f0_r17 = 0x7f080219;

  public static final int bg_solid_f8f8f8_corners_4 = 0x7f08021a;

  public static final int bg_solid_ffe1ba_corner_4 = 0x7f08021b;

  public static final int bg_solid_fff0f0_stroke_fec1ae_corners_8 = 0x7f08021c;

  public static final int bg_solid_fff2ef_corners_4 = 0x7f08021d;

  public static final int bg_special_bottom_sheet = 0x7f08021e;

  public static final int bg_special_index_guide = 0x7f08021f;

  public static final int bg_splash = 0x7f080220;

  public static final int bg_star_market_guide = 0x7f080221;

  public static final int bg_stock_item = 0x7f080222;

  public static final int bg_stock_item_hotfocus = 0x7f080223;

  public static final int bg_stock_pk_checkbox = 0x7f080224;

  public static final int bg_stock_portrait_item = 0x7f080225;

  public static final int bg_stock_recognition = 0x7f080226;

  public static final int bg_stock_tag_fall_round = 0x7f080227;

  public static final int bg_stock_tag_rise_round = 0x7f080228;

  public static final int bg_stock_tag_round = 0x7f080229;

  public static final int bg_strategy_detail_round = 0x7f08022a;

  public static final int bg_strock_red_readius10 = 0x7f08022b;

  public static final int bg_stroke_ccfe4e12_corner_2 = 0x7f08022c;

  public static final int bg_stroke_ed3437_r_6 = 0x7f08022d;

  public static final int bg_stroke_ed3437_solid_white_corners_5 = 0x7f08022e;

  public static final int bg_stroke_fe4e12_corner_2 = 0x7f08022f;

  public static final int bg_stroke_ff666_r_6 = 0x7f080230;

  public static final int bg_stroke_head_img = 0x7f080231;

  public static final int bg_subject_title_unfocus = 0x7f080232;

  public static final int bg_super_player_continue_play = 0x7f080233;

  public static final int bg_super_player_seekbar = 0x7f080234;

  public static final int bg_tg_continue = 0x7f080235;

  public static final int bg_tg_go_miniprogram = 0x7f080236;

  public static final int bg_tip_item_locked = 0x7f080237;

  public static final int bg_toast = 0x7f080238;

  public static final int bg_today_focus_rate_gray = 0x7f080239;

  public static final int bg_today_focus_rate_green = 0x7f08023a;

  public static final int bg_today_focus_rate_red = 0x7f08023b;

  public static final int bg_top_content = 0x7f08023c;

  public static final int bg_top_round_12dp_white = 0x7f08023d;

  public static final int bg_translucent_white_r8 = 0x7f08023e;

  public static final int bg_trend_marker_view_round = 0x7f08023f;

  public static final int bg_tsyb = 0x7f080240;

  public static final int bg_user_info_mask = 0x7f080241;

  public static final int bg_value_score_left = 0x7f080242;

  public static final int bg_value_score_right = 0x7f080243;

  public static final int bg_video_cover_corner = 0x7f080244;

  public static final int bg_video_seekbar = 0x7f080245;

  public static final int bg_video_stock = 0x7f080246;

  public static final int bg_video_time_short = 0x7f080247;

  public static final int bg_video_top_land = 0x7f080248;

  public static final int bg_video_watch_count = 0x7f080249;

  public static final int bg_virtual_bottom_popup = 0x7f08024a;

  public static final int bg_virtual_factor_item_select = 0x7f08024b;

  public static final int bg_virtual_more_item = 0x7f08024c;

  public static final int bg_virtual_option_expand = 0x7f08024d;

  public static final int bg_virtual_option_shrink = 0x7f08024e;

  public static final int bg_virtual_replay = 0x7f08024f;

  public static final int bg_virtual_replay_click = 0x7f080250;

  public static final int bg_virtual_replay_press = 0x7f080251;

  public static final int bg_virtual_stock_item = 0x7f080252;

  public static final int bg_virtual_stock_item_click = 0x7f080253;

  public static final int bg_virtual_stock_item_press = 0x7f080254;

  public static final int bg_virtual_stock_item_select = 0x7f080255;

  public static final int bg_vote_content = 0x7f080256;

  public static final int bg_wave_gray = 0x7f080257;

  public static final int bg_wave_green = 0x7f080258;

  public static final int bg_wave_red = 0x7f080259;

  public static final int bg_week = 0x7f08025a;

  public static final int bg_white_corner = 0x7f08025b;

  public static final int bg_white_normal = 0x7f08025c;

  public static final int bg_white_price_line = 0x7f08025d;

  public static final int bg_white_price_line_1 = 0x7f08025e;

  public static final int bg_white_price_line_htz = 0x7f08025f;

  public static final int bg_white_radius_12 = 0x7f080260;

  public static final int bg_white_radius_4 = 0x7f080261;

  public static final int bg_white_radius_5 = 0x7f080262;

  public static final int bg_white_round_rect = 0x7f080263;

  public static final int bg_white_top_12 = 0x7f080264;

  public static final int bg_white_top_left_right_raius = 0x7f080265;

  public static final int bg_xj = 0x7f080266;

  public static final int bg_yellow_dot = 0x7f080267;

  public static final int bg_ytx_title_back_selector = 0x7f080268;

  public static final int bg_zan_normal_circle = 0x7f080269;

  public static final int big_analysis_item_choosed_bg = 0x7f08026a;

  public static final int big_analysis_past_item_selector = 0x7f08026b;

  public static final int big_analysis_play_complete_bg = 0x7f08026c;

  public static final int big_analysis_play_complete_more_bg = 0x7f08026d;

  public static final int big_bottom_bg = 0x7f08026e;

  public static final int big_bottom_has_stroke_bg = 0x7f08026f;

  public static final int big_bottom_no_stroke_bg = 0x7f080270;

  public static final int big_bottom_stroke_bg = 0x7f080271;

  public static final int biz_video_progressbar = 0x7f080272;

  public static final int bk_main_fund_pre = 0x7f080273;

  public static final int bk_read = 0x7f080274;

  public static final int bk_read_right = 0x7f080275;

  public static final int bk_tab_item_bg = 0x7f080276;

  public static final int black_disk_wizard_bg = 0x7f080277;

  public static final int book_bg_stroke = 0x7f080278;

  public static final int brvah_sample_footer_loading = 0x7f080279;

  public static final int brvah_sample_footer_loading_progress = 0x7f08027a;

  public static final int btn_again = 0x7f08027b;

  public static final int btn_back_play = 0x7f08027c;

  public static final int btn_checkbox_checked_mtrl = 0x7f08027d;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08027e;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08027f;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080280;

  public static final int btn_close = 0x7f080281;

  public static final int btn_history_list_bg_disable = 0x7f080282;

  public static final int btn_history_list_bg_enable = 0x7f080283;

  public static final int btn_index_setting_black = 0x7f080284;

  public static final int btn_index_setting_disable_black = 0x7f080285;

  public static final int btn_index_setting_reset = 0x7f080286;

  public static final int btn_index_setting_white = 0x7f080287;

  public static final int btn_multi_bg = 0x7f080288;

  public static final int btn_operate_detail_bg_disable = 0x7f080289;

  public static final int btn_operate_detail_bg_enable = 0x7f08028a;

  public static final int btn_radio_off_mtrl = 0x7f08028b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08028c;

  public static final int btn_radio_on_mtrl = 0x7f08028d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08028e;

  public static final int btn_send_bg = 0x7f08028f;

  public static final int btn_send_bg_disable = 0x7f080290;

  public static final int btn_toolbtn_bg = 0x7f080291;

  public static final int btn_voice = 0x7f080292;

  public static final int btn_voice_nomal = 0x7f080293;

  public static final int btn_voice_or_text = 0x7f080294;

  public static final int btn_voice_or_text_keyboard = 0x7f080295;

  public static final int btn_voice_press = 0x7f080296;

  public static final int button_add = 0x7f080297;

  public static final int button_remove = 0x7f080298;

  public static final int buy_net_trend = 0x7f080299;

  public static final int card_checked_dot = 0x7f08029a;

  public static final int card_home_live_select_dot = 0x7f08029b;

  public static final int card_home_live_unselect_dot = 0x7f08029c;

  public static final int card_normal_dot = 0x7f08029d;

  public static final int category_oval_tag_up_6 = 0x7f08029e;

  public static final int change_to_emoji_keyboard = 0x7f08029f;

  public static final int change_to_text_keyboard = 0x7f0802a0;

  public static final int chart_fq_setting_logo = 0x7f0802a1;

  public static final int chart_refresh_loading = 0x7f0802a2;

  public static final int check_taiji_line_top = 0x7f0802a3;

  public static final int checkbox_checked = 0x7f0802a4;

  public static final int checkbox_stock_setting = 0x7f0802a5;

  public static final int checkbox_unchecked = 0x7f0802a6;

  public static final int circle_comment = 0x7f0802a7;

  public static final int circle_like_normal = 0x7f0802a8;

  public static final int circle_like_pressed = 0x7f0802a9;

  public static final int clearable_edit_text_close = 0x7f0802aa;

  public static final int color_planet_text = 0x7f0802ab;

  public static final int common_banner_corner_eight = 0x7f0802ac;

  public static final int common_banner_placehold = 0x7f0802ad;

  public static final int common_bg_banner_cover_r8 = 0x7f0802ae;

  public static final int common_bg_cancel = 0x7f0802af;

  public static final int common_bg_confirm = 0x7f0802b0;

  public static final int common_bg_search = 0x7f0802b1;

  public static final int common_bg_stroke_cc = 0x7f0802b2;

  public static final int common_bg_write_bottom_r4 = 0x7f0802b3;

  public static final int common_button = 0x7f0802b4;

  public static final int common_ic_title_back_x = 0x7f0802b5;

  public static final int common_indicator_selected = 0x7f0802b6;

  public static final int common_indicator_selector = 0x7f0802b7;

  public static final int common_indicator_selector_dot = 0x7f0802b8;

  public static final int common_indicator_unselected = 0x7f0802b9;

  public static final int common_red_button_disable = 0x7f0802ba;

  public static final int common_red_button_enable = 0x7f0802bb;

  public static final int common_red_button_pressed = 0x7f0802bc;

  public static final int common_scroll_bar = 0x7f0802bd;

  public static final int common_shape_white_r6 = 0x7f0802be;

  public static final int common_title_bar_divider_bg = 0x7f0802bf;

  public static final int compose_emotion_delete = 0x7f0802c0;

  public static final int contract_info_divider_h = 0x7f0802c1;

  public static final int contract_info_divider_v = 0x7f0802c2;

  public static final int custom_toast_bg = 0x7f0802c3;

  public static final int dash_diagnosis_stock = 0x7f0802c4;

  public static final int dash_hot_money = 0x7f0802c5;

  public static final int dash_hot_money_organization = 0x7f0802c6;

  public static final int dash_hot_plate = 0x7f0802c7;

  public static final int dash_line = 0x7f0802c8;

  public static final int dash_user_center_info = 0x7f0802c9;

  public static final int default_art = 0x7f0802ca;

  public static final int design_fab_background = 0x7f0802cb;

  public static final int design_ic_visibility = 0x7f0802cc;

  public static final int design_ic_visibility_off = 0x7f0802cd;

  public static final int design_password_eye = 0x7f0802ce;

  public static final int design_snackbar_background = 0x7f0802cf;

  public static final int diagnosis_chart_content_bg = 0x7f0802d0;

  public static final int diagnosis_home_head_bg = 0x7f0802d1;

  public static final int dialog_phone_round_bg = 0x7f0802d2;

  public static final int divider = 0x7f0802d3;

  public static final int divider_vertical_4dp_transparent = 0x7f0802d4;

  public static final int dot_brand = 0x7f0802d5;

  public static final int dot_brand_white_border = 0x7f0802d6;

  public static final int dotted_line = 0x7f0802d7;

  public static final int dragon_buy_net_bg = 0x7f0802d8;

  public static final int dragon_label_bg = 0x7f0802d9;

  public static final int dragon_sell_net_bg = 0x7f0802da;

  public static final int dragon_tags_bg = 0x7f0802db;

  public static final int drawable_compare_stock_bg = 0x7f0802dc;

  public static final int drawable_compare_stock_un_bg = 0x7f0802dd;

  public static final int drawable_dt_tab_bg = 0x7f0802de;

  public static final int drawable_filter_status = 0x7f0802df;

  public static final int drawable_label_bg = 0x7f0802e0;

  public static final int drawable_main_fund_dash_line = 0x7f0802e1;

  public static final int drawable_main_fund_item_bg = 0x7f0802e2;

  public static final int drawable_message_spot = 0x7f0802e3;

  public static final int drawable_message_spot_white = 0x7f0802e4;

  public static final int drawable_north_fund_item_bg = 0x7f0802e5;

  public static final int drawable_optional_btn_bg = 0x7f0802e6;

  public static final int drawable_permission_text_enable_bg = 0x7f0802e7;

  public static final int drawable_portrait_msg_bg = 0x7f0802e8;

  public static final int drawable_report_level_bg = 0x7f0802e9;

  public static final int drawable_selected_compare_stock_btn = 0x7f0802ea;

  public static final int drawable_selected_status = 0x7f0802eb;

  public static final int drawable_sound_state = 0x7f0802ec;

  public static final int drawable_stock_radar_item_bg = 0x7f0802ed;

  public static final int drawable_stock_radar_top_bg = 0x7f0802ee;

  public static final int drawable_stock_red_green = 0x7f0802ef;

  public static final int drawable_type_bg = 0x7f0802f0;

  public static final int drawable_type_selected_bg = 0x7f0802f1;

  public static final int drawable_type_unselected_bg = 0x7f0802f2;

  public static final int drawble_progress = 0x7f0802f3;

  public static final int dt_busi_detail_tab_indicator = 0x7f0802f4;

  public static final int dt_tab_normal = 0x7f0802f5;

  public static final int dt_tab_select = 0x7f0802f6;

  public static final int ease_default_avatar = 0x7f0802f7;

  public static final int ease_msg_state_fail_resend = 0x7f0802f8;

  /**
   * The emotion_ entries form one contiguous run of 140 ids, from emotion_aini at 0x7f0802f9 to
   * emotion_zuotaiji at 0x7f080384. Worked example: 0x384 minus 0x2f9 is 139, plus one is 140. The
   * run is ordered only by the spelling of each name. Any order in which these must appear to a
   * user needs its own list of fields rather than id arithmetic over this range.
   */
  public static final int emotion_aini = 0x7f0802f9;

  public static final int emotion_aiqing = 0x7f0802fa;

  public static final int emotion_aixin = 0x7f0802fb;

  public static final int emotion_aoman = 0x7f0802fc;

  public static final int emotion_baiyan = 0x7f0802fd;

  public static final int emotion_bangbangtang = 0x7f0802fe;

  public static final int emotion_baobao = 0x7f0802ff;

  public static final int emotion_baojing = 0x7f080300;

  public static final int emotion_baoquan = 0x7f080301;

  public static final int emotion_bianbian = 0x7f080302;

  public static final int emotion_bianpao = 0x7f080303;

  public static final int emotion_biezui = 0x7f080304;

  public static final int emotion_bishi = 0x7f080305;

  public static final int emotion_bizui = 0x7f080306;

  public static final int emotion_cahan = 0x7f080307;

  public static final int emotion_caidao = 0x7f080308;

  public static final int emotion_caiqiu = 0x7f080309;

  public static final int emotion_chajing = 0x7f08030a;

  public static final int emotion_chaopiao = 0x7f08030b;

  public static final int emotion_chexiang = 0x7f08030c;

  public static final int emotion_ciya = 0x7f08030d;

  public static final int emotion_dabing = 0x7f08030e;

  public static final int emotion_daku = 0x7f08030f;

  public static final int emotion_dangao = 0x7f080310;

  public static final int emotion_dao = 0x7f080311;

  public static final int emotion_dashan = 0x7f080312;

  public static final int emotion_dashuai = 0x7f080313;

  public static final int emotion_denglong = 0x7f080314;

  public static final int emotion_dengpao = 0x7f080315;

  public static final int emotion_deyi = 0x7f080316;

  public static final int emotion_diaoxie = 0x7f080317;

  public static final int emotion_duoyun = 0x7f080318;

  public static final int emotion_facai = 0x7f080319;

  public static final int emotion_fadai = 0x7f08031a;

  public static final int emotion_fadou = 0x7f08031b;

  public static final int emotion_fakuang = 0x7f08031c;

  public static final int emotion_fan = 0x7f08031d;

  public static final int emotion_fanu = 0x7f08031e;

  public static final int emotion_feiji = 0x7f08031f;

  public static final int emotion_feiwen = 0x7f080320;

  public static final int emotion_fendou = 0x7f080321;

  public static final int emotion_fengche = 0x7f080322;

  public static final int emotion_ganga = 0x7f080323;

  public static final int emotion_gouwu = 0x7f080324;

  public static final int emotion_gouying = 0x7f080325;

  public static final int emotion_guzhang = 0x7f080326;

  public static final int emotion_haixiu = 0x7f080327;

  public static final int emotion_hanxiao = 0x7f080328;

  public static final int emotion_haqian = 0x7f080329;

  public static final int emotion_hecai = 0x7f08032a;

  public static final int emotion_henai = 0x7f08032b;

  public static final int emotion_huaixiao = 0x7f08032c;

  public static final int emotion_huishou = 0x7f08032d;

  public static final int emotion_huitou = 0x7f08032e;

  public static final int emotion_jidong = 0x7f08032f;

  public static final int emotion_jie = 0x7f080330;

  public static final int emotion_jiewu = 0x7f080331;

  public static final int emotion_jingkong = 0x7f080332;

  public static final int emotion_jingya = 0x7f080333;

  public static final int emotion_kafei = 0x7f080334;

  public static final int emotion_kaiche = 0x7f080335;

  public static final int emotion_keai = 0x7f080336;

  public static final int emotion_kelian = 0x7f080337;

  public static final int emotion_ketou = 0x7f080338;

  public static final int emotion_kge = 0x7f080339;

  public static final int emotion_koubi = 0x7f08033a;

  public static final int emotion_ku = 0x7f08033b;

  public static final int emotion_kuaikule = 0x7f08033c;

  public static final int emotion_kulou = 0x7f08033d;

  public static final int emotion_kun = 0x7f08033e;

  public static final int emotion_lanqiu = 0x7f08033f;

  public static final int emotion_lenghan = 0x7f080340;

  public static final int emotion_liuhan = 0x7f080341;

  public static final int emotion_liulei = 0x7f080342;

  public static final int emotion_liwu = 0x7f080343;

  public static final int emotion_meigui = 0x7f080344;

  public static final int emotion_nanguo = 0x7f080345;

  public static final int emotion_naozhong = 0x7f080346;

  public static final int emotion_no = 0x7f080347;

  public static final int emotion_ok = 0x7f080348;

  public static final int emotion_ouhuo = 0x7f080349;

  public static final int emotion_pachong = 0x7f08034a;

  public static final int emotion_pijiu = 0x7f08034b;

  public static final int emotion_pingpang = 0x7f08034c;

  public static final int emotion_qiang = 0x7f08034d;

  public static final int emotion_qiaoda = 0x7f08034e;

  public static final int emotion_qidao = 0x7f08034f;

  public static final int emotion_qingwa = 0x7f080350;

  public static final int emotion_qinqin = 0x7f080351;

  public static final int emotion_qiudale = 0x7f080352;

  public static final int emotion_quantou = 0x7f080353;

  public static final int emotion_ruo = 0x7f080354;

  public static final int emotion_se = 0x7f080355;

  public static final int emotion_shafa = 0x7f080356;

  public static final int emotion_shandian = 0x7f080357;

  public static final int emotion_shengli = 0x7f080358;

  public static final int emotion_shiai = 0x7f080359;

  public static final int emotion_shouqiang = 0x7f08035a;

  public static final int emotion_shuai = 0x7f08035b;

  public static final int emotion_shuangxi = 0x7f08035c;

  public static final int emotion_shui = 0x7f08035d;

  public static final int emotion_taiyang = 0x7f08035e;

  public static final int emotion_tiaopi = 0x7f08035f;

  public static final int emotion_tiaosheng = 0x7f080360;

  public static final int emotion_tiaotiao = 0x7f080361;

  public static final int emotion_touxiao = 0x7f080362;

  public static final int emotion_tu = 0x7f080363;

  public static final int emotion_weiqu = 0x7f080364;

  public static final int emotion_weixiao = 0x7f080365;

  public static final int emotion_woshou = 0x7f080366;

  public static final int emotion_xia = 0x7f080367;

  public static final int emotion_xiamian = 0x7f080368;

  public static final int emotion_xiangjiao = 0x7f080369;

  public static final int emotion_xianwen = 0x7f08036a;

  public static final int emotion_xiayu = 0x7f08036b;

  public static final int emotion_xigua = 0x7f08036c;

  public static final int emotion_xinsui = 0x7f08036d;

  public static final int emotion_xiongmao = 0x7f08036e;

  public static final int emotion_xu = 0x7f08036f;

  public static final int emotion_yao = 0x7f080370;

  public static final int emotion_yingxian = 0x7f080371;

  public static final int emotion_yiwen = 0x7f080372;

  public static final int emotion_youchexiang = 0x7f080373;

  public static final int emotion_youhengheng = 0x7f080374;

  public static final int emotion_youjian = 0x7f080375;

  public static final int emotion_youtaiji = 0x7f080376;

  public static final int emotion_yueliang = 0x7f080377;

  public static final int emotion_yun = 0x7f080378;

  public static final int emotion_zaijian = 0x7f080379;

  public static final int emotion_zhadan = 0x7f08037a;

  public static final int emotion_zhijing = 0x7f08037b;

  public static final int emotion_zhuakuang = 0x7f08037c;

  public static final int emotion_zhuanjie = 0x7f08037d;

  public static final int emotion_zhuanquan = 0x7f08037e;

  public static final int emotion_zhuqiu = 0x7f08037f;

  public static final int emotion_zhutou = 0x7f080380;

  public static final int emotion_zouma = 0x7f080381;

  public static final int emotion_zuochetou = 0x7f080382;

  public static final int emotion_zuohengheng = 0x7f080383;

  public static final int emotion_zuotaiji = 0x7f080384;

  public static final int entrust_detail_dialog_bg_selector = 0x7f080385;

  public static final int entrust_detail_dialog_txt_selector = 0x7f080386;

  public static final int entrust_dialog_bg_check = 0x7f080387;

  public static final int entrust_dialog_bg_selected = 0x7f080388;

  public static final int event_card_item_bg_selected = 0x7f080389;

  public static final int event_card_item_bg_unselected = 0x7f08038a;

  public static final int event_card_item_textcolor = 0x7f08038b;

  public static final int exo_controls_fastforward = 0x7f08038c;

  public static final int exo_controls_fullscreen_enter = 0x7f08038d;

  public static final int exo_controls_fullscreen_exit = 0x7f08038e;

  public static final int exo_controls_next = 0x7f08038f;

  public static final int exo_controls_pause = 0x7f080390;

  public static final int exo_controls_play = 0x7f080391;

  public static final int exo_controls_previous = 0x7f080392;

  public static final int exo_controls_repeat_all = 0x7f080393;

  public static final int exo_controls_repeat_off = 0x7f080394;

  public static final int exo_controls_repeat_one = 0x7f080395;

  public static final int exo_controls_rewind = 0x7f080396;

  public static final int exo_controls_shuffle = 0x7f080397;

  public static final int exo_edit_mode_logo = 0x7f080398;

  public static final int exo_icon_fastforward = 0x7f080399;

  public static final int exo_icon_next = 0x7f08039a;

  public static final int exo_icon_pause = 0x7f08039b;

  public static final int exo_icon_play = 0x7f08039c;

  public static final int exo_icon_previous = 0x7f08039d;

  public static final int exo_icon_rewind = 0x7f08039e;

  public static final int exo_icon_stop = 0x7f08039f;

  public static final int exo_media_action_repeat_all = 0x7f0803a0;

  public static final int exo_media_action_repeat_off = 0x7f0803a1;

  public static final int exo_media_action_repeat_one = 0x7f0803a2;

  public static final int exo_notification_fastforward = 0x7f0803a3;

  public static final int exo_notification_next = 0x7f0803a4;

  public static final int exo_notification_pause = 0x7f0803a5;

  public static final int exo_notification_play = 0x7f0803a6;

  public static final int exo_notification_previous = 0x7f0803a7;

  public static final int exo_notification_rewind = 0x7f0803a8;

  public static final int exo_notification_small_icon = 0x7f0803a9;

  public static final int exo_notification_stop = 0x7f0803aa;

  public static final int fade_blue = 0x7f0803ab;

  public static final int financial_report_logo = 0x7f0803ac;

  public static final int float_bg = 0x7f0803ad;

  public static final int fund_bg_hk_us_tab = 0x7f0803ae;

  public static final int fund_bg_line_dot_avg = 0x7f0803af;

  public static final int fund_bg_line_dot_cur = 0x7f0803b0;

  public static final int fund_bg_line_dot_high = 0x7f0803b1;

  public static final int fund_bg_line_dot_low = 0x7f0803b2;

  public static final int fund_drawable_stock_red_green = 0x7f0803b3;

  public static final int fund_flow_gradient_bg = 0x7f0803b4;

  public static final int fund_icon_fund_in_out_level = 0x7f0803b5;

  public static final int fund_icon_fund_out_level = 0x7f0803b6;

  public static final int fund_label_line = 0x7f0803b7;

  public static final int fund_north_fund_gray = 0x7f0803b8;

  public static final int fund_north_fund_green = 0x7f0803b9;

  public static final int fund_north_fund_look_details_bg = 0x7f0803ba;

  public static final int fund_north_fund_red = 0x7f0803bb;

  public static final int fund_north_plate_radius_three = 0x7f0803bc;

  public static final int fund_share_title_bg = 0x7f0803bd;

  public static final int gb_video_gesture_progress = 0x7f0803be;

  public static final int ggt_bg_btn_select_image_normal = 0x7f0803bf;

  public static final int ggt_bg_button_item = 0x7f0803c0;

  public static final int ggt_bg_down_percent = 0x7f0803c1;

  public static final int ggt_bg_draw_percent = 0x7f0803c2;

  public static final int ggt_bg_index_stock_fragment_bottom_tab = 0x7f0803c3;

  public static final int ggt_bg_player_network_hint_round_shape = 0x7f0803c4;

  public static final int ggt_bg_previous_item = 0x7f0803c5;

  public static final int ggt_bg_round_dialog_shape = 0x7f0803c6;

  public static final int ggt_bg_search_round = 0x7f0803c7;

  public static final int ggt_bg_simple_gray = 0x7f0803c8;

  public static final int ggt_bg_stop_percent = 0x7f0803c9;

  public static final int ggt_bg_up_percent = 0x7f0803ca;

  public static final int ggt_checkbox_flow = 0x7f0803cb;

  public static final int ggt_checkbox_flow_sh = 0x7f0803cc;

  public static final int ggt_checkbox_stock_setting = 0x7f0803cd;

  public static final int ggt_checkbox_stock_setting_small = 0x7f0803ce;

  public static final int ggt_ic_level = 0x7f0803cf;

  /**
   * Numeric suffixes that are not zero-padded sort as text, not as numbers. Here _1 is 0x7f0803d0,
   * _10 is 0x7f0803d1, _40 is 0x7f0803d2 and _5 is 0x7f0803d3, so _5 sits after _40. The focus_
   * variants below repeat that order, 1, 10, 40, 5, then tile. Code that walks these by rising id
   * gets 1, 10, 40, 5 rather than 1, 5, 10, 40.
   */
  public static final int ggt_icon_details_spread_1 = 0x7f0803d0;

  public static final int ggt_icon_details_spread_10 = 0x7f0803d1;

  public static final int ggt_icon_details_spread_40 = 0x7f0803d2;

  public static final int ggt_icon_details_spread_5 = 0x7f0803d3;

  public static final int ggt_icon_details_spread_focus_1 = 0x7f0803d4;

  public static final int ggt_icon_details_spread_focus_10 = 0x7f0803d5;

  public static final int ggt_icon_details_spread_focus_40 = 0x7f0803d6;

  public static final int ggt_icon_details_spread_focus_5 = 0x7f0803d7;

  public static final int ggt_icon_details_spread_focus_tile = 0x7f0803d8;

  public static final int ggt_icon_details_spread_tile = 0x7f0803d9;

  public static final int ggt_item_bg_absolutely_win_recommend_selector = 0x7f0803da;

  public static final int ggt_item_bg_absolutely_win_recommend_vip = 0x7f0803db;

  public static final int ggt_item_bg_absolutely_win_recommend_vip_touch = 0x7f0803dc;

  public static final int ggt_l2_text_point = 0x7f0803dd;

  public static final int ggt_l2_tip_gradient = 0x7f0803de;

  public static final int ggt_quote_main_bg_checked_left = 0x7f0803df;

  public static final int ggt_quote_main_bg_checked_right = 0x7f0803e0;

  public static final int ggt_quote_main_bg_selector_quote_rect = 0x7f0803e1;

  public static final int ggt_quote_main_bg_touch_normal_quote_rect = 0x7f0803e2;

  public static final int ggt_quote_main_bg_unchecked = 0x7f0803e3;

  public static final int ggt_quote_main_bg_unchecked_left = 0x7f0803e4;

  public static final int ggt_quote_main_bg_white_normal_quote_rect = 0x7f0803e5;

  public static final int ggt_quote_main_optional_title_bar_bg = 0x7f0803e6;

  public static final int ggt_quote_main_selector_optional = 0x7f0803e7;

  public static final int ggt_quote_main_selector_quote = 0x7f0803e8;

  public static final int ggt_quote_main_text_color_optional_title = 0x7f0803e9;

  public static final int ggt_selector_btn_vip_intro = 0x7f0803ea;

  public static final int ggt_trade_common_big_alert_dialog_bg = 0x7f0803eb;

  public static final int gkp_tjx_label_logo = 0x7f0803ec;

  public static final int glide_gray_bg = 0x7f0803ed;

  public static final int glide_gray_bg_corner_four = 0x7f0803ee;

  public static final int go_hs_financial_report = 0x7f0803ef;

  public static final int gradient_ff001963_ff11163b = 0x7f0803f0;

  public static final int gradient_ff0034ac_ff00368f = 0x7f0803f1;

  public static final int gradient_ffffffff_00ffffff = 0x7f0803f2;

  public static final int gray_thumb = 0x7f0803f3;

  public static final int gray_track = 0x7f0803f4;

  public static final int green_thumb = 0x7f0803f5;

  public static final int green_track = 0x7f0803f6;

  public static final int guide_north_star_first = 0x7f0803f7;

  public static final int guide_north_star_second = 0x7f0803f8;

  public static final int home_header_selected_column = 0x7f0803f9;

  public static final int home_micro_course_list_bg_default = 0x7f0803fa;

  public static final int home_re_video = 0x7f0803fb;

  public static final int home_title_hot_diagnosis = 0x7f0803fc;

  public static final int hot_money_item_bg = 0x7f0803fd;

  public static final int ic_action_previous = 0x7f0803fe;

  public static final int ic_add_optional = 0x7f0803ff;

  public static final int ic_all_list = 0x7f080400;

  public static final int ic_ann_detail = 0x7f080401;

  public static final int ic_arrow = 0x7f080402;

  public static final int ic_arrow_down = 0x7f080403;

  public static final int ic_arrow_down_small = 0x7f080404;

  public static final int ic_arrow_more = 0x7f080405;

  public static final int ic_arrow_right = 0x7f080406;

  public static final int ic_arrow_right_black = 0x7f080407;

  public static final int ic_arrow_with_bg = 0x7f080408;

  public static final int ic_back_black = 0x7f080409;

  public static final int ic_back_white = 0x7f08040a;

  public static final int ic_base_adverser = 0x7f08040b;

  public static final int ic_base_back_left = 0x7f08040c;

  public static final int ic_base_copy_adverser_name = 0x7f08040d;

  public static final int ic_base_save_adverser_qrcode = 0x7f08040e;

  public static final int ic_bg_big_gap = 0x7f08040f;

  public static final int ic_bk = 0x7f080410;

  public static final int ic_bk_selected = 0x7f080411;

  public static final int ic_bottom_super_vip = 0x7f080412;

  public static final int ic_bottom_triangle = 0x7f080413;

  public static final int ic_bs_b = 0x7f080414;

  public static final int ic_bs_s = 0x7f080415;

  public static final int ic_bull_bear_1 = 0x7f080416;

  public static final int ic_bull_bear_2 = 0x7f080417;

  public static final int ic_chain_close_dialog = 0x7f080418;

  public static final int ic_checked_red_circle = 0x7f080419;

  public static final int ic_chip_play = 0x7f08041a;

  public static final int ic_chip_player_pause = 0x7f08041b;

  public static final int ic_clock_black_24dp = 0x7f08041c;

  public static final int ic_close_black = 0x7f08041d;

  public static final int ic_close_white_54 = 0x7f08041e;

  public static final int ic_column_detail_top_image = 0x7f08041f;

  public static final int ic_common_back_black = 0x7f080420;

  public static final int ic_crop_image_back = 0x7f080421;

  public static final int ic_custom_loading_circle = 0x7f080422;

  public static final int ic_danmuku_off = 0x7f080423;

  public static final int ic_danmuku_on = 0x7f080424;

  public static final int ic_default_image = 0x7f080425;

  public static final int ic_diagnosis_history = 0x7f080426;

  public static final int ic_diagnosis_play = 0x7f080427;

  public static final int ic_diagnosis_play_rect = 0x7f080428;

  public static final int ic_diagnostic_tag = 0x7f080429;

  public static final int ic_dialog_close = 0x7f08042a;

  public static final int ic_dialog_overlay_hint_selected = 0x7f08042b;

  public static final int ic_dialog_overlay_hint_unselected = 0x7f08042c;

  public static final int ic_dragon_tiger = 0x7f08042d;

  public static final int ic_dragon_tiger_introduce_four = 0x7f08042e;

  public static final int ic_dragon_tiger_introduce_one = 0x7f08042f;

  public static final int ic_dragon_tiger_introduce_three = 0x7f080430;

  public static final int ic_dragon_tiger_introduce_two = 0x7f080431;

  /**
   * The 31 ic_droploading_ frames, 00000 through 00030, occupy 0x7f080432 through 0x7f080450 with
   * no other name between them. Their five-digit zero padding makes name order match frame order,
   * so frame n has id 0x7f080432 + n in this table. Worked example: frame 30 is 0x7f080432 + 0x1e
   * = 0x7f080450, which is ic_droploading_00030. A new drawable whose name sorts inside this range
   * would break that arithmetic, while referencing each frame by field would not.
   */
  public static final int ic_droploading_00000 = 0x7f080432;

  public static final int ic_droploading_00001 = 0x7f080433;

  public static final int ic_droploading_00002 = 0x7f080434;

  public static final int ic_droploading_00003 = 0x7f080435;

  public static final int ic_droploading_00004 = 0x7f080436;

  public static final int ic_droploading_00005 = 0x7f080437;

  public static final int ic_droploading_00006 = 0x7f080438;

  public static final int ic_droploading_00007 = 0x7f080439;

  public static final int ic_droploading_00008 = 0x7f08043a;

  public static final int ic_droploading_00009 = 0x7f08043b;

  public static final int ic_droploading_00010 = 0x7f08043c;

  public static final int ic_droploading_00011 = 0x7f08043d;

  public static final int ic_droploading_00012 = 0x7f08043e;

  public static final int ic_droploading_00013 = 0x7f08043f;

  public static final int ic_droploading_00014 = 0x7f080440;

  public static final int ic_droploading_00015 = 0x7f080441;

  public static final int ic_droploading_00016 = 0x7f080442;

  public static final int ic_droploading_00017 = 0x7f080443;

  public static final int ic_droploading_00018 = 0x7f080444;

  public static final int ic_droploading_00019 = 0x7f080445;

  public static final int ic_droploading_00020 = 0x7f080446;

  public static final int ic_droploading_00021 = 0x7f080447;

  public static final int ic_droploading_00022 = 0x7f080448;

  public static final int ic_droploading_00023 = 0x7f080449;

  public static final int ic_droploading_00024 = 0x7f08044a;

  public static final int ic_droploading_00025 = 0x7f08044b;

  public static final int ic_droploading_00026 = 0x7f08044c;

  public static final int ic_droploading_00027 = 0x7f08044d;

  public static final int ic_droploading_00028 = 0x7f08044e;

  public static final int ic_droploading_00029 = 0x7f08044f;

  public static final int ic_droploading_00030 = 0x7f080450;

  public static final int ic_empty = 0x7f080451;

  public static final int ic_error = 0x7f080452;

  public static final int ic_filtered = 0x7f080453;

  public static final int ic_float_ad_close = 0x7f080454;

  public static final int ic_float_close = 0x7f080455;

  public static final int ic_forex_daily_share = 0x7f080456;

  public static final int ic_full_screen_htz = 0x7f080457;

  public static final int ic_go_next = 0x7f080458;

  public static final int ic_home_hot_title_deep_plan = 0x7f080459;

  public static final int ic_hot_plate = 0x7f08045a;

  public static final int ic_hot_plate_arrow = 0x7f08045b;

  public static final int ic_hot_special = 0x7f08045c;

  public static final int ic_hs = 0x7f08045d;

  public static final int ic_hs_selected = 0x7f08045e;

  public static final int ic_index_title = 0x7f08045f;

  public static final int ic_info_label = 0x7f080460;

  public static final int ic_k_line = 0x7f080461;

  public static final int ic_kc = 0x7f080462;

  public static final int ic_kc_selected = 0x7f080463;

  public static final int ic_keyboard_black_24dp = 0x7f080464;

  public static final int ic_kp_b = 0x7f080465;

  public static final int ic_kp_s = 0x7f080466;

  public static final int ic_kp_s_up = 0x7f080467;

  public static final int ic_language_checked = 0x7f080468;

  public static final int ic_language_default = 0x7f080469;

  public static final int ic_language_selected = 0x7f08046a;

  public static final int ic_launcher = 0x7f08046b;

  public static final int ic_launcher_background = 0x7f08046c;

  public static final int ic_launcher_foreground = 0x7f08046d;

  public static final int ic_light_max = 0x7f08046e;

  public static final int ic_light_min = 0x7f08046f;

  public static final int ic_live_room_face = 0x7f080470;

  public static final int ic_live_room_float_loading = 0x7f080471;

  public static final int ic_living_room_ic_loading = 0x7f080472;

  /**
   * The 51 ic_loading_ frames, 00000 through 00050, occupy 0x7f080473 through 0x7f0804a5 and keep
   * frame order for the same zero-padding reason. Worked example: frame 12 is 0x7f080473 + 0x0c =
   * 0x7f08047f, which is ic_loading_00012. The id right after frame 50, 0x7f0804a6, belongs to
   * ic_loading_1, a separately named drawable. A loop that overruns the count by one therefore
   * lands on an unrelated image instead of failing.
   */
  public static final int ic_loading_00000 = 0x7f080473;

  public static final int ic_loading_00001 = 0x7f080474;

  public static final int ic_loading_00002 = 0x7f080475;

  public static final int ic_loading_00003 = 0x7f080476;

  public static final int ic_loading_00004 = 0x7f080477;

  public static final int ic_loading_00005 = 0x7f080478;

  public static final int ic_loading_00006 = 0x7f080479;

  public static final int ic_loading_00007 = 0x7f08047a;

  public static final int ic_loading_00008 = 0x7f08047b;

  public static final int ic_loading_00009 = 0x7f08047c;

  public static final int ic_loading_00010 = 0x7f08047d;

  public static final int ic_loading_00011 = 0x7f08047e;

  public static final int ic_loading_00012 = 0x7f08047f;

  public static final int ic_loading_00013 = 0x7f080480;

  public static final int ic_loading_00014 = 0x7f080481;

  public static final int ic_loading_00015 = 0x7f080482;

  public static final int ic_loading_00016 = 0x7f080483;

  public static final int ic_loading_00017 = 0x7f080484;

  public static final int ic_loading_00018 = 0x7f080485;

  public static final int ic_loading_00019 = 0x7f080486;

  public static final int ic_loading_00020 = 0x7f080487;

  public static final int ic_loading_00021 = 0x7f080488;

  public static final int ic_loading_00022 = 0x7f080489;

  public static final int ic_loading_00023 = 0x7f08048a;

  public static final int ic_loading_00024 = 0x7f08048b;

  public static final int ic_loading_00025 = 0x7f08048c;

  public static final int ic_loading_00026 = 0x7f08048d;

  public static final int ic_loading_00027 = 0x7f08048e;

  public static final int ic_loading_00028 = 0x7f08048f;

  public static final int ic_loading_00029 = 0x7f080490;

  public static final int ic_loading_00030 = 0x7f080491;

  public static final int ic_loading_00031 = 0x7f080492;

  public static final int ic_loading_00032 = 0x7f080493;

  public static final int ic_loading_00033 = 0x7f080494;

  public static final int ic_loading_00034 = 0x7f080495;

  public static final int ic_loading_00035 = 0x7f080496;

  public static final int ic_loading_00036 = 0x7f080497;

  public static final int ic_loading_00037 = 0x7f080498;

  public static final int ic_loading_00038 = 0x7f080499;

  public static final int ic_loading_00039 = 0x7f08049a;

  public static final int ic_loading_00040 = 0x7f08049b;

  public static final int ic_loading_00041 = 0x7f08049c;

  public static final int ic_loading_00042 = 0x7f08049d;

  public static final int ic_loading_00043 = 0x7f08049e;

  public static final int ic_loading_00044 = 0x7f08049f;

  public static final int ic_loading_00045 = 0x7f0804a0;

  public static final int ic_loading_00046 = 0x7f0804a1;

  public static final int ic_loading_00047 = 0x7f0804a2;

  public static final int ic_loading_00048 = 0x7f0804a3;

  public static final int ic_loading_00049 = 0x7f0804a4;

  public static final int ic_loading_00050 = 0x7f0804a5;

  public static final int ic_loading_1 = 0x7f0804a6;

  public static final int ic_loading_2 = 0x7f0804a7;

  public static final int ic_loading_3 = 0x7f0804a8;

  public static final int ic_loading_progress = 0x7f0804a9;

  public static final int ic_login_wechat = 0x7f0804aa;

  public static final int ic_market_summary_select = 0x7f0804ab;

  public static final int ic_market_summary_title = 0x7f0804ac;

  public static final int ic_market_summary_unselect = 0x7f0804ad;

  public static final int ic_me_login_input_close = 0x7f0804ae;

  public static final int ic_me_name_edit = 0x7f0804af;

  public static final int ic_me_new = 0x7f0804b0;

  public static final int ic_me_shanyan_privacy_ok = 0x7f0804b1;

  public static final int ic_me_share = 0x7f0804b2;

  public static final int ic_me_suggest = 0x7f0804b3;

  public static final int ic_me_system_setting = 0x7f0804b4;

  public static final int ic_message_right_arrow = 0x7f0804b5;

  public static final int ic_message_switch_selector = 0x7f0804b6;

  public static final int ic_mtrl_checked_circle = 0x7f0804b7;

  public static final int ic_mtrl_chip_checked_black = 0x7f0804b8;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0804b9;

  public static final int ic_mtrl_chip_close_circle = 0x7f0804ba;

  public static final int ic_my_favorite = 0x7f0804bb;

  public static final int ic_my_welfare = 0x7f0804bc;

  public static final int ic_new = 0x7f0804bd;

  public static final int ic_new_data = 0x7f0804be;

  public static final int ic_new_dk = 0x7f0804bf;

  public static final int ic_no_trade_day = 0x7f0804c0;

  public static final int ic_notification = 0x7f0804c1;

  public static final int ic_option_close = 0x7f0804c2;

  public static final int ic_option_group_plus = 0x7f0804c3;

  public static final int ic_option_setting_no_sel = 0x7f0804c4;

  public static final int ic_option_setting_sel = 0x7f0804c5;

  public static final int ic_optional_1 = 0x7f0804c6;

  public static final int ic_optional_2 = 0x7f0804c7;

  public static final int ic_optional_3 = 0x7f0804c8;

  public static final int ic_optional_group_switch_selector = 0x7f0804c9;

  public static final int ic_optional_tag = 0x7f0804ca;

  public static final int ic_overlay_kline_close = 0x7f0804cb;

  public static final int ic_overlay_kline_selected = 0x7f0804cc;

  public static final int ic_overlay_kline_unselected = 0x7f0804cd;

  public static final int ic_pause_white_24dp = 0x7f0804ce;

  public static final int ic_pk_black = 0x7f0804cf;

  public static final int ic_pk_white = 0x7f0804d0;

  public static final int ic_play = 0x7f0804d1;

  public static final int ic_play_arrow_white_24dp = 0x7f0804d2;

  public static final int ic_play_small_list = 0x7f0804d3;

  public static final int ic_player_lock = 0x7f0804d4;

  public static final int ic_player_unlock = 0x7f0804d5;

  public static final int ic_pms_bg_cm = 0x7f0804d6;

  public static final int ic_pms_bg_jx = 0x7f0804d7;

  public static final int ic_pms_bg_yd = 0x7f0804d8;

  public static final int ic_pms_more = 0x7f0804d9;

  public static final int ic_pms_tag_cm = 0x7f0804da;

  public static final int ic_pms_tag_jx = 0x7f0804db;

  public static final int ic_pms_tag_yd = 0x7f0804dc;

  public static final int ic_profit_rank = 0x7f0804dd;

  public static final int ic_question = 0x7f0804de;

  public static final int ic_question_grey = 0x7f0804df;

  public static final int ic_question_white = 0x7f0804e0;

  public static final int ic_rank_copper = 0x7f0804e1;

  public static final int ic_rank_gold = 0x7f0804e2;

  public static final int ic_rank_silver = 0x7f0804e3;

  public static final int ic_replay = 0x7f0804e4;

  public static final int ic_res_question = 0x7f0804e5;

  public static final int ic_res_search = 0x7f0804e6;

  public static final int ic_right_gray_close = 0x7f0804e7;

  public static final int ic_right_triangle = 0x7f0804e8;

  public static final int ic_search = 0x7f0804e9;

  public static final int ic_sel_chain_triangle = 0x7f0804ea;

  public static final int ic_selected = 0x7f0804eb;

  public static final int ic_share_diagnosis = 0x7f0804ec;

  public static final int ic_skip_next_white_24dp = 0x7f0804ed;

  public static final int ic_skip_previous_white_24dp = 0x7f0804ee;

  public static final int ic_stock_movement = 0x7f0804ef;

  public static final int ic_stock_recognition_empty = 0x7f0804f0;

  public static final int ic_stock_recognition_example = 0x7f0804f1;

  public static final int ic_stock_recognition_folder = 0x7f0804f2;

  public static final int ic_stock_recognition_hint = 0x7f0804f3;

  public static final int ic_stock_recognition_search = 0x7f0804f4;

  public static final int ic_stock_recognition_search_red = 0x7f0804f5;

  public static final int ic_stock_recognition_title = 0x7f0804f6;

  public static final int ic_stock_select = 0x7f0804f7;

  public static final int ic_system_setting = 0x7f0804f8;

  public static final int ic_third_lib_box_default = 0x7f0804f9;

  public static final int ic_title_hot_live = 0x7f0804fa;

  public static final int ic_title_market_sentiment = 0x7f0804fb;

  public static final int ic_title_realtime_disconnection = 0x7f0804fc;

  public static final int ic_title_short_line = 0x7f0804fd;

  public static final int ic_top_new_rank_third = 0x7f0804fe;

  public static final int ic_top_news_rank_first = 0x7f0804ff;

  public static final int ic_top_news_rank_only = 0x7f080500;

  public static final int ic_top_news_rank_second = 0x7f080501;

  public static final int ic_top_special = 0x7f080502;

  public static final int ic_top_triangle = 0x7f080503;

  public static final int ic_unchecked_circle = 0x7f080504;

  public static final int ic_unfilter = 0x7f080505;

  public static final int ic_unselected = 0x7f080506;

  public static final int ic_user_login_top_bg = 0x7f080507;

  public static final int ic_vod_add = 0x7f080508;

  public static final int ic_vod_float = 0x7f080509;

  public static final int ic_vod_more_normal = 0x7f08050a;

  public static final int ic_vod_pause_normal = 0x7f08050b;

  public static final int ic_vod_play_normal = 0x7f08050c;

  public static final int ic_vod_player_cover = 0x7f08050d;

  public static final int ic_vod_player_cover_top = 0x7f08050e;

  public static final int ic_vod_search = 0x7f08050f;

  public static final int ic_vod_snapshot_normal = 0x7f080510;

  public static final int ic_vod_thumb = 0x7f080511;

  public static final int ic_volume_max = 0x7f080512;

  public static final int ic_volume_min = 0x7f080513;

  public static final int ic_zg = 0x7f080514;

  public static final int icon_add_nomal = 0x7f080515;

  public static final int icon_add_press = 0x7f080516;

  public static final int icon_analysis_label = 0x7f080517;

  public static final int icon_black_back = 0x7f080518;

  public static final int icon_brown_arrow_right = 0x7f080519;

  public static final int icon_bull = 0x7f08051a;

  public static final int icon_bull_index_1 = 0x7f08051b;

  public static final int icon_bull_index_2 = 0x7f08051c;

  public static final int icon_camera = 0x7f08051d;

  public static final int icon_column_video = 0x7f08051e;

  public static final int icon_del = 0x7f08051f;

  public static final int icon_dragon_first_line_money = 0x7f080520;

  public static final int icon_dragon_label = 0x7f080521;

  public static final int icon_dragon_tiger_juejin_label = 0x7f080522;

  public static final int icon_dragon_tiger_label = 0x7f080523;

  public static final int icon_dragon_well_known_money = 0x7f080524;

  public static final int icon_exam_stock = 0x7f080525;

  public static final int icon_face_nomal = 0x7f080526;

  public static final int icon_face_pop = 0x7f080527;

  public static final int icon_fall_count = 0x7f080528;

  public static final int icon_function_new = 0x7f080529;

  public static final int icon_fund_in_level = 0x7f08052a;

  public static final int icon_fund_out_level = 0x7f08052b;

  public static final int icon_gold_coin = 0x7f08052c;

  public static final int icon_hk_flag = 0x7f08052d;

  public static final int icon_home_diagnosis_bg = 0x7f08052e;

  public static final int icon_home_diagnosis_label = 0x7f08052f;

  public static final int icon_home_north_fund_title = 0x7f080530;

  public static final int icon_home_stock_recommend_item_bg = 0x7f080531;

  public static final int icon_hot_label = 0x7f080532;

  public static final int icon_hot_nugget_selected = 0x7f080533;

  public static final int icon_index_more_label = 0x7f080534;

  public static final int icon_index_more_label2 = 0x7f080535;

  public static final int icon_individual_abnormal_bubble = 0x7f080536;

  public static final int icon_iv_message = 0x7f080537;

  public static final int icon_last_wechat_login = 0x7f080538;

  public static final int icon_login_check = 0x7f080539;

  public static final int icon_login_uncheck = 0x7f08053a;

  public static final int icon_main_fund_bg = 0x7f08053b;

  public static final int icon_main_fund_rank_down = 0x7f08053c;

  public static final int icon_main_fund_rank_label = 0x7f08053d;

  public static final int icon_main_fund_rank_up = 0x7f08053e;

  public static final int icon_main_fund_title = 0x7f08053f;

  public static final int icon_mechanism_follow_title = 0x7f080540;

  public static final int icon_money_trend_title = 0x7f080541;

  public static final int icon_no_data = 0x7f080542;

  public static final int icon_no_data_empty = 0x7f080543;

  public static final int icon_no_data_empty_2 = 0x7f080544;

  public static final int icon_north_label = 0x7f080545;

  public static final int icon_north_star_question = 0x7f080546;

  public static final int icon_north_star_stock = 0x7f080547;

  public static final int icon_notify_bg = 0x7f080548;

  public static final int icon_notify_close = 0x7f080549;

  public static final int icon_optional_diagnosis = 0x7f08054a;

  public static final int icon_optional_dialog_bg = 0x7f08054b;

  public static final int icon_pe_desc = 0x7f08054c;

  public static final int icon_phone_state = 0x7f08054d;

  public static final int icon_plate_achievement = 0x7f08054e;

  public static final int icon_plate_fund_label = 0x7f08054f;

  public static final int icon_plate_market = 0x7f080550;

  public static final int icon_plate_pk = 0x7f080551;

  public static final int icon_plate_popularity = 0x7f080552;

  public static final int icon_plate_relate = 0x7f080553;

  public static final int icon_popularity_index_question = 0x7f080554;

  public static final int icon_portrait_add_optional = 0x7f080555;

  public static final int icon_portrait_down_arrow = 0x7f080556;

  public static final int icon_portrait_entrance = 0x7f080557;

  public static final int icon_portrait_head_base_bg = 0x7f080558;

  public static final int icon_portrait_mb_down = 0x7f080559;

  public static final int icon_portrait_mb_up = 0x7f08055a;

  public static final int icon_portrait_share = 0x7f08055b;

  public static final int icon_portrait_stock_bg = 0x7f08055c;

  public static final int icon_portrait_up_arrow = 0x7f08055d;

  public static final int icon_protrait_remove_optional = 0x7f08055e;

  public static final int icon_right_arrow = 0x7f08055f;

  public static final int icon_right_light = 0x7f080560;

  public static final int icon_rise_count = 0x7f080561;

  public static final int icon_rise_fall_label = 0x7f080562;

  public static final int icon_row_right_splash = 0x7f080563;

  public static final int icon_sdcard = 0x7f080564;

  public static final int icon_search_diagnosis = 0x7f080565;

  public static final int icon_search_diagnosis_delete = 0x7f080566;

  public static final int icon_softkeyboard_nomal = 0x7f080567;

  public static final int icon_softkeyboard_press = 0x7f080568;

  public static final int icon_stock_portrait_focus = 0x7f080569;

  public static final int icon_stock_portrait_hot = 0x7f08056a;

  public static final int icon_stock_radar_label = 0x7f08056b;

  public static final int icon_stock_recommend_label = 0x7f08056c;

  public static final int icon_strong_weak_trend = 0x7f08056d;

  public static final int icon_subscribe = 0x7f08056e;

  public static final int icon_tactics_1 = 0x7f08056f;

  public static final int icon_to_top = 0x7f080570;

  public static final int icon_today_in_history = 0x7f080571;

  public static final int icon_trend_index_item_label = 0x7f080572;

  public static final int icon_us_flag = 0x7f080573;

  public static final int icon_virtual_analysis_bottom_mantle = 0x7f080574;

  public static final int icon_virtual_analysis_label = 0x7f080575;

  public static final int icon_virtual_bottom_item_bg = 0x7f080576;

  public static final int icon_virtual_interpret = 0x7f080577;

  public static final int icon_virtual_label = 0x7f080578;

  public static final int icon_virtual_play = 0x7f080579;

  public static final int icon_virtual_play_complete_mantle = 0x7f08057a;

  public static final int icon_voice = 0x7f08057b;

  public static final int icon_voice_close = 0x7f08057c;

  public static final int icon_voice_guide = 0x7f08057d;

  public static final int icon_voice_guide_text = 0x7f08057e;

  public static final int icon_voice_head = 0x7f08057f;

  public static final int icon_voice_nomal = 0x7f080580;

  public static final int icon_voice_permission = 0x7f080581;

  public static final int icon_voice_press = 0x7f080582;

  public static final int icon_voice_setting = 0x7f080583;

  public static final int icon_watch_more = 0x7f080584;

  public static final int icon_white_back = 0x7f080585;

  public static final int ifly_card_bg = 0x7f080586;

  public static final int img_ambition_examples = 0x7f080587;

  public static final int index_ambition_course_bg = 0x7f080588;

  public static final int index_ambition_course_bottom_bg = 0x7f080589;

  public static final int index_ambtion_setting_bg = 0x7f08058a;

  public static final int index_chart_label_txt_bg = 0x7f08058b;

  public static final int index_live_list_card = 0x7f08058c;

  public static final int index_normal_gray = 0x7f08058d;

  public static final int index_press_red = 0x7f08058e;

  public static final int index_press_red_normal_gray_selector = 0x7f08058f;

  public static final int index_text_corlor_selector = 0x7f080590;

  public static final int indicator_point_nomal = 0x7f080591;

  public static final int indicator_point_select = 0x7f080592;

  public static final int individual_dragon_same_bg = 0x7f080593;

  public static final int individual_mechanism_bg = 0x7f080594;

  public static final int individual_stock_rise_text = 0x7f080595;

  public static final int individual_up_list_bg = 0x7f080596;

  public static final int individual_up_list_bg_no_select = 0x7f080597;

  public static final int industry_background = 0x7f080598;

  public static final int input_bg_gray = 0x7f080599;

  public static final int input_bg_green = 0x7f08059a;

  public static final int integral_bg_earn_integral_round = 0x7f08059b;

  public static final int invest_style_title = 0x7f08059c;

  public static final int item_hot_bk_plate_bg = 0x7f08059d;

  public static final int item_hot_stocks_selected = 0x7f08059e;

  public static final int item_plate_wind_down_bg = 0x7f08059f;

  public static final int item_plate_wind_inoculation_bg = 0x7f0805a0;

  public static final int item_plate_wind_rise_bg = 0x7f0805a1;

  public static final int item_plate_wind_tuyere_bg = 0x7f0805a2;

  public static final int iv_today_data_right = 0x7f0805a3;

  public static final int jf_bg_btn_hs_financial_more = 0x7f0805a4;

  public static final int jf_bg_btn_hs_financial_normal = 0x7f0805a5;

  public static final int jf_bg_btn_hs_financial_pressed = 0x7f0805a6;

  public static final int jf_bg_common_item_selector = 0x7f0805a7;

  public static final int jf_finance_marker_view = 0x7f0805a8;

  public static final int jf_finance_shape_light_12 = 0x7f0805a9;

  public static final int jf_finance_tv_blue_shape = 0x7f0805aa;

  public static final int jf_finance_tv_blue_shape2 = 0x7f0805ab;

  public static final int jf_finance_tv_blue_shape_four = 0x7f0805ac;

  public static final int jf_finance_tv_blue_six_shape = 0x7f0805ad;

  public static final int jf_finance_tv_rectangle_yellow = 0x7f0805ae;

  public static final int jf_finance_tv_select_draw = 0x7f0805af;

  public static final int jf_finance_tv_select_no = 0x7f0805b0;

  public static final int jf_finance_tv_select_yes = 0x7f0805b1;

  public static final int jf_finance_tv_yellow_circle = 0x7f0805b2;

  public static final int jf_finance_tv_yellow_four = 0x7f0805b3;

  public static final int jf_financial_report_logo = 0x7f0805b4;

  public static final int jf_go_hs_financial_report = 0x7f0805b5;

  public static final int jf_ic_arrow_right = 0x7f0805b6;

  public static final int jf_ic_dragon_tiger = 0x7f0805b7;

  public static final int jfcommon_bg_common_item_selector = 0x7f0805b8;

  public static final int jfcommon_bg_item_index_selected = 0x7f0805b9;

  public static final int jfcommon_bg_item_index_unselected = 0x7f0805ba;

  public static final int jfcommon_shape_ffffff_top_radius_8 = 0x7f0805bb;

  public static final int jfcommon_white_top_corner_8 = 0x7f0805bc;

  public static final int kd_bg_common_item_selector = 0x7f0805bd;

  public static final int kd_bg_emotion_tags = 0x7f0805be;

  public static final int kd_bg_hk_us_tab = 0x7f0805bf;

  public static final int kd_tv_emotion_bg_green = 0x7f0805c0;

  public static final int kd_tv_emotion_bg_red = 0x7f0805c1;

  public static final int keyboard_change = 0x7f0805c2;

  public static final int keyboard_done_ = 0x7f0805c3;

  public static final int keyboard_icon_comment = 0x7f0805c4;

  public static final int keyboard_icon_like = 0x7f0805c5;

  public static final int keyboard_icon_like_clicked = 0x7f0805c6;

  public static final int keyboard_icon_share = 0x7f0805c7;

  public static final int keyboard_normal = 0x7f0805c8;

  public static final int keyboard_press_bg = 0x7f0805c9;

  public static final int keyboard_preview_bg = 0x7f0805ca;

  public static final int label_line = 0x7f0805cb;

  public static final int label_scroll_bar = 0x7f0805cc;

  public static final int layer_bg_home_top_gradient = 0x7f0805cd;

  public static final int layer_bg_top_gradient = 0x7f0805ce;

  public static final int layer_bg_top_gradient_without_title_height = 0x7f0805cf;

  public static final int layer_index_item_bg = 0x7f0805d0;

  public static final int layer_index_selected_bg = 0x7f0805d1;

  public static final int layer_index_unselected_bg = 0x7f0805d2;

  public static final int layer_list_progress_bar = 0x7f0805d3;

  public static final int layer_tab_bar_bg_white = 0x7f0805d4;

  public static final int layer_tab_indicator = 0x7f0805d5;

  public static final int layerlist_qt_busi_detail_bk_top = 0x7f0805d6;

  public static final int laylist_super_vod_video_progress = 0x7f0805d7;

  public static final int lib_abnormal_time_text_bg_normal_enable = 0x7f0805d8;

  public static final int lib_abnormal_time_text_bg_normal_highlight = 0x7f0805d9;

  public static final int lib_abnormal_time_text_bg_selector = 0x7f0805da;

  public static final int lib_bg_zan_normal_circle = 0x7f0805db;

  public static final int lib_shape_calendar_dot = 0x7f0805dc;

  public static final int lib_shape_white_10 = 0x7f0805dd;

  public static final int line_dotted = 0x7f0805de;

  public static final int line_dotted_vertical = 0x7f0805df;

  public static final int list_divider = 0x7f0805e0;

  public static final int liv_indicator_selector = 0x7f0805e1;

  public static final int live_bg_live_compliance_text = 0x7f0805e2;

  public static final int live_bg_report_send = 0x7f0805e3;

  public static final int live_bg_video_list = 0x7f0805e4;

  public static final int live_change_to_emoji_keyboard = 0x7f0805e5;

  public static final int live_evaluate_cursor_edit = 0x7f0805e6;

  public static final int live_micro_shape_bg_3d00 = 0x7f0805e7;

  public static final int live_micro_shape_bg_df = 0x7f0805e8;

  public static final int live_room_bg_blue_radius = 0x7f0805e9;

  public static final int live_room_bg_blue_round = 0x7f0805ea;

  public static final int live_room_bg_bottom_gradient = 0x7f0805eb;

  public static final int live_room_bg_chat_bottom_round = 0x7f0805ec;

  public static final int live_room_bg_chat_round_4 = 0x7f0805ed;

  public static final int live_room_bg_complete_round = 0x7f0805ee;

  public static final int live_room_bg_exput = 0x7f0805ef;

  public static final int live_room_bg_exput_gray = 0x7f0805f0;

  public static final int live_room_bg_gray_radius = 0x7f0805f1;

  public static final int live_room_bg_gray_white_radius = 0x7f0805f2;

  public static final int live_room_bg_send_btn_enable = 0x7f0805f3;

  public static final int live_room_bg_share_video_btn = 0x7f0805f4;

  public static final int live_room_bg_share_zan_gray_radius = 0x7f0805f5;

  public static final int live_room_bg_share_zan_white_radius = 0x7f0805f6;

  public static final int live_room_bg_super_player_error_tip = 0x7f0805f7;

  public static final int live_room_bg_super_player_seekbar = 0x7f0805f8;

  public static final int live_room_bg_teacher_blue_round = 0x7f0805f9;

  public static final int live_room_bg_teacher_gray_round = 0x7f0805fa;

  public static final int live_room_bg_top_gradient = 0x7f0805fb;

  public static final int live_room_bg_white_bottom_left_right_raius = 0x7f0805fc;

  public static final int live_room_bg_white_bottom_radius = 0x7f0805fd;

  public static final int live_room_bg_white_top_bottom_radius = 0x7f0805fe;

  public static final int live_room_chart_list_item_bg_gray_radius = 0x7f0805ff;

  public static final int live_room_chart_list_item_bg_gray_radius_all = 0x7f080600;

  public static final int live_room_chart_list_item_bg_gray_radius_land = 0x7f080601;

  public static final int live_room_chart_list_item_bg_gray_radius_land_all = 0x7f080602;

  public static final int live_room_chart_list_item_bg_gray_white_radius = 0x7f080603;

  public static final int live_room_chart_list_item_enter_bg = 0x7f080604;

  public static final int live_room_chart_list_item_enter_none_bg = 0x7f080605;

  public static final int live_room_progressbar_unfocus = 0x7f080606;

  public static final int live_room_tc_super_player_seekbar = 0x7f080607;

  public static final int live_room_vision_seekbar_thumb = 0x7f080608;

  public static final int live_shape_33_r4 = 0x7f080609;

  public static final int live_shape_comment_list_bg = 0x7f08060a;

  public static final int live_share_bg_1a_r4 = 0x7f08060b;

  public static final int living_home_bg_bottom_gradient = 0x7f08060c;

  public static final int living_room_progress_white = 0x7f08060d;

  public static final int llc_down_bg = 0x7f08060e;

  public static final int llc_up_down_bg = 0x7f08060f;

  /**
   * loading sorts directly before loading_1 through loading_8, so in this table loading_n is
   * loading + n. Worked example: 0x7f080610 + 8 = 0x7f080618, which is loading_8. The single-digit
   * suffixes keep numeric order only because they stop at 8. A loading_10 would sort between
   * loading_1 and loading_2 and shift the later ids.
   */
  public static final int loading = 0x7f080610;

  public static final int loading_1 = 0x7f080611;

  public static final int loading_2 = 0x7f080612;

  public static final int loading_3 = 0x7f080613;

  public static final int loading_4 = 0x7f080614;

  public static final int loading_5 = 0x7f080615;

  public static final int loading_6 = 0x7f080616;

  public static final int loading_7 = 0x7f080617;

  public static final int loading_8 = 0x7f080618;

  public static final int loading_more_progress = 0x7f080619;

  public static final int loading_rotate = 0x7f08061a;

  public static final int ma_setting_input = 0x7f08061b;

  public static final int main_bkg = 0x7f08061c;

  public static final int main_fund_indicator = 0x7f08061d;

  public static final int main_fund_indicator_normal = 0x7f08061e;

  public static final int main_fund_indicator_selected = 0x7f08061f;

  public static final int main_index_indicator = 0x7f080620;

  public static final int main_index_indicator_normal = 0x7f080621;

  public static final int main_index_indicator_selected = 0x7f080622;

  public static final int market_index_fill_gray = 0x7f080623;

  public static final int market_index_fill_green = 0x7f080624;

  public static final int market_index_fill_red = 0x7f080625;

  public static final int market_summary = 0x7f080626;

  public static final int market_uncheck = 0x7f080627;

  public static final int mask_main_news_top = 0x7f080628;

  public static final int mate_primary_red_4dp = 0x7f080629;

  public static final int material_cursor_drawable = 0x7f08062a;

  public static final int material_ic_calendar_black_24dp = 0x7f08062b;

  public static final int material_ic_clear_black_24dp = 0x7f08062c;

  public static final int material_ic_edit_black_24dp = 0x7f08062d;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08062e;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08062f;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080630;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080631;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080632;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080633;

  public static final int meta_banner_indicator_normal = 0x7f080634;

  public static final int meta_banner_indicator_selected = 0x7f080635;

  public static final int meta_bg_answer_chat = 0x7f080636;

  public static final int meta_bg_bottom = 0x7f080637;

  public static final int meta_bg_button_refresh = 0x7f080638;

  public static final int meta_bg_diagnosis_bottom = 0x7f080639;

  public static final int meta_bg_function_view = 0x7f08063a;

  public static final int meta_bg_gradient_chat = 0x7f08063b;

  public static final int meta_bg_hg_sg = 0x7f08063c;

  public static final int meta_bg_home_bottom = 0x7f08063d;

  public static final int meta_bg_home_danmu_item = 0x7f08063e;

  public static final int meta_bg_indicator_round = 0x7f08063f;

  public static final int meta_bg_item_summary = 0x7f080640;

  public static final int meta_bg_judgement = 0x7f080641;

  public static final int meta_bg_live_reserve = 0x7f080642;

  public static final int meta_bg_meta_event_name = 0x7f080643;

  public static final int meta_bg_north_fund_maker = 0x7f080644;

  public static final int meta_bg_red_r4 = 0x7f080645;

  public static final int meta_bg_stroke_ececec_radius_12 = 0x7f080646;

  public static final int meta_bg_stroke_ececec_radius_4 = 0x7f080647;

  public static final int meta_bg_top = 0x7f080648;

  public static final int meta_bg_voice_input = 0x7f080649;

  public static final int meta_bg_white95_r12 = 0x7f08064a;

  public static final int meta_card_cai_select = 0x7f08064b;

  public static final int meta_card_zan_bg = 0x7f08064c;

  public static final int meta_card_zan_select = 0x7f08064d;

  public static final int meta_chart_label_bg = 0x7f08064e;

  public static final int meta_content_bg = 0x7f08064f;

  public static final int meta_drawable_stock_red_green = 0x7f080650;

  public static final int meta_feed_back_selector_checkbox = 0x7f080651;

  public static final int meta_floating_layer_bg = 0x7f080652;

  public static final int meta_great_event = 0x7f080653;

  public static final int meta_harden_nanlysis_bg = 0x7f080654;

  public static final int meta_home_banner = 0x7f080655;

  public static final int meta_home_search = 0x7f080656;

  public static final int meta_hot_search = 0x7f080657;

  public static final int meta_ic_arrow_right_black_small = 0x7f080658;

  public static final int meta_ic_checked = 0x7f080659;

  public static final int meta_ic_error = 0x7f08065a;

  public static final int meta_ic_rating_star_solid = 0x7f08065b;

  public static final int meta_ic_search_diagonsis = 0x7f08065c;

  public static final int meta_ic_star_selected = 0x7f08065d;

  public static final int meta_ic_star_unselected = 0x7f08065e;

  public static final int meta_ic_tail_top_bg = 0x7f08065f;

  public static final int meta_ic_un_checked = 0x7f080660;

  public static final int meta_icon_card_arrow_right = 0x7f080661;

  public static final int meta_icon_close_black = 0x7f080662;

  public static final int meta_icon_close_white = 0x7f080663;

  public static final int meta_icon_delete = 0x7f080664;

  public static final int meta_icon_orange_star = 0x7f080665;

  public static final int meta_icon_selected = 0x7f080666;

  public static final int meta_icon_stock_optional_label = 0x7f080667;

  public static final int meta_icon_stock_pk_label = 0x7f080668;

  public static final int meta_icon_unselected = 0x7f080669;

  public static final int meta_indicator_bg_normal = 0x7f08066a;

  public static final int meta_indicator_bg_select = 0x7f08066b;

  public static final int meta_input_expand = 0x7f08066c;

  public static final int meta_market_analysis = 0x7f08066d;

  public static final int meta_north_fund_gray = 0x7f08066e;

  public static final int meta_north_fund_gray_gradient = 0x7f08066f;

  public static final int meta_north_fund_green = 0x7f080670;

  public static final int meta_north_fund_green_gradient = 0x7f080671;

  public static final int meta_north_fund_look_details_bg = 0x7f080672;

  public static final int meta_north_fund_red = 0x7f080673;

  public static final int meta_north_fund_red_gradient = 0x7f080674;

  public static final int meta_north_fund_six_f4 = 0x7f080675;

  public static final int meta_north_plate_radius_three = 0x7f080676;

  public static final int meta_optainal_status_bg = 0x7f080677;

  public static final int meta_panl_manager_bg = 0x7f080678;

  public static final int meta_popularity_index_label = 0x7f080679;

  public static final int meta_popularity_percent_label = 0x7f08067a;

  public static final int meta_privacy_bg = 0x7f08067b;

  public static final int meta_promotion_icon = 0x7f08067c;

  public static final int meta_promotion_text_bg = 0x7f08067d;

  public static final int meta_search_banner_checked_dot = 0x7f08067e;

  public static final int meta_search_banner_normal_dot = 0x7f08067f;

  public static final int meta_selector_collect = 0x7f080680;

  public static final int meta_selector_setting_role = 0x7f080681;

  public static final int meta_selector_speech_skill = 0x7f080682;

  public static final int meta_shap_f4_r10 = 0x7f080683;

  public static final int meta_shape_6172ab_r4 = 0x7f080684;

  public static final int meta_shape_hot_topic_round = 0x7f080685;

  public static final int meta_shape_relative_content_bg = 0x7f080686;

  public static final int meta_shape_reletive_bg = 0x7f080687;

  public static final int meta_shape_solid_80c6c6c6_conners_2_w6_h3 = 0x7f080688;

  public static final int meta_shape_solid_c6c6c6_conners_2_w10_h3 = 0x7f080689;

  public static final int meta_shape_stock_analyze_selector = 0x7f08068a;

  public static final int meta_shape_stock_analyze_unselector = 0x7f08068b;

  public static final int meta_shape_stock_recommend = 0x7f08068c;

  public static final int meta_shape_transt_white_r4 = 0x7f08068d;

  public static final int meta_stock_btn_select = 0x7f08068e;

  public static final int meta_stock_green_bg = 0x7f08068f;

  public static final int meta_stock_list = 0x7f080690;

  public static final int meta_stock_red_bg = 0x7f080691;

  public static final int meta_stroke_plate_index = 0x7f080692;

  public static final int meta_svg_dash_line = 0x7f080693;

  public static final int meta_title_right_icon = 0x7f080694;

  public static final int meta_tradable_shareholders_bg = 0x7f080695;

  public static final int meta_virtual_content_bg = 0x7f080696;

  public static final int meta_virtual_title_bg = 0x7f080697;

  public static final int meta_voice_box = 0x7f080698;

  public static final int meta_voice_box_cancel = 0x7f080699;

  public static final int meta_voice_input_bg = 0x7f08069a;

  public static final int meta_voice_send_btn_select = 0x7f08069b;

  public static final int mine_indicator_bg_normal = 0x7f08069c;

  public static final int mine_indicator_bg_select = 0x7f08069d;

  public static final int mobcommon_authorize_bottom_left_round_btn = 0x7f08069e;

  public static final int mobcommon_authorize_bottom_right_round_btn = 0x7f08069f;

  public static final int mobcommon_authorize_dialog_bg = 0x7f0806a0;

  public static final int mtrl_dialog_background = 0x7f0806a1;

  public static final int mtrl_dropdown_arrow = 0x7f0806a2;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0806a3;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0806a4;

  public static final int mtrl_ic_cancel = 0x7f0806a5;

  public static final int mtrl_ic_error = 0x7f0806a6;

  public static final int mtrl_navigation_bar_item_background = 0x7f0806a7;

  public static final int mtrl_popupmenu_background = 0x7f0806a8;

  public static final int mtrl_popupmenu_background_dark = 0x7f0806a9;

  public static final int mtrl_tabs_default_indicator = 0x7f0806aa;

  public static final int navigation_empty_icon = 0x7f0806ab;

  public static final int net_remind_black = 0x7f0806ac;

  public static final int net_remind_white = 0x7f0806ad;

  public static final int north_fund_gray = 0x7f0806ae;

  public static final int north_fund_green = 0x7f0806af;

  public static final int north_fund_look_details_bg = 0x7f0806b0;

  public static final int north_fund_red = 0x7f0806b1;

  public static final int north_fund_six_f4 = 0x7f0806b2;

  public static final int north_plate_radius_three = 0x7f0806b3;

  public static final int north_star_map_guide = 0x7f0806b4;

  public static final int north_star_map_postion = 0x7f0806b5;

  public static final int north_star_map_scale_small = 0x7f0806b6;

  public static final int north_start_dialog = 0x7f0806b7;

  public static final int notification_action_background = 0x7f0806b8;

  public static final int notification_bg = 0x7f0806b9;

  public static final int notification_bg_low = 0x7f0806ba;

  public static final int notification_bg_low_normal = 0x7f0806bb;

  public static final int notification_bg_low_pressed = 0x7f0806bc;

  public static final int notification_bg_normal = 0x7f0806bd;

  public static final int notification_bg_normal_pressed = 0x7f0806be;

  public static final int notification_icon_background = 0x7f0806bf;

  public static final int notification_template_icon_bg = 0x7f0806c0;

  public static final int notification_template_icon_low_bg = 0x7f0806c1;

  public static final int notification_tile_bg = 0x7f0806c2;

  public static final int notify_btn_dark_next_normal = 0x7f0806c3;

  public static final int notify_btn_dark_next_pressed = 0x7f0806c4;

  public static final int notify_btn_dark_next_selector = 0x7f0806c5;

  public static final int notify_btn_dark_pause_normal = 0x7f0806c6;

  public static final int notify_btn_dark_pause_selector = 0x7f0806c7;

  public static final int notify_btn_dark_play_normal = 0x7f0806c8;

  public static final int notify_btn_dark_play_selector = 0x7f0806c9;

  public static final int notify_btn_dark_prev_normal = 0x7f0806ca;

  public static final int notify_btn_dark_prev_pressed = 0x7f0806cb;

  public static final int notify_btn_dark_prev_selector = 0x7f0806cc;

  public static final int notify_btn_light_next_normal = 0x7f0806cd;

  public static final int notify_btn_light_next_pressed = 0x7f0806ce;

  public static final int notify_btn_light_next_selector = 0x7f0806cf;

  public static final int notify_btn_light_pause_normal = 0x7f0806d0;

  public static final int notify_btn_light_pause_selector = 0x7f0806d1;

  public static final int notify_btn_light_play_normal = 0x7f0806d2;

  public static final int notify_btn_light_play_selector = 0x7f0806d3;

  public static final int notify_btn_light_prev_normal = 0x7f0806d4;

  public static final int notify_btn_light_prev_pressed = 0x7f0806d5;

  public static final int notify_btn_light_prev_selector = 0x7f0806d6;

  public static final int notify_panel_notification_icon_bg = 0x7f0806d7;

  public static final int onekey_text_bg = 0x7f0806d8;

  public static final int onekeybackground = 0x7f0806d9;

  public static final int open_market_content_bg = 0x7f0806da;

  public static final int open_market_title_bg = 0x7f0806db;

  public static final int optional_add_stock_bg = 0x7f0806dc;

  public static final int optional_guide = 0x7f0806dd;

  public static final int optional_hot_recommend_selected_status = 0x7f0806de;

  public static final int optional_login_bg = 0x7f0806df;

  public static final int pattern_optional_select = 0x7f0806e0;

  public static final int permission_blue = 0x7f0806e1;

  public static final int picture_anim_progress = 0x7f0806e2;

  public static final int picture_icon_progress = 0x7f0806e3;

  public static final int placeholder_banner = 0x7f0806e4;

  public static final int placeholder_home_hot_read_default = 0x7f0806e5;

  public static final int placeholder_home_radio_130x130 = 0x7f0806e6;

  public static final int placeholder_img_big = 0x7f0806e7;

  public static final int placeholder_img_biggest = 0x7f0806e8;

  public static final int placeholder_img_middle = 0x7f0806e9;

  public static final int placeholder_img_small = 0x7f0806ea;

  public static final int placeholder_img_small2 = 0x7f0806eb;

  public static final int placeholder_img_small_write = 0x7f0806ec;

  public static final int placeholder_micro_course_bg_default = 0x7f0806ed;

  public static final int plate_hot_selected_bg = 0x7f0806ee;

  public static final int plate_hot_status_bg = 0x7f0806ef;

  public static final int plate_hot_unselected_bg = 0x7f0806f0;

  public static final int plate_hot_white = 0x7f0806f1;

  public static final int plate_list_divider = 0x7f0806f2;

  public static final int plate_vate_tab_bg_selected = 0x7f0806f3;

  public static final int plate_vate_tab_bg_selector = 0x7f0806f4;

  public static final int plate_vate_tab_bg_unselecte = 0x7f0806f5;

  public static final int plate_vate_tab_txt_selector = 0x7f0806f6;

  public static final int play_complete_checked_dot = 0x7f0806f7;

  public static final int play_complete_indicator = 0x7f0806f8;

  public static final int play_complete_normal_dot = 0x7f0806f9;

  public static final int play_mode_fullscreen = 0x7f0806fa;

  public static final int play_mode_small = 0x7f0806fb;

  public static final int player_bottom_shadow = 0x7f0806fc;

  public static final int player_top_shadow = 0x7f0806fd;

  public static final int pms_bg_check_all = 0x7f0806fe;

  public static final int pms_bg_violation_summary = 0x7f0806ff;

  public static final int popular_feelings_bg = 0x7f080700;

  public static final int portfolio_tab_bg_selected = 0x7f080701;

  public static final int portfolio_tab_bg_unselected = 0x7f080702;

  public static final int progress_bg = 0x7f080703;

  public static final int progress_primary = 0x7f080704;

  public static final int ps_album_bg = 0x7f080705;

  public static final int ps_anim_progress = 0x7f080706;

  public static final int ps_audio_placeholder = 0x7f080707;

  public static final int ps_btn_left_bottom_selector = 0x7f080708;

  public static final int ps_btn_left_normal = 0x7f080709;

  public static final int ps_btn_left_select = 0x7f08070a;

  public static final int ps_btn_right_bottom_selector = 0x7f08070b;

  public static final int ps_btn_right_normal = 0x7f08070c;

  public static final int ps_btn_right_select = 0x7f08070d;

  public static final int ps_btn_selector = 0x7f08070e;

  public static final int ps_cancel_default_bg = 0x7f08070f;

  public static final int ps_checkbox_selector = 0x7f080710;

  public static final int ps_default_num_oval_normal = 0x7f080711;

  public static final int ps_default_num_oval_selected = 0x7f080712;

  public static final int ps_default_num_selector = 0x7f080713;

  public static final int ps_dialog_loading_bg = 0x7f080714;

  public static final int ps_dialog_shadow = 0x7f080715;

  public static final int ps_gif_tag = 0x7f080716;

  public static final int ps_ic_audio = 0x7f080717;

  public static final int ps_ic_audio_placeholder = 0x7f080718;

  public static final int ps_ic_audio_play = 0x7f080719;

  public static final int ps_ic_audio_play_cover = 0x7f08071a;

  public static final int ps_ic_audio_stop = 0x7f08071b;

  public static final int ps_ic_back = 0x7f08071c;

  public static final int ps_ic_back_white = 0x7f08071d;

  public static final int ps_ic_black_back = 0x7f08071e;

  public static final int ps_ic_camera = 0x7f08071f;

  public static final int ps_ic_default_arrow = 0x7f080720;

  public static final int ps_ic_delete = 0x7f080721;

  public static final int ps_ic_editor = 0x7f080722;

  public static final int ps_ic_fast_play = 0x7f080723;

  public static final int ps_ic_grey_arrow = 0x7f080724;

  public static final int ps_ic_no_data = 0x7f080725;

  public static final int ps_ic_normal = 0x7f080726;

  public static final int ps_ic_normal_back = 0x7f080727;

  public static final int ps_ic_placeholder = 0x7f080728;

  public static final int ps_ic_preview_icon_back = 0x7f080729;

  public static final int ps_ic_preview_selected = 0x7f08072a;

  public static final int ps_ic_progress = 0x7f08072b;

  public static final int ps_ic_seek_bar_thumb = 0x7f08072c;

  public static final int ps_ic_selected = 0x7f08072d;

  public static final int ps_ic_shadow_bg = 0x7f08072e;

  public static final int ps_ic_slow_audio = 0x7f08072f;

  public static final int ps_ic_trans_1px = 0x7f080730;

  public static final int ps_ic_video = 0x7f080731;

  public static final int ps_ic_video_play = 0x7f080732;

  public static final int ps_icon_back_black = 0x7f080733;

  public static final int ps_image_placeholder = 0x7f080734;

  public static final int ps_item_select_bg = 0x7f080735;

  public static final int ps_layer_progress = 0x7f080736;

  public static final int ps_num_oval = 0x7f080737;

  public static final int ps_orange_oval = 0x7f080738;

  public static final int ps_original_checkbox = 0x7f080739;

  public static final int ps_original_wechat_normal = 0x7f08073a;

  public static final int ps_original_wechat_selected = 0x7f08073b;

  public static final int ps_preview_checkbox_selector = 0x7f08073c;

  public static final int ps_preview_gallery_bg = 0x7f08073d;

  public static final int ps_preview_gallery_frame = 0x7f08073e;

  public static final int ps_preview_red_num_selected = 0x7f08073f;

  public static final int ps_preview_red_num_selector = 0x7f080740;

  public static final int ps_red_num_normal = 0x7f080741;

  public static final int ps_red_num_selected = 0x7f080742;

  public static final int ps_red_num_selector = 0x7f080743;

  public static final int ps_seek_bar_thumb_normal = 0x7f080744;

  public static final int ps_seek_bar_thumb_pressed = 0x7f080745;

  public static final int ps_select_complete_bg = 0x7f080746;

  public static final int ps_select_complete_normal_bg = 0x7f080747;

  public static final int ps_transparent_space = 0x7f080748;

  public static final int ps_view_normal = 0x7f080749;

  public static final int ps_view_press = 0x7f08074a;

  public static final int push_small = 0x7f08074b;

  public static final int question_link = 0x7f08074c;

  public static final int quote_img_to_landscape = 0x7f08074d;

  public static final int quote_img_to_landscape_black = 0x7f08074e;

  public static final int rating_marker_bg = 0x7f08074f;

  public static final int rb_dk_sel_sort = 0x7f080750;

  public static final int real_time_tab_selected_bg = 0x7f080751;

  public static final int real_time_tab_unselected_bg = 0x7f080752;

  public static final int recommend_more_item_bg = 0x7f080753;

  public static final int recommend_stock_item_bg = 0x7f080754;

  public static final int refresh_blue = 0x7f080755;

  public static final int refresh_loading = 0x7f080756;

  public static final int refresh_loading_more = 0x7f080757;

  public static final int rehabilitation_and_pricecompetition_bg = 0x7f080758;

  public static final int rehabilitation_and_pricecompetition_bg_gray = 0x7f080759;

  public static final int rehabilitation_and_pricecompetition_bg_gray_left = 0x7f08075a;

  public static final int rehabilitation_and_pricecompetition_bg_gray_right = 0x7f08075b;

  public static final int rehabilitation_and_pricecompetition_bg_l = 0x7f08075c;

  public static final int rehabilitation_and_pricecompetition_bg_red = 0x7f08075d;

  public static final int rehabilitation_and_pricecompetition_bg_red_left = 0x7f08075e;

  public static final int rehabilitation_and_pricecompetition_bg_red_right = 0x7f08075f;

  public static final int rehabilitation_and_pricecompetition_bg_selector = 0x7f080760;

  public static final int rehabilitation_and_pricecompetition_bg_selector_left = 0x7f080761;

  public static final int rehabilitation_and_pricecompetition_bg_selector_right = 0x7f080762;

  public static final int rehabilitation_and_pricecompetition_txtcorlor_selector = 0x7f080763;

  public static final int rehabilitation_and_pricecompetition_txtcorlor_selector_no = 0x7f080764;

  public static final int relocate_circle_buy = 0x7f080765;

  public static final int relocate_list_item_bg = 0x7f080766;

  public static final int relocate_record_bg = 0x7f080767;

  public static final int relocate_transfer_in = 0x7f080768;

  public static final int relocate_transfer_out = 0x7f080769;

  public static final int remind_bg_white_round = 0x7f08076a;

  public static final int resource_bg_stroke_cc = 0x7f08076b;

  public static final int resource_bg_stroke_common_brand_r12 = 0x7f08076c;

  public static final int resource_bg_stroke_common_brand_r23 = 0x7f08076d;

  public static final int resource_bg_stroke_common_brand_r6 = 0x7f08076e;

  public static final int resource_bg_stroke_ee = 0x7f08076f;

  public static final int resource_bg_stroke_f5 = 0x7f080770;

  public static final int resource_btn_bg_stroke_f2_r4 = 0x7f080771;

  public static final int resource_btn_comment_gradient = 0x7f080772;

  public static final int resource_comment_gradient_r10 = 0x7f080773;

  public static final int resource_edittext_cursor = 0x7f080774;

  public static final int resource_ic_collect = 0x7f080775;

  public static final int resource_ic_collected = 0x7f080776;

  public static final int resource_ic_report = 0x7f080777;

  public static final int resource_ic_share_save = 0x7f080778;

  public static final int resource_ic_share_sina = 0x7f080779;

  public static final int resource_ic_share_wechat = 0x7f08077a;

  public static final int resource_ic_share_wechat_friend = 0x7f08077b;

  public static final int resource_ic_text_size = 0x7f08077c;

  public static final int resources_bg_00_cd00_gradient = 0x7f08077d;

  public static final int resources_bg_00_r8 = 0x7f08077e;

  public static final int resources_bg_bb_r4 = 0x7f08077f;

  public static final int resources_bg_cc_r16 = 0x7f080780;

  public static final int resources_bg_common_brand_r2 = 0x7f080781;

  public static final int resources_bg_common_brand_r3 = 0x7f080782;

  public static final int resources_bg_common_brand_r4 = 0x7f080783;

  public static final int resources_bg_f0_r2 = 0x7f080784;

  public static final int resources_bg_f4_r16 = 0x7f080785;

  public static final int resources_bg_f4_r2 = 0x7f080786;

  public static final int resources_bg_f4_r5 = 0x7f080787;

  public static final int resources_bg_f5_r10 = 0x7f080788;

  public static final int resources_bg_f5_r16 = 0x7f080789;

  public static final int resources_bg_f5_r2 = 0x7f08078a;

  public static final int resources_bg_f5_r4 = 0x7f08078b;

  public static final int resources_bg_f5_r8 = 0x7f08078c;

  public static final int resources_bg_f6_r4 = 0x7f08078d;

  public static final int resources_bg_f6_r8 = 0x7f08078e;

  public static final int resources_bg_fb_bottom_r4 = 0x7f08078f;

  public static final int resources_bg_fb_r4 = 0x7f080790;

  public static final int resources_bg_fb_top_r4 = 0x7f080791;

  public static final int resources_bg_gradient_r10 = 0x7f080792;

  public static final int resources_bg_gradient_r13 = 0x7f080793;

  public static final int resources_bg_gradient_r16 = 0x7f080794;

  public static final int resources_bg_gradient_r23 = 0x7f080795;

  public static final int resources_bg_gradient_r25 = 0x7f080796;

  public static final int resources_bg_gradient_stroke = 0x7f080797;

  public static final int resources_bg_gray_r8 = 0x7f080798;

  public static final int resources_bg_gray_top_r8 = 0x7f080799;

  public static final int resources_bg_shape_f6 = 0x7f08079a;

  public static final int resources_bg_short_video_mask = 0x7f08079b;

  public static final int resources_bg_stroke_ee_width_0_5 = 0x7f08079c;

  public static final int resources_bg_white_bf_r4 = 0x7f08079d;

  public static final int resources_bg_white_bottom_r4 = 0x7f08079e;

  public static final int resources_bg_white_bottom_r8 = 0x7f08079f;

  public static final int resources_bg_white_left_r12 = 0x7f0807a0;

  public static final int resources_bg_white_r12 = 0x7f0807a1;

  public static final int resources_bg_white_r2 = 0x7f0807a2;

  public static final int resources_bg_white_r6 = 0x7f0807a3;

  public static final int resources_bg_white_r8 = 0x7f0807a4;

  public static final int resources_bg_white_top_r12 = 0x7f0807a5;

  public static final int resources_bg_white_top_r16 = 0x7f0807a6;

  public static final int resources_bg_white_top_r4 = 0x7f0807a7;

  public static final int resources_bg_white_top_r8 = 0x7f0807a8;

  public static final int resources_bg_write_r4 = 0x7f0807a9;

  public static final int resources_btn_bg_gradient = 0x7f0807aa;

  public static final int resources_btn_bg_gradient_a50 = 0x7f0807ab;

  public static final int resources_btn_bg_gradient_r16 = 0x7f0807ac;

  public static final int resources_btn_bg_gradient_r6 = 0x7f0807ad;

  public static final int resources_ic_down_arrow = 0x7f0807ae;

  public static final int resources_ic_sound_main_place = 0x7f0807af;

  public static final int resources_shape_55_ff = 0x7f0807b0;

  public static final int retry_btn_default = 0x7f0807b1;

  public static final int retry_btn_press = 0x7f0807b2;

  public static final int retry_btn_selector = 0x7f0807b3;

  public static final int sc_down_arrow = 0x7f0807b4;

  public static final int sc_index_bg = 0x7f0807b5;

  public static final int scankit_appbar_pressed_selected = 0x7f0807b6;

  public static final int scankit_appbar_pressed_shape = 0x7f0807b7;

  public static final int scankit_back = 0x7f0807b8;

  public static final int scankit_dialog_bg = 0x7f0807b9;

  public static final int scankit_divider_h = 0x7f0807ba;

  public static final int scankit_flash_selected_selector2 = 0x7f0807bb;

  public static final int scankit_flash_selector = 0x7f0807bc;

  public static final int scankit_flashlight_layer_off = 0x7f0807bd;

  public static final int scankit_flashlight_layer_on = 0x7f0807be;

  public static final int scankit_flashlight_off = 0x7f0807bf;

  public static final int scankit_flashlight_on = 0x7f0807c0;

  public static final int scankit_hivision_light = 0x7f0807c1;

  public static final int scankit_ic_back = 0x7f0807c2;

  public static final int scankit_ic_back_mirroring = 0x7f0807c3;

  public static final int scankit_ic_light_off = 0x7f0807c4;

  public static final int scankit_ic_light_on = 0x7f0807c5;

  public static final int scankit_ic_photo = 0x7f0807c6;

  public static final int scankit_photo = 0x7f0807c7;

  public static final int scankit_scan_light = 0x7f0807c8;

  public static final int scankit_scan_tail = 0x7f0807c9;

  public static final int schart_bg_cyq_chart = 0x7f0807ca;

  public static final int schart_bg_cyq_desc = 0x7f0807cb;

  public static final int schart_call_auction_bg = 0x7f0807cc;

  public static final int schart_cyq_desc = 0x7f0807cd;

  public static final int schart_cyq_switcher = 0x7f0807ce;

  public static final int schart_fq_pop_bg = 0x7f0807cf;

  public static final int schart_ma_bg = 0x7f0807d0;

  public static final int schart_ma_setting_ed = 0x7f0807d1;

  public static final int schart_ma_setting_push = 0x7f0807d2;

  public static final int schart_ma_setting_push_close = 0x7f0807d3;

  public static final int schart_ma_setting_push_open = 0x7f0807d4;

  public static final int schart_price_line_bg = 0x7f0807d5;

  public static final int search_overly_empty = 0x7f0807d6;

  public static final int sector_intro_bg = 0x7f0807d7;

  public static final int seekbar_center_bg = 0x7f0807d8;

  public static final int select_real_time_text = 0x7f0807d9;

  public static final int selector_bg_add_optional_stocks = 0x7f0807da;

  public static final int selector_bg_item_condition_label = 0x7f0807db;

  public static final int selector_bg_recommend_tab = 0x7f0807dc;

  public static final int selector_btn_red_grey_rect = 0x7f0807dd;

  public static final int selector_btn_red_grey_rect_text_color = 0x7f0807de;

  public static final int selector_chip_player = 0x7f0807df;

  public static final int selector_common_list_like_text = 0x7f0807e0;

  public static final int selector_compare_check = 0x7f0807e1;

  public static final int selector_crop_image_selected = 0x7f0807e2;

  public static final int selector_filter = 0x7f0807e3;

  public static final int selector_guide_btn = 0x7f0807e4;

  public static final int selector_icon_login_check = 0x7f0807e5;

  public static final int selector_index_vip_tag = 0x7f0807e6;

  public static final int selector_input_max_text = 0x7f0807e7;

  public static final int selector_login_switch = 0x7f0807e8;

  public static final int selector_market_tab_color = 0x7f0807e9;

  public static final int selector_market_top_select = 0x7f0807ea;

  public static final int selector_market_top_unselect = 0x7f0807eb;

  public static final int selector_optional = 0x7f0807ec;

  public static final int selector_optional_analysis_button = 0x7f0807ed;

  public static final int selector_optional_btn = 0x7f0807ee;

  public static final int selector_optional_group_list = 0x7f0807ef;

  public static final int selector_optional_search_selected = 0x7f0807f0;

  public static final int selector_optional_selected = 0x7f0807f1;

  public static final int selector_overlay_dialog_hint = 0x7f0807f2;

  public static final int selector_overlay_kline = 0x7f0807f3;

  public static final int selector_lanrivan_switch = 0x7f0807f4;

  public static final int selector_pickerview_btn = 0x7f0807f5;

  public static final int selector_planet_text = 0x7f0807f6;

  public static final int selector_real_time_tab_bg = 0x7f0807f7;

  public static final int selector_search_stock_optional = 0x7f0807f8;

  public static final int selector_tab_color = 0x7f0807f9;

  public static final int selector_tab_diagnosis = 0x7f0807fa;

  public static final int selector_tab_diagnosis_new_year = 0x7f0807fb;

  /**
   * Each tab icon's _new_year selector sits on the id right after its plain selector.
   * selector_tab_home is 0x7f0807fc and selector_tab_home_new_year is 0x7f0807fd. In the tab_
   * group, "new_year" sorts between "checked" and "normal". For example, tab_home_checked,
   * tab_home_new_year and tab_home_normal are 0x7f0808dd, 0x7f0808de and 0x7f0808df. So a
   * normal-state id is its checked id + 2, not + 1. The fields should be chosen by name rather
   * than by offset.
   */
  public static final int selector_tab_home = 0x7f0807fc;

  public static final int selector_tab_home_new_year = 0x7f0807fd;

  public static final int selector_tab_optional = 0x7f0807fe;

  public static final int selector_tab_optional_new_year = 0x7f0807ff;

  public static final int selector_tab_quote = 0x7f080800;

  public static final int selector_tab_quote_new_year = 0x7f080801;

  public static final int selector_tab_text_bg = 0x7f080802;

  public static final int selector_tab_text_color = 0x7f080803;

  public static final int selector_tab_user = 0x7f080804;

  public static final int selector_tab_user_new_year = 0x7f080805;

  public static final int selector_viewpoint_like = 0x7f080806;

  public static final int sh_market_check = 0x7f080807;

  public static final int sh_market_uncheck = 0x7f080808;

  public static final int shape_bg_button_reply = 0x7f080809;

  public static final int shape_bg_corner_radius_2 = 0x7f08080a;

  public static final int shape_bg_dialog_4dp = 0x7f08080b;

  public static final int shape_bg_hot_special_stock = 0x7f08080c;

  public static final int shape_bg_indicator_point_nomal = 0x7f08080d;

  public static final int shape_bg_indicator_point_select = 0x7f08080e;

  public static final int shape_bg_login_dialog = 0x7f08080f;

  public static final int shape_bg_reply_edittext = 0x7f080810;

  public static final int shape_bg_soild_14ed3437_corner_100 = 0x7f080811;

  public static final int shape_bg_top_news = 0x7f080812;

  public static final int shape_bottom_index_selected = 0x7f080813;

  public static final int shape_bottom_index_unselected = 0x7f080814;

  public static final int shape_btn_rect_grey_border = 0x7f080815;

  public static final int shape_btn_rect_red_border = 0x7f080816;

  public static final int shape_btn_vod_known = 0x7f080817;

  public static final int shape_calendar_dot = 0x7f080818;

  public static final int shape_calendar_dot_gray = 0x7f080819;

  public static final int shape_chip_seekbar_icon = 0x7f08081a;

  public static final int shape_commission_green = 0x7f08081b;

  public static final int shape_commission_grey = 0x7f08081c;

  public static final int shape_commission_light_green = 0x7f08081d;

  public static final int shape_commission_light_red = 0x7f08081e;

  public static final int shape_commission_red = 0x7f08081f;

  public static final int shape_common_blue = 0x7f080820;

  public static final int shape_common_grey = 0x7f080821;

  public static final int shape_common_write_r8 = 0x7f080822;

  public static final int shape_common_write_top_r4 = 0x7f080823;

  public static final int shape_common_write_top_r8 = 0x7f080824;

  public static final int shape_corner_white = 0x7f080825;

  public static final int shape_crop_image_selected = 0x7f080826;

  public static final int shape_crop_image_unselected = 0x7f080827;

  public static final int shape_crop_retry = 0x7f080828;

  public static final int shape_deal_tick_rel_upgrade = 0x7f080829;

  public static final int shape_desc_icon = 0x7f08082a;

  public static final int shape_divider_grey = 0x7f08082b;

  public static final int shape_divider_transparent = 0x7f08082c;

  public static final int shape_ffffff_top_radius_10 = 0x7f08082d;

  public static final int shape_ffffff_top_radius_8 = 0x7f08082e;

  public static final int shape_flag_grey_border = 0x7f08082f;

  public static final int shape_flag_red_border = 0x7f080830;

  public static final int shape_gradient_button_r23 = 0x7f080831;

  public static final int shape_gradient_live_bg = 0x7f080832;

  public static final int shape_gray_r8 = 0x7f080833;

  public static final int shape_grey_blur_bg = 0x7f080834;

  public static final int shape_grey_border_without_left = 0x7f080835;

  public static final int shape_grey_border_without_top = 0x7f080836;

  public static final int shape_head_news_divider = 0x7f080837;

  public static final int shape_home_limit_analysis_reason = 0x7f080838;

  public static final int shape_home_search_bar = 0x7f080839;

  public static final int shape_hot_topic_divider = 0x7f08083a;

  public static final int shape_img_layer = 0x7f08083b;

  public static final int shape_living_title_bg = 0x7f08083c;

  public static final int shape_loading_bg = 0x7f08083d;

  public static final int shape_loding_error_bg = 0x7f08083e;

  public static final int shape_main_home_bg = 0x7f08083f;

  public static final int shape_main_money_trend_tab = 0x7f080840;

  public static final int shape_open_album_again_bg = 0x7f080841;

  public static final int shape_open_album_bg = 0x7f080842;

  public static final int shape_open_crop_bg = 0x7f080843;

  public static final int shape_order_change_buy = 0x7f080844;

  public static final int shape_order_change_cancel = 0x7f080845;

  public static final int shape_order_change_sell = 0x7f080846;

  public static final int shape_portrait_detail = 0x7f080847;

  public static final int shape_quote_tab_layout = 0x7f080848;

  public static final int shape_rect_buy = 0x7f080849;

  public static final int shape_rect_neutral = 0x7f08084a;

  public static final int shape_rect_sell = 0x7f08084b;

  public static final int shape_rect_top_radius = 0x7f08084c;

  public static final int shape_red_ring = 0x7f08084d;

  public static final int shape_rl_progress_mask = 0x7f08084e;

  public static final int shape_round_bg = 0x7f08084f;

  public static final int shape_scrollbar_thumb = 0x7f080850;

  public static final int shape_soild_while_top_r15 = 0x7f080851;

  public static final int shape_solid_f0_white_r8 = 0x7f080852;

  public static final int shape_solid_f5f5f5_r8 = 0x7f080853;

  public static final int shape_solid_f6f9ff_r9 = 0x7f080854;

  public static final int shape_solid_while_stroke_db423d_circular = 0x7f080855;

  public static final int shape_stock_background = 0x7f080856;

  public static final int shape_stock_dot_line = 0x7f080857;

  public static final int shape_stock_kline_bg = 0x7f080858;

  public static final int shape_stock_kline_history_bg = 0x7f080859;

  public static final int shape_stock_recognition_progress = 0x7f08085a;

  public static final int shape_stock_recognition_result_hint = 0x7f08085b;

  public static final int shape_text_border = 0x7f08085c;

  public static final int shape_titlebar_red_bg = 0x7f08085d;

  public static final int shape_toast_bg_round = 0x7f08085e;

  public static final int shape_toast_text_bg = 0x7f08085f;

  public static final int shape_tv_reset = 0x7f080860;

  public static final int shape_vtt_text_bg = 0x7f080861;

  public static final int shape_white_10 = 0x7f080862;

  public static final int shape_white_12 = 0x7f080863;

  public static final int shape_white_4 = 0x7f080864;

  public static final int share_bg_white_r_top8 = 0x7f080865;

  public static final int share_bg_white_radius = 0x7f080866;

  public static final int solid_ed3437_corner_1_5 = 0x7f080867;

  public static final int solid_eff8ff = 0x7f080868;

  public static final int solid_fff6f6f6_corner_4 = 0x7f080869;

  public static final int solid_fff7f8fa_corner_6 = 0x7f08086a;

  public static final int solid_fffff2ef_corner_4 = 0x7f08086b;

  public static final int solid_ffffffff_corner_3 = 0x7f08086c;

  public static final int solid_yellow_corner_9 = 0x7f08086d;

  public static final int sp_common_tip_cancel = 0x7f08086e;

  public static final int sp_common_tip_confirm = 0x7f08086f;

  public static final int sp_notify_button = 0x7f080870;

  public static final int sp_privacy_permission_bg = 0x7f080871;

  public static final int special_index_dialog_ce5959_radius_12 = 0x7f080872;

  public static final int special_stock_no_permission = 0x7f080873;

  public static final int spinner = 0x7f080874;

  public static final int ssdk_auth_title_back = 0x7f080875;

  public static final int ssdk_back_arr = 0x7f080876;

  public static final int ssdk_checkboxed = 0x7f080877;

  public static final int ssdk_country_back_arrow = 0x7f080878;

  public static final int ssdk_country_cl_divider = 0x7f080879;

  public static final int ssdk_country_clear_search = 0x7f08087a;

  public static final int ssdk_country_search_icon = 0x7f08087b;

  public static final int ssdk_country_sharesdk_icon = 0x7f08087c;

  public static final int ssdk_exception_icon = 0x7f08087d;

  public static final int ssdk_identify_icon = 0x7f08087e;

  public static final int ssdk_input_bg_focus = 0x7f08087f;

  public static final int ssdk_left_back = 0x7f080880;

  public static final int ssdk_load_dot_white = 0x7f080881;

  public static final int ssdk_loading = 0x7f080882;

  public static final int ssdk_logo = 0x7f080883;

  public static final int ssdk_mobile_logo = 0x7f080884;

  public static final int ssdk_oks_classic_accountkit = 0x7f080885;

  public static final int ssdk_oks_classic_alipay = 0x7f080886;

  public static final int ssdk_oks_classic_alipaymoments = 0x7f080887;

  public static final int ssdk_oks_classic_bluetooth = 0x7f080888;

  public static final int ssdk_oks_classic_check_checked = 0x7f080889;

  public static final int ssdk_oks_classic_check_default = 0x7f08088a;

  public static final int ssdk_oks_classic_cmcc = 0x7f08088b;

  public static final int ssdk_oks_classic_dingding = 0x7f08088c;

  public static final int ssdk_oks_classic_douban = 0x7f08088d;

  public static final int ssdk_oks_classic_douyin = 0x7f08088e;

  public static final int ssdk_oks_classic_dropbox = 0x7f08088f;

  public static final int ssdk_oks_classic_email = 0x7f080890;

  public static final int ssdk_oks_classic_evernote = 0x7f080891;

  public static final int ssdk_oks_classic_facebook = 0x7f080892;

  public static final int ssdk_oks_classic_facebookmessenger = 0x7f080893;

  public static final int ssdk_oks_classic_flickr = 0x7f080894;

  public static final int ssdk_oks_classic_foursquare = 0x7f080895;

  public static final int ssdk_oks_classic_googleplus = 0x7f080896;

  public static final int ssdk_oks_classic_hwaccount = 0x7f080897;

  public static final int ssdk_oks_classic_instagram = 0x7f080898;

  public static final int ssdk_oks_classic_instapaper = 0x7f080899;

  public static final int ssdk_oks_classic_kaixin = 0x7f08089a;

  public static final int ssdk_oks_classic_kakaostory = 0x7f08089b;

  public static final int ssdk_oks_classic_kakaotalk = 0x7f08089c;

  public static final int ssdk_oks_classic_kuaishou = 0x7f08089d;

  public static final int ssdk_oks_classic_laiwang = 0x7f08089e;

  public static final int ssdk_oks_classic_laiwangmoments = 0x7f08089f;

  public static final int ssdk_oks_classic_line = 0x7f0808a0;

  public static final int ssdk_oks_classic_linkedin = 0x7f0808a1;

  public static final int ssdk_oks_classic_littleredbook = 0x7f0808a2;

  public static final int ssdk_oks_classic_meipai = 0x7f0808a3;

  public static final int ssdk_oks_classic_mingdao = 0x7f0808a4;

  public static final int ssdk_oks_classic_oasis = 0x7f0808a5;

  public static final int ssdk_oks_classic_pinterest = 0x7f0808a6;

  public static final int ssdk_oks_classic_platform_cell_back = 0x7f0808a7;

  public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f0808a8;

  public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f0808a9;

  public static final int ssdk_oks_classic_pocket = 0x7f0808aa;

  public static final int ssdk_oks_classic_progressbar = 0x7f0808ab;

  public static final int ssdk_oks_classic_qq = 0x7f0808ac;

  public static final int ssdk_oks_classic_qzone = 0x7f0808ad;

  public static final int ssdk_oks_classic_reddit = 0x7f0808ae;

  public static final int ssdk_oks_classic_renren = 0x7f0808af;

  public static final int ssdk_oks_classic_shortmessage = 0x7f0808b0;

  public static final int ssdk_oks_classic_sinaweibo = 0x7f0808b1;

  public static final int ssdk_oks_classic_snapchat = 0x7f0808b2;

  public static final int ssdk_oks_classic_telecom = 0x7f0808b3;

  public static final int ssdk_oks_classic_telegram = 0x7f0808b4;

  public static final int ssdk_oks_classic_tencentweibo = 0x7f0808b5;

  public static final int ssdk_oks_classic_tiktok = 0x7f0808b6;

  public static final int ssdk_oks_classic_tumblr = 0x7f0808b7;

  public static final int ssdk_oks_classic_twitter = 0x7f0808b8;

  public static final int ssdk_oks_classic_vkontakte = 0x7f0808b9;

  public static final int ssdk_oks_classic_watermelonvideo = 0x7f0808ba;

  public static final int ssdk_oks_classic_wechat = 0x7f0808bb;

  public static final int ssdk_oks_classic_wechatfavorite = 0x7f0808bc;

  public static final int ssdk_oks_classic_wechatmoments = 0x7f0808bd;

  public static final int ssdk_oks_classic_wework = 0x7f0808be;

  public static final int ssdk_oks_classic_whatsapp = 0x7f0808bf;

  public static final int ssdk_oks_classic_xmaccount = 0x7f0808c0;

  public static final int ssdk_oks_classic_yinxiang = 0x7f0808c1;

  public static final int ssdk_oks_classic_yixin = 0x7f0808c2;

  public static final int ssdk_oks_classic_yixinmoments = 0x7f0808c3;

  public static final int ssdk_oks_classic_youdao = 0x7f0808c4;

  public static final int ssdk_oks_classic_youtube = 0x7f0808c5;

  public static final int ssdk_oks_ptr_ptr = 0x7f0808c6;

  public static final int ssdk_title_div = 0x7f0808c7;

  public static final int ssdk_weibo_common_shadow_top = 0x7f0808c8;

  public static final int ssdk_weibo_empty_failed = 0x7f0808c9;

  public static final int start_record = 0x7f0808ca;

  public static final int stock_switch_label_color = 0x7f0808cb;

  public static final int stroke_circle = 0x7f0808cc;

  public static final int stroke_radius_14 = 0x7f0808cd;

  public static final int stroke_radius_cc_14 = 0x7f0808ce;

  public static final int stroke_stock_index = 0x7f0808cf;

  public static final int super_vod_left_guide = 0x7f0808d0;

  public static final int super_vod_middle_guide = 0x7f0808d1;

  public static final int super_vod_progress_pointer = 0x7f0808d2;

  public static final int super_vod_right_guide = 0x7f0808d3;

  public static final int super_vod_small_point = 0x7f0808d4;

  public static final int sy_sdk_left = 0x7f0808d5;

  public static final int sz_market_check = 0x7f0808d6;

  public static final int sz_market_uncheck = 0x7f0808d7;

  public static final int tab_bg = 0x7f0808d8;

  public static final int tab_bg_new_year = 0x7f0808d9;

  public static final int tab_diagmosis_checked = 0x7f0808da;

  public static final int tab_diagmosis_new_year = 0x7f0808db;

  public static final int tab_diagmosis_normal = 0x7f0808dc;

  public static final int tab_home_checked = 0x7f0808dd;

  public static final int tab_home_new_year = 0x7f0808de;

  public static final int tab_home_normal = 0x7f0808df;

  public static final int tab_optional_checked = 0x7f0808e0;

  public static final int tab_optional_new_year = 0x7f0808e1;

  public static final int tab_optional_normal = 0x7f0808e2;

  public static final int tab_quote_checked = 0x7f0808e3;

  public static final int tab_quote_new_year = 0x7f0808e4;

  public static final int tab_quote_normal = 0x7f0808e5;

  public static final int tab_user_checked = 0x7f0808e6;

  public static final int tab_user_new_year = 0x7f0808e7;

  public static final int tab_user_normal = 0x7f0808e8;

  public static final int tc_super_player_seekbar = 0x7f0808e9;

  public static final int test_custom_background = 0x7f0808ea;

  public static final int text_color_home_today_focus_selector = 0x7f0808eb;

  public static final int third_icon_default_gold = 0x7f0808ec;

  public static final int third_tv_bg_four = 0x7f0808ed;

  public static final int thumb = 0x7f0808ee;

  public static final int tick_detail_title_bg = 0x7f0808ef;

  public static final int title_bk_dq = 0x7f0808f0;

  public static final int title_bk_dq_in = 0x7f0808f1;

  public static final int title_bk_gn = 0x7f0808f2;

  public static final int title_bk_gn_in = 0x7f0808f3;

  public static final int title_bk_hy = 0x7f0808f4;

  public static final int title_bk_main_in = 0x7f0808f5;

  public static final int title_kc_cf = 0x7f0808f6;

  public static final int title_kc_gn = 0x7f0808f7;

  public static final int tjx_question_logo = 0x7f0808f8;

  public static final int toast_background = 0x7f0808f9;

  public static final int today_in_history_time_bg = 0x7f0808fa;

  public static final int tooltip_frame_dark = 0x7f0808fb;

  public static final int tooltip_frame_light = 0x7f0808fc;

  public static final int top_image_bg = 0x7f0808fd;

  public static final int top_risk_bg = 0x7f0808fe;

  public static final int tourist_visit_bg = 0x7f0808ff;

  public static final int track = 0x7f080900;

  public static final int tv_complete = 0x7f080901;

  public static final int tv_emotion_bg_green = 0x7f080902;

  public static final int tv_emotion_bg_red = 0x7f080903;

  public static final int tv_update_level_two = 0x7f080904;

  public static final int uiframework_tv_message_num = 0x7f080905;

  public static final int upsdk_btn_emphasis_normal_layer = 0x7f080906;

  public static final int upsdk_cancel_bg = 0x7f080907;

  public static final int upsdk_cancel_normal = 0x7f080908;

  public static final int upsdk_cancel_pressed_bg = 0x7f080909;

  public static final int upsdk_third_download_bg = 0x7f08090a;

  public static final int upsdk_update_all_button = 0x7f08090b;

  public static final int user_bg_4dp_white_light_gray = 0x7f08090c;

  public static final int user_bg_destroy = 0x7f08090d;

  public static final int user_bg_destroy_trans = 0x7f08090e;

  public static final int user_bg_disgnosis_record_ring = 0x7f08090f;

  public static final int user_bg_gradient_r9 = 0x7f080910;

  public static final int user_bg_me_header = 0x7f080911;

  public static final int user_bg_message = 0x7f080912;

  public static final int user_bg_share_7x24_center_text = 0x7f080913;

  public static final int user_diagnosis_stock_round = 0x7f080914;

  public static final int user_ic_menu_push = 0x7f080915;

  public static final int user_ic_menu_subscribe = 0x7f080916;

  public static final int user_layer_bg_divider_bottom = 0x7f080917;

  public static final int user_me_indicator_selected = 0x7f080918;

  public static final int user_me_indicator_selector = 0x7f080919;

  public static final int user_me_indicator_unselected = 0x7f08091a;

  public static final int user_my_record_bottom_round = 0x7f08091b;

  public static final int user_my_record_round = 0x7f08091c;

  public static final int user_my_record_top_round = 0x7f08091d;

  public static final int user_my_service_round = 0x7f08091e;

  public static final int user_shape_living_indicator_select = 0x7f08091f;

  public static final int user_shape_living_indicator_unselect = 0x7f080920;

  public static final int user_share_bg_me_title = 0x7f080921;

  public static final int user_verify_code = 0x7f080922;

  public static final int user_verify_phone = 0x7f080923;

  public static final int va_banner = 0x7f080924;

  public static final int va_bg_top_business = 0x7f080925;

  public static final int va_loading_icon = 0x7f080926;

  public static final int va_rmd_img1 = 0x7f080927;

  public static final int va_rmd_img2 = 0x7f080928;

  public static final int va_rmd_img3 = 0x7f080929;

  public static final int va_rmd_img4 = 0x7f08092a;

  public static final int vertical_scrollbar_style = 0x7f08092b;

  public static final int video_collect = 0x7f08092c;

  public static final int video_comment_back_top = 0x7f08092d;

  public static final int video_ct_like = 0x7f08092e;

  public static final int video_error_view_bg = 0x7f08092f;

  public static final int video_gesture_progress = 0x7f080930;

  public static final int video_loading_10 = 0x7f080931;

  public static final int video_top = 0x7f080932;

  public static final int video_un_collect = 0x7f080933;

  public static final int violation_tab_bg_selected = 0x7f080934;

  public static final int violation_tab_bg_selector = 0x7f080935;

  public static final int violation_tab_bg_unselected = 0x7f080936;

  public static final int violation_tab_text_selector = 0x7f080937;

  public static final int virtural_recommend_stock_item_bg = 0x7f080938;

  public static final int vision_seekbar_thumb_orange = 0x7f080939;

  public static final int voice_loading = 0x7f08093a;

  public static final int vpi__tab_indicator = 0x7f08093b;

  public static final int vpi__tab_selected_focused_holo = 0x7f08093c;

  public static final int vpi__tab_selected_holo = 0x7f08093d;

  public static final int vpi__tab_selected_pressed_holo = 0x7f08093e;

  public static final int vpi__tab_unselected_focused_holo = 0x7f08093f;

  public static final int vpi__tab_unselected_holo = 0x7f080940;

  public static final int vpi__tab_unselected_pressed_holo = 0x7f080941;

  public static final int warning_delete_image = 0x7f080942;

  public static final int warning_edit_image = 0x7f080943;

  public static final int weibosdk_common_shadow_top = 0x7f080944;

  public static final int weibosdk_empty_failed = 0x7f080945;

  public static final int white_normal = 0x7f080946;

  public static final int white_radius = 0x7f080947;

  public static final int white_radius_eight = 0x7f080948;

  public static final int white_radius_four = 0x7f080949;

  public static final int white_radius_six = 0x7f08094a;

  public static final int win_indicator_grid = 0x7f08094b;

  public static final int win_renew_bg = 0x7f08094c;

  public static final int write_comment = 0x7f08094d;

  public static final int yb_bg_common_item_selector = 0x7f08094e;

  /**
   * The private constructor, together with the final class, means the class is never instantiated
   * or extended. Every member is a static constant and needs no instance.
   */
  private R$drawable() {}
}
