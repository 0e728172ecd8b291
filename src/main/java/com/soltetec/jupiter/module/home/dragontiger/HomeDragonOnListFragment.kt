/*
 * Shows daily and monthly on-list data in two items, fed by the view model's onListLiveData. Both
 * items start blank and are filled on success. On error they are reset to blank. While the
 * fragment is visible it registers for event-bus events, so a network reconnect or a
 * DragonRefreshEvent triggers a refetch. Becoming visible also triggers a refetch. Each success
 * posts the trading day as a DragonUpdateTimeEvent.
 */
package com.soltetec.jupiter.module.home.dragontiger

import app.base.onCallbackV2
import app.dragon2.DragonRefreshEvent
import app.dragon2.DragonUpdateTimeEvent
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentHomeDragonOnListBinding
import com.soltetec.jupiter.module.home.data.OnDate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  上榜数据
 */
class HomeDragonOnListFragment : BaseMVVMFragment<HomeDragonViewModel, FragmentHomeDragonOnListBinding>() {

    companion object {}

    override fun initViews() {
        // Blank placeholders let both items render before the first response arrives.
        binding.firstItem.setData(OnDate())
        binding.secondItem.setData(OnDate())
    }

    override fun initViewModel() {
        observeModelLiveData({ onListLiveData }) {
            it.onCallbackV2 {
                // The trading day is posted before the items are filled. A null day or month
                // period falls back to a blank OnDate.
                valueSuccessCallback { bean ->
                    EventBus.getDefault().post(DragonUpdateTimeEvent(bean.tradingDay))
                    binding.firstItem.setData(bean.onDay ?: OnDate())
                    binding.secondItem.setData(bean.onMonth ?: OnDate())
                }
                // Clearing both items on error keeps data from an earlier success from staying on
                // screen.
                errorCallback {
                    binding.firstItem.setData(OnDate())
                    binding.secondItem.setData(OnDate())
                }
            }
        }
    }

    /**
     * 刷新
     */
    fun refreshData() {
        runWithViewModel {
            fetchDragonOnList()
        }
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // Unsubscribing when hidden means event-driven refreshes only run while the fragment is
        // visible.
        unregisterSubscriber()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Registration happens before the refresh, so events posted from then on also trigger
        // refetches.
        registerSubscriber()
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: DragonRefreshEvent) {
        refreshData()
    }
}
