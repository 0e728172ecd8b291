package com.nortevio.stock.chartmeta;

/**
 * Holds the drawable resource ids for this package as int constants, one per name. Each value only
 * means something to the resource table packaged with the same build. Every field is a
 * compile-time constant, so Java copies the number into each class that reads it. Changing a value
 * here has no effect on already-compiled callers until they are recompiled too. A mismatch makes
 * them resolve a different drawable, or fail the lookup.
 */
public final class R$drawable {
	/**
	 * Worked number: 2131230727 is 0x7F080007. Every id in this class, up to 2131233100
	 * (0x7F08094C), has the same upper 16 bits, 0x7F08, and differs only in the low 16 bits. Keep
	 * any new entry inside that same 0x7F08 block.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha=2131230727;
	/**
	 * Values rise in declaration order but are not contiguous. Derive no id from another by adding
	 * an offset unless the two are shown to be adjacent.
	 */
	public static final int abc_action_bar_item_background_material=2131230728;
	public static final int abc_btn_borderless_material=2131230729;
	public static final int abc_btn_check_material=2131230730;
	public static final int abc_btn_check_material_anim=2131230731;
	/**
	 * The _000 and _015 entries take consecutive ids, 2131230732 and 2131230733. The same holds
	 * for the radio pair below, 2131230738 and 2131230739.
	 */
	public static final int abc_btn_check_to_on_mtrl_000=2131230732;
	public static final int abc_btn_check_to_on_mtrl_015=2131230733;
	public static final int abc_btn_colored_material=2131230734;
	public static final int abc_btn_default_mtrl_shape=2131230735;
	public static final int abc_btn_radio_material=2131230736;
	public static final int abc_btn_radio_material_anim=2131230737;
	public static final int abc_btn_radio_to_on_mtrl_000=2131230738;
	public static final int abc_btn_radio_to_on_mtrl_015=2131230739;
	public static final int abc_btn_switch_to_on_mtrl_00001=2131230740;
	public static final int abc_btn_switch_to_on_mtrl_00012=2131230741;
	public static final int abc_cab_background_internal_bg=2131230742;
	public static final int abc_cab_background_top_material=2131230743;
	public static final int abc_cab_background_top_mtrl_alpha=2131230744;
	public static final int abc_control_background_material=2131230745;
	public static final int abc_dialog_material_background=2131230746;
	public static final int abc_edit_text_material=2131230747;
	public static final int abc_ic_ab_back_material=2131230748;
	public static final int abc_ic_arrow_drop_right_black_24dp=2131230749;
	public static final int abc_ic_clear_material=2131230750;
	public static final int abc_ic_commit_search_api_mtrl_alpha=2131230751;
	public static final int abc_ic_go_search_api_material=2131230752;
	public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230753;
	public static final int abc_ic_menu_cut_mtrl_alpha=2131230754;
	public static final int abc_ic_menu_overflow_material=2131230755;
	public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230756;
	public static final int abc_ic_menu_selectall_mtrl_alpha=2131230757;
	public static final int abc_ic_menu_share_mtrl_alpha=2131230758;
	public static final int abc_ic_search_api_material=2131230759;
	public static final int abc_ic_voice_search_api_material=2131230760;
	public static final int abc_item_background_holo_dark=2131230761;
	public static final int abc_item_background_holo_light=2131230762;
	public static final int abc_list_divider_material=2131230763;
	public static final int abc_list_divider_mtrl_alpha=2131230764;
	public static final int abc_list_focused_holo=2131230765;
	public static final int abc_list_longpressed_holo=2131230766;
	public static final int abc_list_pressed_holo_dark=2131230767;
	public static final int abc_list_pressed_holo_light=2131230768;
	public static final int abc_list_selector_background_transition_holo_dark=2131230769;
	public static final int abc_list_selector_background_transition_holo_light=2131230770;
	public static final int abc_list_selector_disabled_holo_dark=2131230771;
	public static final int abc_list_selector_disabled_holo_light=2131230772;
	public static final int abc_list_selector_holo_dark=2131230773;
	public static final int abc_list_selector_holo_light=2131230774;
	public static final int abc_menu_hardkey_panel_mtrl_mult=2131230775;
	public static final int abc_popup_background_mtrl_mult=2131230776;
	public static final int abc_ratingbar_indicator_material=2131230777;
	public static final int abc_ratingbar_material=2131230778;
	public static final int abc_ratingbar_small_material=2131230779;
	public static final int abc_scrubber_control_off_mtrl_alpha=2131230780;
	public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230781;
	public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230782;
	public static final int abc_scrubber_primary_mtrl_alpha=2131230783;
	public static final int abc_scrubber_track_mtrl_alpha=2131230784;
	public static final int abc_seekbar_thumb_material=2131230785;
	public static final int abc_seekbar_tick_mark_material=2131230786;
	public static final int abc_seekbar_track_material=2131230787;
	public static final int abc_spinner_mtrl_am_alpha=2131230788;
	public static final int abc_spinner_textfield_background_material=2131230789;
	/**
	 * One of those gaps: the previous entry is 2131230789 and this one is 2131230792, so the two
	 * values between them are not names in this class.
	 */
	public static final int abc_switch_thumb_material=2131230792;
	public static final int abc_switch_track_mtrl_alpha=2131230793;
	public static final int abc_tab_indicator_material=2131230794;
	public static final int abc_tab_indicator_mtrl_alpha=2131230795;
	public static final int abc_text_cursor_material=2131230796;
	public static final int abc_textfield_activated_mtrl_alpha=2131230800;
	public static final int abc_textfield_default_mtrl_alpha=2131230801;
	public static final int abc_textfield_search_activated_mtrl_alpha=2131230802;
	public static final int abc_textfield_search_default_mtrl_alpha=2131230803;
	public static final int abc_textfield_search_material=2131230804;
	public static final int abc_vector_test=2131230805;
	/**
	 * From here to actionbar_voice_light, each _dark name is directly followed by its _light
	 * partner with the next id, e.g. 2131230810 and 2131230811. The exception is
	 * actionbar_popup_bg, which has no partner.
	 */
	public static final int actionbar_clear_dark=2131230810;
	public static final int actionbar_clear_light=2131230811;
	public static final int actionbar_done_dark=2131230812;
	public static final int actionbar_done_light=2131230813;
	public static final int actionbar_dropdown_dark=2131230814;
	public static final int actionbar_dropdown_light=2131230815;
	public static final int actionbar_dropup_dark=2131230816;
	public static final int actionbar_dropup_light=2131230817;
	public static final int actionbar_item_bg_dark=2131230818;
	public static final int actionbar_item_bg_light=2131230819;
	public static final int actionbar_menu_item_bg_dark=2131230820;
	public static final int actionbar_menu_item_bg_light=2131230821;
	public static final int actionbar_mode_bg_dark=2131230822;
	public static final int actionbar_mode_bg_light=2131230823;
	public static final int actionbar_more_dark=2131230824;
	public static final int actionbar_more_light=2131230825;
	public static final int actionbar_popup_bg=2131230826;
	public static final int actionbar_popup_item_bg_dark=2131230827;
	public static final int actionbar_popup_item_bg_light=2131230828;
	public static final int actionbar_refresh_dark=2131230829;
	public static final int actionbar_refresh_light=2131230830;
	public static final int actionbar_search_dark=2131230831;
	public static final int actionbar_search_light=2131230832;
	public static final int actionbar_search_mask_bg_dark=2131230833;
	public static final int actionbar_search_mask_bg_light=2131230834;
	public static final int actionbar_tab_bg_dark=2131230835;
	public static final int actionbar_tab_bg_light=2131230836;
	public static final int actionbar_voice_dark=2131230837;
	public static final int actionbar_voice_light=2131230838;
	public static final int af_bg_loading_dialog=2131230839;
	public static final int af_bg_simple_dialog=2131230840;
	public static final int ai_search_edit_bg=2131230843;
	public static final int anim_drop_loading=2131230857;
	public static final int anim_loading=2131230858;
	public static final int anim_loading_view=2131230859;
	public static final int avd_hide_password=2131230866;
	public static final int avd_show_password=2131230867;
	/**
	 * The hex-like part of names such as 08aa5c is only part of the identifier. The field holds a
	 * resource id, not a color value, so never pass it where a color int is expected.
	 */
	public static final int bg_08aa5c_radius2_stroke1=2131230891;
	public static final int bg_bbbbbb_radius2_stroke1=2131230899;
	public static final int bg_bbbbbb_radius4_stroke1=2131230900;
	public static final int bg_dark_price_line=2131230955;
	public static final int bg_dash_line_green=2131230956;
	public static final int bg_dash_line_red=2131230957;
	public static final int bg_dialog_shadow=2131230969;
	public static final int bg_drop_dialog=2131230974;
	public static final int bg_e12828_radius2_stroke1=2131230975;
	public static final int bg_e6e6e6_1dp_border_white=2131230976;
	public static final int bg_entrust_detail_dialog=2131230987;
	public static final int bg_f22f3_radius4=2131230988;
	public static final int bg_f43737_cursor=2131230989;
	public static final int bg_f43737_radius12_stroke1=2131230990;
	public static final int bg_f43737_radius2=2131230991;
	public static final int bg_f5f5c5_radius4=2131230996;
	public static final int bg_fragment_individual_bottom=2131230999;
	public static final int bg_fragment_individual_detail=2131231000;
	public static final int bg_fragment_individual_detail_dark=2131231001;
	public static final int bg_green_price_line=2131231014;
	public static final int bg_grey_price_line=2131231016;
	public static final int bg_item_index_selected=2131231068;
	public static final int bg_item_index_unselected=2131231069;
	public static final int bg_level2_expired=2131231076;
	public static final int bg_level_top=2131231077;
	public static final int bg_linetype_pop_landscape=2131231086;
	public static final int bg_linetype_pop_normal=2131231087;
	public static final int bg_ma=2131231130;
	public static final int bg_new_type=2131231160;
	public static final int bg_popwindow_gkp=2131231206;
	public static final int bg_red_dot_msg=2131231223;
	public static final int bg_red_price_line=2131231224;
	public static final int bg_search_cursor=2131231231;
	public static final int bg_special_index_guide=2131231263;
	public static final int bg_white_price_line=2131231325;
	public static final int bg_white_price_line_1=2131231326;
	public static final int bg_white_price_line_htz=2131231327;
	public static final int brvah_sample_footer_loading=2131231353;
	public static final int brvah_sample_footer_loading_progress=2131231354;
	public static final int btn_checkbox_checked_mtrl=2131231357;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2131231358;
	public static final int btn_checkbox_unchecked_mtrl=2131231359;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2131231360;
	public static final int btn_index_setting_black=2131231364;
	public static final int btn_index_setting_disable_black=2131231365;
	public static final int btn_index_setting_reset=2131231366;
	public static final int btn_index_setting_white=2131231367;
	public static final int btn_radio_off_mtrl=2131231371;
	public static final int btn_radio_off_to_on_mtrl_animation=2131231372;
	public static final int btn_radio_on_mtrl=2131231373;
	public static final int btn_radio_on_to_off_mtrl_animation=2131231374;
	public static final int chart_fq_setting_logo=2131231393;
	public static final int chart_refresh_loading=2131231394;
	public static final int check_taiji_line_top=2131231395;
	public static final int custom_toast_bg=2131231427;
	public static final int design_fab_background=2131231435;
	public static final int design_ic_visibility=2131231436;
	public static final int design_ic_visibility_off=2131231437;
	public static final int design_password_eye=2131231438;
	public static final int design_snackbar_background=2131231439;
	public static final int entrust_detail_dialog_bg_selector=2131231621;
	public static final int entrust_detail_dialog_txt_selector=2131231622;
	public static final int entrust_dialog_bg_check=2131231623;
	public static final int entrust_dialog_bg_selected=2131231624;
	public static final int ggt_checkbox_stock_setting=2131231693;
	public static final int gkp_tjx_label_logo=2131231724;
	public static final int gradient_ffffffff_00ffffff=2131231730;
	public static final int ic_arrow=2131231746;
	public static final int ic_bs_b=2131231764;
	public static final int ic_bs_s=2131231765;
	public static final int ic_clock_black_24dp=2131231772;
	public static final int ic_close_black=2131231773;
	public static final int ic_dialog_overlay_hint_selected=2131231787;
	public static final int ic_dialog_overlay_hint_unselected=2131231788;
	/**
	 * Thirty-one frames, _00000 through _00030, with consecutive ids 2131231794 through
	 * 2131231824. Frame n is 2131231794 + n here. Any code that indexes frames that way depends on
	 * this run staying unbroken, and on the zero-padded suffix staying five digits wide.
	 */
	public static final int ic_droploading_00000=2131231794;
	public static final int ic_droploading_00001=2131231795;
	public static final int ic_droploading_00002=2131231796;
	public static final int ic_droploading_00003=2131231797;
	public static final int ic_droploading_00004=2131231798;
	public static final int ic_droploading_00005=2131231799;
	public static final int ic_droploading_00006=2131231800;
	public static final int ic_droploading_00007=2131231801;
	public static final int ic_droploading_00008=2131231802;
	public static final int ic_droploading_00009=2131231803;
	public static final int ic_droploading_00010=2131231804;
	public static final int ic_droploading_00011=2131231805;
	public static final int ic_droploading_00012=2131231806;
	public static final int ic_droploading_00013=2131231807;
	public static final int ic_droploading_00014=2131231808;
	public static final int ic_droploading_00015=2131231809;
	public static final int ic_droploading_00016=2131231810;
	public static final int ic_droploading_00017=2131231811;
	public static final int ic_droploading_00018=2131231812;
	public static final int ic_droploading_00019=2131231813;
	public static final int ic_droploading_00020=2131231814;
	public static final int ic_droploading_00021=2131231815;
	public static final int ic_droploading_00022=2131231816;
	public static final int ic_droploading_00023=2131231817;
	public static final int ic_droploading_00024=2131231818;
	public static final int ic_droploading_00025=2131231819;
	public static final int ic_droploading_00026=2131231820;
	public static final int ic_droploading_00027=2131231821;
	public static final int ic_droploading_00028=2131231822;
	public static final int ic_droploading_00029=2131231823;
	public static final int ic_droploading_00030=2131231824;
	public static final int ic_full_screen_htz=2131231831;
	public static final int ic_keyboard_black_24dp=2131231844;
	public static final int ic_kp_b=2131231845;
	public static final int ic_kp_s=2131231846;
	public static final int ic_kp_s_up=2131231847;
	/**
	 * Fifty-one frames, _00000 through _00050, with consecutive ids 2131231859 through 2131231909.
	 * Frame n is 2131231859 + n here, e.g. _00050 is 2131231859 + 50. Adding or removing a frame
	 * shifts every later id in this run.
	 */
	public static final int ic_loading_00000=2131231859;
	public static final int ic_loading_00001=2131231860;
	public static final int ic_loading_00002=2131231861;
	public static final int ic_loading_00003=2131231862;
	public static final int ic_loading_00004=2131231863;
	public static final int ic_loading_00005=2131231864;
	public static final int ic_loading_00006=2131231865;
	public static final int ic_loading_00007=2131231866;
	public static final int ic_loading_00008=2131231867;
	public static final int ic_loading_00009=2131231868;
	public static final int ic_loading_00010=2131231869;
	public static final int ic_loading_00011=2131231870;
	public static final int ic_loading_00012=2131231871;
	public static final int ic_loading_00013=2131231872;
	public static final int ic_loading_00014=2131231873;
	public static final int ic_loading_00015=2131231874;
	public static final int ic_loading_00016=2131231875;
	public static final int ic_loading_00017=2131231876;
	public static final int ic_loading_00018=2131231877;
	public static final int ic_loading_00019=2131231878;
	public static final int ic_loading_00020=2131231879;
	public static final int ic_loading_00021=2131231880;
	public static final int ic_loading_00022=2131231881;
	public static final int ic_loading_00023=2131231882;
	public static final int ic_loading_00024=2131231883;
	public static final int ic_loading_00025=2131231884;
	public static final int ic_loading_00026=2131231885;
	public static final int ic_loading_00027=2131231886;
	public static final int ic_loading_00028=2131231887;
	public static final int ic_loading_00029=2131231888;
	public static final int ic_loading_00030=2131231889;
	public static final int ic_loading_00031=2131231890;
	public static final int ic_loading_00032=2131231891;
	public static final int ic_loading_00033=2131231892;
	public static final int ic_loading_00034=2131231893;
	public static final int ic_loading_00035=2131231894;
	public static final int ic_loading_00036=2131231895;
	public static final int ic_loading_00037=2131231896;
	public static final int ic_loading_00038=2131231897;
	public static final int ic_loading_00039=2131231898;
	public static final int ic_loading_00040=2131231899;
	public static final int ic_loading_00041=2131231900;
	public static final int ic_loading_00042=2131231901;
	public static final int ic_loading_00043=2131231902;
	public static final int ic_loading_00044=2131231903;
	public static final int ic_loading_00045=2131231904;
	public static final int ic_loading_00046=2131231905;
	public static final int ic_loading_00047=2131231906;
	public static final int ic_loading_00048=2131231907;
	public static final int ic_loading_00049=2131231908;
	public static final int ic_loading_00050=2131231909;
	/**
	 * The ids jump from 2131231909 to 2131231927, so nothing here fills the 17 values in between.
	 * Do not treat the loading frames and these entries as one continuous range.
	 */
	public static final int ic_mtrl_checked_circle=2131231927;
	public static final int ic_mtrl_chip_checked_black=2131231928;
	public static final int ic_mtrl_chip_checked_circle=2131231929;
	public static final int ic_mtrl_chip_close_circle=2131231930;
	public static final int ic_new=2131231933;
	public static final int ic_new_dk=2131231935;
	public static final int ic_overlay_kline_close=2131231947;
	public static final int ic_overlay_kline_selected=2131231948;
	public static final int ic_overlay_kline_unselected=2131231949;
	/**
	 * Three separate ids for the no-data images. A lookup that picks one by name needs the exact
	 * field name, since none is an alias of another.
	 */
	public static final int icon_no_data=2131232066;
	public static final int icon_no_data_empty=2131232067;
	public static final int icon_no_data_empty_2=2131232068;
	public static final int index_ambtion_setting_bg=2131232138;
	public static final int index_chart_label_txt_bg=2131232139;
	public static final int jfcommon_bg_common_item_selector=2131232184;
	public static final int jfcommon_bg_item_index_selected=2131232185;
	public static final int jfcommon_bg_item_index_unselected=2131232186;
	public static final int jfcommon_shape_ffffff_top_radius_8=2131232187;
	public static final int jfcommon_white_top_corner_8=2131232188;
	public static final int layer_tab_bar_bg_white=2131232212;
	public static final int layer_tab_indicator=2131232213;
	public static final int loading_more_progress=2131232281;
	public static final int material_cursor_drawable=2131232298;
	public static final int material_ic_calendar_black_24dp=2131232299;
	public static final int material_ic_clear_black_24dp=2131232300;
	public static final int material_ic_edit_black_24dp=2131232301;
	public static final int material_ic_keyboard_arrow_left_black_24dp=2131232302;
	public static final int material_ic_keyboard_arrow_next_black_24dp=2131232303;
	public static final int material_ic_keyboard_arrow_previous_black_24dp=2131232304;
	public static final int material_ic_keyboard_arrow_right_black_24dp=2131232305;
	public static final int material_ic_menu_arrow_down_black_24dp=2131232306;
	public static final int material_ic_menu_arrow_up_black_24dp=2131232307;
	public static final int meta_bg_north_fund_maker=2131232324;
	public static final int mtrl_dialog_background=2131232417;
	public static final int mtrl_dropdown_arrow=2131232418;
	public static final int mtrl_ic_arrow_drop_down=2131232419;
	public static final int mtrl_ic_arrow_drop_up=2131232420;
	public static final int mtrl_ic_cancel=2131232421;
	public static final int mtrl_ic_error=2131232422;
	public static final int mtrl_navigation_bar_item_background=2131232423;
	public static final int mtrl_popupmenu_background=2131232424;
	public static final int mtrl_popupmenu_background_dark=2131232425;
	public static final int mtrl_tabs_default_indicator=2131232426;
	public static final int navigation_empty_icon=2131232427;
	public static final int net_remind_black=2131232428;
	public static final int net_remind_white=2131232429;
	public static final int notification_action_background=2131232440;
	public static final int notification_bg=2131232441;
	public static final int notification_bg_low=2131232442;
	public static final int notification_bg_low_normal=2131232443;
	public static final int notification_bg_low_pressed=2131232444;
	public static final int notification_bg_normal=2131232445;
	public static final int notification_bg_normal_pressed=2131232446;
	public static final int notification_icon_background=2131232447;
	public static final int notification_template_icon_bg=2131232448;
	public static final int notification_template_icon_low_bg=2131232449;
	public static final int notification_tile_bg=2131232450;
	public static final int notify_panel_notification_icon_bg=2131232471;
	public static final int quote_img_to_landscape=2131232589;
	public static final int quote_img_to_landscape_black=2131232590;
	public static final int rehabilitation_and_pricecompetition_bg=2131232600;
	public static final int rehabilitation_and_pricecompetition_bg_gray=2131232601;
	public static final int rehabilitation_and_pricecompetition_bg_gray_left=2131232602;
	public static final int rehabilitation_and_pricecompetition_bg_gray_right=2131232603;
	public static final int rehabilitation_and_pricecompetition_bg_l=2131232604;
	public static final int rehabilitation_and_pricecompetition_bg_red=2131232605;
	public static final int rehabilitation_and_pricecompetition_bg_red_left=2131232606;
	public static final int rehabilitation_and_pricecompetition_bg_red_right=2131232607;
	/**
	 * The _selector, _selector_left and _selector_right names sit on consecutive ids, 2131232608
	 * through 2131232610. They follow the plain, gray and red variants of the same prefix.
	 */
	public static final int rehabilitation_and_pricecompetition_bg_selector=2131232608;
	public static final int rehabilitation_and_pricecompetition_bg_selector_left=2131232609;
	public static final int rehabilitation_and_pricecompetition_bg_selector_right=2131232610;
	/**
	 * The spelling txtcorlor is part of the field name as declared. Any reference must match it
	 * exactly, or compilation fails with an unknown symbol.
	 */
	public static final int rehabilitation_and_pricecompetition_txtcorlor_selector=2131232611;
	public static final int rehabilitation_and_pricecompetition_txtcorlor_selector_no=2131232612;
	public static final int schart_bg_cyq_chart=2131232714;
	public static final int schart_bg_cyq_desc=2131232715;
	public static final int schart_call_auction_bg=2131232716;
	public static final int schart_cyq_desc=2131232717;
	public static final int schart_cyq_switcher=2131232718;
	public static final int schart_fq_pop_bg=2131232719;
	public static final int schart_ma_bg=2131232720;
	public static final int schart_price_line_bg=2131232725;
	public static final int selector_index_vip_tag=2131232742;
	public static final int selector_overlay_dialog_hint=2131232754;
	public static final int selector_overlay_kline=2131232755;
	public static final int selector_search_stock_optional=2131232760;
	public static final int selector_tab_text_bg=2131232770;
	public static final int selector_tab_text_color=2131232771;
	public static final int shape_bottom_index_selected=2131232787;
	public static final int shape_bottom_index_unselected=2131232788;
	public static final int shape_commission_green=2131232795;
	public static final int shape_commission_grey=2131232796;
	public static final int shape_commission_light_green=2131232797;
	public static final int shape_commission_light_red=2131232798;
	public static final int shape_commission_red=2131232799;
	public static final int shape_deal_tick_rel_upgrade=2131232809;
	public static final int shape_ffffff_top_radius_10=2131232813;
	public static final int shape_ffffff_top_radius_8=2131232814;
	public static final int shape_flag_grey_border=2131232815;
	public static final int shape_flag_red_border=2131232816;
	public static final int shape_gray_r8=2131232819;
	public static final int shape_grey_blur_bg=2131232820;
	public static final int shape_grey_border_without_left=2131232821;
	public static final int shape_grey_border_without_top=2131232822;
	public static final int shape_order_change_buy=2131232836;
	public static final int shape_order_change_cancel=2131232837;
	public static final int shape_order_change_sell=2131232838;
	public static final int shape_rect_buy=2131232841;
	public static final int shape_rect_neutral=2131232842;
	public static final int shape_rect_sell=2131232843;
	public static final int shape_rect_top_radius=2131232844;
	public static final int shape_scrollbar_thumb=2131232848;
	public static final int shape_text_border=2131232860;
	public static final int shape_white_12=2131232867;
	public static final int special_index_dialog_ce5959_radius_12=2131232882;
	public static final int test_custom_background=2131233002;
	public static final int tjx_question_logo=2131233016;
	public static final int toast_background=2131233017;
	public static final int tooltip_frame_dark=2131233019;
	public static final int tooltip_frame_light=2131233020;
	public static final int tv_update_level_two=2131233028;
	public static final int win_indicator_grid=2131233099;
	public static final int win_renew_bg=2131233100;

	/**
	 * Private and the only constructor, so the class can't be instantiated from outside. Together
	 * with final, this leaves the static constants as the class's only use.
	 */
	private R$drawable() {}
}
