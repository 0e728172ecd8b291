package com.soltetec.widget;

/**
 * Each field is an Android resource ID for a mipmap image, read as 0xPPTTEEEE: package byte, type
 * byte, then a 16-bit entry index. Every value here shares package 0x7f and type 0x0d, so only the
 * low 16 bits tell entries apart. Because every field is a static final int with a constant
 * initializer, javac copies the number into any class that reads it. A class compiled against an
 * older copy keeps the old number until it is rebuilt, so changing a value here does not reach
 * callers that were already compiled.
 */
public final class R$mipmap {
    /**
     * Worked example: 0x7f0d0003 splits into package 0x7f, type 0x0d and entry 0x0003. The next
     * field, 0x7f0d0004, is entry 4.
     */
    public static final int ai_search_clear = 0x7f0d0003;
    public static final int ai_search_icon = 0x7f0d0004;
    /**
     * The numbers skip from 0x0004 to 0x0006 and leave larger gaps further on. The IDs are not
     * consecutive, so code must never reach one image by adding an offset to another image's ID.
     */
    public static final int aidog_ic_ai_diagnosis_suggestion = 0x7f0d0006;
    public static final int aidog_ic_back_black_ai = 0x7f0d0007;
    public static final int aidog_icon_back_white = 0x7f0d0008;
    public static final int apjl_landscape_bg = 0x7f0d0009;
    public static final int apjl_portrait_bg = 0x7f0d000a;
    public static final int bg_live = 0x7f0d002c;
    public static final int bull_bear_landscape_bg = 0x7f0d005a;
    public static final int bull_bear_portrait_bg = 0x7f0d005b;
    public static final int bull_bear_switch_off = 0x7f0d005c;
    public static final int bull_bear_switch_on = 0x7f0d005d;
    public static final int chart_ambition_landscape_bg = 0x7f0d0060;
    public static final int chart_ambition_portrait_bg = 0x7f0d0061;
    public static final int chart_common_error_view = 0x7f0d0062;
    public static final int chart_go_introduce_page = 0x7f0d0063;
    public static final int chart_guide_moode_period = 0x7f0d0064;
    public static final int chart_icon_arrow_right = 0x7f0d0065;
    public static final int chart_main_jetton_landscape_bg = 0x7f0d0066;
    public static final int chart_main_jetton_portrait_bg = 0x7f0d0067;
    public static final int chart_refresh_loading = 0x7f0d0068;
    public static final int close = 0x7f0d006b;
    public static final int common_error_view_logo = 0x7f0d006d;
    public static final int entrust_detail_filter_logo = 0x7f0d0077;
    public static final int five_color_landscape_bg = 0x7f0d0078;
    public static final int five_color_portrait_bg = 0x7f0d0079;
    public static final int ic_arrow_down_black_solid = 0x7f0d00a8;
    public static final int ic_back = 0x7f0d00ae;
    public static final int ic_back_black = 0x7f0d00af;
    public static final int ic_black_back = 0x7f0d00b6;
    public static final int ic_box_default = 0x7f0d00be;
    public static final int ic_bull_bear_1 = 0x7f0d00c0;
    public static final int ic_bull_bear_2 = 0x7f0d00c1;
    public static final int ic_cyq_switcher_selected = 0x7f0d00d6;
    public static final int ic_cyq_switcher_unselected = 0x7f0d00d7;
    public static final int ic_down_arrow = 0x7f0d00df;
    public static final int ic_dragon_tiger = 0x7f0d00e3;
    public static final int ic_drop_down = 0x7f0d00e4;
    public static final int ic_drop_up = 0x7f0d00e5;
    public static final int ic_full_screen = 0x7f0d00f0;
    public static final int ic_header_bg_default = 0x7f0d0107;
    public static final int ic_header_default = 0x7f0d0108;
    public static final int ic_header_fill_color = 0x7f0d0109;
    public static final int ic_header_fill_white = 0x7f0d010a;
    public static final int ic_header_gray_default = 0x7f0d010b;
    public static final int ic_introduction = 0x7f0d0132;
    public static final int ic_launcher_round = 0x7f0d013a;
    public static final int ic_level2_top = 0x7f0d013b;
    public static final int ic_live_default_bg = 0x7f0d013d;
    public static final int ic_live_teacher_default = 0x7f0d015f;
    public static final int ic_lock = 0x7f0d0162;
    public static final int ic_login_avatar_default = 0x7f0d0163;
    public static final int ic_logo_chat_login = 0x7f0d0166;
    public static final int ic_logo_default_radius = 0x7f0d0167;
    public static final int ic_menu_three_point = 0x7f0d016d;
    public static final int ic_message = 0x7f0d016e;
    public static final int ic_new_bull_bear = 0x7f0d018b;
    public static final int ic_new_index = 0x7f0d018d;
    public static final int ic_option_do = 0x7f0d0196;
    public static final int ic_option_undo = 0x7f0d019a;
    public static final int ic_progress_error = 0x7f0d01bb;
    public static final int ic_progress_no_data = 0x7f0d01bc;
    public static final int ic_pull_left_arrow = 0x7f0d01c0;
    public static final int ic_pull_right_arrow = 0x7f0d01c1;
    public static final int ic_question_white = 0x7f0d01c7;
    public static final int ic_right_arrow_big = 0x7f0d01e4;
    public static final int ic_rir_dea = 0x7f0d01e6;
    public static final int ic_rir_dif = 0x7f0d01e7;
    public static final int ic_rir_macd = 0x7f0d01e8;
    public static final int ic_sort_ascending = 0x7f0d01fb;
    public static final int ic_sort_default = 0x7f0d01fc;
    public static final int ic_sort_descending = 0x7f0d01fd;
    public static final int ic_stock_tag_hk = 0x7f0d0206;
    public static final int ic_stock_tag_us = 0x7f0d0207;
    public static final int ic_strategy_subscribe = 0x7f0d020d;
    public static final int ic_strategy_subscribed = 0x7f0d020e;
    public static final int ic_tag_dayk_bull_bear = 0x7f0d0224;
    public static final int ic_tag_vip = 0x7f0d0225;
    public static final int ic_tag_vip_2 = 0x7f0d0226;
    public static final int ic_tag_vip_selected = 0x7f0d0227;
    public static final int ic_tag_vip_selected_2 = 0x7f0d0228;
    public static final int ic_upspace_up_black = 0x7f0d0234;
    public static final int ic_upspace_up_purple = 0x7f0d0235;
    public static final int ic_wechat_login_icon = 0x7f0d0240;
    public static final int ic_ying_mi_pic = 0x7f0d024a;
    public static final int icon_back_dark = 0x7f0d0257;
    public static final int icon_back_light = 0x7f0d0258;
    public static final int icon_back_white = 0x7f0d0259;
    public static final int icon_china_flag = 0x7f0d025c;
    public static final int icon_et_search_clear = 0x7f0d0270;
    public static final int icon_finance_tv_new = 0x7f0d0271;
    public static final int icon_fq_ma_setting = 0x7f0d0273;
    public static final int icon_fq_question = 0x7f0d0274;
    public static final int icon_hand = 0x7f0d0285;
    public static final int icon_jf_common_share_code = 0x7f0d028d;
    public static final int icon_jf_common_share_logo_plate = 0x7f0d028e;
    public static final int icon_level_two = 0x7f0d0294;
    public static final int icon_live_back = 0x7f0d0297;
    public static final int icon_live_close = 0x7f0d0298;
    public static final int icon_loading_with_more = 0x7f0d029a;
    public static final int icon_minus_green = 0x7f0d029f;
    public static final int icon_plus_red = 0x7f0d02b5;
    public static final int icon_quote_l1 = 0x7f0d02b7;
    public static final int icon_quote_l2 = 0x7f0d02b8;
    public static final int icon_quote_rong = 0x7f0d02b9;
    public static final int icon_quote_tong = 0x7f0d02ba;
    public static final int icon_reset_bottom = 0x7f0d02c0;
    public static final int icon_reset_top = 0x7f0d02c1;
    public static final int icon_tjq = 0x7f0d02d0;
    public static final int icon_tjx = 0x7f0d02d1;
    public static final int icon_triangle_green_down = 0x7f0d02d6;
    public static final int icon_triangle_grey_down = 0x7f0d02d7;
    public static final int icon_triangle_grey_up = 0x7f0d02d8;
    public static final int icon_triangle_red_up = 0x7f0d02d9;
    public static final int icon_tv_pic = 0x7f0d02da;
    public static final int icon_win_vip = 0x7f0d02e5;
    public static final int iv_special_index_right_logo = 0x7f0d02f7;
    public static final int jf_ic_arrow_right_grey = 0x7f0d02fc;
    public static final int jfcommon_ic_close = 0x7f0d0303;
    public static final int meta_dialog_close = 0x7f0d0368;
    public static final int new_common_error_view = 0x7f0d0451;
    public static final int notice_image = 0x7f0d0453;
    public static final int optional_setting_checked = 0x7f0d0463;
    public static final int optional_setting_uncheck = 0x7f0d0467;
    public static final int permission_camera = 0x7f0d046a;
    public static final int permission_info = 0x7f0d046b;
    public static final int permission_store = 0x7f0d046c;
    public static final int permission_voice = 0x7f0d046d;
    public static final int rainbow_landscape_bg = 0x7f0d0488;
    public static final int rainbow_portrait_bg = 0x7f0d0489;
    public static final int refresh_head_arrow = 0x7f0d048b;
    /**
     * The twelve frames run 0x048d through 0x0498 with no gaps. Even so, code should list each
     * frame by name rather than loop from refresh_loading01 by adding 1. Resource IDs are assigned
     * when the resources are compiled, and nothing here fixes this order for the next build.
     */
    public static final int refresh_loading01 = 0x7f0d048d;
    public static final int refresh_loading02 = 0x7f0d048e;
    public static final int refresh_loading03 = 0x7f0d048f;
    public static final int refresh_loading04 = 0x7f0d0490;
    public static final int refresh_loading05 = 0x7f0d0491;
    public static final int refresh_loading06 = 0x7f0d0492;
    public static final int refresh_loading07 = 0x7f0d0493;
    public static final int refresh_loading08 = 0x7f0d0494;
    public static final int refresh_loading09 = 0x7f0d0495;
    public static final int refresh_loading10 = 0x7f0d0496;
    public static final int refresh_loading11 = 0x7f0d0497;
    public static final int refresh_loading12 = 0x7f0d0498;
    public static final int resource_icon_question_tip = 0x7f0d0499;
    public static final int resource_live_default_bg = 0x7f0d049a;
    public static final int resource_sound_close = 0x7f0d049b;
    public static final int resource_sound_open = 0x7f0d049c;
    public static final int resources_ic_ai_intro = 0x7f0d049d;
    public static final int resources_ic_jfzg_qrcode = 0x7f0d049e;
    public static final int resources_ic_launcher = 0x7f0d049f;
    public static final int resources_ic_launcher_round = 0x7f0d04a0;
    public static final int resources_ic_share_7x24_top_label = 0x7f0d04a1;
    public static final int resources_ic_share_white = 0x7f0d04a2;
    public static final int resources_ic_share_white_new = 0x7f0d04a3;
    public static final int resources_ic_sound_player_fm = 0x7f0d04a4;
    public static final int resources_icon_default_placeholder = 0x7f0d04a5;
    public static final int resources_icon_enter_right = 0x7f0d04a6;
    public static final int resources_icon_title_message_write = 0x7f0d04a7;
    public static final int resources_icon_title_setting_write = 0x7f0d04a8;
    public static final int resources_icon_title_share_write = 0x7f0d04a9;
    public static final int resources_icon_title_suggest_write = 0x7f0d04aa;
    public static final int resources_live_room_play_mode = 0x7f0d04ab;
    public static final int rir_landscape_bg = 0x7f0d04ac;
    public static final int rir_portrait_bg = 0x7f0d04ad;
    public static final int special_index_dialog_add = 0x7f0d04ba;
    public static final int special_index_dialog_close = 0x7f0d04bb;
    public static final int special_index_dialog_drag = 0x7f0d04bc;
    public static final int special_index_dialog_drag_uncheck = 0x7f0d04bd;
    public static final int special_index_dialog_remove = 0x7f0d04be;
    public static final int special_index_dialog_remove_uncheck = 0x7f0d04bf;
    public static final int stock_detail_add = 0x7f0d04c9;
    public static final int tj_trend_landscape_bg = 0x7f0d04d1;
    public static final int tj_trend_portrait_bg = 0x7f0d04d2;
    public static final int trend_hongtu_landscape_bg = 0x7f0d04d3;
    public static final int trend_hongtu_portrait_bg = 0x7f0d04d4;
    public static final int tv_camera = 0x7f0d04d5;
    public static final int tv_info = 0x7f0d04d6;
    public static final int tv_store = 0x7f0d04d7;
    public static final int uiframework_empty_content = 0x7f0d04d8;
    public static final int uiframework_empty_content_2 = 0x7f0d04d9;
    public static final int uiframework_empty_live_message = 0x7f0d04da;
    public static final int uiframework_empty_message = 0x7f0d04db;
    public static final int uiframework_error_live_message = 0x7f0d04dc;
    public static final int uiframework_error_network = 0x7f0d04dd;
    public static final int uiframework_icon_money = 0x7f0d04de;
    public static final int uiframework_icon_title_message = 0x7f0d04df;
    public static final int uiframework_icon_title_setting = 0x7f0d04e0;
    public static final int uiframework_icon_title_share = 0x7f0d04e1;
    public static final int uiframework_icon_title_suggest = 0x7f0d04e2;
    public static final int upspace_landscape_bg = 0x7f0d04e4;
    public static final int upspace_portrait_bg = 0x7f0d04e5;

    /**
     * The private constructor blocks instantiation. The class only holds constants and is never
     * meant to be created as an object.
     */
    private R$mipmap() {}
}
