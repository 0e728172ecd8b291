package com.soltetec.jupiter;

/**
 * Holds the integer IDs of attribute resources, one static final int per attribute name. Each
 * value follows the Android resource ID layout: the top byte is the package, the next byte is the
 * type, and the low 16 bits are the entry index. Every constant here shares the 0x7f04 prefix, so
 * only the low 16 bits tell entries apart. The indices are dense with no gaps. The first entry has
 * index 0x0000 and the last, zoomEnabled, has 0x08be = 2238, which gives 2239 entries. Each field
 * is a compile-time constant, so Java copies its value into every class that reads it. A changed
 * value here reaches those classes only when they are recompiled against this file.
 */
public final class R$attr {
  /**
   * Entries are sorted by name using plain character codes. Uppercase letters (0x41–0x5A) come
   * first, then underscore (0x5F), then lowercase letters (0x61–0x7A). That is why the five names
   * starting with a capital take indices 0 to 4, ahead of every lowercase name. A name also sorts
   * before any longer name it is a prefix of: SharedValue (0x7f040003) comes just before
   * SharedValueId (0x7f040004). This attribute and expand_text (0x7f04033e) are separate
   * attributes with separate IDs. A value set under one is not read under the other.
   */
  public static final int ExpandableTextView2_expand_text = 0x7f040000;

  public static final int PileLayout_pileWidth = 0x7f040001;

  public static final int PileLayout_vertivalSpace = 0x7f040002;

  public static final int SharedValue = 0x7f040003;

  public static final int SharedValueId = 0x7f040004;

  /**
   * actionBarDivider has index 5, the first lowercase-initial name, right after SharedValueId at
   * index 4.
   */
  public static final int actionBarDivider = 0x7f040005;

  public static final int actionBarItemBackground = 0x7f040006;

  public static final int actionBarPopupTheme = 0x7f040007;

  public static final int actionBarSize = 0x7f040008;

  public static final int actionBarSplitStyle = 0x7f040009;

  public static final int actionBarStyle = 0x7f04000a;

  public static final int actionBarTabBarStyle = 0x7f04000b;

  public static final int actionBarTabStyle = 0x7f04000c;

  public static final int actionBarTabTextStyle = 0x7f04000d;

  public static final int actionBarTheme = 0x7f04000e;

  public static final int actionBarWidgetTheme = 0x7f04000f;

  public static final int actionButtonStyle = 0x7f040010;

  public static final int actionDropDownStyle = 0x7f040011;

  public static final int actionLayout = 0x7f040012;

  public static final int actionMenuTextAppearance = 0x7f040013;

  public static final int actionMenuTextColor = 0x7f040014;

  public static final int actionModeBackground = 0x7f040015;

  public static final int actionModeCloseButtonStyle = 0x7f040016;

  public static final int actionModeCloseContentDescription = 0x7f040017;

  public static final int actionModeCloseDrawable = 0x7f040018;

  public static final int actionModeCopyDrawable = 0x7f040019;

  public static final int actionModeCutDrawable = 0x7f04001a;

  public static final int actionModeFindDrawable = 0x7f04001b;

  public static final int actionModePasteDrawable = 0x7f04001c;

  public static final int actionModePopupWindowStyle = 0x7f04001d;

  public static final int actionModeSelectAllDrawable = 0x7f04001e;

  public static final int actionModeShareDrawable = 0x7f04001f;

  public static final int actionModeSplitBackground = 0x7f040020;

  public static final int actionModeStyle = 0x7f040021;

  public static final int actionModeTheme = 0x7f040022;

  public static final int actionModeWebSearchDrawable = 0x7f040023;

  public static final int actionOverflowButtonStyle = 0x7f040024;

  public static final int actionOverflowMenuStyle = 0x7f040025;

  public static final int actionProviderClass = 0x7f040026;

  public static final int actionTextColorAlpha = 0x7f040027;

  /**
   * actionViewClass sorts before actionbar_background because 'V' (0x56) comes before 'b' (0x62).
   * So all camel-case action* names come before the snake-case actionbar_* names.
   */
  public static final int actionViewClass = 0x7f040028;

  /**
   * The actionbar_* names run from 0x7f040029 to 0x7f040051: 0x51 − 0x29 + 1 = 0x29 = 41
   * consecutive entries.
   */
  public static final int actionbar_background = 0x7f040029;

  public static final int actionbar_clear = 0x7f04002a;

  public static final int actionbar_done = 0x7f04002b;

  public static final int actionbar_dropdown = 0x7f04002c;

  public static final int actionbar_dropup = 0x7f04002d;

  public static final int actionbar_indicator = 0x7f04002e;

  public static final int actionbar_item = 0x7f04002f;

  public static final int actionbar_item_bg_selector = 0x7f040030;

  public static final int actionbar_item_pressed = 0x7f040031;

  public static final int actionbar_item_text = 0x7f040032;

  public static final int actionbar_menu_item_bg_selector = 0x7f040033;

  public static final int actionbar_mode_bg = 0x7f040034;

  public static final int actionbar_mode_bg_selector = 0x7f040035;

  public static final int actionbar_mode_bottom_line = 0x7f040036;

  public static final int actionbar_mode_split = 0x7f040037;

  public static final int actionbar_mode_text = 0x7f040038;

  public static final int actionbar_more = 0x7f040039;

  public static final int actionbar_popup_background = 0x7f04003a;

  public static final int actionbar_popup_item = 0x7f04003b;

  public static final int actionbar_popup_item_bg_selector = 0x7f04003c;

  public static final int actionbar_popup_item_driver = 0x7f04003d;

  public static final int actionbar_popup_item_pressed = 0x7f04003e;

  public static final int actionbar_popup_text = 0x7f04003f;

  public static final int actionbar_progress_background = 0x7f040040;

  public static final int actionbar_refresh = 0x7f040041;

  public static final int actionbar_search = 0x7f040042;

  public static final int actionbar_search_background = 0x7f040043;

  public static final int actionbar_search_hint = 0x7f040044;

  public static final int actionbar_search_history_text = 0x7f040045;

  public static final int actionbar_search_mask_background = 0x7f040046;

  public static final int actionbar_search_mask_bg_selector = 0x7f040047;

  public static final int actionbar_search_text = 0x7f040048;

  public static final int actionbar_tab_bg = 0x7f040049;

  public static final int actionbar_tab_bg_selector = 0x7f04004a;

  public static final int actionbar_tab_line = 0x7f04004b;

  public static final int actionbar_tab_text = 0x7f04004c;

  public static final int actionbar_tab_text_checked = 0x7f04004d;

  public static final int actionbar_tab_text_selector = 0x7f04004e;

  public static final int actionbar_title = 0x7f04004f;

  public static final int actionbar_title_shadow = 0x7f040050;

  public static final int actionbar_voice = 0x7f040051;

  public static final int activityChooserViewStyle = 0x7f040052;

  public static final int ad_marker_color = 0x7f040053;

  public static final int ad_marker_width = 0x7f040054;

  public static final int alertDialogButtonGroupStyle = 0x7f040055;

  public static final int alertDialogCenterButtons = 0x7f040056;

  public static final int alertDialogStyle = 0x7f040057;

  public static final int alertDialogTheme = 0x7f040058;

  public static final int alignContent = 0x7f040059;

  public static final int alignItems = 0x7f04005a;

  public static final int alignmentMode = 0x7f04005b;

  public static final int allowStacking = 0x7f04005c;

  public static final int alpha = 0x7f04005d;

  public static final int alphabeticModifiers = 0x7f04005e;

  public static final int altSrc = 0x7f04005f;

  public static final int animDuration = 0x7f040060;

  public static final int animateCircleAngleTo = 0x7f040061;

  public static final int animateRelativeTo = 0x7f040062;

  public static final int animationMode = 0x7f040063;

  public static final int antiAlias = 0x7f040064;

  public static final int appBarLayoutStyle = 0x7f040065;

  public static final int applyMotionScene = 0x7f040066;

  public static final int arcMode = 0x7f040067;

  public static final int arrowHeadLength = 0x7f040068;

  public static final int arrowShaftLength = 0x7f040069;

  public static final int ask_bg_img = 0x7f04006a;

  public static final int assetName = 0x7f04006b;

  public static final int attributeName = 0x7f04006c;

  public static final int audio_focus = 0x7f04006d;

  public static final int autoCompleteMode = 0x7f04006e;

  public static final int autoCompleteTextViewStyle = 0x7f04006f;

  public static final int autoPlay = 0x7f040070;

  public static final int autoScrollMode = 0x7f040071;

  public static final int autoSizeMaxTextSize = 0x7f040072;

  public static final int autoSizeMinTextSize = 0x7f040073;

  public static final int autoSizePresetSizes = 0x7f040074;

  public static final int autoSizeStepGranularity = 0x7f040075;

  public static final int autoSizeTextType = 0x7f040076;

  public static final int autoTransition = 0x7f040077;

  public static final int auto_show = 0x7f040078;

  public static final int auto_ytx_type_face = 0x7f040079;

  public static final int avi_animation_enable = 0x7f04007a;

  public static final int avi_animator = 0x7f04007b;

  public static final int avi_animator_reverse = 0x7f04007c;

  public static final int avi_drawable = 0x7f04007d;

  public static final int avi_drawable_unselected = 0x7f04007e;

  public static final int avi_gravity = 0x7f04007f;

  public static final int avi_height = 0x7f040080;

  public static final int avi_margin = 0x7f040081;

  public static final int avi_orientation = 0x7f040082;

  public static final int avi_width = 0x7f040083;

  /**
   * background is a prefix of every name that follows it down to background_color, so it takes the
   * lowest of those IDs (0x7f040084).
   */
  public static final int background = 0x7f040084;

  public static final int backgroundColor = 0x7f040085;

  public static final int backgroundInsetBottom = 0x7f040086;

  public static final int backgroundInsetEnd = 0x7f040087;

  public static final int backgroundInsetStart = 0x7f040088;

  public static final int backgroundInsetTop = 0x7f040089;

  public static final int backgroundOverlayColorAlpha = 0x7f04008a;

  public static final int backgroundSplit = 0x7f04008b;

  public static final int backgroundStacked = 0x7f04008c;

  public static final int backgroundTint = 0x7f04008d;

  public static final int backgroundTintMode = 0x7f04008e;

  /**
   * background_color (0x7f04008f) lands after backgroundTintMode (0x7f04008e) because '_' sorts
   * after every capital letter. background_color and backgroundColor (0x7f040085) are distinct
   * names, so they are two separate attributes with two IDs.
   */
  public static final int background_color = 0x7f04008f;

  public static final int badgeGravity = 0x7f040090;

  public static final int badgeStyle = 0x7f040091;

  public static final int badgeTextColor = 0x7f040092;

  public static final int banner_auto_loop = 0x7f040093;

  public static final int banner_indicator_gravity = 0x7f040094;

  public static final int banner_indicator_height = 0x7f040095;

  public static final int banner_indicator_margin = 0x7f040096;

  public static final int banner_indicator_marginBottom = 0x7f040097;

  public static final int banner_indicator_marginLeft = 0x7f040098;

  public static final int banner_indicator_marginRight = 0x7f040099;

  public static final int banner_indicator_marginTop = 0x7f04009a;

  public static final int banner_indicator_normal_color = 0x7f04009b;

  public static final int banner_indicator_normal_width = 0x7f04009c;

  public static final int banner_indicator_radius = 0x7f04009d;

  public static final int banner_indicator_selected_color = 0x7f04009e;

  public static final int banner_indicator_selected_width = 0x7f04009f;

  public static final int banner_indicator_space = 0x7f0400a0;

  public static final int banner_infinite_loop = 0x7f0400a1;

  public static final int banner_loop_time = 0x7f0400a2;

  public static final int banner_orientation = 0x7f0400a3;

  public static final int banner_radius = 0x7f0400a4;

  public static final int banner_round_bottom_left = 0x7f0400a5;

  public static final int banner_round_bottom_right = 0x7f0400a6;

  public static final int banner_round_top_left = 0x7f0400a7;

  public static final int banner_round_top_right = 0x7f0400a8;

  public static final int barColor = 0x7f0400a9;

  public static final int barLength = 0x7f0400aa;

  public static final int barSubTitle = 0x7f0400ab;

  public static final int barTitle = 0x7f0400ac;

  public static final int bar_background_color = 0x7f0400ad;

  public static final int bar_color = 0x7f0400ae;

  public static final int bar_height = 0x7f0400af;

  public static final int bar_is_center_title_bold = 0x7f0400b0;

  public static final int bar_is_center_title_medium = 0x7f0400b1;

  public static final int bar_is_show_small_title = 0x7f0400b2;

  public static final int bar_small_title = 0x7f0400b3;

  public static final int bar_small_title_text_color = 0x7f0400b4;

  public static final int bar_small_title_text_size = 0x7f0400b5;

  public static final int bar_title = 0x7f0400b6;

  public static final int bar_title_icon = 0x7f0400b7;

  public static final int bar_title_text_color = 0x7f0400b8;

  public static final int bar_title_text_size = 0x7f0400b9;

  public static final int barrierAllowsGoneWidgets = 0x7f0400ba;

  public static final int barrierDirection = 0x7f0400bb;

  public static final int barrierMargin = 0x7f0400bc;

  public static final int behavior_autoHide = 0x7f0400bd;

  public static final int behavior_autoShrink = 0x7f0400be;

  public static final int behavior_draggable = 0x7f0400bf;

  public static final int behavior_expandedOffset = 0x7f0400c0;

  public static final int behavior_fitToContents = 0x7f0400c1;

  public static final int behavior_halfExpandedRatio = 0x7f0400c2;

  public static final int behavior_hideable = 0x7f0400c3;

  public static final int behavior_overlapTop = 0x7f0400c4;

  public static final int behavior_peekHeight = 0x7f0400c5;

  public static final int behavior_saveFlags = 0x7f0400c6;

  public static final int behavior_skipCollapsed = 0x7f0400c7;

  public static final int bgArcColor = 0x7f0400c8;

  public static final int bgColor = 0x7f0400c9;

  public static final int bgDrawable = 0x7f0400ca;

  /**
   * bg_color (0x7f0400cb) and bgColor (0x7f0400c9) are separate attributes, and so are bgArcColor
   * and bgDrawable. Setting one never supplies another.
   */
  public static final int bg_color = 0x7f0400cb;

  /**
   * The bl_* names span 0x7f0400cc through 0x7f0401c6: 0x1c6 − 0xcc + 1 = 0xfb = 251 consecutive
   * entries. Within the block, state names follow the same ordering rules: capitals before
   * underscore before lowercase.
   */
  public static final int bl_activated_textColor = 0x7f0400cc;

  public static final int bl_active_textColor = 0x7f0400cd;

  public static final int bl_anim_auto_start = 0x7f0400ce;

  public static final int bl_checkable_drawable = 0x7f0400cf;

  public static final int bl_checkable_gradient_angle = 0x7f0400d0;

  public static final int bl_checkable_gradient_centerColor = 0x7f0400d1;

  public static final int bl_checkable_gradient_centerX = 0x7f0400d2;

  public static final int bl_checkable_gradient_centerY = 0x7f0400d3;

  public static final int bl_checkable_gradient_endColor = 0x7f0400d4;

  public static final int bl_checkable_gradient_gradientRadius = 0x7f0400d5;

  public static final int bl_checkable_gradient_startColor = 0x7f0400d6;

  public static final int bl_checkable_gradient_type = 0x7f0400d7;

  public static final int bl_checkable_gradient_useLevel = 0x7f0400d8;

  public static final int bl_checkable_solid_color = 0x7f0400d9;

  public static final int bl_checkable_stroke_color = 0x7f0400da;

  public static final int bl_checkable_textColor = 0x7f0400db;

  public static final int bl_checked_button_drawable = 0x7f0400dc;

  public static final int bl_checked_drawable = 0x7f0400dd;

  public static final int bl_checked_gradient_angle = 0x7f0400de;

  public static final int bl_checked_gradient_centerColor = 0x7f0400df;

  public static final int bl_checked_gradient_centerX = 0x7f0400e0;

  public static final int bl_checked_gradient_centerY = 0x7f0400e1;

  public static final int bl_checked_gradient_endColor = 0x7f0400e2;

  public static final int bl_checked_gradient_gradientRadius = 0x7f0400e3;

  public static final int bl_checked_gradient_startColor = 0x7f0400e4;

  public static final int bl_checked_gradient_type = 0x7f0400e5;

  public static final int bl_checked_gradient_useLevel = 0x7f0400e6;

  public static final int bl_checked_solid_color = 0x7f0400e7;

  public static final int bl_checked_stroke_color = 0x7f0400e8;

  public static final int bl_checked_textColor = 0x7f0400e9;

  public static final int bl_corners_bottomLeftRadius = 0x7f0400ea;

  public static final int bl_corners_bottomRadius = 0x7f0400eb;

  public static final int bl_corners_bottomRightRadius = 0x7f0400ec;

  public static final int bl_corners_leftRadius = 0x7f0400ed;

  public static final int bl_corners_radius = 0x7f0400ee;

  public static final int bl_corners_rightRadius = 0x7f0400ef;

  public static final int bl_corners_topLeftRadius = 0x7f0400f0;

  public static final int bl_corners_topRadius = 0x7f0400f1;

  public static final int bl_corners_topRightRadius = 0x7f0400f2;

  public static final int bl_duration = 0x7f0400f3;

  /**
   * The bl_duration_item* names are ordered as text, not as numbers: item0, item1, item10 …
   * item14, item2 … item9. An ID therefore cannot be computed from the numeric suffix. Base item0
   * is 0x7f0400f4, and 0x7f0400f4 + 2 = 0x7f0400f6, which is item10, not item2. item2 is
   * 0x7f0400fb.
   */
  public static final int bl_duration_item0 = 0x7f0400f4;

  public static final int bl_duration_item1 = 0x7f0400f5;

  public static final int bl_duration_item10 = 0x7f0400f6;

  public static final int bl_duration_item11 = 0x7f0400f7;

  public static final int bl_duration_item12 = 0x7f0400f8;

  public static final int bl_duration_item13 = 0x7f0400f9;

  public static final int bl_duration_item14 = 0x7f0400fa;

  /**
   * bl_duration_item2 (0x7f0400fb) comes after item14 (0x7f0400fa) because after the common prefix
   * "item1" sorts before "item2".
   */
  public static final int bl_duration_item2 = 0x7f0400fb;

  public static final int bl_duration_item3 = 0x7f0400fc;

  public static final int bl_duration_item4 = 0x7f0400fd;

  public static final int bl_duration_item5 = 0x7f0400fe;

  public static final int bl_duration_item6 = 0x7f0400ff;

  public static final int bl_duration_item7 = 0x7f040100;

  public static final int bl_duration_item8 = 0x7f040101;

  public static final int bl_duration_item9 = 0x7f040102;

  public static final int bl_enabled_drawable = 0x7f040103;

  public static final int bl_enabled_gradient_angle = 0x7f040104;

  public static final int bl_enabled_gradient_centerColor = 0x7f040105;

  public static final int bl_enabled_gradient_centerX = 0x7f040106;

  public static final int bl_enabled_gradient_centerY = 0x7f040107;

  public static final int bl_enabled_gradient_endColor = 0x7f040108;

  public static final int bl_enabled_gradient_gradientRadius = 0x7f040109;

  public static final int bl_enabled_gradient_startColor = 0x7f04010a;

  public static final int bl_enabled_gradient_type = 0x7f04010b;

  public static final int bl_enabled_gradient_useLevel = 0x7f04010c;

  public static final int bl_enabled_solid_color = 0x7f04010d;

  public static final int bl_enabled_stroke_color = 0x7f04010e;

  public static final int bl_enabled_textColor = 0x7f04010f;

  public static final int bl_expanded_textColor = 0x7f040110;

  public static final int bl_focused_activated = 0x7f040111;

  public static final int bl_focused_drawable = 0x7f040112;

  public static final int bl_focused_gradient_angle = 0x7f040113;

  public static final int bl_focused_gradient_centerColor = 0x7f040114;

  public static final int bl_focused_gradient_centerX = 0x7f040115;

  public static final int bl_focused_gradient_centerY = 0x7f040116;

  public static final int bl_focused_gradient_endColor = 0x7f040117;

  public static final int bl_focused_gradient_gradientRadius = 0x7f040118;

  public static final int bl_focused_gradient_startColor = 0x7f040119;

  public static final int bl_focused_gradient_type = 0x7f04011a;

  public static final int bl_focused_gradient_useLevel = 0x7f04011b;

  public static final int bl_focused_hovered = 0x7f04011c;

  public static final int bl_focused_solid_color = 0x7f04011d;

  public static final int bl_focused_stroke_color = 0x7f04011e;

  public static final int bl_focused_textColor = 0x7f04011f;

  /**
   * The bl_frame_drawable_item* names follow the same text order as bl_duration_item*. item0 is
   * 0x7f040120, and 0x7f040120 + 2 = 0x7f040122, which is item10. item2 is 0x7f040127, and item9
   * is the last at 0x7f04012e.
   */
  public static final int bl_frame_drawable_item0 = 0x7f040120;

  public static final int bl_frame_drawable_item1 = 0x7f040121;

  public static final int bl_frame_drawable_item10 = 0x7f040122;

  public static final int bl_frame_drawable_item11 = 0x7f040123;

  public static final int bl_frame_drawable_item12 = 0x7f040124;

  public static final int bl_frame_drawable_item13 = 0x7f040125;

  public static final int bl_frame_drawable_item14 = 0x7f040126;

  public static final int bl_frame_drawable_item2 = 0x7f040127;

  public static final int bl_frame_drawable_item3 = 0x7f040128;

  public static final int bl_frame_drawable_item4 = 0x7f040129;

  public static final int bl_frame_drawable_item5 = 0x7f04012a;

  public static final int bl_frame_drawable_item6 = 0x7f04012b;

  public static final int bl_frame_drawable_item7 = 0x7f04012c;

  public static final int bl_frame_drawable_item8 = 0x7f04012d;

  public static final int bl_frame_drawable_item9 = 0x7f04012e;

  public static final int bl_function = 0x7f04012f;

  public static final int bl_gradient_angle = 0x7f040130;

  public static final int bl_gradient_centerColor = 0x7f040131;

  public static final int bl_gradient_centerX = 0x7f040132;

  public static final int bl_gradient_centerY = 0x7f040133;

  public static final int bl_gradient_endColor = 0x7f040134;

  public static final int bl_gradient_gradientRadius = 0x7f040135;

  public static final int bl_gradient_startColor = 0x7f040136;

  public static final int bl_gradient_type = 0x7f040137;

  public static final int bl_gradient_useLevel = 0x7f040138;

  /**
   * bl_multi_selector1 to bl_multi_selector6 happen to be consecutive and in numeric order
   * (0x7f040139–0x7f04013e), because single digits sort the same as text and as numbers.
   */
  public static final int bl_multi_selector1 = 0x7f040139;

  public static final int bl_multi_selector2 = 0x7f04013a;

  public static final int bl_multi_selector3 = 0x7f04013b;

  public static final int bl_multi_selector4 = 0x7f04013c;

  public static final int bl_multi_selector5 = 0x7f04013d;

  public static final int bl_multi_selector6 = 0x7f04013e;

  /**
   * bl_multi_text_selector1 to bl_multi_text_selector6 follow directly at 0x7f04013f–0x7f040144.
   * "multi_selector" sorts before "multi_text" because 's' comes before 't'.
   */
  public static final int bl_multi_text_selector1 = 0x7f04013f;

  public static final int bl_multi_text_selector2 = 0x7f040140;

  public static final int bl_multi_text_selector3 = 0x7f040141;

  public static final int bl_multi_text_selector4 = 0x7f040142;

  public static final int bl_multi_text_selector5 = 0x7f040143;

  public static final int bl_multi_text_selector6 = 0x7f040144;

  public static final int bl_oneshot = 0x7f040145;

  public static final int bl_padding_bottom = 0x7f040146;

  public static final int bl_padding_left = 0x7f040147;

  public static final int bl_padding_right = 0x7f040148;

  public static final int bl_padding_top = 0x7f040149;

  public static final int bl_position = 0x7f04014a;

  public static final int bl_pressed_color = 0x7f04014b;

  public static final int bl_pressed_drawable = 0x7f04014c;

  public static final int bl_pressed_gradient_angle = 0x7f04014d;

  public static final int bl_pressed_gradient_centerColor = 0x7f04014e;

  public static final int bl_pressed_gradient_centerX = 0x7f04014f;

  public static final int bl_pressed_gradient_centerY = 0x7f040150;

  public static final int bl_pressed_gradient_endColor = 0x7f040151;

  public static final int bl_pressed_gradient_gradientRadius = 0x7f040152;

  public static final int bl_pressed_gradient_startColor = 0x7f040153;

  public static final int bl_pressed_gradient_type = 0x7f040154;

  public static final int bl_pressed_gradient_useLevel = 0x7f040155;

  public static final int bl_pressed_solid_color = 0x7f040156;

  public static final int bl_pressed_stroke_color = 0x7f040157;

  public static final int bl_pressed_textColor = 0x7f040158;

  public static final int bl_ripple_color = 0x7f040159;

  public static final int bl_ripple_enable = 0x7f04015a;

  public static final int bl_selected_drawable = 0x7f04015b;

  public static final int bl_selected_gradient_angle = 0x7f04015c;

  public static final int bl_selected_gradient_centerColor = 0x7f04015d;

  public static final int bl_selected_gradient_centerX = 0x7f04015e;

  public static final int bl_selected_gradient_centerY = 0x7f04015f;

  public static final int bl_selected_gradient_endColor = 0x7f040160;

  public static final int bl_selected_gradient_gradientRadius = 0x7f040161;

  public static final int bl_selected_gradient_startColor = 0x7f040162;

  public static final int bl_selected_gradient_type = 0x7f040163;

  public static final int bl_selected_gradient_useLevel = 0x7f040164;

  public static final int bl_selected_solid_color = 0x7f040165;

  public static final int bl_selected_stroke_color = 0x7f040166;

  public static final int bl_selected_textColor = 0x7f040167;

  public static final int bl_shape = 0x7f040168;

  public static final int bl_shape_alpha = 0x7f040169;

  public static final int bl_size_height = 0x7f04016a;

  public static final int bl_size_width = 0x7f04016b;

  public static final int bl_solid_color = 0x7f04016c;

  public static final int bl_stroke_color = 0x7f04016d;

  public static final int bl_stroke_dashGap = 0x7f04016e;

  public static final int bl_stroke_dashWidth = 0x7f04016f;

  public static final int bl_stroke_position = 0x7f040170;

  public static final int bl_stroke_width = 0x7f040171;

  public static final int bl_unActivated_textColor = 0x7f040172;

  public static final int bl_unActive_textColor = 0x7f040173;

  public static final int bl_unCheckable_drawable = 0x7f040174;

  public static final int bl_unCheckable_gradient_angle = 0x7f040175;

  public static final int bl_unCheckable_gradient_centerColor = 0x7f040176;

  public static final int bl_unCheckable_gradient_centerX = 0x7f040177;

  public static final int bl_unCheckable_gradient_centerY = 0x7f040178;

  public static final int bl_unCheckable_gradient_endColor = 0x7f040179;

  public static final int bl_unCheckable_gradient_gradientRadius = 0x7f04017a;

  public static final int bl_unCheckable_gradient_startColor = 0x7f04017b;

  public static final int bl_unCheckable_gradient_type = 0x7f04017c;

  public static final int bl_unCheckable_gradient_useLevel = 0x7f04017d;

  public static final int bl_unCheckable_solid_color = 0x7f04017e;

  public static final int bl_unCheckable_stroke_color = 0x7f04017f;

  public static final int bl_unCheckable_textColor = 0x7f040180;

  public static final int bl_unChecked_button_drawable = 0x7f040181;

  public static final int bl_unChecked_drawable = 0x7f040182;

  public static final int bl_unChecked_gradient_angle = 0x7f040183;

  public static final int bl_unChecked_gradient_centerColor = 0x7f040184;

  public static final int bl_unChecked_gradient_centerX = 0x7f040185;

  public static final int bl_unChecked_gradient_centerY = 0x7f040186;

  public static final int bl_unChecked_gradient_endColor = 0x7f040187;

  public static final int bl_unChecked_gradient_gradientRadius = 0x7f040188;

  public static final int bl_unChecked_gradient_startColor = 0x7f040189;

  public static final int bl_unChecked_gradient_type = 0x7f04018a;

  public static final int bl_unChecked_gradient_useLevel = 0x7f04018b;

  public static final int bl_unChecked_solid_color = 0x7f04018c;

  public static final int bl_unChecked_stroke_color = 0x7f04018d;

  public static final int bl_unChecked_textColor = 0x7f04018e;

  public static final int bl_unEnabled_drawable = 0x7f04018f;

  public static final int bl_unEnabled_gradient_angle = 0x7f040190;

  public static final int bl_unEnabled_gradient_centerColor = 0x7f040191;

  public static final int bl_unEnabled_gradient_centerX = 0x7f040192;

  public static final int bl_unEnabled_gradient_centerY = 0x7f040193;

  public static final int bl_unEnabled_gradient_endColor = 0x7f040194;

  public static final int bl_unEnabled_gradient_gradientRadius = 0x7f040195;

  public static final int bl_unEnabled_gradient_startColor = 0x7f040196;

  public static final int bl_unEnabled_gradient_type = 0x7f040197;

  public static final int bl_unEnabled_gradient_useLevel = 0x7f040198;

  public static final int bl_unEnabled_solid_color = 0x7f040199;

  public static final int bl_unEnabled_stroke_color = 0x7f04019a;

  public static final int bl_unEnabled_textColor = 0x7f04019b;

  public static final int bl_unExpanded_textColor = 0x7f04019c;

  public static final int bl_unFocused_activated = 0x7f04019d;

  public static final int bl_unFocused_drawable = 0x7f04019e;

  public static final int bl_unFocused_gradient_angle = 0x7f04019f;

  public static final int bl_unFocused_gradient_centerColor = 0x7f0401a0;

  public static final int bl_unFocused_gradient_centerX = 0x7f0401a1;

  public static final int bl_unFocused_gradient_centerY = 0x7f0401a2;

  public static final int bl_unFocused_gradient_endColor = 0x7f0401a3;

  public static final int bl_unFocused_gradient_gradientRadius = 0x7f0401a4;

  public static final int bl_unFocused_gradient_startColor = 0x7f0401a5;

  public static final int bl_unFocused_gradient_type = 0x7f0401a6;

  public static final int bl_unFocused_gradient_useLevel = 0x7f0401a7;

  public static final int bl_unFocused_hovered = 0x7f0401a8;

  public static final int bl_unFocused_solid_color = 0x7f0401a9;

  public static final int bl_unFocused_stroke_color = 0x7f0401aa;

  public static final int bl_unFocused_textColor = 0x7f0401ab;

  public static final int bl_unPressed_drawable = 0x7f0401ac;

  public static final int bl_unPressed_gradient_angle = 0x7f0401ad;

  public static final int bl_unPressed_gradient_centerColor = 0x7f0401ae;

  public static final int bl_unPressed_gradient_centerX = 0x7f0401af;

  public static final int bl_unPressed_gradient_centerY = 0x7f0401b0;

  public static final int bl_unPressed_gradient_endColor = 0x7f0401b1;

  public static final int bl_unPressed_gradient_gradientRadius = 0x7f0401b2;

  public static final int bl_unPressed_gradient_startColor = 0x7f0401b3;

  public static final int bl_unPressed_gradient_type = 0x7f0401b4;

  public static final int bl_unPressed_gradient_useLevel = 0x7f0401b5;

  public static final int bl_unPressed_solid_color = 0x7f0401b6;

  public static final int bl_unPressed_stroke_color = 0x7f0401b7;

  public static final int bl_unPressed_textColor = 0x7f0401b8;

  public static final int bl_unSelected_drawable = 0x7f0401b9;

  public static final int bl_unSelected_gradient_angle = 0x7f0401ba;

  public static final int bl_unSelected_gradient_centerColor = 0x7f0401bb;

  public static final int bl_unSelected_gradient_centerX = 0x7f0401bc;

  public static final int bl_unSelected_gradient_centerY = 0x7f0401bd;

  public static final int bl_unSelected_gradient_endColor = 0x7f0401be;

  public static final int bl_unSelected_gradient_gradientRadius = 0x7f0401bf;

  public static final int bl_unSelected_gradient_startColor = 0x7f0401c0;

  public static final int bl_unSelected_gradient_type = 0x7f0401c1;

  public static final int bl_unSelected_gradient_useLevel = 0x7f0401c2;

  public static final int bl_unSelected_solid_color = 0x7f0401c3;

  public static final int bl_unSelected_stroke_color = 0x7f0401c4;

  public static final int bl_unSelected_textColor = 0x7f0401c5;

  /**
   * bl_unpressed_color (lowercase p) does not sit beside the bl_unPressed_* names. Lowercase 'p'
   * (0x70) sorts after every capital, so it follows bl_unSelected_textColor and closes the bl_*
   * block at 0x7f0401c6. It is a separate attribute from all bl_unPressed_* entries.
   */
  public static final int bl_unpressed_color = 0x7f0401c6;

  public static final int blendSrc = 0x7f0401c7;

  public static final int blockTouch = 0x7f0401c8;

  public static final int blurOverlayColor = 0x7f0401c9;

  public static final int bmpNomal = 0x7f0401ca;

  public static final int bmpSelect = 0x7f0401cb;

  public static final int borderRound = 0x7f0401cc;

  public static final int borderRoundPercent = 0x7f0401cd;

  public static final int borderWidth = 0x7f0401ce;

  public static final int borderlessButtonStyle = 0x7f0401cf;

  public static final int bottomAppBarStyle = 0x7f0401d0;

  public static final int bottomNavigationStyle = 0x7f0401d1;

  public static final int bottomSheetDialogTheme = 0x7f0401d2;

  public static final int bottomSheetStyle = 0x7f0401d3;

  public static final int bottomTextSize = 0x7f0401d4;

  public static final int boxBackgroundColor = 0x7f0401d5;

  public static final int boxBackgroundMode = 0x7f0401d6;

  public static final int boxCollapsedPaddingTop = 0x7f0401d7;

  public static final int boxCornerRadiusBottomEnd = 0x7f0401d8;

  public static final int boxCornerRadiusBottomStart = 0x7f0401d9;

  public static final int boxCornerRadiusTopEnd = 0x7f0401da;

  public static final int boxCornerRadiusTopStart = 0x7f0401db;

  public static final int boxStrokeColor = 0x7f0401dc;

  public static final int boxStrokeErrorColor = 0x7f0401dd;

  public static final int boxStrokeWidth = 0x7f0401de;

  public static final int boxStrokeWidthFocused = 0x7f0401df;

  public static final int box_content = 0x7f0401e0;

  public static final int brightness = 0x7f0401e1;

  public static final int bubbleArrowDownLeftRadius = 0x7f0401e2;

  public static final int bubbleArrowDownRightRadius = 0x7f0401e3;

  public static final int bubbleArrowTopLeftRadius = 0x7f0401e4;

  public static final int bubbleArrowTopRightRadius = 0x7f0401e5;

  public static final int bubbleBgRes = 0x7f0401e6;

  public static final int bubbleBorderColor = 0x7f0401e7;

  public static final int bubbleBorderSize = 0x7f0401e8;

  public static final int bubbleColor = 0x7f0401e9;

  public static final int bubbleLeftDownRadius = 0x7f0401ea;

  public static final int bubbleLeftTopRadius = 0x7f0401eb;

  public static final int bubblePadding = 0x7f0401ec;

  public static final int bubbleRadius = 0x7f0401ed;

  public static final int bubbleRightDownRadius = 0x7f0401ee;

  public static final int bubbleRightTopRadius = 0x7f0401ef;

  public static final int buffered_color = 0x7f0401f0;

  public static final int buttonBarButtonStyle = 0x7f0401f1;

  public static final int buttonBarNegativeButtonStyle = 0x7f0401f2;

  public static final int buttonBarNeutralButtonStyle = 0x7f0401f3;

  public static final int buttonBarPositiveButtonStyle = 0x7f0401f4;

  public static final int buttonBarStyle = 0x7f0401f5;

  public static final int buttonCompat = 0x7f0401f6;

  public static final int buttonGravity = 0x7f0401f7;

  public static final int buttonIconDimen = 0x7f0401f8;

  public static final int buttonPanelSideLayout = 0x7f0401f9;

  public static final int buttonStyle = 0x7f0401fa;

  public static final int buttonStyleSmall = 0x7f0401fb;

  public static final int buttonTint = 0x7f0401fc;

  public static final int buttonTintMode = 0x7f0401fd;

  public static final int captureMode = 0x7f0401fe;

  public static final int cardBackgroundColor = 0x7f0401ff;

  public static final int cardCornerRadius = 0x7f040200;

  public static final int cardElevation = 0x7f040201;

  public static final int cardForegroundColor = 0x7f040202;

  public static final int cardMaxElevation = 0x7f040203;

  public static final int cardPreventCornerOverlap = 0x7f040204;

  public static final int cardUseCompatPadding = 0x7f040205;

  public static final int cardViewStyle = 0x7f040206;

  public static final int carousel_backwardTransition = 0x7f040207;

  public static final int carousel_emptyViewsBehavior = 0x7f040208;

  public static final int carousel_firstView = 0x7f040209;

  public static final int carousel_forwardTransition = 0x7f04020a;

  public static final int carousel_infinite = 0x7f04020b;

  public static final int carousel_nextState = 0x7f04020c;

  public static final int carousel_previousState = 0x7f04020d;

  public static final int carousel_touchUpMode = 0x7f04020e;

  public static final int carousel_touchUp_dampeningFactor = 0x7f04020f;

  public static final int carousel_touchUp_velocityThreshold = 0x7f040210;

  public static final int center_image = 0x7f040211;

  public static final int centered = 0x7f040212;

  public static final int chainUseRtl = 0x7f040213;

  public static final int checkboxStyle = 0x7f040214;

  public static final int checked = 0x7f040215;

  public static final int checkedButton = 0x7f040216;

  public static final int checkedChip = 0x7f040217;

  public static final int checkedIcon = 0x7f040218;

  public static final int checkedIconEnabled = 0x7f040219;

  public static final int checkedIconMargin = 0x7f04021a;

  public static final int checkedIconSize = 0x7f04021b;

  public static final int checkedIconTint = 0x7f04021c;

  public static final int checkedIconVisible = 0x7f04021d;

  public static final int checkedImage = 0x7f04021e;

  public static final int checkedTextViewStyle = 0x7f04021f;

  public static final int childLayoutCenter = 0x7f040220;

  public static final int chipBackgroundColor = 0x7f040221;

  public static final int chipCornerRadius = 0x7f040222;

  public static final int chipEndPadding = 0x7f040223;

  public static final int chipGroupStyle = 0x7f040224;

  public static final int chipIcon = 0x7f040225;

  public static final int chipIconEnabled = 0x7f040226;

  public static final int chipIconSize = 0x7f040227;

  public static final int chipIconTint = 0x7f040228;

  public static final int chipIconVisible = 0x7f040229;

  public static final int chipMinHeight = 0x7f04022a;

  public static final int chipMinTouchTargetSize = 0x7f04022b;

  public static final int chipSpacing = 0x7f04022c;

  public static final int chipSpacingHorizontal = 0x7f04022d;

  public static final int chipSpacingVertical = 0x7f04022e;

  public static final int chipStandaloneStyle = 0x7f04022f;

  public static final int chipStartPadding = 0x7f040230;

  public static final int chipStrokeColor = 0x7f040231;

  public static final int chipStrokeWidth = 0x7f040232;

  public static final int chipStyle = 0x7f040233;

  public static final int chipSurfaceColor = 0x7f040234;

  public static final int choose_color = 0x7f040235;

  public static final int choose_type = 0x7f040236;

  public static final int ci_hint = 0x7f040237;

  public static final int ci_hint_color = 0x7f040238;

  public static final int ci_hint_visible = 0x7f040239;

  public static final int ci_icon = 0x7f04023a;

  public static final int circleRadius = 0x7f04023b;

  public static final int circle_image = 0x7f04023c;

  public static final int circle_image_bg = 0x7f04023d;

  public static final int circularProgressIndicatorStyle = 0x7f04023e;

  public static final int circularflow_angles = 0x7f04023f;

  public static final int circularflow_defaultAngle = 0x7f040240;

  public static final int circularflow_defaultRadius = 0x7f040241;

  public static final int circularflow_radiusInDP = 0x7f040242;

  public static final int circularflow_viewCenter = 0x7f040243;

  public static final int civ_border_color = 0x7f040244;

  public static final int civ_border_overlay = 0x7f040245;

  public static final int civ_border_width = 0x7f040246;

  public static final int civ_fill_color = 0x7f040247;

  /**
   * The ckv_* names run from 0x7f040248 to 0x7f040264: 0x264 − 0x248 + 1 = 29 entries. They are
   * distinct from the meta_ckv_* names further down, even where the suffix is the same.
   */
  public static final int ckv_auto_size_text_type = 0x7f040248;

  public static final int ckv_gravity = 0x7f040249;

  public static final int ckv_key_bottom_margin = 0x7f04024a;

  public static final int ckv_key_color = 0x7f04024b;

  public static final int ckv_key_gravity = 0x7f04024c;

  public static final int ckv_key_layout_height = 0x7f04024d;

  public static final int ckv_key_layout_width = 0x7f04024e;

  public static final int ckv_key_left_margin = 0x7f04024f;

  public static final int ckv_key_min_size = 0x7f040250;

  public static final int ckv_key_right_margin = 0x7f040251;

  /**
   * ckv_key_size (0x7f040252) sorts before ckv_key_text (0x7f040253), and ckv_key_min_size comes
   * earlier still, because the comparison is plain left-to-right character order after the shared
   * prefix.
   */
  public static final int ckv_key_size = 0x7f040252;

  public static final int ckv_key_text = 0x7f040253;

  public static final int ckv_key_top_margin = 0x7f040254;

  public static final int ckv_mark_character = 0x7f040255;

  public static final int ckv_mark_visible = 0x7f040256;

  public static final int ckv_orientation = 0x7f040257;

  public static final int ckv_swap_key_value_pos = 0x7f040258;

  public static final int ckv_use_digital_font = 0x7f040259;

  public static final int ckv_value_bottom_margin = 0x7f04025a;

  public static final int ckv_value_color = 0x7f04025b;

  public static final int ckv_value_gravity = 0x7f04025c;

  public static final int ckv_value_layout_height = 0x7f04025d;

  public static final int ckv_value_layout_width = 0x7f04025e;

  public static final int ckv_value_left_margin = 0x7f04025f;

  public static final int ckv_value_min_size = 0x7f040260;

  public static final int ckv_value_right_margin = 0x7f040261;

  public static final int ckv_value_size = 0x7f040262;

  public static final int ckv_value_text = 0x7f040263;

  public static final int ckv_value_top_margin = 0x7f040264;

  public static final int clearsAfterDetached = 0x7f040265;

  public static final int clearsAfterStop = 0x7f040266;

  public static final int clearsTag = 0x7f040267;

  public static final int clickAction = 0x7f040268;

  public static final int clipBorderWidth = 0x7f040269;

  public static final int clipPadding = 0x7f04026a;

  public static final int clipType = 0x7f04026b;

  public static final int clockFaceBackgroundColor = 0x7f04026c;

  public static final int clockHandColor = 0x7f04026d;

  public static final int clockIcon = 0x7f04026e;

  public static final int clockNumberTextColor = 0x7f04026f;

  public static final int closeIcon = 0x7f040270;

  public static final int closeIconEnabled = 0x7f040271;

  public static final int closeIconEndPadding = 0x7f040272;

  public static final int closeIconSize = 0x7f040273;

  public static final int closeIconStartPadding = 0x7f040274;

  public static final int closeIconTint = 0x7f040275;

  public static final int closeIconVisible = 0x7f040276;

  public static final int closeItemLayout = 0x7f040277;

  public static final int cloud_video_lazy = 0x7f040278;

  public static final int collapseContentDescription = 0x7f040279;

  public static final int collapseDrawable = 0x7f04027a;

  public static final int collapseExpandGrarity = 0x7f04027b;

  public static final int collapseExpandTextColor = 0x7f04027c;

  public static final int collapseExpandTextSize = 0x7f04027d;

  public static final int collapseIcon = 0x7f04027e;

  public static final int collapsedSize = 0x7f04027f;

  public static final int collapsedTitleGravity = 0x7f040280;

  public static final int collapsedTitleTextAppearance = 0x7f040281;

  public static final int collapsingToolbarLayoutStyle = 0x7f040282;

  public static final int color = 0x7f040283;

  public static final int colorAccent = 0x7f040284;

  public static final int colorBackgroundFloating = 0x7f040285;

  public static final int colorButtonNormal = 0x7f040286;

  public static final int colorControlActivated = 0x7f040287;

  public static final int colorControlHighlight = 0x7f040288;

  public static final int colorControlNormal = 0x7f040289;

  public static final int colorError = 0x7f04028a;

  public static final int colorOnBackground = 0x7f04028b;

  public static final int colorOnError = 0x7f04028c;

  public static final int colorOnPrimary = 0x7f04028d;

  public static final int colorOnPrimarySurface = 0x7f04028e;

  public static final int colorOnSecondary = 0x7f04028f;

  public static final int colorOnSurface = 0x7f040290;

  public static final int colorPrimary = 0x7f040291;

  public static final int colorPrimaryDark = 0x7f040292;

  public static final int colorPrimarySurface = 0x7f040293;

  public static final int colorPrimaryVariant = 0x7f040294;

  public static final int colorSecondary = 0x7f040295;

  public static final int colorSecondaryVariant = 0x7f040296;

  public static final int colorSurface = 0x7f040297;

  public static final int colorSwitchThumbNormal = 0x7f040298;

  public static final int columnCount = 0x7f040299;

  public static final int columnOrderPreserved = 0x7f04029a;

  public static final int commitIcon = 0x7f04029b;

  public static final int constraintRotate = 0x7f04029c;

  public static final int constraintSet = 0x7f04029d;

  public static final int constraintSetEnd = 0x7f04029e;

  public static final int constraintSetStart = 0x7f04029f;

  public static final int constraint_referenced_ids = 0x7f0402a0;

  public static final int constraint_referenced_tags = 0x7f0402a1;

  public static final int constraints = 0x7f0402a2;

  public static final int content = 0x7f0402a3;

  public static final int contentDescription = 0x7f0402a4;

  public static final int contentInsetEnd = 0x7f0402a5;

  public static final int contentInsetEndWithActions = 0x7f0402a6;

  public static final int contentInsetLeft = 0x7f0402a7;

  public static final int contentInsetRight = 0x7f0402a8;

  public static final int contentInsetStart = 0x7f0402a9;

  public static final int contentInsetStartWithNavigation = 0x7f0402aa;

  public static final int contentPadding = 0x7f0402ab;

  public static final int contentPaddingBottom = 0x7f0402ac;

  public static final int contentPaddingEnd = 0x7f0402ad;

  public static final int contentPaddingLeft = 0x7f0402ae;

  public static final int contentPaddingRight = 0x7f0402af;

  public static final int contentPaddingStart = 0x7f0402b0;

  public static final int contentPaddingTop = 0x7f0402b1;

  public static final int contentScrim = 0x7f0402b2;

  public static final int contentTextColor = 0x7f0402b3;

  public static final int contentTextSize = 0x7f0402b4;

  public static final int contrast = 0x7f0402b5;

  public static final int controlBackground = 0x7f0402b6;

  public static final int control_layout = 0x7f0402b7;

  public static final int control_lazy = 0x7f0402b8;

  public static final int controller_layout_id = 0x7f0402b9;

  public static final int coordinatorLayoutStyle = 0x7f0402ba;

  public static final int cornerFamily = 0x7f0402bb;

  public static final int cornerFamilyBottomLeft = 0x7f0402bc;

  public static final int cornerFamilyBottomRight = 0x7f0402bd;

  public static final int cornerFamilyTopLeft = 0x7f0402be;

  public static final int cornerFamilyTopRight = 0x7f0402bf;

  public static final int cornerRadius = 0x7f0402c0;

  public static final int cornerSize = 0x7f0402c1;

  public static final int cornerSizeBottomLeft = 0x7f0402c2;

  public static final int cornerSizeBottomRight = 0x7f0402c3;

  public static final int cornerSizeTopLeft = 0x7f0402c4;

  public static final int cornerSizeTopRight = 0x7f0402c5;

  public static final int counterEnabled = 0x7f0402c6;

  public static final int counterMaxLength = 0x7f0402c7;

  public static final int counterOverflowTextAppearance = 0x7f0402c8;

  public static final int counterOverflowTextColor = 0x7f0402c9;

  public static final int counterTextAppearance = 0x7f0402ca;

  public static final int counterTextColor = 0x7f0402cb;

  public static final int cover_layout = 0x7f0402cc;

  public static final int crossfade = 0x7f0402cd;

  public static final int cs_show_turnover = 0x7f0402ce;

  public static final int currentState = 0x7f0402cf;

  public static final int current_day_color = 0x7f0402d0;

  /**
   * This is the start of a run of custom* names (0x7f0402d2–0x7f0402e0), ordered purely by name.
   */
  public static final int curveFit = 0x7f0402d1;

  public static final int customBoolean = 0x7f0402d2;

  public static final int customColorDrawableValue = 0x7f0402d3;

  public static final int customColorValue = 0x7f0402d4;

  public static final int customDimension = 0x7f0402d5;

  public static final int customDuration = 0x7f0402d6;

  public static final int customEndPosition = 0x7f0402d7;

  public static final int customFloatValue = 0x7f0402d8;

  public static final int customIntegerValue = 0x7f0402d9;

  public static final int customIsAttach = 0x7f0402da;

  public static final int customIsDrag = 0x7f0402db;

  public static final int customMargin = 0x7f0402dc;

  public static final int customNavigationLayout = 0x7f0402dd;

  public static final int customPixelDimension = 0x7f0402de;

  public static final int customReference = 0x7f0402df;

  public static final int customStringValue = 0x7f0402e0;

  public static final int darkColor = 0x7f0402e1;

  public static final int dashGap = 0x7f0402e2;

  public static final int dashLength = 0x7f0402e3;

  public static final int dashThickness = 0x7f0402e4;

  public static final int dayInvalidStyle = 0x7f0402e5;

  public static final int daySelectedStyle = 0x7f0402e6;

  public static final int dayStyle = 0x7f0402e7;

  public static final int dayTodayStyle = 0x7f0402e8;

  public static final int day_bg = 0x7f0402e9;

  public static final int defaultDuration = 0x7f0402ea;

  public static final int defaultQueryHint = 0x7f0402eb;

  public static final int defaultState = 0x7f0402ec;

  public static final int default_artwork = 0x7f0402ed;

  public static final int deltaPolarAngle = 0x7f0402ee;

  public static final int deltaPolarRadius = 0x7f0402ef;

  public static final int deriveConstraintsFrom = 0x7f0402f0;

  public static final int dialogCornerRadius = 0x7f0402f1;

  public static final int dialogPreferredPadding = 0x7f0402f2;

  public static final int dialogTheme = 0x7f0402f3;

  public static final int disable_day_color = 0x7f0402f4;

  public static final int displayOptions = 0x7f0402f5;

  public static final int divider = 0x7f0402f6;

  public static final int dividerDrawable = 0x7f0402f7;

  public static final int dividerDrawableHorizontal = 0x7f0402f8;

  public static final int dividerDrawableVertical = 0x7f0402f9;

  public static final int dividerHorizontal = 0x7f0402fa;

  public static final int dividerPadding = 0x7f0402fb;

  public static final int dividerVertical = 0x7f0402fc;

  public static final int divider_line_color = 0x7f0402fd;

  public static final int divider_orientation = 0x7f0402fe;

  public static final int divider_padding_left = 0x7f0402ff;

  public static final int divider_padding_right = 0x7f040300;

  public static final int divider_show = 0x7f040301;

  public static final int dragDirection = 0x7f040302;

  public static final int dragScale = 0x7f040303;

  public static final int dragThreshold = 0x7f040304;

  public static final int drawPath = 0x7f040305;

  public static final int drawableBottomCompat = 0x7f040306;

  public static final int drawableEndCompat = 0x7f040307;

  public static final int drawableGrarity = 0x7f040308;

  public static final int drawableLeftCompat = 0x7f040309;

  public static final int drawableRightCompat = 0x7f04030a;

  public static final int drawableSize = 0x7f04030b;

  public static final int drawableStartCompat = 0x7f04030c;

  public static final int drawableTint = 0x7f04030d;

  public static final int drawableTintMode = 0x7f04030e;

  public static final int drawableTopCompat = 0x7f04030f;

  public static final int drawable_icon = 0x7f040310;

  public static final int drawable_margin = 0x7f040311;

  public static final int drawable_text = 0x7f040312;

  public static final int drawerArrowStyle = 0x7f040313;

  public static final int dropDownListViewStyle = 0x7f040314;

  public static final int dropdownListPreferredItemHeight = 0x7f040315;

  public static final int duration = 0x7f040316;

  public static final int dv_orientation = 0x7f040317;

  public static final int editTextBackground = 0x7f040318;

  public static final int editTextColor = 0x7f040319;

  public static final int editTextStyle = 0x7f04031a;

  public static final int elevation = 0x7f04031b;

  public static final int elevationOverlayColor = 0x7f04031c;

  public static final int elevationOverlayEnabled = 0x7f04031d;

  public static final int empty_layout = 0x7f04031e;

  public static final int empty_view = 0x7f04031f;

  public static final int enableEdgeToEdge = 0x7f040320;

  public static final int enableSetting = 0x7f040321;

  public static final int endIconCheckable = 0x7f040322;

  public static final int endIconContentDescription = 0x7f040323;

  public static final int endIconDrawable = 0x7f040324;

  public static final int endIconMode = 0x7f040325;

  public static final int endIconTint = 0x7f040326;

  public static final int endIconTintMode = 0x7f040327;

  public static final int enforceMaterialTheme = 0x7f040328;

  public static final int enforceTextAppearance = 0x7f040329;

  public static final int ensureMinTouchTargetSize = 0x7f04032a;

  public static final int errorContentDescription = 0x7f04032b;

  public static final int errorEnabled = 0x7f04032c;

  public static final int errorIconDrawable = 0x7f04032d;

  public static final int errorIconTint = 0x7f04032e;

  public static final int errorIconTintMode = 0x7f04032f;

  public static final int errorTextAppearance = 0x7f040330;

  public static final int errorTextColor = 0x7f040331;

  public static final int error_layout = 0x7f040332;

  public static final int error_view = 0x7f040333;

  public static final int et_clear_text_icon = 0x7f040334;

  public static final int ex_text = 0x7f040335;

  public static final int ex_text_color_expand = 0x7f040336;

  public static final int ex_text_color_shrink = 0x7f040337;

  public static final int ex_text_image_expand = 0x7f040338;

  public static final int ex_text_image_show = 0x7f040339;

  public static final int ex_text_image_shrink = 0x7f04033a;

  public static final int ex_text_lineSpacingMultiplier = 0x7f04033b;

  public static final int expandActivityOverflowButtonDrawable = 0x7f04033c;

  public static final int expandDrawable = 0x7f04033d;

  public static final int expand_text = 0x7f04033e;

  public static final int expand_text_able = 0x7f04033f;

  public static final int expand_text_clickable = 0x7f040340;

  public static final int expand_text_color_expand = 0x7f040341;

  public static final int expand_text_color_shrink = 0x7f040342;

  public static final int expand_text_isRight = 0x7f040343;

  public static final int expand_text_lineSpacingExtra = 0x7f040344;

  public static final int expand_text_lineSpacingMultiplier = 0x7f040345;

  public static final int expand_text_link_clickable = 0x7f040346;

  public static final int expand_text_show_shrink = 0x7f040347;

  public static final int expand_text_shrink = 0x7f040348;

  public static final int expanded = 0x7f040349;

  public static final int expandedHintEnabled = 0x7f04034a;

  public static final int expandedTitleGravity = 0x7f04034b;

  public static final int expandedTitleMargin = 0x7f04034c;

  public static final int expandedTitleMarginBottom = 0x7f04034d;

  public static final int expandedTitleMarginEnd = 0x7f04034e;

  public static final int expandedTitleMarginStart = 0x7f04034f;

  public static final int expandedTitleMarginTop = 0x7f040350;

  public static final int expandedTitleTextAppearance = 0x7f040351;

  public static final int extendMotionSpec = 0x7f040352;

  public static final int extendedFloatingActionButtonStyle = 0x7f040353;

  public static final int extraMultilineHeightEnabled = 0x7f040354;

  public static final int fabAlignmentMode = 0x7f040355;

  public static final int fabAnimationMode = 0x7f040356;

  public static final int fabCradleMargin = 0x7f040357;

  public static final int fabCradleRoundedCornerRadius = 0x7f040358;

  public static final int fabCradleVerticalOffset = 0x7f040359;

  public static final int fabCustomSize = 0x7f04035a;

  public static final int fabSize = 0x7f04035b;

  public static final int fadeDelay = 0x7f04035c;

  public static final int fadeLength = 0x7f04035d;

  public static final int fades = 0x7f04035e;

  public static final int fastScrollEnabled = 0x7f04035f;

  public static final int fastScrollHorizontalThumbDrawable = 0x7f040360;

  public static final int fastScrollHorizontalTrackDrawable = 0x7f040361;

  public static final int fastScrollVerticalThumbDrawable = 0x7f040362;

  public static final int fastScrollVerticalTrackDrawable = 0x7f040363;

  public static final int fastforward_increment = 0x7f040364;

  public static final int fillColor = 0x7f040365;

  public static final int fillMode = 0x7f040366;

  public static final int fillViewportH = 0x7f040367;

  public static final int fillViewportV = 0x7f040368;

  public static final int fill_color = 0x7f040369;

  public static final int firstBaselineToTopHeight = 0x7f04036a;

  public static final int fl_gravity = 0x7f04036b;

  public static final int fl_single_line = 0x7f04036c;

  public static final int flash = 0x7f04036d;

  public static final int flexDirection = 0x7f04036e;

  public static final int flexWrap = 0x7f04036f;

  public static final int floatingActionButtonStyle = 0x7f040370;

  public static final int flow_firstHorizontalBias = 0x7f040371;

  public static final int flow_firstHorizontalStyle = 0x7f040372;

  public static final int flow_firstVerticalBias = 0x7f040373;

  public static final int flow_firstVerticalStyle = 0x7f040374;

  public static final int flow_horizontalAlign = 0x7f040375;

  public static final int flow_horizontalBias = 0x7f040376;

  public static final int flow_horizontalGap = 0x7f040377;

  public static final int flow_horizontalStyle = 0x7f040378;

  public static final int flow_lastHorizontalBias = 0x7f040379;

  public static final int flow_lastHorizontalStyle = 0x7f04037a;

  public static final int flow_lastVerticalBias = 0x7f04037b;

  public static final int flow_lastVerticalStyle = 0x7f04037c;

  public static final int flow_maxElementsWrap = 0x7f04037d;

  public static final int flow_padding = 0x7f04037e;

  public static final int flow_verticalAlign = 0x7f04037f;

  public static final int flow_verticalBias = 0x7f040380;

  public static final int flow_verticalGap = 0x7f040381;

  public static final int flow_verticalStyle = 0x7f040382;

  public static final int flow_wrapMode = 0x7f040383;

  public static final int flyAnimatorType = 0x7f040384;

  public static final int flyDuration = 0x7f040385;

  public static final int font = 0x7f040386;

  public static final int fontFamily = 0x7f040387;

  public static final int fontProviderAuthority = 0x7f040388;

  public static final int fontProviderCerts = 0x7f040389;

  public static final int fontProviderFetchStrategy = 0x7f04038a;

  public static final int fontProviderFetchTimeout = 0x7f04038b;

  public static final int fontProviderPackage = 0x7f04038c;

  public static final int fontProviderQuery = 0x7f04038d;

  public static final int fontProviderSystemFontFamily = 0x7f04038e;

  public static final int fontStyle = 0x7f04038f;

  public static final int fontVariationSettings = 0x7f040390;

  public static final int fontWeight = 0x7f040391;

  public static final int footerColor = 0x7f040392;

  public static final int footerIndicatorHeight = 0x7f040393;

  public static final int footerIndicatorStyle = 0x7f040394;

  public static final int footerIndicatorUnderlinePadding = 0x7f040395;

  public static final int footerLineHeight = 0x7f040396;

  public static final int footerPadding = 0x7f040397;

  public static final int forceApplySystemWindowInsetTop = 0x7f040398;

  public static final int foregroundInsidePadding = 0x7f040399;

  public static final int framePosition = 0x7f04039a;

  public static final int ft_mode = 0x7f04039b;

  public static final int future_day_color = 0x7f04039c;

  public static final int gapBetweenBars = 0x7f04039d;

  public static final int gapWidth = 0x7f04039e;

  public static final int gestureInsetBottomIgnored = 0x7f04039f;

  public static final int goIcon = 0x7f0403a0;

  public static final int gradient_orientation = 0x7f0403a1;

  public static final int guidelineUseRtl = 0x7f0403a2;

  public static final int haloColor = 0x7f0403a3;

  public static final int haloRadius = 0x7f0403a4;

  public static final int hasShadow = 0x7f0403a5;

  public static final int headerLayout = 0x7f0403a6;

  public static final int header_description = 0x7f0403a7;

  public static final int header_image = 0x7f0403a8;

  public static final int header_more = 0x7f0403a9;

  public static final int header_textview = 0x7f0403aa;

  public static final int header_textview_color = 0x7f0403ab;

  public static final int height = 0x7f0403ac;

  public static final int helperText = 0x7f0403ad;

  public static final int helperTextEnabled = 0x7f0403ae;

  public static final int helperTextTextAppearance = 0x7f0403af;

  public static final int helperTextTextColor = 0x7f0403b0;

  public static final int hideAnimationBehavior = 0x7f0403b1;

  public static final int hideMotionSpec = 0x7f0403b2;

  public static final int hideOnContentScroll = 0x7f0403b3;

  public static final int hideOnScroll = 0x7f0403b4;

  public static final int hideTitleDrawable = 0x7f0403b5;

  public static final int hide_during_ads = 0x7f0403b6;

  public static final int hide_on_touch = 0x7f0403b7;

  public static final int hintAnimationEnabled = 0x7f0403b8;

  public static final int hintEnabled = 0x7f0403b9;

  public static final int hintTextAppearance = 0x7f0403ba;

  public static final int hintTextColor = 0x7f0403bb;

  public static final int holiday_color = 0x7f0403bc;

  public static final int homeAsUpIndicator = 0x7f0403bd;

  public static final int homeLayout = 0x7f0403be;

  public static final int horizontalOffset = 0x7f0403bf;

  public static final int hoveredFocusedTranslationZ = 0x7f0403c0;

  public static final int ht_header_bg = 0x7f0403c1;

  public static final int ht_header_image = 0x7f0403c2;

  public static final int ht_header_more_text = 0x7f0403c3;

  public static final int ht_header_textview = 0x7f0403c4;

  public static final int ht_header_textview_color = 0x7f0403c5;

  public static final int ht_is_show_more = 0x7f0403c6;

  public static final int ht_show_header_image = 0x7f0403c7;

  public static final int icon = 0x7f0403c8;

  public static final int iconEndPadding = 0x7f0403c9;

  public static final int iconGravity = 0x7f0403ca;

  public static final int iconPadding = 0x7f0403cb;

  public static final int iconSize = 0x7f0403cc;

  public static final int iconStartPadding = 0x7f0403cd;

  public static final int iconTint = 0x7f0403ce;

  public static final int iconTintMode = 0x7f0403cf;

  public static final int icon_margin = 0x7f0403d0;

  public static final int iconifiedByDefault = 0x7f0403d1;

  public static final int ifTagNotSet = 0x7f0403d2;

  public static final int ifTagSet = 0x7f0403d3;

  public static final int ignore_recommend_height = 0x7f0403d4;

  public static final int imageButtonStyle = 0x7f0403d5;

  public static final int imagePanX = 0x7f0403d6;

  public static final int imagePanY = 0x7f0403d7;

  public static final int imageRotate = 0x7f0403d8;

  public static final int imageZoom = 0x7f0403d9;

  public static final int indeterminateAnimationType = 0x7f0403da;

  public static final int indeterminateProgressStyle = 0x7f0403db;

  public static final int index = 0x7f0403dc;

  public static final int indexLayout = 0x7f0403dd;

  public static final int indexName = 0x7f0403de;

  public static final int indexType = 0x7f0403df;

  public static final int indicatorColor = 0x7f0403e0;

  public static final int indicatorDirectionCircular = 0x7f0403e1;

  public static final int indicatorDirectionLinear = 0x7f0403e2;

  public static final int indicatorHeight = 0x7f0403e3;

  public static final int indicatorInset = 0x7f0403e4;

  public static final int indicatorSize = 0x7f0403e5;

  public static final int indicatorVisibility = 0x7f0403e6;

  public static final int indicatorWidth = 0x7f0403e7;

  public static final int indicator_layoutId = 0x7f0403e8;

  public static final int indicator_rightMargin = 0x7f0403e9;

  public static final int initialActivityCount = 0x7f0403ea;

  public static final int insetForeground = 0x7f0403eb;

  public static final int interval = 0x7f0403ec;

  public static final int isBold = 0x7f0403ed;

  public static final int isClickable = 0x7f0403ee;

  public static final int isGroup = 0x7f0403ef;

  public static final int isLightTheme = 0x7f0403f0;

  public static final int isMaterialTheme = 0x7f0403f1;

  public static final int isNew = 0x7f0403f2;

  public static final int isOpened = 0x7f0403f3;

  public static final int isShowExplanation = 0x7f0403f4;

  public static final int isShowUpdateTime = 0x7f0403f5;

  public static final int isSingleLine = 0x7f0403f6;

  public static final int is_circle = 0x7f0403f7;

  public static final int is_five = 0x7f0403f8;

  public static final int is_medium = 0x7f0403f9;

  public static final int is_new = 0x7f0403fa;

  public static final int is_show_data_axis = 0x7f0403fb;

  public static final int is_show_more = 0x7f0403fc;

  public static final int is_show_suffix = 0x7f0403fd;

  public static final int is_show_suffix_img = 0x7f0403fe;

  public static final int is_show_title = 0x7f0403ff;

  public static final int itemBackground = 0x7f040400;

  public static final int itemFillColor = 0x7f040401;

  public static final int itemHorizontalPadding = 0x7f040402;

  public static final int itemHorizontalTranslationEnabled = 0x7f040403;

  public static final int itemIconPadding = 0x7f040404;

  public static final int itemIconSize = 0x7f040405;

  public static final int itemIconTint = 0x7f040406;

  public static final int itemMaxLines = 0x7f040407;

  public static final int itemPadding = 0x7f040408;

  public static final int itemRippleColor = 0x7f040409;

  public static final int itemShapeAppearance = 0x7f04040a;

  public static final int itemShapeAppearanceOverlay = 0x7f04040b;

  public static final int itemShapeFillColor = 0x7f04040c;

  public static final int itemShapeInsetBottom = 0x7f04040d;

  public static final int itemShapeInsetEnd = 0x7f04040e;

  public static final int itemShapeInsetStart = 0x7f04040f;

  public static final int itemShapeInsetTop = 0x7f040410;

  public static final int itemSpacing = 0x7f040411;

  public static final int itemStrokeColor = 0x7f040412;

  public static final int itemStrokeWidth = 0x7f040413;

  public static final int itemTextAppearance = 0x7f040414;

  public static final int itemTextAppearanceActive = 0x7f040415;

  public static final int itemTextAppearanceInactive = 0x7f040416;

  public static final int itemTextColor = 0x7f040417;

  public static final int ivRight = 0x7f040418;

  public static final int jumpTextColor = 0x7f040419;

  public static final int justifyContent = 0x7f04041a;

  public static final int keepOriginColor = 0x7f04041b;

  public static final int keep_content_on_player_reset = 0x7f04041c;

  public static final int keyPositionType = 0x7f04041d;

  public static final int keyboardIcon = 0x7f04041e;

  public static final int keylines = 0x7f04041f;

  public static final int labelBehavior = 0x7f040420;

  public static final int labelContent = 0x7f040421;

  public static final int labelName = 0x7f040422;

  public static final int labelSrc = 0x7f040423;

  /**
   * labelSrc2 (0x7f040424) comes right after labelSrc (0x7f040423): a shorter name sorts before
   * any name it prefixes.
   */
  public static final int labelSrc2 = 0x7f040424;

  public static final int labelStyle = 0x7f040425;

  public static final int labelVisibilityMode = 0x7f040426;

  public static final int lastBaselineToBottomHeight = 0x7f040427;

  public static final int lastIcon = 0x7f040428;

  public static final int layout = 0x7f040429;

  public static final int layoutDescription = 0x7f04042a;

  public static final int layoutDuringTransition = 0x7f04042b;

  public static final int layoutManager = 0x7f04042c;

  public static final int layout_alignSelf = 0x7f04042d;

  public static final int layout_anchor = 0x7f04042e;

  public static final int layout_anchorGravity = 0x7f04042f;

  public static final int layout_behavior = 0x7f040430;

  public static final int layout_collapseMode = 0x7f040431;

  public static final int layout_collapseParallaxMultiplier = 0x7f040432;

  public static final int layout_column = 0x7f040433;

  public static final int layout_columnSpan = 0x7f040434;

  public static final int layout_columnWeight = 0x7f040435;

  public static final int layout_constrainedHeight = 0x7f040436;

  public static final int layout_constrainedWidth = 0x7f040437;

  public static final int layout_constraintBaseline_creator = 0x7f040438;

  public static final int layout_constraintBaseline_toBaselineOf = 0x7f040439;

  public static final int layout_constraintBaseline_toBottomOf = 0x7f04043a;

  public static final int layout_constraintBaseline_toTopOf = 0x7f04043b;

  public static final int layout_constraintBottom_creator = 0x7f04043c;

  public static final int layout_constraintBottom_toBottomOf = 0x7f04043d;

  public static final int layout_constraintBottom_toTopOf = 0x7f04043e;

  public static final int layout_constraintCircle = 0x7f04043f;

  public static final int layout_constraintCircleAngle = 0x7f040440;

  public static final int layout_constraintCircleRadius = 0x7f040441;

  public static final int layout_constraintDimensionRatio = 0x7f040442;

  public static final int layout_constraintEnd_toEndOf = 0x7f040443;

  public static final int layout_constraintEnd_toStartOf = 0x7f040444;

  public static final int layout_constraintGuide_begin = 0x7f040445;

  public static final int layout_constraintGuide_end = 0x7f040446;

  public static final int layout_constraintGuide_percent = 0x7f040447;

  public static final int layout_constraintHeight = 0x7f040448;

  public static final int layout_constraintHeight_default = 0x7f040449;

  public static final int layout_constraintHeight_max = 0x7f04044a;

  public static final int layout_constraintHeight_min = 0x7f04044b;

  public static final int layout_constraintHeight_percent = 0x7f04044c;

  public static final int layout_constraintHorizontal_bias = 0x7f04044d;

  public static final int layout_constraintHorizontal_chainStyle = 0x7f04044e;

  public static final int layout_constraintHorizontal_weight = 0x7f04044f;

  public static final int layout_constraintLeft_creator = 0x7f040450;

  public static final int layout_constraintLeft_toLeftOf = 0x7f040451;

  public static final int layout_constraintLeft_toRightOf = 0x7f040452;

  public static final int layout_constraintRight_creator = 0x7f040453;

  public static final int layout_constraintRight_toLeftOf = 0x7f040454;

  public static final int layout_constraintRight_toRightOf = 0x7f040455;

  public static final int layout_constraintStart_toEndOf = 0x7f040456;

  public static final int layout_constraintStart_toStartOf = 0x7f040457;

  public static final int layout_constraintTag = 0x7f040458;

  public static final int layout_constraintTop_creator = 0x7f040459;

  public static final int layout_constraintTop_toBottomOf = 0x7f04045a;

  public static final int layout_constraintTop_toTopOf = 0x7f04045b;

  public static final int layout_constraintVertical_bias = 0x7f04045c;

  public static final int layout_constraintVertical_chainStyle = 0x7f04045d;

  public static final int layout_constraintVertical_weight = 0x7f04045e;

  public static final int layout_constraintWidth = 0x7f04045f;

  public static final int layout_constraintWidth_default = 0x7f040460;

  public static final int layout_constraintWidth_max = 0x7f040461;

  public static final int layout_constraintWidth_min = 0x7f040462;

  public static final int layout_constraintWidth_percent = 0x7f040463;

  public static final int layout_dodgeInsetEdges = 0x7f040464;

  public static final int layout_editor_absoluteX = 0x7f040465;

  public static final int layout_editor_absoluteY = 0x7f040466;

  public static final int layout_flexBasisPercent = 0x7f040467;

  public static final int layout_flexGrow = 0x7f040468;

  public static final int layout_flexShrink = 0x7f040469;

  public static final int layout_goneMarginBaseline = 0x7f04046a;

  public static final int layout_goneMarginBottom = 0x7f04046b;

  public static final int layout_goneMarginEnd = 0x7f04046c;

  public static final int layout_goneMarginLeft = 0x7f04046d;

  public static final int layout_goneMarginRight = 0x7f04046e;

  public static final int layout_goneMarginStart = 0x7f04046f;

  public static final int layout_goneMarginTop = 0x7f040470;

  public static final int layout_gravity = 0x7f040471;

  public static final int layout_insetEdge = 0x7f040472;

  public static final int layout_keyline = 0x7f040473;

  public static final int layout_marginBaseline = 0x7f040474;

  public static final int layout_maxHeight = 0x7f040475;

  public static final int layout_maxWidth = 0x7f040476;

  public static final int layout_minHeight = 0x7f040477;

  public static final int layout_minWidth = 0x7f040478;

  public static final int layout_optimizationLevel = 0x7f040479;

  public static final int layout_order = 0x7f04047a;

  public static final int layout_row = 0x7f04047b;

  public static final int layout_rowSpan = 0x7f04047c;

  public static final int layout_rowWeight = 0x7f04047d;

  public static final int layout_scrollFlags = 0x7f04047e;

  public static final int layout_scrollInterpolator = 0x7f04047f;

  public static final int layout_srlBackgroundColor = 0x7f040480;

  public static final int layout_srlSpinnerStyle = 0x7f040481;

  public static final int layout_wrapBefore = 0x7f040482;

  public static final int layout_wrapBehaviorInParent = 0x7f040483;

  public static final int leftActionImage = 0x7f040484;

  public static final int leftActionText = 0x7f040485;

  public static final int left_icon = 0x7f040486;

  public static final int left_icon_height = 0x7f040487;

  public static final int left_icon_left_margin = 0x7f040488;

  public static final int left_icon_right_margin = 0x7f040489;

  public static final int left_icon_size = 0x7f04048a;

  public static final int left_icon_width = 0x7f04048b;

  public static final int left_show = 0x7f04048c;

  public static final int left_text = 0x7f04048d;

  public static final int left_text_color = 0x7f04048e;

  public static final int left_text_size = 0x7f04048f;

  public static final int legend_color = 0x7f040490;

  public static final int legend_text = 0x7f040491;

  public static final int legend_text_color = 0x7f040492;

  public static final int lensFacing = 0x7f040493;

  public static final int lib_choose_type = 0x7f040494;

  public static final int liftOnScroll = 0x7f040495;

  public static final int liftOnScrollTargetViewId = 0x7f040496;

  public static final int lightColor = 0x7f040497;

  public static final int limitBoundsTo = 0x7f040498;

  public static final int lineHeight = 0x7f040499;

  public static final int linePosition = 0x7f04049a;

  public static final int lineSpacing = 0x7f04049b;

  public static final int lineSpacingExtra = 0x7f04049c;

  public static final int lineType = 0x7f04049d;

  public static final int lineTypeText = 0x7f04049e;

  public static final int lineWidth = 0x7f04049f;

  public static final int linearProgressIndicatorStyle = 0x7f0404a0;

  public static final int listChoiceBackgroundIndicator = 0x7f0404a1;

  public static final int listChoiceIndicatorMultipleAnimated = 0x7f0404a2;

  public static final int listChoiceIndicatorSingleAnimated = 0x7f0404a3;

  public static final int listDividerAlertDialog = 0x7f0404a4;

  public static final int listItemLayout = 0x7f0404a5;

  public static final int listLayout = 0x7f0404a6;

  public static final int listMenuViewStyle = 0x7f0404a7;

  public static final int listPopupWindowStyle = 0x7f0404a8;

  public static final int listPreferredItemHeight = 0x7f0404a9;

  public static final int listPreferredItemHeightLarge = 0x7f0404aa;

  public static final int listPreferredItemHeightSmall = 0x7f0404ab;

  public static final int listPreferredItemPaddingEnd = 0x7f0404ac;

  public static final int listPreferredItemPaddingLeft = 0x7f0404ad;

  public static final int listPreferredItemPaddingRight = 0x7f0404ae;

  public static final int listPreferredItemPaddingStart = 0x7f0404af;

  public static final int live_more_icon = 0x7f0404b0;

  public static final int live_more_text = 0x7f0404b1;

  public static final int load_more_layout_drag = 0x7f0404b2;

  public static final int load_more_layout_empty = 0x7f0404b3;

  public static final int load_more_layout_error = 0x7f0404b4;

  public static final int load_more_layout_loaded_all = 0x7f0404b5;

  public static final int load_more_layout_loading = 0x7f0404b6;

  public static final int load_more_layout_normal = 0x7f0404b7;

  public static final int loadingDrawable = 0x7f0404b8;

  public static final int loading_layout = 0x7f0404b9;

  public static final int logo = 0x7f0404ba;

  public static final int logoDescription = 0x7f0404bb;

  public static final int lookAt = 0x7f0404bc;

  public static final int lookLength = 0x7f0404bd;

  public static final int lookPosition = 0x7f0404be;

  public static final int lookWidth = 0x7f0404bf;

  public static final int loopCount = 0x7f0404c0;

  public static final int lottieAnimationViewStyle = 0x7f0404c1;

  public static final int lottie_autoPlay = 0x7f0404c2;

  public static final int lottie_cacheComposition = 0x7f0404c3;

  public static final int lottie_colorFilter = 0x7f0404c4;

  public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f0404c5;

  public static final int lottie_fallbackRes = 0x7f0404c6;

  public static final int lottie_fileName = 0x7f0404c7;

  public static final int lottie_ignoreDisabledSystemAnimations = 0x7f0404c8;

  public static final int lottie_imageAssetsFolder = 0x7f0404c9;

  public static final int lottie_loop = 0x7f0404ca;

  public static final int lottie_progress = 0x7f0404cb;

  public static final int lottie_rawRes = 0x7f0404cc;

  public static final int lottie_renderMode = 0x7f0404cd;

  public static final int lottie_repeatCount = 0x7f0404ce;

  public static final int lottie_repeatMode = 0x7f0404cf;

  public static final int lottie_scale = 0x7f0404d0;

  public static final int lottie_speed = 0x7f0404d1;

  public static final int lottie_url = 0x7f0404d2;

  public static final int lunar_color = 0x7f0404d3;

  public static final int lunar_size = 0x7f0404d4;

  /**
   * mHorizontalPadding and mMaxHeight sort between lunar_size and manualScroll. After 'm', the
   * capitals 'H' and 'M' come before the lowercase 'a' of manualScroll.
   */
  public static final int mHorizontalPadding = 0x7f0404d5;

  public static final int mMaxHeight = 0x7f0404d6;

  public static final int manualScroll = 0x7f0404d7;

  public static final int marqueeAnimDuration = 0x7f0404d8;

  public static final int materialAlertDialogBodyTextStyle = 0x7f0404d9;

  public static final int materialAlertDialogTheme = 0x7f0404da;

  public static final int materialAlertDialogTitleIconStyle = 0x7f0404db;

  public static final int materialAlertDialogTitlePanelStyle = 0x7f0404dc;

  public static final int materialAlertDialogTitleTextStyle = 0x7f0404dd;

  public static final int materialButtonOutlinedStyle = 0x7f0404de;

  public static final int materialButtonStyle = 0x7f0404df;

  public static final int materialButtonToggleGroupStyle = 0x7f0404e0;

  public static final int materialCalendarDay = 0x7f0404e1;

  public static final int materialCalendarFullscreenTheme = 0x7f0404e2;

  public static final int materialCalendarHeaderCancelButton = 0x7f0404e3;

  public static final int materialCalendarHeaderConfirmButton = 0x7f0404e4;

  public static final int materialCalendarHeaderDivider = 0x7f0404e5;

  public static final int materialCalendarHeaderLayout = 0x7f0404e6;

  public static final int materialCalendarHeaderSelection = 0x7f0404e7;

  public static final int materialCalendarHeaderTitle = 0x7f0404e8;

  public static final int materialCalendarHeaderToggleButton = 0x7f0404e9;

  public static final int materialCalendarMonth = 0x7f0404ea;

  public static final int materialCalendarMonthNavigationButton = 0x7f0404eb;

  public static final int materialCalendarStyle = 0x7f0404ec;

  public static final int materialCalendarTheme = 0x7f0404ed;

  public static final int materialCalendarYearNavigationButton = 0x7f0404ee;

  public static final int materialCardViewStyle = 0x7f0404ef;

  public static final int materialCircleRadius = 0x7f0404f0;

  public static final int materialClockStyle = 0x7f0404f1;

  public static final int materialThemeOverlay = 0x7f0404f2;

  public static final int materialTimePickerStyle = 0x7f0404f3;

  public static final int materialTimePickerTheme = 0x7f0404f4;

  public static final int maxAcceleration = 0x7f0404f5;

  public static final int maxActionInlineWidth = 0x7f0404f6;

  public static final int maxButtonHeight = 0x7f0404f7;

  public static final int maxCharacterCount = 0x7f0404f8;

  public static final int maxCollapsedLines = 0x7f0404f9;

  /**
   * maxFHeight, maxHeight and maxHeightScroll are three separate attributes with consecutive IDs
   * 0x7f0404fa, 0x7f0404fb and 0x7f0404fc.
   */
  public static final int maxFHeight = 0x7f0404fa;

  public static final int maxHeight = 0x7f0404fb;

  public static final int maxHeightScroll = 0x7f0404fc;

  public static final int maxImageSize = 0x7f0404fd;

  public static final int maxLine = 0x7f0404fe;

  public static final int maxLines = 0x7f0404ff;

  public static final int maxVelocity = 0x7f040500;

  public static final int maxWidth = 0x7f040501;

  public static final int max_select = 0x7f040502;

  public static final int measureWithLargestChild = 0x7f040503;

  public static final int mediumMaxLength = 0x7f040504;

  public static final int menu = 0x7f040505;

  public static final int menuGravity = 0x7f040506;

  /**
   * The meta_ckv_* names run from 0x7f040507 to 0x7f040523. That is 29 entries with the same
   * suffixes, in the same order, as ckv_*. In this table each meta_ckv_ ID equals the matching
   * ckv_ ID plus 0x2bf (0x507 − 0x248 = 703). For example, ckv_key_color 0x7f04024b + 0x2bf =
   * 0x7f04050a = meta_ckv_key_color. The two sets are still separate attributes.
   */
  public static final int meta_ckv_auto_size_text_type = 0x7f040507;

  public static final int meta_ckv_gravity = 0x7f040508;

  public static final int meta_ckv_key_bottom_margin = 0x7f040509;

  public static final int meta_ckv_key_color = 0x7f04050a;

  public static final int meta_ckv_key_gravity = 0x7f04050b;

  public static final int meta_ckv_key_layout_height = 0x7f04050c;

  public static final int meta_ckv_key_layout_width = 0x7f04050d;

  public static final int meta_ckv_key_left_margin = 0x7f04050e;

  public static final int meta_ckv_key_min_size = 0x7f04050f;

  public static final int meta_ckv_key_right_margin = 0x7f040510;

  public static final int meta_ckv_key_size = 0x7f040511;

  public static final int meta_ckv_key_text = 0x7f040512;

  public static final int meta_ckv_key_top_margin = 0x7f040513;

  public static final int meta_ckv_mark_character = 0x7f040514;

  public static final int meta_ckv_mark_visible = 0x7f040515;

  public static final int meta_ckv_orientation = 0x7f040516;

  public static final int meta_ckv_swap_key_value_pos = 0x7f040517;

  public static final int meta_ckv_use_digital_font = 0x7f040518;

  public static final int meta_ckv_value_bottom_margin = 0x7f040519;

  public static final int meta_ckv_value_color = 0x7f04051a;

  public static final int meta_ckv_value_gravity = 0x7f04051b;

  public static final int meta_ckv_value_layout_height = 0x7f04051c;

  public static final int meta_ckv_value_layout_width = 0x7f04051d;

  public static final int meta_ckv_value_left_margin = 0x7f04051e;

  public static final int meta_ckv_value_min_size = 0x7f04051f;

  public static final int meta_ckv_value_right_margin = 0x7f040520;

  public static final int meta_ckv_value_size = 0x7f040521;

  public static final int meta_ckv_value_text = 0x7f040522;

  public static final int meta_ckv_value_top_margin = 0x7f040523;

  public static final int methodName = 0x7f040524;

  public static final int mhsv_max_height = 0x7f040525;

  public static final int minHeight = 0x7f040526;

  public static final int minHideDelay = 0x7f040527;

  public static final int minSeparation = 0x7f040528;

  public static final int minTextSize = 0x7f040529;

  public static final int minTouchTargetSize = 0x7f04052a;

  public static final int minWidth = 0x7f04052b;

  public static final int mock_diagonalsColor = 0x7f04052c;

  public static final int mock_label = 0x7f04052d;

  public static final int mock_labelBackgroundColor = 0x7f04052e;

  public static final int mock_labelColor = 0x7f04052f;

  public static final int mock_showDiagonals = 0x7f040530;

  public static final int mock_showLabel = 0x7f040531;

  public static final int mode = 0x7f040532;

  public static final int more_image = 0x7f040533;

  public static final int motionDebug = 0x7f040534;

  public static final int motionDurationLong1 = 0x7f040535;

  public static final int motionDurationLong2 = 0x7f040536;

  public static final int motionDurationMedium1 = 0x7f040537;

  public static final int motionDurationMedium2 = 0x7f040538;

  public static final int motionDurationShort1 = 0x7f040539;

  public static final int motionDurationShort2 = 0x7f04053a;

  public static final int motionEasingAccelerated = 0x7f04053b;

  public static final int motionEasingDecelerated = 0x7f04053c;

  public static final int motionEasingEmphasized = 0x7f04053d;

  public static final int motionEasingLinear = 0x7f04053e;

  public static final int motionEasingStandard = 0x7f04053f;

  public static final int motionEffect_alpha = 0x7f040540;

  public static final int motionEffect_end = 0x7f040541;

  public static final int motionEffect_move = 0x7f040542;

  public static final int motionEffect_start = 0x7f040543;

  public static final int motionEffect_strict = 0x7f040544;

  public static final int motionEffect_translationX = 0x7f040545;

  public static final int motionEffect_translationY = 0x7f040546;

  public static final int motionEffect_viewTransition = 0x7f040547;

  public static final int motionInterpolator = 0x7f040548;

  public static final int motionPath = 0x7f040549;

  public static final int motionPathRotate = 0x7f04054a;

  public static final int motionProgress = 0x7f04054b;

  public static final int motionStagger = 0x7f04054c;

  public static final int motionTarget = 0x7f04054d;

  public static final int motion_postLayoutCollision = 0x7f04054e;

  public static final int motion_triggerOnCollision = 0x7f04054f;

  public static final int moveWhenScrollAtTop = 0x7f040550;

  public static final int multiChoiceItemLayout = 0x7f040551;

  public static final int mv_backgroundColor = 0x7f040552;

  public static final int mv_backgroundDrawable = 0x7f040553;

  public static final int mv_cornerRadius = 0x7f040554;

  public static final int mv_isRadiusHalfHeight = 0x7f040555;

  public static final int mv_isWidthHeightEqual = 0x7f040556;

  public static final int mv_strokeColor = 0x7f040557;

  public static final int mv_strokeWidth = 0x7f040558;

  public static final int navigationContentDescription = 0x7f040559;

  public static final int navigationIcon = 0x7f04055a;

  public static final int navigationIconTint = 0x7f04055b;

  public static final int navigationMode = 0x7f04055c;

  public static final int navigationRailStyle = 0x7f04055d;

  public static final int navigationViewStyle = 0x7f04055e;

  public static final int need_danmu = 0x7f04055f;

  public static final int nestedScrollFlags = 0x7f040560;

  public static final int nestedScrollable = 0x7f040561;

  public static final int net_change_layout = 0x7f040562;

  public static final int net_loading_layout = 0x7f040563;

  public static final int normal_drawable = 0x7f040564;

  /**
   * The normalpercent_* names (0x7f040565–0x7f04056b) are separate attributes from the percent_*
   * and pt_* names further down, even where suffixes such as cap_radius or has_arc repeat.
   */
  public static final int normalpercent_cap_radius = 0x7f040565;

  public static final int normalpercent_color_left = 0x7f040566;

  public static final int normalpercent_color_middle = 0x7f040567;

  public static final int normalpercent_color_right = 0x7f040568;

  public static final int normalpercent_diff_width = 0x7f040569;

  public static final int normalpercent_gap_width = 0x7f04056a;

  public static final int normalpercent_has_arc = 0x7f04056b;

  public static final int number = 0x7f04056c;

  public static final int numericModifiers = 0x7f04056d;

  public static final int offColor = 0x7f04056e;

  public static final int offColorDark = 0x7f04056f;

  public static final int onCross = 0x7f040570;

  public static final int onHide = 0x7f040571;

  public static final int onNegativeCross = 0x7f040572;

  public static final int onPositiveCross = 0x7f040573;

  public static final int onShow = 0x7f040574;

  public static final int onStateTransition = 0x7f040575;

  public static final int onTouchUp = 0x7f040576;

  public static final int onlyUseCommentAdapter = 0x7f040577;

  public static final int orientation = 0x7f040578;

  public static final int other_color = 0x7f040579;

  public static final int overlapAnchor = 0x7f04057a;

  public static final int overlay = 0x7f04057b;

  public static final int paddingBottomNoButtons = 0x7f04057c;

  public static final int paddingBottomSystemWindowInsets = 0x7f04057d;

  public static final int paddingEnd = 0x7f04057e;

  public static final int paddingLeftSystemWindowInsets = 0x7f04057f;

  public static final int paddingRightSystemWindowInsets = 0x7f040580;

  public static final int paddingStart = 0x7f040581;

  public static final int paddingTopNoTitle = 0x7f040582;

  public static final int paddingTopSystemWindowInsets = 0x7f040583;

  public static final int pageColor = 0x7f040584;

  public static final int panEnabled = 0x7f040585;

  public static final int panelBackground = 0x7f040586;

  public static final int panelMenuListTheme = 0x7f040587;

  public static final int panelMenuListWidth = 0x7f040588;

  public static final int passwordToggleContentDescription = 0x7f040589;

  public static final int passwordToggleDrawable = 0x7f04058a;

  public static final int passwordToggleEnabled = 0x7f04058b;

  public static final int passwordToggleTint = 0x7f04058c;

  public static final int passwordToggleTintMode = 0x7f04058d;

  public static final int pathMotionArc = 0x7f04058e;

  public static final int path_percent = 0x7f04058f;

  public static final int percentHeight = 0x7f040590;

  public static final int percentTextSize = 0x7f040591;

  public static final int percentWidth = 0x7f040592;

  public static final int percentX = 0x7f040593;

  public static final int percentY = 0x7f040594;

  /**
   * The percent_* names span 0x7f040595–0x7f04059c. percent_from_mood sorts between
   * percent_diff_width and percent_gap_width by its letters.
   */
  public static final int percent_cap_radius = 0x7f040595;

  public static final int percent_color_down = 0x7f040596;

  public static final int percent_color_middle = 0x7f040597;

  public static final int percent_color_up = 0x7f040598;

  public static final int percent_diff_width = 0x7f040599;

  public static final int percent_from_mood = 0x7f04059a;

  public static final int percent_gap_width = 0x7f04059b;

  public static final int percent_has_arc = 0x7f04059c;

  public static final int perpendicularPath_percent = 0x7f04059d;

  public static final int pinchToZoomEnabled = 0x7f04059e;

  public static final int pivotAnchor = 0x7f04059f;

  public static final int placeholderText = 0x7f0405a0;

  public static final int placeholderTextAppearance = 0x7f0405a1;

  public static final int placeholderTextColor = 0x7f0405a2;

  public static final int placeholder_emptyVisibility = 0x7f0405a3;

  public static final int played_ad_marker_color = 0x7f0405a4;

  public static final int played_color = 0x7f0405a5;

  public static final int player_layout_id = 0x7f0405a6;

  public static final int polarRelativeTo = 0x7f0405a7;

  public static final int popupMenuBackground = 0x7f0405a8;

  public static final int popupMenuStyle = 0x7f0405a9;

  public static final int popupTheme = 0x7f0405aa;

  public static final int popupWindowStyle = 0x7f0405ab;

  public static final int precision = 0x7f0405ac;

  public static final int prefixText = 0x7f0405ad;

  public static final int prefixTextAppearance = 0x7f0405ae;

  public static final int prefixTextColor = 0x7f0405af;

  public static final int preserveIconSpacing = 0x7f0405b0;

  public static final int pressedTranslationZ = 0x7f0405b1;

  public static final int primaryColor = 0x7f0405b2;

  public static final int primaryColorDark = 0x7f0405b3;

  public static final int progressBarPadding = 0x7f0405b4;

  public static final int progressBarStyle = 0x7f0405b5;

  public static final int progress_color = 0x7f0405b6;

  public static final int progress_height = 0x7f0405b7;

  public static final int progress_view = 0x7f0405b8;

  public static final int psBottomNormal = 0x7f0405b9;

  public static final int psCorners = 0x7f0405ba;

  public static final int psTopNormal = 0x7f0405bb;

  public static final int psb_backgroundColor = 0x7f0405bc;

  public static final int psb_max = 0x7f0405bd;

  public static final int psb_progress = 0x7f0405be;

  public static final int psb_progressColor = 0x7f0405bf;

  public static final int psb_progressHeight = 0x7f0405c0;

  public static final int psb_thumbBackground = 0x7f0405c1;

  /**
   * The pt_* names span 0x7f0405c2–0x7f0405ca. They are separate from both percent_* and
   * normalpercent_*.
   */
  public static final int pt_cap_radius = 0x7f0405c2;

  public static final int pt_color_down = 0x7f0405c3;

  public static final int pt_color_middle = 0x7f0405c4;

  public static final int pt_color_up = 0x7f0405c5;

  public static final int pt_diff_width = 0x7f0405c6;

  public static final int pt_gap_width = 0x7f0405c7;

  public static final int pt_has_arc = 0x7f0405c8;

  public static final int pt_progress_height = 0x7f0405c9;

  public static final int pt_text_size = 0x7f0405ca;

  public static final int quantizeMotionInterpolator = 0x7f0405cb;

  public static final int quantizeMotionPhase = 0x7f0405cc;

  public static final int quantizeMotionSteps = 0x7f0405cd;

  public static final int queryBackground = 0x7f0405ce;

  public static final int queryHint = 0x7f0405cf;

  public static final int quickScaleEnabled = 0x7f0405d0;

  public static final int radioButtonStyle = 0x7f0405d1;

  public static final int radius = 0x7f0405d2;

  public static final int radiusPercent = 0x7f0405d3;

  public static final int rangeFillColor = 0x7f0405d4;

  public static final int ratingBarStyle = 0x7f0405d5;

  public static final int ratingBarStyleIndicator = 0x7f0405d6;

  public static final int ratingBarStyleSmall = 0x7f0405d7;

  public static final int ratioAspect = 0x7f0405d8;

  public static final int reactiveGuide_animateChange = 0x7f0405d9;

  public static final int reactiveGuide_applyToAllConstraintSets = 0x7f0405da;

  public static final int reactiveGuide_applyToConstraintSet = 0x7f0405db;

  public static final int reactiveGuide_valueId = 0x7f0405dc;

  public static final int recyclerViewStyle = 0x7f0405dd;

  public static final int recycler_item = 0x7f0405de;

  public static final int region_heightLessThan = 0x7f0405df;

  public static final int region_heightMoreThan = 0x7f0405e0;

  public static final int region_widthLessThan = 0x7f0405e1;

  public static final int region_widthMoreThan = 0x7f0405e2;

  public static final int repeat_toggle_modes = 0x7f0405e3;

  public static final int replay_layout = 0x7f0405e4;

  public static final int resize_mode = 0x7f0405e5;

  public static final int reverseLayout = 0x7f0405e6;

  public static final int rewind_increment = 0x7f0405e7;

  /**
   * right2Left sorts before rightActionImage because the digit '2' (0x32) comes before the capital
   * 'A' (0x41). Digits sort ahead of both capitals and lowercase.
   */
  public static final int right2Left = 0x7f0405e8;

  public static final int rightActionImage = 0x7f0405e9;

  public static final int rightActionText = 0x7f0405ea;

  public static final int rightMoreShow = 0x7f0405eb;

  public static final int right_icon = 0x7f0405ec;

  public static final int right_icon_height = 0x7f0405ed;

  public static final int right_icon_left_margin = 0x7f0405ee;

  public static final int right_icon_right_margin = 0x7f0405ef;

  public static final int right_icon_size = 0x7f0405f0;

  public static final int right_icon_width = 0x7f0405f1;

  public static final int right_show = 0x7f0405f2;

  public static final int right_text = 0x7f0405f3;

  public static final int right_text_color = 0x7f0405f4;

  public static final int right_text_size = 0x7f0405f5;

  public static final int rippleColor = 0x7f0405f6;

  public static final int riv_border_color = 0x7f0405f7;

  public static final int riv_border_width = 0x7f0405f8;

  public static final int riv_corner_radius = 0x7f0405f9;

  public static final int riv_corner_radius_bottom_left = 0x7f0405fa;

  public static final int riv_corner_radius_bottom_right = 0x7f0405fb;

  public static final int riv_corner_radius_top_left = 0x7f0405fc;

  public static final int riv_corner_radius_top_right = 0x7f0405fd;

  public static final int riv_height = 0x7f0405fe;

  public static final int riv_height_to_width_ratio = 0x7f0405ff;

  public static final int riv_is_height_fix_drawable_size_ratio = 0x7f040600;

  public static final int riv_is_width_fix_drawable_size_ratio = 0x7f040601;

  public static final int riv_max_height_when_height_fix_drawable = 0x7f040602;

  public static final int riv_max_width_when_width_fix_drawable = 0x7f040603;

  public static final int riv_mutate_background = 0x7f040604;

  public static final int riv_oval = 0x7f040605;

  public static final int riv_tile_mode = 0x7f040606;

  public static final int riv_tile_mode_x = 0x7f040607;

  public static final int riv_tile_mode_y = 0x7f040608;

  public static final int riv_width = 0x7f040609;

  public static final int riv_width_to_height_ratio = 0x7f04060a;

  public static final int rotationCenterId = 0x7f04060b;

  public static final int round = 0x7f04060c;

  public static final int roundPercent = 0x7f04060d;

  public static final int rowCount = 0x7f04060e;

  public static final int rowOrderPreserved = 0x7f04060f;

  public static final int rpb_clockwise = 0x7f040610;

  public static final int rpb_max = 0x7f040611;

  public static final int rpb_progress = 0x7f040612;

  public static final int rpb_progress_bar_bg_color = 0x7f040613;

  public static final int rpb_progress_end_color = 0x7f040614;

  public static final int rpb_progress_start_color = 0x7f040615;

  public static final int rpb_radius = 0x7f040616;

  public static final int saturation = 0x7f040617;

  public static final int sb_background = 0x7f040618;

  public static final int sb_border_width = 0x7f040619;

  public static final int sb_button_color = 0x7f04061a;

  public static final int sb_checked = 0x7f04061b;

  public static final int sb_checked_color = 0x7f04061c;

  public static final int sb_checkline_color = 0x7f04061d;

  public static final int sb_checkline_width = 0x7f04061e;

  public static final int sb_effect_duration = 0x7f04061f;

  public static final int sb_enable_effect = 0x7f040620;

  public static final int sb_shadow_color = 0x7f040621;

  public static final int sb_shadow_effect = 0x7f040622;

  public static final int sb_shadow_offset = 0x7f040623;

  public static final int sb_shadow_radius = 0x7f040624;

  public static final int sb_show_indicator = 0x7f040625;

  public static final int sb_uncheck_color = 0x7f040626;

  public static final int sb_uncheckcircle_color = 0x7f040627;

  public static final int sb_uncheckcircle_radius = 0x7f040628;

  public static final int sb_uncheckcircle_width = 0x7f040629;

  public static final int scaleFactor = 0x7f04062a;

  public static final int scaleFromTextSize = 0x7f04062b;

  public static final int scaleType = 0x7f04062c;

  public static final int scankit_cornerColor = 0x7f04062d;

  public static final int scankit_frameColor = 0x7f04062e;

  public static final int scankit_frameHeight = 0x7f04062f;

  public static final int scankit_frameWidth = 0x7f040630;

  public static final int scankit_gridColumn = 0x7f040631;

  public static final int scankit_gridHeight = 0x7f040632;

  public static final int scankit_labelText = 0x7f040633;

  public static final int scankit_labelTextColor = 0x7f040634;

  public static final int scankit_labelTextLocation = 0x7f040635;

  public static final int scankit_labelTextPadding = 0x7f040636;

  public static final int scankit_labelTextSize = 0x7f040637;

  public static final int scankit_laserColor = 0x7f040638;

  public static final int scankit_laserStyle = 0x7f040639;

  public static final int scankit_line_anim = 0x7f04063a;

  public static final int scankit_maskColor = 0x7f04063b;

  public static final int scankit_resultPointColor = 0x7f04063c;

  public static final int scankit_showResultPoint = 0x7f04063d;

  public static final int scankit_titleColor = 0x7f04063e;

  public static final int scankit_titleSize = 0x7f04063f;

  public static final int scrimAnimationDuration = 0x7f040640;

  public static final int scrimBackground = 0x7f040641;

  public static final int scrimVisibleHeightTrigger = 0x7f040642;

  public static final int scrollOrientation = 0x7f040643;

  public static final int scrollSpeed = 0x7f040644;

  public static final int scrubber_color = 0x7f040645;

  public static final int scrubber_disabled_size = 0x7f040646;

  public static final int scrubber_dragged_size = 0x7f040647;

  public static final int scrubber_drawable = 0x7f040648;

  public static final int scrubber_enabled_size = 0x7f040649;

  public static final int searchHintIcon = 0x7f04064a;

  public static final int searchIcon = 0x7f04064b;

  public static final int searchViewStyle = 0x7f04064c;

  public static final int seekBarStyle = 0x7f04064d;

  public static final int selectTextColor = 0x7f04064e;

  public static final int selectableItemBackground = 0x7f04064f;

  public static final int selectableItemBackgroundBorderless = 0x7f040650;

  public static final int selectedBold = 0x7f040651;

  public static final int selectedColor = 0x7f040652;

  public static final int selectedIndex = 0x7f040653;

  public static final int selected_drawable = 0x7f040654;

  public static final int selectionRequired = 0x7f040655;

  public static final int selectorSize = 0x7f040656;

  public static final int setsTag = 0x7f040657;

  public static final int shadowColor = 0x7f040658;

  public static final int shadowRadius = 0x7f040659;

  public static final int shadowX = 0x7f04065a;

  public static final int shadowY = 0x7f04065b;

  public static final int shape = 0x7f04065c;

  public static final int shapeAppearance = 0x7f04065d;

  public static final int shapeAppearanceLargeComponent = 0x7f04065e;

  public static final int shapeAppearanceMediumComponent = 0x7f04065f;

  public static final int shapeAppearanceOverlay = 0x7f040660;

  public static final int shapeAppearanceSmallComponent = 0x7f040661;

  public static final int shimmer_angle = 0x7f040662;

  public static final int shimmer_animation_duration = 0x7f040663;

  public static final int shimmer_auto_start = 0x7f040664;

  public static final int shimmer_color = 0x7f040665;

  public static final int shimmer_gradient_center_color_width = 0x7f040666;

  public static final int shimmer_mask_width = 0x7f040667;

  public static final int shimmer_reverse_animation = 0x7f040668;

  public static final int showAnimationBehavior = 0x7f040669;

  public static final int showAsAction = 0x7f04066a;

  public static final int showDelay = 0x7f04066b;

  public static final int showDivider = 0x7f04066c;

  public static final int showDividerHorizontal = 0x7f04066d;

  public static final int showDividerVertical = 0x7f04066e;

  public static final int showDividers = 0x7f04066f;

  public static final int showMotionSpec = 0x7f040670;

  public static final int showPaths = 0x7f040671;

  public static final int showPicRight = 0x7f040672;

  public static final int showRight = 0x7f040673;

  public static final int showText = 0x7f040674;

  public static final int showTitle = 0x7f040675;

  public static final int show_bottom_divider = 0x7f040676;

  public static final int show_buffering = 0x7f040677;

  public static final int show_current_day = 0x7f040678;

  public static final int show_future = 0x7f040679;

  public static final int show_header_image = 0x7f04067a;

  public static final int show_holiday = 0x7f04067b;

  public static final int show_last_next = 0x7f04067c;

  public static final int show_lunar = 0x7f04067d;

  public static final int show_shuffle_button = 0x7f04067e;

  public static final int show_term = 0x7f04067f;

  public static final int show_timeout = 0x7f040680;

  public static final int show_top_divider = 0x7f040681;

  public static final int shrinkMotionSpec = 0x7f040682;

  public static final int shrink_text = 0x7f040683;

  public static final int shutter_background_color = 0x7f040684;

  public static final int singleChoiceItemLayout = 0x7f040685;

  public static final int singleLine = 0x7f040686;

  public static final int singleSelection = 0x7f040687;

  public static final int sizePercent = 0x7f040688;

  public static final int sizeToFit = 0x7f040689;

  public static final int sl_cornerRadius = 0x7f04068a;

  public static final int sl_dx = 0x7f04068b;

  public static final int sl_dy = 0x7f04068c;

  public static final int sl_selected_shadowColor = 0x7f04068d;

  public static final int sl_shadowColor = 0x7f04068e;

  public static final int sl_shadowRadius = 0x7f04068f;

  public static final int sl_shadow_type = 0x7f040690;

  public static final int sliderStyle = 0x7f040691;

  public static final int smvTextColor = 0x7f040692;

  public static final int smvTextEllipsize = 0x7f040693;

  public static final int smvTextGravity = 0x7f040694;

  public static final int smvTextSingleLine = 0x7f040695;

  public static final int smvTextSize = 0x7f040696;

  public static final int snackbarButtonStyle = 0x7f040697;

  public static final int snackbarStyle = 0x7f040698;

  public static final int snackbarTextViewStyle = 0x7f040699;

  public static final int snap = 0x7f04069a;

  public static final int solar_color = 0x7f04069b;

  public static final int solar_size = 0x7f04069c;

  public static final int source = 0x7f04069d;

  public static final int sp_text = 0x7f04069e;

  public static final int spanCount = 0x7f04069f;

  public static final int spe_show_keyboard = 0x7f0406a0;

  public static final int spinBars = 0x7f0406a1;

  public static final int spinnerDropDownItemStyle = 0x7f0406a2;

  public static final int spinnerStyle = 0x7f0406a3;

  public static final int splitTrack = 0x7f0406a4;

  public static final int springBoundary = 0x7f0406a5;

  public static final int springDamping = 0x7f0406a6;

  public static final int springMass = 0x7f0406a7;

  public static final int springStiffness = 0x7f0406a8;

  public static final int springStopThreshold = 0x7f0406a9;

  public static final int src = 0x7f0406aa;

  public static final int srcCompat = 0x7f0406ab;

  public static final int srlAccentColor = 0x7f0406ac;

  public static final int srlAnimatingColor = 0x7f0406ad;

  public static final int srlClassicsSpinnerStyle = 0x7f0406ae;

  public static final int srlDisableContentWhenLoading = 0x7f0406af;

  public static final int srlDisableContentWhenRefresh = 0x7f0406b0;

  public static final int srlDragRate = 0x7f0406b1;

  public static final int srlDrawableArrow = 0x7f0406b2;

  public static final int srlDrawableArrowSize = 0x7f0406b3;

  public static final int srlDrawableMarginRight = 0x7f0406b4;

  public static final int srlDrawableProgress = 0x7f0406b5;

  public static final int srlDrawableProgressSize = 0x7f0406b6;

  public static final int srlDrawableSize = 0x7f0406b7;

  public static final int srlEnableAutoLoadMore = 0x7f0406b8;

  public static final int srlEnableClipFooterWhenFixedBehind = 0x7f0406b9;

  public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f0406ba;

  public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0406bb;

  public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f0406bc;

  public static final int srlEnableFooterTranslationContent = 0x7f0406bd;

  public static final int srlEnableHeaderTranslationContent = 0x7f0406be;

  public static final int srlEnableHorizontalDrag = 0x7f0406bf;

  public static final int srlEnableLastTime = 0x7f0406c0;

  public static final int srlEnableLoadMore = 0x7f0406c1;

  public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f0406c2;

  public static final int srlEnableNestedScrolling = 0x7f0406c3;

  public static final int srlEnableOverScrollBounce = 0x7f0406c4;

  public static final int srlEnableOverScrollDrag = 0x7f0406c5;

  public static final int srlEnablePreviewInEditMode = 0x7f0406c6;

  public static final int srlEnablePullToCloseTwoLevel = 0x7f0406c7;

  public static final int srlEnablePureScrollMode = 0x7f0406c8;

  public static final int srlEnableRefresh = 0x7f0406c9;

  public static final int srlEnableScrollContentWhenLoaded = 0x7f0406ca;

  public static final int srlEnableScrollContentWhenRefreshed = 0x7f0406cb;

  public static final int srlEnableTwoLevel = 0x7f0406cc;

  public static final int srlFinishDuration = 0x7f0406cd;

  public static final int srlFixedFooterViewId = 0x7f0406ce;

  public static final int srlFixedHeaderViewId = 0x7f0406cf;

  public static final int srlFloorDuration = 0x7f0406d0;

  public static final int srlFloorRage = 0x7f0406d1;

  public static final int srlFloorRate = 0x7f0406d2;

  public static final int srlFooterHeight = 0x7f0406d3;

  public static final int srlFooterInsetStart = 0x7f0406d4;

  public static final int srlFooterMaxDragRate = 0x7f0406d5;

  public static final int srlFooterTranslationViewId = 0x7f0406d6;

  public static final int srlFooterTriggerRate = 0x7f0406d7;

  public static final int srlHeaderHeight = 0x7f0406d8;

  public static final int srlHeaderInsetStart = 0x7f0406d9;

  public static final int srlHeaderMaxDragRate = 0x7f0406da;

  public static final int srlHeaderTranslationViewId = 0x7f0406db;

  public static final int srlHeaderTriggerRate = 0x7f0406dc;

  public static final int srlMaxRage = 0x7f0406dd;

  public static final int srlMaxRate = 0x7f0406de;

  public static final int srlNormalColor = 0x7f0406df;

  public static final int srlPrimaryColor = 0x7f0406e0;

  public static final int srlReboundDuration = 0x7f0406e1;

  public static final int srlRefreshRage = 0x7f0406e2;

  public static final int srlRefreshRate = 0x7f0406e3;

  public static final int srlTextFailed = 0x7f0406e4;

  public static final int srlTextFinish = 0x7f0406e5;

  public static final int srlTextLoading = 0x7f0406e6;

  public static final int srlTextNothing = 0x7f0406e7;

  public static final int srlTextPulling = 0x7f0406e8;

  public static final int srlTextRefreshing = 0x7f0406e9;

  public static final int srlTextRelease = 0x7f0406ea;

  public static final int srlTextSecondary = 0x7f0406eb;

  public static final int srlTextSizeTime = 0x7f0406ec;

  public static final int srlTextSizeTitle = 0x7f0406ed;

  public static final int srlTextTimeMarginTop = 0x7f0406ee;

  public static final int srlTextUpdate = 0x7f0406ef;

  public static final int sst_background_color = 0x7f0406f0;

  public static final int sst_background_drawable = 0x7f0406f1;

  public static final int sst_immersion = 0x7f0406f2;

  public static final int sst_left_icon = 0x7f0406f3;

  public static final int sst_left_show = 0x7f0406f4;

  public static final int sst_left_text = 0x7f0406f5;

  public static final int sst_light_status_bar = 0x7f0406f6;

  public static final int sst_need_status_bar = 0x7f0406f7;

  public static final int sst_right_icon = 0x7f0406f8;

  public static final int sst_right_icon_array = 0x7f0406f9;

  public static final int sst_right_layout = 0x7f0406fa;

  public static final int sst_right_show = 0x7f0406fb;

  public static final int sst_right_text = 0x7f0406fc;

  public static final int sst_right_text_icon = 0x7f0406fd;

  public static final int sst_status_bar_color = 0x7f0406fe;

  public static final int sst_subtitle_layout = 0x7f0406ff;

  public static final int sst_subtitle_layout_clickable = 0x7f040700;

  public static final int sst_subtitle_string = 0x7f040701;

  public static final int sst_title = 0x7f040702;

  public static final int sst_title_color = 0x7f040703;

  public static final int sst_title_position = 0x7f040704;

  public static final int stackFromEnd = 0x7f040705;

  public static final int staggered = 0x7f040706;

  public static final int starColor = 0x7f040707;

  public static final int starDrawable = 0x7f040708;

  public static final int starSpacing = 0x7f040709;

  public static final int startAngleX = 0x7f04070a;

  public static final int startAngleY = 0x7f04070b;

  public static final int startIconCheckable = 0x7f04070c;

  public static final int startIconContentDescription = 0x7f04070d;

  public static final int startIconDrawable = 0x7f04070e;

  public static final int startIconTint = 0x7f04070f;

  public static final int startIconTintMode = 0x7f040710;

  public static final int state_above_anchor = 0x7f040711;

  public static final int state_collapsed = 0x7f040712;

  public static final int state_collapsible = 0x7f040713;

  public static final int state_dragged = 0x7f040714;

  public static final int state_liftable = 0x7f040715;

  public static final int state_lifted = 0x7f040716;

  public static final int statusBarBackground = 0x7f040717;

  public static final int statusBarForeground = 0x7f040718;

  public static final int statusBarScrim = 0x7f040719;

  /**
   * The stl_* names (0x7f04071a–0x7f040736) parallel many tl_* names, but each is its own
   * attribute. For example, stl_indicator_color is 0x7f04071d and tl_indicator_color is
   * 0x7f040801.
   */
  public static final int stl_divider_color = 0x7f04071a;

  public static final int stl_divider_padding = 0x7f04071b;

  public static final int stl_divider_width = 0x7f04071c;

  public static final int stl_indicator_color = 0x7f04071d;

  public static final int stl_indicator_corner_radius = 0x7f04071e;

  public static final int stl_indicator_gravity = 0x7f04071f;

  public static final int stl_indicator_height = 0x7f040720;

  public static final int stl_indicator_margin_bottom = 0x7f040721;

  public static final int stl_indicator_margin_left = 0x7f040722;

  public static final int stl_indicator_margin_right = 0x7f040723;

  public static final int stl_indicator_margin_top = 0x7f040724;

  public static final int stl_indicator_pic_right_bottom = 0x7f040725;

  public static final int stl_indicator_style = 0x7f040726;

  public static final int stl_indicator_width = 0x7f040727;

  public static final int stl_indicator_width_equal_title = 0x7f040728;

  public static final int stl_tab_padding = 0x7f040729;

  public static final int stl_tab_space_equal = 0x7f04072a;

  public static final int stl_tab_width = 0x7f04072b;

  public static final int stl_textAllCaps = 0x7f04072c;

  public static final int stl_textBold = 0x7f04072d;

  public static final int stl_textMediumBoldAll = 0x7f04072e;

  public static final int stl_textSelectColor = 0x7f04072f;

  public static final int stl_textSelectTextSize = 0x7f040730;

  public static final int stl_textSingleLine = 0x7f040731;

  public static final int stl_textUnselectColor = 0x7f040732;

  public static final int stl_textsize = 0x7f040733;

  public static final int stl_underline_color = 0x7f040734;

  public static final int stl_underline_gravity = 0x7f040735;

  public static final int stl_underline_height = 0x7f040736;

  public static final int stock_code = 0x7f040737;

  public static final int stock_name = 0x7f040738;

  /**
   * strokeColor and strokeWidth are the camel-case forms. Because 'C' and 'W' come before '_',
   * both sort ahead of the snake-case names that follow.
   */
  public static final int strokeColor = 0x7f040739;

  public static final int strokeWidth = 0x7f04073a;

  /**
   * stroke_Width (0x7f04073b) and stroke_width (0x7f04073c) differ only in case, and both differ
   * from strokeWidth (0x7f04073a). They are three separate attributes. stroke_Width comes first
   * because 'W' (0x57) sorts before 'w' (0x77).
   */
  public static final int stroke_Width = 0x7f04073b;

  public static final int stroke_width = 0x7f04073c;

  public static final int stv_border_color = 0x7f04073d;

  public static final int stv_bottomLeft_corners = 0x7f04073e;

  public static final int stv_bottomRight_corners = 0x7f04073f;

  public static final int stv_centerColor = 0x7f040740;

  public static final int stv_cornerRadius = 0x7f040741;

  public static final int stv_corners = 0x7f040742;

  public static final int stv_dash_gap = 0x7f040743;

  public static final int stv_dash_width = 0x7f040744;

  public static final int stv_endColor = 0x7f040745;

  public static final int stv_gradient_angle = 0x7f040746;

  public static final int stv_gradient_enable = 0x7f040747;

  public static final int stv_gradient_end = 0x7f040748;

  public static final int stv_gradient_start = 0x7f040749;

  public static final int stv_isMediumBold = 0x7f04074a;

  public static final int stv_leftBottomRadius = 0x7f04074b;

  public static final int stv_leftTopRadius = 0x7f04074c;

  public static final int stv_pressColor = 0x7f04074d;

  public static final int stv_rightBottomRadius = 0x7f04074e;

  public static final int stv_rightTopRadius = 0x7f04074f;

  public static final int stv_solid = 0x7f040750;

  public static final int stv_solidColor = 0x7f040751;

  public static final int stv_startColor = 0x7f040752;

  public static final int stv_strokeColor = 0x7f040753;

  public static final int stv_strokeWidth = 0x7f040754;

  public static final int stv_topLeft_corners = 0x7f040755;

  public static final int stv_topRight_corners = 0x7f040756;

  public static final int stv_unusable_border_color = 0x7f040757;

  public static final int stv_unusable_gradient_end = 0x7f040758;

  public static final int stv_unusable_gradient_start = 0x7f040759;

  public static final int stv_unusable_solid = 0x7f04075a;

  public static final int stv_unusable_textColor = 0x7f04075b;

  public static final int stv_width = 0x7f04075c;

  public static final int subMenuArrow = 0x7f04075d;

  public static final int subStarColor = 0x7f04075e;

  public static final int submitBackground = 0x7f04075f;

  public static final int subtitle = 0x7f040760;

  public static final int subtitleCentered = 0x7f040761;

  public static final int subtitleTextAppearance = 0x7f040762;

  public static final int subtitleTextColor = 0x7f040763;

  public static final int subtitleTextStyle = 0x7f040764;

  public static final int suffixText = 0x7f040765;

  public static final int suffixTextAppearance = 0x7f040766;

  public static final int suffixTextColor = 0x7f040767;

  public static final int suffix_img = 0x7f040768;

  public static final int suffix_text = 0x7f040769;

  public static final int suggestionRowLayout = 0x7f04076a;

  public static final int surface_type = 0x7f04076b;

  public static final int switchMinWidth = 0x7f04076c;

  public static final int switchPadding = 0x7f04076d;

  public static final int switchStyle = 0x7f04076e;

  public static final int switchTextAppearance = 0x7f04076f;

  public static final int switch_choose = 0x7f040770;

  public static final int tabBackground = 0x7f040771;

  public static final int tabContentStart = 0x7f040772;

  public static final int tabGravity = 0x7f040773;

  public static final int tabIconTint = 0x7f040774;

  public static final int tabIconTintMode = 0x7f040775;

  public static final int tabIndicator = 0x7f040776;

  public static final int tabIndicatorAnimationDuration = 0x7f040777;

  public static final int tabIndicatorAnimationMode = 0x7f040778;

  public static final int tabIndicatorColor = 0x7f040779;

  public static final int tabIndicatorFullWidth = 0x7f04077a;

  public static final int tabIndicatorGravity = 0x7f04077b;

  public static final int tabIndicatorHeight = 0x7f04077c;

  public static final int tabInlineLabel = 0x7f04077d;

  public static final int tabMaxWidth = 0x7f04077e;

  public static final int tabMinWidth = 0x7f04077f;

  public static final int tabMode = 0x7f040780;

  public static final int tabPadding = 0x7f040781;

  public static final int tabPaddingBottom = 0x7f040782;

  public static final int tabPaddingEnd = 0x7f040783;

  public static final int tabPaddingStart = 0x7f040784;

  public static final int tabPaddingTop = 0x7f040785;

  public static final int tabRippleColor = 0x7f040786;

  public static final int tabSelectedTextColor = 0x7f040787;

  public static final int tabStyle = 0x7f040788;

  public static final int tabTextAppearance = 0x7f040789;

  public static final int tabTextColor = 0x7f04078a;

  public static final int tabUnboundedRipple = 0x7f04078b;

  public static final int tab_name = 0x7f04078c;

  public static final int tagName = 0x7f04078d;

  public static final int tag_gravity = 0x7f04078e;

  public static final int targetId = 0x7f04078f;

  public static final int telltales_tailColor = 0x7f040790;

  public static final int telltales_tailScale = 0x7f040791;

  public static final int telltales_velocityMode = 0x7f040792;

  public static final int text = 0x7f040793;

  public static final int textAllCaps = 0x7f040794;

  public static final int textAppearanceBody1 = 0x7f040795;

  public static final int textAppearanceBody2 = 0x7f040796;

  public static final int textAppearanceButton = 0x7f040797;

  public static final int textAppearanceCaption = 0x7f040798;

  public static final int textAppearanceHeadline1 = 0x7f040799;

  public static final int textAppearanceHeadline2 = 0x7f04079a;

  public static final int textAppearanceHeadline3 = 0x7f04079b;

  public static final int textAppearanceHeadline4 = 0x7f04079c;

  public static final int textAppearanceHeadline5 = 0x7f04079d;

  public static final int textAppearanceHeadline6 = 0x7f04079e;

  public static final int textAppearanceLargePopupMenu = 0x7f04079f;

  public static final int textAppearanceLineHeightEnabled = 0x7f0407a0;

  public static final int textAppearanceListItem = 0x7f0407a1;

  public static final int textAppearanceListItemSecondary = 0x7f0407a2;

  public static final int textAppearanceListItemSmall = 0x7f0407a3;

  public static final int textAppearanceOverline = 0x7f0407a4;

  public static final int textAppearancePopupMenuHeader = 0x7f0407a5;

  public static final int textAppearanceSearchResultSubtitle = 0x7f0407a6;

  public static final int textAppearanceSearchResultTitle = 0x7f0407a7;

  public static final int textAppearanceSmallPopupMenu = 0x7f0407a8;

  public static final int textAppearanceSubtitle1 = 0x7f0407a9;

  public static final int textAppearanceSubtitle2 = 0x7f0407aa;

  public static final int textBackground = 0x7f0407ab;

  public static final int textBackgroundPanX = 0x7f0407ac;

  public static final int textBackgroundPanY = 0x7f0407ad;

  public static final int textBackgroundRotate = 0x7f0407ae;

  public static final int textBackgroundZoom = 0x7f0407af;

  public static final int textCollapse = 0x7f0407b0;

  public static final int textColor = 0x7f0407b1;

  public static final int textColorAlertDialogListItem = 0x7f0407b2;

  public static final int textColorSearchUrl = 0x7f0407b3;

  public static final int textEndPadding = 0x7f0407b4;

  public static final int textExpand = 0x7f0407b5;

  public static final int textFillColor = 0x7f0407b6;

  public static final int textInputLayoutFocusedRectEnabled = 0x7f0407b7;

  public static final int textInputStyle = 0x7f0407b8;

  public static final int textLocale = 0x7f0407b9;

  public static final int textOutlineColor = 0x7f0407ba;

  public static final int textOutlineThickness = 0x7f0407bb;

  public static final int textPanX = 0x7f0407bc;

  public static final int textPanY = 0x7f0407bd;

  public static final int textSize = 0x7f0407be;

  public static final int textStartPadding = 0x7f0407bf;

  public static final int text_margin = 0x7f0407c0;

  public static final int text_size = 0x7f0407c1;

  public static final int textureBlurFactor = 0x7f0407c2;

  public static final int textureEffect = 0x7f0407c3;

  public static final int textureHeight = 0x7f0407c4;

  public static final int textureWidth = 0x7f0407c5;

  public static final int theme = 0x7f0407c6;

  public static final int themeLineHeight = 0x7f0407c7;

  public static final int thickness = 0x7f0407c8;

  public static final int thumbColor = 0x7f0407c9;

  public static final int thumbElevation = 0x7f0407ca;

  public static final int thumbLocation = 0x7f0407cb;

  public static final int thumbRadius = 0x7f0407cc;

  public static final int thumbStrokeColor = 0x7f0407cd;

  public static final int thumbStrokeWidth = 0x7f0407ce;

  public static final int thumbTextPadding = 0x7f0407cf;

  public static final int thumbTint = 0x7f0407d0;

  public static final int thumbTintMode = 0x7f0407d1;

  public static final int tickColor = 0x7f0407d2;

  public static final int tickColorActive = 0x7f0407d3;

  public static final int tickColorInactive = 0x7f0407d4;

  public static final int tickMark = 0x7f0407d5;

  public static final int tickMarkTint = 0x7f0407d6;

  public static final int tickMarkTintMode = 0x7f0407d7;

  public static final int tickVisible = 0x7f0407d8;

  public static final int tileBackgroundColor = 0x7f0407d9;

  public static final int tint = 0x7f0407da;

  public static final int tintMode = 0x7f0407db;

  public static final int tip_view_lazy = 0x7f0407dc;

  public static final int tips_layout = 0x7f0407dd;

  public static final int title = 0x7f0407de;

  public static final int titleBackground = 0x7f0407df;

  public static final int titleCentered = 0x7f0407e0;

  public static final int titleCollapseMode = 0x7f0407e1;

  public static final int titleDes = 0x7f0407e2;

  public static final int titleEnabled = 0x7f0407e3;

  public static final int titleImage = 0x7f0407e4;

  public static final int titleImg = 0x7f0407e5;

  public static final int titleMargin = 0x7f0407e6;

  public static final int titleMarginBottom = 0x7f0407e7;

  public static final int titleMarginEnd = 0x7f0407e8;

  public static final int titleMarginStart = 0x7f0407e9;

  public static final int titleMarginTop = 0x7f0407ea;

  public static final int titleMargins = 0x7f0407eb;

  public static final int titlePadding = 0x7f0407ec;

  public static final int titleTextAppearance = 0x7f0407ed;

  public static final int titleTextColor = 0x7f0407ee;

  public static final int titleTextStyle = 0x7f0407ef;

  public static final int title_name = 0x7f0407f0;

  public static final int title_text = 0x7f0407f1;

  public static final int titles = 0x7f0407f2;

  /**
   * The tl_* names span 0x7f0407f3–0x7f040827: 0x827 − 0x7f3 + 1 = 0x35 = 53 entries.
   * tl_iconGravity and the other camel-case tl_ names sort before tl_indicator_* because 'G', 'H',
   * 'M', 'V' and 'W' come before lowercase 'n'.
   */
  public static final int tl_bar_color = 0x7f0407f3;

  public static final int tl_bar_stroke_color = 0x7f0407f4;

  public static final int tl_bar_stroke_width = 0x7f0407f5;

  public static final int tl_divider_color = 0x7f0407f6;

  public static final int tl_divider_padding = 0x7f0407f7;

  public static final int tl_divider_width = 0x7f0407f8;

  public static final int tl_iconGravity = 0x7f0407f9;

  public static final int tl_iconHeight = 0x7f0407fa;

  public static final int tl_iconMargin = 0x7f0407fb;

  public static final int tl_iconVisible = 0x7f0407fc;

  public static final int tl_iconWidth = 0x7f0407fd;

  public static final int tl_indicator_anim_duration = 0x7f0407fe;

  public static final int tl_indicator_anim_enable = 0x7f0407ff;

  public static final int tl_indicator_bounce_enable = 0x7f040800;

  public static final int tl_indicator_color = 0x7f040801;

  public static final int tl_indicator_corner_radius = 0x7f040802;

  public static final int tl_indicator_gravity = 0x7f040803;

  public static final int tl_indicator_height = 0x7f040804;

  public static final int tl_indicator_margin_bottom = 0x7f040805;

  public static final int tl_indicator_margin_left = 0x7f040806;

  public static final int tl_indicator_margin_right = 0x7f040807;

  public static final int tl_indicator_margin_top = 0x7f040808;

  public static final int tl_indicator_pic_right_bottom = 0x7f040809;

  public static final int tl_indicator_style = 0x7f04080a;

  public static final int tl_indicator_width = 0x7f04080b;

  public static final int tl_indicator_width_equal_title = 0x7f04080c;

  public static final int tl_openTextDmg = 0x7f04080d;

  public static final int tl_padding_left_right = 0x7f04080e;

  public static final int tl_tab_background = 0x7f04080f;

  public static final int tl_tab_dot_marginRight = 0x7f040810;

  public static final int tl_tab_dot_marginTop = 0x7f040811;

  public static final int tl_tab_horizontal_gravity = 0x7f040812;

  public static final int tl_tab_marginBottom = 0x7f040813;

  public static final int tl_tab_marginTop = 0x7f040814;

  public static final int tl_tab_margin_equal = 0x7f040815;

  public static final int tl_tab_msg_marginRight = 0x7f040816;

  public static final int tl_tab_msg_marginTop = 0x7f040817;

  public static final int tl_tab_padding = 0x7f040818;

  public static final int tl_tab_space_equal = 0x7f040819;

  public static final int tl_tab_vertical_gravity = 0x7f04081a;

  public static final int tl_tab_width = 0x7f04081b;

  public static final int tl_textAllCaps = 0x7f04081c;

  public static final int tl_textBold = 0x7f04081d;

  public static final int tl_textMediumBold = 0x7f04081e;

  public static final int tl_textMediumBoldAll = 0x7f04081f;

  public static final int tl_textSelectColor = 0x7f040820;

  public static final int tl_textSelectTextSize = 0x7f040821;

  public static final int tl_textSingleLine = 0x7f040822;

  public static final int tl_textUnselectColor = 0x7f040823;

  public static final int tl_textsize = 0x7f040824;

  public static final int tl_underline_color = 0x7f040825;

  public static final int tl_underline_gravity = 0x7f040826;

  public static final int tl_underline_height = 0x7f040827;

  public static final int toggle = 0x7f040828;

  public static final int toolbarId = 0x7f040829;

  public static final int toolbarNavigationButtonStyle = 0x7f04082a;

  public static final int toolbarStyle = 0x7f04082b;

  public static final int tooltipForegroundColor = 0x7f04082c;

  public static final int tooltipFrameBackground = 0x7f04082d;

  public static final int tooltipStyle = 0x7f04082e;

  public static final int tooltipText = 0x7f04082f;

  public static final int topPadding = 0x7f040830;

  public static final int top_over_layout = 0x7f040831;

  public static final int touchAnchorId = 0x7f040832;

  public static final int touchAnchorSide = 0x7f040833;

  public static final int touchRegionId = 0x7f040834;

  public static final int touch_target_height = 0x7f040835;

  public static final int tr_autoLoadMore = 0x7f040836;

  public static final int tr_bottomView = 0x7f040837;

  public static final int tr_bottom_height = 0x7f040838;

  public static final int tr_enable_keepIView = 0x7f040839;

  public static final int tr_enable_loadmore = 0x7f04083a;

  public static final int tr_enable_overscroll = 0x7f04083b;

  public static final int tr_enable_refresh = 0x7f04083c;

  public static final int tr_floatRefresh = 0x7f04083d;

  public static final int tr_head_height = 0x7f04083e;

  public static final int tr_headerView = 0x7f04083f;

  public static final int tr_max_bottom_height = 0x7f040840;

  public static final int tr_max_head_height = 0x7f040841;

  public static final int tr_overscroll_bottom_show = 0x7f040842;

  public static final int tr_overscroll_height = 0x7f040843;

  public static final int tr_overscroll_top_show = 0x7f040844;

  public static final int tr_pureScrollMode_on = 0x7f040845;

  public static final int tr_showLoadingWhenOverScroll = 0x7f040846;

  public static final int tr_showRefreshingWhenOverScroll = 0x7f040847;

  public static final int track = 0x7f040848;

  public static final int trackColor = 0x7f040849;

  public static final int trackColorActive = 0x7f04084a;

  public static final int trackColorInactive = 0x7f04084b;

  public static final int trackCornerRadius = 0x7f04084c;

  public static final int trackHeight = 0x7f04084d;

  public static final int trackThickness = 0x7f04084e;

  public static final int trackTint = 0x7f04084f;

  public static final int trackTintMode = 0x7f040850;

  public static final int transformPivotTarget = 0x7f040851;

  public static final int transitionDisable = 0x7f040852;

  public static final int transitionEasing = 0x7f040853;

  public static final int transitionFlags = 0x7f040854;

  public static final int transitionPathRotate = 0x7f040855;

  public static final int transitionShapeAppearance = 0x7f040856;

  public static final int triggerId = 0x7f040857;

  public static final int triggerReceiver = 0x7f040858;

  public static final int triggerSlack = 0x7f040859;

  public static final int ttcIndex = 0x7f04085a;

  public static final int tv_name = 0x7f04085b;

  public static final int ucrop_artv_ratio_title = 0x7f04085c;

  public static final int ucrop_artv_ratio_x = 0x7f04085d;

  public static final int ucrop_artv_ratio_y = 0x7f04085e;

  public static final int ucrop_aspect_ratio_x = 0x7f04085f;

  public static final int ucrop_aspect_ratio_y = 0x7f040860;

  public static final int ucrop_circle_dimmed_layer = 0x7f040861;

  public static final int ucrop_dimmed_color = 0x7f040862;

  public static final int ucrop_frame_color = 0x7f040863;

  public static final int ucrop_frame_stroke_size = 0x7f040864;

  public static final int ucrop_grid_color = 0x7f040865;

  public static final int ucrop_grid_column_count = 0x7f040866;

  public static final int ucrop_grid_row_count = 0x7f040867;

  public static final int ucrop_grid_stroke_size = 0x7f040868;

  public static final int ucrop_show_frame = 0x7f040869;

  public static final int ucrop_show_grid = 0x7f04086a;

  public static final int ucrop_show_oval_crop_frame = 0x7f04086b;

  /**
   * unSelectedColor (0x7f04086c) and unselectedColor (0x7f04086f) differ only in case and are
   * separate attributes. uncheckedImage and unplayed_color fall between them because 'S' < 'c' <
   * 'p' < 's'.
   */
  public static final int unSelectedColor = 0x7f04086c;

  public static final int uncheckedImage = 0x7f04086d;

  public static final int unplayed_color = 0x7f04086e;

  public static final int unselectedColor = 0x7f04086f;

  public static final int upDuration = 0x7f040870;

  public static final int useCompatPadding = 0x7f040871;

  public static final int useDefaultMargins = 0x7f040872;

  public static final int useMaterialThemeColors = 0x7f040873;

  public static final int use_artwork = 0x7f040874;

  public static final int use_controller = 0x7f040875;

  public static final int usedArcColor = 0x7f040876;

  public static final int usedPercentTextSize = 0x7f040877;

  public static final int usedTextSize = 0x7f040878;

  public static final int values = 0x7f040879;

  public static final int verticalOffset = 0x7f04087a;

  public static final int video_title_layout = 0x7f04087b;

  public static final int viewInflaterClass = 0x7f04087c;

  public static final int viewTransitionMode = 0x7f04087d;

  public static final int viewTransitionOnCross = 0x7f04087e;

  public static final int viewTransitionOnNegativeCross = 0x7f04087f;

  public static final int viewTransitionOnPositiveCross = 0x7f040880;

  public static final int visibilityMode = 0x7f040881;

  public static final int voiceIcon = 0x7f040882;

  public static final int vpiCirclePageIndicatorStyle = 0x7f040883;

  public static final int vpiIconPageIndicatorStyle = 0x7f040884;

  public static final int vpiLinePageIndicatorStyle = 0x7f040885;

  public static final int vpiTabPageIndicatorStyle = 0x7f040886;

  public static final int vpiTitlePageIndicatorStyle = 0x7f040887;

  public static final int vpiUnderlinePageIndicatorStyle = 0x7f040888;

  public static final int warmth = 0x7f040889;

  public static final int waveDecay = 0x7f04088a;

  public static final int waveOffset = 0x7f04088b;

  public static final int wavePeriod = 0x7f04088c;

  public static final int wavePhase = 0x7f04088d;

  public static final int waveShape = 0x7f04088e;

  public static final int waveVariesBy = 0x7f04088f;

  public static final int week_color = 0x7f040890;

  public static final int week_size = 0x7f040891;

  public static final int week_str = 0x7f040892;

  public static final int wheel_atmospheric = 0x7f040893;

  public static final int wheel_curtain = 0x7f040894;

  public static final int wheel_curtain_color = 0x7f040895;

  public static final int wheel_curved = 0x7f040896;

  public static final int wheel_cyclic = 0x7f040897;

  public static final int wheel_data = 0x7f040898;

  public static final int wheel_font_path = 0x7f040899;

  public static final int wheel_indicator = 0x7f04089a;

  public static final int wheel_indicator_color = 0x7f04089b;

  public static final int wheel_indicator_size = 0x7f04089c;

  public static final int wheel_item_align = 0x7f04089d;

  public static final int wheel_item_space = 0x7f04089e;

  public static final int wheel_item_text_color = 0x7f04089f;

  public static final int wheel_item_text_size = 0x7f0408a0;

  public static final int wheel_maximum_width_text = 0x7f0408a1;

  public static final int wheel_maximum_width_text_position = 0x7f0408a2;

  public static final int wheel_same_width = 0x7f0408a3;

  public static final int wheel_select_item_fillet = 0x7f0408a4;

  public static final int wheel_selected_item_position = 0x7f0408a5;

  public static final int wheel_selected_item_text_color = 0x7f0408a6;

  public static final int wheel_visible_item_count = 0x7f0408a7;

  public static final int wheelview_dividerColor = 0x7f0408a8;

  public static final int wheelview_dividerWidth = 0x7f0408a9;

  public static final int wheelview_gravity = 0x7f0408aa;

  public static final int wheelview_isArc = 0x7f0408ab;

  public static final int wheelview_lineSpacingMultiplier = 0x7f0408ac;

  public static final int wheelview_textColorCenter = 0x7f0408ad;

  public static final int wheelview_textColorOut = 0x7f0408ae;

  public static final int wheelview_textSize = 0x7f0408af;

  public static final int windowActionBar = 0x7f0408b0;

  public static final int windowActionBarOverlay = 0x7f0408b1;

  public static final int windowActionModeOverlay = 0x7f0408b2;

  public static final int windowFixedHeightMajor = 0x7f0408b3;

  public static final int windowFixedHeightMinor = 0x7f0408b4;

  public static final int windowFixedWidthMajor = 0x7f0408b5;

  public static final int windowFixedWidthMinor = 0x7f0408b6;

  public static final int windowMinWidthMajor = 0x7f0408b7;

  public static final int windowMinWidthMinor = 0x7f0408b8;

  public static final int windowNoTitle = 0x7f0408b9;

  public static final int yearSelectedStyle = 0x7f0408ba;

  public static final int yearStyle = 0x7f0408bb;

  public static final int yearTodayStyle = 0x7f0408bc;

  public static final int ytx_type_face = 0x7f0408bd;

  /**
   * zoomEnabled has the highest entry index, 0x08be = 2238. The 16-bit entry field allows indices
   * up to 0xffff.
   */
  public static final int zoomEnabled = 0x7f0408be;

  /**
   * The class only carries static constants, so the private constructor keeps any instance from
   * being created.
   */
  private R$attr() {}
}
