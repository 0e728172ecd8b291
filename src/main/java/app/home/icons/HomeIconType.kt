/*
 * Enumerates home and profile icon slots, each tied to a string code.
 */
package app.home.icons

/**
 * Because code is a var, reassigning it changes the value for every holder of that constant for
 * the rest of the process.
 */
enum class HomeIconType(var code: String) {
     /**
      * 定投
      */
     HOME_DIN_ICON("hxgapp_sy_fix_icon"),
     XG_ICON("hxgapp_xg_top_icon"),
     /**
      * 首页
      */
     SY_ICON("hxgapp_sy_icon_new"),
     /**
      * 行情
      */
     HQ_ICON("hxgapp_hq_icon_new"),
     /**
      * AI雷达
      */
     AI_LEIDA_ICON("ai_leida_icon"),
     /**
      * 我的
      */
     GRZX_ICON("hxgapp_grzx_icon_new"),
     /**
      * 基金
      */
     FUND_MAIN_BOX("hxgapp_jj_icon_new"),

     /**
      * These three codes use the jfzg prefix, unlike the hxgapp codes above.
      */
     JFZG_JHJP_JGQ_BEST("jfzg_jhjp_jgq_best"),
     JFZG_JH_TG1("jfzg_jh_tg1"),
     JFZG_JH_TG2("jfzg_jh_tg2"),

     XG_ALL_DEFAULT_ICON("jfzg_jhjp_jgq_main"),

    /**
    * 我的
    */
    MY_SERVICE_ICON("hxgapp_wd_mysever_icon"),
    MY_SERVICE_SONG_SHEN("hxgapp_wd_mysever_songshen");

}
