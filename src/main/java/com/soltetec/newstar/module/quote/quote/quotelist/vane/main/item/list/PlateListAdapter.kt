/*
 * Feeds a RecyclerView with plate period rows of one kind, chosen once by periodType, followed by
 * an optional footer row that shows a loading, error or no-more state. Callers fill the data
 * through setPeriods or appendPeriods and drive the footer through setFootState. Each row inflates
 * a shared base layout, fills its ViewStub with the layout for periodType, and is wrapped by the
 * holder for that same type. Every created row registers its horizontal scroll view and divider,
 * so scrolling any row moves all rows to one shared offset, updates SelectionState and toggles
 * every divider.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import app.plate2.jumpToPlate
import app.chart4.SelectionState
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.util3.DateUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.R as JupiterR
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.plate.PlateListModel
import kotlinx.android.extensions.LayoutContainer
import me.grantland.widget.AutofitTextView
import stock.format.DecimalFormatter
import util.display.NumberFormatUtils

@NBSInstrumented
class PlateListAdapter(private val periodType: Int, private val onTipShow: (View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 重试回调
     */
    private var retryListener: OnRetryListener? = null
    /**
     * Row data in adapter order; position n maps to periods[n], and the footer, when shown, sits
     * at position periods.size.
     */
    private val periods = arrayListOf<PlateListModel.BasePeriod>()

    private val dividers = hashSetOf<View>() // 分割线
    /**
     * Filled once per created row holder in bindScrollView, so it holds every row's scroll view
     * that scrollAllTo moves together.
     */
    private val scrollViews = hashSetOf<NewHorizontalScrollView>()
    /**
     * Shared offset written by any row's scroll listener and applied to rows created later.
     */
    private var scrollX: Int = 0 // 横向滚动位置

    /**
     * Footer flags set only through setFootState; any of them being true makes getItemCount add
     * the footer row.
     */
    private var loading = false
    private var error = false
    private var noMore = false

    /**
     * Must differ from footViewType, because onCreateViewHolder picks the layout by comparing
     * against this value.
     */
    private var normalViewType =
        0
    private val footViewType =
        -1

    /**
     * Publishes the starting offset of 0 before any row scrolls, so SelectionState matches the
     * unscrolled rows.
     */
    init {
        // 在滚动列表之前初始化选择的状态为0，若滚动后不为0，该值可以之后更改
        SelectionState.getInstance().setSelectedIndex(scrollX)
    }

    /**
     * An empty list yields 0 rows even when a footer flag is set, so no footer appears without
     * data.
     */
    override fun getItemCount(): Int {
        if (periods.isEmpty()) {
            return 0
        }

        // 有底部状态时多出一个FootView
        val result = if (periods.size.toIntOrZero() > 0 && (noMore || error || loading)) {
            periods.size + 1
        } else {
            periods.size
        }
        return result
    }

    /**
     * With replace true the old rows are dropped first, and both cases end in one full refresh
     * through appendPeriods.
     */
    fun setPeriods(news: List<PlateListModel.BasePeriod>, replace: Boolean) {
        if (replace) {
            //如果是刷新，则清除原有数据
            periods.clear()
        }
        appendPeriods(news)
    }

    fun appendPeriods(news: List<PlateListModel.BasePeriod>) {
        // Non-empty new data clears every footer flag without its own refresh, since the
        // notifyDataSetChanged below covers it; an empty batch leaves the footer state unchanged.
        if (news.isNotEmpty()) {
            setFootState(
                loading = false,
                error = false,
                noMore = false,
                notify = false
            )
        }
        periods.addAll(news)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position periods.size only exists when getItemCount added the footer, so this
            // matches the extra row.
            periods.isNotEmpty() && position == periods.size -> footViewType
            else -> normalViewType
        }
    }

    /**
     * The casts assume every period in the list is the subtype that matches periodType, because
     * the holder type was chosen from periodType alone.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseInfoViewHolder) {
            val period = getPeriod(position)
            if (period == null) {
                return
            }
            when (holder) {
                is TuyereViewHolder -> {
                    holder.bindTuyere(period as PlateListModel.TuyerePeriod)
                }
                is RisingViewHolder -> {
                    holder.bindRising(period as PlateListModel.RisingPeriod)
                }
                is LowTidViewHolder -> {
                    holder.bindLowTide(period as PlateListModel.LowTidePeriod)
                }
                is InoculationViewHolder -> {
                    holder.bindInoculation(period as PlateListModel.InoculationPeriod)
                }
            }

            // The position is captured at bind time and looked up again on click, so a stale
            // position that is now out of range does nothing instead of throwing.
            holder.containerView.findViewById<RelativeLayout>(JupiterR.id.rl_fund_flow_item).setOnClickListener {
                val itemPeriod = getPeriod(position) ?: return@setOnClickListener
                jumpToPlate(itemPeriod, it.context)
            }

        } else if (holder is FootViewHolder) {
            // The footer's children follow the flags independently; loading drives both the
            // progress bar and the loading view.
            holder.noMoreContainer.visibility = if (noMore) View.VISIBLE else View.GONE
            holder.errorView.visibility = if (error) View.VISIBLE else View.GONE
            holder.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            holder.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
            holder.errorView.setOnClickListener {
                retryListener?.onRetry()
            }
            if (noMore) {
                // Runs on every bind of a no-more footer, so onTipShow can receive the same tip
                // view more than once.
                onTipShow.invoke(holder.noMoreContainer.findViewById(JupiterR.id.include_tip_in))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == normalViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_plate_list_base, parent, false)
            // 盛放具体内容的ViewStub
            val layoutVs = view.findViewById<ViewStub>(R.id.sub_layout)
            // The stub must get its layout before inflate, or the row would have no type-specific
            // content for the holder to bind.
            layoutVs.layoutResource = getLayoutRes()
            layoutVs.inflate()
            // 用具体内容的ViewHolder扩展行的ViewHolder
            holder = createHolderByType(view)
            // Scroll syncing is hooked up once per created holder, not per bind; recycled holders
            // keep the listener from creation.
            val sv = holder.itemView.findViewById<NewHorizontalScrollView>(R.id.scroll_view)
            val dv = holder.itemView.findViewById<View>(R.id.content_divider)
            bindScrollView(sv, dv)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.stock_quotation_event_load_more_layout, parent, false)
            holder = PlateListAdapter.FootViewHolder(view)
        }
        return holder
    }

    /**
     * Brings a new row to the shared offset and registers it. The scroll is deferred with post,
     * and the divider shows only when the offset is above 0: for example, an offset of 0 leaves
     * the divider invisible.
     */
    fun bindScrollView(scrollView: NewHorizontalScrollView, dv: View) {
        // 每一个item新进来的时候都需要修正横向滚动位置
        val scrollViewScrollX = scrollView.scrollX
        if (scrollViewScrollX != scrollX) {
            scrollView.post {
                scrollView.scrollTo(scrollX, 0)
                if (scrollX > 0) {
                    dv.setVisible()
                } else {
                    dv.setInvisible()
                }
            }
        }
        // Any row's scroll updates the shared offset and SelectionState, then moves every
        // registered row, including the source, and sets all dividers to match.
        scrollView.setScrollListener { x, _, _, _ ->
            scrollX = x
            // 同步滚动后，更新选择的索引
            SelectionState.getInstance().setSelectedIndex(scrollX)
            scrollAllTo(scrollX)
            updateDividers(scrollX)
        }
        scrollViews.add(scrollView)
        dividers.add(dv)
    }

    /**
     * Must agree with getLayoutRes case by case, so that each holder finds the view ids of the
     * layout inflated into the stub.
     */
    private fun createHolderByType(view: View): RecyclerView.ViewHolder {
        return when (periodType) {
            0 -> TuyereViewHolder(view)
            //上涨
            1 -> RisingViewHolder(view)
            //低位
            2 -> LowTidViewHolder(view)
            3 -> InoculationViewHolder(view)
            else -> BaseInfoViewHolder(view)
        }
    }

    open class BaseInfoViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * onTheTime is multiplied by 1000 before formatting, which turns seconds into
         * milliseconds. The change rate is divided by 100, so 250 is passed as 2.5, but the colour
         * uses the undivided value. Every sibling of the time view then opens the plate on click.
         */
        @CallSuper
        fun bindPeriod(newsItem: PlateListModel.BasePeriod) {
            // 绑定股票名字和编码
            containerView.findViewById<AutofitTextView>(JupiterR.id.stock_name_tv).text = newsItem.prodName
            containerView.findViewById<DinBoldTextView>(JupiterR.id.stock_code_tv).text = newsItem.code
            val onTimeTv = containerView.findViewById<TextView>(R.id.tv_on_time)
            val changeTv = containerView.findViewById<TextView>(R.id.tv_change)
            onTimeTv.text = DateUtil.formatDateLocal(newsItem.onTheTime * 1000)
            // 数据后台有*100
            changeTv.text = NumberFormatUtils.formatSignedPercent(newsItem.pxChangeRate / 100)
            changeTv.setTextColor(NumberFormatUtils.getChangeColor(containerView.context, newsItem.pxChangeRate))

            // 获取父容器
            val parent = onTimeTv.parent
            // Stops before attaching click handlers when the time view has no ViewGroup parent or
            // the parent has no children.
            if (parent !is ViewGroup) {
                return
            }

            val childCount = parent.childCount
            if (childCount <= 0) {
                return
            }

            // 给父容器的每个子view设置点击跳转
            for (i in 0 until childCount) {
                parent.getChildAt(i)?.let {
                    it.setOnClickListener { view ->
                        jumpToPlate(newsItem, view.context)
                    }
                }
            }
        }
    }

    class TuyereViewHolder(override val containerView: View) : BaseInfoViewHolder(containerView),
        LayoutContainer {

        /**
         * Shows stockHardenNum as a plain integer and plateSealMoney through formatYi, after the
         * shared name, code, time and change fields.
         */
        fun bindTuyere(newsItem: PlateListModel.TuyerePeriod) {
            super.bindPeriod(newsItem)

            val daysTv = containerView.findViewById<TextView>(R.id.tv_days)
            val moneyTv = containerView.findViewById<TextView>(R.id.tv_money)

            daysTv.text = newsItem.stockHardenNum.toString()
            moneyTv.text = DecimalFormatter.formatYi(newsItem.plateSealMoney)
        }
    }

    /**
     * 放量上涨的ViewHolder
     */
    class RisingViewHolder(override val containerView: View) : BaseInfoViewHolder(containerView),
        LayoutContainer {
        /**
         * Shows the five-day net flow through formatYi and the five-day index gain divided by 100
         * as a signed percent, coloured by the raw gain.
         */
        fun bindRising(newsItem: PlateListModel.RisingPeriod) {
            super.bindPeriod(newsItem)
            val moneyTv = containerView.findViewById<TextView>(R.id.tv_day5_net_flow)
            val changeTv = containerView.findViewById<TextView>(R.id.tv_day5_index_gain)

            moneyTv.text = DecimalFormatter.formatYi(newsItem.day5NetFlow)
            // 数据后台有*100
            changeTv.text = NumberFormatUtils.formatSignedPercent(newsItem.day5IndexGain / 100)
            changeTv.setTextColor(NumberFormatUtils.getChangeColor(containerView.context, newsItem.day5IndexGain))
        }

    }

    class LowTidViewHolder(override val containerView: View) : BaseInfoViewHolder(containerView),
        LayoutContainer {
        /**
         * Binds the same five-day fields as RisingViewHolder, with the same divide-by-100 rule for
         * the gain.
         */
        fun bindLowTide(newsItem: PlateListModel.LowTidePeriod) {
            super.bindPeriod(newsItem)
            val changeTv = containerView.findViewById<TextView>(R.id.tv_day5_index_gain)
            val moneyTv = containerView.findViewById<TextView>(R.id.tv_day5_net_flow)

            // 数据后台有*100
            changeTv.text = NumberFormatUtils.formatSignedPercent(newsItem.day5IndexGain / 100)
            moneyTv.text = DecimalFormatter.formatYi(newsItem.day5NetFlow)
            changeTv.setTextColor(NumberFormatUtils.getChangeColor(containerView.context, newsItem.day5IndexGain))
        }
    }

    class InoculationViewHolder(override val containerView: View) : BaseInfoViewHolder(containerView),
        LayoutContainer {
        /**
         * 具体绑定
         */
        fun bindInoculation(newsItem: PlateListModel.InoculationPeriod) {
            // Shows only the five-day volume ratio with two decimals, besides the shared fields.
            super.bindPeriod(newsItem)
            val changeTv = containerView.findViewById<TextView>(R.id.tv_ratio)

            changeTv.text = NumberFormatUtils.formatTwoDecimals(newsItem.day5VolRatio)
        }
    }

    /**
     * 底部FootView的ViewHolder
     */
    class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The footer views are looked up once at creation and reused on every bind.
         */
        val progressBar: ProgressBar = itemView.findViewById(R.id.pb_refresh)
        val noMoreContainer: LinearLayout = itemView.findViewById(R.id.ll_no_more_container)
        val loadingView: LinearLayout = itemView.findViewById(R.id.load_more_loading_view)
        val errorView: LinearLayout = itemView.findViewById(R.id.load_error_view)
    }

    /**
     * 重试回调
     */
    interface OnRetryListener {
        /**
         * Called when the user taps the footer's error view.
         */
        fun onRetry()
    }

    /**
     * Returns null for the footer position or any index outside the data, so callers can bail out.
     */
    fun getPeriod(position: Int): PlateListModel.BasePeriod? {
        return if (position in 0 until periods.size) periods[position] else null
    }

    /**
     * Counts data rows only, without the footer.
     */
    fun getPeriodCount(): Int {
        return periods.size
    }

    /**
     * Unknown periodType values fall back to the same layout as type 0.
     */
    private fun getLayoutRes(): Int {
        return when (periodType) {
            0 -> R.layout.item_plate_list
            //上涨
            1 -> R.layout.item_plate_list_vol_up
            //低位
            2 -> R.layout.item_plate_list_low_tid
            3 -> R.layout.item_plate_list_inoculation
            else -> R.layout.item_plate_list
        }
    }

    /**
     * Applies the same rule as bindScrollView to every registered divider: visible above offset 0,
     * otherwise invisible.
     */
    private fun updateDividers(scrollX: Int) {
        dividers.forEach {
            if (scrollX > 0) {
                it.setVisible()
            } else {
                it.setInvisible()
            }
        }
    }

    /**
     * Moves every registered row's scroll view to the given offset; vertical defaults to 0.
     */
    fun scrollAllTo(scrollX: Int, scrollY: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(scrollX, scrollY)
        }
    }

    /**
     * Re-publishes the current shared offset to SelectionState without moving any row.
     */
    fun refreshScroll() {
        SelectionState.getInstance().setSelectedIndex(scrollX)
    }

    fun setRetryListener(listener: OnRetryListener) {
        this.retryListener = listener
    }

    /**
     * Every flag defaults to false, so setting one clears the others. For example,
     * setFootState(loading = true) sets error and noMore to false and refreshes the whole list.
     */
    fun setFootState(
        loading: Boolean = false,
        error: Boolean = false,
        noMore: Boolean = false,
        notify: Boolean = true
    ) {
        this.loading = loading
        this.error = error
        this.noMore = noMore
        if (notify) {
            this.notifyDataSetChanged()
        }
    }

}
