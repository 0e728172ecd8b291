package com.soltetec.socket;

/**
 * Drawable resource IDs for this package, one int constant per drawable name, in the Android
 * R-class layout. The class only holds constants and cannot be instantiated. Because each field is
 * a static final int with a constant initializer, the Java compiler copies its value into any
 * class that reads it. A changed value is therefore only seen by callers after they are
 * recompiled, so edit the resources and rebuild rather than changing numbers here.
 */
public final class R$drawable {
  /**
   * Each ID packs three fields as 0xPPTTEEEE: package, type and entry. Here 0x7f080007 splits into
   * package 0x7f, type 0x08 (the type shared by every constant in this class) and entry 0x0007.
   * All values below keep 0x7f08 in the top half and differ only in the entry index. IDs are
   * assigned at build time and can shift between builds, so they should not be stored or sent
   * anywhere outside the running app.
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
   * Entry indices need not be consecutive: the previous constant ends at 0x0055 and this one
   * starts at 0x0092. Code should look drawables up by constant name and never compute an ID by
   * adding to a neighbour's value.
   */
  public static final int avd_hide_password = 0x7f080092;
  public static final int avd_show_password = 0x7f080093;
  /**
   * The constants are sorted by name, and their entry indices rise in the same order, e.g. 0x0093
   * above, then 0x027d here. Two names must never share a value, or one lookup would return the
   * other's drawable.
   */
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
  public static final int ic_clock_black_24dp = 0x7f08041c;
  public static final int ic_keyboard_black_24dp = 0x7f080464;
  public static final int ic_mtrl_checked_circle = 0x7f0804b7;
  public static final int ic_mtrl_chip_checked_black = 0x7f0804b8;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0804b9;
  public static final int ic_mtrl_chip_close_circle = 0x7f0804ba;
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
  public static final int test_custom_background = 0x7f0808ea;
  public static final int toast_background = 0x7f0808f9;
  public static final int tooltip_frame_dark = 0x7f0808fb;
  public static final int tooltip_frame_light = 0x7f0808fc;

  /**
   * The private constructor prevents instances. Use the fields statically, e.g.
   * R$drawable.toast_background.
   */
  private R$drawable() {}
}
