/*
 * Lists recommended metrics in a flow layout and lets the user add one by tapping it. A tap hides
 * the item's add icon and posts a MetricHolder on EventBus. A MetricWrapper event restores the
 * icon when that metric is deleted elsewhere. A sticky MetricListHolder event records the current
 * target list and loads the metrics argument into the adapter. The subscription starts in
 * initViews and ends in onDestroyView.
 */
package com.soltetec.meta.ui.activity.home.discover.scene

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.library.flowlayout.FlowLayoutManager
import com.soltetec.meta.databinding.FragmentMetaRecommendIndicatorBinding
import com.soltetec.meta.ui.activity.home.discover.model.MetricData
import com.soltetec.meta.ui.activity.home.discover.scene.adapter.MetaAddCardMetricAdapter
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualDiscoverViewModel
import likeaction.clickEditPage
import model.MetricHolder
import model.MetricListHolder
import model.MetricWrapper
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.soltetec.utils.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util5.ToastUtils

class MetaRecommendIndicatorFragment : BaseMVVMFragment<VirtualDiscoverViewModel, FragmentMetaRecommendIndicatorBinding>() {

    private var metricList: MutableList<MetricData>? = null
    private var metrics: List<MetricData>? by optionalArgument<List<MetricData>?>()

    /**
     * Built on first use with whatever metricList holds at that moment. onListMetricEvent later
     * replaces the adapter data with metrics.
     */
    private val mAdapter by lazy {
        MetaAddCardMetricAdapter(metricList).apply {
            setOnItemClickListener { adapter, view, position ->
                val metricData = adapter.data[position] as MetricData
                // Only items still showing the add icon react. When offline, the item is left
                // unchanged and a toast is shown.
                if (metricData.showAddIcon) {
                    //网络判断
                    if (!NetworkUtils.isNetworkConnected(requireContext())) {
                        ToastUtils.show("当前网络异常，请稍后重试")
                        return@setOnItemClickListener
                    }
                    // The icon is hidden before posting, so repeated taps cannot post the same
                    // metric twice until onDeleteMetricEvent sets it back.
                    metricData.showAddIcon = false
                    adapter.notifyDataSetChanged()
                    EventBus.getDefault().post(MetricHolder(metricData))
                    clickEditPage("添加指标", "")
                }
            }
        }
    }

    override fun initViews() {
        registerSubscriber()
        // When the fragment is not attached, list setup is skipped but the subscriber stays
        // registered.
        if (!isAdded) {
            return
        }
        viewBinding.rvList.layoutManager = FlowLayoutManager()
        viewBinding.rvList.adapter = mAdapter
    }

    override fun initViewModel() {
        bindViewModel {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteMetricEvent(event: MetricWrapper) {
        // Removal from metricList depends on MetricData equality, while the adapter items below
        // are matched only by their metric field.
        metricList?.remove(event.metricData)
        mAdapter.data.forEach {
            if (it.metric == event.metricData.metric) {
                it.showAddIcon = true
                // This refreshes once for every matching item.
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registerSubscriber call in initViews.
        unregisterSubscriber()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onListMetricEvent(event: MetricListHolder) {
        // The event's list is copied, so later removals do not change the event's own list.
        metricList = event.targetList.toMutableList()
        mAdapter.setNewData(metrics)
    }

    companion object {
        fun newInstance(
            list: List<MetricData>?
        ): MetaRecommendIndicatorFragment {
            return MetaRecommendIndicatorFragment().apply {
                // Stored before the fragment is shown and only read back in onListMetricEvent.
                metrics = list
            }
        }
    }

}
