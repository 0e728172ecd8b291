/*
 * Lists tab labels from DtBusiDetailTabData and passes the text of a newly clicked tab to the
 * callback. onItemClick changes no select flag, so the highlight drawn by convert follows only the
 * data; the adapter registers itself as its own click listener in init.
 */
package com.soltetec.newstar.module.quote.dragon.business

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import app.dragon3.DtBusiDetailTabData

class DtBusiDetailTabAdapter(
    private val itemClickCallback: (String) -> Unit
) : BaseQuickAdapter<DtBusiDetailTabData, BaseViewHolder>(R.layout.iem_dt_busi_detail_tab_data), BaseQuickAdapter.OnItemClickListener {
    /**
     * -1 lets the first click at any position through; after that, a click on the last reported
     * position is ignored.
     */
    private var selectedPosition = -1

    init {
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, item: DtBusiDetailTabData?) {
        item ?: return
        helper.setText(R.id.tvTabName, item.s)
        helper.getView<View>(R.id.divider)?.isSelected = item.select ?: false
        helper.getView<View>(R.id.tvTabName)?.isSelected = item.select ?: false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        //防重复点击
        if (position == selectedPosition) return
        val data = adapter?.data?.get(position) as? DtBusiDetailTabData ?: return
        itemClickCallback.invoke(data.s.orEmpty())
        selectedPosition = position
    }
}
