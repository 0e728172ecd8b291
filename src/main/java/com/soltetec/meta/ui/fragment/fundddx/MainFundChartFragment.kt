/*
 * Shows a stock's main-fund card: a five-slot fund-flow bar chart with a date label above each
 * bar, two child chart fragments in the middle and bottom containers, and a summary row of
 * industry, net inflow, percentage and rank. initViews styles the chart and attaches the child
 * fragments. onViewModelReady starts the fetch, and the observers in initViewModel send each
 * LiveData result to the bar chart, a child fragment or the summary views. The fragment registers
 * as a subscriber only while visible, so the card expand event resizes the middle container only
 * then. Tapping the card opens the quotation detail page on the fund tab.
 */
package com.soltetec.meta.ui.fragment.fundddx

import app.live.changeColor
import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.lorneza.data.Stock
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.utils.ViewPortHandler
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.MetaMainFundBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMainFundChartViewBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.ui.fragment.CapitalIndexChartFragment
import com.soltetec.meta.ui.fragment.FundIndexChartFragment
import com.sina.ggt.httpprovider.data.FundFlowGrp
import common.NumberFormatter
import app.live.ChartConfig
import app.live.styleBarChart
import app.live.CyreNexFormatter
import app.live.StockHolder2
import live.changeColor
import app.live.setDebouncedClick
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toLongOrZero
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.service.ServiceHolder
import app.view.DateUtils2
import app.view.TypefaceUtils

class MainFundChartFragment :
    BaseMVVMFragment<MetaDiagnosisModel, FragmentMainFundChartViewBinding>() {
    /**
     * Required argument, set through newInstance; it supplies the fetch keys, the child fragments'
     * input and the fallback category for the stock header.
     */
    private var mCategoryInfo: CategoryInfo by requiredArgument()

    /**
     * Optional; only its intent is used, forwarded to the stock header and the detail page.
     */
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    companion object {
        fun newInstance(
            category: CategoryInfo, chat: ZalriTiaChat?
        ): MainFundChartFragment {
            return MainFundChartFragment().apply {
                this.mCategoryInfo = category
                this.mZalriTiaChat = chat
            }
        }
    }


    /**
     * Created in initViews; observers reach them with safe calls, so results that arrive while
     * they are null are dropped.
     */
    private var fundIndexChartFragment: FundIndexChartFragment? = null
    private var capitalIndexChartFragment: CapitalIndexChartFragment? = null

    override fun onUserInvisible(isFirst: Boolean) {
        super.onUserInvisible(isFirst)
        // Paired with registration in onUserVisible, so card expand events are handled only while
        // the fragment is visible.
        unregisterSubscriber(this)
    }

    override fun onUserVisible(isFirst: Boolean) {
        super.onUserVisible(isFirst)
        registerSubscriber(this)
    }

    override fun initViews() {
        // Skips building views when the fragment is detached; every later step needs
        // requireContext or the binding.
        if (!isAdded) return
        val binding = viewBinding
        setupBarChart()
        fundIndexChartFragment = FundIndexChartFragment.newInstance(mCategoryInfo)
        capitalIndexChartFragment = CapitalIndexChartFragment.newInstance(mCategoryInfo)
        // Uses replace rather than add, so running initViews again swaps in fresh child fragments
        // instead of stacking them.
        childFragmentManager.beginTransaction()
            .replace(viewBinding.flContainerMiddle.id, fundIndexChartFragment!!)
            .commitAllowingStateLoss()
        childFragmentManager.beginTransaction()
            .replace(viewBinding.flContainerBottom.id, capitalIndexChartFragment!!)
            .commitAllowingStateLoss()
        // The tap builds a Stock from the argument category, with null fields turned into empty
        // strings, and opens the daily K-line detail on the fund tab.
        binding.root.setDebouncedClick {
            val stock = Stock()
            stock.name = mCategoryInfo.name.orEmpty()
            stock.symbol = mCategoryInfo.code.orEmpty()
            stock.market = mCategoryInfo.market.orEmpty()
            ServiceHolder.getPrimaryService()?.openQuotationDetailLocationActivity(
                requireContext(),
                stock,
                com.soltetec.base.data.DetailLocation(
                    lineType = LineType.k1d,
                    tabLocation = TabLocation.TAB_FUND,
                    isBottomTab = true
                ),
                "",
                mZalriTiaChat?.intent,
                true,
            )
            // Posted after the detail page is requested, so subscribers learn which stock was
            // opened.
            EventBus.getDefault().post(StockHolder2(stock))
        }
    }

    /**
     * The bar height is an absolute value, so the value argument is ignored. The signed text saved
     * in entry.data is shown instead; for example "-12.35" keeps its minus sign, and data that is
     * not a String shows as 0.
     */
    private fun formatBarValue(
        value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler
    ): String {
        val actualValue = (entry.data as? String)?.toDouble() ?: 0.0
        return NumberFormatUtils.formatScaled(actualValue, 2)
    }

    override fun initViewModel() {
        bindViewModel {
            // Acts only when the flow list has items. The header uses the name, market and symbol
            // from the response when a name is present, otherwise the argument category.
            mainFundData.observe(viewLifecycleOwner) { binding ->
                if (!binding.fundFlowGrp.isNullOrEmpty()) {
                    if (!TextUtils.isEmpty(binding.name)) {
                        val category = CategoryInfo().apply {
                            this.name = binding.name.orEmpty()
                            setMarketCode(binding.market, binding.symbol)
                        }
                        viewBinding.stockInfo.bindCategory(
                            category,
                            source = "diagnose_page",
                            mZalriTiaChat?.intent,
                        )
                    } else {
                        viewBinding.stockInfo.bindCategory(
                            mCategoryInfo,
                            source = "diagnose_page",
                            mZalriTiaChat?.intent,
                        )
                    }
                    // Passed as a mutable list because bindFundFlowData may clear it and refill it
                    // in place.
                    bindFundFlowData(binding.fundFlowGrp as MutableList<FundFlowGrp>)
                }
            }
            // Empty or null fund play lists are ignored, so the bottom chart keeps its last data.
            fundPlayData.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    capitalIndexChartFragment?.setFundPlayList(it)
                }
            }
            // Only a non-empty ddx group updates the middle chart.
            ddxData.observe(viewLifecycleOwner) {
                if (!it.ddxGrp.isNullOrEmpty()) {
                    fundIndexChartFragment?.updateDdxData(it.ddxGrp.orEmpty())
                }
            }
            metaMainFundData.observe(viewLifecycleOwner) { binding ->
                updateStockSummary(binding)
            }
        }
    }

    override fun onViewModelReady() {
        bindViewModel {
            // Passes the current time in milliseconds along with fixed request parameters; the
            // results reach the observers set up in initViewModel.
            fetchMainFundData(
                mCategoryInfo.code.orEmpty(),
                mCategoryInfo.market.orEmpty(),
                System.currentTimeMillis(),
                6,
                0L,
                "fund_trend",
                40,
                true
            )
        }
    }

    private fun setupBarChart() {
        val chart = viewBinding.chart

        // Half-rounded bar ends with a 2 dp radius, applied before the shared bar chart styling.
        chart.setDrawHalfRound(true)
        chart.setRoundRadius(dpToPx(2).toFloat())
        styleBarChart(chart)
    }

    private fun bindFundFlowData(data: MutableList<FundFlowGrp>?) {
        // A null or empty list leaves the chart and the date labels unchanged.
        if (data.isNullOrEmpty()) return
        // 只有一条数据时放在中间，其余位置用空数据补齐
        if (data.size == 1) {
            val emptyData = FundFlowGrp()
            val fundFlowGrp = data[0]
            data.clear()
            // The single item goes into slot 2, giving [empty, empty, item, empty, empty]; all
            // four padding slots share one empty FundFlowGrp.
            repeat(5) {
                if (it == 2) {
                    data.add(fundFlowGrp)
                } else {
                    data.add(emptyData)
                }
            }
        }
        // 图垂表的数据集合
        val barEntries = mutableListOf<BarEntry>()
        // 柱子值的颜色数组
        val colors = mutableListOf<Int>()
        for (i in data.indices) {
            // 保留2位小数
            val formattedValue =
                NumberFormatUtils.formatScaled(data[i].fundFlow.toLongOrZero().toDouble() / 10000, 2)
            // Keeps the sign for the rise or fall colour, while the bar itself uses the absolute
            // value; for example a fundFlow of 1234567 becomes about 123.46 after dividing by
            // 10000.
            val y = formattedValue.toDouble()

            // The x position is reversed, so index 0 is drawn at x = size - 1, the rightmost bar.
            // Negative flows are drawn upward and show their sign only through colour and label.
            val pair = BarEntry(
                (data.size - i - 1).toFloat(), Math.abs(formattedValue.toFloat())
            )
            barEntries.add(pair)

            // 为正数和负数设置不同的颜色
            if (pair.y > 0) {
                // 涨跌的颜色
                pair.color = changeColor(y)
                colors.add(pair.color)
            } else if (pair.y < 0) {
                // 涨跌的颜色
                pair.color = changeColor(y)
                colors.add(pair.color)
            } else {
                // 数值为0时的颜色
                if (data[i].feedTimestamp != null) {
                    if (data[i].feedTimestamp != 0L) {
                        colors.add(Color.parseColor("#333333"))
                        pair.color = Color.parseColor("#333333")
                    } else {
                        colors.add(0)
                        pair.color = 0
                    }
                } else {
                    colors.add(0)
                    pair.color = 0
                }
            }
            // Stores the signed two-decimal text that formatBarValue reads back for the label.
            pair.data = formattedValue
            // Uses the same reversed index as the bar x, so each date sits above its bar.
            // flContainerTop must hold at least data.size TextView children.
            val child = viewBinding.flContainerTop.getChildAt(data.size - i - 1) as TextView
            // Padding entries and a 0 timestamp give an empty label.
            val time = if (data[i].feedTimestamp != null) {
                if (data[i].feedTimestamp == 0L) {
                    ""
                } else {
                    DateUtils2.formatStockPlateDate(data[i].feedTimestamp.toLongOrZero())
                }
            } else {
                ""
            }
            child.text = time
        }
        val set = BarDataSet(barEntries, "Values")
        // One colour per entry, in the same order as barEntries, so every value label matches its
        // bar.
        set.setValueTextColors(colors) // 设置每个柱子值的颜色
        set.setValueTypeface(TypefaceUtils.getBarlowMedium(requireContext()))
        set.setDrawValues(true)
        // 创建数据集对象
        val barData = BarData(set)
        barData.setValueTextSize(11f)
        // Bar width is in x units, so each bar takes 0.36 of its slot.
        barData.barWidth = 0.36f
        barData.setValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
            formatBarValue(value, entry, dataSetIndex, viewPortHandler)
        }
        val barChart = viewBinding.chart
        barChart.setData(barData)
        // A minimum of 0 is enough because every bar height is non-negative.
        barChart.getAxisLeft().axisMinimum = 0f
        // Keeps at least five x units in view, matching the five-slot padding.
        barChart.setVisibleXRangeMinimum(5f)
        barChart.postInvalidate()
    }

    /**
     * 卡片展开缩放事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if (!isAdded) return
        viewBinding.flContainerMiddle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Sets the middle container height in pixels: 64 dp when the event is enabled, 70 dp
            // otherwise.
            height = if (event.isEnabled)
                dpToPx(64)
            else
                dpToPx(70)
        }
    }

    private fun updateStockSummary(binding: MetaMainFundBean) {
        // Guards against LiveData delivering after the fragment is detached, since requireActivity
        // would throw.
        if (!isAdded) return
        with(viewBinding) {
            tvIndustry.text = binding.plateName
            // The amount is shown with its sign and the 元 suffix, and coloured by the sign of
            // netFlow, with null or bad text taken as 0.
            tvEntryMoney.text = "${NumberFormatter.formatSignedAmount(binding.netFlow)}元"
            tvEntryMoney.setTextColor(CyreNexFormatter.priceColor(requireActivity(), binding.netFlow.toDoubleOrZero()))
            tvUpLimit.text = CyreNexFormatter.formatSignedPercent(binding.fivePct)
            tvUpLimit.setTextColor(CyreNexFormatter.priceColor(requireActivity(), binding.fivePct.toDoubleOrZero()))
            // A null ranking leaves tvRank unchanged; 0 shows "- -", and any other value shows
            // 第N名.
            binding.hyRanking?.let { rank ->
                if (rank.toInt() == 0) {
                    tvRank.text = "- -"
                } else {
                    tvRank.text = "第${binding.hyRanking}名"
                }
            }
        }
    }

}
