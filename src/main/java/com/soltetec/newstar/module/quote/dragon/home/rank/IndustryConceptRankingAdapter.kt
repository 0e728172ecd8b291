/*
 * Binds ICRankingItemBean rows whose wide columns sit in a horizontal scroll view, and keeps the
 * scroll offset of every bound row in step. Each convert fills the texts and quote colours, using
 * "--" for missing values. It then calls bindScrollView, which adds the row's scroll view to
 * scrollViews and attaches a listener. Scrolling any row stores its left offset in scrollX, copies
 * it into SelectionState and moves every registered view to that offset. Newly bound rows catch up
 * to scrollX through a posted scroll. Callers can seed the offset with setScrollX, and
 * clickListener must be assigned before any row is clicked.
 */
package com.soltetec.newstar.module.quote.dragon.home.rank

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.widget.OptiHorizontalScrollView
import com.sina.ggt.httpprovider.data.quote.ICRankingItemBean
import app.chart4.SelectionState
import formatting.formatAmount
import app.format2.formatRate
import app.format2.getQuoteColor
import format.getQuoteColor
import app.support.numbers.formatPercent
import app.support.numbers.getColorCompat
import app.support.numbers.orDefault
import app.support.numbers.toIntOrZero

class IndustryConceptRankingAdapter : BaseQuickAdapter<ICRankingItemBean, BaseViewHolder>(R.layout.dt_list_item_ic) {

    /**
     * This is the shared horizontal offset that every registered row is aligned to.
     */
    private var scrollX: Int = 0
    /**
     * Being a set, it keeps one entry even when a recycled view is bound again. The shown code
     * only adds to it and never removes anything.
     */
    private val scrollViews = HashSet<OptiHorizontalScrollView>()
    private val scrollViewsMap = HashMap<OptiHorizontalScrollView, Boolean>()
    /**
     * Because it is lateinit, a click before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (ICRankingItemBean?) -> Unit


    override fun convert(helper: BaseViewHolder, bean: ICRankingItemBean?) {
        // Both the whole row and the fixed left column pass the bound bean, which may be null, to
        // clickListener.
        helper.itemView.setOnClickListener {
            clickListener.invoke(bean)
        }
        helper.getView<LinearLayout>(R.id.fixedLayout).setOnClickListener {
            clickListener.invoke(bean)
        }
        helper.setText(R.id.tvNameCountry, bean?.plateName.orDefault { "--" })
        helper.setText(R.id.tvCodeCountry, bean?.plateCode.orDefault { "--" })

        helper.setText(R.id.txnetsum, bean?.pxChangeRate.formatPercent())
        helper.setTextColor(R.id.txnetsum, mContext.getColorCompat(bean?.pxChangeRate.getQuoteColor()))

        // A missing stockNum is shown as "0" rather than "--", because toIntOrZero turns null into
        // 0.
        helper.setText(R.id.tvcount, bean?.stockNum.toIntOrZero().toString())
        helper.setText(R.id.tvprice, bean?.netSum?.formatAmount() ?: "--")
        helper.setTextColor(R.id.tvprice, mContext.getColorCompat(bean?.netSum.getQuoteColor()))

        helper.setText(R.id.tvNetForYesterday, bean?.netForYesterday?.formatAmount() ?: "--")
        helper.setTextColor(R.id.tvNetForYesterday, mContext.getColorCompat(bean?.netForYesterday.getQuoteColor()))

        helper.setText(R.id.tvpIncomeRatio, bean?.netForAmount.formatRate())
        helper.setTextColor(R.id.tvpIncomeRatio, mContext.getColorCompat(bean?.netForAmount.getQuoteColor()))

        helper.setText(R.id.tvBuyPrice, bean?.buySum?.formatAmount() ?: "--")

        helper.setText(R.id.tvSalePrice, bean?.saleSum?.formatAmount() ?: "--")

        helper.setText(R.id.tvTurnOverPrice, bean?.dtAmount?.formatAmount()?: "--")

        helper.getView<OptiHorizontalScrollView>(com.lorneza.data.R.id.scrollView).let {
            bindScrollView(it)
        }
    }

    /**
     * The y value defaults to 0, so rows move only horizontally.
     */
    fun scrollAllTo(x: Int, y: Int = 0) {
        if (scrollViews.isEmpty()) return
        scrollViews.forEach {
            it.scrollTo(x, y)
        }
    }

    /**
     * Resets the shared SelectionState.
     */
    fun stopNorroLio() {
        SelectionState.getInstance().reset()
    }

    /**
     * Copies the current shared offset into SelectionState.
     */
    fun startNorroLio() {
        // 同步位置
        SelectionState.getInstance().selectedIndex = scrollX
    }

    fun setSyncEnabled(enabled: Boolean) {
    }

    /**
     * Only the stored offset changes here. Rows move to it when they are next bound, or when
     * scrollAllTo is called.
     */
    fun setScrollX(scrollX: Int) {
        this.scrollX = scrollX
    }

    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        // The scroll is skipped when the row is already at the shared offset. Otherwise it is
        // deferred with post instead of being applied during binding.
        if (scrollView.scrollX != scrollX) {
            scrollView.post { scrollView.scrollTo(scrollX, 0) }
        }
        scrollView.setScrollListener(object : OptiHorizontalScrollView.ScrollListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // l is the new left offset of the row the user scrolled. It becomes the offset
                // that every other row follows.
                this@IndustryConceptRankingAdapter.scrollX = l
                SelectionState.getInstance().selectedIndex = scrollX
                // The source view is included in this pass, but it is already at this offset.
                scrollAllTo(this@IndustryConceptRankingAdapter.scrollX)
            }

            // Returns a copy of the registered views as a list.
            override fun getChildScrollViews(): MutableList<OptiHorizontalScrollView> = scrollViews.toMutableList()
        })
        // The view is registered only after its listener is attached.
        scrollViews.add(scrollView)
    }

}
