/*
 * Persists overlay K-line settings in the "overlay_kline" KvStore group: two boolean flags for the
 * main-index hint dialog, and one Gson-serialized OverlayKlineBean per category, keyed by its id.
 * isOverlayAvailable decides from a category's quotation type, color-palette type and StockUtils
 * checks whether the overlay feature applies to it.
 */
package com.nortevio.stock.chartmeta.util

import app.quote.util2.KvStore
import app.theme2.ColorPalette
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.OverlayKlineBean
import com.nortevio.stock.chartmeta.model.QuotationType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object OverlayKlineSettings {

    private const val OVERLAY_KLINE = "overlay_kline"
    private const val OVERLAY_HIDE_MAIN_INDEX_HINT_DIALOG = "overlay_hide_main_index_hint_dialog"
    private const val OVERLAY_SHOW_MAIN_INDEX_HINT_DIALOG = "overlay_show_main_index_hint_dialog"

    /**
     * Both dialog flags default to false when never stored.
     */
    fun isHideMainIndexHintDialog(): Boolean {
        return KvStore.getBoolean(OVERLAY_KLINE, OVERLAY_HIDE_MAIN_INDEX_HINT_DIALOG, false)
    }

    fun setHideMainIndexHintDialog(isHide: Boolean) {
        KvStore.putBoolean(OVERLAY_KLINE, OVERLAY_HIDE_MAIN_INDEX_HINT_DIALOG, isHide)
    }

    fun isShowMainIndexHintDialog(): Boolean {
        return KvStore.getBoolean(OVERLAY_KLINE, OVERLAY_SHOW_MAIN_INDEX_HINT_DIALOG, false)
    }

    fun setShowMainIndexHintDialog(isShow: Boolean) {
        KvStore.putBoolean(OVERLAY_KLINE, OVERLAY_SHOW_MAIN_INDEX_HINT_DIALOG, isShow)
    }

    fun loadOverlayKlineBean(info: CategoryInfo?): OverlayKlineBean? {
        if (info == null) {
            return null
        }
        val str = KvStore.getString(OVERLAY_KLINE, cacheKeyOf(info))
        var bean: OverlayKlineBean? = null
        try {
            // Missing or malformed JSON gives null; a parse exception is printed and not rethrown.
            bean = Gson().fromJson(str, object : TypeToken<OverlayKlineBean>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bean
    }

    fun saveOverlayKlineBean(info: CategoryInfo?, bean: OverlayKlineBean?) {
        // A null category or bean leaves any stored bean as it is.
        if (info == null || bean == null) {
            return
        }
        KvStore.putString(OVERLAY_KLINE, cacheKeyOf(info), Gson().toJson(bean))
    }

    /**
     * The id is appended with no separator, e.g. id 42 gives "overlay_kline42".
     */
    fun cacheKeyOf(info: CategoryInfo): String {
        return "$OVERLAY_KLINE${info.id}"
    }

    /**
     * Every condition must hold: the category must be an individual quotation with an allowed
     * type, and none of the B-share, AH sector, ETF or sector-stock checks may match; evaluation
     * stops at the first failing one.
     */
    fun isOverlayAvailable(category: CategoryInfo): Boolean {
        return StockUtils.getQuotationType(category.id) == QuotationType.INDIVIDUAL &&
                ColorPalette.isAllowed(category.type) &&
                !StockUtils.isBShareCode(category.code) &&
                !StockUtils.isAhZSector(category) &&
                !StockUtils.isEtfStock(category.stock) &&
                !StockUtils.isAlzSectorStock(category.stock)
    }
}
