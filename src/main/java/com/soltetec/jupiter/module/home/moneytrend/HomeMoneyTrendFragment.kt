/*
 * Shows a home-screen list of hot-money-trend securities that a view model fetches and a
 * RecyclerView renders. initViews shows a loading skeleton and calls initData, and initViewModel
 * watches rankingData to switch between the empty and content states. Data is fetched again each
 * time the fragment becomes lazily visible, on network-connect events, and through refreshIfAdded.
 * The EventBus subscription is added when the fragment becomes visible and removed when it is
 * hidden. Row headers and the header's more link open detail and ranking screens, and both pass
 * the source argument along.
 */
package com.soltetec.jupiter.module.home.moneytrend

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.onCallbackV2
import app.event.NetworkConnectEvent
import format.formatMonthDayGmt8
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentHomeMoneyTrendBinding
import com.soltetec.jupiter.module.home.moneytrend.adapter.HomeMoneyTrendAdapter
import com.soltetec.newstar.module.quote.dragonnew.DtRankingNewActivity
import com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend.TorteTiaDetailActivity
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMoneyTrendFragment : BaseMVVMFragment<HomeMoneyTrendViewModel, FragmentHomeMoneyTrendBinding>() {

  companion object {
    fun newInstance(source: String?): HomeMoneyTrendFragment {
      return HomeMoneyTrendFragment().apply {
        mSource = source
      }
    }
  }

  /**
   * Set by newInstance and passed as the source argument to both activities this fragment starts.
   */
  private var mSource by optionalArgument<String?>()
  private val adapter by lazy {
    HomeMoneyTrendAdapter().apply {
      setOnItemChildClickListener { adapter, view, position ->
        val item = adapter.data[position] as SecurityItem
        // Only clicks on the header child view open the detail screen, and clicks on other child
        // views do nothing.
        if (view.id == R.id.header) {
          TorteTiaDetailActivity.start(this@HomeMoneyTrendFragment.requireContext(),
              item.code,
              item.category,
              item.name,
              mSource,
              "trend")
        }
      }
    }
  }

  override fun initViews() {
    binding.run {
      rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      rvList.adapter = adapter
      // Opens the full ranking list
      header.setOnMoreClickListener {
        DtRankingNewActivity.start(requireContext(), 1, 0, mSource, "hot_money", true)
      }
    }
    // The skeleton stays up until rankingData delivers either a success callback or a message
    // callback.
    showLoading()
    bindViewModel {
      initData()
    }
  }

  override fun onInvisibleLazy(isFirstTime: Boolean) {
    super.onInvisibleLazy(isFirstTime)
    unregisterSubscriber(this)
  }

  override fun onVisibleLazy(isFirstTime: Boolean) {
    super.onVisibleLazy(isFirstTime)
    // The fetch runs on every visible transition, including the first one, and the subscription
    // that follows means reconnect refreshes happen only while the fragment is visible.
    refreshData()
    registerSubscriber(this)
  }

  override fun initViewModel() {
    bindViewModel {
      observeLiveData(rankingData) { resource ->
        onCallbackV2(resource) {
          setValueSuccessCallback { data ->
            if (data.tradingDay == null || 0L == data.tradingDay) {
              binding.header.setTime("")
            } else {
              binding.header.setTime(formatMonthDayGmt8(data.tradingDay.toLongOrZero()) + if (true == data.dataState) "数据更新中" else "更新")
            }
            if (data.list.isNullOrEmpty()) {
              showEmpty()
            } else {
              showContent()
              adapter.setNewData(data.list)
            }
          }
          // A message result shows the empty view, but the adapter keeps any rows it already
          // holds.
          setMessageCallback {
            showEmpty()
          }
        }
      }
    }
  }

  private fun showEmpty() {
    binding.run {
      viewSkeletonScreen.setGone()
      viewEmpty.root.setVisible()
      rvList.setGone()
      // clContent stays visible so the empty view inside it can show, and the no-permission layout
      // is hidden.
      clContent.setVisible()
      layoutCapitalNoPermission.root.setGone()
    }
  }

  /**
   * layoutCapitalNoPermission is left in whatever state it was in.
   */
  private fun showContent() {
    binding.run {
      viewSkeletonScreen.setGone()
      viewEmpty.root.setGone()
      rvList.setVisible()
      clContent.setVisible()
    }
  }

  private fun refreshData() {
    bindViewModel {
      fetchHomeMoneyTrendData()
    }
  }

  /**
   * Callers outside the fragment can ask for a refresh this way, and nothing happens while the
   * fragment is not added.
   */
  fun refreshIfAdded() {
    if (isAdded) {
      refreshData()
    }
  }

  private fun showLoading() {
    binding.run {
      viewSkeletonScreen.setVisible()
      viewEmpty.root.setGone()
      rvList.setGone()
      clContent.setGone()
      layoutCapitalNoPermission.root.setGone()
    }
  }

  /**
   * MAIN thread mode delivers the event on the UI thread before refreshData runs.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onNetworkConnectEvent(event: NetworkConnectEvent) {
    refreshData()
  }
}
