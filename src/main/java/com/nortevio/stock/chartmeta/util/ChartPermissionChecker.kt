/*
 * Decides whether a chart indicator may be shown for a security category and a K-line period. Most
 * checks follow one path: a null category gives false, the category must pass
 * StockUtils.isMainIndex on its id or StockUtils.isIndividualStock, access comes from the VIP flag
 * or a per-indicator flag on CategoryInfo, and a per-indicator period predicate must accept the
 * line type. The canUse* wrappers delegate to the matching has* method, and those without an
 * isVipUser parameter leave it false. The object holds no state, so the calls have no required
 * order.
 */
package com.nortevio.stock.chartmeta.util

import app.chart.indicator3.TrendHongtuIndicator
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType

object ChartPermissionChecker {

    @JvmStatic
    fun isAnyPeriod(type: LineType?): Boolean {
        return true
    }

    /**
     * Accepts the seven K-line periods 5m, 15m, 30m, 60m, day, week and month; avg and null match
     * none of them and give false.
     */
    @JvmStatic
    fun isAllPeriod(type: LineType?): Boolean {
        return (type == LineType.k5m || type == LineType.k15m ||
                type == LineType.k30m || type == LineType.k60m ||
                type == LineType.k1d || type == LineType.k1w ||
                type == LineType.k1M)
    }

    /**
     * All three tests must hold. Example: an individual stock whose haveMoodPeriodPermission is
     * false, viewed by a non-VIP on k1d, fails at the permission step.
     */
    @JvmStatic
    fun hasMoodPeriod(categoryInfo: CategoryInfo?, type: LineType?, isVipUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val isMainKeyIndex = StockUtils.isMainIndex(categoryInfo.id)
        val isIndividualStock = StockUtils.isIndividualStock(categoryInfo)
        // The VIP flag alone grants access; otherwise the category's own flag decides.
        val haveMoodPermission = isVipUser || categoryInfo.haveMoodPeriodPermission
        return (isMainKeyIndex || isIndividualStock) && haveMoodPermission && isAllPeriod(type)
    }

    /**
     * The VIP flag is not passed, so only categoryInfo.haveMoodPeriodPermission can grant access
     * here.
     */
    @JvmStatic
    fun canUseMoodPeriod(categoryInfo: CategoryInfo?, type: LineType?): Boolean {
        return hasMoodPeriod(categoryInfo, type)
    }

    /**
     * 判断周期是否支持多空线
     * @param type 当前周期
     * @return 是否支持多空线
     */
    @JvmStatic
    fun isBullBearPeriod(type: LineType?): Boolean {
        // Compared with isAllPeriod, this set leaves out k5m and k1M.
        return (type == LineType.k1d || type == LineType.k1w ||
                type == LineType.k15m || type == LineType.k30m || type == LineType.k60m)
    }

    /**
     * Accepts the same seven periods as isAllPeriod.
     */
    @JvmStatic
    fun isBbiPeriod(type: LineType?): Boolean {
        return (type == LineType.k1d || type == LineType.k1w ||
                type == LineType.k1M || type == LineType.k5m ||
                type == LineType.k15m || type == LineType.k30m ||
                type == LineType.k60m)
    }

    @JvmStatic
    fun canUseReserved(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean): Boolean {
        return hasReservedPermission(categoryInfo, lineType, isVipUser)
    }

    @JvmStatic
    fun hasReservedPermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false, isExpireUser: Boolean = false): Boolean {
        return false
    }

    /**
     * Only individual stocks qualify, and main indexes do not. When isExpireUser is true, the
     * period test passes for any line type; otherwise only k1d passes.
     */
    @JvmStatic
    fun hasWinPermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false, isExpireUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val isStock = StockUtils.isIndividualStock(categoryInfo)
        val haveWinPermission = isVipUser || categoryInfo.haveWinPermission
        val isDay = isExpireUser || lineType == LineType.k1d
        return isStock && haveWinPermission && isDay
    }

    /**
     * isExpireUser stays false here, so the result can be true only on the daily line.
     */
    @JvmStatic
    fun canUseWin(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean): Boolean {
        return hasWinPermission(categoryInfo, lineType, isVipUser)
    }

    /**
     * Needs no entitlement flag: the category kind and the BBI period set decide alone.
     */
    @JvmStatic
    fun hasBbiPermission(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        if (categoryInfo == null) {
            return false
        }
        return (StockUtils.isIndividualStock(categoryInfo) || StockUtils.isMainIndex(categoryInfo.id))
                && (isBbiPeriod(lineType))
    }

    /**
     * Like isAllPeriod without k5m, which leaves six periods.
     */
    @JvmStatic
    fun isNineTransPeriod(type: LineType?): Boolean {
        return (type == LineType.k1d || type == LineType.k15m ||
                type == LineType.k30m || type == LineType.k60m ||
                type == LineType.k1w || type == LineType.k1M)
    }

    /**
     * Like hasBbiPermission, this uses only the category kind and the period, with no entitlement
     * flag.
     */
    @JvmStatic
    fun hasNineTrans(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        if (categoryInfo == null) return false
        return (StockUtils.isIndividualStock(categoryInfo) || StockUtils.isMainIndex(categoryInfo.id)) && isNineTransPeriod(lineType)
    }

    /**
     * Daily plus the four minute periods; weekly, monthly and avg are rejected.
     */
    @JvmStatic
    fun isRainbowPeriod(type: LineType?): Boolean {
        return (type == LineType.k1d || type == LineType.k5m || type == LineType.k15m ||
                type == LineType.k30m || type == LineType.k60m)
    }

    @JvmStatic
    fun canUseRainbow(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        return hasRainbowPermission(categoryInfo, lineType)
    }

    /**
     * Works like hasMoodPeriod but reads haveRainbowPermission and uses the rainbow period set.
     * Example: a main index with a VIP user on k1w gives false because of the period.
     */
    @JvmStatic
    fun hasRainbowPermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val isMainKeyIndex = StockUtils.isMainIndex(categoryInfo.id)
        val isIndividualStock = StockUtils.isIndividualStock(categoryInfo)
        val haveBullBearPermission = isVipUser || categoryInfo.haveRainbowPermission
        return (isMainKeyIndex || isIndividualStock) && haveBullBearPermission && isRainbowPeriod(lineType)
    }

    /**
     * Accepts the same five periods as isRainbowPeriod.
     */
    @JvmStatic
    fun isFiveColorsVolPeriod(type: LineType?): Boolean {
        return (type == LineType.k1d || type == LineType.k5m || type == LineType.k15m ||
                type == LineType.k30m || type == LineType.k60m)
    }

    @JvmStatic
    fun canUseFiveColorsVol(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        return hasFiveColorsVolPermission(categoryInfo, lineType)
    }

    /**
     * Works like the rainbow check, with haveFiveColorsVolPermission as the per-category
     * entitlement.
     */
    @JvmStatic
    fun hasFiveColorsVolPermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val isMainKeyIndex = StockUtils.isMainIndex(categoryInfo.id)
        val isIndividualStock = StockUtils.isIndividualStock(categoryInfo)
        val haveBullBearPermission = isVipUser || categoryInfo.haveFiveColorsVolPermission
        return (isMainKeyIndex || isIndividualStock) && haveBullBearPermission && isFiveColorsVolPeriod(lineType)
    }

    /**
     * Accepts the same five periods as isRainbowPeriod.
     */
    @JvmStatic
    fun isRirPeriod(type: LineType?): Boolean {
        return (type == LineType.k1d || type == LineType.k5m || type == LineType.k15m ||
                type == LineType.k30m || type == LineType.k60m)
    }

    @JvmStatic
    fun canUseRir(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        return hasRirPermission(categoryInfo, lineType)
    }

    /**
     * Works like the rainbow check, with haveRirPermission as the per-category entitlement.
     */
    @JvmStatic
    fun hasRirPermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val isMainKeyIndex = StockUtils.isMainIndex(categoryInfo.id)
        val isIndividualStock = StockUtils.isIndividualStock(categoryInfo)
        val haveBullBearPermission = isVipUser || categoryInfo.haveRirPermission
        return (isMainKeyIndex || isIndividualStock) && haveBullBearPermission && isRirPeriod(lineType)
    }

    /**
     * Accepts the same five periods as isRainbowPeriod.
     */
    @JvmStatic
    fun isMainJettonPeriod(type: LineType?): Boolean {
        return (type == LineType.k1d || type == LineType.k5m || type == LineType.k15m ||
                type == LineType.k30m || type == LineType.k60m)
    }

    @JvmStatic
    fun canUseMainJetton(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        return hasMainJettonPermission(categoryInfo, lineType)
    }

    /**
     * Works like the rainbow check, with haveMainJettonPermission as the per-category entitlement.
     */
    @JvmStatic
    fun hasMainJettonPermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val isMainKeyIndex = StockUtils.isMainIndex(categoryInfo.id)
        val isIndividualStock = StockUtils.isIndividualStock(categoryInfo)
        val haveBullBearPermission = isVipUser || categoryInfo.haveMainJettonPermission
        return (isMainKeyIndex || isIndividualStock) && haveBullBearPermission && isMainJettonPeriod(lineType)
    }

    /**
     * Accepts the same seven periods as isAllPeriod.
     */
    @JvmStatic
    fun isTjqPeriod(type: LineType?): Boolean {
        return (type == LineType.k5m || type == LineType.k15m ||
                type == LineType.k30m || type == LineType.k60m ||
                type == LineType.k1d || type == LineType.k1w || type == LineType.k1M)
    }

    @JvmStatic
    fun canUseTjq(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        return hasTjqPermission(categoryInfo, lineType)
    }

    /**
     * Reads haveTJQPermission, and the period set includes weekly and monthly.
     */
    @JvmStatic
    fun hasTjqPermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val isMainKeyIndex = StockUtils.isMainIndex(categoryInfo.id)
        val isIndividualStock = StockUtils.isIndividualStock(categoryInfo)
        val haveBullBearPermission = isVipUser || categoryInfo.haveTJQPermission
        return (isMainKeyIndex || isIndividualStock) && haveBullBearPermission && isTjqPeriod(lineType)
    }

    /**
     * Accepts the same seven periods as isAllPeriod.
     */
    @JvmStatic
    fun isTjTrendPeriod(type: LineType?): Boolean {
        return (type == LineType.k5m ||
                type == LineType.k15m || type == LineType.k30m || type == LineType.k60m ||
                type == LineType.k1d || type == LineType.k1w || type == LineType.k1M)
    }

    @JvmStatic
    fun canUseTjTrend(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        return hasTjTrendPermission(categoryInfo, lineType)
    }

    /**
     * Evaluates the same three conditions as the other index-or-stock checks, only in a different
     * order, so the result does not change.
     */
    @JvmStatic
    fun hasTjTrendPermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val isMainKeyIndex = StockUtils.isMainIndex(categoryInfo.id)
        val isIndividualStock = StockUtils.isIndividualStock(categoryInfo)
        val haveBullBearPermission = isVipUser || categoryInfo.haveTjTrendPermission
        return (isTjTrendPeriod(lineType) && haveBullBearPermission && (isMainKeyIndex || isIndividualStock))
    }

    @JvmStatic
    fun canUseTrendHongtu(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        return hasTrendHongtuPermission(categoryInfo, lineType)
    }

    /**
     * The period test is delegated to TrendHongtuIndicator.isIntradayLine rather than a set in
     * this object, and main indexes are excluded because only isIndividualStock is accepted.
     */
    @JvmStatic
    fun hasTrendHongtuPermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val haveTrendHongtuPermission = isVipUser || categoryInfo.haveTrendHongtuPermission
        val isTrendHongtuPeriod = TrendHongtuIndicator.isIntradayLine(lineType)
        val isIndividualStock = StockUtils.isIndividualStock(categoryInfo)
        return isIndividualStock && isTrendHongtuPeriod && haveTrendHongtuPermission
    }

    /**
     * Besides the daily K-line, this is the only predicate here that accepts LineType.avg.
     */
    @JvmStatic
    fun isAvgPeriod(type: LineType?): Boolean {
        return (type == LineType.k1d || type == LineType.avg)
    }

    /**
     * Only daily, 30m and 60m pass.
     */
    @JvmStatic
    fun isUpSpacePeriod(type: LineType?): Boolean {
        return (type == LineType.k1d || type == LineType.k30m || type == LineType.k60m)
    }

    @JvmStatic
    fun canUseApjl(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        return hasApjlPermission(categoryInfo, lineType)
    }

    /**
     * Individual stocks only, with the haveAPJLPermission flag, on the daily or avg line.
     */
    @JvmStatic
    fun hasApjlPermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val isIndividualStock = StockUtils.isIndividualStock(categoryInfo)
        val haveApjlPermission = isVipUser || categoryInfo.haveAPJLPermission
        return (isIndividualStock && haveApjlPermission && isAvgPeriod(lineType))
    }

    @JvmStatic
    fun canUseUpSpace(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        return hasUpSpacePermission(categoryInfo, lineType)
    }

    /**
     * Main index or individual stock, on daily, 30m or 60m, with haveUpSpacePermission or VIP.
     */
    @JvmStatic
    fun hasUpSpacePermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val isMainKeyIndex = StockUtils.isMainIndex(categoryInfo.id)
        val isIndividualStock = StockUtils.isIndividualStock(categoryInfo)
        val haveTJQPermission = isVipUser || categoryInfo.haveUpSpacePermission
        return isUpSpacePeriod(lineType) && haveTJQPermission && (isMainKeyIndex || isIndividualStock)
    }

    /**
     * No entitlement flag is read: any individual stock on the daily line passes.
     */
    @JvmStatic
    fun hasMainJettonDailyOnly(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        if (categoryInfo == null) return false
        return StockUtils.isIndividualStock(categoryInfo) && lineType == LineType.k1d
    }

    /**
     * Same test as hasMainJettonDailyOnly.
     */
    @JvmStatic
    fun hasMainJettonDaily(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        if (categoryInfo == null) return false
        return StockUtils.isIndividualStock(categoryInfo) && lineType == LineType.k1d
    }

    /**
     * Same test as hasMainJettonDailyOnly.
     */
    @JvmStatic
    fun hasDailyMainJetton(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        if (categoryInfo == null) return false
        return StockUtils.isIndividualStock(categoryInfo) && lineType == LineType.k1d
    }

    @JvmStatic
    fun canUseTalsaNor(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        return hasTalsaNorPermission(categoryInfo, lineType)
    }

    /**
     * Only an individual stock on exactly k1d passes, with the VIP flag or haveTalsaNorPermission.
     */
    @JvmStatic
    fun hasTalsaNorPermission(categoryInfo: CategoryInfo?, lineType: LineType?, isVipUser: Boolean = false): Boolean {
        if (categoryInfo == null) return false
        val isIndividualStock = StockUtils.isIndividualStock(categoryInfo)
        val haveTalsaNorPermission = isVipUser || categoryInfo.haveTalsaNorPermission
        return (isIndividualStock && haveTalsaNorPermission && lineType == LineType.k1d)
    }

    /**
     * Same test as hasMainJettonDailyOnly.
     */
    @JvmStatic
    fun hasDailyJettonAccess(categoryInfo: CategoryInfo?, lineType: LineType?): Boolean {
        if (categoryInfo == null) return false
        return StockUtils.isIndividualStock(categoryInfo) && lineType == LineType.k1d
    }

    /**
     * Checks only the period for an indicator key, with no category or entitlement check. Example:
     * ("BBI", k5m) gives true, while ("NINE_TRANS", k5m) gives false.
     */
    @JvmStatic
    fun checkPermissionByKey(key: String?, lineType: LineType?): Boolean {
        if (key == null) return false
        // Keys are matched case-sensitively, so "bbi" or any unlisted key falls through to false;
        // "MA" passes for every line type, including null.
        return when (key) {
            "NINE_TRANS" -> isNineTransPeriod(lineType)
            "MOOD_PERIOD" -> isAllPeriod(lineType)
            "BULL_BEAR" -> isBullBearPeriod(lineType)
            "MA" -> true
            "BBI" -> isBbiPeriod(lineType)
            "TJQ" -> isTjqPeriod(lineType)
            "RAINBOW" -> isRainbowPeriod(lineType)
            else -> false
        }
    }
}
