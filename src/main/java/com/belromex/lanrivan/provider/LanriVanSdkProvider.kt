package com.belromex.lanrivan.provider

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorInt
import com.lorneza.data.Stock
import com.belromex.jf_api.provider.BaseSdkProvider
import java.util.HashSet

/**
 * 盘口模块的SDK Provider接口
 * 继承自BaseSdkProvider，定义盘口模块特有的方法和属性
 */
interface LanriVanSdkProvider : BaseSdkProvider {

    /**
     * 盘口展示的最大行数
     *
     * @return 最大展示行数
     */
    fun getMaxLines(): Int

    /**
     * 刷新间隔时间
     *
     * @return 刷新间隔（毫秒）
     */
    fun getRefreshInterval(): Int

    /**
     * 盘口展示的最大条数限制
     *
     * @return 最大展示条数
     */
    fun getMaxCount(): Int

    /**
     * Implementations must supply this and every other member except showStockDialog, whose empty
     * default body lets implementers that show no dialog omit it.
     */
    fun isEnabled(): Boolean

    /**
     * 盘口标题名称
     *
     * @return 标题名称
     */
    fun getTitle(): String

    /**
     * 判断股票是否是大盘股
     *
     * @param stock 股票对象
     * @return 是否是大盘股
     */
    fun isIndexStock(stock: Stock): Boolean

    /**
     * 获取已选代码集合
     *
     * @return 已选代码集合
     */
    fun getSelectedCodes(): HashSet<String>?

    /**
     * 选中颜色
     *
     * @return 选中颜色
     */
    @ColorInt
    fun getHighlightColor(): Int

    /**
     * 默认颜色（盘口条目未指定颜色时使用）
     */
    @ColorInt
    fun getDefaultColor(): Int

    /**
     * 行情服务的主地址
     */
    fun primaryBaseUrl(): String

    /**
     * 行情服务的备用地址
     */
    fun secondaryBaseUrl(): String

    /**
     * 数据来源描述
     *
     * @return 数据来源描述
     */
    fun getSourceName(): String

    /**
     * 判断是否支持该类型的股票
     *
     * @param stock 股票信息
     * @return 是否支持
     */
    fun isSupportedStock(stock: Stock): Boolean

    /**
     * 判断股票是否可用
     *
     * @param stock 股票信息
     * @return 是否可用
     */
    fun isTradable(stock: Stock): Boolean

    /**
     * 打开股票详情
     *
     * @param context 上下文
     * @param stock 股票信息
     */
    fun openStockDetail(context: android.content.Context, stock: Stock)

    /**
     * Opens the Level-2 quote entry of [stock] from [activity]; [loginCallback] and
     * [tradeCallback] are handed to the entry for its login and trade steps.
     */
    fun openLevel2Quote(activity: Activity, stock: Stock?, loginCallback: (() -> Unit)?, tradeCallback: (() -> Unit)?)

    /**
     * Whether the user holds Level-2 quotes for [stock].
     */
    fun hasLevel2Quote(stock: Stock?): Boolean

    /**
     * 显示股票对话框
     *
     * @param activity Activity对象
     * @param stock 股票信息
     */
    fun showStockDialog(activity: Activity, stock: Stock?, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?) {
        // 默认空实现
    }

}
