/*
 * Binds each InfoDetail row of a fund detail list. A row shows the end date, net flow and holding
 * change colored by sign, holding market value and holding ratio. Every row holds a horizontal
 * scroll view that bindScrollView adds to a shared set. Scrolling any row moves all registered
 * rows to the same offset, and that offset is kept in scrollPosition and in SelectionState's
 * selectedIndex. Rows bound later are moved to the stored offset, and both clickable containers
 * report the row's item to the single listener given to setItemClickListener.
 */
package com.soltetec.newstar.module.quote.detail.funddetail.adapter

import android.widget.LinearLayout
import android.widget.TextView
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import extensions.toDoubleOrZero
import app.support.numbers.toLongOrZero
import extensions.toLongOrZero
import app.chart4.SelectionState
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.cyrenex.HotFundInstanceFragment
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.cyrenex.InfoDetail
import stock.format.DecimalFormatter

/**
 * 北向资金详情Tab的Adapter
 *
 * 传入的布局参数不使用，始终使用本 Adapter 固定的布局
 */
class NorthDetailDataAdapter(
    @Suppress("UNUSED_PARAMETER") layoutResId: Int
) : BaseQuickAdapter<InfoDetail, BaseViewHolder>(R.layout.item_north_detail_data) {


    /** 恢复滚动位置 **/
    private var scrollPosition: Int = 0

    /** 按钮点击事件 **/
    private var itemClickListener: ((InfoDetail?) -> Unit)? = null

    /** 保存所有已滚动的view,以便联动滚动 **/
    private val scrollViews = hashSetOf<NewHorizontalScrollView>()

    override fun convert(helper: BaseViewHolder, item: InfoDetail?) {
        helper.run {

            val formatDate = HotFundInstanceFragment.dateFormat
                .format(item?.endDate)
            getView<TextView>(R.id.tvTime).text = formatDate

            val holdChange = getView<TextView>(R.id.holdChangeTv)
                .apply {
                    text = DecimalFormatter.formatSignedCompact(item?.netFlow)
                    // The color comes from netFlow truncated to Long, so a flow such as 0.7 or
                    // -0.4 becomes 0 and gets the zero color while the text still shows the
                    // nonzero value.
                    setTextColor(mContext.getColorCompat(toDoubleOrZero(item?.netFlow).toLong().colorForValue()))
                }

            // 持股变化数量
            val stockHoldCount = getView<TextView>(R.id.stockHoldCountTv)
                .apply {
                    text = DecimalFormatter.formatSignedCompact(item?.sharesHoldingChange?.toDouble())
                    setTextColor(
                        mContext.getColorCompat(
                            toLongOrZero(item?.sharesHoldingChange).colorForValue()
                        )
                    )
                }

            // 持股市值
            getView<TextView>(R.id.holdMarketValueTv).text =
                DecimalFormatter.formatSignedCompact(item?.holdMarketValue)


            // 持股占比
            getView<TextView>(R.id.stockHoldPercentTv).text =
                formatPercent(item?.adjustedHoldRatio)

            // A recycled row hands back a view that is already registered; the HashSet in
            // bindScrollView keeps one entry per view instance.
            val horizontalScrollView = getView<NewHorizontalScrollView>(R.id.wsv)

            // 同步左右滑动
            horizontalScrollView?.let { scrollView ->
                bindScrollView(scrollView)
            }

            // The container and the action area both pass this row's item to the same listener;
            // clicks do nothing until setItemClickListener has been called.
            getView<LinearLayout>(R.id.rl_container).setOnClickListener {
                itemClickListener?.invoke(item)
            }
            getView<LinearLayout>(R.id.ll_action).setOnClickListener {
                itemClickListener?.invoke(item)
            }

        }
    }

    /**
     * Null and exactly 0.0 both give the fixed "0.00%". Any other value, e.g. 0.123, goes through
     * NumberFormatUtils.formatScaled with 2 digits and gets "%" appended.
     */
    private fun formatPercent(value: Double?): String {
        value ?: return "0.00%"
        if (value == 0.0) return "0.00%"
        return "${NumberFormatUtils.formatScaled(value, 2)}%"
    }

    /**
     * Runs on every bind. If the view's offset differs from scrollPosition, the restore is posted
     * so it runs after this bind returns, not during it. The listener is set again each time, and
     * the view joins the set that scrollAllTo moves.
     */
    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        if (scrollView.scrollX != scrollPosition) {
            scrollView.post {
                restoreScrollPosition(scrollView)
            }
        }

        scrollView.setScrollListener { scrollX, _, _, _ ->
            onScrollChanged(scrollX)
        }

        scrollViews.add(scrollView)
    }

    /**
     * 当前列表左右滑动的距离，用于其他列表滑动联动刷新
     */
    private fun onScrollChanged(scrollX: Int) {
        // scrollPosition is written first so that rows bound later restore to this offset. It is
        // then mirrored into the SelectionState singleton, and every registered view, including
        // the one that scrolled, is moved to scrollX.
        scrollPosition = scrollX
        SelectionState.getInstance().selectedIndex = scrollPosition
        scrollAllTo(scrollX)
    }

    /**
     * 更新当前列表的滚动
     */
    private fun restoreScrollPosition(scrollView: NewHorizontalScrollView) {
        scrollView.scrollTo(scrollPosition, 0)
    }

    fun setItemClickListener(itemOperationListener: ((InfoDetail?) -> Unit)) {
        this.itemClickListener = itemOperationListener
    }

    /**
     * Moves each registered view, whether on screen or not. scrollY defaults to 0, so only the
     * horizontal offset changes.
     */
    private fun scrollAllTo(scrollX: Int, scrollY: Int = 0) {
        for (scrollView in scrollViews) {
            scrollView.scrollTo(scrollX, scrollY)
        }
    }

    /**
     * Pushes the last known offset to SelectionState without scrolling anything, for callers that
     * need the shared value set without a scroll event.
     */
    fun persistScrollPosition() {
        SelectionState.getInstance().selectedIndex = scrollPosition
    }

    /**
     * Picks a color resource by sign, with positive, negative and zero each mapping to a different
     * resource.
     */
    private fun Long.colorForValue() = when {
        this.toFloat() > 0 -> R.color.color_ED3437
        this.toFloat() < 0 -> R.color.color_39b54a
        else -> R.color.color_333333
    }

}
