/*
 * Binds a list of fund-flow rows and keeps their horizontal scroll columns in step with each
 * other. When the list is not empty, one placeholder footer row follows the data rows. Each data
 * row's NewsViewHolder fills its text views from a BKFinance and caches its view lookups. Every
 * bound NewHorizontalScrollView is recorded in scrollViews. Scrolling any one of them stores the
 * offset in scrollOffset and SelectionState and moves all recorded views to it. Row clicks are
 * passed to an optional BaseFundFlowListener.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import app.chart4.SelectionState
import stock.format.DecimalFormatter
import me.grantland.widget.AutofitTextView
import app.support.numbers.formatPercent
import app.util3.PriceStyles

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.soltetec.newstar.support.widget.ViewHolder
import com.sina.ggt.httpprovider.data.BKFinance

/**
 * Description: 资金流向列表适配器
 */
@NBSInstrumented
class FundFlowFragmentAdapter constructor(val style: Int = 0) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for data rows; it differs from footerType (-1), so onCreateViewHolder can tell the
     * two kinds of row apart.
     */
    private var newsViewType = 0

    private val footerType = -1

    var items = ArrayList<BKFinance>()
        private set

    private var listener: BaseFundFlowListener? = null
    /**
     * Every scroll view bound so far; scrollAllTo moves each of them, so all rows show the same
     * horizontal column offset.
     */
    private val scrollViews = HashSet<NewHorizontalScrollView>()
    /**
     * Last horizontal offset reported by any row; rows bound later start from it.
     */
    private var scrollOffset = 0

    /**
     * One extra slot for the footer, but only when there is data: 3 items give 4 rows, and 0 items
     * give 0 rows with no lone footer.
     */
    override fun getItemCount() = if (items.size > 0) items.size + 1 else items.size

    override fun getItemViewType(position: Int): Int {
        // The slot just past the data is the footer. With 3 items, position 3 is footerType and
        // positions 0 to 2 are data rows.
        return if (items.size > 0 && position == items.size) footerType else newsViewType
    }

    /**
     * Clears the list first, so the refresh done by appendData shows only the new list.
     */
    fun replaceData(news: List<BKFinance>) {
        items.clear()
        appendData(news)
    }

    fun appendData(news: List<BKFinance>) {
        items.addAll(news)
        notifyDataSetChanged()
    }

    /**
     * Returns null for the footer position or any index outside the list, and never throws.
     */
    fun getItemAt(position: Int): BKFinance? {
        return if (position in 0 until items.size) {
            items[position]
        }else
            null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsViewHolder) {
            // Scroll syncing is set up before the item lookup, so the row's offset is aligned even
            // when no item is found and binding returns early.
            val scrollView = holder.itemView.findViewById<NewHorizontalScrollView>(R.id.scroll_view)
            bindScrollView(scrollView)
            val newsItem = getItemAt(position) ?: return
            holder.bindNews(newsItem)
            (holder.findCachedView(R.id.rl_fund_flow_item) as RelativeLayout).setOnClickListener {
                notifyListener(position)
            }

            (holder.findCachedView(R.id.ll_fund_flow) as LinearLayout).setOnClickListener {
                notifyListener(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            footerType -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_placeholder, parent, false)
                ViewHolder(parent.context, itemView)
            }
            else -> {
                // A style of 0 selects one row layout, and any other value selects the other.
                val layoutId = if (style == 0) R.layout.item_optional_fund_flow else R.layout.item_plate_stock_fund_flow
                val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                NewsViewHolder(itemView)
            }
        }
    }

    /**
     * 处理点击事件
     *
     * @param position  点击的位置
     */
    fun notifyListener(position: Int) {
        listener?.onItemClick(position)
    }

    /**
     * 保存滚动位置的偏移量
     */
    fun saveScrollOffset() {
        // Publishes the current column offset to the shared SelectionState, the same field the
        // scroll listener writes on every scroll.
        SelectionState.getInstance().selectedIndex = scrollOffset
    }

    fun setBaseFundFlowListener(baseFundFlowListener: BaseFundFlowListener) {
        listener = baseFundFlowListener
    }

    class NewsViewHolder(val containerView: View) :
            RecyclerView.ViewHolder(containerView) {

        fun bindNews(newsItem: BKFinance) {
            (findCachedView(R.id.stock_name_tv) as AutofitTextView).apply {
                text = newsItem.SecurityName
            }
            (findCachedView(R.id.stock_code_tv) as DinBoldTextView).apply {
                text = newsItem.SecurityCode
            }
            (findCachedView(R.id.stock_main_inflow_tv) as DinBoldTextView).apply {
                // Amounts are shown in compact form, and the same fields choose the text colours
                // further down.
                text = DecimalFormatter.formatCompact(newsItem.MainIn)
            }
            (findCachedView(R.id.stock_main_outflow_tv) as DinBoldTextView).apply {
                text = DecimalFormatter.formatCompact(newsItem.MainOut)
            }
            (findCachedView(R.id.stock_main_net_inflow_tv) as DinBoldTextView).apply {
                text = DecimalFormatter.formatCompact(newsItem.NetMainIn)
            }
            (findCachedView(R.id.stock_large_single_net_tv) as DinBoldTextView).apply {
                text = DecimalFormatter.formatCompact(newsItem.NetMaxOrd)
            }
            (findCachedView(R.id.stock_up_down_percentage_tv) as DinBoldTextView).apply {
                text = newsItem.PlateRate.formatPercent()
            }
            (findCachedView(R.id.stock_main_inflow_tv) as DinBoldTextView).apply {
                setTextColor(PriceStyles.getChangeColor(newsItem.MainIn))
            }
            (findCachedView(R.id.stock_main_outflow_tv) as DinBoldTextView).apply {
                // The outflow colour comes from a different PriceStyles call than the other
                // fields, which all use getChangeColor.
                setTextColor(PriceStyles.getAlwaysGreenColor(newsItem.MainOut))
            }
            (findCachedView(R.id.stock_main_net_inflow_tv) as DinBoldTextView).apply {
                setTextColor(PriceStyles.getChangeColor(newsItem.NetMainIn))
            }
            (findCachedView(R.id.stock_large_single_net_tv) as DinBoldTextView).apply {
                setTextColor(PriceStyles.getChangeColor(newsItem.NetMaxOrd))
            }
            (findCachedView(R.id.stock_up_down_percentage_tv) as DinBoldTextView).apply {
                setTextColor(PriceStyles.getChangeColor(newsItem.PlateRate))
            }
        }

        /**
         * Holds each view found by findCachedView, keyed by id, so later binds skip findViewById.
         */
        private val viewCache = mutableMapOf<Int, View>()

        fun findCachedView(id: Int): View? {
            // Only lookups that find a view are cached. A missing id is searched again on each
            // call and returns null.
            return viewCache[id] ?: containerView.findViewById<View>(id).also {
                if (it != null) {
                    viewCache[id] = it
                }
            }
        }

    }

    /**
     * 刷新
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        // The scroll is posted so it runs after the row has been laid out. It is skipped when the
        // view is already at the shared offset.
        if (scrollView.scrollX != scrollOffset) {
            scrollView.post { scrollView.scrollTo(scrollOffset, 0) }
        }

        // A scroll in any row updates the shared offset and SelectionState, then moves every
        // recorded row to the same x.
        scrollView.setScrollListener { x, _, _, _ ->
            scrollOffset = x
            SelectionState.getInstance().selectedIndex = scrollOffset
            scrollAllTo(x)
        }
        scrollViews.add(scrollView)
    }

    /**
     * The vertical offset defaults to 0, because only horizontal syncing is needed.
     */
    fun scrollAllTo(x: Int, y: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(x, y)
        }
    }

    /**
     * 内部接口，监听回调
     */
    interface BaseFundFlowListener {
        /**
         * 条目点击
         */
        fun onItemClick(position: Int)
    }
}
