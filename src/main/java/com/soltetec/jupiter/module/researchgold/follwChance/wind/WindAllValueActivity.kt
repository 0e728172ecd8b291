/*
 * Shows a paged, sortable list of IndustryWindData rows, requesting 20 per page through
 * ResearchGoldViewModel.fetchWindValueData and displaying them with WindAllValueAdapter. A load
 * starts from observeData, pull-to-refresh, the progress view's retry, a sort header change, or
 * the adapter's start callback, and all but the last reset to page 1. Results arrive on
 * windValueLiveData, where a first-page response sets the progress view's state and each success
 * or message response advances currentPage.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind

import analytics.trackEnterDiggingValue
import android.content.Context
import android.content.Intent
import app.base.onCallbackV2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.stockui.ResearchUtils
import app.support.numbers.setClickListener
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.dialog.ClosureMessageDialog
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityWindAllValueBinding
import com.soltetec.jupiter.module.researchgold.data.IndustryWindData
import com.soltetec.jupiter.module.researchgold.follwChance.wind.adapter.WindAllValueAdapter
import com.soltetec.jupiter.module.researchgold.viewModel.ResearchGoldViewModel
import com.soltetec.utils.StatusBarUtil
import com.soltetec.widget.utils.bindSortHeaders
import com.soltetec.widget.utils.getFiveDaySortKey
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as CloudSyncer
import app.stockui.openResearchAnalysis

/**
 * 全部挖宝价值页面
 */
@NBSInstrumented
class WindAllValueActivity :
    BaseMVVMActivity<ResearchGoldViewModel, ActivityWindAllValueBinding>(), CloudSyncer {

  /**
   * Default sort is getFiveDaySortKey(0) descending; the sort headers overwrite both fields.
   */
  private var sortField: String = getFiveDaySortKey(0)
  private var sortOrder: String = "desc"
  /**
   * Page number the next request uses; a response is handled as the first page while this is still
   * 1, because the callbacks check it before incrementing.
   */
  private var currentPage = 1

  private val adapter by lazy {
    WindAllValueAdapter {
      setOnStart {
        // Passing false keeps currentPage, so this requests the page after the last one received.
        fetchData(false)
      }
    }.apply {
      setOnItemChildClickListener { _, view, position ->
        val item = data[position] as IndustryWindData
        when (view.id) {
          R.id.tv_title, R.id.group_arrow -> {
            this@WindAllValueActivity.openResearchAnalysis(
              fromSource = "research_report_discover_page",
              stockName = item.stockName,
              symbol = item.symbol,
              market = item.market,
              secondType = "风向标"
            )
          }

          R.id.group_button -> {
            ResearchUtils.trackBlockInterpretation(
              this@WindAllValueActivity,
              item.stockName,
              item.symbol,
              "digging_value_page"
            )
          }
        }
      }
    }
  }

  companion object {
    fun start(context: Context, fromSource: String?) {
      val intent = Intent(context, WindAllValueActivity::class.java)
      intent.putExtra("fromSource", fromSource)
      context.startActivity(intent)
    }
  }

  override fun afterCreate() {
    trackEnterDiggingValue()
  }

  private fun isFirstPage() = currentPage == 1

  /**
   * With needReset the page goes back to 1 and the adapter's paging is reset before the request,
   * so sorting or refreshing never appends to old results.
   */
  private fun fetchData(needReset: Boolean) {
    if (needReset) {
      currentPage = 1
      adapter.resetPage()
    }
    viewModel?.fetchWindValueData(currentPage, 20, sortField, sortOrder)
  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    fetchData(true)
  }

  override fun initViewModel() {
    viewModel?.let { model ->
      observe(model.windValueLiveData) {
        val binding = binding
        // Only page-1 loads come from refresh paths, so only those stop the refresh indicator.
        if (isFirstPage()) {
          binding.activityWindAllValueRefreshLayout.finishRefresh()
        }
        it.onCallbackV2 {
          // A message response is treated as no data: an empty success is bound, and on page 1 the
          // empty state is shown.
          setMessageCallback {
            if (isFirstPage()) {
              binding.progress.showEmpty()
            }
            adapter.bindResource(Resource.success(null))
            currentPage++
          }
          setValueSuccessCallback { dataList ->
            if (isFirstPage()) {
              if (dataList.isEmpty()) {
                binding.progress.showEmpty()
              } else {
                binding.progress.showContent()
              }
            }

            adapter.bindResource(Resource.success(dataList))
            currentPage++
          }
          // Errors do not advance currentPage, so the next non-reset fetch asks for the same page
          // again; below page 1 nothing is shown.
          setErrorCallback {
            if (isFirstPage()) {
              binding.progress.showError()
            }
          }
        }
      }
    }
  }

  override fun initBeforeView() {
    // The extra is read but its value is not used.
    intent.getStringExtra("fromSource")
  }

  override fun initListeners() {
    val binding = binding
    StatusBarUtil.setLightStatusBarMode(true, false, this)
    binding.activityWindAllValueTitleBar.setLeftIconAction {
      finish()
    }
    binding.activityWindAllValueRefreshLayout.setOnRefreshListener(this)
    binding.activityWindAllValueContentRv.adapter = adapter
    adapter.bindScrollView(binding.container)
    binding.progress.setProgressItemClickListener {
      fetchData(true)
    }
    // Headers are passed in second, third, first order with a count of 3; any change reloads from
    // page 1.
    bindSortHeaders(this, listOf(binding.secondText, binding.thirdText, binding.firstText), 3) { sortKey, sortType ->
      sortField = sortKey
      sortOrder = sortType
      fetchData(true)
    }
    binding.tvSealAmount.setClickListener {
      val messageDialog=ClosureMessageDialog.newInstance(getString(R.string.five_day_newly), getString(R.string.five_day_new_content))
      // The dialog tag is taken from WindValueFragment's class name.
      messageDialog.show(supportFragmentManager, WindValueFragment::class.java.simpleName)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    adapter.resetScrollState()
  }

  override fun onResumeVisibility(isFirstVisible: Boolean) {
    super.onResumeVisibility(isFirstVisible)
    adapter.syncScrollState()
  }

  override fun observeData() {
    // The progress view shows loading until the first response picks empty, content or error.
    binding.progress.showProgress()
    fetchData(true)
  }

}
