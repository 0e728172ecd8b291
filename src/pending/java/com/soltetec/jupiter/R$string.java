package com.soltetec.jupiter;

/**
 * 字符串。
 */
public final class R$string {

    /**
     * The private constructor keeps the class from being instantiated. It holds only constants.
     */
    private R$string() {
    }

    /**
     * Each value packs three fields in the Android resource layout 0xPPTTEEEE: package byte, type
     * byte and a 16-bit entry index. For 0x7f100000 that is package 0x7f, type 0x10, entry 0.
     * Every field in this class shares the top half 0x7f10. Only the low 16 bits differ, and they
     * run from 0x0000 to 0x053a with no gaps and no repeats.
     */
    public static final int N_A = 0x7f100000;

    /**
     * Entries follow plain character-code order, not case-blind alphabetical order. Uppercase
     * letters (0x41-0x5a) come before '_' (0x5f), and '_' comes before lowercase letters
     * (0x61-0x7a). So N_A, every TrackType_ name and every VideoView_ name (entries 0 to 22) sit
     * ahead of all lowercase names.
     */
    public static final int TrackType_audio = 0x7f100001;

    public static final int TrackType_metadata = 0x7f100002;

    public static final int TrackType_subtitle = 0x7f100003;

    public static final int TrackType_timedtext = 0x7f100004;

    public static final int TrackType_unknown = 0x7f100005;

    public static final int TrackType_video = 0x7f100006;

    public static final int VideoView_ar_16_9_fit_parent = 0x7f100007;

    public static final int VideoView_ar_4_3_fit_parent = 0x7f100008;

    public static final int VideoView_ar_aspect_fill_parent = 0x7f100009;

    public static final int VideoView_ar_aspect_fit_parent = 0x7f10000a;

    public static final int VideoView_ar_aspect_wrap_content = 0x7f10000b;

    public static final int VideoView_ar_match_parent = 0x7f10000c;

    public static final int VideoView_error_button = 0x7f10000d;

    public static final int VideoView_error_text_invalid_progressive_playback = 0x7f10000e;

    public static final int VideoView_error_text_unknown = 0x7f10000f;

    public static final int VideoView_player_AndroidMediaPlayer = 0x7f100010;

    /**
     * IjkExoMediaPlayer (0x11) comes before IjkMediaPlayer (0x12) because 'E' (0x45) is below 'M'
     * (0x4d) at the first differing character. AndroidMediaPlayer (0x10) leads the three because
     * 'A' is below 'I'.
     */
    public static final int VideoView_player_IjkExoMediaPlayer = 0x7f100011;

    public static final int VideoView_player_IjkMediaPlayer = 0x7f100012;

    public static final int VideoView_player_none = 0x7f100013;

    public static final int VideoView_render_none = 0x7f100014;

    public static final int VideoView_render_surface_view = 0x7f100015;

    public static final int VideoView_render_texture_view = 0x7f100016;

    /**
     * a_cache is the first lowercase name, at entry 0x17 = 23. The 23 entries before it are
     * exactly the names that start with an uppercase letter.
     */
    public static final int a_cache = 0x7f100017;

    /**
     * The abc_ names run from 0x18 to 0x32, 27 consecutive entries.
     */
    public static final int abc_action_bar_home_description = 0x7f100018;

    public static final int abc_action_bar_up_description = 0x7f100019;

    public static final int abc_action_menu_overflow_description = 0x7f10001a;

    public static final int abc_action_mode_done = 0x7f10001b;

    public static final int abc_activity_chooser_view_see_all = 0x7f10001c;

    public static final int abc_activitychooserview_choose_application = 0x7f10001d;

    public static final int abc_capital_off = 0x7f10001e;

    public static final int abc_capital_on = 0x7f10001f;

    public static final int abc_menu_alt_shortcut_label = 0x7f100020;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f100021;

    public static final int abc_menu_delete_shortcut_label = 0x7f100022;

    public static final int abc_menu_enter_shortcut_label = 0x7f100023;

    public static final int abc_menu_function_shortcut_label = 0x7f100024;

    public static final int abc_menu_meta_shortcut_label = 0x7f100025;

    public static final int abc_menu_shift_shortcut_label = 0x7f100026;

    public static final int abc_menu_space_shortcut_label = 0x7f100027;

    public static final int abc_menu_sym_shortcut_label = 0x7f100028;

    public static final int abc_prepend_shortcut_label = 0x7f100029;

    public static final int abc_search_hint = 0x7f10002a;

    public static final int abc_searchview_description_clear = 0x7f10002b;

    public static final int abc_searchview_description_query = 0x7f10002c;

    public static final int abc_searchview_description_search = 0x7f10002d;

    public static final int abc_searchview_description_submit = 0x7f10002e;

    public static final int abc_searchview_description_voice = 0x7f10002f;

    public static final int abc_shareactionprovider_share_with = 0x7f100030;

    public static final int abc_shareactionprovider_share_with_application = 0x7f100031;

    public static final int abc_toolbar_collapse_description = 0x7f100032;

    public static final int account_abnormal = 0x7f100033;

    public static final int action_settings = 0x7f100034;

    public static final int add_stock_failed = 0x7f100035;

    public static final int add_stock_to_selected_group = 0x7f100036;

    public static final int af_dialog_cancel = 0x7f100037;

    public static final int af_dialog_confirm = 0x7f100038;

    /**
     * The agc_ names are used exactly as they stand; every character, including case, is part of
     * the identifier. Within the group, the digits 0-9 sort before A-F, which is why agc_0...
     * opens at 0x39 and agc_F8... closes at 0x69. That makes 49 entries.
     */
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f100039;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f10003a;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f10003b;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f10003c;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f10003d;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f10003e;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f10003f;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f100040;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f100041;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f100042;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f100043;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f100044;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f100045;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f100046;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f100047;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f100048;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f100049;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f10004a;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f10004b;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f10004c;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f10004d;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f10004e;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f10004f;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f100050;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f100051;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f100052;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f100053;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f100054;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f100055;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f100056;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f100057;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f100058;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f100059;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f10005a;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f10005b;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f10005c;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f10005d;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f10005e;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f10005f;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f100060;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f100061;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f100062;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f100063;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f100064;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f100065;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f100066;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f100067;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f100068;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f100069;

    /**
     * The ai_ names follow agc_ because 'i' is above 'g' at the second character.
     * androidx_camera_default_config_provider (0x71) then sits between ai_ and app_, since "an"
     * falls between "ai" and "ap".
     */
    public static final int ai_examine_stock = 0x7f10006a;

    public static final int ai_intro_desc = 0x7f10006b;

    public static final int ai_notice = 0x7f10006c;

    public static final int ai_voice_recognize_failed_hint = 0x7f10006d;

    public static final int ai_voice_recognize_start = 0x7f10006e;

    public static final int ai_welcome_user = 0x7f10006f;

    public static final int ai_welcome_visitor = 0x7f100070;

    public static final int androidx_camera_default_config_provider = 0x7f100071;

    public static final int app_id = 0x7f100072;

    public static final int app_index_intro = 0x7f100073;

    public static final int app_index_use = 0x7f100074;

    public static final int app_is_on_background = 0x7f100075;

    public static final int app_name = 0x7f100076;

    public static final int app_no_extend_free_hint = 0x7f100077;

    /**
     * appbar_scrolling_view_behavior (0x78) follows every app_ name because '_' (0x5f) sorts
     * before 'b' (0x62) at the fourth character.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f100078;

    public static final int audio_context = 0x7f100079;

    public static final int audio_dialog = 0x7f10007a;

    public static final int audio_micro_phone = 0x7f10007b;

    public static final int auth_failed = 0x7f10007c;

    public static final int auth_success = 0x7f10007d;

    public static final int back = 0x7f10007e;

    public static final int banner_adapter_null_error = 0x7f10007f;

    public static final int base_video_living_tech = 0x7f100080;

    public static final int basepopup_error_decorview = 0x7f100081;

    public static final int basepopup_error_destroyed = 0x7f100082;

    public static final int basepopup_error_non_act_context = 0x7f100083;

    public static final int basepopup_error_thread = 0x7f100084;

    public static final int basepopup_has_been_shown = 0x7f100085;

    public static final int basepopup_host = 0x7f100086;

    public static final int basepopup_host_destroyed = 0x7f100087;

    public static final int basepopup_shown_successful = 0x7f100088;

    public static final int basepopup_window_not_prepare = 0x7f100089;

    public static final int basepopup_window_prepared = 0x7f10008a;

    public static final int best_select_day = 0x7f10008b;

    public static final int bit_rate = 0x7f10008c;

    public static final int bottom_sheet_behavior = 0x7f10008d;

    public static final int bottomsheet_action_expand_halfway = 0x7f10008e;

    public static final int brvah_app_name = 0x7f10008f;

    public static final int brvah_load_end = 0x7f100090;

    public static final int brvah_load_failed = 0x7f100091;

    public static final int brvah_loading = 0x7f100092;

    public static final int btn_text_send = 0x7f100093;

    public static final int btn_text_speak = 0x7f100094;

    public static final int btn_text_speak_over = 0x7f100095;

    public static final int buy_one = 0x7f100096;

    public static final int calendar_content = 0x7f100097;

    public static final int calendar_context = 0x7f100098;

    public static final int calendar_per = 0x7f100099;

    public static final int calendar_permission_must = 0x7f10009a;

    public static final int camera_content = 0x7f10009b;

    public static final int camera_desc = 0x7f10009c;

    public static final int camera_label = 0x7f10009d;

    public static final int camera_permission = 0x7f10009e;

    public static final int camera_permission_must = 0x7f10009f;

    public static final int can_do_can_finance = 0x7f1000a0;

    /**
     * Several names end in cancel: af_dialog_cancel 0x37, cancel 0xa1, common_dialog_cancel 0xd4,
     * dialog_cancel 0x102, ui_cancel 0x4f9 and others. Each has its own value, so each is a
     * separate entry and the caller chooses one by name.
     */
    public static final int cancel = 0x7f1000a1;

    public static final int cancel_auth = 0x7f1000a2;

    public static final int capital_empty = 0x7f1000a3;

    /**
     * capital_empty (0xa3) to capital_rate_label (0xbb) is 25 entries. The fund_capital_ set from
     * 0x144 to 0x15c has the same 25 suffixes in the same order. The two sets never share a value,
     * so a lookup through one set always reaches that set's own entry, never the other's.
     */
    public static final int capital_etf = 0x7f1000a4;

    public static final int capital_etf_period = 0x7f1000a5;

    public static final int capital_etf_period_value = 0x7f1000a6;

    public static final int capital_flow_bar = 0x7f1000a7;

    public static final int capital_flow_line = 0x7f1000a8;

    public static final int capital_flow_pie = 0x7f1000a9;

    public static final int capital_flow_rate = 0x7f1000aa;

    public static final int capital_flow_time = 0x7f1000ab;

    public static final int capital_in_total = 0x7f1000ac;

    public static final int capital_net_price = 0x7f1000ad;

    public static final int capital_net_title = 0x7f1000ae;

    public static final int capital_out_total = 0x7f1000af;

    public static final int capital_pre_avg = 0x7f1000b0;

    public static final int capital_pre_cur = 0x7f1000b1;

    public static final int capital_pre_high = 0x7f1000b2;

    public static final int capital_pre_label = 0x7f1000b3;

    public static final int capital_pre_low = 0x7f1000b4;

    public static final int capital_pre_price = 0x7f1000b5;

    /**
     * The numbered names _1 to _5 come before capital_rate_label because digits (0x30-0x39) sort
     * below lowercase letters. A name capital_rate_10 would land between _1 and _2, not after _5,
     * and would push _2 to _5 and the label up by one each.
     */
    public static final int capital_rate_1 = 0x7f1000b6;

    public static final int capital_rate_2 = 0x7f1000b7;

    public static final int capital_rate_3 = 0x7f1000b8;

    public static final int capital_rate_4 = 0x7f1000b9;

    public static final int capital_rate_5 = 0x7f1000ba;

    public static final int capital_rate_label = 0x7f1000bb;

    public static final int character_counter_content_description = 0x7f1000bc;

    public static final int character_counter_overflowed_content_description = 0x7f1000bd;

    public static final int character_counter_pattern = 0x7f1000be;

    public static final int check_up_tip = 0x7f1000bf;

    public static final int checking_failed = 0x7f1000c0;

    public static final int checking_up_tip = 0x7f1000c1;

    public static final int chip_risk_tips = 0x7f1000c2;

    public static final int chip_text = 0x7f1000c3;

    public static final int clear_text_end_icon_content_description = 0x7f1000c4;

    public static final int click_for_install = 0x7f1000c5;

    public static final int click_known_hot = 0x7f1000c6;

    public static final int click_to_cancel = 0x7f1000c7;

    public static final int click_to_retry = 0x7f1000c8;

    public static final int close = 0x7f1000c9;

    public static final int closure_orders_state_intro = 0x7f1000ca;

    public static final int collapse = 0x7f1000cb;

    public static final int comment_email_text = 0x7f1000cc;

    public static final int comment_input_hint_text = 0x7f1000cd;

    public static final int comment_logo_hint = 0x7f1000ce;

    public static final int comment_logo_hint_no_space = 0x7f1000cf;

    public static final int common_activity_not_found = 0x7f1000d0;

    public static final int common_app_build = 0x7f1000d1;

    public static final int common_app_devices = 0x7f1000d2;

    public static final int common_app_version = 0x7f1000d3;

    public static final int common_dialog_cancel = 0x7f1000d4;

    public static final int common_dialog_confirm = 0x7f1000d5;

    public static final int common_dialog_i_known = 0x7f1000d6;

    public static final int common_dialog_title = 0x7f1000d7;

    public static final int common_empty = 0x7f1000d8;

    public static final int common_footer_hint_loading = 0x7f1000d9;

    public static final int common_footer_hint_normal = 0x7f1000da;

    public static final int common_loading = 0x7f1000db;

    public static final int common_submitting = 0x7f1000dc;

    public static final int common_waiting = 0x7f1000dd;

    public static final int complete = 0x7f1000de;

    public static final int compliance_desc = 0x7f1000df;

    public static final int confirm = 0x7f1000e0;

    public static final int connect_error = 0x7f1000e1;

    public static final int course_error = 0x7f1000e2;

    public static final int create_group = 0x7f1000e3;

    public static final int data_rule = 0x7f1000e4;

    public static final int debug_long_text = 0x7f1000e5;

    public static final int default_empty_stock = 0x7f1000e6;

    public static final int default_filedownloader_notification_content = 0x7f1000e7;

    public static final int default_filedownloader_notification_title = 0x7f1000e8;

    public static final int default_percent = 0x7f1000e9;

    public static final int default_tv = 0x7f1000ea;

    public static final int destroy_account_tip = 0x7f1000eb;

    public static final int device_apply_content = 0x7f1000ec;

    public static final int device_info = 0x7f1000ed;

    public static final int device_info_desc = 0x7f1000ee;

    public static final int device_info_label = 0x7f1000ef;

    public static final int device_permission_must = 0x7f1000f0;

    public static final int diagnosis_dialog_content = 0x7f1000f1;

    public static final int diagnosis_dialog_left = 0x7f1000f2;

    public static final int diagnosis_dialog_right = 0x7f1000f3;

    public static final int diagnosis_dialog_tip = 0x7f1000f4;

    public static final int diagnosis_dialog_title = 0x7f1000f5;

    public static final int diagnosis_guide_title = 0x7f1000f6;

    public static final int diagnosis_menu_empty_hint = 0x7f1000f7;

    public static final int diagnosis_no_search = 0x7f1000f8;

    public static final int diagnosis_privacy_content = 0x7f1000f9;

    public static final int diagnosis_privacy_title = 0x7f1000fa;

    public static final int diagnosis_recommend_stock = 0x7f1000fb;

    public static final int diagnosis_record_empty = 0x7f1000fc;

    public static final int diagnosis_search_empty = 0x7f1000fd;

    public static final int diagnosis_search_hint = 0x7f1000fe;

    public static final int diagnosis_search_title = 0x7f1000ff;

    public static final int diagnosis_title = 0x7f100100;

    public static final int diagnosis_unknow_content = 0x7f100101;

    public static final int dialog_cancel = 0x7f100102;

    public static final int dialog_go_setting = 0x7f100103;

    public static final int dialog_hint_title = 0x7f100104;

    public static final int dialog_live_hint_content = 0x7f100105;

    public static final int dialog_live_left_bottom = 0x7f100106;

    public static final int dialog_live_right_bottom = 0x7f100107;

    public static final int download_complete = 0x7f100108;

    public static final int download_failed = 0x7f100109;

    public static final int downloading = 0x7f10010a;

    public static final int downloading_str = 0x7f10010b;

    /**
     * Number words sort as text here too: content_four, one, three, two (0x10c to 0x10f). The bare
     * dragon_tiger_introduce_title (0x110) comes before title_four (0x111) because a name that is
     * a prefix of another sorts first.
     */
    public static final int dragon_tiger_introduce_content_four = 0x7f10010c;

    public static final int dragon_tiger_introduce_content_one = 0x7f10010d;

    public static final int dragon_tiger_introduce_content_three = 0x7f10010e;

    public static final int dragon_tiger_introduce_content_two = 0x7f10010f;

    public static final int dragon_tiger_introduce_title = 0x7f100110;

    public static final int dragon_tiger_introduce_title_four = 0x7f100111;

    public static final int dragon_tiger_introduce_title_one = 0x7f100112;

    public static final int dragon_tiger_introduce_title_three = 0x7f100113;

    public static final int dragon_tiger_introduce_title_two = 0x7f100114;

    public static final int dragon_tiger_search_hint = 0x7f100115;

    public static final int edit_specific_group = 0x7f100116;

    public static final int error_icon_content_description = 0x7f100117;

    public static final int exit = 0x7f100118;

    /**
     * The exo_ names run from 0x119 to 0x13b, 35 consecutive entries.
     */
    public static final int exo_controls_fastforward_description = 0x7f100119;

    public static final int exo_controls_fullscreen_description = 0x7f10011a;

    public static final int exo_controls_next_description = 0x7f10011b;

    public static final int exo_controls_pause_description = 0x7f10011c;

    public static final int exo_controls_play_description = 0x7f10011d;

    public static final int exo_controls_previous_description = 0x7f10011e;

    public static final int exo_controls_repeat_all_description = 0x7f10011f;

    public static final int exo_controls_repeat_off_description = 0x7f100120;

    public static final int exo_controls_repeat_one_description = 0x7f100121;

    public static final int exo_controls_rewind_description = 0x7f100122;

    public static final int exo_controls_shuffle_description = 0x7f100123;

    public static final int exo_controls_stop_description = 0x7f100124;

    public static final int exo_download_completed = 0x7f100125;

    public static final int exo_download_description = 0x7f100126;

    public static final int exo_download_downloading = 0x7f100127;

    public static final int exo_download_failed = 0x7f100128;

    public static final int exo_download_notification_channel_name = 0x7f100129;

    public static final int exo_download_removing = 0x7f10012a;

    public static final int exo_item_list = 0x7f10012b;

    public static final int exo_media_action_repeat_all_description = 0x7f10012c;

    public static final int exo_media_action_repeat_off_description = 0x7f10012d;

    public static final int exo_media_action_repeat_one_description = 0x7f10012e;

    public static final int exo_track_bitrate = 0x7f10012f;

    public static final int exo_track_mono = 0x7f100130;

    public static final int exo_track_resolution = 0x7f100131;

    public static final int exo_track_selection_auto = 0x7f100132;

    public static final int exo_track_selection_none = 0x7f100133;

    public static final int exo_track_selection_title_audio = 0x7f100134;

    public static final int exo_track_selection_title_text = 0x7f100135;

    public static final int exo_track_selection_title_video = 0x7f100136;

    public static final int exo_track_stereo = 0x7f100137;

    public static final int exo_track_surround = 0x7f100138;

    public static final int exo_track_surround_5_point_1 = 0x7f100139;

    public static final int exo_track_surround_7_point_1 = 0x7f10013a;

    public static final int exo_track_unknown = 0x7f10013b;

    public static final int expand = 0x7f10013c;

    public static final int exposed_dropdown_menu_content_description = 0x7f10013d;

    public static final int fab_transformation_scrim_behavior = 0x7f10013e;

    public static final int fab_transformation_sheet_behavior = 0x7f10013f;

    public static final int fail_reason_4_qq = 0x7f100140;

    public static final int fail_reason_4_wechat = 0x7f100141;

    public static final int finance_tip = 0x7f100142;

    public static final int fps = 0x7f100143;

    public static final int fund_capital_empty = 0x7f100144;

    public static final int fund_capital_etf = 0x7f100145;

    public static final int fund_capital_etf_period = 0x7f100146;

    public static final int fund_capital_etf_period_value = 0x7f100147;

    public static final int fund_capital_flow_bar = 0x7f100148;

    public static final int fund_capital_flow_line = 0x7f100149;

    public static final int fund_capital_flow_pie = 0x7f10014a;

    public static final int fund_capital_flow_rate = 0x7f10014b;

    public static final int fund_capital_flow_time = 0x7f10014c;

    public static final int fund_capital_in_total = 0x7f10014d;

    public static final int fund_capital_net_price = 0x7f10014e;

    public static final int fund_capital_net_title = 0x7f10014f;

    public static final int fund_capital_out_total = 0x7f100150;

    public static final int fund_capital_pre_avg = 0x7f100151;

    public static final int fund_capital_pre_cur = 0x7f100152;

    public static final int fund_capital_pre_high = 0x7f100153;

    public static final int fund_capital_pre_label = 0x7f100154;

    public static final int fund_capital_pre_low = 0x7f100155;

    public static final int fund_capital_pre_price = 0x7f100156;

    public static final int fund_capital_rate_1 = 0x7f100157;

    public static final int fund_capital_rate_2 = 0x7f100158;

    public static final int fund_capital_rate_3 = 0x7f100159;

    public static final int fund_capital_rate_4 = 0x7f10015a;

    public static final int fund_capital_rate_5 = 0x7f10015b;

    public static final int fund_capital_rate_label = 0x7f10015c;

    public static final int fund_text_five_day_label = 0x7f10015d;

    public static final int fund_text_flow_line_title = 0x7f10015e;

    public static final int fund_text_flow_title = 0x7f10015f;

    public static final int fund_text_main_fund = 0x7f100160;

    public static final int fund_text_today_label = 0x7f100161;

    public static final int fund_text_today_title = 0x7f100162;

    public static final int fund_unit_index = 0x7f100163;

    public static final int fund_unit_individual = 0x7f100164;

    public static final int get_device_num = 0x7f100165;

    public static final int get_store_num = 0x7f100166;

    public static final int get_verify_code = 0x7f100167;

    public static final int get_verify_code_fail = 0x7f100168;

    public static final int get_verify_code_retry = 0x7f100169;

    public static final int go_granted = 0x7f10016a;

    public static final int nordebex_hot_stock_update_time = 0x7f10016b;

    public static final int nordebex_other_risk = 0x7f10016c;

    public static final int nordebex_read_risk = 0x7f10016d;

    public static final int nordebex_read_risk_prefix = 0x7f10016e;

    public static final int nordebex_risk_compony = 0x7f10016f;

    public static final int nordebex_risk_num = 0x7f100170;

    public static final int nordebex_risk_version = 0x7f100171;

    public static final int gravity_center = 0x7f100172;

    public static final int gravity_left = 0x7f100173;

    public static final int gravity_right = 0x7f100174;

    public static final int handicap = 0x7f100175;

    public static final int has_no_config_content = 0x7f100176;

    public static final int have_new_version = 0x7f100177;

    public static final int hello_blank_fragment = 0x7f100178;

    public static final int hello_world = 0x7f100179;

    public static final int hgt = 0x7f10017a;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f10017b;

    public static final int history_average_return = 0x7f10017c;

    public static final int history_win_rate = 0x7f10017d;

    /**
     * The hms_ names run from 0x17e to 0x198, 27 consecutive entries.
     */
    public static final int hms_abort = 0x7f10017e;

    public static final int hms_abort_message = 0x7f10017f;

    public static final int hms_apk_not_installed_hints = 0x7f100180;

    public static final int hms_bindfaildlg_message = 0x7f100181;

    public static final int hms_bindfaildlg_title = 0x7f100182;

    public static final int hms_cancel = 0x7f100183;

    public static final int hms_check_failure = 0x7f100184;

    public static final int hms_check_no_update = 0x7f100185;

    public static final int hms_checking = 0x7f100186;

    public static final int hms_confirm = 0x7f100187;

    public static final int hms_download_failure = 0x7f100188;

    public static final int hms_download_no_space = 0x7f100189;

    public static final int hms_download_retry = 0x7f10018a;

    public static final int hms_downloading = 0x7f10018b;

    public static final int hms_downloading_loading = 0x7f10018c;

    public static final int hms_downloading_new = 0x7f10018d;

    public static final int hms_gamebox_name = 0x7f10018e;

    public static final int hms_install = 0x7f10018f;

    public static final int hms_install_message = 0x7f100190;

    public static final int hms_is_spoof = 0x7f100191;

    public static final int hms_push_channel = 0x7f100192;

    public static final int hms_retry = 0x7f100193;

    public static final int hms_spoof_hints = 0x7f100194;

    public static final int hms_update = 0x7f100195;

    public static final int hms_update_message = 0x7f100196;

    public static final int hms_update_message_new = 0x7f100197;

    public static final int hms_update_title = 0x7f100198;

    /**
     * Number words sort as text, not by value: four (0x199), one (0x19a), seven (0x19b), ten
     * (0x19c). Code that loops over these must not assume their values rise with the number they
     * spell.
     */
    public static final int hold_stock_four = 0x7f100199;

    public static final int hold_stock_one = 0x7f10019a;

    public static final int hold_stock_seven = 0x7f10019b;

    public static final int hold_stock_ten = 0x7f10019c;

    public static final int home_video_search_empty = 0x7f10019d;

    public static final int hot_nugget_be_selected = 0x7f10019e;

    public static final int hs_intro_biz_composition = 0x7f10019f;

    public static final int icon_content_description = 0x7f1001a0;

    public static final int identifier_hiad_str_2 = 0x7f1001a1;

    public static final int identifier_hiad_str_3 = 0x7f1001a2;

    public static final int ignore = 0x7f1001a3;

    public static final int ijkplayer_dummy = 0x7f1001a4;

    public static final int index_intro = 0x7f1001a5;

    public static final int index_void = 0x7f1001a6;

    public static final int indicator_color_error = 0x7f1001a7;

    public static final int individual_wave = 0x7f1001a8;

    public static final int industry_report_date_label = 0x7f1001a9;

    public static final int information_record_empty = 0x7f1001aa;

    public static final int input_at_most = 0x7f1001ab;

    public static final int input_can_not_empty = 0x7f1001ac;

    public static final int inst_trend_desc = 0x7f1001ad;

    public static final int inst_trend_desc_append = 0x7f1001ae;

    public static final int inst_trend_risk_desc = 0x7f1001af;

    public static final int install_wechat_hint = 0x7f1001b0;

    public static final int invalid_phone_number = 0x7f1001b1;

    public static final int invalid_url = 0x7f1001b2;

    public static final int invalid_verify_code = 0x7f1001b3;

    public static final int item_view_role_description = 0x7f1001b4;

    public static final int kick_info_text = 0x7f1001b5;

    public static final int kong_kim_click_apply = 0x7f1001b6;

    public static final int kong_kim_complete_status = 0x7f1001b7;

    public static final int kong_kim_edit_no_save = 0x7f1001b8;

    public static final int kong_kim_edit_status = 0x7f1001b9;

    public static final int kong_kim_no_click_apply = 0x7f1001ba;

    public static final int label_article = 0x7f1001bb;

    public static final int label_live = 0x7f1001bc;

    public static final int label_next = 0x7f1001bd;

    public static final int label_optional_setting = 0x7f1001be;

    public static final int label_optional_stock = 0x7f1001bf;

    public static final int label_pause = 0x7f1001c0;

    public static final int label_play = 0x7f1001c1;

    public static final int label_previous = 0x7f1001c2;

    public static final int label_previous_video = 0x7f1001c3;

    public static final int label_quotation_detail = 0x7f1001c4;

    public static final int label_research_report = 0x7f1001c5;

    public static final int label_search = 0x7f1001c6;

    public static final int label_stock_cloud = 0x7f1001c7;

    public static final int label_stock_cloud_detail = 0x7f1001c8;

    public static final int label_stock_import = 0x7f1001c9;

    public static final int label_webview = 0x7f1001ca;

    public static final int landscape = 0x7f1001cb;

    public static final int leak_canary_display_activity_label = 0x7f1001cc;

    public static final int leak_canary_test_class_name = 0x7f1001cd;

    public static final int level2_phone = 0x7f1001ce;

    public static final int lib_search_bar_hint = 0x7f1001cf;

    public static final int live_already_bm = 0x7f1001d0;

    public static final int live_appointment_fail = 0x7f1001d1;

    public static final int live_cancel_appointment = 0x7f1001d2;

    public static final int live_cancel_appointment_fail = 0x7f1001d3;

    public static final int live_change_net_msg = 0x7f1001d4;

    public static final int live_continue_watch = 0x7f1001d5;

    public static final int live_detail_section_state_expired = 0x7f1001d6;

    public static final int live_detail_state_subscribe = 0x7f1001d7;

    public static final int live_detail_type_live = 0x7f1001d8;

    public static final int live_detail_type_living = 0x7f1001d9;

    public static final int live_detail_type_video = 0x7f1001da;

    public static final int live_empty_hint = 0x7f1001db;

    public static final int live_evaluate_speak = 0x7f1001dc;

    public static final int live_evaluate_suggest = 0x7f1001dd;

    public static final int live_float_change_net_msg = 0x7f1001de;

    public static final int live_graduation_have_lock_hint = 0x7f1001df;

    public static final int live_have_lock_hint = 0x7f1001e0;

    public static final int live_live_bm = 0x7f1001e1;

    public static final int live_load_error = 0x7f1001e2;

    public static final int live_no_change_url = 0x7f1001e3;

    public static final int live_num_already_bm = 0x7f1001e4;

    public static final int live_room_key_board_hit_login = 0x7f1001e5;

    public static final int live_room_key_board_hit_logout = 0x7f1001e6;

    public static final int live_room_vod_complete = 0x7f1001e7;

    public static final int live_success_appointment = 0x7f1001e8;

    public static final int live_suggest_fail = 0x7f1001e9;

    public static final int live_suggest_success = 0x7f1001ea;

    public static final int live_super_player_error = 0x7f1001eb;

    public static final int live_super_player_loading_error = 0x7f1001ec;

    public static final int live_super_player_net_error = 0x7f1001ed;

    public static final int live_title_bar_text = 0x7f1001ee;

    public static final int live_without_wifi = 0x7f1001ef;

    public static final int load_cost = 0x7f1001f0;

    public static final int load_end = 0x7f1001f1;

    public static final int load_failed = 0x7f1001f2;

    public static final int load_more_drag = 0x7f1001f3;

    public static final int load_more_empty = 0x7f1001f4;

    public static final int load_more_error = 0x7f1001f5;

    public static final int load_more_loaded_all = 0x7f1001f6;

    public static final int load_more_loading = 0x7f1001f7;

    public static final int load_more_normal = 0x7f1001f8;

    public static final int login_bind_phone_button = 0x7f1001f9;

    public static final int login_bind_phone_desc = 0x7f1001fa;

    public static final int login_bind_phone_title = 0x7f1001fb;

    public static final int login_button = 0x7f1001fc;

    public static final int login_desc = 0x7f1001fd;

    public static final int login_fail = 0x7f1001fe;

    public static final int login_fail_wx = 0x7f1001ff;

    public static final int login_net_exception = 0x7f100200;

    public static final int login_request_error = 0x7f100201;

    public static final int login_request_verify_code_fail = 0x7f100202;

    public static final int login_request_verify_code_success = 0x7f100203;

    public static final int login_server_error = 0x7f100204;

    public static final int login_success = 0x7f100205;

    public static final int login_title = 0x7f100206;

    public static final int login_to_check = 0x7f100207;

    public static final int login_wechat_not_install = 0x7f100208;

    public static final int login_welcome = 0x7f100209;

    public static final int look_quick_hq = 0x7f10020a;

    /**
     * mLabelTextSize sits between look_quick_hq and main_privacy_dialog_not_agree_text because 'L'
     * (0x4c) is below 'a' (0x61) at the second character. Its entry index is 0x20b = 523.
     */
    public static final int mLabelTextSize = 0x7f10020b;

    public static final int main_privacy_dialog_not_agree_text = 0x7f10020c;

    public static final int main_privacy_dialog_text = 0x7f10020d;

    public static final int market_energy_content = 0x7f10020e;

    public static final int market_energy_default_content = 0x7f10020f;

    /**
     * The material_ names run from 0x210 to 0x223, 20 consecutive entries.
     */
    public static final int material_clock_display_divider = 0x7f100210;

    public static final int material_clock_toggle_content_description = 0x7f100211;

    public static final int material_hour_selection = 0x7f100212;

    public static final int material_hour_suffix = 0x7f100213;

    public static final int material_minute_selection = 0x7f100214;

    public static final int material_minute_suffix = 0x7f100215;

    public static final int material_motion_easing_accelerated = 0x7f100216;

    public static final int material_motion_easing_decelerated = 0x7f100217;

    public static final int material_motion_easing_emphasized = 0x7f100218;

    public static final int material_motion_easing_linear = 0x7f100219;

    public static final int material_motion_easing_standard = 0x7f10021a;

    public static final int material_slider_range_end = 0x7f10021b;

    public static final int material_slider_range_start = 0x7f10021c;

    public static final int material_timepicker_am = 0x7f10021d;

    public static final int material_timepicker_clock_mode_description = 0x7f10021e;

    public static final int material_timepicker_hour = 0x7f10021f;

    public static final int material_timepicker_minute = 0x7f100220;

    public static final int material_timepicker_pm = 0x7f100221;

    public static final int material_timepicker_select_time = 0x7f100222;

    public static final int material_timepicker_text_input_mode_description = 0x7f100223;

    public static final int me_clear_cache_cancel = 0x7f100224;

    public static final int me_clear_cache_confirm = 0x7f100225;

    public static final int me_sure_to_call_phone = 0x7f100226;

    public static final int me_sure_to_clear_cache = 0x7f100227;

    public static final int me_sure_to_logout = 0x7f100228;

    public static final int media_information = 0x7f100229;

    public static final int meta_chart_bottom_remind = 0x7f10022a;

    public static final int meta_close = 0x7f10022b;

    public static final int meta_guide = 0x7f10022c;

    public static final int meta_home_planets = 0x7f10022d;

    public static final int meta_home_planets_important = 0x7f10022e;

    public static final int meta_input_hint = 0x7f10022f;

    public static final int meta_net_change = 0x7f100230;

    public static final int meta_pack_up = 0x7f100231;

    public static final int meta_piechart_label = 0x7f100232;

    public static final int meta_piechart_no_data = 0x7f100233;

    public static final int meta_promotion_label = 0x7f100234;

    public static final int meta_super_player_error = 0x7f100235;

    public static final int meta_super_player_loading_error = 0x7f100236;

    public static final int meta_super_player_net_error = 0x7f100237;

    public static final int meta_time_out_guide = 0x7f100238;

    public static final int meta_view_more = 0x7f100239;

    public static final int meta_voice_empty = 0x7f10023a;

    public static final int meta_voice_empty_line1 = 0x7f10023b;

    public static final int meta_voice_empty_line2 = 0x7f10023c;

    public static final int meta_voice_empty_line3 = 0x7f10023d;

    public static final int meta_voice_error = 0x7f10023e;

    public static final int meta_voice_listening = 0x7f10023f;

    public static final int meta_voice_loading = 0x7f100240;

    public static final int meta_voice_net_error = 0x7f100241;

    public static final int meta_wait = 0x7f100242;

    public static final int meta_wait_end = 0x7f100243;

    public static final int meta_xf_app_id = 0x7f100244;

    public static final int mete_chart_market_symbol = 0x7f100245;

    /**
     * The double underscore places the mi__selected_ names (0x246 to 0x248) ahead of mi_bit_rate
     * (0x249), because '_' (0x5f) is below 'b' (0x62).
     */
    public static final int mi__selected_audio_track = 0x7f100246;

    public static final int mi__selected_subtitle_track = 0x7f100247;

    public static final int mi__selected_video_track = 0x7f100248;

    public static final int mi_bit_rate = 0x7f100249;

    public static final int mi_channels = 0x7f10024a;

    public static final int mi_codec = 0x7f10024b;

    public static final int mi_frame_rate = 0x7f10024c;

    public static final int mi_language = 0x7f10024d;

    public static final int mi_length = 0x7f10024e;

    public static final int mi_media = 0x7f10024f;

    public static final int mi_pixel_format = 0x7f100250;

    public static final int mi_player = 0x7f100251;

    public static final int mi_profile_level = 0x7f100252;

    public static final int mi_resolution = 0x7f100253;

    public static final int mi_sample_rate = 0x7f100254;

    public static final int mi_stream_fmt1 = 0x7f100255;

    public static final int mi_type = 0x7f100256;

    public static final int micro_cancle_collect_fail = 0x7f100257;

    public static final int micro_cancle_like_fail = 0x7f100258;

    public static final int micro_collect_fail = 0x7f100259;

    public static final int micro_comment_fail = 0x7f10025a;

    public static final int micro_comment_succese = 0x7f10025b;

    public static final int micro_context = 0x7f10025c;

    public static final int micro_like_fail = 0x7f10025d;

    public static final int micro_permission_must = 0x7f10025e;

    public static final int mobcommon_authorize_dialog_accept = 0x7f10025f;

    public static final int mobcommon_authorize_dialog_content = 0x7f100260;

    public static final int mobcommon_authorize_dialog_reject = 0x7f100261;

    public static final int mobcommon_authorize_dialog_title = 0x7f100262;

    public static final int mobdemo_authorize_dialog_content = 0x7f100263;

    public static final int mobdemo_authorize_dialog_title = 0x7f100264;

    public static final int more = 0x7f100265;

    public static final int more_finance_options = 0x7f100266;

    /**
     * The mtrl_ names run from 0x267 to 0x289, 35 consecutive entries.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f100267;

    public static final int mtrl_chip_close_icon_content_description = 0x7f100268;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f100269;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f10026a;

    public static final int mtrl_picker_a11y_next_month = 0x7f10026b;

    public static final int mtrl_picker_a11y_prev_month = 0x7f10026c;

    public static final int mtrl_picker_announce_current_selection = 0x7f10026d;

    public static final int mtrl_picker_cancel = 0x7f10026e;

    public static final int mtrl_picker_confirm = 0x7f10026f;

    public static final int mtrl_picker_date_header_selected = 0x7f100270;

    public static final int mtrl_picker_date_header_title = 0x7f100271;

    public static final int mtrl_picker_date_header_unselected = 0x7f100272;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f100273;

    public static final int mtrl_picker_invalid_format = 0x7f100274;

    public static final int mtrl_picker_invalid_format_example = 0x7f100275;

    public static final int mtrl_picker_invalid_format_use = 0x7f100276;

    public static final int mtrl_picker_invalid_range = 0x7f100277;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f100278;

    public static final int mtrl_picker_out_of_range = 0x7f100279;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f10027a;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f10027b;

    public static final int mtrl_picker_range_header_selected = 0x7f10027c;

    public static final int mtrl_picker_range_header_title = 0x7f10027d;

    public static final int mtrl_picker_range_header_unselected = 0x7f10027e;

    public static final int mtrl_picker_save = 0x7f10027f;

    public static final int mtrl_picker_text_input_date_hint = 0x7f100280;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f100281;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f100282;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f100283;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f100284;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f100285;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f100286;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f100287;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f100288;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f100289;

    public static final int my_app_name = 0x7f10028a;

    public static final int my_diagnosis_history = 0x7f10028b;

    public static final int my_favorite = 0x7f10028c;

    public static final int my_favorite_video_empty_hint = 0x7f10028d;

    public static final int my_welfare = 0x7f10028e;

    public static final int name_hot_nugget_be_selected = 0x7f10028f;

    public static final int net_change_tips = 0x7f100290;

    public static final int net_error = 0x7f100291;

    public static final int net_state_mobile = 0x7f100292;

    public static final int net_state_mobile_yes = 0x7f100293;

    public static final int network_anomaly = 0x7f100294;

    public static final int network_error_hint = 0x7f100295;

    public static final int network_error_tip = 0x7f100296;

    public static final int network_load_error_toast = 0x7f100297;

    public static final int network_load_error_view_hint = 0x7f100298;

    public static final int no_chip_data = 0x7f100299;

    public static final int no_data = 0x7f10029a;

    public static final int no_diagnosis_history = 0x7f10029b;

    public static final int no_need_update = 0x7f10029c;

    public static final int no_record_tip = 0x7f10029d;

    public static final int north_fund = 0x7f10029e;

    public static final int north_fund_continue = 0x7f10029f;

    public static final int north_fund_continue_flow = 0x7f1002a0;

    public static final int north_fund_continue_increase = 0x7f1002a1;

    public static final int north_fund_continue_quote = 0x7f1002a2;

    public static final int north_fund_continue_ratio = 0x7f1002a3;

    public static final int north_fund_hold_ratio = 0x7f1002a4;

    public static final int north_fund_one_day_change = 0x7f1002a5;

    public static final int north_fund_one_day_hk = 0x7f1002a6;

    public static final int north_fund_update_tips1 = 0x7f1002a7;

    public static final int north_funds_in = 0x7f1002a8;

    public static final int north_funds_out = 0x7f1002a9;

    public static final int north_star_map_text_first = 0x7f1002aa;

    public static final int north_star_map_text_fourth = 0x7f1002ab;

    public static final int north_star_map_text_second = 0x7f1002ac;

    public static final int north_star_map_text_third = 0x7f1002ad;

    public static final int north_start_hint = 0x7f1002ae;

    public static final int north_start_stock_list_hint = 0x7f1002af;

    public static final int northward_capital_hint = 0x7f1002b0;

    public static final int not_install_wechat = 0x7f1002b1;

    public static final int not_risk = 0x7f1002b2;

    public static final int not_support = 0x7f1002b3;

    public static final int notification_channel = 0x7f1002b4;

    public static final int notification_channel_description = 0x7f1002b5;

    public static final int ok_i_known = 0x7f1002b6;

    public static final int only_support_a_stock = 0x7f1002b7;

    public static final int open_for_free = 0x7f1002b8;

    public static final int open_free_activation = 0x7f1002b9;

    public static final int open_remarks_first = 0x7f1002ba;

    public static final int open_remarks_no_first = 0x7f1002bb;

    public static final int optimal_hold_stock = 0x7f1002bc;

    public static final int option_setting_group_add_title = 0x7f1002bd;

    public static final int option_setting_group_del_hint = 0x7f1002be;

    public static final int option_setting_group_edit_title = 0x7f1002bf;

    public static final int option_setting_stock_del_hint_all = 0x7f1002c0;

    public static final int option_title = 0x7f1002c1;

    public static final int optional_analysis_no_risk = 0x7f1002c2;

    public static final int optional_analysis_share_fail = 0x7f1002c3;

    public static final int optional_analysis_survey_hint = 0x7f1002c4;

    public static final int optional_analysis_survey_hint_flat = 0x7f1002c5;

    public static final int optional_analysis_survey_hint_lose = 0x7f1002c6;

    public static final int optional_analysis_survey_hint_win = 0x7f1002c7;

    public static final int optional_analysis_tip = 0x7f1002c8;

    public static final int optional_fund_flow = 0x7f1002c9;

    public static final int optional_import_text = 0x7f1002ca;

    public static final int optional_news = 0x7f1002cb;

    public static final int other_login = 0x7f1002cc;

    public static final int password_toggle_content_description = 0x7f1002cd;

    public static final int path_password_eye = 0x7f1002ce;

    public static final int path_password_eye_mask_strike_through = 0x7f1002cf;

    public static final int path_password_eye_mask_visible = 0x7f1002d0;

    public static final int path_password_strike_through = 0x7f1002d1;

    public static final int pattern_dialog_time_bottom = 0x7f1002d2;

    public static final int pattern_dialog_time_top = 0x7f1002d3;

    public static final int pattern_intro_content = 0x7f1002d4;

    public static final int pattern_loading = 0x7f1002d5;

    public static final int pattern_look_all = 0x7f1002d6;

    public static final int pattern_no_dialog_bottom = 0x7f1002d7;

    public static final int pattern_no_dialog_top = 0x7f1002d8;

    public static final int pattern_no_permission = 0x7f1002d9;

    public static final int pattern_per_expired = 0x7f1002da;

    public static final int pattern_permission_time = 0x7f1002db;

    public static final int pattern_risk_prompt = 0x7f1002dc;

    public static final int pattern_select = 0x7f1002dd;

    public static final int permission_alert_camera = 0x7f1002de;

    public static final int permission_alert_content = 0x7f1002df;

    public static final int permission_alert_location = 0x7f1002e0;

    public static final int permission_alert_next = 0x7f1002e1;

    public static final int permission_alert_phone = 0x7f1002e2;

    public static final int permission_alert_storage = 0x7f1002e3;

    public static final int permission_alert_title = 0x7f1002e4;

    public static final int permission_apply = 0x7f1002e5;

    public static final int permission_camera = 0x7f1002e6;

    public static final int permission_content = 0x7f1002e7;

    public static final int permission_dialog_info = 0x7f1002e8;

    public static final int permission_dialog_title = 0x7f1002e9;

    public static final int permission_go_set = 0x7f1002ea;

    public static final int permission_never_ask_alert = 0x7f1002eb;

    public static final int permission_open_instruction = 0x7f1002ec;

    public static final int permission_sina_content = 0x7f1002ed;

    public static final int permission_store = 0x7f1002ee;

    public static final int permission_title = 0x7f1002ef;

    public static final int phone_invalid = 0x7f1002f0;

    public static final int pickerview_cancel = 0x7f1002f1;

    public static final int pickerview_day = 0x7f1002f2;

    public static final int pickerview_hours = 0x7f1002f3;

    public static final int pickerview_minutes = 0x7f1002f4;

    public static final int pickerview_month = 0x7f1002f5;

    public static final int pickerview_seconds = 0x7f1002f6;

    public static final int pickerview_submit = 0x7f1002f7;

    public static final int pickerview_year = 0x7f1002f8;

    public static final int picture_not_crop_data = 0x7f1002f9;

    public static final int plate_hot = 0x7f1002fa;

    public static final int plate_hot_count = 0x7f1002fb;

    public static final int plate_hot_count_1 = 0x7f1002fc;

    public static final int plate_hot_high = 0x7f1002fd;

    public static final int plate_hot_inoculation = 0x7f1002fe;

    public static final int plate_hot_intro = 0x7f1002ff;

    public static final int plate_hot_low = 0x7f100300;

    public static final int plate_hot_lowtid = 0x7f100301;

    public static final int plate_hot_no_data = 0x7f100302;

    public static final int plate_hot_rate = 0x7f100303;

    public static final int plate_hot_rising = 0x7f100304;

    public static final int plate_hot_tuyere = 0x7f100305;

    public static final int plate_hot_value = 0x7f100306;

    public static final int plate_list_name = 0x7f100307;

    public static final int plate_no_date = 0x7f100308;

    public static final int plate_permission_open = 0x7f100309;

    public static final int plate_section_name = 0x7f10030a;

    public static final int plate_weather_vane = 0x7f10030b;

    public static final int price_label_latest_price = 0x7f10030c;

    public static final int price_label_range_percent = 0x7f10030d;

    public static final int privacy_read_and_agreement = 0x7f10030e;

    public static final int progress_text = 0x7f10030f;

    /**
     * The ps_ names run from 0x310 to 0x35b, 76 consecutive entries.
     */
    public static final int ps_all_audio = 0x7f100310;

    public static final int ps_audio = 0x7f100311;

    public static final int ps_audio_empty = 0x7f100312;

    public static final int ps_audio_error = 0x7f100313;

    public static final int ps_camera = 0x7f100314;

    public static final int ps_camera_roll = 0x7f100315;

    public static final int ps_camera_roll_num = 0x7f100316;

    public static final int ps_cancel = 0x7f100317;

    public static final int ps_choose_limit_seconds = 0x7f100318;

    public static final int ps_choose_max_seconds = 0x7f100319;

    public static final int ps_choose_min_seconds = 0x7f10031a;

    public static final int ps_completed = 0x7f10031b;

    public static final int ps_confirm = 0x7f10031c;

    public static final int ps_current_month = 0x7f10031d;

    public static final int ps_current_week = 0x7f10031e;

    public static final int ps_data_exception = 0x7f10031f;

    public static final int ps_data_null = 0x7f100320;

    public static final int ps_default_original_image = 0x7f100321;

    public static final int ps_done = 0x7f100322;

    public static final int ps_done_front_num = 0x7f100323;

    public static final int ps_editor = 0x7f100324;

    public static final int ps_empty = 0x7f100325;

    public static final int ps_empty_audio_title = 0x7f100326;

    public static final int ps_empty_title = 0x7f100327;

    public static final int ps_error = 0x7f100328;

    public static final int ps_gif_tag = 0x7f100329;

    public static final int ps_go_setting = 0x7f10032a;

    public static final int ps_jurisdiction = 0x7f10032b;

    public static final int ps_know = 0x7f10032c;

    public static final int ps_long_chart = 0x7f10032d;

    public static final int ps_message_audio_max_num = 0x7f10032e;

    public static final int ps_message_max_num = 0x7f10032f;

    public static final int ps_message_video_max_num = 0x7f100330;

    public static final int ps_min_audio_num = 0x7f100331;

    public static final int ps_min_img_num = 0x7f100332;

    public static final int ps_min_video_num = 0x7f100333;

    public static final int ps_not_crop_data = 0x7f100334;

    public static final int ps_original_image = 0x7f100335;

    public static final int ps_pause_audio = 0x7f100336;

    public static final int ps_photograph = 0x7f100337;

    public static final int ps_play_audio = 0x7f100338;

    public static final int ps_please = 0x7f100339;

    public static final int ps_please_select = 0x7f10033a;

    public static final int ps_preview = 0x7f10033b;

    public static final int ps_preview_image_num = 0x7f10033c;

    public static final int ps_preview_num = 0x7f10033d;

    public static final int ps_prompt = 0x7f10033e;

    public static final int ps_prompt_audio_content = 0x7f10033f;

    public static final int ps_prompt_image_content = 0x7f100340;

    public static final int ps_prompt_video_content = 0x7f100341;

    public static final int ps_quit_audio = 0x7f100342;

    public static final int ps_record_video = 0x7f100343;

    public static final int ps_rule = 0x7f100344;

    public static final int ps_save_audio_error = 0x7f100345;

    public static final int ps_save_image_error = 0x7f100346;

    public static final int ps_save_success = 0x7f100347;

    public static final int ps_save_video_error = 0x7f100348;

    public static final int ps_select = 0x7f100349;

    public static final int ps_select_audio_max_second = 0x7f10034a;

    public static final int ps_select_audio_min_second = 0x7f10034b;

    public static final int ps_select_max_size = 0x7f10034c;

    public static final int ps_select_min_size = 0x7f10034d;

    public static final int ps_select_no_support = 0x7f10034e;

    public static final int ps_select_video_max_second = 0x7f10034f;

    public static final int ps_select_video_min_second = 0x7f100350;

    public static final int ps_send = 0x7f100351;

    public static final int ps_send_num = 0x7f100352;

    public static final int ps_stop_audio = 0x7f100353;

    public static final int ps_take_picture = 0x7f100354;

    public static final int ps_tape = 0x7f100355;

    public static final int ps_use_camera = 0x7f100356;

    public static final int ps_use_sound = 0x7f100357;

    public static final int ps_video_error = 0x7f100358;

    public static final int ps_video_toast = 0x7f100359;

    public static final int ps_warning = 0x7f10035a;

    public static final int ps_webp_tag = 0x7f10035b;

    public static final int push_cat_body = 0x7f10035c;

    public static final int push_cat_head = 0x7f10035d;

    public static final int push_setting_desc = 0x7f10035e;

    public static final int push_setting_open_desc = 0x7f10035f;

    public static final int rating_marker_content = 0x7f100360;

    public static final int rating_middle = 0x7f100361;

    public static final int rating_purchase = 0x7f100362;

    public static final int rating_reduce = 0x7f100363;

    public static final int rating_sell_out = 0x7f100364;

    public static final int rating_time_slot = 0x7f100365;

    public static final int recent = 0x7f100366;

    public static final int recent_explain = 0x7f100367;

    public static final int related_explain = 0x7f100368;

    public static final int related_explain_content = 0x7f100369;

    public static final int reminder_update_time = 0x7f10036a;

    public static final int request_error = 0x7f10036b;

    public static final int research_analysis_content = 0x7f10036c;

    public static final int research_analysis_record = 0x7f10036d;

    public static final int research_analyst_tip_content = 0x7f10036e;

    public static final int research_analyst_tip_title = 0x7f10036f;

    public static final int research_space_content = 0x7f100370;

    public static final int resources_permission_setting = 0x7f100371;

    public static final int resources_person_information_list = 0x7f100372;

    public static final int resources_phone_incorrect = 0x7f100373;

    public static final int resources_privacy_setting = 0x7f100374;

    public static final int resources_three_sdk = 0x7f100375;

    public static final int resources_tv_privacy_disclaimer = 0x7f100376;

    public static final int resources_tv_privacy_policy = 0x7f100377;

    public static final int resources_user_app_power = 0x7f100378;

    public static final int resources_user_xy_and_sm = 0x7f100379;

    public static final int resources_voice_setting = 0x7f10037a;

    public static final int rise_describe = 0x7f10037b;

    public static final int risk_hint = 0x7f10037c;

    public static final int risk_hint_1 = 0x7f10037d;

    public static final int risk_load_complete = 0x7f10037e;

    public static final int risk_tips = 0x7f10037f;

    public static final int risk_tips_plate = 0x7f100380;

    public static final int risk_warning = 0x7f100381;

    public static final int rule_explain = 0x7f100382;

    public static final int sample = 0x7f100383;

    public static final int save = 0x7f100384;

    public static final int scankit_confirm = 0x7f100385;

    public static final int scankit_light = 0x7f100386;

    public static final int scankit_light_off = 0x7f100387;

    public static final int scankit_no_code_tip = 0x7f100388;

    public static final int scankit_scan_tip = 0x7f100389;

    public static final int scankit_talkback_back = 0x7f10038a;

    public static final int scankit_talkback_photo = 0x7f10038b;

    public static final int scankit_title = 0x7f10038c;

    public static final int scankit_title_all = 0x7f10038d;

    public static final int scankit_title_all_level_two = 0x7f10038e;

    public static final int scankit_title_qr = 0x7f10038f;

    public static final int scankit_title_qr_level_two = 0x7f100390;

    public static final int schart_call_auction = 0x7f100391;

    public static final int schart_default_setting = 0x7f100392;

    public static final int schart_fq_setting = 0x7f100393;

    public static final int schart_tv_ma = 0x7f100394;

    public static final int schart_tv_setting = 0x7f100395;

    public static final int schart_tv_sure = 0x7f100396;

    public static final int search_bar_hint = 0x7f100397;

    public static final int search_hint = 0x7f100398;

    public static final int search_menu_title = 0x7f100399;

    public static final int sector_today_advantage = 0x7f10039a;

    public static final int seek_cost = 0x7f10039b;

    public static final int seek_load_cost = 0x7f10039c;

    public static final int selected_pattern_stocks_period = 0x7f10039d;

    public static final int selected_pattern_stocks_period_new = 0x7f10039e;

    public static final int selected_pattern_stocks_period_up = 0x7f10039f;

    public static final int selected_stock_add_success = 0x7f1003a0;

    public static final int sell_one = 0x7f1003a1;

    public static final int sentiment_event_card_title = 0x7f1003a2;

    public static final int sentiment_event_card_title_empty = 0x7f1003a3;

    public static final int service_unavailable = 0x7f1003a4;

    public static final int setting_about_us = 0x7f1003a5;

    public static final int setting_account = 0x7f1003a6;

    public static final int setting_clear_cache = 0x7f1003a7;

    public static final int setting_free_duty = 0x7f1003a8;

    public static final int setting_logout = 0x7f1003a9;

    public static final int setting_logout_failed = 0x7f1003aa;

    public static final int setting_logout_success = 0x7f1003ab;

    public static final int setting_logout_tips = 0x7f1003ac;

    public static final int setting_privacy_statement = 0x7f1003ad;

    public static final int setting_text_size = 0x7f1003ae;

    public static final int setting_unbind_we_chat = 0x7f1003af;

    /**
     * setting_user_Certificate (0x3b0) comes before setting_user_agreement (0x3b1) because 'C'
     * (0x43) is below 'a' (0x61). The name must be written with this exact case; a lowercase
     * spelling is a different identifier and does not compile.
     */
    public static final int setting_user_Certificate = 0x7f1003b0;

    public static final int setting_user_agreement = 0x7f1003b1;

    public static final int setting_user_destroy_account = 0x7f1003b2;

    public static final int setting_user_myorder = 0x7f1003b3;

    public static final int setting_user_mytools = 0x7f1003b4;

    public static final int settings = 0x7f1003b5;

    public static final int sgt = 0x7f1003b6;

    public static final int share = 0x7f1003b7;

    public static final int share_diagnosis = 0x7f1003b8;

    public static final int share_hxg_upload_str = 0x7f1003b9;

    public static final int share_title = 0x7f1003ba;

    public static final int sharesdk_agreement_dialog_consent = 0x7f1003bb;

    public static final int sharesdk_agreement_dialog_content = 0x7f1003bc;

    public static final int sharesdk_agreement_dialog_refuse = 0x7f1003bd;

    public static final int short_content = 0x7f1003be;

    public static final int short_left = 0x7f1003bf;

    public static final int short_right = 0x7f1003c0;

    public static final int short_title = 0x7f1003c1;

    public static final int show_info = 0x7f1003c2;

    public static final int sign_benefit_title = 0x7f1003c3;

    public static final int sina_permission = 0x7f1003c4;

    /**
     * The srl_ names run from 0x3c5 to 0x3d5, 17 entries. The footer names come before the header
     * names because 'f' is below 'h'.
     */
    public static final int srl_component_falsify = 0x7f1003c5;

    public static final int srl_content_empty = 0x7f1003c6;

    public static final int srl_footer_failed = 0x7f1003c7;

    public static final int srl_footer_finish = 0x7f1003c8;

    public static final int srl_footer_loading = 0x7f1003c9;

    public static final int srl_footer_nothing = 0x7f1003ca;

    public static final int srl_footer_pulling = 0x7f1003cb;

    public static final int srl_footer_refreshing = 0x7f1003cc;

    public static final int srl_footer_release = 0x7f1003cd;

    public static final int srl_header_failed = 0x7f1003ce;

    public static final int srl_header_finish = 0x7f1003cf;

    public static final int srl_header_loading = 0x7f1003d0;

    public static final int srl_header_pulling = 0x7f1003d1;

    public static final int srl_header_refreshing = 0x7f1003d2;

    public static final int srl_header_release = 0x7f1003d3;

    public static final int srl_header_secondary = 0x7f1003d4;

    public static final int srl_header_update = 0x7f1003d5;

    /**
     * The ssdk_ names run from 0x3d6 to 0x486, 177 entries, the largest group in the class.
     * sso_login_4_notification (0x487) follows because 'd' is below 'o' at the fourth character.
     */
    public static final int ssdk_accountkit = 0x7f1003d6;

    public static final int ssdk_alipay = 0x7f1003d7;

    public static final int ssdk_alipay_client_inavailable = 0x7f1003d8;

    public static final int ssdk_alipaymoments = 0x7f1003d9;

    public static final int ssdk_bluetooth = 0x7f1003da;

    public static final int ssdk_cmcc = 0x7f1003db;

    public static final int ssdk_cmcc_auth = 0x7f1003dc;

    public static final int ssdk_cmcc_exchange_account = 0x7f1003dd;

    public static final int ssdk_cmcc_get_vercode = 0x7f1003de;

    public static final int ssdk_cmcc_loading_text = 0x7f1003df;

    public static final int ssdk_cmcc_login_again = 0x7f1003e0;

    public static final int ssdk_cmcc_login_argree = 0x7f1003e1;

    public static final int ssdk_cmcc_login_grant = 0x7f1003e2;

    public static final int ssdk_cmcc_login_one_key = 0x7f1003e3;

    public static final int ssdk_cmcc_owner_number = 0x7f1003e4;

    public static final int ssdk_cmcc_phone_number = 0x7f1003e5;

    public static final int ssdk_cmcc_quick_login = 0x7f1003e6;

    public static final int ssdk_cmcc_send_again = 0x7f1003e7;

    public static final int ssdk_cmcc_send_sms_bar = 0x7f1003e8;

    public static final int ssdk_cmcc_terms_of_service = 0x7f1003e9;

    public static final int ssdk_cmcc_title_logon = 0x7f1003ea;

    public static final int ssdk_cmcc_ver_code = 0x7f1003eb;

    public static final int ssdk_dingding = 0x7f1003ec;

    public static final int ssdk_dont_keep_activitys_client = 0x7f1003ed;

    public static final int ssdk_douban = 0x7f1003ee;

    public static final int ssdk_douyin = 0x7f1003ef;

    public static final int ssdk_dropbox = 0x7f1003f0;

    public static final int ssdk_email = 0x7f1003f1;

    public static final int ssdk_evernote = 0x7f1003f2;

    public static final int ssdk_facebook = 0x7f1003f3;

    public static final int ssdk_facebookmessenger = 0x7f1003f4;

    public static final int ssdk_facebookmessenger_client_inavailable = 0x7f1003f5;

    public static final int ssdk_flickr = 0x7f1003f6;

    public static final int ssdk_foursquare = 0x7f1003f7;

    public static final int ssdk_gender_female = 0x7f1003f8;

    public static final int ssdk_gender_male = 0x7f1003f9;

    public static final int ssdk_google_plus_client_inavailable = 0x7f1003fa;

    public static final int ssdk_googleplus = 0x7f1003fb;

    public static final int ssdk_hwaccount = 0x7f1003fc;

    public static final int ssdk_instagram = 0x7f1003fd;

    public static final int ssdk_instagram_client_inavailable = 0x7f1003fe;

    public static final int ssdk_instapager_email_or_password_incorrect = 0x7f1003ff;

    public static final int ssdk_instapager_login_html = 0x7f100400;

    public static final int ssdk_instapaper = 0x7f100401;

    public static final int ssdk_instapaper_email = 0x7f100402;

    public static final int ssdk_instapaper_login = 0x7f100403;

    public static final int ssdk_instapaper_logining = 0x7f100404;

    public static final int ssdk_instapaper_pwd = 0x7f100405;

    public static final int ssdk_kaixin = 0x7f100406;

    public static final int ssdk_kakaostory = 0x7f100407;

    public static final int ssdk_kakaostory_client_inavailable = 0x7f100408;

    public static final int ssdk_kakaotalk = 0x7f100409;

    public static final int ssdk_kakaotalk_client_inavailable = 0x7f10040a;

    public static final int ssdk_kuaishou = 0x7f10040b;

    public static final int ssdk_laiwang = 0x7f10040c;

    public static final int ssdk_laiwang_client_inavailable = 0x7f10040d;

    public static final int ssdk_laiwangmoments = 0x7f10040e;

    public static final int ssdk_line = 0x7f10040f;

    public static final int ssdk_line_client_inavailable = 0x7f100410;

    public static final int ssdk_linkedin = 0x7f100411;

    public static final int ssdk_littleredbook = 0x7f100412;

    public static final int ssdk_meipai = 0x7f100413;

    public static final int ssdk_mingdao = 0x7f100414;

    public static final int ssdk_mingdao_share_content = 0x7f100415;

    public static final int ssdk_neteasemicroblog = 0x7f100416;

    public static final int ssdk_oasis = 0x7f100417;

    public static final int ssdk_oks_cancel = 0x7f100418;

    public static final int ssdk_oks_confirm = 0x7f100419;

    public static final int ssdk_oks_contacts = 0x7f10041a;

    public static final int ssdk_oks_multi_share = 0x7f10041b;

    public static final int ssdk_oks_pull_to_refresh = 0x7f10041c;

    public static final int ssdk_oks_refreshing = 0x7f10041d;

    public static final int ssdk_oks_release_to_refresh = 0x7f10041e;

    public static final int ssdk_oks_share = 0x7f10041f;

    public static final int ssdk_oks_share_canceled = 0x7f100420;

    public static final int ssdk_oks_share_completed = 0x7f100421;

    public static final int ssdk_oks_share_failed = 0x7f100422;

    public static final int ssdk_oks_sharing = 0x7f100423;

    public static final int ssdk_pinterest = 0x7f100424;

    public static final int ssdk_pinterest_client_inavailable = 0x7f100425;

    public static final int ssdk_plurk = 0x7f100426;

    public static final int ssdk_pocket = 0x7f100427;

    public static final int ssdk_qq = 0x7f100428;

    public static final int ssdk_qq_client_inavailable = 0x7f100429;

    public static final int ssdk_qzone = 0x7f10042a;

    public static final int ssdk_reddit = 0x7f10042b;

    public static final int ssdk_renren = 0x7f10042c;

    public static final int ssdk_share_to_facebook = 0x7f10042d;

    public static final int ssdk_share_to_googleplus = 0x7f10042e;

    public static final int ssdk_share_to_mingdao = 0x7f10042f;

    public static final int ssdk_share_to_qq = 0x7f100430;

    public static final int ssdk_share_to_qzone = 0x7f100431;

    public static final int ssdk_share_to_qzone_default = 0x7f100432;

    public static final int ssdk_share_to_youtube = 0x7f100433;

    public static final int ssdk_shortmessage = 0x7f100434;

    public static final int ssdk_sina_web_close = 0x7f100435;

    public static final int ssdk_sina_web_login_title = 0x7f100436;

    public static final int ssdk_sina_web_net_error = 0x7f100437;

    public static final int ssdk_sina_web_refresh = 0x7f100438;

    public static final int ssdk_sina_web_title = 0x7f100439;

    public static final int ssdk_sinaweibo = 0x7f10043a;

    public static final int ssdk_sms_btn_next = 0x7f10043b;

    public static final int ssdk_sms_btn_sende_voice = 0x7f10043c;

    public static final int ssdk_sms_btn_submit = 0x7f10043d;

    public static final int ssdk_sms_china = 0x7f10043e;

    public static final int ssdk_sms_choose_country = 0x7f10043f;

    public static final int ssdk_sms_code = 0x7f100440;

    public static final int ssdk_sms_country_search = 0x7f100441;

    public static final int ssdk_sms_dialog_btn_back = 0x7f100442;

    public static final int ssdk_sms_dialog_btn_cancel = 0x7f100443;

    public static final int ssdk_sms_dialog_btn_login = 0x7f100444;

    public static final int ssdk_sms_dialog_btn_ok = 0x7f100445;

    public static final int ssdk_sms_dialog_btn_sure = 0x7f100446;

    public static final int ssdk_sms_dialog_btn_wait = 0x7f100447;

    public static final int ssdk_sms_dialog_close_identify_page = 0x7f100448;

    public static final int ssdk_sms_dialog_confirm_des = 0x7f100449;

    public static final int ssdk_sms_dialog_confirm_title = 0x7f10044a;

    public static final int ssdk_sms_dialog_error_code = 0x7f10044b;

    public static final int ssdk_sms_dialog_error_des = 0x7f10044c;

    /**
     * Ten entries, _100 to _109 (0x44d to 0x456), run in numeric order only because they all have
     * three digits. error_title (0x457) follows them because digits sort below letters.
     */
    public static final int ssdk_sms_dialog_error_desc_100 = 0x7f10044d;

    public static final int ssdk_sms_dialog_error_desc_101 = 0x7f10044e;

    public static final int ssdk_sms_dialog_error_desc_102 = 0x7f10044f;

    public static final int ssdk_sms_dialog_error_desc_103 = 0x7f100450;

    public static final int ssdk_sms_dialog_error_desc_104 = 0x7f100451;

    public static final int ssdk_sms_dialog_error_desc_105 = 0x7f100452;

    public static final int ssdk_sms_dialog_error_desc_106 = 0x7f100453;

    public static final int ssdk_sms_dialog_error_desc_107 = 0x7f100454;

    public static final int ssdk_sms_dialog_error_desc_108 = 0x7f100455;

    public static final int ssdk_sms_dialog_error_desc_109 = 0x7f100456;

    public static final int ssdk_sms_dialog_error_title = 0x7f100457;

    public static final int ssdk_sms_dialog_login_success = 0x7f100458;

    public static final int ssdk_sms_dialog_net_error = 0x7f100459;

    public static final int ssdk_sms_dialog_send_success = 0x7f10045a;

    public static final int ssdk_sms_dialog_smart_dec = 0x7f10045b;

    public static final int ssdk_sms_dialog_smart_title = 0x7f10045c;

    public static final int ssdk_sms_dialog_system_error = 0x7f10045d;

    public static final int ssdk_sms_dialog_voice_text = 0x7f10045e;

    public static final int ssdk_sms_input_code_hint = 0x7f10045f;

    public static final int ssdk_sms_input_phone_hint = 0x7f100460;

    public static final int ssdk_sms_input_voice_code = 0x7f100461;

    public static final int ssdk_sms_login = 0x7f100462;

    public static final int ssdk_sms_phone = 0x7f100463;

    public static final int ssdk_sms_send_again = 0x7f100464;

    public static final int ssdk_sms_top_identify_text = 0x7f100465;

    public static final int ssdk_sms_top_text = 0x7f100466;

    public static final int ssdk_sms_zone = 0x7f100467;

    public static final int ssdk_snapchat = 0x7f100468;

    public static final int ssdk_sohumicroblog = 0x7f100469;

    public static final int ssdk_sohusuishenkan = 0x7f10046a;

    public static final int ssdk_symbol_ellipsis = 0x7f10046b;

    public static final int ssdk_telecom = 0x7f10046c;

    public static final int ssdk_telegram = 0x7f10046d;

    public static final int ssdk_telegram_client_inavailable = 0x7f10046e;

    public static final int ssdk_tencentweibo = 0x7f10046f;

    public static final int ssdk_tiktok = 0x7f100470;

    public static final int ssdk_tumblr = 0x7f100471;

    public static final int ssdk_twitter = 0x7f100472;

    public static final int ssdk_use_login_button = 0x7f100473;

    public static final int ssdk_vkontakte = 0x7f100474;

    public static final int ssdk_watermelonvideo = 0x7f100475;

    public static final int ssdk_website = 0x7f100476;

    public static final int ssdk_wechat = 0x7f100477;

    public static final int ssdk_wechat_client_inavailable = 0x7f100478;

    public static final int ssdk_wechatfavorite = 0x7f100479;

    public static final int ssdk_wechatmoments = 0x7f10047a;

    public static final int ssdk_weibo_oauth_regiseter = 0x7f10047b;

    public static final int ssdk_weibo_upload_content = 0x7f10047c;

    public static final int ssdk_wework = 0x7f10047d;

    public static final int ssdk_whatsapp = 0x7f10047e;

    public static final int ssdk_whatsapp_client_inavailable = 0x7f10047f;

    public static final int ssdk_xmaccount = 0x7f100480;

    public static final int ssdk_yinxiang = 0x7f100481;

    public static final int ssdk_yixin = 0x7f100482;

    public static final int ssdk_yixin_client_inavailable = 0x7f100483;

    public static final int ssdk_yixinmoments = 0x7f100484;

    public static final int ssdk_youdao = 0x7f100485;

    public static final int ssdk_youtube = 0x7f100486;

    public static final int sso_login_4_notification = 0x7f100487;

    public static final int status_bar_notification_info_overflow = 0x7f100488;

    public static final int stock_compare = 0x7f100489;

    public static final int stock_default_num = 0x7f10048a;

    public static final int stock_detail_cfd_content_line_one = 0x7f10048b;

    public static final int stock_detail_cfd_content_line_three = 0x7f10048c;

    public static final int stock_detail_cfd_content_line_two = 0x7f10048d;

    public static final int stock_detail_cfd_left = 0x7f10048e;

    public static final int stock_detail_cfd_level = 0x7f10048f;

    public static final int stock_detail_cfd_right = 0x7f100490;

    public static final int stock_detail_cfd_title = 0x7f100491;

    public static final int stock_detail_mortgage_content_des = 0x7f100492;

    public static final int stock_detail_mortgage_content_title = 0x7f100493;

    public static final int stock_detail_mortgage_level = 0x7f100494;

    public static final int stock_detail_mortgage_title = 0x7f100495;

    public static final int stock_down = 0x7f100496;

    public static final int stock_modify_group_tip = 0x7f100497;

    public static final int stock_radio = 0x7f100498;

    public static final int stock_up = 0x7f100499;

    public static final int storage_desc = 0x7f10049a;

    public static final int storage_label = 0x7f10049b;

    public static final int store_apply_content = 0x7f10049c;

    public static final int store_permission_must = 0x7f10049d;

    public static final int str_active_win = 0x7f10049e;

    public static final int str_expire_win = 0x7f10049f;

    public static final int str_renew = 0x7f1004a0;

    public static final int str_unlock_win_count = 0x7f1004a1;

    public static final int sure = 0x7f1004a2;

    public static final int system_default_channel = 0x7f1004a3;

    public static final int system_setting = 0x7f1004a4;

    public static final int sz_level2_quote = 0x7f1004a5;

    public static final int tcp_speed = 0x7f1004a6;

    public static final int text_add = 0x7f1004a7;

    public static final int text_add_option = 0x7f1004a8;

    public static final int text_added = 0x7f1004a9;

    public static final int text_added_error = 0x7f1004aa;

    public static final int text_added_error_try = 0x7f1004ab;

    public static final int text_amplitude_rank = 0x7f1004ac;

    public static final int text_confirm_clear_search_history = 0x7f1004ad;

    public static final int text_down_rank = 0x7f1004ae;

    public static final int text_gg_tab_foot_view = 0x7f1004af;

    public static final int text_ggt_title_rz = 0x7f1004b0;

    public static final int text_got_it = 0x7f1004b1;

    /**
     * The text_optional_ names run from 0x4b2 to 0x4c4, 19 entries. text_optional_stock_tuishi
     * (0x4c4) is last because 't' is above 's' in "setting".
     */
    public static final int text_optional_all_stock = 0x7f1004b2;

    public static final int text_optional_stock_cancel_sort = 0x7f1004b3;

    public static final int text_optional_stock_delist = 0x7f1004b4;

    public static final int text_optional_stock_initialize = 0x7f1004b5;

    public static final int text_optional_stock_no_data_tip = 0x7f1004b6;

    public static final int text_optional_stock_no_data_tip_home = 0x7f1004b7;

    public static final int text_optional_stock_price = 0x7f1004b8;

    public static final int text_optional_stock_raise_down_range = 0x7f1004b9;

    public static final int text_optional_stock_setting = 0x7f1004ba;

    public static final int text_optional_stock_setting_cancel = 0x7f1004bb;

    public static final int text_optional_stock_setting_delete = 0x7f1004bc;

    public static final int text_optional_stock_setting_drag = 0x7f1004bd;

    public static final int text_optional_stock_setting_ok = 0x7f1004be;

    public static final int text_optional_stock_setting_select_all = 0x7f1004bf;

    public static final int text_optional_stock_setting_stick = 0x7f1004c0;

    public static final int text_optional_stock_setting_stock = 0x7f1004c1;

    public static final int text_optional_stock_setting_whether_delete_stock = 0x7f1004c2;

    /**
     * A name that is a prefix of another sorts first. This is why ...whether_delete_stock is 0x4c2
     * and ...whether_delete_stockAll is 0x4c3.
     */
    public static final int text_optional_stock_setting_whether_delete_stockAll = 0x7f1004c3;

    public static final int text_optional_stock_tuishi = 0x7f1004c4;

    public static final int text_question_hot_nugget = 0x7f1004c5;

    public static final int text_remove_option = 0x7f1004c6;

    public static final int text_removed = 0x7f1004c7;

    public static final int text_search_ai_hint = 0x7f1004c8;

    public static final int text_search_hint = 0x7f1004c9;

    public static final int text_search_hint_industry_chain = 0x7f1004ca;

    public static final int text_search_hint_stock = 0x7f1004cb;

    public static final int text_search_hint_stock_common = 0x7f1004cc;

    public static final int text_search_hint_stock_portrait = 0x7f1004cd;

    public static final int text_search_right = 0x7f1004ce;

    public static final int text_search_right_complete = 0x7f1004cf;

    public static final int text_search_stock_hint = 0x7f1004d0;

    public static final int text_turn_over_rank = 0x7f1004d1;

    public static final int text_up_rank = 0x7f1004d2;

    public static final int text_warning_notification_view = 0x7f1004d3;

    public static final int this_period_select = 0x7f1004d4;

    public static final int this_period_select_default = 0x7f1004d5;

    public static final int time_increase = 0x7f1004d6;

    public static final int time_update = 0x7f1004d7;

    public static final int tip_jump_invalid_plate = 0x7f1004d8;

    public static final int title_bar_back = 0x7f1004d9;

    public static final int to_all_function = 0x7f1004da;

    public static final int to_contact_by_wechat = 0x7f1004db;

    public static final int toggle_player = 0x7f1004dc;

    public static final int toggle_ratio = 0x7f1004dd;

    public static final int toggle_render = 0x7f1004de;

    public static final int tracks = 0x7f1004df;

    /**
     * _10 sorts between _1 and _5 because names compare character by character, not as numbers.
     * After the shared "_1", the next character '0' comes before the end of "_5"'s first digit, so
     * the order is _1 (0x4e0), _10 (0x4e1), _5 (0x4e2). The sell_ trio repeats this at 0x4e3 to
     * 0x4e5.
     */
    public static final int trade_place_buy_mmp_1 = 0x7f1004e0;

    public static final int trade_place_buy_mmp_10 = 0x7f1004e1;

    public static final int trade_place_buy_mmp_5 = 0x7f1004e2;

    public static final int trade_place_sell_mmp_1 = 0x7f1004e3;

    public static final int trade_place_sell_mmp_10 = 0x7f1004e4;

    public static final int trade_place_sell_mmp_5 = 0x7f1004e5;

    public static final int tv_buy_order = 0x7f1004e6;

    public static final int tv_camera_content = 0x7f1004e7;

    public static final int tv_history_stock = 0x7f1004e8;

    public static final int tv_identify_increase = 0x7f1004e9;

    public static final int tv_identify_select = 0x7f1004ea;

    public static final int tv_individual_stock_empty = 0x7f1004eb;

    public static final int tv_legal_content = 0x7f1004ec;

    public static final int tv_micro_content = 0x7f1004ed;

    public static final int tv_new_one_month = 0x7f1004ee;

    public static final int tv_one_year_behave = 0x7f1004ef;

    public static final int tv_parsing = 0x7f1004f0;

    public static final int tv_path = 0x7f1004f1;

    public static final int tv_sell_order = 0x7f1004f2;

    public static final int tv_setting_path = 0x7f1004f3;

    public static final int tv_three_same_reason = 0x7f1004f4;

    public static final int tv_update_level = 0x7f1004f5;

    public static final int ucrop_gif_tag = 0x7f1004f6;

    public static final int ucrop_label_edit_photo = 0x7f1004f7;

    public static final int ucrop_label_original = 0x7f1004f8;

    public static final int ui_cancel = 0x7f1004f9;

    public static final int ui_confirm = 0x7f1004fa;

    public static final int ui_empty = 0x7f1004fb;

    public static final int ui_no_net = 0x7f1004fc;

    public static final int ui_refresh = 0x7f1004fd;

    public static final int ui_retry = 0x7f1004fe;

    public static final int ui_ying_mi_desc_1 = 0x7f1004ff;

    public static final int ui_ying_mi_desc_2 = 0x7f100500;

    public static final int ui_ying_mi_loading_text = 0x7f100501;

    public static final int uiframework_my_assets = 0x7f100502;

    public static final int uiframework_permission_access_picture_content = 0x7f100503;

    public static final int uiframework_permission_access_picture_title = 0x7f100504;

    public static final int unit_index = 0x7f100505;

    public static final int unit_individual = 0x7f100506;

    public static final int update = 0x7f100507;

    public static final int update_download_cancel = 0x7f100508;

    public static final int update_download_continue = 0x7f100509;

    public static final int update_download_downloading = 0x7f10050a;

    public static final int update_download_hint = 0x7f10050b;

    public static final int update_download_no_wifi_hint = 0x7f10050c;

    public static final int update_download_not_network = 0x7f10050d;

    public static final int update_error_hint = 0x7f10050e;

    public static final int update_is_new_hint = 0x7f10050f;

    /**
     * The upsdk_ names run from 0x510 to 0x526, 23 consecutive entries.
     */
    public static final int upsdk_app_dl_installing = 0x7f100510;

    public static final int upsdk_app_download_info_new = 0x7f100511;

    public static final int upsdk_app_size = 0x7f100512;

    public static final int upsdk_app_version = 0x7f100513;

    public static final int upsdk_cancel = 0x7f100514;

    public static final int upsdk_checking_update_prompt = 0x7f100515;

    public static final int upsdk_choice_update = 0x7f100516;

    public static final int upsdk_connect_server_fail_prompt_toast = 0x7f100517;

    public static final int upsdk_detail = 0x7f100518;

    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f100519;

    public static final int upsdk_install = 0x7f10051a;

    public static final int upsdk_no_available_network_prompt_toast = 0x7f10051b;

    public static final int upsdk_ota_app_name = 0x7f10051c;

    public static final int upsdk_ota_cancel = 0x7f10051d;

    public static final int upsdk_ota_force_cancel_new = 0x7f10051e;

    public static final int upsdk_ota_notify_updatebtn = 0x7f10051f;

    public static final int upsdk_ota_title = 0x7f100520;

    public static final int upsdk_storage_utils = 0x7f100521;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f100522;

    public static final int upsdk_third_app_dl_install_failed = 0x7f100523;

    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f100524;

    public static final int upsdk_update_check_no_new_version = 0x7f100525;

    public static final int upsdk_updating = 0x7f100526;

    public static final int user_login_hint_with_agreement = 0x7f100527;

    public static final int v_cache = 0x7f100528;

    public static final int vdec = 0x7f100529;

    public static final int video_error_code = 0x7f10052a;

    public static final int video_play = 0x7f10052b;

    public static final int video_play_times = 0x7f10052c;

    public static final int video_ten_thousand_play = 0x7f10052d;

    public static final int virtual_dis_network_hint = 0x7f10052e;

    public static final int virtual_mute_tips = 0x7f10052f;

    public static final int virtual_text_audio_fail_hint = 0x7f100530;

    public static final int visitor = 0x7f100531;

    public static final int voice_desc = 0x7f100532;

    public static final int voice_label = 0x7f100533;

    public static final int warm_prompt = 0x7f100534;

    public static final int watching_focus = 0x7f100535;

    public static final int wechat_install = 0x7f100536;

    public static final int wechat_not_install = 0x7f100537;

    public static final int were_mentioned = 0x7f100538;

    public static final int widget_collapse = 0x7f100539;

    /**
     * This is the last entry, at index 0x53a = 1338, so the class holds 1339 values. The index is
     * far below the 16-bit limit of 0xffff.
     */
    public static final int widget_expand = 0x7f10053a;
}
