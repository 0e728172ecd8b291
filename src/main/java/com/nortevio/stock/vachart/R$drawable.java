package com.nortevio.stock.vachart;

/**
 * Table of int IDs, one per drawable. Every value shares the high half 0x7f08 and differs only in
 * the low 16 bits; for example, 0x7f080007 has low part 7. The values are unique but not
 * contiguous: 0x7f080045 is followed by 0x7f080048, and 0x7f08004c by 0x7f080050.
 */
public final class R$drawable {

    /**
     * Fields given a constant in their declaration are compile-time constants. Classes built
     * against them hold the number itself, so a changed value here only reaches them once they are
     * recompiled.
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
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    public static final int anim_drop_loading = 0x7f080089;
    public static final int anim_loading = 0x7f08008a;
    public static final int anim_loading_view = 0x7f08008b;
    public static final int avd_hide_password = 0x7f080092;
    public static final int avd_show_password = 0x7f080093;
    /**
     * This field and the other blank finals get their value in the static block rather than here,
     * so they are not compile-time constants. Other classes read them when this class initializes
     * instead of copying the number into their own code, and they cannot be used as case labels in
     * a switch.
     */
    public static final int bg_dark_price_line;
    public static final int bg_green_price_line;
    public static final int bg_grey_price_line;
    public static final int bg_red_dot_msg = 0x7f0801f7;
    public static final int bg_red_price_line;
    public static final int bg_white_price_line;
    public static final int bg_white_price_line_1;
    /**
     * This value directly follows bg_white_price_line and bg_white_price_line_1 (0x7f08025d,
     * 0x7f08025e), although those two are assigned in the static block and this one is a constant.
     */
    public static final int bg_white_price_line_htz = 0x7f08025f;
    public static final int brvah_sample_footer_loading = 0x7f080279;
    public static final int brvah_sample_footer_loading_progress = 0x7f08027a;
    public static final int btn_checkbox_checked_mtrl = 0x7f08027d;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08027e;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08027f;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080280;
    public static final int btn_radio_off_mtrl = 0x7f08028b;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08028c;
    public static final int btn_radio_on_mtrl = 0x7f08028d;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08028e;
    public static final int design_fab_background = 0x7f0802cb;
    public static final int design_ic_visibility = 0x7f0802cc;
    public static final int design_ic_visibility_off = 0x7f0802cd;
    public static final int design_password_eye = 0x7f0802ce;
    public static final int design_snackbar_background = 0x7f0802cf;
    public static final int ic_arrow = 0x7f080402;
    public static final int ic_bull_bear_1;
    public static final int ic_bull_bear_2;
    /**
     * The 31 frames 00000 to 00030 have consecutive IDs 0x7f080432 to 0x7f080450 (0x450 - 0x432 =
     * 30). In this table, frame n therefore equals ic_droploading_00000 + n.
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
    /**
     * The 51 frames 00000 to 00050 run consecutively from 0x7f080473 to 0x7f0804a5 (0x4a5 - 0x473
     * = 50). In this table, frame n equals ic_loading_00000 + n.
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
    public static final int ic_mtrl_chip_checked_black = 0x7f0804b8;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0804b9;
    public static final int ic_mtrl_chip_close_circle = 0x7f0804ba;
    public static final int mtrl_tabs_default_indicator = 0x7f0806aa;
    public static final int navigation_empty_icon = 0x7f0806ab;
    public static final int net_remind_black;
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
    public static final int quote_img_to_landscape = 0x7f08074d;
    public static final int quote_img_to_landscape_black = 0x7f08074e;
    public static final int shape_flag_red_border = 0x7f080830;
    public static final int toast_background = 0x7f0808f9;
    public static final int tooltip_frame_dark = 0x7f0808fb;
    public static final int tooltip_frame_light = 0x7f0808fc;

    static {
        // Each blank final must be assigned exactly once in this block; dropping or repeating an
        // assignment stops the class from compiling. Nothing here checks that a value matches the
        // drawable it names, so keep each one in step by hand.
        bg_dark_price_line = 0x7f0800eb;
        bg_green_price_line = 0x7f080126;
        bg_grey_price_line = 0x7f080128;
        bg_red_price_line = 0x7f0801f8;
        bg_white_price_line = 0x7f08025d;
        bg_white_price_line_1 = 0x7f08025e;
        ic_bull_bear_1 = 0x7f080416;
        ic_bull_bear_2 = 0x7f080417;
        net_remind_black = 0x7f0806ac;
    }

    /**
     * Private and empty, so this class, which only holds constants, is never instantiated.
     */
    private R$drawable() {
    }
}
