/*
 * Maps named banner slots to the string position keys they stand for, with one key per constant.
 */
package app.banner4;

/**
 * 全局banner广告：在我的等
 */
public enum BannerPosition {

    BANNER_HOME_2("newhxg.home.banner"),
    BANNER_HOME_3("newhxg.home.advertisement"),
    BANNER_ME_CENTER("me"),
    BANNER_GOD_EYE("tyc"),
    BANNER_QUOTE_AD("quote.ad"),
    BANNER_FLOAT_AD("hxg.simulate.trade.floating"),
    BANNER_SIMULATE("Ag_mnjy_banner"),
    BANNER_CATEGORY_STOCK("9fzt.guding.yingxiao"), // 品类股banner
    BANNER_REAL_TIME("news.marketing.ad"),
    BANNER_VIP_TAB("jfqlvip"),
    BANNER_MY_TRADE("jfql.jy.banner"),
    RECOMMENDED_HOME_PAGE("jfzg_tj_Banner"),
    BANNER_JH("jfzg_jh_banner"),
    ;

    public String position;

    /**
     * Each constant gets its key from the argument in its declaration, set once when the enum
     * initializes.
     */
    BannerPosition(String position) {
        this.position = position;
    }
}
