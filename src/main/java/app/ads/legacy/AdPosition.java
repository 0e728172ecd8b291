/*
 * Placement slots with their string codes, overlapping AdPositionV2. Some constant names shared
 * with that enum map to different codes here.
 */
package app.ads.legacy;

public enum AdPosition {
    DDZG_TG_ZB("ddzg_tg_zb"),
    DDZG_TG_ZG("ddzg_tg_zg"),
    DDZG_TG_DSP("ddzg_tg_dsp"),
    /**
     * Unlike AdPositionV2, JFZG_XF_DSP and JFZG_XF_ZB here carry video_play_float and
     * live_broadcast_float, so a code matched against one enum may miss in the other.
     */
    JFZG_XF_DSP("video_play_float"),
    JFZG_XF_ZB("live_broadcast_float"), XNRJH_SJFW("xnrjh_sjfw"),
    XNRJH_DD("xnrjh_dd"),
    XNRJH_WFSB("xnrjh_wfsb"),
    XNRJH_JS("xnrjh_js"),
    HOME_PAGE_BANNER("hyc_app_banner_new"),

    HOME_PAGE_BANNER_SH("hyc_APP_shbanner"),
    FINANCE_TOP_BANNER("hyc_banner_lc"),



    COURSE_VIP_QUESTION("hyc_app_vip_questionnaire"),
    KAIPING_QDYXT("jfzg_qdyxt"),
    APP_POPUP("app_popup"),
    STOCK_A_AD("jfzg_gg_ad"),

    MINE_BANNER("mine_banner"),
    MINE_BANNER_SS("mine_banner_ss"),
    JH_JP_BANNER("jh_jp_banner"),
    JH_JP_BANNER_SS("jh_jp_banner_ss"),
    JH_KANDIAN_BANNER("jh_kandian_banner"),

    JH_KANDIAN_BANNER_SS("jh_kandian_banner_ss"), JFZG_QJ_FLOAT("jfzg_qj_float"),JFZG_KZB_ZF("jfzg_kzb_zf"),GGXQ_BANNER("ggxq_banner");
    public String position;

    AdPosition(String position) {
        this.position = position;
    }
}
