package com.soltetec.user;

/**
 * Constant table of dimension resource IDs, one per name. Every value shares the high 16 bits
 * 0x7f07, and only the low 16 bits differ per entry. For example, WheelFilletValue is 0x7f070000
 * (entry 0) and WheelMargins is 0x7f070004 (entry 4). A value that drops the 0x7f07 prefix is not
 * one of the IDs in this table.
 */
public final class R$dimen {
    /**
     * Entries are in plain character order, and IDs rise in that same order. Uppercase letters
     * sort before lowercase ones, which is why the Wheel names take entries 0 to 4 ahead of the
     * lowercase abc_ names that start at 0x7f070005.
     */
    public static final int WheelFilletValue =0x7f070000;
    public static final int WheelIndicatorSize =0x7f070001;
    public static final int WheelItemSpace =0x7f070002;
    public static final int WheelItemTextSize =0x7f070003;
    public static final int WheelMargins =0x7f070004;
    /**
     * The fields are static final int literals, so Java copies each value into every class that
     * reads it when that class is compiled. If a value here changes, any caller built against the
     * old number keeps using it until that caller is compiled again. These numbers must agree with
     * the IDs in the packaged resource table. Editing one here alone would send lookups to a
     * different dimension, or to none.
     */
    public static final int abc_action_bar_content_inset_material =0x7f070005;
    public static final int abc_action_bar_content_inset_with_nav =0x7f070006;
    public static final int abc_action_bar_default_height_material =0x7f070007;
    public static final int abc_action_bar_default_padding_end_material =0x7f070008;
    public static final int abc_action_bar_default_padding_start_material =0x7f070009;
    public static final int abc_action_bar_elevation_material =0x7f07000a;
    public static final int abc_action_bar_icon_vertical_padding_material =0x7f07000b;
    public static final int abc_action_bar_overflow_padding_end_material =0x7f07000c;
    public static final int abc_action_bar_overflow_padding_start_material =0x7f07000d;
    public static final int abc_action_bar_stacked_max_height =0x7f07000e;
    public static final int abc_action_bar_stacked_tab_max_width =0x7f07000f;
    public static final int abc_action_bar_subtitle_bottom_margin_material =0x7f070010;
    public static final int abc_action_bar_subtitle_top_margin_material =0x7f070011;
    public static final int abc_action_button_min_height_material =0x7f070012;
    public static final int abc_action_button_min_width_material =0x7f070013;
    public static final int abc_action_button_min_width_overflow_material =0x7f070014;
    public static final int abc_alert_dialog_button_bar_height =0x7f070015;
    public static final int abc_alert_dialog_button_dimen =0x7f070016;
    public static final int abc_button_inset_horizontal_material =0x7f070017;
    public static final int abc_button_inset_vertical_material =0x7f070018;
    public static final int abc_button_padding_horizontal_material =0x7f070019;
    public static final int abc_button_padding_vertical_material =0x7f07001a;
    public static final int abc_cascading_menus_min_smallest_width =0x7f07001b;
    public static final int abc_config_prefDialogWidth =0x7f07001c;
    public static final int abc_control_corner_material =0x7f07001d;
    public static final int abc_control_inset_material =0x7f07001e;
    public static final int abc_control_padding_material =0x7f07001f;
    public static final int abc_dialog_corner_radius_material =0x7f070020;
    public static final int abc_dialog_fixed_height_major =0x7f070021;
    public static final int abc_dialog_fixed_height_minor =0x7f070022;
    public static final int abc_dialog_fixed_width_major =0x7f070023;
    public static final int abc_dialog_fixed_width_minor =0x7f070024;
    public static final int abc_dialog_list_padding_bottom_no_buttons =0x7f070025;
    public static final int abc_dialog_list_padding_top_no_title =0x7f070026;
    public static final int abc_dialog_min_width_major =0x7f070027;
    public static final int abc_dialog_min_width_minor =0x7f070028;
    public static final int abc_dialog_padding_material =0x7f070029;
    public static final int abc_dialog_padding_top_material =0x7f07002a;
    public static final int abc_dialog_title_divider_material =0x7f07002b;
    public static final int abc_disabled_alpha_material_dark =0x7f07002c;
    public static final int abc_disabled_alpha_material_light =0x7f07002d;
    public static final int abc_dropdownitem_icon_width =0x7f07002e;
    public static final int abc_dropdownitem_text_padding_left =0x7f07002f;
    public static final int abc_dropdownitem_text_padding_right =0x7f070030;
    public static final int abc_edit_text_inset_bottom_material =0x7f070031;
    public static final int abc_edit_text_inset_horizontal_material =0x7f070032;
    public static final int abc_edit_text_inset_top_material =0x7f070033;
    public static final int abc_floating_window_z =0x7f070034;
    public static final int abc_list_item_height_large_material =0x7f070035;
    public static final int abc_list_item_height_material =0x7f070036;
    public static final int abc_list_item_height_small_material =0x7f070037;
    public static final int abc_list_item_padding_horizontal_material =0x7f070038;
    public static final int abc_panel_menu_list_width =0x7f070039;
    public static final int abc_progress_bar_height_material =0x7f07003a;
    public static final int abc_search_view_preferred_height =0x7f07003b;
    public static final int abc_search_view_preferred_width =0x7f07003c;
    public static final int abc_seekbar_track_background_height_material =0x7f07003d;
    public static final int abc_seekbar_track_progress_height_material =0x7f07003e;
    public static final int abc_select_dialog_padding_start_material =0x7f07003f;
    public static final int abc_star_big =0x7f070040;
    public static final int abc_star_medium =0x7f070041;
    public static final int abc_star_small =0x7f070042;
    public static final int abc_switch_padding =0x7f070043;
    public static final int abc_text_size_body_1_material =0x7f070044;
    public static final int abc_text_size_body_2_material =0x7f070045;
    public static final int abc_text_size_button_material =0x7f070046;
    public static final int abc_text_size_caption_material =0x7f070047;
    public static final int abc_text_size_display_1_material =0x7f070048;
    public static final int abc_text_size_display_2_material =0x7f070049;
    public static final int abc_text_size_display_3_material =0x7f07004a;
    public static final int abc_text_size_display_4_material =0x7f07004b;
    public static final int abc_text_size_headline_material =0x7f07004c;
    public static final int abc_text_size_large_material =0x7f07004d;
    public static final int abc_text_size_medium_material =0x7f07004e;
    public static final int abc_text_size_menu_header_material =0x7f07004f;
    public static final int abc_text_size_menu_material =0x7f070050;
    public static final int abc_text_size_small_material =0x7f070051;
    public static final int abc_text_size_subhead_material =0x7f070052;
    public static final int abc_text_size_subtitle_material_toolbar =0x7f070053;
    public static final int abc_text_size_title_material =0x7f070054;
    public static final int abc_text_size_title_material_toolbar =0x7f070055;
    public static final int action_bar_size =0x7f070056;
    public static final int actionbar_height =0x7f070057;
    public static final int actionbar_item_height =0x7f070058;
    public static final int actionbar_item_min_width =0x7f070059;
    public static final int actionbar_tab_top =0x7f07005a;
    public static final int actionbar_tab_top_checked =0x7f07005b;
    public static final int actionbar_title_left =0x7f07005c;
    public static final int actionbar_title_right =0x7f07005d;
    public static final int activity_horizontal_margin =0x7f07005e;
    public static final int activity_vertical_margin =0x7f07005f;
    /**
     * IDs are not contiguous. activity_vertical_margin is 0x7f07005f and the next field is
     * 0x7f070063, a step of 4. No code may find a neighbouring dimension by adding or subtracting
     * from one of these constants; always refer to the field by name.
     */
    public static final int ali_feedback_column_up_unit_margin =0x7f070063;
    public static final int ali_feedback_common_text_size =0x7f070064;
    public static final int ali_feedback_small_text_size =0x7f070065;
    public static final int ali_feedback_title_bar_height =0x7f070066;
    public static final int ali_feedback_title_middle_margin =0x7f070067;
    public static final int appcompat_dialog_background_inset =0x7f070068;
    /**
     * A similar jump: appcompat_dialog_background_inset is 0x7f070068 and card_common_margin_left
     * is 0x7f07006b. Lookups that loop over a range of IDs would hit values with no field in this
     * class.
     */
    public static final int card_common_margin_left =0x7f07006b;
    public static final int cardview_compat_inset_shadow =0x7f07006c;
    public static final int cardview_default_elevation =0x7f07006d;
    public static final int cardview_default_radius =0x7f07006e;
    public static final int clock_face_margin_start =0x7f070075;
    public static final int common_app_bar_height =0x7f070076;
    public static final int common_base_dialog_btn_height_44 =0x7f070077;
    public static final int common_base_dialog_margin_top_32 =0x7f070078;
    public static final int common_base_dialog_mim_height =0x7f070079;
    public static final int common_bottom_tab_height =0x7f07007a;
    public static final int common_divider_height =0x7f07007b;
    public static final int common_item_horizontal_margin_small =0x7f07007c;
    public static final int common_list_header_high =0x7f07007d;
    public static final int common_list_item_horizontal_margin =0x7f07007e;
    public static final int common_list_item_vertical_margin =0x7f07007f;
    public static final int common_list_small_title_high =0x7f070080;
    public static final int common_module_margin =0x7f070088;
    public static final int common_module_margin_12 =0x7f070089;
    public static final int common_module_margin_14 =0x7f07008a;
    public static final int common_module_margin_inner =0x7f07008b;
    public static final int common_module_margin_top =0x7f07008c;
    public static final int common_module_margin_top_18 =0x7f07008d;
    public static final int common_module_margin_top_20 =0x7f07008e;
    public static final int common_module_margin_top_22 =0x7f07008f;
    public static final int common_module_margin_top_24 =0x7f070090;
    public static final int common_module_padding =0x7f070091;
    public static final int common_quote_margin_horizontal =0x7f070092;
    public static final int common_quote_margin_vertical =0x7f070093;
    public static final int common_search_header_height =0x7f070094;
    public static final int common_select_stock_top_header_height =0x7f070095;
    public static final int common_select_stock_wechat_text_size =0x7f070096;
    public static final int common_small_title_text_size =0x7f070097;
    public static final int common_status_bar_height =0x7f070098;
    public static final int common_sub_text_size =0x7f070099;
    /**
     * common_sub_text_size is 0x7f070099 while common_text_10 is 0x7f07009b. Order in the list
     * does not mean the IDs sit one apart.
     */
    public static final int common_text_10 =0x7f07009b;
    public static final int common_text_11 =0x7f07009c;
    public static final int common_text_12 =0x7f07009d;
    public static final int common_text_13 =0x7f07009e;
    public static final int common_text_14 =0x7f07009f;
    public static final int common_text_15 =0x7f0700a0;
    public static final int common_text_16 =0x7f0700a1;
    public static final int common_text_17 =0x7f0700a2;
    public static final int common_text_18 =0x7f0700a3;
    public static final int common_title_text_size =0x7f0700a6;
    public static final int common_title_text_size_big =0x7f0700a7;
    public static final int common_vertical_margin_high =0x7f0700a8;
    public static final int common_wechat_btn_container_height =0x7f0700a9;
    public static final int compat_button_inset_horizontal_material =0x7f0700aa;
    public static final int compat_button_inset_vertical_material =0x7f0700ab;
    public static final int compat_button_padding_horizontal_material =0x7f0700ac;
    public static final int compat_button_padding_vertical_material =0x7f0700ad;
    public static final int compat_control_corner_material =0x7f0700ae;
    public static final int compat_notification_large_icon_max_height =0x7f0700af;
    public static final int compat_notification_large_icon_max_width =0x7f0700b0;
    public static final int deal_tick_rel_buy_sell_padding_left =0x7f0700b3;
    public static final int deal_tick_rel_buy_sell_padding_right =0x7f0700b4;
    public static final int deal_tick_rel_buy_sell_triangle_height =0x7f0700b5;
    public static final int deal_tick_rel_buy_sell_triangle_padding =0x7f0700b6;
    public static final int deal_tick_rel_buy_sell_triangle_width =0x7f0700b7;
    public static final int deal_tick_rel_item_height =0x7f0700b8;
    public static final int deal_tick_rel_rect_margin =0x7f0700b9;
    public static final int deal_tick_rel_text_padding_vertical =0x7f0700ba;
    public static final int deal_tick_rel_weight_buy =0x7f0700bb;
    public static final int deal_tick_rel_weight_price =0x7f0700bc;
    public static final int deal_tick_rel_weight_sell =0x7f0700bd;
    public static final int deal_tick_rel_weight_time =0x7f0700be;
    public static final int deal_tick_rel_weight_total =0x7f0700bf;
    public static final int deal_tick_rel_weight_vol =0x7f0700c0;
    public static final int def_height =0x7f0700c1;
    public static final int default_circle_indicator_radius =0x7f0700c2;
    public static final int default_circle_indicator_stroke_width =0x7f0700c3;
    public static final int default_dimension =0x7f0700c4;
    public static final int default_gap =0x7f0700c5;
    public static final int default_line_indicator_gap_width =0x7f0700c7;
    public static final int default_line_indicator_line_width =0x7f0700c8;
    public static final int default_line_indicator_stroke_width =0x7f0700c9;
    public static final int default_title_indicator_clip_padding =0x7f0700ca;
    public static final int default_title_indicator_footer_indicator_height =0x7f0700cb;
    public static final int default_title_indicator_footer_indicator_underline_padding =0x7f0700cc;
    public static final int default_title_indicator_footer_line_height =0x7f0700cd;
    public static final int default_title_indicator_footer_padding =0x7f0700ce;
    public static final int default_title_indicator_text_size =0x7f0700cf;
    public static final int default_title_indicator_title_padding =0x7f0700d0;
    public static final int default_title_indicator_top_padding =0x7f0700d1;
    public static final int design_appbar_elevation =0x7f0700d2;
    public static final int design_bottom_navigation_active_item_max_width =0x7f0700d3;
    public static final int design_bottom_navigation_active_item_min_width =0x7f0700d4;
    public static final int design_bottom_navigation_active_text_size =0x7f0700d5;
    public static final int design_bottom_navigation_elevation =0x7f0700d6;
    public static final int design_bottom_navigation_height =0x7f0700d7;
    public static final int design_bottom_navigation_icon_size =0x7f0700d8;
    public static final int design_bottom_navigation_item_max_width =0x7f0700d9;
    public static final int design_bottom_navigation_item_min_width =0x7f0700da;
    public static final int design_bottom_navigation_label_padding =0x7f0700db;
    public static final int design_bottom_navigation_margin =0x7f0700dc;
    public static final int design_bottom_navigation_shadow_height =0x7f0700dd;
    public static final int design_bottom_navigation_text_size =0x7f0700de;
    public static final int design_bottom_sheet_elevation =0x7f0700df;
    public static final int design_bottom_sheet_modal_elevation =0x7f0700e0;
    public static final int design_bottom_sheet_peek_height_min =0x7f0700e1;
    public static final int design_fab_border_width =0x7f0700e2;
    public static final int design_fab_elevation =0x7f0700e3;
    public static final int design_fab_image_size =0x7f0700e4;
    public static final int design_fab_size_mini =0x7f0700e5;
    public static final int design_fab_size_normal =0x7f0700e6;
    public static final int design_fab_translation_z_hovered_focused =0x7f0700e7;
    public static final int design_fab_translation_z_pressed =0x7f0700e8;
    public static final int design_navigation_elevation =0x7f0700e9;
    public static final int design_navigation_icon_padding =0x7f0700ea;
    public static final int design_navigation_icon_size =0x7f0700eb;
    public static final int design_navigation_item_horizontal_padding =0x7f0700ec;
    public static final int design_navigation_item_icon_padding =0x7f0700ed;
    public static final int design_navigation_max_width =0x7f0700ee;
    public static final int design_navigation_padding_bottom =0x7f0700ef;
    public static final int design_navigation_separator_vertical_padding =0x7f0700f0;
    public static final int design_snackbar_action_inline_max_width =0x7f0700f1;
    public static final int design_snackbar_action_text_color_alpha =0x7f0700f2;
    public static final int design_snackbar_background_corner_radius =0x7f0700f3;
    public static final int design_snackbar_elevation =0x7f0700f4;
    public static final int design_snackbar_extra_spacing_horizontal =0x7f0700f5;
    public static final int design_snackbar_max_width =0x7f0700f6;
    public static final int design_snackbar_min_width =0x7f0700f7;
    public static final int design_snackbar_padding_horizontal =0x7f0700f8;
    public static final int design_snackbar_padding_vertical =0x7f0700f9;
    public static final int design_snackbar_padding_vertical_2lines =0x7f0700fa;
    public static final int design_snackbar_text_size =0x7f0700fb;
    public static final int design_tab_max_width =0x7f0700fc;
    public static final int design_tab_scrollable_min_width =0x7f0700fd;
    public static final int design_tab_text_size =0x7f0700fe;
    public static final int design_tab_text_size_2line =0x7f0700ff;
    public static final int design_textinput_caption_translate_y =0x7f070100;
    public static final int disabled_alpha_material_dark =0x7f070101;
    public static final int disabled_alpha_material_light =0x7f070102;
    /**
     * The dp_ names are ordered character by character, not by the number in the name, and the IDs
     * follow the names. So these IDs cannot be used to sort or compare sizes. For example, dp_1 is
     * 0x7f070106 and dp_10 is the next ID, 0x7f070107, while dp_2 is much later at 0x7f070179.
     */
    public static final int dp_0 =0x7f070103;
    public static final int dp_0_1 =0x7f070104;
    public static final int dp_0_5 =0x7f070105;
    /**
     * dp_1 sits directly before dp_10, dp_100 and dp_101, because "1" is a prefix of those names.
     * A numeric range such as dp_1 to dp_9 is spread across the whole dp_ block.
     */
    public static final int dp_1 =0x7f070106;
    public static final int dp_10 =0x7f070107;
    public static final int dp_100 =0x7f070108;
    public static final int dp_101 =0x7f070109;
    public static final int dp_102 =0x7f07010a;
    public static final int dp_103 =0x7f07010b;
    public static final int dp_104 =0x7f07010c;
    /**
     * dp_104_5 sits between dp_104 and dp_105 because "_" sorts after "4" and before "5" only when
     * the preceding characters match. Here, "dp_104" matches and "_" comes before the end of
     * "dp_105". Its ID, 0x7f07010d, therefore breaks the step-of-one run from dp_104 to dp_105.
     */
    public static final int dp_104_5 =0x7f07010d;
    public static final int dp_105 =0x7f07010e;
    public static final int dp_106 =0x7f07010f;
    public static final int dp_107 =0x7f070110;
    public static final int dp_108 =0x7f070111;
    public static final int dp_109 =0x7f070112;
    public static final int dp_11 =0x7f070113;
    public static final int dp_110 =0x7f070114;
    public static final int dp_111 =0x7f070115;
    public static final int dp_112 =0x7f070116;
    public static final int dp_113 =0x7f070117;
    public static final int dp_114 =0x7f070118;
    public static final int dp_115 =0x7f070119;
    public static final int dp_116 =0x7f07011a;
    public static final int dp_117 =0x7f07011b;
    public static final int dp_118 =0x7f07011c;
    public static final int dp_119 =0x7f07011d;
    public static final int dp_12 =0x7f07011e;
    public static final int dp_120 =0x7f07011f;
    public static final int dp_121 =0x7f070120;
    public static final int dp_122 =0x7f070121;
    public static final int dp_123 =0x7f070122;
    public static final int dp_124 =0x7f070123;
    public static final int dp_125 =0x7f070124;
    public static final int dp_126 =0x7f070125;
    public static final int dp_127 =0x7f070126;
    public static final int dp_128 =0x7f070127;
    public static final int dp_129 =0x7f070128;
    public static final int dp_13 =0x7f070129;
    public static final int dp_130 =0x7f07012a;
    public static final int dp_131 =0x7f07012b;
    public static final int dp_132 =0x7f07012c;
    public static final int dp_133 =0x7f07012d;
    public static final int dp_134 =0x7f07012e;
    public static final int dp_134_5 =0x7f07012f;
    public static final int dp_135 =0x7f070130;
    public static final int dp_136 =0x7f070131;
    public static final int dp_137 =0x7f070132;
    public static final int dp_138 =0x7f070133;
    public static final int dp_139 =0x7f070134;
    public static final int dp_14 =0x7f070135;
    public static final int dp_140 =0x7f070136;
    public static final int dp_141 =0x7f070137;
    public static final int dp_142 =0x7f070138;
    public static final int dp_143 =0x7f070139;
    public static final int dp_144 =0x7f07013a;
    public static final int dp_145 =0x7f07013b;
    public static final int dp_146 =0x7f07013c;
    public static final int dp_147 =0x7f07013d;
    public static final int dp_148 =0x7f07013e;
    public static final int dp_149 =0x7f07013f;
    public static final int dp_15 =0x7f070140;
    public static final int dp_150 =0x7f070141;
    public static final int dp_151 =0x7f070142;
    public static final int dp_152 =0x7f070143;
    public static final int dp_153 =0x7f070144;
    public static final int dp_154 =0x7f070145;
    public static final int dp_155 =0x7f070146;
    public static final int dp_156 =0x7f070147;
    public static final int dp_157 =0x7f070148;
    public static final int dp_158 =0x7f070149;
    public static final int dp_159 =0x7f07014a;
    public static final int dp_16 =0x7f07014b;
    public static final int dp_160 =0x7f07014c;
    public static final int dp_161 =0x7f07014d;
    public static final int dp_162 =0x7f07014e;
    public static final int dp_163 =0x7f07014f;
    public static final int dp_164 =0x7f070150;
    public static final int dp_165 =0x7f070151;
    public static final int dp_166 =0x7f070152;
    public static final int dp_167 =0x7f070153;
    public static final int dp_168 =0x7f070154;
    public static final int dp_169 =0x7f070155;
    public static final int dp_17 =0x7f070156;
    public static final int dp_170 =0x7f070157;
    public static final int dp_171 =0x7f070158;
    public static final int dp_172 =0x7f070159;
    public static final int dp_173 =0x7f07015a;
    public static final int dp_174 =0x7f07015b;
    public static final int dp_175 =0x7f07015c;
    public static final int dp_176 =0x7f07015d;
    public static final int dp_177 =0x7f07015e;
    public static final int dp_178 =0x7f07015f;
    public static final int dp_179 =0x7f070160;
    public static final int dp_18 =0x7f070161;
    public static final int dp_180 =0x7f070162;
    public static final int dp_181 =0x7f070163;
    public static final int dp_182 =0x7f070164;
    public static final int dp_183 =0x7f070165;
    public static final int dp_184 =0x7f070166;
    public static final int dp_185 =0x7f070167;
    public static final int dp_186 =0x7f070168;
    public static final int dp_187 =0x7f070169;
    public static final int dp_188 =0x7f07016a;
    public static final int dp_189 =0x7f07016b;
    public static final int dp_19 =0x7f07016c;
    public static final int dp_190 =0x7f07016d;
    public static final int dp_191 =0x7f07016e;
    public static final int dp_191_25 =0x7f07016f;
    public static final int dp_192 =0x7f070170;
    public static final int dp_193 =0x7f070171;
    public static final int dp_194 =0x7f070172;
    public static final int dp_195 =0x7f070173;
    public static final int dp_196 =0x7f070174;
    public static final int dp_197 =0x7f070175;
    public static final int dp_198 =0x7f070176;
    public static final int dp_199 =0x7f070177;
    /**
     * dp_1_5 comes after dp_199 rather than next to dp_1. In character order, "_" (0x5F) is
     * greater than every digit, so every dp_1 followed by digits sorts first. That gives dp_1_5
     * the ID 0x7f070178, far from dp_1 at 0x7f070106.
     */
    public static final int dp_1_5 =0x7f070178;
    public static final int dp_2 =0x7f070179;
    public static final int dp_20 =0x7f07017a;
    public static final int dp_200 =0x7f07017b;
    public static final int dp_201 =0x7f07017c;
    public static final int dp_202 =0x7f07017d;
    public static final int dp_203 =0x7f07017e;
    public static final int dp_204 =0x7f07017f;
    public static final int dp_205 =0x7f070180;
    public static final int dp_206 =0x7f070181;
    public static final int dp_207 =0x7f070182;
    public static final int dp_208 =0x7f070183;
    public static final int dp_209 =0x7f070184;
    public static final int dp_21 =0x7f070185;
    public static final int dp_210 =0x7f070186;
    public static final int dp_211 =0x7f070187;
    public static final int dp_212 =0x7f070188;
    public static final int dp_213 =0x7f070189;
    public static final int dp_214 =0x7f07018a;
    public static final int dp_215 =0x7f07018b;
    public static final int dp_216 =0x7f07018c;
    public static final int dp_217 =0x7f07018d;
    public static final int dp_218 =0x7f07018e;
    public static final int dp_219 =0x7f07018f;
    public static final int dp_22 =0x7f070190;
    public static final int dp_220 =0x7f070191;
    public static final int dp_221 =0x7f070192;
    public static final int dp_222 =0x7f070193;
    public static final int dp_223 =0x7f070194;
    public static final int dp_224 =0x7f070195;
    public static final int dp_225 =0x7f070196;
    public static final int dp_226 =0x7f070197;
    public static final int dp_227 =0x7f070198;
    public static final int dp_228 =0x7f070199;
    public static final int dp_229 =0x7f07019a;
    public static final int dp_23 =0x7f07019b;
    public static final int dp_230 =0x7f07019c;
    public static final int dp_231 =0x7f07019d;
    public static final int dp_232 =0x7f07019e;
    public static final int dp_233 =0x7f07019f;
    public static final int dp_234 =0x7f0701a0;
    public static final int dp_235 =0x7f0701a1;
    public static final int dp_236 =0x7f0701a2;
    public static final int dp_237 =0x7f0701a3;
    public static final int dp_238 =0x7f0701a4;
    public static final int dp_239 =0x7f0701a5;
    public static final int dp_24 =0x7f0701a6;
    public static final int dp_240 =0x7f0701a7;
    public static final int dp_241 =0x7f0701a8;
    public static final int dp_242 =0x7f0701a9;
    public static final int dp_243 =0x7f0701aa;
    public static final int dp_244 =0x7f0701ab;
    public static final int dp_245 =0x7f0701ac;
    public static final int dp_246 =0x7f0701ad;
    public static final int dp_247 =0x7f0701ae;
    public static final int dp_248 =0x7f0701af;
    public static final int dp_249 =0x7f0701b0;
    public static final int dp_25 =0x7f0701b1;
    public static final int dp_250 =0x7f0701b2;
    public static final int dp_251 =0x7f0701b3;
    public static final int dp_252 =0x7f0701b4;
    public static final int dp_253 =0x7f0701b5;
    public static final int dp_254 =0x7f0701b6;
    public static final int dp_255 =0x7f0701b7;
    public static final int dp_256 =0x7f0701b8;
    public static final int dp_257 =0x7f0701b9;
    public static final int dp_258 =0x7f0701ba;
    public static final int dp_259 =0x7f0701bb;
    public static final int dp_26 =0x7f0701bc;
    public static final int dp_260 =0x7f0701bd;
    public static final int dp_261 =0x7f0701be;
    public static final int dp_262 =0x7f0701bf;
    public static final int dp_263 =0x7f0701c0;
    public static final int dp_264 =0x7f0701c1;
    public static final int dp_265 =0x7f0701c2;
    public static final int dp_266 =0x7f0701c3;
    public static final int dp_267 =0x7f0701c4;
    public static final int dp_268 =0x7f0701c5;
    public static final int dp_269 =0x7f0701c6;
    public static final int dp_27 =0x7f0701c7;
    public static final int dp_270 =0x7f0701c8;
    public static final int dp_271 =0x7f0701c9;
    public static final int dp_272 =0x7f0701ca;
    public static final int dp_273 =0x7f0701cb;
    public static final int dp_274 =0x7f0701cc;
    public static final int dp_275 =0x7f0701cd;
    public static final int dp_276 =0x7f0701ce;
    public static final int dp_277 =0x7f0701cf;
    public static final int dp_278 =0x7f0701d0;
    public static final int dp_279 =0x7f0701d1;
    public static final int dp_28 =0x7f0701d2;
    public static final int dp_280 =0x7f0701d3;
    public static final int dp_281 =0x7f0701d4;
    public static final int dp_282 =0x7f0701d5;
    public static final int dp_283 =0x7f0701d6;
    public static final int dp_284 =0x7f0701d7;
    public static final int dp_285 =0x7f0701d8;
    public static final int dp_286 =0x7f0701d9;
    public static final int dp_287 =0x7f0701da;
    public static final int dp_288 =0x7f0701db;
    public static final int dp_289 =0x7f0701dc;
    public static final int dp_29 =0x7f0701dd;
    public static final int dp_290 =0x7f0701de;
    public static final int dp_291 =0x7f0701df;
    public static final int dp_292 =0x7f0701e0;
    public static final int dp_293 =0x7f0701e1;
    public static final int dp_294 =0x7f0701e2;
    public static final int dp_295 =0x7f0701e3;
    public static final int dp_296 =0x7f0701e4;
    public static final int dp_297 =0x7f0701e5;
    public static final int dp_298 =0x7f0701e6;
    public static final int dp_299 =0x7f0701e7;
    /**
     * dp_2_5 follows the same rule as dp_1_5. It lands after dp_299 at 0x7f0701e8, not beside dp_2
     * at 0x7f070179.
     */
    public static final int dp_2_5 =0x7f0701e8;
    public static final int dp_3 =0x7f0701e9;
    public static final int dp_30 =0x7f0701ea;
    public static final int dp_300 =0x7f0701eb;
    public static final int dp_301 =0x7f0701ec;
    public static final int dp_302 =0x7f0701ed;
    public static final int dp_303 =0x7f0701ee;
    public static final int dp_304 =0x7f0701ef;
    public static final int dp_305 =0x7f0701f0;
    public static final int dp_306 =0x7f0701f1;
    public static final int dp_307 =0x7f0701f2;
    public static final int dp_308 =0x7f0701f3;
    public static final int dp_309 =0x7f0701f4;
    public static final int dp_31 =0x7f0701f5;
    public static final int dp_310 =0x7f0701f6;
    public static final int dp_311 =0x7f0701f7;
    public static final int dp_312 =0x7f0701f8;
    public static final int dp_313 =0x7f0701f9;
    public static final int dp_314 =0x7f0701fa;
    public static final int dp_315 =0x7f0701fb;
    public static final int dp_316 =0x7f0701fc;
    public static final int dp_317 =0x7f0701fd;
    public static final int dp_318 =0x7f0701fe;
    public static final int dp_319 =0x7f0701ff;
    public static final int dp_32 =0x7f070200;
    public static final int dp_320 =0x7f070201;
    public static final int dp_321 =0x7f070202;
    public static final int dp_322 =0x7f070203;
    public static final int dp_323 =0x7f070204;
    public static final int dp_324 =0x7f070205;
    public static final int dp_325 =0x7f070206;
    public static final int dp_326 =0x7f070207;
    public static final int dp_327 =0x7f070208;
    public static final int dp_328 =0x7f070209;
    public static final int dp_329 =0x7f07020a;
    public static final int dp_33 =0x7f07020b;
    public static final int dp_330 =0x7f07020c;
    public static final int dp_331 =0x7f07020d;
    public static final int dp_332 =0x7f07020e;
    public static final int dp_333 =0x7f07020f;
    public static final int dp_334 =0x7f070210;
    public static final int dp_335 =0x7f070211;
    public static final int dp_336 =0x7f070212;
    public static final int dp_337 =0x7f070213;
    public static final int dp_338 =0x7f070214;
    public static final int dp_339 =0x7f070215;
    public static final int dp_34 =0x7f070216;
    public static final int dp_340 =0x7f070217;
    public static final int dp_341 =0x7f070218;
    public static final int dp_342 =0x7f070219;
    public static final int dp_343 =0x7f07021a;
    public static final int dp_344 =0x7f07021b;
    public static final int dp_345 =0x7f07021c;
    public static final int dp_346 =0x7f07021d;
    public static final int dp_347 =0x7f07021e;
    public static final int dp_348 =0x7f07021f;
    public static final int dp_349 =0x7f070220;
    public static final int dp_35 =0x7f070221;
    public static final int dp_350 =0x7f070222;
    public static final int dp_351 =0x7f070223;
    public static final int dp_352 =0x7f070224;
    public static final int dp_353 =0x7f070225;
    public static final int dp_354 =0x7f070226;
    public static final int dp_355 =0x7f070227;
    public static final int dp_356 =0x7f070228;
    public static final int dp_357 =0x7f070229;
    public static final int dp_358 =0x7f07022a;
    public static final int dp_359 =0x7f07022b;
    public static final int dp_36 =0x7f07022c;
    public static final int dp_360 =0x7f07022d;
    /**
     * After dp_360 the names jump to dp_365 and dp_370. Each dp_36x or dp_37x name is still placed
     * by character order, so dp_37 comes after dp_365 and ahead of dp_370.
     */
    public static final int dp_365 =0x7f07022e;
    public static final int dp_37 =0x7f07022f;
    /**
     * dp_370 is 0x7f070230 and dp_38 is 0x7f070232, a step of 2. This is another place where
     * adjacent fields are not adjacent IDs.
     */
    public static final int dp_370 =0x7f070230;
    public static final int dp_38 =0x7f070232;
    public static final int dp_39 =0x7f070233;
    /**
     * dp_3_5 follows dp_39 for the same reason dp_1_5 follows dp_199: "_" sorts above the digits.
     */
    public static final int dp_3_5 =0x7f070234;
    public static final int dp_4 =0x7f070235;
    public static final int dp_40 =0x7f070236;
    public static final int dp_400 =0x7f070237;
    public static final int dp_41 =0x7f070238;
    public static final int dp_410 =0x7f070239;
    public static final int dp_42 =0x7f07023a;
    public static final int dp_422 =0x7f07023b;
    public static final int dp_43 =0x7f07023c;
    public static final int dp_44 =0x7f07023d;
    /**
     * dp_44 is 0x7f07023d and dp_45 is 0x7f07023f. The skipped value has no field here, so do not
     * treat dp_44 + 1 as a dimension.
     */
    public static final int dp_45 =0x7f07023f;
    public static final int dp_46 =0x7f070240;
    public static final int dp_47 =0x7f070241;
    /**
     * dp_472 sits between dp_47 and dp_48. Three-digit names interleave with two-digit ones
     * wherever their leading characters match.
     */
    public static final int dp_472 =0x7f070242;
    public static final int dp_48 =0x7f070243;
    public static final int dp_49 =0x7f070244;
    public static final int dp_4_5 =0x7f070245;
    public static final int dp_5 =0x7f070246;
    public static final int dp_50 =0x7f070247;
    public static final int dp_500 =0x7f070248;
    public static final int dp_51 =0x7f070249;
    public static final int dp_52 =0x7f07024a;
    public static final int dp_53 =0x7f07024b;
    public static final int dp_54 =0x7f07024c;
    public static final int dp_55 =0x7f07024d;
    public static final int dp_56 =0x7f07024e;
    public static final int dp_57 =0x7f07024f;
    public static final int dp_58 =0x7f070250;
    public static final int dp_59 =0x7f070251;
    public static final int dp_6 =0x7f070252;
    public static final int dp_60 =0x7f070253;
    public static final int dp_600 =0x7f070254;
    public static final int dp_61 =0x7f070255;
    public static final int dp_62 =0x7f070256;
    public static final int dp_63 =0x7f070257;
    public static final int dp_64 =0x7f070258;
    public static final int dp_640 =0x7f070259;
    public static final int dp_65 =0x7f07025a;
    public static final int dp_66 =0x7f07025b;
    public static final int dp_67 =0x7f07025c;
    public static final int dp_68 =0x7f07025d;
    public static final int dp_69 =0x7f07025e;
    public static final int dp_7 =0x7f07025f;
    public static final int dp_70 =0x7f070260;
    public static final int dp_71 =0x7f070261;
    public static final int dp_72 =0x7f070262;
    public static final int dp_720 =0x7f070263;
    public static final int dp_73 =0x7f070264;
    public static final int dp_74 =0x7f070265;
    public static final int dp_75 =0x7f070266;
    public static final int dp_76 =0x7f070267;
    public static final int dp_77 =0x7f070268;
    public static final int dp_78 =0x7f070269;
    public static final int dp_79 =0x7f07026a;
    /**
     * dp_7_5 comes after dp_79 and before dp_8, again because "_" sorts after every digit.
     */
    public static final int dp_7_5 =0x7f07026b;
    public static final int dp_8 =0x7f07026c;
    public static final int dp_80 =0x7f07026d;
    public static final int dp_81 =0x7f07026e;
    public static final int dp_82 =0x7f07026f;
    public static final int dp_83 =0x7f070270;
    public static final int dp_84 =0x7f070271;
    public static final int dp_85 =0x7f070272;
    public static final int dp_86 =0x7f070273;
    public static final int dp_87 =0x7f070274;
    public static final int dp_88 =0x7f070275;
    public static final int dp_89 =0x7f070276;
    public static final int dp_9 =0x7f070277;
    public static final int dp_90 =0x7f070278;
    public static final int dp_91 =0x7f070279;
    public static final int dp_92 =0x7f07027a;
    public static final int dp_93 =0x7f07027b;
    public static final int dp_94 =0x7f07027c;
    public static final int dp_95 =0x7f07027d;
    public static final int dp_96 =0x7f07027e;
    public static final int dp_97 =0x7f07027f;
    public static final int dp_98 =0x7f070280;
    public static final int dp_99 =0x7f070281;
    /**
     * The dp_m_ names sort after every dp_ name that continues with a digit, since "m" is greater
     * than any digit. Their IDs start after a step of 2 from dp_99, which is 0x7f070281, to
     * 0x7f070283. Within the group the same character-order rule holds: dp_m_10 and dp_m_12 come
     * before dp_m_2.
     */
    public static final int dp_m_1 =0x7f070283;
    public static final int dp_m_10 =0x7f070284;
    public static final int dp_m_12 =0x7f070285;
    public static final int dp_m_2 =0x7f070286;
    public static final int dp_m_20 =0x7f070287;
    public static final int dp_m_30 =0x7f070288;
    public static final int dp_m_5 =0x7f070289;
    public static final int dp_m_60 =0x7f07028a;
    public static final int dp_m_8 =0x7f07028b;
    /**
     * From here to the end, several steps between neighbouring fields are larger than 1. For
     * example, dp_m_8 is 0x7f07028b and exo_media_button_height is 0x7f070292. The only safe way
     * to reach an entry is through its field.
     */
    public static final int exo_media_button_height =0x7f070292;
    public static final int exo_media_button_width =0x7f070293;
    public static final int fastscroll_default_thickness =0x7f070294;
    public static final int fastscroll_margin =0x7f070295;
    public static final int fastscroll_minimum_range =0x7f070296;
    public static final int highlight_alpha_material_colored =0x7f0702a8;
    public static final int highlight_alpha_material_dark =0x7f0702a9;
    public static final int highlight_alpha_material_light =0x7f0702aa;
    public static final int hint_alpha_material_dark =0x7f0702ab;
    public static final int hint_alpha_material_light =0x7f0702ac;
    public static final int hint_pressed_alpha_material_dark =0x7f0702ad;
    public static final int hint_pressed_alpha_material_light =0x7f0702ae;
    public static final int item_touch_helper_max_drag_scroll_per_frame =0x7f0702c4;
    public static final int item_touch_helper_swipe_escape_max_velocity =0x7f0702c5;
    public static final int item_touch_helper_swipe_escape_velocity =0x7f0702c6;
    public static final int line_tab_container_height =0x7f0702d5;
    public static final int line_tab_new_icon_top_margin =0x7f0702d6;
    public static final int live_btn_size =0x7f0702d7;
    public static final int material_bottom_sheet_max_width =0x7f0702e6;
    public static final int material_clock_display_padding =0x7f0702e7;
    public static final int material_clock_face_margin_top =0x7f0702e8;
    public static final int material_clock_hand_center_dot_radius =0x7f0702e9;
    public static final int material_clock_hand_padding =0x7f0702ea;
    public static final int material_clock_hand_stroke_width =0x7f0702eb;
    public static final int material_clock_number_text_size =0x7f0702ec;
    public static final int material_clock_period_toggle_height =0x7f0702ed;
    public static final int material_clock_period_toggle_margin_left =0x7f0702ee;
    public static final int material_clock_period_toggle_width =0x7f0702ef;
    public static final int material_clock_size =0x7f0702f0;
    public static final int material_cursor_inset_bottom =0x7f0702f1;
    public static final int material_cursor_inset_top =0x7f0702f2;
    public static final int material_cursor_width =0x7f0702f3;
    public static final int material_emphasis_disabled =0x7f0702f4;
    public static final int material_emphasis_high_type =0x7f0702f5;
    public static final int material_emphasis_medium =0x7f0702f6;
    public static final int material_filled_edittext_font_1_3_padding_bottom =0x7f0702f7;
    public static final int material_filled_edittext_font_1_3_padding_top =0x7f0702f8;
    public static final int material_filled_edittext_font_2_0_padding_bottom =0x7f0702f9;
    public static final int material_filled_edittext_font_2_0_padding_top =0x7f0702fa;
    public static final int material_font_1_3_box_collapsed_padding_top =0x7f0702fb;
    public static final int material_font_2_0_box_collapsed_padding_top =0x7f0702fc;
    public static final int material_helper_text_default_padding_top =0x7f0702fd;
    public static final int material_helper_text_font_1_3_padding_horizontal =0x7f0702fe;
    public static final int material_helper_text_font_1_3_padding_top =0x7f0702ff;
    public static final int material_input_text_to_prefix_suffix_padding =0x7f070300;
    public static final int material_text_view_test_line_height =0x7f070301;
    public static final int material_text_view_test_line_height_override =0x7f070302;
    public static final int material_textinput_default_width =0x7f070303;
    public static final int material_textinput_max_width =0x7f070304;
    public static final int material_textinput_min_width =0x7f070305;
    public static final int material_time_picker_minimum_screen_height =0x7f070306;
    public static final int material_time_picker_minimum_screen_width =0x7f070307;
    public static final int material_timepicker_dialog_buttons_margin_top =0x7f070308;
    public static final int max_panel_height =0x7f070309;
    public static final int media_controller_bottom_margin =0x7f07030f;
    public static final int media_controller_button_height =0x7f070310;
    public static final int media_controller_button_width =0x7f070311;
    public static final int media_controller_resolution_text_height =0x7f070312;
    public static final int media_controller_resolution_text_width =0x7f070313;
    public static final int media_controller_seekbar_height =0x7f070314;
    public static final int media_controller_seekbar_width =0x7f070315;
    public static final int media_controller_text_size =0x7f070316;
    public static final int media_controller_top_margin =0x7f070317;
    public static final int media_controller_view_height =0x7f070318;
    public static final int media_panel_width =0x7f070319;
    public static final int min_keyboard_height =0x7f07031a;
    public static final int min_panel_height =0x7f07031b;
    public static final int mtrl_alert_dialog_background_inset_bottom =0x7f07031c;
    public static final int mtrl_alert_dialog_background_inset_end =0x7f07031d;
    public static final int mtrl_alert_dialog_background_inset_start =0x7f07031e;
    public static final int mtrl_alert_dialog_background_inset_top =0x7f07031f;
    public static final int mtrl_alert_dialog_picker_background_inset =0x7f070320;
    public static final int mtrl_badge_horizontal_edge_offset =0x7f070321;
    public static final int mtrl_badge_long_text_horizontal_padding =0x7f070322;
    public static final int mtrl_badge_radius =0x7f070323;
    public static final int mtrl_badge_text_horizontal_edge_offset =0x7f070324;
    public static final int mtrl_badge_text_size =0x7f070325;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset =0x7f070326;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset =0x7f070327;
    public static final int mtrl_badge_with_text_radius =0x7f070328;
    public static final int mtrl_bottomappbar_fabOffsetEndMode =0x7f070329;
    public static final int mtrl_bottomappbar_fab_bottom_margin =0x7f07032a;
    public static final int mtrl_bottomappbar_fab_cradle_margin =0x7f07032b;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius =0x7f07032c;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset =0x7f07032d;
    public static final int mtrl_bottomappbar_height =0x7f07032e;
    public static final int mtrl_btn_corner_radius =0x7f07032f;
    public static final int mtrl_btn_dialog_btn_min_width =0x7f070330;
    public static final int mtrl_btn_disabled_elevation =0x7f070331;
    public static final int mtrl_btn_disabled_z =0x7f070332;
    public static final int mtrl_btn_elevation =0x7f070333;
    public static final int mtrl_btn_focused_z =0x7f070334;
    public static final int mtrl_btn_hovered_z =0x7f070335;
    public static final int mtrl_btn_icon_btn_padding_left =0x7f070336;
    public static final int mtrl_btn_icon_padding =0x7f070337;
    public static final int mtrl_btn_inset =0x7f070338;
    public static final int mtrl_btn_letter_spacing =0x7f070339;
    public static final int mtrl_btn_max_width =0x7f07033a;
    public static final int mtrl_btn_padding_bottom =0x7f07033b;
    public static final int mtrl_btn_padding_left =0x7f07033c;
    public static final int mtrl_btn_padding_right =0x7f07033d;
    public static final int mtrl_btn_padding_top =0x7f07033e;
    public static final int mtrl_btn_pressed_z =0x7f07033f;
    public static final int mtrl_btn_snackbar_margin_horizontal =0x7f070340;
    public static final int mtrl_btn_stroke_size =0x7f070341;
    public static final int mtrl_btn_text_btn_icon_padding =0x7f070342;
    public static final int mtrl_btn_text_btn_padding_left =0x7f070343;
    public static final int mtrl_btn_text_btn_padding_right =0x7f070344;
    public static final int mtrl_btn_text_size =0x7f070345;
    public static final int mtrl_btn_z =0x7f070346;
    public static final int mtrl_calendar_action_confirm_button_min_width =0x7f070347;
    public static final int mtrl_calendar_action_height =0x7f070348;
    public static final int mtrl_calendar_action_padding =0x7f070349;
    public static final int mtrl_calendar_bottom_padding =0x7f07034a;
    public static final int mtrl_calendar_content_padding =0x7f07034b;
    public static final int mtrl_calendar_day_corner =0x7f07034c;
    public static final int mtrl_calendar_day_height =0x7f07034d;
    public static final int mtrl_calendar_day_horizontal_padding =0x7f07034e;
    public static final int mtrl_calendar_day_today_stroke =0x7f07034f;
    public static final int mtrl_calendar_day_vertical_padding =0x7f070350;
    public static final int mtrl_calendar_day_width =0x7f070351;
    public static final int mtrl_calendar_days_of_week_height =0x7f070352;
    public static final int mtrl_calendar_dialog_background_inset =0x7f070353;
    public static final int mtrl_calendar_header_content_padding =0x7f070354;
    public static final int mtrl_calendar_header_content_padding_fullscreen =0x7f070355;
    public static final int mtrl_calendar_header_divider_thickness =0x7f070356;
    public static final int mtrl_calendar_header_height =0x7f070357;
    public static final int mtrl_calendar_header_height_fullscreen =0x7f070358;
    public static final int mtrl_calendar_header_selection_line_height =0x7f070359;
    public static final int mtrl_calendar_header_text_padding =0x7f07035a;
    public static final int mtrl_calendar_header_toggle_margin_bottom =0x7f07035b;
    public static final int mtrl_calendar_header_toggle_margin_top =0x7f07035c;
    public static final int mtrl_calendar_landscape_header_width =0x7f07035d;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis =0x7f07035e;
    public static final int mtrl_calendar_month_horizontal_padding =0x7f07035f;
    public static final int mtrl_calendar_month_vertical_padding =0x7f070360;
    public static final int mtrl_calendar_navigation_bottom_padding =0x7f070361;
    public static final int mtrl_calendar_navigation_height =0x7f070362;
    public static final int mtrl_calendar_navigation_top_padding =0x7f070363;
    public static final int mtrl_calendar_pre_l_text_clip_padding =0x7f070364;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen =0x7f070365;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom =0x7f070366;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen =0x7f070367;
    public static final int mtrl_calendar_selection_text_baseline_to_top =0x7f070368;
    public static final int mtrl_calendar_text_input_padding_top =0x7f070369;
    public static final int mtrl_calendar_title_baseline_to_top =0x7f07036a;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen =0x7f07036b;
    public static final int mtrl_calendar_year_corner =0x7f07036c;
    public static final int mtrl_calendar_year_height =0x7f07036d;
    public static final int mtrl_calendar_year_horizontal_padding =0x7f07036e;
    public static final int mtrl_calendar_year_vertical_padding =0x7f07036f;
    public static final int mtrl_calendar_year_width =0x7f070370;
    public static final int mtrl_card_checked_icon_margin =0x7f070371;
    public static final int mtrl_card_checked_icon_size =0x7f070372;
    public static final int mtrl_card_corner_radius =0x7f070373;
    public static final int mtrl_card_dragged_z =0x7f070374;
    public static final int mtrl_card_elevation =0x7f070375;
    public static final int mtrl_card_spacing =0x7f070376;
    public static final int mtrl_chip_pressed_translation_z =0x7f070377;
    public static final int mtrl_chip_text_size =0x7f070378;
    public static final int mtrl_edittext_rectangle_top_offset =0x7f070379;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation =0x7f07037a;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset =0x7f07037b;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding =0x7f07037c;
    public static final int mtrl_extended_fab_bottom_padding =0x7f07037d;
    public static final int mtrl_extended_fab_corner_radius =0x7f07037e;
    public static final int mtrl_extended_fab_disabled_elevation =0x7f07037f;
    public static final int mtrl_extended_fab_disabled_translation_z =0x7f070380;
    public static final int mtrl_extended_fab_elevation =0x7f070381;
    public static final int mtrl_extended_fab_end_padding =0x7f070382;
    public static final int mtrl_extended_fab_end_padding_icon =0x7f070383;
    public static final int mtrl_extended_fab_icon_size =0x7f070384;
    public static final int mtrl_extended_fab_icon_text_spacing =0x7f070385;
    public static final int mtrl_extended_fab_min_height =0x7f070386;
    public static final int mtrl_extended_fab_min_width =0x7f070387;
    public static final int mtrl_extended_fab_start_padding =0x7f070388;
    public static final int mtrl_extended_fab_start_padding_icon =0x7f070389;
    public static final int mtrl_extended_fab_top_padding =0x7f07038a;
    public static final int mtrl_extended_fab_translation_z_base =0x7f07038b;
    public static final int mtrl_extended_fab_translation_z_hovered_focused =0x7f07038c;
    public static final int mtrl_extended_fab_translation_z_pressed =0x7f07038d;
    public static final int mtrl_fab_elevation =0x7f07038e;
    public static final int mtrl_fab_min_touch_target =0x7f07038f;
    public static final int mtrl_fab_translation_z_hovered_focused =0x7f070390;
    public static final int mtrl_fab_translation_z_pressed =0x7f070391;
    public static final int mtrl_high_ripple_default_alpha =0x7f070392;
    public static final int mtrl_high_ripple_focused_alpha =0x7f070393;
    public static final int mtrl_high_ripple_hovered_alpha =0x7f070394;
    public static final int mtrl_high_ripple_pressed_alpha =0x7f070395;
    public static final int mtrl_large_touch_target =0x7f070396;
    public static final int mtrl_low_ripple_default_alpha =0x7f070397;
    public static final int mtrl_low_ripple_focused_alpha =0x7f070398;
    public static final int mtrl_low_ripple_hovered_alpha =0x7f070399;
    public static final int mtrl_low_ripple_pressed_alpha =0x7f07039a;
    public static final int mtrl_min_touch_target_size =0x7f07039b;
    public static final int mtrl_navigation_bar_item_default_icon_size =0x7f07039c;
    public static final int mtrl_navigation_bar_item_default_margin =0x7f07039d;
    public static final int mtrl_navigation_elevation =0x7f07039e;
    public static final int mtrl_navigation_item_horizontal_padding =0x7f07039f;
    public static final int mtrl_navigation_item_icon_padding =0x7f0703a0;
    public static final int mtrl_navigation_item_icon_size =0x7f0703a1;
    public static final int mtrl_navigation_item_shape_horizontal_margin =0x7f0703a2;
    public static final int mtrl_navigation_item_shape_vertical_margin =0x7f0703a3;
    public static final int mtrl_navigation_rail_active_text_size =0x7f0703a4;
    public static final int mtrl_navigation_rail_compact_width =0x7f0703a5;
    public static final int mtrl_navigation_rail_default_width =0x7f0703a6;
    public static final int mtrl_navigation_rail_elevation =0x7f0703a7;
    public static final int mtrl_navigation_rail_icon_margin =0x7f0703a8;
    public static final int mtrl_navigation_rail_icon_size =0x7f0703a9;
    public static final int mtrl_navigation_rail_margin =0x7f0703aa;
    public static final int mtrl_navigation_rail_text_bottom_margin =0x7f0703ab;
    public static final int mtrl_navigation_rail_text_size =0x7f0703ac;
    public static final int mtrl_progress_circular_inset =0x7f0703ad;
    public static final int mtrl_progress_circular_inset_extra_small =0x7f0703ae;
    public static final int mtrl_progress_circular_inset_medium =0x7f0703af;
    public static final int mtrl_progress_circular_inset_small =0x7f0703b0;
    public static final int mtrl_progress_circular_radius =0x7f0703b1;
    public static final int mtrl_progress_circular_size =0x7f0703b2;
    public static final int mtrl_progress_circular_size_extra_small =0x7f0703b3;
    public static final int mtrl_progress_circular_size_medium =0x7f0703b4;
    public static final int mtrl_progress_circular_size_small =0x7f0703b5;
    public static final int mtrl_progress_circular_track_thickness_extra_small =0x7f0703b6;
    public static final int mtrl_progress_circular_track_thickness_medium =0x7f0703b7;
    public static final int mtrl_progress_circular_track_thickness_small =0x7f0703b8;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius =0x7f0703b9;
    public static final int mtrl_progress_track_thickness =0x7f0703ba;
    public static final int mtrl_shape_corner_size_large_component =0x7f0703bb;
    public static final int mtrl_shape_corner_size_medium_component =0x7f0703bc;
    public static final int mtrl_shape_corner_size_small_component =0x7f0703bd;
    public static final int mtrl_slider_halo_radius =0x7f0703be;
    public static final int mtrl_slider_label_padding =0x7f0703bf;
    public static final int mtrl_slider_label_radius =0x7f0703c0;
    public static final int mtrl_slider_label_square_side =0x7f0703c1;
    public static final int mtrl_slider_thumb_elevation =0x7f0703c2;
    public static final int mtrl_slider_thumb_radius =0x7f0703c3;
    public static final int mtrl_slider_track_height =0x7f0703c4;
    public static final int mtrl_slider_track_side_padding =0x7f0703c5;
    public static final int mtrl_slider_track_top =0x7f0703c6;
    public static final int mtrl_slider_widget_height =0x7f0703c7;
    public static final int mtrl_snackbar_action_text_color_alpha =0x7f0703c8;
    public static final int mtrl_snackbar_background_corner_radius =0x7f0703c9;
    public static final int mtrl_snackbar_background_overlay_color_alpha =0x7f0703ca;
    public static final int mtrl_snackbar_margin =0x7f0703cb;
    public static final int mtrl_snackbar_message_margin_horizontal =0x7f0703cc;
    public static final int mtrl_snackbar_padding_horizontal =0x7f0703cd;
    public static final int mtrl_switch_thumb_elevation =0x7f0703ce;
    public static final int mtrl_textinput_box_corner_radius_medium =0x7f0703cf;
    public static final int mtrl_textinput_box_corner_radius_small =0x7f0703d0;
    public static final int mtrl_textinput_box_label_cutout_padding =0x7f0703d1;
    public static final int mtrl_textinput_box_stroke_width_default =0x7f0703d2;
    public static final int mtrl_textinput_box_stroke_width_focused =0x7f0703d3;
    public static final int mtrl_textinput_counter_margin_start =0x7f0703d4;
    public static final int mtrl_textinput_end_icon_margin_start =0x7f0703d5;
    public static final int mtrl_textinput_outline_box_expanded_padding =0x7f0703d6;
    public static final int mtrl_textinput_start_icon_margin_end =0x7f0703d7;
    public static final int mtrl_toolbar_default_height =0x7f0703d8;
    public static final int mtrl_tooltip_arrowSize =0x7f0703d9;
    public static final int mtrl_tooltip_cornerSize =0x7f0703da;
    public static final int mtrl_tooltip_minHeight =0x7f0703db;
    public static final int mtrl_tooltip_minWidth =0x7f0703dc;
    public static final int mtrl_tooltip_padding =0x7f0703dd;
    public static final int mtrl_transition_shared_axis_slide_distance =0x7f0703de;
    public static final int notification_action_icon_size =0x7f0703e4;
    public static final int notification_action_text_size =0x7f0703e5;
    public static final int notification_big_circle_margin =0x7f0703e6;
    public static final int notification_content_margin_start =0x7f0703e7;
    public static final int notification_large_icon_height =0x7f0703e8;
    public static final int notification_large_icon_width =0x7f0703e9;
    public static final int notification_main_column_padding_top =0x7f0703ea;
    public static final int notification_media_narrow_margin =0x7f0703eb;
    public static final int notification_right_icon_size =0x7f0703ec;
    public static final int notification_right_side_padding_top =0x7f0703ed;
    public static final int notification_small_icon_background_padding =0x7f0703ee;
    public static final int notification_small_icon_size_as_large =0x7f0703ef;
    public static final int notification_subtext_size =0x7f0703f0;
    public static final int notification_top_pad =0x7f0703f1;
    public static final int notification_top_pad_large_text =0x7f0703f2;
    public static final int pickerview_textsize =0x7f0703fa;
    public static final int pickerview_topbar_btn_textsize =0x7f0703fb;
    public static final int pickerview_topbar_height =0x7f0703fc;
    public static final int pickerview_topbar_padding =0x7f0703fd;
    public static final int pickerview_topbar_title_textsize =0x7f0703fe;
    public static final int setting_text_font_offset_x =0x7f070412;
    public static final int setting_text_line_h =0x7f070413;
    public static final int setting_text_line_width =0x7f070414;
    public static final int setting_text_marginTop =0x7f070415;
    public static final int setting_text_size_font =0x7f070416;
    /**
     * The sp_ names use the same character order as dp_. sp_10 through sp_48 come first, and sp_6,
     * sp_7, sp_8 and sp_9 come last. A name's position says nothing about the size it holds.
     */
    public static final int sp_10 =0x7f070418;
    public static final int sp_11 =0x7f070419;
    public static final int sp_12 =0x7f07041a;
    public static final int sp_13 =0x7f07041b;
    public static final int sp_14 =0x7f07041c;
    public static final int sp_15 =0x7f07041d;
    public static final int sp_16 =0x7f07041e;
    public static final int sp_17 =0x7f07041f;
    public static final int sp_18 =0x7f070420;
    public static final int sp_19 =0x7f070421;
    public static final int sp_20 =0x7f070422;
    public static final int sp_21 =0x7f070423;
    public static final int sp_22 =0x7f070424;
    public static final int sp_23 =0x7f070425;
    public static final int sp_24 =0x7f070426;
    public static final int sp_25 =0x7f070427;
    /**
     * sp_25 is 0x7f070427 and sp_28 is 0x7f07042a, a step of 3. Code that walks the sp_ IDs would
     * pass through values with no field in this class.
     */
    public static final int sp_28 =0x7f07042a;
    public static final int sp_30 =0x7f07042b;
    public static final int sp_32 =0x7f07042c;
    public static final int sp_34 =0x7f07042d;
    public static final int sp_36 =0x7f07042e;
    public static final int sp_38 =0x7f07042f;
    public static final int sp_40 =0x7f070430;
    public static final int sp_42 =0x7f070431;
    public static final int sp_48 =0x7f070432;
    /**
     * sp_6 is 0x7f070433, later than sp_48 at 0x7f070432. This is because "6" sorts after "4" in
     * the first differing character.
     */
    public static final int sp_6 =0x7f070433;
    public static final int sp_7 =0x7f070434;
    public static final int sp_8 =0x7f070435;
    public static final int sp_9 =0x7f070436;
    public static final int subtitle_corner_radius =0x7f070449;
    public static final int subtitle_outline_width =0x7f07044a;
    public static final int subtitle_shadow_offset =0x7f07044b;
    public static final int subtitle_shadow_radius =0x7f07044c;
    /**
     * The ID is only a key. The actual size is read from the resource table at lookup time, so it
     * can differ by device configuration while this number stays the same.
     */
    public static final int test_mtrl_calendar_day_cornerSize =0x7f070450;
    public static final int test_navigation_bar_active_item_max_width =0x7f070451;
    public static final int test_navigation_bar_active_item_min_width =0x7f070452;
    public static final int test_navigation_bar_active_text_size =0x7f070453;
    public static final int test_navigation_bar_elevation =0x7f070454;
    public static final int test_navigation_bar_height =0x7f070455;
    public static final int test_navigation_bar_icon_size =0x7f070456;
    public static final int test_navigation_bar_item_max_width =0x7f070457;
    public static final int test_navigation_bar_item_min_width =0x7f070458;
    public static final int test_navigation_bar_label_padding =0x7f070459;
    public static final int test_navigation_bar_shadow_height =0x7f07045a;
    public static final int test_navigation_bar_text_size =0x7f07045b;
    /**
     * title_bar_center_text_size is 0x7f07045c and title_bar_height is 0x7f07045e. Neighbouring
     * names do not guarantee neighbouring IDs.
     */
    public static final int title_bar_center_text_size =0x7f07045c;
    public static final int title_bar_height =0x7f07045e;
    public static final int title_bar_left_text_size =0x7f07045f;
    public static final int title_bar_right_text_size =0x7f070460;
    public static final int title_bar_small_text_size =0x7f070461;
    public static final int tooltip_corner_radius =0x7f070462;
    public static final int tooltip_horizontal_padding =0x7f070463;
    public static final int tooltip_margin =0x7f070464;
    public static final int tooltip_precise_anchor_extra_offset =0x7f070465;
    public static final int tooltip_precise_anchor_threshold =0x7f070466;
    public static final int tooltip_vertical_padding =0x7f070467;
    public static final int tooltip_y_offset_non_touch =0x7f070468;
    public static final int tooltip_y_offset_touch =0x7f070469;
    public static final int ucrop_default_crop_frame_stoke_width =0x7f07046a;
    public static final int ucrop_default_crop_grid_stoke_width =0x7f07046b;
    public static final int ucrop_default_crop_logo_size =0x7f07046c;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length =0x7f07046d;
    public static final int ucrop_default_crop_rect_corner_touch_threshold =0x7f07046e;
    public static final int ucrop_default_crop_rect_min_size =0x7f07046f;
    public static final int ucrop_height_crop_aspect_ratio_text =0x7f070470;
    public static final int ucrop_height_divider_shadow =0x7f070471;
    public static final int ucrop_height_horizontal_wheel_progress_line =0x7f070472;
    public static final int ucrop_height_wrapper_controls =0x7f070473;
    public static final int ucrop_height_wrapper_states =0x7f070474;
    public static final int ucrop_margin_horizontal_wheel_progress_line =0x7f070475;
    public static final int ucrop_margin_top_controls_text =0x7f070476;
    public static final int ucrop_margin_top_widget_text =0x7f070477;
    public static final int ucrop_padding_crop_frame =0x7f070478;
    public static final int ucrop_progress_size =0x7f070479;
    public static final int ucrop_size_dot_scale_text_view =0x7f07047a;
    public static final int ucrop_size_wrapper_rotate_button =0x7f07047b;
    public static final int ucrop_text_size_controls_text =0x7f07047c;
    public static final int ucrop_text_size_widget_text =0x7f07047d;
    public static final int ucrop_width_horizontal_wheel_progress_line =0x7f07047e;
    public static final int ucrop_width_middle_wheel_progress_line =0x7f07047f;
    /**
     * video_error_view_width is 0x7f070484 and video_loading_view_height is 0x7f070488, a step of
     * 4. The last four fields are still in name order, so any new entry added by hand would also
     * have to keep this order and the ID it is given in the resource table.
     */
    public static final int video_error_view_height =0x7f070483;
    public static final int video_error_view_width =0x7f070484;
    public static final int video_loading_view_height =0x7f070488;
    public static final int video_loading_view_width =0x7f070489;

    /**
     * The private constructor and the final class stop instantiation and subclassing. The class
     * exists only to hold the static IDs above, and is never meant to be constructed or extended.
     */
    private R$dimen () {
    }
}
