/*
 * Shows up to three days of margin-trading figures for one stock and opens the stock's detail
 * screen on the finance tab when tapped. initViews installs the tap handler and starts the request
 * on the view model. initViewModel observes the result, posts a ChartOptions event on the EventBus
 * for both success and failure, and hands at most three entries to bindMarginFinanceList.
 * newInstance sets both arguments on a new instance.
 */
package com.soltetec.meta.ui.fragment

import app.live.ChartOptions
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.service.ServiceHolder
import app.stock.display.NumberFormatter
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.util.DateUtils2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.LineType
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.MarginFinanceBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentMarginFinanceBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import org.greenrobot.eventbus.EventBus
import resource.ui.onCallback

class MarginFinanceFragment : BaseMVVMFragment<MetaDiagnosisModel, FragmentMarginFinanceBinding>() {

    /**
     * Set by newInstance; initViews reads its market and symbol for the request and converts it
     * for the detail screen.
     */
    private var stock: VirtualStock by requiredArgument()
    /**
     * May be null, in which case a null intent is passed to the detail screen.
     */
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    override fun initViews() {
        // The tap handler is installed only while the fragment is added, but the request below
        // runs either way.
        if (isAdded) {
            viewBinding.root.setClickListener {
                ServiceHolder.primaryService?.openQuotationDetailLocationActivity(
                    requireContext(),
                    stock.toStock(),
                    DetailLocation(LineType.avg, TabLocation.TAB_FINANCE, isBottomTab = true),
                    "",
                    mZalriTiaChat?.intent,
                    true
                )
            }
        }
        // A null market or symbol is sent as an empty string rather than skipping the request.
        viewModel.getMarginFinanceList(stock.market ?: "", stock.symbol ?: "")
    }


    override fun initViewModel() {
        bindViewModel {
            // Observing with viewLifecycleOwner stops delivery once the fragment's view is
            // destroyed.
            marginFinanceData.observe(viewLifecycleOwner) {
                it.onCallback {
                    onSuccess { _ ->
                        EventBus.getDefault().post(ChartOptions(false))
                        // With five entries, only the first three are bound; with null data
                        // nothing is bound, though the event above is still posted.
                        it.data?.take(3)?.also { list ->
                            bindMarginFinanceList(list)
                        }
                    }
                    onError {
                        EventBus.getDefault().post(ChartOptions())
                    }
                }
            }
        }
    }

    // Each of the first three entries fills its own set of views.
    private fun bindMarginFinanceList(list: List<MarginFinanceBean>) {
        // The result can arrive after the fragment is detached, so binding is skipped then.
        if (!isAdded) return
        viewBinding.apply {
            if (list.isNotEmpty()) {
                // tradeDay is taken as seconds and multiplied by 1000 for the formatter, e.g.
                // 1700000000 becomes 1700000000000.
                tvTime1.text = DateUtils2.formatChineseMonthDay(list[0].tradeDay.toLongOrZero() * 1000)
                // The first entry's trading value goes to tvTitle, whereas the other entries use
                // tvValue1 and tvValue12, so the view names do not follow one pattern.
                tvTitle.text = NumberFormatter.formatLargeNumber(list[0].tradingValue.toDoubleOrZero())
                tvValue13.text = NumberFormatter.formatLargeNumber(list[0].financeValue.toDoubleOrZero())
                tvValue23.text = NumberFormatter.formatLargeNumber(list[0].financeBuyValue.toDoubleOrZero())
                // Only the finance ratio uses the percent formatter; every other figure uses the
                // large-number formatter.
                tvValue33.text = NumberFormatter.formatPercentValue(list[0].finaInTotalRatio.toDoubleOrZero())
                tvValue43.text = NumberFormatter.formatLargeNumber(list[0].securityValue.toDoubleOrZero())
                tvValue53.text = NumberFormatter.formatLargeNumber(list[0].securityVolume.toDoubleOrZero())
                tvValue63.text = NumberFormatter.formatLargeNumber(list[0].securitySellVolume.toDoubleOrZero())
            }
            // A two-entry list fills the first two view sets and leaves the third set's text
            // unchanged.
            if (list.size > 1) {
                tvTime2.text = DateUtils2.formatChineseMonthDay(list[1].tradeDay.toLongOrZero() * 1000)
                tvValue1.text = NumberFormatter.formatLargeNumber(list[1].tradingValue.toDoubleOrZero())
                tvValue2.text = NumberFormatter.formatLargeNumber(list[1].financeValue.toDoubleOrZero())
                tvValue3.text = NumberFormatter.formatLargeNumber(list[1].financeBuyValue.toDoubleOrZero())
                tvValue4.text = NumberFormatter.formatPercentValue(list[1].finaInTotalRatio.toDoubleOrZero())
                tvValue5.text = NumberFormatter.formatLargeNumber(list[1].securityValue.toDoubleOrZero())
                tvValue6.text = NumberFormatter.formatLargeNumber(list[1].securityVolume.toDoubleOrZero())
                tvValue7.text = NumberFormatter.formatLargeNumber(list[1].securitySellVolume.toDoubleOrZero())
            }
            if (list.size > 2) {
                tvTime3.text = DateUtils2.formatChineseMonthDay(list[2].tradeDay.toLongOrZero() * 1000)
                tvValue12.text = NumberFormatter.formatLargeNumber(list[2].tradingValue.toDoubleOrZero())
                tvValue22.text = NumberFormatter.formatLargeNumber(list[2].financeValue.toDoubleOrZero())
                tvValue32.text = NumberFormatter.formatLargeNumber(list[2].financeBuyValue.toDoubleOrZero())
                tvValue42.text = NumberFormatter.formatPercentValue(list[2].finaInTotalRatio.toDoubleOrZero())
                tvValue52.text = NumberFormatter.formatLargeNumber(list[2].securityValue.toDoubleOrZero())
                tvValue62.text = NumberFormatter.formatLargeNumber(list[2].securityVolume.toDoubleOrZero())
                tvValue72.text = NumberFormatter.formatLargeNumber(list[2].securitySellVolume.toDoubleOrZero())
            }
        }
    }

    companion object {
        fun newInstance(
            stock: VirtualStock,
            zalriTiaChat: ZalriTiaChat?
        ): MarginFinanceFragment {
            // The assignments go through the argument delegates on the new instance before it is
            // returned.
            return MarginFinanceFragment().apply {
                this.stock = stock
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }
}
