/*
 * Shows an industry list in pages of 20 rows that can be sorted and refreshed. Requests go through
 * the view model, and the observer on industryWindLiveData feeds each result into the adapter and
 * advances pageNum. Pull-to-refresh, the progress view's retry click and a sort change all restart
 * at page 1 through loadData(true), while the adapter's start hook asks for the next page through
 * loadData(false). Because the observer checks isFirstPage before it increments pageNum, only a
 * page-1 result drives the whole-screen empty, content or error states.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind

import analytics.trackEnterIndustryTuyere
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityWindAllIndstryBinding
import com.soltetec.jupiter.module.researchgold.follwChance.wind.adapter.WindAllIndustryAdapter
import com.soltetec.jupiter.module.researchgold.viewModel.ResearchGoldViewModel
import com.soltetec.utils.StatusBarUtil
import com.soltetec.widget.utils.bindSortHeaders
import com.soltetec.widget.utils.getPxChangeSortKey
import app.stockui.ResearchUtils.showBlockInterpretation
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as CloudSyncer
import quote.jumpToPlate
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * Describe:全部行业
 */
@NBSInstrumented
class WindAllIndustryActivity : BaseMVVMActivity<ResearchGoldViewModel, ActivityWindAllIndstryBinding>(),
    CloudSyncer {

    companion object {
        /**
         * Stores the source under "fromSource", the key that initBeforeView reads back.
         */
        fun start(context: Context, source: String?) {
            context.startActivity(Intent(context, WindAllIndustryActivity::class.java).apply {
                putExtra("fromSource", source)
            })
        }
    }

    override fun afterCreate() {
        trackEnterIndustryTuyere()
    }

    /**
     * The sort field and order are sent with every request, and the sort header callback replaces
     * both.
     */
    private var sortField: String = getPxChangeSortKey(0)
    private var sortOrder: String = "desc"
    /**
     * Holds the next page to request. It grows only after a success or message result, so after an
     * error the same page is requested again.
     */
    private var pageNum = 1

    private val isFirstPage: Boolean get() = pageNum == 1

    private val adapter: WindAllIndustryAdapter by lazy {
        // The start hook passes false, so it requests the current pageNum without resetting the
        // adapter.
        WindAllIndustryAdapter(0) {
            setOnStart {
                loadData(false)
            }
        }.apply {
            setOnItemChildClickListener { _, view, position ->
                val industry = data[position]
                when (view.id) {
                    R.id.tv_industry_name -> {
                        jumpToPlate(
                            this@WindAllIndustryActivity,
                            industry.industryMarket,
                            industry.industryName,
                            industry.industryCode
                        )
                    }
                    R.id.tv_action -> {
                        showBlockInterpretation(
                            this@WindAllIndustryActivity,
                            industry.industryName,
                            industry.industryCode,
                            "industry_tuyere_page"
                        )

                    }
                }
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
            // Resets the adapter's paging alongside pageNum, so a reload does not keep the old
            // page state.
            adapter.resetPage()
        }
        // Example: a second load-more after a first successful page requests pageNum 2 with size
        // 20.
        viewModel?.fetchIndustryWindData(pageNum, 20, sortField, sortOrder)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun initViewModel() {
        viewModel?.run {
            observeLiveData(industryWindLiveData) {
                binding.run {
                    // Only a request for page 1 starts with refresh or retry, so only its result
                    // stops the refresh indicator.
                    if (this@WindAllIndustryActivity.isFirstPage) {
                        activityWindAllIndustryRefreshLayout.finishRefresh()
                    }
                    it.onCallbackV2 {
                        // A message result is treated as an empty successful page: it binds null
                        // and still advances pageNum.
                        setMessageCallback {
                            if (this@WindAllIndustryActivity.isFirstPage) {
                                progressContent.showEmpty()
                            }
                            adapter.bindResource(Resource.success(null))
                            pageNum++
                        }
                        setValueSuccessCallback { dataList ->
                            if (this@WindAllIndustryActivity.isFirstPage) {
                                if (dataList.isEmpty()) {
                                    progressContent.showEmpty()
                                } else {
                                    progressContent.showContent()
                                }
                            }
                            adapter.bindResource(Resource.success(dataList))
                            pageNum++
                        }
                        // On pages after the first, an error leaves the screen and pageNum
                        // unchanged.
                        setErrorCallback {
                            if (this@WindAllIndustryActivity.isFirstPage) {
                                progressContent.showError()
                            }
                        }
                    }
                }

            }

        }
    }

    override fun initBeforeView() {
        // The entry source is read but not used further
        intent.getStringExtra("fromSource")
    }

    override fun initListeners() {
        binding.run {
            StatusBarUtil.setLightStatusBarMode(true, false, this@WindAllIndustryActivity)
            activityWindAllIndustryTitleBar.setLeftIconAction {
                finish()
            }
            activityWindAllIndustryRefreshLayout.setOnRefreshListener(this@WindAllIndustryActivity)
            activityWindAllIndustryContentRv.adapter = adapter
            progressContent.setProgressItemClickListener {
                loadData(true)
            }
        }
        // bindSortHeaders receives the headers in this order, second, third, first.
        val sortHeaders = mutableListOf<TextView>(
            binding.secondText, binding.thirdText, binding.firstText
        )
        bindSortHeaders(
            this, sortHeaders, 2
        ) { sortField, sort ->
            this.sortField = sortField
            sortOrder = sort
            // A new sort field or order discards loaded pages and starts again from page 1.
            loadData(true)
        }
    }

    override fun observeData() {
        // Shows the progress state before the first request; the first result replaces it with
        // empty, content or error.
        binding.progressContent.showProgress()
        loadData(true)
    }
}
