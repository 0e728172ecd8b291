package com.belromex.stock;

/**
 * Animator resource IDs. They are kept apart from the anim IDs because each set is loaded by a
 * different API: these by AnimatorInflater, the anim ones by AnimationUtils.
 */
public final class R$animator {
	public static final int design_appbar_state_list_animator = 2130837504;
	public static final int design_fab_hide_motion_spec = 2130837505;
	public static final int design_fab_show_motion_spec = 2130837506;
	public static final int fragment_close_enter = 2130837507;
	public static final int fragment_close_exit = 2130837508;
	public static final int fragment_fade_enter = 2130837509;
	public static final int fragment_fade_exit = 2130837510;
	public static final int fragment_open_enter = 2130837511;
	public static final int fragment_open_exit = 2130837512;
	public static final int linear_indeterminate_line1_head_interpolator = 2130837513;
	public static final int linear_indeterminate_line1_tail_interpolator = 2130837514;
	public static final int linear_indeterminate_line2_head_interpolator = 2130837515;
	public static final int linear_indeterminate_line2_tail_interpolator = 2130837516;
	public static final int mtrl_btn_state_list_anim = 2130837517;
	public static final int mtrl_btn_unelevated_state_list_anim = 2130837518;
	public static final int mtrl_card_state_list_anim = 2130837519;
	public static final int mtrl_chip_state_list_anim = 2130837520;
	public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837521;
	public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837522;
	public static final int mtrl_extended_fab_hide_motion_spec = 2130837523;
	public static final int mtrl_extended_fab_show_motion_spec = 2130837524;
	public static final int mtrl_extended_fab_state_list_animator = 2130837525;
	public static final int mtrl_fab_hide_motion_spec = 2130837526;
	public static final int mtrl_fab_show_motion_spec = 2130837527;
	public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837528;
	public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837529;

	/**
	 * Private so no instance can be made. Callers only read the constants, which are inlined at
	 * compile time.
	 */
	private R$animator() {
	}
}
