/*
 * Binds company executive rows (name, duty, reward in 元, held shares in 股) and keeps the
 * horizontal scroll strip of every bound row at one shared offset. convert registers each row's
 * scroll view through bindScrollView, whose listener stores the offset in scrollX, copies it to
 * CounterManager and scrolls every view in scrollViews. Taps on a row or its llHot child both end
 * in onItemClick, which shows the item's introduction in one lazily created tips dialog.
 */
package com.belromex.stock.jiankuang.detail

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog4.TipBean
import app.quote.util2.NumberFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belromex.common.dialog.CommonTipsDialog
import com.belromex.common.widget.NewHorizontalScrollView
import com.belromex.stock.R
import com.belromex.stock.finance.data.HsCompanyMasterResult
import core.state.CounterManager

class HsCompanyMasterDetailAdapter :
    BaseQuickAdapter<HsCompanyMasterResult.HsCompanyMaster, com.chad.library.adapter.base.BaseViewHolder>(
        R.layout.jf_item_company_master_detail
    ), BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Registering itself for both kinds of click is what lets onItemChildClick forward llHot taps
     * to the same dialog logic.
     */
    init {
        onItemClickListener = this
        onItemChildClickListener = this
    }

    override fun convert(
        helper: com.chad.library.adapter.base.BaseViewHolder,
        item: HsCompanyMasterResult.HsCompanyMaster?
    ) {
        // A null item returns early, so the recycled holder keeps whatever text it showed before.
        item ?: return
        helper.setText(R.id.nameView, item.name)
            .setText(R.id.positionView, item.duty)
            .setText(R.id.tvMoney, NumberFormatUtils.formatWanOrYi(item.reward) + "元")
            .setText(R.id.tvStockNum,NumberFormatUtils.formatWanOrYi(item.holdStockNum) + "股")
            .addOnClickListener(R.id.llHot)

        val view: View = helper.getView(R.id.scrollTitle)
        // The cast throws ClassCastException if scrollTitle is not a NewHorizontalScrollView in
        // the item layout.
        bindScrollView(view as NewHorizontalScrollView)

    }

    /**
     * 获取tips弹窗
     */
    fun getTipsDialog() = tipsDialog.value
    /**
     * lazy gives one dialog instance for the adapter's lifetime, created on the first
     * getTipsDialog call.
     */
    private val tipsDialog = lazy { CommonTipsDialog() }

    /**
     * Last offset reported by any row; rows bound later are moved to it.
     */
    var scrollX: Int = 0
    fun scrollAllTo(l: Int, t: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(l, t)
        }
    }

    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        // For example, with scrollX at 120 and a recycled view at 0, scrollTo(120, 0) is posted so
        // it runs after the freshly bound row is handled.
        if (scrollView.scrollX != scrollX) {
            scrollView.post {
                scrollView.scrollTo(scrollX, 0)
            }
        }
        scrollView.setScrollListener { l, _, _, _ ->
            scrollX = l
            CounterManager.getInstance().count = scrollX
            scrollAllTo(l)
        }
        // A HashSet keeps a view recycled and bound again from being added twice.
        scrollViews.add(scrollView)
    }

    val scrollViews = HashSet<NewHorizontalScrollView>()


    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        onItemClick(adapter, view, position)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Without a FragmentActivity context there is no supportFragmentManager, so the tap is
        // ignored.
        val activity = (view?.context) as? FragmentActivity ?: return
        val data = adapter?.getItem(position) as? HsCompanyMasterResult.HsCompanyMaster ?: return

        // isAdded stops a second tap from showing the dialog again while it is already attached.
        if (!getTipsDialog().isAdded) {
            getTipsDialog().showWithData(
                activity.supportFragmentManager, "",
                TipBean(
                    "简介", data.name, data.introduction
                )
            )
        }
    }
}
