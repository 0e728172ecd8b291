package com.nortevio.ytxemotionkeyboard;

/**
 * Identifiers of the drawable resources this package refers to. Each field is a static final int
 * initialised with a constant, so Java copies the value into any class that reads it when that
 * class is compiled. If a value here changes, callers built earlier keep the old number until they
 * are rebuilt, and the resource lookup then returns a different drawable or fails.
 */
public final class R$drawable {
  /**
   * Every value here starts with the same 0x7f08 prefix and rises in the same order as the field
   * names sort. An identifier is only meaningful for the resource table it was issued with. Pass
   * it to the resource APIs, such as Resources.getDrawable(int) or
   * View.setBackgroundResource(int), rather than storing it or comparing it across builds.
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

  /**
   * The values skip from 0x7f080045 to 0x7f080048 here. Neighbouring names do not always get
   * neighbouring numbers, so one identifier can never be computed from another by adding an
   * offset.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  /**
   * Another jump, from 0x7f08004c to 0x7f080050, for the same reason as above. Code that walks a
   * range of identifiers would land on numbers with no field in this class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * The numbering leaps from 0x7f080055 to 0x7f0800d7 between the abc_ names and the bg_ names.
   * Each prefix group has its own range, and the groups are not packed together.
   */
  public static final int bg_change_live = 0x7f0800d7;

  public static final int bg_edit_inputing_landscape = 0x7f080102;

  public static final int bg_edit_normal_landscape = 0x7f080103;

  public static final int bg_edittext_bottom = 0x7f080105;

  public static final int bg_import_inner = 0x7f08014c;

  public static final int bg_import_inner_round = 0x7f08014d;

  public static final int bg_import_inner_text_gray = 0x7f08014e;

  public static final int bg_import_inner_text_red = 0x7f08014f;

  public static final int bg_import_text_send = 0x7f080150;

  public static final int bg_import_text_send_disable = 0x7f080151;

  public static final int bg_live_room_input = 0x7f08018a;

  public static final int bg_live_room_input_gray_white_input = 0x7f08018b;

  public static final int bg_priview_messages = 0x7f0801ef;

  public static final int btn_checkbox_checked_mtrl = 0x7f08027d;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08027e;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08027f;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080280;

  public static final int btn_radio_off_mtrl = 0x7f08028b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08028c;

  public static final int btn_radio_on_mtrl = 0x7f08028d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08028e;

  public static final int change_to_emoji_keyboard = 0x7f08029f;

  public static final int change_to_text_keyboard = 0x7f0802a0;

  public static final int compose_emotion_delete = 0x7f0802c0;

  /**
   * The emotion_ fields form one unbroken run from 0x7f0802f9 to 0x7f080384. That is 0x384 - 0x2f9
   * + 1 = 900 - 761 + 1 = 140 values, one for each of the 140 fields in the run. The run is
   * contiguous only as shown here, so a lookup from emotion name to drawable should go through
   * these named fields and not through arithmetic on the first value.
   */
  public static final int emotion_aini = 0x7f0802f9;

  public static final int emotion_aiqing = 0x7f0802fa;

  public static final int emotion_aixin = 0x7f0802fb;

  public static final int emotion_aoman = 0x7f0802fc;

  public static final int emotion_baiyan = 0x7f0802fd;

  public static final int emotion_bangbangtang = 0x7f0802fe;

  public static final int emotion_baobao = 0x7f0802ff;

  public static final int emotion_baojing = 0x7f080300;

  public static final int emotion_baoquan = 0x7f080301;

  public static final int emotion_bianbian = 0x7f080302;

  public static final int emotion_bianpao = 0x7f080303;

  public static final int emotion_biezui = 0x7f080304;

  public static final int emotion_bishi = 0x7f080305;

  public static final int emotion_bizui = 0x7f080306;

  public static final int emotion_cahan = 0x7f080307;

  public static final int emotion_caidao = 0x7f080308;

  public static final int emotion_caiqiu = 0x7f080309;

  public static final int emotion_chajing = 0x7f08030a;

  public static final int emotion_chaopiao = 0x7f08030b;

  public static final int emotion_chexiang = 0x7f08030c;

  public static final int emotion_ciya = 0x7f08030d;

  public static final int emotion_dabing = 0x7f08030e;

  public static final int emotion_daku = 0x7f08030f;

  public static final int emotion_dangao = 0x7f080310;

  public static final int emotion_dao = 0x7f080311;

  public static final int emotion_dashan = 0x7f080312;

  public static final int emotion_dashuai = 0x7f080313;

  public static final int emotion_denglong = 0x7f080314;

  public static final int emotion_dengpao = 0x7f080315;

  public static final int emotion_deyi = 0x7f080316;

  public static final int emotion_diaoxie = 0x7f080317;

  public static final int emotion_duoyun = 0x7f080318;

  public static final int emotion_facai = 0x7f080319;

  public static final int emotion_fadai = 0x7f08031a;

  public static final int emotion_fadou = 0x7f08031b;

  public static final int emotion_fakuang = 0x7f08031c;

  public static final int emotion_fan = 0x7f08031d;

  public static final int emotion_fanu = 0x7f08031e;

  public static final int emotion_feiji = 0x7f08031f;

  public static final int emotion_feiwen = 0x7f080320;

  public static final int emotion_fendou = 0x7f080321;

  public static final int emotion_fengche = 0x7f080322;

  public static final int emotion_ganga = 0x7f080323;

  public static final int emotion_gouwu = 0x7f080324;

  public static final int emotion_gouying = 0x7f080325;

  public static final int emotion_guzhang = 0x7f080326;

  public static final int emotion_haixiu = 0x7f080327;

  public static final int emotion_hanxiao = 0x7f080328;

  public static final int emotion_haqian = 0x7f080329;

  public static final int emotion_hecai = 0x7f08032a;

  public static final int emotion_henai = 0x7f08032b;

  public static final int emotion_huaixiao = 0x7f08032c;

  public static final int emotion_huishou = 0x7f08032d;

  public static final int emotion_huitou = 0x7f08032e;

  public static final int emotion_jidong = 0x7f08032f;

  public static final int emotion_jie = 0x7f080330;

  public static final int emotion_jiewu = 0x7f080331;

  public static final int emotion_jingkong = 0x7f080332;

  public static final int emotion_jingya = 0x7f080333;

  public static final int emotion_kafei = 0x7f080334;

  public static final int emotion_kaiche = 0x7f080335;

  public static final int emotion_keai = 0x7f080336;

  public static final int emotion_kelian = 0x7f080337;

  public static final int emotion_ketou = 0x7f080338;

  public static final int emotion_kge = 0x7f080339;

  public static final int emotion_koubi = 0x7f08033a;

  public static final int emotion_ku = 0x7f08033b;

  public static final int emotion_kuaikule = 0x7f08033c;

  public static final int emotion_kulou = 0x7f08033d;

  public static final int emotion_kun = 0x7f08033e;

  public static final int emotion_lanqiu = 0x7f08033f;

  public static final int emotion_lenghan = 0x7f080340;

  public static final int emotion_liuhan = 0x7f080341;

  public static final int emotion_liulei = 0x7f080342;

  public static final int emotion_liwu = 0x7f080343;

  public static final int emotion_meigui = 0x7f080344;

  public static final int emotion_nanguo = 0x7f080345;

  public static final int emotion_naozhong = 0x7f080346;

  public static final int emotion_no = 0x7f080347;

  public static final int emotion_ok = 0x7f080348;

  public static final int emotion_ouhuo = 0x7f080349;

  public static final int emotion_pachong = 0x7f08034a;

  public static final int emotion_pijiu = 0x7f08034b;

  public static final int emotion_pingpang = 0x7f08034c;

  public static final int emotion_qiang = 0x7f08034d;

  public static final int emotion_qiaoda = 0x7f08034e;

  public static final int emotion_qidao = 0x7f08034f;

  public static final int emotion_qingwa = 0x7f080350;

  public static final int emotion_qinqin = 0x7f080351;

  public static final int emotion_qiudale = 0x7f080352;

  public static final int emotion_quantou = 0x7f080353;

  public static final int emotion_ruo = 0x7f080354;

  public static final int emotion_se = 0x7f080355;

  public static final int emotion_shafa = 0x7f080356;

  public static final int emotion_shandian = 0x7f080357;

  public static final int emotion_shengli = 0x7f080358;

  public static final int emotion_shiai = 0x7f080359;

  public static final int emotion_shouqiang = 0x7f08035a;

  public static final int emotion_shuai = 0x7f08035b;

  public static final int emotion_shuangxi = 0x7f08035c;

  public static final int emotion_shui = 0x7f08035d;

  public static final int emotion_taiyang = 0x7f08035e;

  public static final int emotion_tiaopi = 0x7f08035f;

  public static final int emotion_tiaosheng = 0x7f080360;

  public static final int emotion_tiaotiao = 0x7f080361;

  public static final int emotion_touxiao = 0x7f080362;

  public static final int emotion_tu = 0x7f080363;

  public static final int emotion_weiqu = 0x7f080364;

  public static final int emotion_weixiao = 0x7f080365;

  public static final int emotion_woshou = 0x7f080366;

  public static final int emotion_xia = 0x7f080367;

  public static final int emotion_xiamian = 0x7f080368;

  public static final int emotion_xiangjiao = 0x7f080369;

  public static final int emotion_xianwen = 0x7f08036a;

  public static final int emotion_xiayu = 0x7f08036b;

  public static final int emotion_xigua = 0x7f08036c;

  public static final int emotion_xinsui = 0x7f08036d;

  public static final int emotion_xiongmao = 0x7f08036e;

  public static final int emotion_xu = 0x7f08036f;

  public static final int emotion_yao = 0x7f080370;

  public static final int emotion_yingxian = 0x7f080371;

  public static final int emotion_yiwen = 0x7f080372;

  public static final int emotion_youchexiang = 0x7f080373;

  public static final int emotion_youhengheng = 0x7f080374;

  public static final int emotion_youjian = 0x7f080375;

  public static final int emotion_youtaiji = 0x7f080376;

  public static final int emotion_yueliang = 0x7f080377;

  public static final int emotion_yun = 0x7f080378;

  public static final int emotion_zaijian = 0x7f080379;

  public static final int emotion_zhadan = 0x7f08037a;

  public static final int emotion_zhijing = 0x7f08037b;

  public static final int emotion_zhuakuang = 0x7f08037c;

  public static final int emotion_zhuanjie = 0x7f08037d;

  public static final int emotion_zhuanquan = 0x7f08037e;

  public static final int emotion_zhuqiu = 0x7f08037f;

  public static final int emotion_zhutou = 0x7f080380;

  public static final int emotion_zouma = 0x7f080381;

  public static final int emotion_zuochetou = 0x7f080382;

  public static final int emotion_zuohengheng = 0x7f080383;

  /**
   * emotion_zuotaiji is the last entry of the 140-value emotion_ run.
   */
  public static final int emotion_zuotaiji = 0x7f080384;

  /**
   * After the emotion_ run the values jump again, from 0x7f080384 to 0x7f080470.
   */
  public static final int ic_live_room_face = 0x7f080470;

  public static final int ic_stock_select = 0x7f0804f7;

  public static final int keyboard_icon_comment = 0x7f0805c4;

  /**
   * keyboard_icon_like and keyboard_icon_like_clicked are two separate identifiers with adjacent
   * values. Switching between them means passing the other field, not adding one to the current
   * value.
   */
  public static final int keyboard_icon_like = 0x7f0805c5;

  public static final int keyboard_icon_like_clicked = 0x7f0805c6;

  public static final int keyboard_icon_share = 0x7f0805c7;

  /**
   * live_change_to_emoji_keyboard is a separate identifier from change_to_emoji_keyboard. The two
   * names resolve to different values, 0x7f0805e5 and 0x7f08029f.
   */
  public static final int live_change_to_emoji_keyboard = 0x7f0805e5;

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

  /**
   * From here the fields are no longer alphabetical in their abc_ ordering sense. They still keep
   * the rule that values rise as the names sort.
   */
  public static final int selector_input_max_text = 0x7f0807e7;

  public static final int shape_bg_button_reply = 0x7f080809;

  public static final int shape_bg_indicator_point_nomal = 0x7f08080d;

  public static final int shape_bg_indicator_point_select = 0x7f08080e;

  public static final int shape_bg_reply_edittext = 0x7f080810;

  public static final int tooltip_frame_dark = 0x7f0808fb;

  public static final int tooltip_frame_light = 0x7f0808fc;

  public static final int video_comment_back_top = 0x7f08092d;

  public static final int video_ct_like = 0x7f08092e;

  public static final int write_comment = 0x7f08094d;

  /**
   * The private constructor and the final class keep this a pure holder of constants. Nothing can
   * create an instance or add fields through a subclass, so the fields are reached only as
   * R$drawable.name.
   */
  private R$drawable() {}
}
