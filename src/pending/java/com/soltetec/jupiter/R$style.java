package com.soltetec.jupiter;

/**
 * Holds the int resource ids of the style resources for this package, one public static final
 * field per style. Every value shares the high 16 bits 0x7F11, and the low 16 bits run from 0x0000
 * to 0x0419. The leading 0x7F byte is the package byte the Android platform gives the app's own
 * resources. Worked from the first field: 0x7F × 2^24 = 2130706432, plus 0x11 × 2^16 = 1114112,
 * gives 2131820544. The class is final and its constructor is private, so it is only a namespace
 * for constants and is never instantiated.
 */
public final class R$style {
  /**
   * These are compile-time constants, so javac copies the literal value into every class that
   * reads them. If a value here changes, any class compiled against the old one keeps the old
   * number until it is recompiled too. Because they are constant expressions, they can also be
   * used as switch case labels and annotation arguments.
   */
  public static final int AFLoadingDialog = 2131820544;
  
  public static final int AFSimpleDialog = 2131820545;
  
  public static final int AbnormalMainTextStyle = 2131820546;
  
  public static final int AbnormalSubTextStyle = 2131820547;
  
  public static final int ActionBar = 2131820548;
  
  public static final int ActionBarIconItem = 2131820549;
  
  public static final int ActionBarItem = 2131820550;
  
  public static final int ActionBarNavItem = 2131820551;
  
  public static final int ActionBarPopup = 2131820552;
  
  public static final int ActionBarPopupItem = 2131820553;
  
  public static final int ActionBarRefresh = 2131820554;
  
  public static final int ActionBarSearchItem = 2131820555;
  
  public static final int ActionBarSearchText = 2131820556;
  
  public static final int ActionBarTabItem = 2131820557;
  
  public static final int ActionBarTextItem = 2131820558;
  
  public static final int ActionBarTheme = 2131820559;
  
  public static final int ActionBarTheme_Dark = 2131820560;
  
  public static final int ActionBarTheme_Light = 2131820561;
  
  public static final int ActionBarTitle = 2131820562;
  
  public static final int AlertDialog_AppCompat = 2131820563;
  
  public static final int AlertDialog_AppCompat_Light = 2131820564;
  
  public static final int AndroidThemeColorAccentYellow = 2131820565;
  
  public static final int Animation_AppCompat_Dialog = 2131820566;
  
  public static final int Animation_AppCompat_DropDownUp = 2131820567;
  
  public static final int Animation_AppCompat_Tooltip = 2131820568;
  
  public static final int Animation_Design_BottomSheetDialog = 2131820569;
  
  public static final int Animation_MaterialComponents_BottomSheetDialog = 2131820570;
  
  public static final int AppCompatTextAutoStyle = 2131820571;
  
  public static final int AppProgressBarStyle = 2131820572;
  
  public static final int AppTheme = 2131820573;
  
  public static final int AutoHotRankItemTextStyle = 2131820574;
  
  public static final int AutoLiveTextStyle = 2131820575;
  
  public static final int Base_AlertDialog_AppCompat = 2131820576;
  
  public static final int Base_AlertDialog_AppCompat_Light = 2131820577;
  
  public static final int Base_Animation_AppCompat_Dialog = 2131820578;
  
  public static final int Base_Animation_AppCompat_DropDownUp = 2131820579;
  
  public static final int Base_Animation_AppCompat_Tooltip = 2131820580;
  
  public static final int Base_CardView = 2131820581;
  
  /**
   * The values here run opposite to the declaration order. This field is 2131820583 (entry 0x27)
   * and the next one is 2131820582 (entry 0x26). The numbering follows a different ordering of the
   * style names than the Java field list does. Never compute an id from a neighbouring field's
   * value plus or minus an offset; read the field you mean.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 2131820583;
  
  public static final int Base_DialogWindowTitle_AppCompat = 2131820582;
  
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131820584;
  
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131820585;
  
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131820586;
  
  public static final int Base_TextAppearance_AppCompat = 2131820587;
  
  public static final int Base_TextAppearance_AppCompat_Body1 = 2131820588;
  
  public static final int Base_TextAppearance_AppCompat_Body2 = 2131820589;
  
  public static final int Base_TextAppearance_AppCompat_Button = 2131820590;
  
  public static final int Base_TextAppearance_AppCompat_Caption = 2131820591;
  
  public static final int Base_TextAppearance_AppCompat_Display1 = 2131820592;
  
  public static final int Base_TextAppearance_AppCompat_Display2 = 2131820593;
  
  public static final int Base_TextAppearance_AppCompat_Display3 = 2131820594;
  
  public static final int Base_TextAppearance_AppCompat_Display4 = 2131820595;
  
  public static final int Base_TextAppearance_AppCompat_Headline = 2131820596;
  
  public static final int Base_TextAppearance_AppCompat_Inverse = 2131820597;
  
  public static final int Base_TextAppearance_AppCompat_Large = 2131820598;
  
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131820599;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820600;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820601;
  
  public static final int Base_TextAppearance_AppCompat_Medium = 2131820602;
  
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131820603;
  
  public static final int Base_TextAppearance_AppCompat_Menu = 2131820604;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult = 2131820605;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131820606;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131820607;
  
  public static final int Base_TextAppearance_AppCompat_Small = 2131820608;
  
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131820609;
  
  public static final int Base_TextAppearance_AppCompat_Subhead = 2131820610;
  
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131820611;
  
  public static final int Base_TextAppearance_AppCompat_Title = 2131820612;
  
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131820613;
  
  public static final int Base_TextAppearance_AppCompat_Tooltip = 2131820614;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820615;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820616;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820617;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820618;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820619;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820620;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820621;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131820622;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820623;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131820624;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131820625;
  
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131820626;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820627;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820628;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820629;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131820630;
  
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820631;
  
  public static final int Base_TextAppearance_MaterialComponents_Badge = 2131820632;
  
  public static final int Base_TextAppearance_MaterialComponents_Button = 2131820633;
  
  public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131820634;
  
  public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131820635;
  
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820636;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820637;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820638;
  
  public static final int Base_Theme_AppCompat = 2131820639;
  
  public static final int Base_Theme_AppCompat_CompactMenu = 2131820640;
  
  public static final int Base_Theme_AppCompat_Dialog = 2131820641;
  
  /**
   * Out of step with its neighbours. DialogWhenLarge is 2131820645, while the three Dialog_*
   * fields declared after it are 2131820642 to 2131820644. Going by value, this entry comes after
   * Dialog_MinWidth, not before Dialog_Alert.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131820645;
  
  public static final int Base_Theme_AppCompat_Dialog_Alert = 2131820642;
  
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131820643;
  
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131820644;
  
  public static final int Base_Theme_AppCompat_Light = 2131820646;
  
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131820647;
  
  public static final int Base_Theme_AppCompat_Light_Dialog = 2131820648;
  
  /**
   * Same pattern as the non-Light group above. Light_DialogWhenLarge is 2131820652, above
   * Light_Dialog_Alert (649), FixedSize (650) and MinWidth (651), which are declared below it.
   */
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131820652;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131820649;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131820650;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131820651;
  
  public static final int Base_Theme_MaterialComponents = 2131820653;
  
  public static final int Base_Theme_MaterialComponents_Bridge = 2131820654;
  
  public static final int Base_Theme_MaterialComponents_CompactMenu = 2131820655;
  
  public static final int Base_Theme_MaterialComponents_Dialog = 2131820656;
  
  /**
   * DialogWhenLarge (2131820661) sits above the Dialog_Alert to Dialog_MinWidth run (657 to 660)
   * declared after it. The same field-order and value-order mismatch appears in every *_Dialog* /
   * *_DialogWhenLarge group in this class.
   */
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131820661;
  
  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131820657;
  
  public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131820658;
  
  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131820659;
  
  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131820660;
  
  public static final int Base_Theme_MaterialComponents_Light = 2131820662;
  
  public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131820663;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131820664;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820665;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131820666;
  
  /**
   * Light_DialogWhenLarge is 2131820671. The four Light_Dialog_* fields below it take 667 to 670,
   * so this id is numerically the last of its group.
   */
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131820671;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131820667;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131820668;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131820669;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131820670;
  
  public static final int Base_Theme_NoActionBar = 2131820672;
  
  public static final int Base_ThemeOverlay_AppCompat = 2131820673;
  
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131820674;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark = 2131820675;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131820676;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131820677;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131820678;
  
  public static final int Base_ThemeOverlay_AppCompat_Light = 2131820679;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131820680;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820681;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131820682;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131820683;
  
  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131820684;
  
  public static final int Base_V14_Theme_MaterialComponents = 2131820685;
  
  public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131820686;
  
  public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131820687;
  
  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131820688;
  
  public static final int Base_V14_Theme_MaterialComponents_Light = 2131820689;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131820690;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820691;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131820692;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131820693;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131820694;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131820695;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820696;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131820697;
  
  public static final int Base_V21_Theme_AppCompat = 2131820698;
  
  public static final int Base_V21_Theme_AppCompat_Dialog = 2131820699;
  
  public static final int Base_V21_Theme_AppCompat_Light = 2131820700;
  
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131820701;
  
  public static final int Base_V21_Theme_MaterialComponents = 2131820702;
  
  public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131820703;
  
  public static final int Base_V21_Theme_MaterialComponents_Light = 2131820704;
  
  public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131820705;
  
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131820706;
  
  public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131820707;
  
  public static final int Base_V22_Theme_AppCompat = 2131820708;
  
  public static final int Base_V22_Theme_AppCompat_Light = 2131820709;
  
  public static final int Base_V23_Theme_AppCompat = 2131820710;
  
  public static final int Base_V23_Theme_AppCompat_Light = 2131820711;
  
  public static final int Base_V26_Theme_AppCompat = 2131820712;
  
  public static final int Base_V26_Theme_AppCompat_Light = 2131820713;
  
  public static final int Base_V26_Widget_AppCompat_Toolbar = 2131820714;
  
  public static final int Base_V28_Theme_AppCompat = 2131820715;
  
  public static final int Base_V28_Theme_AppCompat_Light = 2131820716;
  
  public static final int Base_V7_Theme_AppCompat = 2131820717;
  
  public static final int Base_V7_Theme_AppCompat_Dialog = 2131820718;
  
  public static final int Base_V7_Theme_AppCompat_Light = 2131820719;
  
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131820720;
  
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131820721;
  
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131820722;
  
  public static final int Base_V7_Widget_AppCompat_EditText = 2131820723;
  
  public static final int Base_V7_Widget_AppCompat_Toolbar = 2131820724;
  
  public static final int Base_Widget_AppCompat_ActionBar = 2131820725;
  
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131820726;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131820727;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131820728;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131820729;
  
  public static final int Base_Widget_AppCompat_ActionButton = 2131820730;
  
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131820731;
  
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131820732;
  
  public static final int Base_Widget_AppCompat_ActionMode = 2131820733;
  
  public static final int Base_Widget_AppCompat_ActivityChooserView = 2131820734;
  
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131820735;
  
  public static final int Base_Widget_AppCompat_Button = 2131820736;
  
  /**
   * ButtonBar and ButtonBar_AlertDialog (742, 743) come before the Button_* variants in
   * declaration but after them in value: Borderless starts at 737 and Small ends at 741. After
   * ButtonBar_AlertDialog the values drop back to 737.
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 2131820742;
  
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131820743;
  
  /**
   * The value goes back down here, from 743 on the previous field to 737. Declaration order is not
   * numeric order in this block.
   */
  public static final int Base_Widget_AppCompat_Button_Borderless = 2131820737;
  
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131820738;
  
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820739;
  
  public static final int Base_Widget_AppCompat_Button_Colored = 2131820740;
  
  public static final int Base_Widget_AppCompat_Button_Small = 2131820741;
  
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131820744;
  
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131820745;
  
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131820746;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131820747;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131820748;
  
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131820749;
  
  public static final int Base_Widget_AppCompat_EditText = 2131820750;
  
  public static final int Base_Widget_AppCompat_ImageButton = 2131820751;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar = 2131820752;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131820753;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131820754;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131820755;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820756;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131820757;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131820758;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131820759;
  
  public static final int Base_Widget_AppCompat_ListMenuView = 2131820760;
  
  public static final int Base_Widget_AppCompat_ListPopupWindow = 2131820761;
  
  public static final int Base_Widget_AppCompat_ListView = 2131820762;
  
  public static final int Base_Widget_AppCompat_ListView_DropDown = 2131820763;
  
  public static final int Base_Widget_AppCompat_ListView_Menu = 2131820764;
  
  public static final int Base_Widget_AppCompat_PopupMenu = 2131820765;
  
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131820766;
  
  public static final int Base_Widget_AppCompat_PopupWindow = 2131820767;
  
  public static final int Base_Widget_AppCompat_ProgressBar = 2131820768;
  
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131820769;
  
  public static final int Base_Widget_AppCompat_RatingBar = 2131820770;
  
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131820771;
  
  public static final int Base_Widget_AppCompat_RatingBar_Small = 2131820772;
  
  public static final int Base_Widget_AppCompat_SearchView = 2131820773;
  
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131820774;
  
  public static final int Base_Widget_AppCompat_SeekBar = 2131820775;
  
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131820776;
  
  public static final int Base_Widget_AppCompat_Spinner = 2131820777;
  
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131820778;
  
  public static final int Base_Widget_AppCompat_TextView = 2131820779;
  
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131820780;
  
  public static final int Base_Widget_AppCompat_Toolbar = 2131820781;
  
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131820782;
  
  public static final int Base_Widget_Design_TabLayout = 2131820783;
  
  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131820784;
  
  public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131820785;
  
  public static final int Base_Widget_MaterialComponents_Chip = 2131820786;
  
  public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2131820787;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu = 2131820788;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131820789;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131820790;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131820791;
  
  public static final int Base_Widget_MaterialComponents_Slider = 2131820792;
  
  public static final int Base_Widget_MaterialComponents_Snackbar = 2131820793;
  
  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131820794;
  
  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131820795;
  
  public static final int Base_Widget_MaterialComponents_TextView = 2131820796;
  
  public static final int BaseActivityNoAnimation = 2131820797;
  
  /**
   * The three BaseBottomSheetDialog* names below differ only slightly, yet they hold three
   * distinct ids: 798, 799 and 800. Choosing the wrong one still compiles, so check the exact name
   * against the style in use.
   */
  public static final int BaseBottomSheetDialogStytle = 2131820798;
  
  public static final int BaseBottomSheetDialogWithBackgroundColorStyle = 2131820799;
  
  public static final int BaseBottomSheetDialogWithBackgroundColorStytle = 2131820800;
  
  public static final int BaseDialog = 2131820801;
  
  public static final int BaseDialogActivityCancelableTheme = 2131820802;
  
  public static final int BaseOptionalHeadStyle = 2131820803;
  
  public static final int BasePlateTextStyle = 2131820804;
  
  /**
   * Numbering jumps from BasePlateTextStyle's 2131820804 to 2131820806 here. The missing
   * 2131820805 belongs to Base_Translucent, which is declared further down.
   */
  public static final int BkCommonDividerHorizontal = 2131820806;
  
  public static final int BkCommonSubTextStyle = 2131820807;
  
  public static final int BkhotRankTitleStyle = 2131820808;
  
  public static final int BottomDialog = 2131820809;
  
  public static final int BottomDialogAnimation = 2131820810;
  
  public static final int BottomDialogAnimationWithLeftEnter = 2131820811;
  
  public static final int BottomDialogExitAnimation = 2131820812;
  
  public static final int BottomEnterDialogAnimation = 2131820813;
  
  public static final int BottomFullDialogStyle = 2131820814;
  
  public static final int BottomInBottomOut = 2131820815;
  
  public static final int BottomInOutAnimation = 2131820816;
  
  public static final int BottomTextViewStyle = 2131820817;
  
  public static final int BubbleBottomViewStyle = 2131820818;
  
  /**
   * Declared between BubbleBottomViewStyle (818) and CalendarAnimation (819), but its value
   * 2131820805 (entry 0x105, 2131820805 − 2131820544 = 261) falls between BasePlateTextStyle (804)
   * and BkCommonDividerHorizontal (806). Its place in the field list says nothing about its place
   * in the numbering.
   */
  public static final int Base_Translucent = 2131820805;
  
  public static final int CalendarAnimation = 2131820819;
  
  public static final int CardView = 2131820820;
  
  public static final int CardView_Dark = 2131820821;
  
  public static final int CardView_Light = 2131820822;
  
  public static final int ChartBottomDialogAnimation = 2131820823;
  
  public static final int ChartLoginDialog = 2131820824;
  
  public static final int ChartUIDialog = 2131820825;
  
  public static final int ChartUIDialogAnimation = 2131820826;
  
  public static final int ChipBaseItem = 2131820827;
  
  public static final int ChipEndItem = 2131820828;
  
  public static final int ChipListItem = 2131820829;
  
  public static final int ChipStartItem = 2131820830;
  
  public static final int ChipTitleEndItem = 2131820831;
  
  public static final int ChipTitleSortItem = 2131820832;
  
  public static final int ChipTitleStartItem = 2131820833;
  
  public static final int CommonAppTheme = 2131820834;
  
  public static final int CommonBlockLoadingContentStyle = 2131820835;
  
  public static final int CommonBlockLoadingStyle = 2131820836;
  
  public static final int CommonBlockTitleStyle = 2131820837;
  
  public static final int CommonBtnStyle = 2131820838;
  
  public static final int CommonContentTextStyle = 2131820839;
  
  public static final int CommonDialogLeftBtnStyle = 2131820840;
  
  public static final int CommonDialogRightBtnStyle = 2131820841;
  
  public static final int CommonDividerHorizontal = 2131820842;
  
  public static final int CommonDividerHorizontalMargin = 2131820843;
  
  public static final int CommonDividerHorizontalSix = 2131820844;
  
  public static final int CommonDividerLine = 2131820845;
  
  public static final int CommonDividerMain = 2131820846;
  
  public static final int CommonDividerMinor = 2131820847;
  
  public static final int CommonHeadTextStyle = 2131820848;
  
  public static final int CommonLightDialogActivityTheme = 2131820849;
  
  public static final int CommonLightTheme = 2131820850;
  
  public static final int CommonLightThemeDialog = 2131820851;
  
  public static final int CommonQuoteDividerSix = 2131820852;
  
  public static final int CommonSubSmallTextStyle = 2131820853;
  
  public static final int CommonSubTextStyle = 2131820854;
  
  public static final int CommonTabStyle = 2131820855;
  
  public static final int CommonTabTitle = 2131820856;
  
  public static final int CommonTabViewPagerDivider = 2131820857;
  
  public static final int CommonTextStyle = 2131820858;
  
  public static final int CommonTitleBarStyle = 2131820859;
  
  public static final int CommonTitleBarStyleLight = 2131820860;
  
  public static final int CommonTitleBarStyleMedium = 2131820861;
  
  public static final int CommonTitleTextStyle = 2131820862;
  
  public static final int Common_Alert_Dialog = 2131820863;
  
  public static final int Common_Dialog_Button = 2131820864;
  
  public static final int Common_Dialog_Content = 2131820865;
  
  public static final int Common_Dialog_Title = 2131820866;
  
  public static final int Common_ListView = 2131820867;
  
  public static final int Common_TextView_Content = 2131820868;
  
  public static final int Common_TextView_Hint = 2131820869;
  
  public static final int Common_TextView_Label = 2131820870;
  
  public static final int Common_TextView_Special = 2131820871;
  
  public static final int Common_TextView_Title = 2131820872;
  
  public static final int Common_Text_12_999 = 2131820873;
  
  public static final int Common_Text_title = 2131820874;
  
  public static final int CustomBottomSheetStyle = 2131820875;
  
  public static final int CustomDialogTheme = 2131820876;
  
  public static final int CustomLoadingDialog = 2131820877;
  
  public static final int CustomTabTextAppearance = 2131820878;
  
  public static final int DefaultTextViewStyle = 2131820879;
  
  public static final int DiagnosisTheme = 2131820880;
  
  public static final int DialogActivityTheme = 2131820881;
  
  public static final int DialogActivityThemeWithCanceled = 2131820882;
  
  public static final int DialogFragment_Common = 2131820883;
  
  public static final int DialogFragment_Fullscreen = 2131820884;
  
  public static final int DialogFullScreen = 2131820885;
  
  public static final int DialogScaleAnimation = 2131820886;
  
  public static final int DragonTigerIntroduceContent = 2131820887;
  
  public static final int DragonTigerIntroduceTitle = 2131820888;
  
  public static final int EmptyTheme = 2131820889;
  
  public static final int ExoMediaButton = 2131820890;
  
  public static final int ExoMediaButton_FastForward = 2131820891;
  
  public static final int ExoMediaButton_Next = 2131820892;
  
  public static final int ExoMediaButton_Pause = 2131820893;
  
  public static final int ExoMediaButton_Play = 2131820894;
  
  public static final int ExoMediaButton_Previous = 2131820895;
  
  public static final int ExoMediaButton_Rewind = 2131820896;
  
  public static final int ExoMediaButton_Shuffle = 2131820897;
  
  public static final int FullScreenDialogTheme = 2131820898;
  
  public static final int FundHotRankItemStyle = 2131820899;
  
  public static final int FundHotRankTitleStyle = 2131820900;
  
  public static final int FundQuoteFundBarText = 2131820901;
  
  public static final int FundResultStockTextStyle = 2131820902;
  
  public static final int Fund_TextView_Hint = 2131820903;
  
  public static final int Fund_TextView_Label = 2131820904;
  
  public static final int Fund_TextView_Special = 2131820905;
  
  public static final int GoldStockDialog = 2131820906;
  
  public static final int HistoryListIndustryInvolved = 2131820907;
  
  public static final int HomeLiveDialogAnimation = 2131820908;
  
  public static final int JfBottomEnterDialogAnimation = 2131820909;
  
  public static final int JfCommonBottomDialog = 2131820910;
  
  public static final int JfCommonDividerHorizontal = 2131820911;
  
  public static final int JfCommonDividerHorizontalMargin = 2131820912;
  
  public static final int JfCommonDividerHorizontalSix = 2131820913;
  
  public static final int JfCommonQuoteIntroTitleText = 2131820914;
  
  public static final int JfCommonSubSmallTextStyle = 2131820915;
  
  public static final int JfCommonSubTextStyle = 2131820916;
  
  public static final int JfCommonSubTextStyle2 = 2131820917;
  
  public static final int JfCommonTextStyle = 2131820918;
  
  public static final int JfFinanceRcTextStyle = 2131820919;
  
  public static final int JffinancialListTitle = 2131820920;
  
  public static final int JustTransTheme = 2131820921;
  
  public static final int LibBottomDialogAnimation = 2131820922;
  
  public static final int LibCalendarAnimation = 2131820923;
  
  public static final int LiveAppTheme = 2131820924;
  
  public static final int LiveRoomCommonDivider = 2131820925;
  
  public static final int LoadingDialog = 2131820926;
  
  public static final int LoginDialog = 2131820927;
  
  public static final int LoginDialogAnimation = 2131820928;
  
  public static final int Lv2EntrustDetailDialog = 2131820929;
  
  public static final int Lv2EntrustDetailDialogAnimation = 2131820930;
  
  public static final int MarginFinanceKeyTextStyle = 2131820931;
  
  public static final int MarginFinanceTextStyle = 2131820932;
  
  public static final int MarketStockCommonTextStyle = 2131820933;
  
  public static final int MarketStockHeaderTextStyle = 2131820934;
  
  public static final int MarketStockItemLoadingTextStyle = 2131820935;
  
  public static final int MarketStockItemTextStyle = 2131820936;
  
  public static final int MaterialAlertDialog_MaterialComponents = 2131820937;
  
  public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131820938;
  
  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131820939;
  
  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131820940;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131820941;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131820942;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131820943;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131820944;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131820945;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131820946;
  
  public static final int MeItemCardStyle = 2131820947;
  
  public static final int MeItemStyle = 2131820948;
  
  public static final int MetaAppTheme = 2131820949;
  
  public static final int MetaBriefTextStyle = 2131820950;
  
  public static final int MetaBriefTextValueStyle = 2131820951;
  
  public static final int MetaDialogActivityTheme = 2131820952;
  
  public static final int MetaFullScreenTransparentTheme = 2131820953;
  
  public static final int MsgTitleStyle = 2131820954;
  
  public static final int MultiStockTitleStyle = 2131820955;
  
  public static final int NewLv2EntrustDetailDialog = 2131820956;
  
  public static final int OnePxActivityStyle = 2131820957;
  
  public static final int OptionalDialogAnimation = 2131820958;
  
  public static final int OptionalTextStyle = 2131820959;
  
  public static final int PatternHistoryTvStyle = 2131820960;
  
  public static final int PatternOneYearStyle = 2131820961;
  
  public static final int PatternOneYearStyleBlack = 2131820962;
  
  public static final int PatternOneYearStyleGray = 2131820963;
  
  public static final int PatternOneYearStyleRed = 2131820964;
  
  public static final int PatternPeriodSelectStyle = 2131820965;
  
  public static final int PatternPeriodStyle = 2131820966;
  
  public static final int Picture_Theme_AlertDialog = 2131820967;
  
  public static final int Picture_Theme_Dialog = 2131820968;
  
  public static final int Picture_Theme_Dialog_AudioStyle = 2131820969;
  
  public static final int Picture_Theme_Translucent = 2131820970;
  
  public static final int PictureThemeDialogFragmentAnim = 2131820971;
  
  public static final int PictureThemeDialogWindowStyle = 2131820972;
  
  public static final int PictureThemeWindowStyle = 2131820973;
  
  public static final int PkPopAnim = 2131820974;
  
  public static final int PlateConceptTextContent = 2131820975;
  
  public static final int PlateConceptTextTitle = 2131820976;
  
  public static final int PlateListItemShortStyle = 2131820977;
  
  public static final int PlateListItemTextStyle = 2131820978;
  
  public static final int PlateListItemTimeStyle = 2131820979;
  
  public static final int PlateListShortStyle = 2131820980;
  
  public static final int PlateListTitleTextStyle = 2131820981;
  
  public static final int PlateMainLisItemStyle = 2131820982;
  
  public static final int PlateMainListHeaderStyle = 2131820983;
  
  public static final int Platform_AppCompat = 2131820984;
  
  public static final int Platform_AppCompat_Light = 2131820985;
  
  public static final int Platform_MaterialComponents = 2131820986;
  
  public static final int Platform_MaterialComponents_Dialog = 2131820987;
  
  public static final int Platform_MaterialComponents_Light = 2131820988;
  
  public static final int Platform_MaterialComponents_Light_Dialog = 2131820989;
  
  public static final int Platform_ThemeOverlay_AppCompat = 2131820990;
  
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131820991;
  
  public static final int Platform_ThemeOverlay_AppCompat_Light = 2131820992;
  
  public static final int Platform_V21_AppCompat = 2131820993;
  
  public static final int Platform_V21_AppCompat_Light = 2131820994;
  
  public static final int Platform_V25_AppCompat = 2131820995;
  
  public static final int Platform_V25_AppCompat_Light = 2131820996;
  
  public static final int Platform_Widget_AppCompat_Spinner = 2131820997;
  
  public static final int PopupAnimation = 2131820998;
  
  public static final int ProfitItemText = 2131820999;
  
  public static final int ProfitTitleText = 2131821000;
  
  public static final int PushFromRightDialogAnimation = 2131821001;
  
  public static final int QuoteAbnormalItemTextStyle = 2131821002;
  
  public static final int QuoteBottomInOutAnimation = 2131821003;
  
  public static final int QuoteFundBarText = 2131821004;
  
  public static final int QuoteHsIndexStyle = 2131821005;
  
  public static final int QuoteIntroTitleText = 2131821006;
  
  public static final int QuoteTitleStyle = 2131821007;
  
  public static final int RadiobuttonStyle = 2131821008;
  
  public static final int RateItemText = 2131821009;
  
  public static final int RateTitleText = 2131821010;
  
  public static final int ReportIntroTitleText = 2131821011;
  
  public static final int RightDialogAnimation = 2131821012;
  
  public static final int RightInRightOut = 2131821013;
  
  public static final int RightLeftAnimation = 2131821014;
  
  public static final int RiskTips = 2131821015;
  
  public static final int RiskTitleText = 2131821016;
  
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131821017;
  
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131821018;
  
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131821019;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131821020;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131821021;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131821022;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131821023;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131821024;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131821025;
  
  /**
   * SearchView_MagIcon is 2131821031, the highest of the RtlOverlay ids. The five Search_DropDown*
   * fields declared after it take 1026 to 1030.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131821031;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131821026;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131821027;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131821028;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131821029;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131821030;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131821032;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131821033;
  
  public static final int ScaleDialog = 2131821034;
  
  public static final int Scankit_OnClick = 2131821035;
  
  public static final int SectorChartLineTypeBtnStyle = 2131821036;
  
  public static final int SettingItemStyle = 2131821037;
  
  public static final int SettingTextSizeDialog = 2131821038;
  
  public static final int ShadowWhiteGradientStyle = 2131821039;
  
  public static final int ShapeAppearance_MaterialComponents = 2131821040;
  
  public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131821041;
  
  public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131821042;
  
  public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131821043;
  
  public static final int ShapeAppearance_MaterialComponents_Test = 2131821044;
  
  public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131821045;
  
  public static final int ShapeAppearanceOverlay = 2131821046;
  
  public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131821047;
  
  public static final int ShapeAppearanceOverlay_BottomRightCut = 2131821048;
  
  public static final int ShapeAppearanceOverlay_Cut = 2131821049;
  
  public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131821050;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131821051;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131821052;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131821053;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131821054;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131821055;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131821056;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131821057;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131821058;
  
  public static final int ShapeAppearanceOverlay_TopLeftCut = 2131821059;
  
  public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131821060;
  
  public static final int ShareDialog = 2131821061;
  
  public static final int ShareDialogBg = 2131821062;
  
  public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131821063;
  
  public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131821064;
  
  public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131821065;
  
  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131821066;
  
  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131821067;
  
  public static final int TestStyleWithLineHeight = 2131821068;
  
  public static final int TestStyleWithLineHeightAppearance = 2131821069;
  
  public static final int TestStyleWithThemeLineHeightAttribute = 2131821070;
  
  public static final int TestStyleWithoutLineHeight = 2131821071;
  
  public static final int TestThemeWithLineHeight = 2131821072;
  
  public static final int TestThemeWithLineHeightDisabled = 2131821073;
  
  public static final int TextAppearance_AppCompat = 2131821074;
  
  public static final int TextAppearance_AppCompat_Body1 = 2131821075;
  
  public static final int TextAppearance_AppCompat_Body2 = 2131821076;
  
  public static final int TextAppearance_AppCompat_Button = 2131821077;
  
  public static final int TextAppearance_AppCompat_Caption = 2131821078;
  
  public static final int TextAppearance_AppCompat_Display1 = 2131821079;
  
  public static final int TextAppearance_AppCompat_Display2 = 2131821080;
  
  public static final int TextAppearance_AppCompat_Display3 = 2131821081;
  
  public static final int TextAppearance_AppCompat_Display4 = 2131821082;
  
  public static final int TextAppearance_AppCompat_Headline = 2131821083;
  
  public static final int TextAppearance_AppCompat_Inverse = 2131821084;
  
  public static final int TextAppearance_AppCompat_Large = 2131821085;
  
  public static final int TextAppearance_AppCompat_Large_Inverse = 2131821086;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131821087;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131821088;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131821089;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131821090;
  
  public static final int TextAppearance_AppCompat_Medium = 2131821091;
  
  public static final int TextAppearance_AppCompat_Medium_Inverse = 2131821092;
  
  public static final int TextAppearance_AppCompat_Menu = 2131821093;
  
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131821094;
  
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131821095;
  
  public static final int TextAppearance_AppCompat_Small = 2131821096;
  
  public static final int TextAppearance_AppCompat_Small_Inverse = 2131821097;
  
  public static final int TextAppearance_AppCompat_Subhead = 2131821098;
  
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131821099;
  
  public static final int TextAppearance_AppCompat_Title = 2131821100;
  
  public static final int TextAppearance_AppCompat_Title_Inverse = 2131821101;
  
  public static final int TextAppearance_AppCompat_Tooltip = 2131821102;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131821103;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131821104;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131821105;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131821106;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131821107;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131821108;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131821109;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131821110;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131821111;
  
  public static final int TextAppearance_AppCompat_Widget_Button = 2131821112;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131821113;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131821114;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131821115;
  
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131821116;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131821117;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131821118;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131821119;
  
  public static final int TextAppearance_AppCompat_Widget_Switch = 2131821120;
  
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131821121;
  
  public static final int TextAppearance_Compat_Notification = 2131821122;
  
  public static final int TextAppearance_Compat_Notification_Info = 2131821123;
  
  public static final int TextAppearance_Compat_Notification_Info_Media = 2131821124;
  
  public static final int TextAppearance_Compat_Notification_Line2 = 2131821125;
  
  public static final int TextAppearance_Compat_Notification_Line2_Media = 2131821126;
  
  public static final int TextAppearance_Compat_Notification_Media = 2131821127;
  
  public static final int TextAppearance_Compat_Notification_Time = 2131821128;
  
  public static final int TextAppearance_Compat_Notification_Time_Media = 2131821129;
  
  public static final int TextAppearance_Compat_Notification_Title = 2131821130;
  
  public static final int TextAppearance_Compat_Notification_Title_Media = 2131821131;
  
  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131821132;
  
  public static final int TextAppearance_Design_Counter = 2131821133;
  
  public static final int TextAppearance_Design_Counter_Overflow = 2131821134;
  
  public static final int TextAppearance_Design_Error = 2131821135;
  
  public static final int TextAppearance_Design_HelperText = 2131821136;
  
  public static final int TextAppearance_Design_Hint = 2131821137;
  
  public static final int TextAppearance_Design_Placeholder = 2131821138;
  
  public static final int TextAppearance_Design_Prefix = 2131821139;
  
  public static final int TextAppearance_Design_Snackbar_Message = 2131821140;
  
  public static final int TextAppearance_Design_Suffix = 2131821141;
  
  public static final int TextAppearance_Design_Tab = 2131821142;
  
  public static final int TextAppearance_MaterialComponents_Badge = 2131821143;
  
  public static final int TextAppearance_MaterialComponents_Body1 = 2131821144;
  
  public static final int TextAppearance_MaterialComponents_Body2 = 2131821145;
  
  public static final int TextAppearance_MaterialComponents_Button = 2131821146;
  
  public static final int TextAppearance_MaterialComponents_Caption = 2131821147;
  
  public static final int TextAppearance_MaterialComponents_Chip = 2131821148;
  
  public static final int TextAppearance_MaterialComponents_Headline1 = 2131821149;
  
  public static final int TextAppearance_MaterialComponents_Headline2 = 2131821150;
  
  public static final int TextAppearance_MaterialComponents_Headline3 = 2131821151;
  
  public static final int TextAppearance_MaterialComponents_Headline4 = 2131821152;
  
  public static final int TextAppearance_MaterialComponents_Headline5 = 2131821153;
  
  public static final int TextAppearance_MaterialComponents_Headline6 = 2131821154;
  
  public static final int TextAppearance_MaterialComponents_Overline = 2131821155;
  
  public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131821156;
  
  public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131821157;
  
  public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2131821158;
  
  public static final int TextAppearance_MaterialComponents_Tooltip = 2131821159;
  
  public static final int TextAppearance_TabPageIndicator = 2131821160;
  
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131821161;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131821162;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131821163;
  
  public static final int TextChooseImageDialogStyle = 2131821164;
  
  public static final int Theme_ActivityDialogStyle = 2131821165;
  
  public static final int Theme_AppCompat = 2131821166;
  
  public static final int Theme_AppCompat_CompactMenu = 2131821167;
  
  public static final int Theme_AppCompat_DayNight = 2131821168;
  
  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131821169;
  
  public static final int Theme_AppCompat_DayNight_Dialog = 2131821170;
  
  /**
   * DayNight_DialogWhenLarge (2131821173) precedes DayNight_Dialog_Alert (1171) and
   * DayNight_Dialog_MinWidth (1172) in declaration but follows them in value.
   */
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131821173;
  
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131821171;
  
  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131821172;
  
  public static final int Theme_AppCompat_DayNight_NoActionBar = 2131821174;
  
  public static final int Theme_AppCompat_Dialog = 2131821175;
  
  /**
   * Theme_AppCompat_DialogWhenLarge is 2131821178. Dialog_Alert (1176) and Dialog_MinWidth (1177)
   * are declared below it with lower values.
   */
  public static final int Theme_AppCompat_DialogWhenLarge = 2131821178;
  
  public static final int Theme_AppCompat_Dialog_Alert = 2131821176;
  
  public static final int Theme_AppCompat_Dialog_MinWidth = 2131821177;
  
  public static final int Theme_AppCompat_Empty = 2131821179;
  
  public static final int Theme_AppCompat_Light = 2131821180;
  
  public static final int Theme_AppCompat_Light_DarkActionBar = 2131821181;
  
  public static final int Theme_AppCompat_Light_Dialog = 2131821182;
  
  /**
   * Light_DialogWhenLarge (2131821185) is numbered after Light_Dialog_Alert (1183) and
   * Light_Dialog_MinWidth (1184), although it is declared before them.
   */
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131821185;
  
  public static final int Theme_AppCompat_Light_Dialog_Alert = 2131821183;
  
  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131821184;
  
  public static final int Theme_AppCompat_Light_NoActionBar = 2131821186;
  
  public static final int Theme_AppCompat_NoActionBar = 2131821187;
  
  public static final int Theme_Common = 2131821188;
  
  public static final int Theme_Design = 2131821189;
  
  public static final int Theme_Design_BottomSheetDialog = 2131821190;
  
  public static final int Theme_Design_Light = 2131821191;
  
  public static final int Theme_Design_Light_BottomSheetDialog = 2131821192;
  
  public static final int Theme_Design_Light_NoActionBar = 2131821193;
  
  public static final int Theme_Design_NoActionBar = 2131821194;
  
  public static final int Theme_Jupiter = 2131821195;
  
  public static final int Theme_MaterialComponents = 2131821196;
  
  public static final int Theme_MaterialComponents_BottomSheetDialog = 2131821197;
  
  public static final int Theme_MaterialComponents_Bridge = 2131821198;
  
  public static final int Theme_MaterialComponents_CompactMenu = 2131821199;
  
  public static final int Theme_MaterialComponents_DayNight = 2131821200;
  
  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131821201;
  
  public static final int Theme_MaterialComponents_DayNight_Bridge = 2131821202;
  
  public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131821203;
  
  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131821204;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog = 2131821205;
  
  /**
   * DayNight_DialogWhenLarge takes 2131821213, after the whole DayNight_Dialog_* run (1206 to
   * 1212) declared below it. DayNight_NoActionBar then continues at 1214.
   */
  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131821213;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131821206;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131821207;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131821208;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131821209;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131821210;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131821211;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131821212;
  
  public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131821214;
  
  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131821215;
  
  public static final int Theme_MaterialComponents_Dialog = 2131821216;
  
  /**
   * DialogWhenLarge is 2131821224. Dialog_Alert through Dialog_MinWidth_Bridge (1217 to 1223) are
   * declared after it with lower ids.
   */
  public static final int Theme_MaterialComponents_DialogWhenLarge = 2131821224;
  
  public static final int Theme_MaterialComponents_Dialog_Alert = 2131821217;
  
  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131821218;
  
  public static final int Theme_MaterialComponents_Dialog_Bridge = 2131821219;
  
  public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131821220;
  
  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131821221;
  
  public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131821222;
  
  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131821223;
  
  public static final int Theme_MaterialComponents_Light = 2131821225;
  
  public static final int Theme_MaterialComponents_Light_BarSize = 2131821226;
  
  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131821227;
  
  public static final int Theme_MaterialComponents_Light_Bridge = 2131821228;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131821229;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131821230;
  
  public static final int Theme_MaterialComponents_Light_Dialog = 2131821231;
  
  /**
   * Light_DialogWhenLarge is 2131821239. The Light_Dialog_* fields after it hold 1232 to 1238, and
   * Light_LargeTouch resumes at 1240.
   */
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131821239;
  
  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131821232;
  
  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131821233;
  
  public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131821234;
  
  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131821235;
  
  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131821236;
  
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131821237;
  
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131821238;
  
  public static final int Theme_MaterialComponents_Light_LargeTouch = 2131821240;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar = 2131821241;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131821242;
  
  public static final int Theme_MaterialComponents_NoActionBar = 2131821243;
  
  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131821244;
  
  public static final int Theme_PageIndicatorDefaults = 2131821245;
  
  public static final int Theme_Splash = 2131821246;
  
  public static final int Theme_WhiteJupiter = 2131821247;
  
  public static final int ThemeOverlay_AppCompat = 2131821248;
  
  public static final int ThemeOverlay_AppCompat_ActionBar = 2131821249;
  
  public static final int ThemeOverlay_AppCompat_Dark = 2131821250;
  
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131821251;
  
  public static final int ThemeOverlay_AppCompat_DayNight = 2131821252;
  
  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131821253;
  
  public static final int ThemeOverlay_AppCompat_Dialog = 2131821254;
  
  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131821255;
  
  public static final int ThemeOverlay_AppCompat_Light = 2131821256;
  
  public static final int ThemeOverlay_Design_TextInputEditText = 2131821257;
  
  public static final int ThemeOverlay_MaterialComponents = 2131821258;
  
  public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131821259;
  
  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131821260;
  
  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131821261;
  
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131821262;
  
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131821263;
  
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131821264;
  
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131821265;
  
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131821266;
  
  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131821267;
  
  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131821268;
  
  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131821269;
  
  public static final int ThemeOverlay_MaterialComponents_Dark = 2131821270;
  
  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131821271;
  
  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131821272;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog = 2131821273;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131821274;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131821275;
  
  public static final int ThemeOverlay_MaterialComponents_Light = 2131821276;
  
  public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131821277;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131821278;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131821279;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131821280;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131821281;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131821282;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131821283;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131821284;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131821285;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131821286;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131821287;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131821288;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131821289;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131821290;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131821291;
  
  public static final int ThemeOverlay_MaterialComponents_TimePicker = 2131821292;
  
  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2131821293;
  
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131821294;
  
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131821295;
  
  public static final int ThemeOverlayColorAccentRed = 2131821296;
  
  public static final int TitleBarStyle = 2131821297;
  
  public static final int TopDialogAnimation = 2131821298;
  
  public static final int TransactionTypeTextStyle = 2131821299;
  
  public static final int UIBaseDialog = 2131821300;
  
  public static final int UIBaseDialogAnimation = 2131821301;
  
  public static final int UICommonTabStyle = 2131821302;
  
  public static final int UpdateActivityTheme = 2131821303;
  
  public static final int VaQuoteFundBarText = 2131821304;
  
  /**
   * This bare field is its own id, 2131821305. Sharing a name prefix with the Widget_* fields
   * below gives no relation between their values beyond the numbering shown.
   */
  public static final int Widget = 2131821305;
  
  public static final int Widget_AppCompat_ActionBar = 2131821306;
  
  public static final int Widget_AppCompat_ActionBar_Solid = 2131821307;
  
  public static final int Widget_AppCompat_ActionBar_TabBar = 2131821308;
  
  public static final int Widget_AppCompat_ActionBar_TabText = 2131821309;
  
  public static final int Widget_AppCompat_ActionBar_TabView = 2131821310;
  
  public static final int Widget_AppCompat_ActionButton = 2131821311;
  
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131821312;
  
  public static final int Widget_AppCompat_ActionButton_Overflow = 2131821313;
  
  public static final int Widget_AppCompat_ActionMode = 2131821314;
  
  public static final int Widget_AppCompat_ActivityChooserView = 2131821315;
  
  public static final int Widget_AppCompat_AutoCompleteTextView = 2131821316;
  
  public static final int Widget_AppCompat_Button = 2131821317;
  
  /**
   * ButtonBar (1323) and ButtonBar_AlertDialog (1324) are declared ahead of the Button_* variants,
   * but their values follow Button_Small (1322). The next field drops back to 1318.
   */
  public static final int Widget_AppCompat_ButtonBar = 2131821323;
  
  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131821324;
  
  /**
   * The value falls back here from 1324 to 2131821318. This block is not ascending in declaration
   * order.
   */
  public static final int Widget_AppCompat_Button_Borderless = 2131821318;
  
  public static final int Widget_AppCompat_Button_Borderless_Colored = 2131821319;
  
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131821320;
  
  public static final int Widget_AppCompat_Button_Colored = 2131821321;
  
  public static final int Widget_AppCompat_Button_Small = 2131821322;
  
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131821325;
  
  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131821326;
  
  public static final int Widget_AppCompat_CompoundButton_Switch = 2131821327;
  
  public static final int Widget_AppCompat_DrawerArrowToggle = 2131821328;
  
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131821329;
  
  public static final int Widget_AppCompat_EditText = 2131821330;
  
  public static final int Widget_AppCompat_ImageButton = 2131821331;
  
  public static final int Widget_AppCompat_Light_ActionBar = 2131821332;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131821333;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131821334;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131821335;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131821336;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131821337;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131821338;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131821339;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131821340;
  
  public static final int Widget_AppCompat_Light_ActionButton = 2131821341;
  
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131821342;
  
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131821343;
  
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131821344;
  
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131821345;
  
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131821346;
  
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131821347;
  
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131821348;
  
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131821349;
  
  public static final int Widget_AppCompat_Light_PopupMenu = 2131821350;
  
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131821351;
  
  public static final int Widget_AppCompat_Light_SearchView = 2131821352;
  
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131821353;
  
  public static final int Widget_AppCompat_ListMenuView = 2131821354;
  
  public static final int Widget_AppCompat_ListPopupWindow = 2131821355;
  
  public static final int Widget_AppCompat_ListView = 2131821356;
  
  public static final int Widget_AppCompat_ListView_DropDown = 2131821357;
  
  public static final int Widget_AppCompat_ListView_Menu = 2131821358;
  
  public static final int Widget_AppCompat_PopupMenu = 2131821359;
  
  public static final int Widget_AppCompat_PopupMenu_Overflow = 2131821360;
  
  public static final int Widget_AppCompat_PopupWindow = 2131821361;
  
  public static final int Widget_AppCompat_ProgressBar = 2131821362;
  
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131821363;
  
  public static final int Widget_AppCompat_RatingBar = 2131821364;
  
  public static final int Widget_AppCompat_RatingBar_Indicator = 2131821365;
  
  public static final int Widget_AppCompat_RatingBar_Small = 2131821366;
  
  public static final int Widget_AppCompat_SearchView = 2131821367;
  
  public static final int Widget_AppCompat_SearchView_ActionBar = 2131821368;
  
  public static final int Widget_AppCompat_SeekBar = 2131821369;
  
  public static final int Widget_AppCompat_SeekBar_Discrete = 2131821370;
  
  public static final int Widget_AppCompat_Spinner = 2131821371;
  
  public static final int Widget_AppCompat_Spinner_DropDown = 2131821372;
  
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131821373;
  
  public static final int Widget_AppCompat_Spinner_Underlined = 2131821374;
  
  public static final int Widget_AppCompat_TextView = 2131821375;
  
  public static final int Widget_AppCompat_TextView_SpinnerItem = 2131821376;
  
  public static final int Widget_AppCompat_Toolbar = 2131821377;
  
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131821378;
  
  public static final int Widget_Compat_NotificationActionContainer = 2131821379;
  
  public static final int Widget_Compat_NotificationActionText = 2131821380;
  
  public static final int Widget_Design_AppBarLayout = 2131821381;
  
  public static final int Widget_Design_BottomNavigationView = 2131821382;
  
  public static final int Widget_Design_BottomSheet_Modal = 2131821383;
  
  public static final int Widget_Design_CollapsingToolbar = 2131821384;
  
  public static final int Widget_Design_FloatingActionButton = 2131821385;
  
  public static final int Widget_Design_NavigationView = 2131821386;
  
  public static final int Widget_Design_ScrimInsetsFrameLayout = 2131821387;
  
  public static final int Widget_Design_Snackbar = 2131821388;
  
  public static final int Widget_Design_TabLayout = 2131821389;
  
  public static final int Widget_Design_TextInputEditText = 2131821390;
  
  public static final int Widget_Design_TextInputLayout = 2131821391;
  
  public static final int Widget_IconPageIndicator = 2131821392;
  
  public static final int Widget_MaterialComponents_ActionBar_Primary = 2131821393;
  
  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131821394;
  
  public static final int Widget_MaterialComponents_ActionBar_Solid = 2131821395;
  
  public static final int Widget_MaterialComponents_ActionBar_Surface = 2131821396;
  
  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131821397;
  
  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131821398;
  
  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131821399;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131821400;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131821401;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131821402;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131821403;
  
  public static final int Widget_MaterialComponents_Badge = 2131821404;
  
  public static final int Widget_MaterialComponents_BottomAppBar = 2131821405;
  
  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131821406;
  
  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131821407;
  
  public static final int Widget_MaterialComponents_BottomNavigationView = 2131821408;
  
  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131821409;
  
  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131821410;
  
  public static final int Widget_MaterialComponents_BottomSheet = 2131821411;
  
  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131821412;
  
  public static final int Widget_MaterialComponents_Button = 2131821413;
  
  public static final int Widget_MaterialComponents_Button_Icon = 2131821414;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131821415;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131821416;
  
  public static final int Widget_MaterialComponents_Button_TextButton = 2131821417;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131821418;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131821419;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131821420;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131821421;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131821422;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131821423;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131821424;
  
  public static final int Widget_MaterialComponents_CardView = 2131821425;
  
  public static final int Widget_MaterialComponents_CheckedTextView = 2131821426;
  
  public static final int Widget_MaterialComponents_Chip_Action = 2131821427;
  
  public static final int Widget_MaterialComponents_Chip_Choice = 2131821428;
  
  public static final int Widget_MaterialComponents_Chip_Entry = 2131821429;
  
  public static final int Widget_MaterialComponents_Chip_Filter = 2131821430;
  
  public static final int Widget_MaterialComponents_ChipGroup = 2131821431;
  
  public static final int Widget_MaterialComponents_CircularProgressIndicator = 2131821432;
  
  public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131821433;
  
  public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131821434;
  
  public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131821435;
  
  public static final int Widget_MaterialComponents_CollapsingToolbar = 2131821436;
  
  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131821437;
  
  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131821438;
  
  public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131821439;
  
  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131821440;
  
  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131821441;
  
  public static final int Widget_MaterialComponents_FloatingActionButton = 2131821442;
  
  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131821443;
  
  public static final int Widget_MaterialComponents_LinearProgressIndicator = 2131821444;
  
  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131821445;
  
  public static final int Widget_MaterialComponents_MaterialCalendar = 2131821446;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131821447;
  
  /**
   * DayTextView is 2131821451, above Day_Invalid (1448), Day_Selected (1449) and Day_Today (1450),
   * which are declared after it. Fullscreen then continues at 1452.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131821451;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131821448;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131821449;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131821450;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131821452;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131821453;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131821454;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131821455;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131821456;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131821457;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131821458;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131821459;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131821460;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131821461;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131821462;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131821463;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131821464;
  
  /**
   * YearNavigationButton takes 2131821467. Year_Selected (1465) and Year_Today (1466), declared
   * below it, have lower ids.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131821467;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131821465;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131821466;
  
  public static final int Widget_MaterialComponents_NavigationRailView = 2131821468;
  
  public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2131821469;
  
  public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2131821470;
  
  public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2131821471;
  
  public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2131821472;
  
  public static final int Widget_MaterialComponents_NavigationView = 2131821473;
  
  public static final int Widget_MaterialComponents_PopupMenu = 2131821474;
  
  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131821475;
  
  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131821476;
  
  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131821477;
  
  public static final int Widget_MaterialComponents_ProgressIndicator = 2131821478;
  
  public static final int Widget_MaterialComponents_ShapeableImageView = 2131821479;
  
  public static final int Widget_MaterialComponents_Slider = 2131821480;
  
  public static final int Widget_MaterialComponents_Snackbar = 2131821481;
  
  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131821482;
  
  public static final int Widget_MaterialComponents_Snackbar_TextView = 2131821483;
  
  public static final int Widget_MaterialComponents_TabLayout = 2131821484;
  
  public static final int Widget_MaterialComponents_TabLayout_Colored = 2131821485;
  
  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131821486;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131821487;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131821488;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131821489;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131821490;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131821491;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131821492;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131821493;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131821494;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131821495;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131821496;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131821497;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131821498;
  
  public static final int Widget_MaterialComponents_TextView = 2131821499;
  
  public static final int Widget_MaterialComponents_TimePicker = 2131821500;
  
  public static final int Widget_MaterialComponents_TimePicker_Button = 2131821501;
  
  public static final int Widget_MaterialComponents_TimePicker_Clock = 2131821502;
  
  public static final int Widget_MaterialComponents_TimePicker_Display = 2131821503;
  
  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131821504;
  
  public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2131821505;
  
  public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131821506;
  
  public static final int Widget_MaterialComponents_Toolbar = 2131821507;
  
  public static final int Widget_MaterialComponents_Toolbar_Primary = 2131821508;
  
  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131821509;
  
  public static final int Widget_MaterialComponents_Toolbar_Surface = 2131821510;
  
  public static final int Widget_MaterialComponents_Tooltip = 2131821511;
  
  public static final int Widget_Support_CoordinatorLayout = 2131821512;
  
  public static final int Widget_TabPageIndicator = 2131821513;
  
  public static final int YbCommonDividerHorizontal = 2131821514;
  
  public static final int YbCommonTextStyle = 2131821515;
  
  public static final int YbProfitItemText = 2131821516;
  
  public static final int YbProfitTitleText = 2131821517;
  
  public static final int YbRateItemText = 2131821518;
  
  public static final int YbRateTitleText = 2131821519;
  
  public static final int YbReportIntroTitleText = 2131821520;
  
  /**
   * The lower-case names start here, and their numbering carries on straight after
   * YbReportIntroTitleText's 2131821520. Within this small group the first field is 1524, while
   * the three common_* fields below it take 1521 to 1523, so value order again differs from
   * declaration order.
   */
  public static final int ali_feedback_commont_title_right_btn_shadow = 2131821524;
  
  /**
   * This field and the two after it hold 2131821521 to 2131821523, the three ids just above the
   * last capitalised entry. The field declared above them holds 1524.
   */
  public static final int ali_feedback_common_title_left_btn_shadow = 2131821521;
  
  public static final int ali_feedback_common_title_style = 2131821522;
  
  public static final int ali_feedback_common_title_text_shadow = 2131821523;
  
  public static final int ali_feedback_contentoverlay = 2131821525;
  
  public static final int all_order_label = 2131821526;
  
  public static final int all_order_price = 2131821527;
  
  public static final int app_common_button_large = 2131821528;
  
  public static final int bubble_dialog = 2131821529;
  
  public static final int chart_detail_price_container_label = 2131821530;
  
  public static final int chart_detail_price_container_value = 2131821531;
  
  public static final int circle_item_bottom_text_style = 2131821532;
  
  public static final int common_divider = 2131821533;
  
  public static final int custom_dialog2 = 2131821534;
  
  public static final int dialog_animation = 2131821535;
  
  public static final int din_item_deal = 2131821536;
  
  public static final int din_item_deal_list = 2131821537;
  
  public static final int divider_line_eee = 2131821538;
  
  public static final int fc_load_more = 2131821539;
  
  public static final int financialListTitle = 2131821540;
  
  public static final int fiv_order_label = 2131821541;
  
  public static final int fiv_order_price = 2131821542;
  
  public static final int gesture_progress_bar = 2131821543;
  
  public static final int homeCyreNexText = 2131821544;
  
  public static final int hotRankItemStyle = 2131821545;
  
  public static final int hotRankTitleStyle = 2131821546;
  
  public static final int index_config = 2131821547;
  
  public static final int index_config_avg = 2131821548;
  
  public static final int index_config_vertical = 2131821549;
  
  public static final int jf_divider_line_eee = 2131821550;
  
  public static final int jfcommon_Lv2EntrustDetailDialogAnimation = 2131821551;
  
  public static final int keyboard_dialog = 2131821552;
  
  public static final int light_text_shadow = 2131821553;
  
  public static final int line_type_tab_pop_window_text = 2131821554;
  
  public static final int line_type_tab_pop_window_text_lib = 2131821555;
  
  public static final int live_btn_style = 2131821556;
  
  public static final int live_short_btn = 2131821557;
  
  public static final int live_video_btn = 2131821558;
  
  public static final int livingRoomLoadingStyle = 2131821559;
  
  public static final int loadingMoreStyle = 2131821560;
  
  public static final int metaEventLineStyle = 2131821561;
  
  public static final int metaHotRankItemStyle = 2131821562;
  
  public static final int metaHotRankTitleStyle = 2131821563;
  
  public static final int meta_live_short_btn = 2131821564;
  
  public static final int microPlayActivityStyle = 2131821565;
  
  public static final int microPlayStyle = 2131821566;
  
  public static final int mobcommon_DialogStyle = 2131821567;
  
  public static final int mobcommon_TranslucentTheme = 2131821568;
  
  public static final int north_capital_text_style = 2131821569;
  
  public static final int operate_text_style = 2131821570;
  
  public static final int picker_view_scale_anim = 2131821571;
  
  public static final int picker_view_slide_anim = 2131821572;
  
  public static final int quote_detail_black_text_style = 2131821573;
  
  public static final int quote_detail_gray_text_style = 2131821574;
  
  public static final int quote_detail_green_text_style = 2131821575;
  
  public static final int quote_detail_red_text_style = 2131821576;
  
  public static final int quote_info_lable = 2131821577;
  
  public static final int quote_info_value = 2131821578;
  
  public static final int quote_kline_info_lable = 2131821579;
  
  public static final int rating_content_style = 2131821580;
  
  public static final int rating_title_style = 2131821581;
  
  public static final int schart_popupWindow_anim_style = 2131821582;
  
  public static final int shadowLayoutStyle = 2131821583;
  
  public static final int space = 2131821584;
  
  public static final int stockListTextStyle = 2131821585;
  
  public static final int titleWithTag = 2131821586;
  
  public static final int ucrop_ImageViewWidgetIcon = 2131821587;
  
  public static final int ucrop_TextViewWidget = 2131821588;
  
  public static final int ucrop_TextViewWidgetText = 2131821589;
  
  public static final int ucrop_WrapperIconState = 2131821590;
  
  public static final int ucrop_WrapperRotateButton = 2131821591;
  
  public static final int upsdkDlDialog = 2131821592;
  
  /**
   * The highest id in the class: 2131821593 = 0x7F110419. 0x419 is 1049, and 2131821593 −
   * 2131820544 = 1049. The field count, 1050, matches the width of the range 0x0000 to 0x0419.
   */
  public static final int userWindow = 2131821593;
  
  /**
   * Private so that no instance of this constants-only class can be created from outside. Every
   * member is static, so an instance would carry nothing.
   */
  private R$style() {}
}
