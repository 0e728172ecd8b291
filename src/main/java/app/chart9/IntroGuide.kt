/*
 * Maps an indicator name to its introduction guide type and passes it to the long-click listener.
 * Before mapping, the hosting activity is put into portrait. Unknown names end without calling the
 * listener.
 */
@file:JvmName("IntroGuide")

package app.chart9

import android.app.Activity
import android.view.View
import app.chart3.GuideType
import app.chart3.ItemLongClickListener
import com.nortevio.stock.chartmeta.util.ScreenUtils

/**
 * indexName must match one of the listed keys exactly; matching is case-sensitive.
 */
fun showIntroduction(
        view: View?,
        listener: ItemLongClickListener?,
        indexName: String
) {
    // Any missing input means there is nowhere to show the guide, so nothing happens.
    if (listener == null || view == null || view.context == null) {
        return
    }
    // The view's context may be a wrapper rather than an Activity; in that case orientation is
    // left alone.
    if (view.context is Activity) {
        ScreenUtils.setPortrait(view.context as Activity)
    }
    var type:GuideType? = null
    when (indexName) {
        "MAIN_FUNDS" -> type = GuideType.MAIN_FUNDS_INTRODUCTION
        "FUND_PLAY" -> type = GuideType.FUND_PLAY_INTRODUCTION
        "MOOD_PERIOD" -> type = GuideType.MOOD_PERIOD_INTRODUCTION
        "AMBITION" -> type = GuideType.AMBITION_INTRODUCTION
        "TJTREND" -> type = GuideType.TJ_TREND_INTRODUCTION
        "MAIN_JETTON" -> type = GuideType.MAIN_JETTON_INTRODUCTION
        "FIVE_COLOR" -> type = GuideType.FIVE_COLORS_INTRODUCTION
        "TREND_HONGTU" -> type = GuideType.TREND_HONGTU_INTRODUCTION
        "RIR" -> type = GuideType.RIR_INTRODUCTION
        "TJQ" -> type = GuideType.TJQ_INTRODUCTION
        "WIN" -> type = GuideType.WIN_INTRODUCTION
        "APJL" -> type = GuideType.APJL_INTRODUCTION
        "UPSPACE" -> type = GuideType.UPSPACE_INTRODUCTION
        "NINE_TRANS" -> type = GuideType.NINE_TRANS_INTRODUCTION
        "RAINBOW" -> type = GuideType.RAINBOW_INTRODUCTION
        else -> Unit
    }
    // Reached for names such as "MAIN_FUNDS_X" that match no key; the listener is never called
    // with a null type.
    if (type ==null) {
        return
    }
    listener.onItemAction(view, type, indexName)
}
