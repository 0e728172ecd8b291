/*
 * Binds fund-flow rows for a RecyclerView, where each row shows a security's name, code, main
 * inflow, outflow, net inflow, large-order net and change rate, with colours chosen through
 * PriceStyles. Every bound row's NewHorizontalScrollView joins a shared set. Scrolling any of them
 * stores the offset in scrollPosition, pushes it to SelectionState and scrolls every registered
 * view to the same x, so all rows move together. Rows bound later start at that stored offset.
 * Taps on a row are forwarded with its position to the listener given through
 * setOnItemClickListener.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.optional

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chart4.SelectionState
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.optional.fundFlow.OptionalFundFlowResponseBean
import stock.format.DecimalFormatter
import me.grantland.widget.AutofitTextView
import app.util3.PriceStyles

@NBSInstrumented
class BaseOptionalFundFragmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list, replaced as a whole by setData; getItems hands out this same instance.
     */
    private val items = ArrayList<OptionalFundFlowResponseBean>()
    private var listener: OptionalFundFlowListener? = null
    /**
     * Every scroll view ever passed to bindScrollView; being a set, a recycled row that is bound
     * again is not added twice.
     */
    private val scrollViews = HashSet<NewHorizontalScrollView>()
    /**
     * Last horizontal offset reported by any row, applied to rows as they are bound.
     */
    private var scrollPosition = 0

    interface OptionalFundFlowListener {
        fun onItemClick(position: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the given list into items and redraws all rows; an empty list clears the adapter.
     */
    fun setData(optionalFundFlowList: List<OptionalFundFlowResponseBean>) {
        items.clear()
        items.addAll(optionalFundFlowList)
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing for a position outside 0 until size, for example -1 or size
     * itself.
     */
    fun getItem(position: Int): OptionalFundFlowResponseBean? {
        return if (position in 0 until items.size) {
            items[position]
        } else {
            null
        }
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it show only after
     * refresh or another notify call.
     */
    fun getItems(): ArrayList<OptionalFundFlowResponseBean> {
        return items
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsViewHolder) {
            val scrollView = holder.itemView.findViewById<NewHorizontalScrollView>(R.id.scroll_view) // 获取 ScrollView 实例
            // Bound before the item lookup, so the row's scroll view takes the shared offset even
            // when the position has no item.
            bindScrollView(scrollView)
            // Returns without setting text, the market note or click handlers when getItem finds
            // no item.
            val item = getItem(position) ?: return
            holder.bindData(item)
            // Only the last row shows the market note; the other branch must hide it because
            // recycled holders keep the visibility left by their previous row. The click listeners
            // below are set again on each bind because they capture this position.
            if (position == items.size - 1) {
                (holder.findCachedView(R.id.only_chinese_market_tv) as TextView).visibility = View.VISIBLE
            } else {
                (holder.findCachedView(R.id.only_chinese_market_tv) as TextView).visibility = View.GONE
            }
            (holder.findCachedView(R.id.rl_optional_fund_flow_item) as RelativeLayout).let { itemLayout ->
                itemLayout.setOnClickListener {_: View ->
                    dispatchItemClick(position)
                }
            }
            (holder.findCachedView(R.id.ll_optional_fund_flow) as LinearLayout).let { fundFlowLayout ->
                fundFlowLayout.setOnClickListener {_: View ->
                    dispatchItemClick(position)
                }
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_optional_fund, parent, false)
        return NewsViewHolder(itemView)
    }

    /**
     * Holder that caches child lookups so repeated binds skip findViewById.
     */
    class NewsViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        // 按 id 缓存已查找到的子 View
        private val viewCache: MutableMap<Int, View> = LinkedHashMap()

        /**
         * Looks up a child by id once and reuses it after that; a missing id returns null and is
         * not cached, so each later call searches again.
         */
        fun findCachedView(id: Int): View? {
            var view = viewCache[id]
            if (view == null) {
                view = containerView.findViewById(id) ?: return null
                viewCache[id] = view
            }
            return view
        }

        /**
         * Sets the text of the seven fields first, then the colours of the five numeric ones; the
         * colour pass reuses the cached views.
         */
        fun bindData(optionalFundFlowItem: OptionalFundFlowResponseBean) {
            findCachedView(R.id.optional_fund_flow_stock_name).let {
                val optionalFundFlowStockName = it as AutofitTextView
                optionalFundFlowStockName.text = optionalFundFlowItem.SecurityName
            }

            findCachedView(R.id.optional_fund_flow_stock_id).let {
                val optionalFundFlowStockId = it as DinBoldTextView
                optionalFundFlowStockId.text = formatStockCode(optionalFundFlowItem)
            }

            findCachedView(R.id.stock_main_inflow_tv).let {
                val stockMainInflowTv = it as DinBoldTextView
                stockMainInflowTv.text = DecimalFormatter.formatCompact(optionalFundFlowItem.MainIn)
            }

            findCachedView(R.id.stock_main_outflow_tv).let {
                val stockMainOutflowTv = it as DinBoldTextView
                stockMainOutflowTv.text = DecimalFormatter.formatCompact(optionalFundFlowItem.MainOut)
            }

            findCachedView(R.id.stock_main_net_inflow_tv).let {
                val stockMainNetInflowTv = it as DinBoldTextView
                stockMainNetInflowTv.text = DecimalFormatter.formatCompact(optionalFundFlowItem.NetMainIn)
            }

            findCachedView(R.id.stock_large_single_net_tv).let {
                val stockLargeSingleNetTv = it as DinBoldTextView
                stockLargeSingleNetTv.text = DecimalFormatter.formatCompact(optionalFundFlowItem.NetMaxOrd)
            }

            // Rate is multiplied by 100 before formatting, so a Rate of 0.05 is formatted as 5 and
            // followed by a percent sign.
            findCachedView(R.id.stock_up_down_percentage_tv).let {
                val stockUpDownPercentage = it as DinBoldTextView
                stockUpDownPercentage.text =
                    (DecimalFormatter.formatCompact(optionalFundFlowItem.Rate * 100.0f) + "%")
            }

            findCachedView(R.id.stock_main_inflow_tv).let {
                val mainInflowTextView = it as DinBoldTextView
                mainInflowTextView.setTextColor(PriceStyles.getAlwaysRedColor(optionalFundFlowItem.MainIn))
            }

            findCachedView(R.id.stock_main_outflow_tv).let {
                val stockMainOutflowTv = it as DinBoldTextView
                stockMainOutflowTv.setTextColor(PriceStyles.getAlwaysGreenColor(optionalFundFlowItem.MainOut))
            }

            // The net values and Rate take their colour from getChangeColor, given the same value
            // that was formatted above.
            findCachedView(R.id.stock_main_net_inflow_tv).let {
                val stockMainNetInflowTv = it as DinBoldTextView
                stockMainNetInflowTv.setTextColor(PriceStyles.getChangeColor(optionalFundFlowItem.NetMainIn))
            }

            findCachedView(R.id.stock_large_single_net_tv).let {
                val stockLargeSingleNetTextView = it as DinBoldTextView
                stockLargeSingleNetTextView.setTextColor(PriceStyles.getChangeColor(optionalFundFlowItem.NetMaxOrd))
            }

            findCachedView(R.id.stock_up_down_percentage_tv).let {
                val stockUpDownPercentage = it as DinBoldTextView
                stockUpDownPercentage.setTextColor(PriceStyles.getChangeColor(optionalFundFlowItem.Rate))
            }
        }

        /**
         * Removes an sh or sz market prefix, ignoring case, so " SH600000 " is trimmed and becomes
         * "600000". Codes without either prefix come back unchanged and untrimmed.
         */
        fun formatStockCode(optionalFundFlowItem: OptionalFundFlowResponseBean): String {
            return when {
                optionalFundFlowItem.SecurityCode.trim().startsWith("sh", ignoreCase = true) ->
                    optionalFundFlowItem.SecurityCode.trim().replace("sh", "", ignoreCase = true)

                optionalFundFlowItem.SecurityCode.trim().startsWith("sz", ignoreCase = true) ->
                    optionalFundFlowItem.SecurityCode.trim().replace("sz", "", ignoreCase = true)

                else -> optionalFundFlowItem.SecurityCode
            }
        }
    }

    /**
     * Applies the same offset to every registered row; y defaults to 0.
     */
    fun scrollAllTo(x: Int, y: Int = 0) {
        scrollViews.forEach { it.scrollTo(x, y) }
    }

    /**
     * Does nothing while no listener is set.
     */
    fun dispatchItemClick(position: Int) {
        listener?.onItemClick(position)
    }

    /**
     * Publishes the shared offset as SelectionState's selectedIndex.
     */
    fun syncScrollPosition() {
        SelectionState.getInstance().selectedIndex = scrollPosition
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(optionalFundFlowListener: OptionalFundFlowListener) {
        this.listener = optionalFundFlowListener
    }

    /**
     * A view already at the shared offset is left alone; otherwise scrollTo is posted to the
     * view's queue so it runs after the current binding pass.
     */
    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        if (scrollView.scrollX != scrollPosition) {
            scrollView.post { scrollView.scrollTo(scrollPosition, 0) }
        }
        // Replaces any earlier listener on this view. Each scroll stores the offset, syncs
        // SelectionState and moves every registered row, this one included, to the same x.
        scrollView.setScrollListener { l, _, _, _ ->
            scrollPosition = l
            syncScrollPosition()
            scrollAllTo(l)
        }
        scrollViews.add(scrollView)
    }
}
