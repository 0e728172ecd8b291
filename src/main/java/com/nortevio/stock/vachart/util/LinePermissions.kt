/*
 * Decides whether chart overlays (bull/bear trend lines and the TrendHongtu indicator) may be
 * shown for an instrument at a given K-line period, and groups periods into sets. Each show check
 * follows the same path: a null CategoryInfo returns false, then period support, instrument kind
 * and a permission flag read from CategoryInfo are ANDed together. Option flags can bypass the
 * permission check, or for bull/bear the period check. canShowBullBear and canShowTrendHongtu are
 * the plain entry points and delegate to the option-taking variants with every bypass off.
 */
package com.nortevio.stock.vachart.util

import indicator.TrendHongtuIndicator

import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType

/**
 * 描述:  权限相关工具类
 */

object LinePermissions {

    //k线周期是否支持显示牛熊线
    @JvmStatic
    fun isSupportedPeriod(periodType: LineType?): Boolean {
        // Accepts daily, weekly, 15, 30 and 60 minute periods; 5 minute and null return false.
        return LineType.k1d == periodType || LineType.k1w == periodType
                || LineType.k15m == periodType || LineType.k30m == periodType
                || LineType.k60m == periodType
    }


    /**
     * 是否可以显示牛熊线 (可控制是否忽略权限或周期类型)
     *
     * 显示熊牛趋势线条件
     *  1、指数 / 或 A股个股
     *  2、有权限
     *  3、周期支持
     * @param ignoreBackTesting 为 true 时不检查权限，默认为 false
     * @param ignorePeriodCheck 强制忽略周期检查，默认为 false (周期不支持时不显示)
     *
     */
    @JvmStatic
    @JvmOverloads
    fun canShowBullBearWithOptions(
        categoryInfo: CategoryInfo?,
        periodType: LineType?,
        ignoreBackTesting: Boolean = false,
        ignorePeriodCheck: Boolean = false
    ): Boolean {
        // A null category returns false before any option is read, so no bypass flag can enable
        // display without a category.
        val categoryInfo = categoryInfo ?: return false

        //是否支持周期
        val isSupportPeriod =
            ignorePeriodCheck || isSupportedPeriod(periodType)

        //是否有权限
        val hasPermission =
            ignoreBackTesting || categoryInfo.haveBullBearPermission

        // The instrument must be a major index by id or an individual stock; `.or` is a
        // non-short-circuit or, so both checks run. Example: an individual stock with permission
        // returns true on k1d, but false on k5m unless ignorePeriodCheck is set.
        return isSupportPeriod && (QuoteFormatUtil.isMajorIndex(categoryInfo.id).or(QuoteFormatUtil.isIndividualStock(categoryInfo))) && hasPermission

    }


    /**
     * 是否可以显示熊牛线
     *
     * 显示熊牛趋势线条件
     *  1、指数 / 或 A股个股
     *  2、有权限
     *  3、周期支持
     *
     */
    @JvmStatic
    fun canShowBullBear(categoryInfo: CategoryInfo?, periodType: LineType?): Boolean {
        // Delegates with both the permission and the period check enforced.
        return canShowBullBearWithOptions(categoryInfo, periodType, false, false)
    }

    /**
     * 判断 k 线类型是否为日 k 线或分钟线
     */
    @JvmStatic
    fun isDailyOrMinutePeriod(period: LineType?): Boolean {
        // Matches daily plus 5, 15, 30 and 60 minute periods; weekly and null give false.
        return LineType.k1d == period ||
                LineType.k5m == period ||
                LineType.k15m == period ||
                LineType.k30m == period ||
                LineType.k60m == period
    }

    /**
     * 判断 k 线类型是否为日 k 线或 5、15、30、60 分钟线
     */
    @JvmStatic
    fun isMinuteLinePeriod(period: LineType?): Boolean {
        // Tests the same five periods as isDailyOrMinutePeriod.
        return LineType.k1d == period ||
                LineType.k5m == period ||
                LineType.k15m == period ||
                LineType.k30m == period ||
                LineType.k60m == period
    }

    /**
     * 判断 k 线类型是否为日 k 线或分钟线
     */
    @JvmStatic
    fun isMinuteKlinePeriod(period: LineType?): Boolean {
        // Tests the same five periods as isDailyOrMinutePeriod.
        return LineType.k1d == period ||
                LineType.k5m == period ||
                LineType.k15m == period ||
                LineType.k30m == period ||
                LineType.k60m == period
    }

    /**
     * 是否为日 k 线或 5、15、30、60 分钟周期
     */
    @JvmStatic
    fun isMinuteChartPeriod(period: LineType?): Boolean {
        // Tests the same five periods as isDailyOrMinutePeriod.
        return LineType.k1d == period ||
                LineType.k5m == period ||
                LineType.k15m == period ||
                LineType.k30m == period ||
                LineType.k60m == period
    }

    /**
     * 判断 k 线类型是否为日 k 线或 15 分钟或 60 分钟
     */
    @JvmStatic
    fun isMajorPeriod(period: LineType?): Boolean {
        // A narrower set: only daily, 15 and 60 minute periods, so 5 and 30 minute return false.
        return LineType.k1d == period || LineType.k15m == period || LineType.k60m == period
    }

    /**
     * 是否可以显示 TrendHongtu 指标 (可忽略权限检查)
     */
    @JvmStatic
    fun canShowTrendHongtuWithPermission(
        categoryInfo: CategoryInfo?,
        periodType: LineType?,
        ignorePermissionCheck: Boolean = false
    ): Boolean {
        val categoryInfo = categoryInfo ?: return false
        // When ignorePermissionCheck is true, haveTrendHongtuPermission is not consulted.
        val hasPermission =
            ignorePermissionCheck || categoryInfo.haveTrendHongtuPermission
        // Unlike the bull/bear check, major indices do not qualify here; only individual stocks
        // do.
        val isIndividualStock =
            QuoteFormatUtil.isIndividualStock(categoryInfo)

        // Period support comes from TrendHongtuIndicator, not from the period sets in this object.
        val isSupportedPeriod = TrendHongtuIndicator.isSupportedLine(periodType)
        return isIndividualStock && isSupportedPeriod && hasPermission
    }

    /**
     * 判断是否可以显示 TrendHongtu 指标
     */
    @JvmStatic
    fun canShowTrendHongtu(categoryInfo: CategoryInfo?, periodType: LineType?): Boolean {
        // Delegates with the permission check enforced.
        return canShowTrendHongtuWithPermission(categoryInfo, periodType, false)
    }

    /**
     * 判断是否为日 k 线或 30、60 分钟线
     */
    @JvmStatic
    fun isDailyOrHourlyPeriod(period: LineType?): Boolean {
        // Only daily, 30 and 60 minute periods match.
        return LineType.k1d == period || LineType.k30m == period || LineType.k60m == period
    }

}
