/*
 * Shows a card with a bar chart of fund flow, and places two child chart fragments in the middle
 * and bottom containers. initViews builds the chart and the children, and hands root.runAfterLogin
 * a block that opens the quotation detail for the card's stock. onViewModelReady requests the main
 * fund data. The observers in initViewModel then send each result to its view: main fund groups go
 * to the bar chart, fund play data to the bottom child, and DDX groups to the middle child. The
 * EventBus subscription is held only while the card is visible, and its ChartConfig events resize
 * the middle container.
 */
package com.soltetec.meta.ui.fragment.fundddx

import app.live.changeColor
import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.lorneza.data.Stock
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentDdxFundChartViewBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.ui.fragment.CapitalIndexChartFragment
import com.soltetec.meta.ui.fragment.FundIndexChartFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.sina.ggt.httpprovider.data.FundFlowGrp
import kotlin.math.abs
import app.live.ChartConfig
import app.live.StockHolder2 as StockHolder
import live.changeColor
import app.live.runAfterLogin
import live.styleBarChart
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import extensions.dpToPx
import extensions.orDefault
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.service.ServiceHolder
import app.view.TypefaceUtils
import app.view.DateUtils2.formatStockPlateDate

/**
 * K线对应的大单资金流向卡片
 * 顶部 资金流向柱状图，中间 DDX 指标图，底部 资金指标图
 */
class KlineDDXFundChartFragment :
    ChartCardTitleFragment<MetaDiagnosisModel, FragmentDdxFundChartViewBinding>() {

    companion object {
        /**
         * Stores the category and the optional chat in argument-backed properties; the chat may be
         * null, and then every mZalriTiaChat?.intent read yields null.
         */
        fun newInstance(category: CategoryInfo, chat: ZalriTiaChat?): KlineDDXFundChartFragment {
            val fragment = KlineDDXFundChartFragment()
            fragment.mCategoryInfo = category
            fragment.mZalriTiaChat = chat
            return fragment
        }
    }

    /**
     * Both children stay null until initViews runs, so the observers' safe calls drop any DDX or
     * fund play data that arrives before then.
     */
    private var fundIndexFragment: FundIndexChartFragment? = null
    private var capitalIndexFragment: CapitalIndexChartFragment? = null

    private var mCategoryInfo by requiredArgument<CategoryInfo>()
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    override fun initViews() {
        // When the fragment is not added, the method returns early, leaving the chart unstyled and
        // the children null.
        if(!isAdded){
            return
        }

        with(viewBinding) {
            // Despite its name, this holds childFragmentManager, so both chart fragments are
            // nested inside this card.
            val parentFragmentManager = this@KlineDDXFundChartFragment.childFragmentManager
            initChart()
            fundIndexFragment = FundIndexChartFragment.newInstance(mCategoryInfo)
            capitalIndexFragment = CapitalIndexChartFragment.newInstance(mCategoryInfo)
            // commitAllowingStateLoss lets each replace go through even after the host state has
            // been saved, at the cost of that transaction possibly not being restored.
            parentFragmentManager.beginTransaction()
                .replace(viewBinding.flContainerMiddle.id, fundIndexFragment!!)
                .commitAllowingStateLoss()
            parentFragmentManager.beginTransaction()
                .replace(viewBinding.bottomContainer.id, capitalIndexFragment!!)
                .commitAllowingStateLoss()
            // Builds a Stock from the category, using an empty string for each null field, and
            // opens its detail with the average line type on the finance tab as a bottom tab. It
            // then posts a StockHolder event carrying the same stock.
            root.runAfterLogin {
                val stock = Stock()
                stock.name = mCategoryInfo.name ?: ""
                stock.symbol = mCategoryInfo.code ?: ""
                stock.market = mCategoryInfo.market ?: ""
                ServiceHolder.getPrimaryService()?.openQuotationDetailLocationActivity(
                    requireContext(),
                    stock,
                    DetailLocation(lineType = LineType.avg, tabLocation = TabLocation.TAB_FINANCE, isBottomTab = true),
                    "",
                    mZalriTiaChat?.intent,
                    true
                )
                EventBus.getDefault().post(StockHolder(stock))
            }
        }
    }

    /**
     * Unsubscribing when the card is hidden means onCardExpandStatusEvent is delivered only while
     * the card is visible.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber();
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber();
    }


    override fun initViewModel() {
        super.initViewModel()
        bindViewModel {
            mainFundData.observe(viewLifecycleOwner) { data ->
                val fundFlowGrp = data.fundFlowGrp
                // An empty or null group list skips everything, including binding stockInfo.
                if (fundFlowGrp.isNullOrEmpty()) return@observe

                viewBinding.stockInfo.bindCategory(mCategoryInfo, "diagnose_page", mZalriTiaChat?.intent)
                // post defers the check until after layout so the measured widths are real. If
                // stockInfo is wider than the root minus the title, both the name and the title
                // shrink; the 10f is in sp.
                viewBinding.stockInfo.post {
                    val maxWidth = viewBinding.root.width - viewBinding.titleTextView.width
                    if (viewBinding.stockInfo.measuredWidth > maxWidth) {
                        // 名称过长时缩小字号
                        viewBinding.stockInfo.setNameSmall()
                        viewBinding.titleTextView.textSize = 10f
                    }
                }


                // The list is passed as mutable, so a single-item list gets padded in place inside
                // the LiveData's own value.
                renderBarChart(data.fundFlowGrp as MutableList<FundFlowGrp>)
            }

            fundPlayData.observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty()) return@observe
                capitalIndexFragment?.setFundPlayList(it)
            }

            ddxData.observe(viewLifecycleOwner) {
                val ddxGrp = it.ddxGrp
                if (ddxGrp.isNullOrEmpty()) return@observe
                fundIndexFragment?.updateDdxData(it.ddxGrp ?: emptyList())
            }
        }
    }

    override fun onViewModelReady() {
        bindViewModel {
            // The request is stamped with the current time at the moment of the fetch.
            fetchMainFundData(
                mCategoryInfo.code ?: "", mCategoryInfo.market ?: "",
                System.currentTimeMillis(),
                6,
                0,
                "fund_trend", 40
            )
        }
    }

    private fun initChart() {
        with(viewBinding) {
            barChart.run {
                // Bars are drawn with rounded tops of a 2dp radius.
                setDrawHalfRound(true)
                setRoundRadius(dpToPx(2).toFloat())
                styleBarChart()
            }
        }
    }

    /**
     * MAIN thread delivery keeps the layout-param change on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if(!isAdded){
            return
        }
        viewBinding.flContainerMiddle.layoutParams = (viewBinding.flContainerMiddle.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Sets the middle container to 64dp when the event is enabled and to 70dp otherwise.
            this.height = event.isEnabled.let { isWrapContent ->
                if (isWrapContent) dpToPx(64) else dpToPx(70)
            }
        }
    }

    private fun renderBarChart(dataGrp: MutableList<FundFlowGrp>?) {
        if (dataGrp.isNullOrEmpty()) return

        // 只有一条数据时补齐为5条，数据放在中间
        if(dataGrp.size == 1){
            // Pads a single item to five. Indices 0, 1, 3 and 4 share one default FundFlowGrp, and
            // the real item sits at index 2, so its bar is centred.
            val fundFlowGrp = FundFlowGrp()
            val dataFundFlowGrp =  dataGrp[0]
            dataGrp.clear()
            repeat(5){
                if(it == 2){
                    dataGrp.add(dataFundFlowGrp)
                }else{
                    dataGrp.add(fundFlowGrp)
                }
            }
        }

        val entries = mutableListOf<BarEntry>()

        val colorList = mutableListOf<Int>()
        dataGrp.forEachIndexed { index, ele ->
            val fundFlow = NumberFormatUtils.formatScaled(ele.fundFlow.orDefault() / 10000.0, 2)
            // Each fundFlow is divided by 10000 and formatted to two decimals. For example, 123456
            // becomes 12.3456 before formatting. The signed value picks the colour.
            val value = fundFlow.toDouble()
            // x is lastIndex minus index, which reverses the order: with five items, index 0 is
            // drawn at x=4. The height is the absolute value, so every bar rises from zero.
            entries.add(BarEntry(dataGrp.lastIndex - index.toFloat(), abs(fundFlow.toFloat())).also { entry ->
                val color = when {
                    // Both signs go through changeColor with the signed value, so the sign alone
                    // selects the colour.
                    entry.y > 0f -> changeColor(value)
                    entry.y < 0f -> changeColor(value)
                    else -> {
                        // A zero bar is transparent when it has no timestamp, as the padded
                        // placeholders may, and grey otherwise.
                        if (dataGrp[index].feedTimestamp == null || dataGrp[index].feedTimestamp == 0L) {
                            Color.TRANSPARENT
                        } else {
                            Color.parseColor("#666666")
                        }
                    }
                }
                colorList.add(color)
                entry.color = color
                // The signed formatted string is kept on the entry so the label can show the sign
                // that the bar height drops.
                entry.data = fundFlow
            })

            // 设置日期
            viewBinding.dateContainer.getChildAt(dataGrp.lastIndex - index).let {
                (it as TextView).text = ele.feedTimestamp?.let { tamp ->
                    if (tamp == 0L) {
                        ""
                    } else {
                        // The date uses the same reversed slot, so dateContainer must hold a
                        // TextView at every index up to lastIndex. A null or 0 timestamp leaves
                        // the slot blank.
                        formatStockPlateDate(tamp.orDefault())
                    }
                } ?: ""
            }
        }


        val dataSet = BarDataSet(entries, "Values").apply {
            // Per-entry label colours make each label match its bar, including transparent labels
            // on placeholders.
            setValueTextColors(colorList)
            valueTypeface = TypefaceUtils.getBarlowMedium(requireContext())
            setDrawValues(true)
        }

        val barData = BarData(dataSet).apply {
            setValueTextSize(11f)
            // Each bar spans 0.36 of an x unit.
            barWidth = 0.36f
            // Labels reformat the stored signed string. Entries without string data show 0.0
            // formatted to two decimals.
            setValueFormatter { _, entry, _, _ ->
                val rawValue = entry.data as? String
                if (rawValue != null) {
                    NumberFormatUtils.formatScaled(rawValue.toDouble(), 2)
                } else {
                    NumberFormatUtils.formatScaled(0.0, 2)
                }
            }
        }

        // 设置数据
        viewBinding.barChart.run {
            data = barData
            // The axis starts at zero because all bar heights are absolute values.
            axisLeft.axisMinimum = 0f
            // At least five x units stay visible, which matches the five-slot padding.
            setVisibleXRangeMinimum(5.0f)
            postInvalidate()
        }
    }
}
