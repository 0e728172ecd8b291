/*
 * Builds a stock portrait detail panel from the PortraitShareDataWrapper it is given. It shows a
 * quote header with up to four highlight labels, a main-business block (revenue, rank, pie chart,
 * detail list, report date) and up to two related concepts. Everything is filled in once, from the
 * init block. The class has no method to rebind new data later. Within the main-business block,
 * updatePieChart writes showColor onto each item before it hands the list to the detail adapter,
 * so the list is populated only after the slice colors are set.
 */
package com.soltetec.jupiter.module.stockportrait.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.chartingmeta.data.PieData
import com.github.mikephil.chartingmeta.data.PieDataSet
import com.github.mikephil.chartingmeta.data.PieEntry
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutSharePortraitDetailBinding
import com.soltetec.jupiter.module.stockportrait.adapter.PortraitMBAdapter
import com.soltetec.jupiter.module.stockportrait.adapter.SharePortraitRelatedConceptAdapter
import com.soltetec.jupiter.module.stockportrait.adapter.StockPortraitTagAdapter
import com.soltetec.jupiter.module.stockportrait.data.PortraitMainBusinessBean
import com.soltetec.jupiter.module.stockportrait.data.PortraitShareDataWrapper
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import quotation.util.QuotationUtils
import app.portrait.getChangeColor
import app.portrait.getChangePercentText
import app.portrait.getLastPriceText
import common.getDisplayName
import extensions.getColorCompat
import extensions.orSpacedDashes
import extensions.toDoubleOrZero

/**
 * dataWrapper has no default value, so the view can only be built in code with its data already
 * present.
 */
class SharePortraitDetailView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val dataWrapper: PortraitShareDataWrapper
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    // 亮点
    private val mLabelItemAdapter by lazy { StockPortraitTagAdapter(
        dataWrapper.stock?.symbol ?: "",
        dataWrapper.stock?.market ?: "",
        dataWrapper.stock?.name ?: "",
        24.0.dpToPx())
    }

    // 主营构成
    private val mMainBusinessAdapter by lazy { PortraitMBAdapter() }

    // 板块
    private val mConceptAdapter by lazy { SharePortraitRelatedConceptAdapter() }

    /**
     * Holds color resource ids, not resolved colors. They are resolved with getColorCompat when
     * the slices are built.
     */
    private val pieColors: IntArray = intArrayOf(
        R.color.color_c1c6cc,
        R.color.color_ffdf98,
        R.color.color_83c6e4
    )

    /**
     * Must stay above the init block, because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    val binding = LayoutSharePortraitDetailBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews()
    }
    
    private fun initViews() {
        initHeaderView()
        initMainBusiness()
        initRelatedConcept()
    }

    private fun initHeaderView() {
        binding.headerInfo.run {
            // 个股数据
            dataWrapper.stock?.let { stock ->
                priceText.text = stock.getDisplayName()
                // The view named rateText gets the last price and changeText gets the change
                // percent. Both are tinted with the same change color.
                rateText.text = stock.getLastPriceText()
                changeText.text = stock.getChangePercentText()

                rateText.setTextColor(stock.getChangeColor(context))
                changeText.setTextColor(stock.getChangeColor(context))
            }

            // 板块数据
            dataWrapper.plateStock?.let { stock ->
                titleText.text = stock.getDisplayName()
                nameText.text = stock.getChangePercentText()

                nameText.setTextColor(stock.getChangeColor(context))
            }

            // 亮点
            val list = dataWrapper.recommendLabels

            // Visibility is decided by the full label list, while the adapter gets at most four of
            // its entries.
            if (list.isNullOrEmpty()) {
                recyclerView.setGone()
            } else {
                recyclerView.setVisible()
            }

            recyclerView.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 2)
                // The span count of 2 matches the GridLayoutManager above. This runs once because
                // initHeaderView is only reached from init.
                addItemDecoration(SpaceItemDecoration(2, 8.dpToPx(), 8.dpToPx()))
                adapter = mLabelItemAdapter
            }

            // take(4) fills at most two rows of the two-column grid. A null list is passed through
            // as null.
            mLabelItemAdapter.setNewData(list?.take(4))
        }
    }

    /*主营构成*/
    private fun initMainBusiness() {
        // 是否隐藏模块
        val portraitMBAdapterBean = dataWrapper.portraitMainBusinessBean
        // A null bean hides the whole block. An empty or null mainBusinessList hides only the
        // chart and the list, and revenue and date still show.
        val isGone = portraitMBAdapterBean == null
        if (isGone) {
            binding.mainBusiness.root.setGone()
        } else {
            binding.mainBusiness.root.setVisible()
        }
        val isDetailGone = isGone || portraitMBAdapterBean?.mainBusinessList.isNullOrEmpty()
        binding.mainBusiness.recyclerView.apply { if (isDetailGone) setGone() else setVisible() }
        binding.mainBusiness.pieChart.apply { if (isDetailGone) setGone() else setVisible() }
        if (isGone) return
        // 饼图
        initPieChart()
        // 明细列表
        initMainBusinessList()
        // The bean is known to be non-null here because of the early return, but the property is
        // read again through let.
        dataWrapper.portraitMainBusinessBean?.let {
            // 营收
            updateRevenue(it)
            // 饼图
            updatePieChart(it)
        }
        // 时间
        dataWrapper.portraitMBReportList?.let {
            // The last report in the list gives the date. An empty list leaves valueText as it
            // was.
            it.lastOrNull()?.let { item ->
                binding.mainBusiness.valueText.text = item.reportDateStr.orSpacedDashes()
            }
        }
    }

    private fun initMainBusinessList() {
        binding.mainBusiness.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mMainBusinessAdapter
        }
    }

    private fun initPieChart() {
        binding.mainBusiness.apply {
            // 环形
            pieChart.isDrawHoleEnabled = true

            // 饼图中间文字
            pieChart.setDrawCenterText(true)
            pieChart.centerText ="主营\n构成"
            pieChart.setCenterTextColor(pieChart.context.getColorCompat(R.color.color_4f8af2))
            pieChart.setCenterTextSize(13f)
            // The hole and the transparent circle share the 54f radius, so no translucent ring
            // shows around the hole.
            pieChart.holeRadius = 54f
            pieChart.setTransparentCircleRadius(54f)
            pieChart.transparentCircleRadius = pieChart.holeRadius
            pieChart.setHoleColor(Color.WHITE)
            pieChart.isRotationEnabled = false
            // Together with rotation being off, this keeps the chart static under touch.
            pieChart.isHighlightPerTapEnabled = false

            // 不显示描述文字
            pieChart.description.isEnabled = false
            // 百分比文字大小
            pieChart.setEntryLabelTextSize(12f)
            // 不显示百分比文字
            pieChart.setDrawEntryLabels(false)
            // 不显示下方注释
            pieChart.legend.isEnabled = false
        }
    }

    private fun initRelatedConcept() {
        val list = dataWrapper.portraitRelatedConceptList
        val isGone = list.isNullOrEmpty()

        binding.relatedConcept.root.apply { if (isGone) setGone() else setVisible() }
        // The adapter is attached even when the section is hidden. At most two concepts are shown.
        binding.relatedConcept.recyclerView.adapter = mConceptAdapter
        mConceptAdapter.setNewData(list?.take(2))
    }


    /*营收*/
    private fun updateRevenue(portraitMBAdapterBean: PortraitMainBusinessBean) {
        binding.mainBusiness.apply {
            val operatingRevenue = portraitMBAdapterBean.operatingRevenue
            // A null revenue returns before the rank and trend steps, so codeText and ivRankTrend
            // keep their layout state.
            if (operatingRevenue == null) {
                nameText.text = "- -"
                return
            }

            // A negative value is formatted by its absolute value with a minus prefix, e.g.
            // -1234.5 becomes "-" plus formatAmount(1234.5, 2).
            nameText.text = if (operatingRevenue < 0) {
                "-${QuotationUtils.formatAmount(kotlin.math.abs(operatingRevenue), 2)}"
            } else {
                QuotationUtils.formatAmount(operatingRevenue, 2)
            }

            // 营收排名变化指标
            val movement = portraitMBAdapterBean.rankChange.toIntOrZero()
            // 营收排名及个数
            val str = portraitMBAdapterBean.operatingRevenueRank.orSpacedDashes()
            val newStr = SpannableStringBuilder(str)
            // Only the part before '/' is colored. For "3/120" the "3" is tinted. A missing slash
            // (-1) or a leading one (0) adds no span.
            val index = newStr.indexOfFirst { it == '/' }
            if (index > 0) {
                val color = context.getColorCompat(
                    when {
                        // A rise in rank change is red, a fall is green, and zero is gray.
                        movement > 0 -> com.soltetec.common.data.R.color.common_quote_red
                        movement < 0 -> com.soltetec.common.data.R.color.common_quote_green
                        else -> com.soltetec.common.data.R.color.common_quote_gray
                    }
                )
                newStr.setSpan(ForegroundColorSpan(color), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            codeText.text = newStr

            // The arrow appears only for a nonzero change. At zero it is gone, not just invisible.
            if (movement != 0) {
                ivRankTrend.setVisible()
                ivRankTrend.setImageResource(if (movement > 0) R.drawable.ic_portrait_up else R.drawable.ic_portrait_down)
            } else {
                ivRankTrend.setGone()
            }
        }
    }

    /**
     * 饼图
     * 只显示营收为正且占比不低于 5% 的业务
     */
    private fun updatePieChart(portraitMBAdapterBean: PortraitMainBusinessBean) {
        // A null total falls back to 1.0, so each income is compared to 0.05 directly. A negative
        // total makes every ratio negative, which leaves the chart empty.
        val businessTotal = portraitMBAdapterBean.operatingRevenue ?: 1.0

        val entries: ArrayList<PieEntry?> = ArrayList()
        val colors: ArrayList<Int> = ArrayList()

        portraitMBAdapterBean.mainBusinessList?.forEachIndexed { index, it ->
            val item = it ?: return@forEachIndexed

            val income = item.businessIncome.toDoubleOrZero()
            // With a total of 1000, an income of 40 (0.04) is skipped and an income of 60 (0.06)
            // gets a slice.
            if (!(income > 0 && (kotlin.math.abs(income) / businessTotal) >= 0.05)) return@forEachIndexed
            entries.add(PieEntry(kotlin.math.abs(income).toFloat()))

            // The color follows the item's index in the full list, so skipped items still advance
            // the cycle. For example, index 3 wraps to pieColors[0]. Skipped items get no new
            // showColor.
            val color = pieColors[index % pieColors.size]
            colors.add(context.getColorCompat(color))
            item.showColor = color
        }

        // The adapter receives the whole list, including items left out of the chart.
        mMainBusinessAdapter.setNewData(portraitMBAdapterBean.mainBusinessList)
        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.sliceSpace = 2f
        pieDataSet.colors = colors
        val pieData = PieData(pieDataSet)
        // Slice values are not drawn. Entry labels and the legend were already disabled in
        // initPieChart.
        pieData.setDrawValues(false)
        binding.mainBusiness.pieChart.data = pieData
        // invalidate makes the chart redraw with the newly assigned data.
        binding.mainBusiness.pieChart.invalidate()
    }
}
