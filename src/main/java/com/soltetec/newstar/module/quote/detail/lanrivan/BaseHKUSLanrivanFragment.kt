/*
 * Shows a price row and a quote panel for one security. After the view exists, onViewCreated calls
 * initLanrivanView, which builds the panel in common_lanrivan_layout with config 3 and no extra
 * flag, and hides ll_deliver_news. Subclasses may override that step or replace the panel
 * afterwards. setLanriVanData sends one list to both the panel and the title bar linked through
 * setRelationTitleBar, and updatePriceViews paints the three price texts in one color.
 */
package com.soltetec.newstar.module.quote.detail.lanrivan

import android.os.Bundle
import android.view.View
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.FontTextView
import com.soltetec.newstar.module.quote.view.QuoteTitleBar
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.sina.ggt.httpprovider.data.quote.LanriVanData
import app.lanrivan.LanriVanPanel
import app.banner3.BasePresenter

/**
 * @desc 港美股公用盘口fragment
 */
open class BaseHKUSLanrivanFragment : NBBaseFragment<BasePresenter<*, *>>() {

    //盘口view
    var lanrivanView: LanriVanPanel? = null

    //标题栏
    var quoteTitleBar: QuoteTitleBar? = null
        /**
         * Set only through setRelationTitleBar. It stays null until then, and the null-safe calls
         * skip it.
         */
        private set

    override fun getLayoutResource(): Int {
        return R.layout.fragment_hkus_lanrivan
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLanrivanView()
    }

    open fun initLanrivanView() {
        //盘口视图
        lanrivanView =
            LanriVanPanel(parentFragmentManager, requireView().findViewById(R.id.common_lanrivan_layout), 3, null)
        //隐藏逐笔直播
        requireView().findViewById<View>(R.id.ll_deliver_news).visibility = View.GONE
    }

    /**
     * 设置盘口数据
     */
    fun setLanriVanData(mutableList: MutableList<LanriVanData>) {
        // Either target may be null, and that target then simply receives nothing.
        lanrivanView?.setData(mutableList)
        quoteTitleBar?.setLandLanriVanData(mutableList)
    }

    /**
     *  更新价格相关view
     */
    fun updatePriceViews(
        price: String,
        change: String,
        changePercent: String,
        themeColor: Int
    ) {
        // requireView throws IllegalStateException if this runs before the view exists or after it
        // is destroyed.
        requireView().findViewById<FontTextView>(R.id.tv_current_price).apply {
            text = price
            setTextColor(themeColor)
        }

        requireView().findViewById<FontTextView>(R.id.tv_change).apply {
            text = change
            setTextColor(themeColor)
        }

        requireView().findViewById<FontTextView>(R.id.tv_change_percent).apply {
            text = changePercent
            setTextColor(themeColor)
        }
    }

    fun setRelationTitleBar(relationTitleBar: QuoteTitleBar) {
        quoteTitleBar = relationTitleBar
    }

}
