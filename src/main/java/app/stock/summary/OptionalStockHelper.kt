/*
 * Adds a stock to or removes it from the user's optional-stock groups through
 * OptionalStockManager, in three toggle variants that differ in prompts, login handling and
 * events. Each variant first checks membership by the lowercased market code, then either removes
 * the stock or adds it after a group-capacity check. Removal paths that go through removeStock
 * post an OptionalChangedEvent and a delete-tracking event before any UI callback runs.
 * toggleOptionalWithTrack also posts a StockSelection event carrying the new selected state.
 */
package app.stock.summary

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.config2.AppInfo
import app.optional.OptionalStockManager
import app.quote.state.OptionalChangedEvent
import valnetro.StockSelection
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.optional.widget.RemoveOptionalGroupDialog
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import org.greenrobot.eventbus.EventBus
import util.ToastUtils
import java.util.Locale

class OptionalStockHelper {

    /**
     * 自选股切换操作
     *
     * 添加路径：检查上限 -> 添加自选 -> 弹 Toast -> 回调
     * 移除路径：未登录时清除所有组 -> 弹 Toast -> 埋点；已登录时弹出分组移除对话框
     *
     * @param updateView 自选状态变化后的回调，用于更新UI
     */
    fun toggleOptionalStock(
        context: Context,
        stock: Stock,
        sourceValue: String,
        manager: FragmentManager,
        updateView: () -> Unit,
    ) {
        // The membership check uses the lowercased market code, so "SH600000" is looked up as
        // "sh600000".
        if (OptionalStockManager.containsMarketCode(stock.marketCode.lowercase(Locale.ROOT))) {
            // When logged out, the stock is cleared from every group at once and removeStock runs
            // right away, ending with updateView.
            if (!AppInfo.isLoggedIn()) {
                OptionalStockManager.removeStockFromAllGroups(stock)
                ToastUtils.showToastRes(context, R.string.self_del_success)
                removeStock(stock, sourceValue, updateView)
            } else {
                // When logged in, the dialog does the removal; removeStock, and with it the event,
                // tracking and updateView, runs only if the dialog invokes onRemoveCallback.
                val dialog = RemoveOptionalGroupDialog(context, stock)
                dialog.onRemoveCallback = {
                    removeStock(stock, sourceValue, updateView)
                }
                dialog.show()
            }
        } else {
            // Returning here skips updateView, so the UI is not refreshed when every group is
            // full.
            if (OptionalStockManager.isAllGroupFull()) {
                ToastUtils.showToastRes(context, R.string.reach_optional_limit)
                return
            }
            // This passes the fixed page "stock_detail_page" second, sourceValue third and false
            // as the flag; toggleOptionalSilently passes its arguments in a different order.
            OptionalStockManager.addStockWithFlag(stock, "stock_detail_page", sourceValue, false)
            ToastUtils.showToastRes(context, R.string.self_add_success)
            updateView()
        }
    }

    /**
     * 自选股切换操作（无弹窗）
     *
     * 添加路径：检查上限 -> 添加自选
     * 移除路径：清除所有组 -> 弹 Toast -> 埋点
     *
     * @param onUpdateView 自选状态变化后的回调（可选），用于额外的UI更新
     */
    fun toggleOptionalSilently(
        context: Context,
        stock: Stock,
        sourceValue: String,
        onUpdateView: (() -> Unit)?,
    ) {
        // Kotlin's lowercase() with no argument also uses Locale.ROOT, so this check matches the
        // other variants.
        if (OptionalStockManager.containsMarketCode(stock.marketCode.lowercase())) {
            OptionalStockManager.removeStockFromAllGroups(stock)
            ToastUtils.showToastRes(context, R.string.self_del_success)
            // No callback is given here because onUpdateView runs once at the end for both
            // branches.
            removeStock(stock, sourceValue)
        } else {
            if (OptionalStockManager.isAllGroupFull()) {
                ToastUtils.showToastRes(context, R.string.reach_optional_limit)
                return
            }
            // The silent add shows no success toast and passes sourceValue second, an empty string
            // third and true as the flag.
            OptionalStockManager.addStockWithFlag(stock, sourceValue, "", true)
        }
        onUpdateView?.invoke()
    }

    /**
     * 自选股切换操作（带跟踪参数）
     *
     * 添加路径：检查上限 -> 添加自选 -> 弹 Toast -> 发送选中事件
     * 移除路径：未登录时清除所有组并埋点，已登录时逐组移除 -> 弹 Toast -> 发送取消事件
     *
     * @param onUpdateView 自选状态变化后的回调（可选），用于额外的UI更新
     */
    fun toggleOptionalWithTrack(
        context: Context,
        stock: Stock,
        source: String,
        sensorMarketType: String,
        onUpdateView: (() -> Unit)?,
    ) {
        if (OptionalStockManager.containsMarketCode(stock.marketCode.lowercase(Locale.ROOT))) {
            if (!AppInfo.isLoggedIn()) {
                OptionalStockManager.removeStockFromAllGroups(stock)
                ToastUtils.showToastRes(context, R.string.self_del_success)
                // sensorMarketType is what gets recorded as market_type in the delete tracking.
                removeStock(stock, sensorMarketType)
            } else {
                // The logged-in path removes the stock group by group and skips removeStock, so it
                // posts no OptionalChangedEvent and records no delete event.
                val groups = OptionalStockManager.getGroupsContainingStock(stock)
                groups.forEach { group ->
                    OptionalStockManager.removeStockFromGroup(stock, group.groupId)
                }
                ToastUtils.showToast(context, context.resources.getString(R.string.self_del_success))
            }
            // Both removal branches post a deselection event here; the add path posts the selected
            // one.
            EventBus.getDefault().post(StockSelection(stock, false))
        } else {
            if (OptionalStockManager.isAllGroupFull()) {
                ToastUtils.showToastRes(context, R.string.reach_optional_limit)
                return
            }
            OptionalStockManager.addStockWithFlag(stock, source, sensorMarketType, false)
            ToastUtils.showToastRes(context, R.string.self_add_success)
            EventBus.getDefault().post(StockSelection(stock, true))
        }
        onUpdateView?.invoke()
    }

    /**
     * 自选股移除后的处理：发送 OptionalChangedEvent 并发送统计埋点。
     *
     * @param market 市场类型，用于埋点
     * @param onUpdateView 自选状态变化后的回调（可选），用于更新UI
     */
    fun removeStock(stock: Stock, market: String, onUpdateView: (() -> Unit)? = null) {
        // The change event is posted before tracking, so subscribers hear about the removal even
        // if tracking fails.
        EventBus.getDefault().post(OptionalChangedEvent())
        // Codes that isNonStockCode accepts are tagged "指数" (index); all others are tagged "个股"
        // (individual stock).
        val stockType = if (app.util3.StockUtils.isNonStockCode(stock.marketCode)) "指数" else "个股"
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("delete_optional_stock")
            .withParam("stock_no", stock.symbol)
            .withParam("stock_name", stock.name)
            .withParam("market_type", market)
            .withParam("page_title", "stock_detail_page")
            .withParam("stock_type", stockType)
            .track()
        // The callback runs last, after the event and tracking.
        onUpdateView?.invoke()
    }
}
