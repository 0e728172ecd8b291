package com.soltetec.thirdlib;

/**
 * Holds mipmap resource IDs as int constants. Every value shares the 0x7f0d prefix: the high byte
 * 0x7f marks the app package and the next byte 0x0d marks this resource type. Refer to a field by
 * name rather than by its literal value.
 */
public final class R$mipmap {
  /**
   * The low 16 bits are the entry index, so 0x7f0d0003 splits into package 0x7f, type 0x0d and
   * entry 0x0003.
   */
  public static final int ai_search_clear = 0x7f0d0003;

  public static final int ai_search_icon = 0x7f0d0004;

  /**
   * Entry indices skip values (0x0004 jumps to 0x0009 here), so IDs are not contiguous. A
   * neighbouring ID cannot be found by adding to another field.
   */
  public static final int apjl_landscape_bg = 0x7f0d0009;

  public static final int apjl_portrait_bg = 0x7f0d000a;

  /**
   * Each landscape background is a separate resource from its portrait partner, one entry apart
   * (0x005a and 0x005b here), so each must be referenced on its own.
   */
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

  public static final int common_error_view_logo = 0x7f0d006d;

  public static final int entrust_detail_filter_logo = 0x7f0d0077;

  public static final int five_color_landscape_bg = 0x7f0d0078;

  public static final int five_color_portrait_bg = 0x7f0d0079;

  public static final int ic_arrow_down_black_solid = 0x7f0d00a8;

  public static final int ic_back = 0x7f0d00ae;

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

  public static final int ic_introduction = 0x7f0d0132;

  public static final int ic_level2_top = 0x7f0d013b;

  public static final int ic_lock = 0x7f0d0162;

  public static final int ic_menu_three_point = 0x7f0d016d;

  public static final int ic_message = 0x7f0d016e;

  public static final int ic_new_bull_bear = 0x7f0d018b;

  public static final int ic_new_index = 0x7f0d018d;

  public static final int ic_option_do = 0x7f0d0196;

  public static final int ic_option_undo = 0x7f0d019a;

  public static final int ic_progress_error = 0x7f0d01bb;

  public static final int ic_progress_no_data = 0x7f0d01bc;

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

  public static final int ic_tag_dayk_bull_bear = 0x7f0d0224;

  public static final int ic_tag_vip = 0x7f0d0225;

  public static final int ic_tag_vip_2 = 0x7f0d0226;

  public static final int ic_tag_vip_selected = 0x7f0d0227;

  public static final int ic_tag_vip_selected_2 = 0x7f0d0228;

  public static final int ic_upspace_up_black = 0x7f0d0234;

  public static final int ic_upspace_up_purple = 0x7f0d0235;

  public static final int icon_back_dark = 0x7f0d0257;

  public static final int icon_back_light = 0x7f0d0258;

  public static final int icon_back_white = 0x7f0d0259;

  public static final int icon_china_flag = 0x7f0d025c;

  public static final int icon_finance_tv_new = 0x7f0d0271;

  public static final int icon_fq_ma_setting = 0x7f0d0273;

  public static final int icon_fq_question = 0x7f0d0274;

  public static final int icon_jf_common_share_code = 0x7f0d028d;

  public static final int icon_jf_common_share_logo_plate = 0x7f0d028e;

  public static final int icon_level_two = 0x7f0d0294;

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

  public static final int icon_win_vip = 0x7f0d02e5;

  public static final int iv_special_index_right_logo = 0x7f0d02f7;

  public static final int jf_ic_arrow_right_grey = 0x7f0d02fc;

  public static final int jfcommon_ic_close = 0x7f0d0303;

  public static final int new_common_error_view = 0x7f0d0451;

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
   * The twelve loading frames happen to sit on consecutive entries, 0x048d through 0x0498. List
   * the named fields instead of offsetting from refresh_loading01, because nothing here guarantees
   * that spacing.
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

  public static final int rir_landscape_bg = 0x7f0d04ac;

  public static final int rir_portrait_bg = 0x7f0d04ad;

  public static final int special_index_dialog_add = 0x7f0d04ba;

  public static final int special_index_dialog_close = 0x7f0d04bb;

  public static final int special_index_dialog_drag = 0x7f0d04bc;

  public static final int special_index_dialog_drag_uncheck = 0x7f0d04bd;

  public static final int special_index_dialog_remove = 0x7f0d04be;

  public static final int special_index_dialog_remove_uncheck = 0x7f0d04bf;

  public static final int tj_trend_landscape_bg = 0x7f0d04d1;

  public static final int tj_trend_portrait_bg = 0x7f0d04d2;

  public static final int trend_hongtu_landscape_bg = 0x7f0d04d3;

  public static final int trend_hongtu_portrait_bg = 0x7f0d04d4;

  public static final int tv_camera = 0x7f0d04d5;

  public static final int tv_info = 0x7f0d04d6;

  public static final int tv_store = 0x7f0d04d7;

  public static final int upspace_landscape_bg = 0x7f0d04e4;

  public static final int upspace_portrait_bg = 0x7f0d04e5;

  /**
   * The private constructor blocks instantiation and the final modifier blocks subclassing, since
   * the class exists only for its static constants.
   */
  private R$mipmap() {}
}
