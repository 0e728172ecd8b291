package com.belromex.stock;

/**
 * Holds animation resource IDs as int constants. Each field is a compile-time constant, so javac
 * copies its value into every class that reads it. Changing a value here has no effect on those
 * callers until they are recompiled.
 */
public final class R$anim {
	/**
	 * Each value must equal the ID the resource table gives the animation of the same name.
	 * Otherwise lookups load a different resource or fail.
	 */
	public static final int abc_fade_in = 2130771968;
	public static final int abc_fade_out = 2130771969;
	public static final int abc_grow_fade_in_from_bottom = 2130771970;
	public static final int abc_popup_enter = 2130771971;
	public static final int abc_popup_exit = 2130771972;
	public static final int abc_shrink_fade_out_from_bottom = 2130771973;
	public static final int abc_slide_in_bottom = 2130771974;
	public static final int abc_slide_in_top = 2130771975;
	public static final int abc_slide_out_bottom = 2130771976;
	public static final int abc_slide_out_top = 2130771977;
	public static final int abc_tooltip_enter = 2130771978;
	public static final int abc_tooltip_exit = 2130771979;
	public static final int bottom_to_top = 2130771995;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771996;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771997;
	public static final int btn_checkbox_to_checked_icon_null_animation = 2130771998;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771999;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772000;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772001;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772002;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772003;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772004;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772005;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772006;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772007;
	public static final int cycle_5 = 2130772011;
	public static final int design_bottom_sheet_slide_in = 2130772012;
	public static final int design_bottom_sheet_slide_out = 2130772013;
	public static final int design_snackbar_in = 2130772014;
	public static final int design_snackbar_out = 2130772015;
	public static final int fragment_fast_out_extra_slow_in = 2130772022;
	public static final int lib_calendar_slide_down = 2130772035;
	public static final int lib_calendar_slide_up = 2130772036;
	public static final int lib_down_exit = 2130772037;
	public static final int lib_up_enter = 2130772038;
	public static final int mtrl_bottom_sheet_slide_in = 2130772045;
	public static final int mtrl_bottom_sheet_slide_out = 2130772046;
	public static final int mtrl_card_lowers_interpolator = 2130772047;
	public static final int shake = 2130772083;
	public static final int slide_in_top = 2130772084;
	public static final int slide_out_top = 2130772085;
	public static final int top_to_bottom = 2130772086;

	/**
	 * Private so the class is never instantiated; it only groups constants.
	 */
	private R$anim() {
	}
}
