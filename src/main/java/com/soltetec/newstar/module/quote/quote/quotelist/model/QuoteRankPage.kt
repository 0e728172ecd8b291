/*
 * Rank-page identifiers, with a lookup from a constant's name that returns null when no constant
 * matches.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

import kotlin.jvm.JvmStatic

enum class QuoteRankPage(string: String) {
    BK_PLATE_COMPONENT("bk_plate_component"),
    GG_PLATE_COMPONENT("gg_plate_component"),
    MG_PLATE_COMPONENT("mg_plate_component"),
    MG_ETF_PLATE_COMPONENT("mg_etf_plate_component"),
    GG_HOT("gg_hot"),
    GG_ZB("gg_zb"),
    GG_CY("gg_cy"),
    MG_HOT("mg_hot"),
    MG_ZGG("mg_zgg"),
    MG_KJG("mg_kjg"),
    GZ_HZ("gz_hz"),
    GZ_ETF("gz_etf");

    companion object {
        @JvmStatic
        fun getQuoteRankPage(string: String): QuoteRankPage? {
            for (value in values()) {
                if (string == value.name) {
                    return value
                }
            }

            return null
        }
    }
}
