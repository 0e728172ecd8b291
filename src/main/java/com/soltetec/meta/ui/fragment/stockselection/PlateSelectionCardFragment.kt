/*
 * Shows a card of the plates carried by a ZalriTiaChat, with a coloured count header, two sortable
 * rate columns and a list that scrolls only while the card is expanded. create must supply the
 * chat so that plates is set before initViews runs. The visibility callbacks register this
 * fragment as a subscriber only while it is visible, so ChartConfig events resize the list only
 * then. Tapping a row collapses an expanded ChartCardManagerFragment above it and posts a
 * StockClickEvent for that plate.
 */
package com.soltetec.meta.ui.fragment.stockselection

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetec.meta.R
import com.soltetec.meta.data.StockClickEvent
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualPlate
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentPlateSelectionCardBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.ui.fragment.ChartCardManagerFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.live.ChartConfig
import app.live.TabColumn
import app.live.SortColumnHelper
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import extensions.getColorCompat
import extensions.toDoubleOrZero

class PlateSelectionCardFragment :
    ChartCardTitleFragment<MetaDiagnosisModel, FragmentPlateSelectionCardBinding>() {

    companion object {

        fun create(zalriTiaChat: ZalriTiaChat): PlateSelectionCardFragment {
            val fragment = PlateSelectionCardFragment()
            fragment.mZalriTiaChat = zalriTiaChat
            fragment.plates = zalriTiaChat.plateList
            return fragment
        }
    }

    /**
     * Null until create sets it from the chat's plateList; initViews then stops after the base
     * setup.
     */
    private var plates: List<VirtualPlate>? = null
    /**
     * Read by the layout manager's canScrollVertically, so the list stays fixed until an expand
     * event sets this after its delay.
     */
    private var expanded = false

    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    // ==================== 适配器 ====================

    private val mAdapter: PlateSelectionAdapter by lazy {
        PlateSelectionAdapter().apply {
            setOnItemClickListener { _, _, position ->
                // 向上查找所在的卡片管理页，卡片已展开时切换其展开状态
                var parent: Fragment? = this@PlateSelectionCardFragment.parentFragment
                // Climbs parent fragments until it reaches a ChartCardManagerFragment or runs out
                // of parents.
                while (parent != null && parent !is ChartCardManagerFragment) {
                    parent = parent.parentFragment
                }
                if (parent is ChartCardManagerFragment && parent.isCardExpanded()) {
                    parent.toggleCardExpand()
                }
                // position indexes the adapter's live data, which sorting reorders in place, so
                // the tapped row maps to the item shown there.
                val item = data[position]
                // Builds a stock from the plate's market, symbol and name, two empty fields and a
                // caption made of the name plus an overall-analysis suffix, tagged with the 选板块
                // source label.
                EventBus.getDefault().post(
                    StockClickEvent(
                        VirtualStock(
                            item.market, item.symbol, item.name, "", "", item.name + "的整体分析"
                        ), "选板块"
                    )
                )
            }
        }
    }

    override fun initViews() {
        super.initViews()

        if (!isAdded) return
        val binding = viewBinding

        // Without plates, the title, sort labels and list are left unset.
        val plates = plates ?: return

        binding.textTitle.text = buildHeaderText(plates.size)
        setupSortLabels()
        setupLayoutManager()
        binding.recyclerView.adapter = mAdapter
        mAdapter.setNewData(plates)
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber(this)
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
    }

    // ==================== 核心初始化 ====================

    override fun initViewModel() {
        super.initViewModel()

        sendApiSuccess2()
    }

    // ==================== Spannable 工具方法 ====================

    private fun colorText(text: CharSequence, color: Int): SpannableString {
        return SpannableString(text).apply {
            // The span covers the whole text, and exclusive bounds keep text added at either edge
            // uncoloured.
            setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // ==================== 配置与工具方法 ====================

    private fun setupLayoutManager() {
        if (!isAdded) return
        val binding = viewBinding
        val linearLayoutManager =
            object : LinearLayoutManager(requireContext()) {

                // Vertical scrolling is blocked while collapsed, so only the rows that fit the
                // fixed height can be seen.
                override fun canScrollVertically(): Boolean {
                    return expanded
                }
            }
        binding.recyclerView.layoutManager = linearLayoutManager
    }

    private fun setupSortLabels() {
        if (!isAdded) return
        val binding = viewBinding

        val labels = mutableListOf<TabColumn>()
        // Each column takes its name from the label's displayed text, and sortBy matches on that
        // exact text.
        labels.add(TabColumn(binding.textPercentFiveDayLabel.text.toString(), binding.textPercentFiveDayLabel, 0))
        labels.add(TabColumn(binding.textPercentLabel.text.toString(), binding.textPercentLabel, 0))

        SortColumnHelper.setSortClickListeners(
            requireContext(),
            labels,
            false
        ) { resultLabel ->
            val dataList = mAdapter.data
            // Empty or single-row data has nothing to reorder.
            if (dataList.size <= 1) return@setSortClickListeners
            sortBy(dataList, resultLabel)
            // The whole order may change, so the list returns to the top and every row is redrawn.
            binding.recyclerView.smoothScrollToPosition(0)
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun buildHeaderText(count: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // For 5 plates this reads 筛选出以下5个板块供参考, with only the 5 in the common_zhang colour.
        builder.append(
            colorText("筛选出以下", getColorCompat(requireContext(), R.color.text_333)),
            colorText(count.toString(), getColorCompat(requireContext(), R.color.common_zhang)),
            colorText("个板块供参考", getColorCompat(requireContext(), R.color.text_333))
        )
        return builder
    }

    private fun sortBy(
        dataList: MutableList<VirtualPlate>,
        resultLabel: TabColumn
    ) {

        // A label name not listed here leaves the data unchanged.
        when (resultLabel.name) {

            "最新涨跌幅", "涨跌幅" -> {
                SortColumnHelper.sortByValue(dataList, resultLabel.sortType) {

                    // A null rate gets Double.POSITIVE_INFINITY as its key, which places it beyond
                    // every finite rate in the ordering.
                    it.pxChangeRate?.toDoubleOrZero() ?: Double.POSITIVE_INFINITY
                }
            }

            "五日涨跌幅" -> {
                SortColumnHelper.sortByValue(dataList, resultLabel.sortType) {

                    it.fiveDaysPxChangeRate?.toDoubleOrZero() ?: Double.POSITIVE_INFINITY
                }
            }

            "最新价" -> {
                SortColumnHelper.sortByValue(dataList, resultLabel.sortType) {
                    // A price that converts to 0.0 is given the same infinite key as a missing
                    // value, so it sorts together with them.
                    it.lastPx.toDoubleOrZero().takeIf { it != 0.0 } ?: Double.POSITIVE_INFINITY
                }
            }
        }

    }

    // ==================== 展开/收起 ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if (!isAdded) return
        val binding = viewBinding
        binding.recyclerView.run {
            val lp = layoutParams as LinearLayout.LayoutParams
            // Expanded height is 38dp per row for up to 8 rows: 5 plates give 190dp and 12 give
            // 304dp. With null plates it uses 4 rows, which is 152dp, the same as the collapsed
            // height.
            lp.height = if (event.isEnabled) {
                val size = plates?.size ?: 4
                dpToPx(size.coerceAtMost(8) * 38)
            } else {
                dpToPx(152)
            }
            layoutParams = lp
            // Collapsing returns to the first row, because scrolling is about to be disabled.
            if (!event.isEnabled) {
                scrollToPosition(0)
            }
            // 延迟更新展开状态，列表是否可纵向滚动取决于该状态
            postDelayed({ expanded = event.isEnabled }, 500)
        }
    }
}
