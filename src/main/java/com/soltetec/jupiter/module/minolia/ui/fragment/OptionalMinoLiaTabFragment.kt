/*
 * Shows one stock group's stocks for comparison, lets the user pick at most two, and passes that
 * pick to the host OptionalMinoLiaActivity. initData asks the view model for the group's stocks.
 * The compareStocks observer matches the new list against the current pick, shows the list,
 * switches between header and empty view, and then requests a batch rate query. batchRateResult
 * replaces the list again with the rated data. checkedStocks is the shared selection. Picking a
 * stock via the footer or the empty view opens the search page, and an OK result reloads the
 * group.
 */
package com.soltetec.jupiter.module.minolia.ui.fragment

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.onCallback
import app.common.ToastUtil
import app.navigation.requiredArgument
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.tracking4.trackClickCompareWithParams
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentOptionalMinoLiaTabBinding
import com.soltetec.jupiter.databinding.OpItemCompareFootViewBinding
import com.soltetec.jupiter.databinding.ViewOptionalCompareNoDataBinding
import com.soltetec.jupiter.module.minolia.model.MinoLiaData
import com.soltetec.jupiter.module.minolia.ui.activity.OptionalMinoLiaActivity
import com.soltetec.jupiter.module.minolia.ui.activity.SearchStockForCompareActivity
import com.soltetec.jupiter.module.minolia.ui.adapter.MinoLiaAdapter
import com.soltetec.jupiter.module.minolia.viewmodel.OptionalMinoLiaViewModel
import com.soltetec.jupiter.widget.AdjustLinearLayoutManager
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName

/**
 * Description: 股票自选对比子页Fragment
 */
class OptionalMinoLiaTabFragment : BaseMVVMFragment<OptionalMinoLiaViewModel, FragmentOptionalMinoLiaTabBinding>() {


  /**
   * Created in initViews, so it stays null until then. Every later access is null-safe except the
   * item click handler.
   */
  private var stockAdapter: MinoLiaAdapter? = null
  /**
   * Must be set before initData or the launcher callback reads it. newInstance does this.
   */
  var groupStockName: GroupStockName by requiredArgument()
  /**
   * Holds zero to two selected items and lasts across reloads. getCheckedStocks hands out this
   * same list, not a copy.
   */
  private val checkedStocks: MutableList<MinoLiaData> = mutableListOf()

  //搜索回调
  private val compareLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      // From the "全部" tab, every "全部" tab in the host activity reloads, this one included. Other
      // groups reload only themselves. The cast fails if the host is not
      // OptionalMinoLiaActivity.
      if (groupStockName.groupName == "全部") {
        val tabFragments = (activity as OptionalMinoLiaActivity).tabFragments
        tabFragments.forEach {
          if (it.groupStockName.groupName == "全部") {
            it.initData()
          }
        }
      } else {
        initData()
      }
    }
  }

  companion object {
    fun newInstance(groupStockName: GroupStockName): OptionalMinoLiaTabFragment {
      val fragment = OptionalMinoLiaTabFragment()
      fragment.groupStockName = groupStockName
      return fragment
    }
  }

  /**
   * Drops selections that are no longer in the new list, then sets each item's checked flag from
   * the remaining selection. Matching depends on MinoLiaData equality, because the new list
   * holds different objects.
   */
  private fun filterCheckedStocks(list: List<MinoLiaData>) {
    // When nothing is selected, the new items keep whatever checked flags they arrived with.
    if (checkedStocks.isEmpty()) {
      return
    }
    val iterator = checkedStocks.iterator()
    while (iterator.hasNext()) {
      val stock = iterator.next()
      if (!list.contains(stock)) {
        iterator.remove()
      }
    }

    // This also returns when every selection was dropped, so the new items' flags are left as they
    // came.
    if (checkedStocks.isEmpty()) {
      return
    }
    // For example, if {A, B} is selected and the new list is [A, C], B is dropped, A is checked
    // and C is unchecked.
    list.forEach { stock ->
      stock.checked = checkedStocks.contains(stock)
    }
  }

  override fun initViews() {
    super.initViews()
    stockAdapter = MinoLiaAdapter()
    val nodataBinding = ViewOptionalCompareNoDataBinding.inflate(layoutInflater, null, false)
    val rootView = OpItemCompareFootViewBinding.inflate(layoutInflater, null, false).root
    val nodataView = nodataBinding.root


    // The footer row and the empty-state icon both track the click and then open the search page.
    stockAdapter?.addFooterView(rootView)
    rootView.setOnClickListener {
      trackAddStockClick()
      openSearchStock()
    }
    nodataBinding.icon.setOnClickListener {
      trackAddStockClick()
      openSearchStock()
    }
    viewBinding.recyclerView.apply {
      (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
      val linearLayoutManager = AdjustLinearLayoutManager(requireContext())
      linearLayoutManager.setSnapPreference(LinearSmoothScroller.SNAP_TO_START)
      layoutManager = linearLayoutManager
      adapter = stockAdapter
    }
    stockAdapter?.setEmptyView(nodataView)

    // The empty view stays hidden until a loaded list turns out to be empty.
    stockAdapter?.emptyView?.setGone()

    viewBinding.refreshLayout.apply {
      // Load-more does not page. It reloads the whole group.
      setOnLoadMoreListener {
        initData()
      }
    }

    stockAdapter?.setOnItemChildClickListener { adapter, view, position ->
      if (view.id == R.id.checkLayout
        || view.id == R.id.flOptional
      ) {
        val minoLiaData = stockAdapter!!.data[position]
        // 未选中时变为选中，已选中或未设置时变为未选中
        minoLiaData.checked = minoLiaData.checked == false
        if (minoLiaData.checked == true) {
          // With two already selected, a third tap shows a toast, resets the flag and returns
          // before notifyItemChanged, so the row looks unchanged.
          if (checkedStocks.size >= 2) {
            ToastUtil.showToast("最多选择2只股票")
            minoLiaData.checked = false
            return@setOnItemChildClickListener
          }
          checkedStocks.add(minoLiaData)
        } else {
          // Removal depends on MinoLiaData equality, like contains in filterCheckedStocks.
          checkedStocks.remove(minoLiaData)
        }
        adapter.notifyItemChanged(position)
        updateCompareSelection()
      }
    }

  }

  override fun initData() {
    bindViewModel {
      // The result arrives through the compareStocks observer in initViewModel.
      getStockListForCompareByGroup(groupStockName)
    }
  }

  override fun initViewModel() {
    obs(OptionalMinoLiaViewModel::compareStocks) {
      // The selection is matched before setNewData so rows bind with the right checked flags.
      filterCheckedStocks(it)
      stockAdapter?.setNewData(it)
      if (it.isEmpty()) {
        // Here load-more is finished only for an empty list. A non-empty list finishes it when
        // batchRateResult arrives.
        viewBinding.refreshLayout.finishLoadMore()
        viewBinding.header.clContainer.setGone()
        stockAdapter?.emptyView?.setVisible()
      } else {
        viewBinding.header.clContainer.setVisible()
        stockAdapter?.emptyView?.setGone()
      }
      bindViewModel {
        // The second argument is true only when the group alias is "涨跌排行".
        this.batchQueryRate(it, groupStockName.alias == "涨跌排行")
      }
      // The host is told after the list is replaced, because filterCheckedStocks may have shrunk
      // the selection.
      updateCompareSelection()

    }

    obs(OptionalMinoLiaViewModel::batchRateResult) {
      it.onCallback {
        this.setSuccessCallback {
          // The rated list goes through the same matching and replaces the list shown from
          // compareStocks.
          filterCheckedStocks(it.data)
          stockAdapter?.setNewData(it.data)
          viewBinding.refreshLayout.finishLoadMore()
          if (it.data.isNullOrEmpty()) {
            viewBinding.header.clContainer.setGone()
            stockAdapter?.emptyView?.setVisible()
          } else {
            stockAdapter?.emptyView?.setGone()
            viewBinding.header.clContainer.setVisible()
          }
        }
        this.setErrorCallback {
          // On error the current list stays as it is, and only the loading state ends.
          viewBinding.refreshLayout.finishLoadMore()
        }
      }
    }
  }

  // 添加股票按钮点击上报
  private fun trackAddStockClick() {
    trackClickCompareWithParams(
      mapOf(
        "page_title" to "compare_stocks",
        "button_title" to "add_stock"
      )
    )
  }

  fun getCheckedStocks(): MutableList<MinoLiaData> {
    return checkedStocks
  }

  private fun openSearchStock() {
    compareLauncher.launch(
      SearchStockForCompareActivity.createIntent(
        requireContext(),
        groupStockName,
        "compare_stocks"
      )
    )
  }

  fun scrollToStock(stock: MinoLiaData) {
    // indexOf uses equality. Nothing scrolls if the stock is missing or the adapter is not created
    // yet.
    val index = stockAdapter?.data?.indexOf(stock) ?: -1
    if (index != -1) {
      viewBinding.recyclerView.smoothScrollToPosition(index)
    }
  }

  /**
   * Hands the live selection to the host. The cast fails if the fragment sits in any other
   * activity.
   */
  private fun updateCompareSelection() {
    (activity as OptionalMinoLiaActivity).showCompareStocks(checkedStocks)
  }
}
