/*
 * Builds a stock's risk-screening page from a rose-chart child and five risk-category child
 * fragments, all driven by the stock stored under "key_stock". initViews creates each child, keeps
 * it in a field and adds it to its container. initData asks MineSweepingViewModel for the summary
 * and tells each child to load its own data. initViewModel observes the view model's LiveData and
 * pushes the results into the children and the loading view. Pull-to-refresh and retry both rerun
 * initData, and initData reaches only children that initViews has already created, since null
 * fields are skipped.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.selvirel.HxslDetailTracker
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentMineSweepingBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.RiskCategory
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment.RiskAuditFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment.RiskDebtsFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment.RiskGoodwillFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment.RiskRestrictionFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment.RiskViolationFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment.RoseChartFragment
import pms.ui.BundleCallback
import fragments.FragmentUtils

@NBSInstrumented
class MineSweepingFragment : BaseMVVMFragment<MineSweepingViewModel, FragmentMineSweepingBinding>(){

    /**
     * Null until setCallback is called; until then onLoadMore sends nothing.
     */
    private var callback: BundleCallback? = null

    /**
     * Receives both the six-level chart list and the summary from the observers in initViewModel.
     */
    var roseChartFragment: RoseChartFragment? = null

    /**
     * Each category child is null until initViews creates it; initData and the summary observer
     * then call it through these fields.
     */
    var riskAuditFragment: RiskAuditFragment? = null
    var riskGoodwillFragment: RiskGoodwillFragment? = null
    var riskRestrictionFragment: RiskRestrictionFragment? = null
    var riskDebtsFragment: RiskDebtsFragment? = null
    var riskViolationFragment: RiskViolationFragment? = null

    companion object {

        /**
         * The stock is read back from "key_stock" by initViews and initData; a null stock is
         * stored as well and leaves symbol and name null.
         */
        fun newInstance(stock: Stock?): MineSweepingFragment {
            val fragment = MineSweepingFragment()
            val bundle = Bundle().apply {
                putParcelable("key_stock", stock)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initViews() {
        // A missing argument or stock leaves symbol and stockName null, and the children are still
        // created with those nulls.
        val mStock = arguments?.getParcelable<Stock>("key_stock")
        val symbol = mStock?.symbol
        val stockName = mStock?.name

        //雷达图
        roseChartFragment = RoseChartFragment.newInstance()
        roseChartFragment?.let {
            FragmentUtils.add(childFragmentManager, R.id.flyt_Chart, it)
        }
        // 审计
        riskAuditFragment = RiskAuditFragment.newInstance(symbol)
        riskAuditFragment?.let {
            FragmentUtils.add(childFragmentManager, R.id.itemAuditRisk, it)
        }
        // 商誉减值
        riskGoodwillFragment = RiskGoodwillFragment.newInstance(symbol)
        riskGoodwillFragment?.let {
            FragmentUtils.add(childFragmentManager, R.id.itemGoodwillRisk, it)
        }
        // 受限与起诉
        riskRestrictionFragment = RiskRestrictionFragment.newInstance(symbol)
        riskRestrictionFragment?.let {
            FragmentUtils.add(childFragmentManager, R.id.itemRestrictedSuecount, it)
        }
        // 债务风险
        riskDebtsFragment = RiskDebtsFragment.create(symbol)
        riskDebtsFragment?.let {
            FragmentUtils.add(childFragmentManager, R.id.itemDebtsRisk, it)
        }
        // 违法违规
        riskViolationFragment = RiskViolationFragment.newInstance(symbol, stockName)
        riskViolationFragment?.let {
            FragmentUtils.add(childFragmentManager, R.id.itemIllegalLaw, it)
        }
    }

    /**
     * The summary request is sent only when the symbol is non-null, but the children's own
     * initData calls run either way; onRefresh and onRetryClick call this again, so each refresh
     * reissues every request.
     */
    override fun initData() {
        val mStock = arguments?.getParcelable<Stock>("key_stock")
        mStock?.symbol?.let {
            bindViewModel {
                loadSummary(it)
            }
        }
        //各分项数据
        riskAuditFragment?.initData()
        riskGoodwillFragment?.initData()
        riskRestrictionFragment?.initData()
        riskDebtsFragment?.initData()
        riskViolationFragment?.initData()
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        bindViewModel {
            // Without an owner, no observer is registered and no results ever reach the views.
            val owner = owner ?: return@bindViewModel

            //雷达图，6个风险等级数量
            this.riskListLiveData.observe(owner) {
                // On an empty or failed load the view model posts null here, which is skipped, so
                // the chart keeps its last data.
                it ?: return@observe

                roseChartFragment?.showRoseChart(it)
                roseChartFragment?.renderLegend(it)
            }

            //风险统计摘要
            this.summaryLiveData.observe(owner) {
                // A null summary is skipped, leaving every child showing its previous values; each
                // child otherwise gets its title from RiskCategory plus its matching summary
                // field.
                it ?: return@observe

                roseChartFragment?.renderRiskCount(it)
                riskAuditFragment?.updateRiskData(RiskCategory.AUDIT.title, it.riskAudit)
                riskGoodwillFragment?.updateRiskData(RiskCategory.GOODWILL.title, it.riskGoodwill)
                riskRestrictionFragment?.updateRiskData(RiskCategory.RESTRICTION.title, it.riskRestriction)
                riskDebtsFragment?.updateRiskData(RiskCategory.DEBTS.title, it.riskDebts)
                riskViolationFragment?.updateRiskData(RiskCategory.VIOLATION.title, it.riskViolation)
                binding.tvRestrictedSuecount.text = "5"
                binding.tvIllegalLaw.text = "12"
            }

            this.stateLiveData.observe(owner) {
                // NORMAL shows content and EMPTY shows the empty view; every other state, LOADING
                // included, shows the error view.
                when (it) {
                    LoadState2.NORMAL -> binding.flashView.showContent()
                    LoadState2.EMPTY -> binding.flashView.showEmpty()
                    LoadState2.REFRESH_ERROR -> binding.flashView.showError()
                    else -> binding.flashView.showError()
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load-more is switched off here, so only pull-to-refresh triggers a reload.
        binding.refreshLayout.run {
            setOnRefreshListener { onRefresh(binding) }
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setOnLoadMoreListener { onLoadMore(binding) }
        }

        binding.btnHint.setOnClickListener(::onHelpClick)

        // Tapping the progress or error view retries the whole load.
        binding.flashView.setProgressItemClickListener {
            onRetryClick()
        }
    }

    /**
     * The refresh indicator is finished right after the requests are started, not when they
     * complete; results arrive later through the observers.
     */
    private fun onRefresh(binding: FragmentMineSweepingBinding) {
        initData()
        binding.refreshLayout.finishRefresh()
    }

    private fun onLoadMore(binding: FragmentMineSweepingBinding) {
        // Sends an empty Bundle with code 100 to the callback when one is set, then ends the
        // load-more indicator.
        callback?.onBundleChanged(Bundle(), 100)
        binding.refreshLayout.finishLoadMore()
    }

    private fun onHelpClick(view: View) {
        // With no context attached, no page is opened and no tracking event is sent.
        context?.let {
            startActivity(WebViewActivityUtil.openSweepingPage(it))
            HxslDetailTracker.trackEnterSlsmPage()
        }
    }

    private fun onRetryClick() {
        initData()
    }

    fun setCallback(callback: BundleCallback) {
        this.callback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
