/*
 * Bundles display options as one Serializable value: a line type, a starting tab, indicator names
 * and flags for extra panels, each with a default. Every field is nullable, and the is-methods
 * turn a null flag into false.
 */
package com.soltetec.base.data

import com.nortevio.stock.chartmeta.model.LineType
import java.io.Serializable

data class DetailLocation @JvmOverloads constructor(
        val lineType: LineType? = LineType.avg,
        val tabLocation: String? = TabLocation.TAB_VIEW_POINTER,
        val sensorPosition: String? = "",
        val isNeedRemove: Boolean? = false,
        //是否是观点视频
        val isViewPointVideo: Boolean? = false,
        //是否是观点图文
        val isViewPointNews: Boolean? = false,
        val isBottomTab: Boolean? = false,
        //是否是五档数据
        val showMarketDiskData: Boolean? = false,
        //计划部署弹窗
        val showPlateTodayGoodDialog: Boolean? = false,
        //个股指标类型
        val mainIndex: String? = null,
        val subIndex: String? = null,
        //打开详情后自动展开智能助手
        val autoZalriTiaOpen: Boolean? = false,
        //打开资金页时刷新成交数据
        val isUpdateBargin: Boolean? = false
) : Serializable {
    /**
     * Reads isViewPointVideo, not tabLocation, and counts null as false.
     */
    fun isTabVideo(): Boolean {
        return isViewPointVideo == true
    }

    fun isScrollTab(): Boolean {
        return isBottomTab == true
    }

    fun isNeedRemoveValue(): Boolean {
        return isNeedRemove == true
    }

    fun isShowMarketDiskData(): Boolean {
        return showMarketDiskData == true
    }

    /**
     * Tests equality with the constant, so a null tabLocation yields false.
     */
    fun isAbnormalTab(): Boolean {
        return TabLocation.TAB_ABNORMAL == tabLocation
    }
}
