/*
 * Maps a guide type to a page name: two lock types give stock_detail_zhutu, and seven give
 * stock_detail_futu.
 */
package app.headline

import app.chart3.GuideType

/**
 * Maps [GuideType] to a page name string.
 */
object PageNameResolver {

    fun toPageName(guideType: GuideType?): String = when (guideType) {
        GuideType.RAINBOW_LOCK -> "stock_detail_zhutu"
        GuideType.TJQ_LOCK -> "stock_detail_zhutu"
        GuideType.LAYOUT_WIN_LOCK -> "stock_detail_futu"
        GuideType.FIVE_COLORS_LOCK -> "stock_detail_futu"
        GuideType.AMBITION_LOCK -> "stock_detail_futu"
        GuideType.MAIN_JETTON_LOCK -> "stock_detail_futu"
        GuideType.RIR_LOCK -> "stock_detail_futu"
        GuideType.TREND_HONGTU_LOCK -> "stock_detail_futu"
        GuideType.UPSPACE_LOCK -> "stock_detail_futu"
        else -> "other"
    }
}
