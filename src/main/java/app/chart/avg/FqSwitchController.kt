/*
 * Ties a switch view to a ChartFragment, and the view's selected state is the switch state.
 * refresh shows the view only for daily individual-stock charts and sets the landscape tab's fq
 * control with the same check. setChecked tells the fragment's cyqSwitcherListener first and then
 * selects the view. Both properties are assigned from outside, and each call skips whatever is
 * still null.
 */
package app.chart.avg

import android.view.View
import com.nortevio.stock.chartmeta.ChartFragment
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.ChartViewHelper

/**
 * 复权切换控制器
 * 处理复权开关的显示逻辑和事件监听
 */
class FqSwitchController {


    var chartFragment: ChartFragment? = null
    var view: View? = null

    fun onFqSwitch(fqType: FQType) {
        // Acts only when the fragment has a category and a current fq type, and that type is not
        // HFQ.
        if (chartFragment?.categoryInfo != null && chartFragment?.getFqTypeForCurrent() != null) {
            if (chartFragment?.getFqTypeForCurrent() != FQType.HFQ) {
                refreshQuote()
            }
        }
    }

    fun setChecked(checked: Boolean) {
        // The listener is notified before the view's selected state changes.
        chartFragment?.cyqSwitcherListener?.onToggled(checked)
        view?.isSelected = checked
    }

    fun isChecked(): Boolean {
        // Reports false while no view is attached.
        var isSelected = false
        view?.isSelected?.let { isSelected = it }
        return isSelected
    }

    // 有交易时间且非前复权时读取当前复权类型
    fun checkFqType(quoteData: QuoteData?) {
        if (quoteData?.tradeDate != null && chartFragment != null && FQType.QFQ != chartFragment?.getFqTypeForCurrent()
        ) {
            chartFragment?.getFqTypeForCurrent()
        }
    }

    fun onFqTypeChanged(fqType: FQType) {
    }

    fun reset() {}

    fun clear() {}

    fun refresh() {
        val fragment = chartFragment

        if (fragment != null) {
            fragment.landLineTypeTab?.setFqVisible(
                ChartViewHelper.isDailyIndividualStock(fragment.categoryInfo, fragment.getLineType())
            )
        }
        // Uses the same daily-individual-stock check as the tab above, so the view and the tab
        // always agree.
        view?.visibility = if (ChartViewHelper.isDailyIndividualStock(chartFragment?.categoryInfo, chartFragment?.getLineType())) View.VISIBLE else View.GONE
        view?.isSelected
        // 这里我们刷新一次数据
        refreshQuote()
    }

    /**
     * 按当前类别与周期检查是否为日线个股，不返回数据
     */
    fun refreshQuote(): QuoteData? {
        ChartViewHelper.isDailyIndividualStock(chartFragment?.categoryInfo, chartFragment?.getLineType())
        return null
    }

    fun onPriceChanged(price: Float?) {
    }

    fun onTimeChanged(time: Long) {
    }

    fun onVisibilityChanged(visible: Boolean) {
    }

    fun onHighlightChanged(highlighting: Boolean) {
    }
}
