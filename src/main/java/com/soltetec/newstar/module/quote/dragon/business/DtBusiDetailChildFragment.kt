/*
 * One tab's page in the branch detail screen: a RecyclerView that shows DtDetailData rows through
 * DtBusiDetailDetailAdapter, with a footer reading 没有更多了 ("no more"). The owner fills the list
 * with setDetailData for a fresh load and with appendDetailData for later pages. The footer starts
 * hidden until setFooterVisible(true) is called. attachHeaderView hands a horizontal scroll header
 * to the adapter, and scrollToTop resets the list position.
 */
package com.soltetec.newstar.module.quote.dragon.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.banner3.BasePresenter
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.sina.ggt.httpprovider.data.dragon.DtDetailData

/**
 * 营业部详情子页面，每个Tab对应一个
 */
class DtBusiDetailChildFragment : NBBaseFragment<BasePresenter<*, *>>() {

    /**
     * The adapter is created once per fragment instance, so its data survives the view being
     * destroyed and recreated.
     */
    private val detailAdapter by lazy { DtBusiDetailDetailAdapter() }
    private var recyclerView: RecyclerView? = null
    private var footerView: View? = null


    private fun initFooterView() {
        val inflate = LayoutInflater.from(activity)
        footerView = inflate.inflate(R.layout.footview_bottom_bar, null, false)
        footerView?.findViewById<TextView>(R.id.tvCountOfPoint)?.text = "没有更多了"
        setFooterVisible(false)
    }
    fun setFooterVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the footer's height, so the list does not change length
        // when the footer appears. Before onViewCreated the footer is null and the call does
        // nothing.
        footerView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_dt_business_child

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.adapter = detailAdapter
        initFooterView()
        detailAdapter.setFooterView(footerView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the RecyclerView's hold on it, because the adapter outlives
        // the view.
        recyclerView?.adapter = null
        recyclerView = null
    }

    fun attachHeaderView(headerView: NewHorizontalScrollView?) {
        // 绑定
        headerView?.run {
            detailAdapter.bindScrollView(this)
        }
    }

    fun setDetailData(detailData: List<DtDetailData>) {
        // Replaces all rows; appendDetailData adds rows after the existing ones instead.
        detailAdapter.setNewData(detailData)
    }

    fun appendDetailData(detailData: List<DtDetailData>) {
        detailAdapter.addData(detailData)
    }
}
