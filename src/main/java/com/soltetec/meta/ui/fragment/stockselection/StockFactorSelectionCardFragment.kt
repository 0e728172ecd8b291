/*
 * Shows a card that lists the stocks picked by a factor screen, with one sortable column per
 * factor. The factor and stock lists are handed over by newInstance, then cleaned and given two
 * default columns by prepareFactors before initViews builds the title, the header cells and the
 * adapter from them. The header cells feed SortColumnHelper, whose clicks reorder the adapter's
 * rows in place. While the card is visible it listens on EventBus for expand and collapse events
 * that resize the list and turn vertical scrolling on or off.
 */
package com.soltetec.meta.ui.fragment.stockselection

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.ChartConfig
import app.live.SortColumnHelper
import app.live.TabColumn
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import com.soltetec.meta.R
import com.soltetec.meta.data.Factor
import com.soltetec.meta.data.StockClickEvent
import com.soltetec.meta.data.ValueBean
import com.soltetec.meta.data.ValueType
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentStockFactorSelectionCardBinding
import com.soltetec.meta.ui.fragment.ChartCardManagerFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StockFactorSelectionCardFragment :
    ChartCardTitleFragment<ChartCardTitleViewModel, FragmentStockFactorSelectionCardBinding>() {

    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    /**
     * Filled by newInstance and changed in place by prepareFactors and addDefaultFactors, so the
     * rows end up holding only the value entries that match the header columns.
     */
    private var stockList: List<VirtualStock>? = null
    private var factorList: ArrayList<Factor>? = null

    /**
     * Read by the layout manager on each scroll check; it stays false until an expand event turns
     * it on, so the collapsed card does not scroll vertically.
     */
    private var scrollEnabled = false


    /**
     * Subscribing only while visible means expand events reach this card only when it is on
     * screen.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber(this)
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
    }

    /**
     * Lazy, so the adapter captures factorList at its first use in initViews, after prepareFactors
     * has replaced it with the filtered copy plus the defaults.
     */
    private val stockAdapter by lazy {
        StockFactorSelectionAdapter(factorList ?: ArrayList()).apply {
            setOnItemChildClickListener { _, _, position ->
                // Collapse the enclosing card manager before opening the stock analysis
                var parent: Fragment? = parentFragment
                // Walks up the fragment chain to the nearest ChartCardManagerFragment, which may
                // be several levels above this card.
                while (parent != null && parent !is ChartCardManagerFragment) {
                    parent = parent.parentFragment
                }
                parent?.let {
                    if (parent is ChartCardManagerFragment) {
                        val fragment = parent
                        if (fragment.isCardExpanded()) {
                            fragment.toggleCardExpand()
                        }
                    }
                }
                // Rows are VirtualStock items, so the row position indexes straight into the
                // adapter's data.
                val stock = data[position] as VirtualStock
                val command = stock.name + "的整体分析"
                // Builds a new stock object that carries the generated command text instead of
                // reusing the row item.
                val sc = VirtualStock(stock.market, stock.symbol, stock.name, "", "", command)
                EventBus.getDefault().post(StockClickEvent(sc, "选板块"))
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()
    }

    override fun initViews() {
        super.initViews()
        prepareFactors()
        if (isAdded && stockList != null) {
            viewBinding.apply {
                titleText.text = buildTitle(stockList?.size ?: 0)
                setupHeaderColumns()
                setupRecyclerLayout()
                recyclerView.adapter = stockAdapter
                stockAdapter.setNewData(stockList!!)
                stockAdapter.bindScrollPosition("header", horizontalScrollViewTableHeader)
            }
        }
    }

    /**
     * Appends two fixed columns to the factors and a matching value to every stock, taken from the
     * stock's own change-rate and last-price fields, so that headers and cells stay aligned.
     */
    private fun addDefaultFactors() {
        val diffType = ValueType(true, 2, "", 3)
        val newFactor = Factor("涨跌幅", diffType)
        val valueType = ValueType(true, 2, "", 6)
        val newFactor2 = Factor("最新价", valueType)
        factorList?.run {
            add(newFactor)
            add(newFactor2)
        }
        stockList?.forEach { stock ->
            if (stock.valueList == null) stock.valueList = arrayListOf()
            stock.valueList!!.add(ValueBean("涨跌幅", stock.pxChangeRate))
            stock.valueList!!.add(ValueBean("最新价", stock.lastPx))
        }
    }

    private fun buildTitle(count: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        // The count gets the second color, between two spans in the first color.
        val white =
            requireContext().getColorCompat(R.color.text_333)
        val red = requireContext().getColorCompat(R.color.common_zhang)

        builder.append(
            colorSpan("筛选出以下", white),
            colorSpan(count.toString(), red),
            colorSpan("只股票供参考", white)
        )

        return builder
    }

    private fun colorSpan(text: CharSequence, color: Int): SpannableString {
        return SpannableString(text).apply {
            // The span covers the whole text and is exclusive at both ends, so text appended next
            // to it later stays uncolored.
            setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun prepareFactors() {
        // Keeps only factors with a non-empty name and a valid value type, and drops any that
        // already use a default column name, so addDefaultFactors cannot add them twice.
        factorList = factorList?.filterTo(ArrayList()) {
            (it.columnName?.isNotEmpty() == true)
                    && it.columnName != "涨跌幅"
                    && it.columnName != "最新价"
                    && it.valueType?.isValueTypeValid() == true
        }
        // Only the first stock is checked. For example, if 5 factors filter down to 3 while that
        // stock holds 5 values, every stock's values are cut to the 3 kept columns; when the sizes
        // already match, nothing is filtered.
        if (stockList?.firstOrNull()?.valueList?.size != factorList?.size) {

            val map = hashMapOf<String?, Factor?>().apply {
                factorList?.forEach {
                    put(it.columnName!!, it)
                }
            }

            stockList?.forEach { s ->
                s.valueList = s.valueList?.filterTo(ArrayList()) { v ->
                    map[v?.columnName] != null
                }
            }
        }
        addDefaultFactors()
    }

    private fun setupRecyclerLayout() {
        if (isAdded) {
            viewBinding.recyclerView.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = scrollEnabled
            }
        }
    }

    /**
     * The same text view is added to headContainer and passed in a TabColumn, so the sort helper
     * attaches its click handling to the visible header cell.
     */
    private fun setupHeaderColumns() {
        val columns = mutableListOf<FactorColumn>()
        factorList?.forEach {
            columns.add(FactorColumn(it.columnName!!))
        }
        val tabColumns = mutableListOf<TabColumn>()
        if (isAdded) {
            viewBinding.apply {
                factorList?.forEach {
                    val tv = createHeaderTextView(FactorColumn(it.columnName!!))
                    headContainer.addView(tv)
                    tabColumns.add(TabColumn(it.columnName!!, tv, 0))
                }
            }
        }
        setupSortTabs(tabColumns)
    }

    private fun createHeaderTextView(column: FactorColumn): AppCompatTextView {
        return AppCompatTextView(requireContext()).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            maxLines = 1
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            // Each header cell is a fixed 90dp wide.
            layoutParams = LinearLayoutCompat.LayoutParams(90.dpToPx(), ViewGroup.LayoutParams.MATCH_PARENT)
            setTextColor(requireContext().getColorCompat(R.color.common_text_dark_4))
            text = column.columnName
        }
    }

    private fun setupSortTabs(columns: List<TabColumn>) {
        if (isAdded) {
            viewBinding.apply {
                SortColumnHelper.setSortClickListeners(requireContext(), columns, false) { activeColumn ->
                    val list = stockAdapter.data
                    // A single row needs no sorting, so both the scroll and the refresh are
                    // skipped.
                    if (list.size > 1) {
                        sortStocks(list, activeColumn)
                        recyclerView.smoothScrollToPosition(0)
                        stockAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun sortStocks(list: MutableList<VirtualStock>, by: TabColumn) {
        SortColumnHelper.sortByValue(list, by.sortType) {
            val factor = it.valueList?.find { f -> f?.columnName == by.name }
            val value = factor?.value
            if (factor != null && value != null) {
                value.toDoubleOrZero()
            } else {
                Double.POSITIVE_INFINITY
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if (!isAdded) {
            return
        }
        viewBinding.recyclerView.apply {
            val params = layoutParams as LinearLayout.LayoutParams
            // When expanded, the list is at least 8 rows of 38dp: 3 stocks give 304dp and 12 give
            // 456dp. When collapsed it is 152dp.
            params.height = if (event.enabled) {
                ((stockList?.size ?: 4).coerceAtLeast(8) * 38).dpToPx()
            } else {
                152.dpToPx()
            }
            layoutParams = params
            if (!event.enabled) scrollToPosition(0)
        }
        // Scrolling changes only after 500ms, so the list does not scroll while the card is still
        // resizing.
        viewBinding.recyclerView.postDelayed({
            scrollEnabled = event.enabled
        }, 500L)
    }

    inner class FactorColumn(val columnName: String)


    companion object {
        fun newInstance(
            zalriTiaChat: ZalriTiaChat,
        ): StockFactorSelectionCardFragment {
            // Only the chat object is stored through the argument delegate; its factor and stock
            // lists are set straight on the new instance's fields.
            return StockFactorSelectionCardFragment().apply {
                mZalriTiaChat = zalriTiaChat
                factorList = zalriTiaChat.factorList as ArrayList<Factor>?
                stockList = zalriTiaChat.stockList
            }
        }
    }

}
