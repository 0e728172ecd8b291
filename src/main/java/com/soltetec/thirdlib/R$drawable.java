package com.soltetec.thirdlib;

/**
 * Holds integer IDs for drawable resources, one public static final int per drawable name. Each
 * value packs three fields as 0xPPTTEEEE: the package byte (0x7f in every entry), the type byte
 * (0x08 in every entry, shared by all drawables here) and a 16-bit entry index. The values must
 * match the resource table the app is packaged with. A value that points at another entry makes
 * lookups by that name load the wrong drawable, and no compiler check catches it. Across the class
 * the IDs rise strictly in the same order as the names, so no two names share an ID.
 */
public final class R$drawable {

        /**
         * Worked example of the layout: 0x7f080007 splits into package 0x7f, type 0x08 and entry
         * 0x0007, which is entry 7. With 0x7f as the top byte, every ID is positive and nonzero,
         * so none collides with 0, which Android uses for "no resource". Each initialized field is
         * a compile-time constant. Classes that use one copy the number into their own bytecode,
         * so a changed value reaches them only after they are recompiled.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
        public static final int abc_action_bar_item_background_material = 0x7f080008;
        public static final int abc_btn_borderless_material = 0x7f080009;
        public static final int abc_btn_check_material = 0x7f08000a;
        public static final int abc_btn_check_material_anim = 0x7f08000b;
        /**
         * The name suffixes 000 and 015 are not offsets. The two IDs are adjacent (0x7f08000c and
         * 0x7f08000d), so a frame's ID can't be computed from the number in its name.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
        public static final int abc_btn_colored_material = 0x7f08000e;
        public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
        public static final int abc_btn_radio_material = 0x7f080010;
        public static final int abc_btn_radio_material_anim = 0x7f080011;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
        /**
         * Here too the suffixes 00001 and 00012 sit on consecutive IDs, 0x7f080014 and 0x7f080015.
         */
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
         * Entry indices are not contiguous across the class. abc_vector_test is entry 0x0055,
         * while this name is entry 0x005a. Stepping from one ID to the next by adding 1 is only
         * valid inside a run whose values are consecutive.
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
        public static final int ai_search_edit_bg = 0x7f08007b;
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
        public static final int anim_drop_loading = 0x7f080089;
        public static final int anim_loading = 0x7f08008a;
        public static final int anim_loading_view = 0x7f08008b;
        public static final int avd_hide_password = 0x7f080092;
        public static final int avd_show_password = 0x7f080093;
        public static final int bg_08aa5c_radius2_stroke1 = 0x7f0800ab;
        public static final int bg_bbbbbb_radius2_stroke1 = 0x7f0800b3;
        public static final int bg_bbbbbb_radius4_stroke1 = 0x7f0800b4;
        public static final int bg_common_network_error = 0x7f0800e1;
        public static final int bg_dark_price_line = 0x7f0800eb;
        public static final int bg_dash_line_green = 0x7f0800ec;
        public static final int bg_dash_line_red = 0x7f0800ed;
        public static final int bg_dialog_shadow = 0x7f0800f9;
        public static final int bg_drop_dialog = 0x7f0800fe;
        public static final int bg_e12828_radius2_stroke1 = 0x7f0800ff;
        public static final int bg_e6e6e6_1dp_border_white = 0x7f080100;
        public static final int bg_entrust_detail_dialog = 0x7f08010b;
        public static final int bg_f22f3_radius4 = 0x7f08010c;
        public static final int bg_f43737_cursor = 0x7f08010d;
        public static final int bg_f43737_radius12_stroke1 = 0x7f08010e;
        public static final int bg_f43737_radius2 = 0x7f08010f;
        public static final int bg_f5f5c5_radius4 = 0x7f080114;
        public static final int bg_fragment_individual_bottom = 0x7f080117;
        public static final int bg_fragment_individual_detail = 0x7f080118;
        public static final int bg_fragment_individual_detail_dark = 0x7f080119;
        public static final int bg_green_price_line = 0x7f080126;
        public static final int bg_grey_price_line = 0x7f080128;
        public static final int bg_item_index_selected = 0x7f08015c;
        public static final int bg_item_index_unselected = 0x7f08015d;
        public static final int bg_level2_expired = 0x7f080164;
        public static final int bg_level_top = 0x7f080165;
        public static final int bg_limit_up_green_line = 0x7f080166;
        public static final int bg_limit_up_red_line = 0x7f080167;
        public static final int bg_limit_up_yellow_line = 0x7f080168;
        public static final int bg_linetype_pop_landscape = 0x7f08016e;
        public static final int bg_linetype_pop_normal = 0x7f08016f;
        public static final int bg_login_btn = 0x7f080197;
        public static final int bg_ma = 0x7f08019a;
        public static final int bg_market_mood_down = 0x7f08019c;
        public static final int bg_market_mood_line_down = 0x7f08019d;
        public static final int bg_market_mood_line_up = 0x7f08019e;
        public static final int bg_market_mood_up = 0x7f08019f;
        public static final int bg_new_type = 0x7f0801b8;
        public static final int bg_player_network_hint_round_shape = 0x7f0801e2;
        public static final int bg_popwindow_gkp = 0x7f0801e6;
        public static final int bg_red_dot_msg = 0x7f0801f7;
        public static final int bg_red_price_line = 0x7f0801f8;
        public static final int bg_search_cursor = 0x7f0801ff;
        public static final int bg_special_index_guide = 0x7f08021f;
        public static final int bg_white_price_line = 0x7f08025d;
        public static final int bg_white_price_line_1 = 0x7f08025e;
        public static final int bg_white_price_line_htz = 0x7f08025f;
        public static final int brvah_sample_footer_loading = 0x7f080279;
        public static final int brvah_sample_footer_loading_progress = 0x7f08027a;
        public static final int btn_checkbox_checked_mtrl = 0x7f08027d;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08027e;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f08027f;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080280;
        public static final int btn_index_setting_black = 0x7f080284;
        public static final int btn_index_setting_disable_black = 0x7f080285;
        public static final int btn_index_setting_reset = 0x7f080286;
        public static final int btn_index_setting_white = 0x7f080287;
        public static final int btn_radio_off_mtrl = 0x7f08028b;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08028c;
        public static final int btn_radio_on_mtrl = 0x7f08028d;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08028e;
        public static final int chart_fq_setting_logo = 0x7f0802a1;
        public static final int chart_refresh_loading = 0x7f0802a2;
        public static final int check_taiji_line_top = 0x7f0802a3;
        public static final int custom_toast_bg = 0x7f0802c3;
        public static final int design_fab_background = 0x7f0802cb;
        public static final int design_ic_visibility = 0x7f0802cc;
        public static final int design_ic_visibility_off = 0x7f0802cd;
        public static final int design_password_eye = 0x7f0802ce;
        public static final int design_snackbar_background = 0x7f0802cf;
        public static final int dotted_line = 0x7f0802d7;
        public static final int entrust_detail_dialog_bg_selector = 0x7f080385;
        public static final int entrust_detail_dialog_txt_selector = 0x7f080386;
        public static final int entrust_dialog_bg_check = 0x7f080387;
        public static final int entrust_dialog_bg_selected = 0x7f080388;
        public static final int ggt_checkbox_stock_setting = 0x7f0803cd;
        public static final int gkp_tjx_label_logo = 0x7f0803ec;
        public static final int gradient_ffffffff_00ffffff = 0x7f0803f2;
        public static final int ic_arrow = 0x7f080402;
        /**
         * Unlike every other field here, this one has no initializer and gets its value in the
         * static block below. That makes it a blank final rather than a constant expression.
         * Callers read it at run time instead of inlining it. It also can't be used as a switch
         * case label or as an annotation value, because Java requires a constant there.
         */
        public static final int ic_back_black;
        public static final int ic_bs_b = 0x7f080414;
        public static final int ic_bs_s = 0x7f080415;
        public static final int ic_clock_black_24dp = 0x7f08041c;
        public static final int ic_close_black = 0x7f08041d;
        public static final int ic_common_back_black = 0x7f080420;
        public static final int ic_dialog_overlay_hint_selected = 0x7f08042b;
        public static final int ic_dialog_overlay_hint_unselected = 0x7f08042c;
        /**
         * The 31 frames ic_droploading_00000 through _00030 occupy consecutive IDs, 0x7f080432 to
         * 0x7f080450 (0x450 - 0x432 = 0x1e = 30). In these values frame n is 0x7f080432 + n for n
         * from 0 to 30. Inserting, removing or reordering a frame would break that relation.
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
        public static final int ic_full_screen_htz = 0x7f080457;
        public static final int ic_go_next = 0x7f080458;
        public static final int ic_keyboard_black_24dp = 0x7f080464;
        public static final int ic_kp_b = 0x7f080465;
        public static final int ic_kp_s = 0x7f080466;
        public static final int ic_kp_s_up = 0x7f080467;
        /**
         * Likewise the 51 frames ic_loading_00000 through _00050 run from 0x7f080473 to 0x7f0804a5
         * without gaps (0x4a5 - 0x473 = 0x32 = 50). For example, frame 25 is 0x7f080473 + 25 =
         * 0x7f08048c, which matches ic_loading_00025.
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
        public static final int ic_login_wechat = 0x7f0804aa;
        public static final int ic_mtrl_checked_circle = 0x7f0804b7;
        public static final int ic_mtrl_chip_checked_black = 0x7f0804b8;
        public static final int ic_mtrl_chip_checked_circle = 0x7f0804b9;
        public static final int ic_mtrl_chip_close_circle = 0x7f0804ba;
        public static final int ic_new = 0x7f0804bd;
        public static final int ic_new_dk = 0x7f0804bf;
        public static final int ic_overlay_kline_close = 0x7f0804cb;
        public static final int ic_overlay_kline_selected = 0x7f0804cc;
        public static final int ic_overlay_kline_unselected = 0x7f0804cd;
        public static final int ic_third_lib_box_default = 0x7f0804f9;
        public static final int icon_last_wechat_login = 0x7f080538;
        public static final int icon_no_data = 0x7f080542;
        public static final int icon_no_data_empty = 0x7f080543;
        public static final int icon_no_data_empty_2 = 0x7f080544;
        public static final int index_ambtion_setting_bg = 0x7f08058a;
        public static final int index_chart_label_txt_bg = 0x7f08058b;
        public static final int jfcommon_bg_common_item_selector = 0x7f0805b8;
        public static final int jfcommon_bg_item_index_selected = 0x7f0805b9;
        public static final int jfcommon_bg_item_index_unselected = 0x7f0805ba;
        public static final int jfcommon_shape_ffffff_top_radius_8 = 0x7f0805bb;
        public static final int jfcommon_white_top_corner_8 = 0x7f0805bc;
        public static final int layer_tab_bar_bg_white = 0x7f0805d4;
        public static final int layer_tab_indicator = 0x7f0805d5;
        public static final int loading_more_progress = 0x7f080619;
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
        public static final int meta_bg_north_fund_maker = 0x7f080644;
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
        public static final int notify_panel_notification_icon_bg = 0x7f0806d7;
        public static final int onekey_text_bg = 0x7f0806d8;
        public static final int onekeybackground = 0x7f0806d9;
        public static final int quote_img_to_landscape = 0x7f08074d;
        public static final int quote_img_to_landscape_black = 0x7f08074e;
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
        public static final int retry_btn_default = 0x7f0807b1;
        public static final int retry_btn_press = 0x7f0807b2;
        public static final int retry_btn_selector = 0x7f0807b3;
        public static final int schart_bg_cyq_chart = 0x7f0807ca;
        public static final int schart_bg_cyq_desc = 0x7f0807cb;
        public static final int schart_call_auction_bg = 0x7f0807cc;
        public static final int schart_cyq_desc = 0x7f0807cd;
        public static final int schart_cyq_switcher = 0x7f0807ce;
        public static final int schart_fq_pop_bg = 0x7f0807cf;
        public static final int schart_ma_bg = 0x7f0807d0;
        public static final int schart_price_line_bg = 0x7f0807d5;
        public static final int selector_index_vip_tag = 0x7f0807e6;
        public static final int selector_overlay_dialog_hint = 0x7f0807f2;
        public static final int selector_overlay_kline = 0x7f0807f3;
        public static final int selector_search_stock_optional = 0x7f0807f8;
        public static final int selector_tab_text_bg = 0x7f080802;
        public static final int selector_tab_text_color = 0x7f080803;
        public static final int shape_bg_login_dialog = 0x7f08080f;
        public static final int shape_bottom_index_selected = 0x7f080813;
        public static final int shape_bottom_index_unselected = 0x7f080814;
        public static final int shape_commission_green = 0x7f08081b;
        public static final int shape_commission_grey = 0x7f08081c;
        public static final int shape_commission_light_green = 0x7f08081d;
        public static final int shape_commission_light_red = 0x7f08081e;
        public static final int shape_commission_red = 0x7f08081f;
        public static final int shape_deal_tick_rel_upgrade = 0x7f080829;
        public static final int shape_ffffff_top_radius_10 = 0x7f08082d;
        public static final int shape_ffffff_top_radius_8 = 0x7f08082e;
        public static final int shape_flag_grey_border = 0x7f08082f;
        public static final int shape_flag_red_border = 0x7f080830;
        public static final int shape_gray_r8 = 0x7f080833;
        public static final int shape_grey_blur_bg = 0x7f080834;
        public static final int shape_grey_border_without_left = 0x7f080835;
        public static final int shape_grey_border_without_top = 0x7f080836;
        public static final int shape_loading_bg = 0x7f08083d;
        public static final int shape_order_change_buy = 0x7f080844;
        public static final int shape_order_change_cancel = 0x7f080845;
        public static final int shape_order_change_sell = 0x7f080846;
        public static final int shape_rect_buy = 0x7f080849;
        public static final int shape_rect_neutral = 0x7f08084a;
        public static final int shape_rect_sell = 0x7f08084b;
        public static final int shape_rect_top_radius = 0x7f08084c;
        public static final int shape_scrollbar_thumb = 0x7f080850;
        public static final int shape_solid_f0_white_r8 = 0x7f080852;
        public static final int shape_solid_f5f5f5_r8 = 0x7f080853;
        public static final int shape_solid_while_stroke_db423d_circular = 0x7f080855;
        public static final int shape_text_border = 0x7f08085c;
        public static final int shape_toast_bg_round = 0x7f08085e;
        public static final int shape_white_12 = 0x7f080863;
        public static final int special_index_dialog_ce5959_radius_12 = 0x7f080872;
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
        public static final int sy_sdk_left = 0x7f0808d5;
        public static final int test_custom_background = 0x7f0808ea;
        public static final int third_icon_default_gold = 0x7f0808ec;
        public static final int third_tv_bg_four = 0x7f0808ed;
        public static final int tjx_question_logo = 0x7f0808f8;
        public static final int toast_background = 0x7f0808f9;
        public static final int tooltip_frame_dark = 0x7f0808fb;
        public static final int tooltip_frame_light = 0x7f0808fc;
        public static final int tv_update_level_two = 0x7f080904;
        /**
         * The four va_rmd_img IDs are consecutive, 0x7f080927 to 0x7f08092a, so img k is
         * 0x7f080926 + k for k from 1 to 4.
         */
        public static final int va_rmd_img1 = 0x7f080927;
        public static final int va_rmd_img2 = 0x7f080928;
        public static final int va_rmd_img3 = 0x7f080929;
        public static final int va_rmd_img4 = 0x7f08092a;
        public static final int weibosdk_common_shadow_top = 0x7f080944;
        public static final int weibosdk_empty_failed = 0x7f080945;
        public static final int white_radius_four = 0x7f080949;
        public static final int win_indicator_grid = 0x7f08094b;
        public static final int win_renew_bg = 0x7f08094c;

        static {
            // A blank static final must be assigned exactly once, and only in a static
            // initializer, or the class does not compile. This block runs when the class is
            // initialized. Reading ic_back_black triggers that initialization because the field is
            // not a constant, so ordinary reads see 0x7f080409. The value follows the same layout
            // (type 0x08, entry 0x0409) and keeps name order, falling between ic_arrow (0x0402)
            // and ic_bs_b (0x0414).
            ic_back_black = 0x7f080409;
        }

        /**
         * Nothing outside this class can create an instance or extend it. The class exists only to
         * carry the static IDs.
         */
        private R$drawable() {}
    }
