/*
 * Lists quote ranking and component pages, and resolves a page from its constant name.
 */
package com.belromex.list.data.bk

enum class QuoteRankPage(code: String) {
    /**板块成份股**/
    BK_PLATE_COMPONENT("bk_plate_component"),

    /**港股通成份股**/
    GG_PLATE_COMPONENT("gg_plate_component"),

    /**美股通成份股**/
    MG_PLATE_COMPONENT("mg_plate_component"),

    /**中概通ETF**/
    MG_ETF_PLATE_COMPONENT("mg_etf_plate_component"),

    /**港股热门榜**/
    GG_HOT("gg_hot"),

    /**港股涨幅榜**/
    GG_ZB("gg_zb"),

    /**港股成交额榜**/
    GG_CY("gg_cy"),

    /**美股热门榜**/
    MG_HOT("mg_hot"),

    /**中概股涨幅榜**/
    MG_ZGG("mg_zgg"),

    /**科技股涨幅榜**/
    MG_KJG("mg_kjg"),

    /**国债回购**/
    GZ_HZ("gz_hz"),

    /**国债ETF**/
    GZ_ETF("gz_etf"),;

    companion object {
        /**
         * Lets Java callers call getQuoteRankPage directly on QuoteRankPage without going through
         * Companion.
         */
        @JvmStatic
        fun getQuoteRankPage(string: String): QuoteRankPage? {
            // Compares case-sensitively against each constant's name, so "GG_HOT" matches but
            // "gg_hot" gives null.
            for (v in values()) {
                if (string == v.name) {
                    return v
                }
            }
            return null
        }
    }
}
