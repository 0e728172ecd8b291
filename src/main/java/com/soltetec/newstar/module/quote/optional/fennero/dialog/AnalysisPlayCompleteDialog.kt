/*
 * Shows a dialog that pages the user's optional stocks, eight per page, and opens a diagnosis web
 * page for a tapped stock. onViewCreated builds the pager adapter from buildStockPages, which also
 * shows or hides the page indicator based on the stock count. A tap passes a market-code check
 * before the news router opens the page with the stored source, and then the dialog closes.
 * showDialog sets that source before showing, so it is the entry point rather than a plain show.
 */
package com.soltetec.newstar.module.quote.optional.fennero.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.market.MarketCodeRepository
import app.news2.RouterServices
import app.optional.OptionalStockManager
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import binding.FragmentViewBindingDelegate
import com.lorneza.data.Stock
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.DialogFenneRoPlayCompleteBinding
import com.soltetec.newstar.module.quote.optional.fennero.adapter.PlayCompletePagerAdapter
import util.ToastUtils

/**
 * 自选智能诊断-播放完成弹窗
 */
class AnalysisPlayCompleteDialog : JupiterBaseDialog() {

    ///////////////////////////////////////////////////////////////////////////
    // 字段
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 布局 ViewBinding
     */
    private val mViewBinding by FragmentViewBindingDelegate(DialogFenneRoPlayCompleteBinding::class.java, this)

    /**
     * 数据来源
     */
    private var source: String = "other"

    /**
     * 适配器
     */
    private var pagerAdapter: PlayCompletePagerAdapter? = null

    ///////////////////////////////////////////////////////////////////////////
    // 方法
    ///////////////////////////////////////////////////////////////////////////

    override fun windowAnimations() = R.style.bottom_push_animation_style

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_optional_analysis_play_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.apply {
            // A tap on contentLayout closes the dialog.
            contentLayout.setOnClickListener { dismiss() }
            // 初始化View分页
            pagerAdapter = PlayCompletePagerAdapter(viewPage) { _, stock ->
                if (stock == null) return@PlayCompletePagerAdapter
                // Null stocks are ignored above. Only stocks whose market code is in
                // MarketCodeRepository's list open the page; any other stock gets a toast, and the
                // dialog stays open.
                if (MarketCodeRepository.isInMarketCodeList(stock.marketCode)) {
                    val paramsMap = linkedMapOf<String, Any>(
                        "stock_no" to stock.symbol,
                        "stock_name" to stock.name
                    )
                    // The page gets the stock name as its title, the source set by showDialog
                    // ("other" by default), and the symbol and name as parameters. The dialog
                    // closes even when getNewsRouter returns null and nothing opens.
                    RouterServices.getNewsRouter()?.openWebPage(requireContext(), stock.name, source, paramsMap)
                    dismiss()
                } else {
                    ToastUtils.showToast(requireContext(), "该股票暂不支持诊断")
                }
            }.apply {
                setItems(buildStockPages())
            }
            viewPage.adapter = pagerAdapter


            pageIndicator.apply {
                setSpacing(6.dpToPx())
                setSize(4.dpToPx(), 2.dpToPx(), 8.dpToPx(), 2.dpToPx())
                setImages(R.drawable.shape_calendar_select_dot, R.drawable.shape_calendar_dot)
                setupWithViewPager(viewPage)
            }
        }
    }

    /**
     * 自选股票分页数据
     */
    private fun buildStockPages(): List<List<Stock>> {
        // A missing or empty group map returns no pages before the indicator's visibility is
        // changed.
        val stockList: List<Stock> = OptionalStockManager.getStockMapFromGroups()?.values?.toList()?.takeIf {
            it.isNotEmpty()
        } ?: return emptyList()
        return mutableListOf<List<Stock>>().apply {
            // 最大支持50个
            val stocks = if (stockList.size > 50) stockList.subList(0, 50) else stockList
            val stockSize = stocks.size
            val stockMaxPagesSize = 8
            mViewBinding.pageIndicator.apply {
                // The indicator shows only when there is more than one page, that is, more than
                // eight stocks; exactly eight keeps it hidden.
                if (stockSize > stockMaxPagesSize) {
                    setVisible()
                } else {
                    setGone()
                }
            }
            // Pages are full runs of eight plus one remainder page: 50 stocks give 6 full pages
            // (indices 0..47) and a last page of 2 (48..49).
            val residuePage = stockSize % stockMaxPagesSize
            val onePages = stockSize / stockMaxPagesSize
            repeat(onePages) {
                add(stocks.subList(it * stockMaxPagesSize, (it + 1) * stockMaxPagesSize))
            }
            if (residuePage > 0) {
                val start = onePages * stockMaxPagesSize
                add(stocks.subList(start, start + residuePage))
            }
        }
    }

    override fun getWidth(): Int {
        // The dialog is 60dp narrower than the screen and as tall as it.
        return resources.displayMetrics.widthPixels - 60.dpToPx()
    }

    override fun getHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    fun showDialog(manager: FragmentManager, source: String? = null) {
        // A null source keeps the previous value, which is "other" unless it was set earlier.
        if (source != null) {
            this.source = source
        }
        super.show(manager, AnalysisPlayCompleteDialog::class.java.simpleName)
    }

    companion object
}
