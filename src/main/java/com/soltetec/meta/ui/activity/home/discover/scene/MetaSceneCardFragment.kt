/*
 * Shows one discover-page scene card: a title with an icon picked from the card code, a flow list
 * of metric chips, and a close button that asks for confirmation before deleting the card. Each
 * time the card becomes visible or its data is updated, the view model fetches the metrics for the
 * card code. The observer set up in initViewModel then switches the progress container between
 * loading, empty, retry and content states. mDiscoverCardData is the shared state: it is set by
 * newInstance or updateCard, read by every click handler, and its name is overwritten when the
 * server returns one.
 */
package com.soltetec.meta.ui.activity.home.discover.scene

import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView
import com.library.flowlayout.FlowLayoutManager
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentMetaSceneCardBinding
import com.soltetec.meta.ui.activity.home.discover.BaseDiscoverCardFragment
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.model.MetricData
import com.soltetec.meta.ui.activity.home.discover.scene.adapter.MetaDiscoverMetricAdapter
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualDiscoverViewModel
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getDrawableCompat
import app.support.numbers.getScreenWidth
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone as visibleOrGone
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import likeaction.clickSceneCard
import model.DiscoverCardItem
import model.TabItem2 as TabItem
import network.isNetworkAvailable
import org.greenrobot.eventbus.EventBus
import app.ui.helper.ProgressErrorHelper
import app.meta.repository.MetaRepository
import resource.ui.withProgressCallbacks
import app.util5.ToastUtils
import extensions.getDrawableCompat
import extensions.getScreenWidth

class MetaSceneCardFragment : BaseDiscoverCardFragment<VirtualDiscoverViewModel, FragmentMetaSceneCardBinding>() {

    private val repository: MetaRepository by lazy { MetaRepository() }

    init {
        Paint().setTextSize(15f)
    }

    companion object {
        fun newInstance(discoverCardData: DiscoverCardData) = MetaSceneCardFragment().apply {
            mDiscoverCardData = discoverCardData
        }
    }

    override fun initViews() {
        if (!isAdded) return
        // The card label lets the icon code further down reach the binding explicitly while inside
        // this run block.
        viewBinding.run card@{
            ivCardClose.visibleOrGone(mDiscoverCardData.showDelete)
            tvCardTitle.text = mDiscoverCardData.name
            tvCardTitle.setClickListener {
                showSceneDetail(mDiscoverCardData)
            }
            root.setClickListener {
                showSceneDetail(mDiscoverCardData)
            }
            ivCardClose.setOnClickListener {
                val location = IntArray(2)
                ivCardClose.getLocationInWindow(location)
                // Cards whose close button sits more than 120dp below the window top get arrow
                // direction 0, and cards nearer the top get 1.
                deletePop.updateArrowDirection(if (location[1] > dpToPx(120)) 0 else 1)
                deletePop.setOffset(dpToPx(8))
                deletePop.showPopupWindow(ivCardClose)
            }
            rvSceneList.layoutManager = FlowLayoutManager()
            rvSceneList.adapter = metricAdapter

            progressContent.setEmptyText("风平浪静 看看别的")
            progressContent.setProgressItemClickListener {
                postDiscoverEvent()
            }

            // Codes that are not listed, including a null code, fall back to the first icon.
            val resId = when (mDiscoverCardData.code) {
                SceneType.KSZGFA.code -> R.mipmap.meta_ic_scene_card_icon_1
                SceneType.QSTZ.code -> R.mipmap.meta_ic_scene_card_icon_2
                SceneType.BFTJT.code -> R.mipmap.meta_ic_scene_card_icon_3
                SceneType.JZWJ.code -> R.mipmap.meta_ic_scene_card_icon_1
                SceneType.ZLDX.code -> R.mipmap.meta_ic_scene_card_icon_2
                SceneType.BDZW.code -> R.mipmap.meta_ic_scene_card_icon_3
                SceneType.JSQN.code -> R.mipmap.meta_ic_scene_card_icon_4
                else -> R.mipmap.meta_ic_scene_card_icon_1
            }
            // The scene icon goes at the start of the title and the more icon at the end.
            this@card.tvCardTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                requireContext().getDrawableCompat(resId), null,
                requireContext().getDrawableCompat(R.mipmap.meta_icon_more), null
            )
        }
    }

    override fun onViewModelReady() {

    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // This runs on every visible event, not only the first, so the card data is re-applied and
        // the metrics are fetched again each time.
        updateCard(mDiscoverCardData)
        viewModel.fetchDiscoverCardMetric(mDiscoverCardData.code ?: "")
    }

    override fun initViewModel() {
        bindViewModel {
            discoverCardMetricData.observe(this@MetaSceneCardFragment) { it ->
                it.withProgressCallbacks {
                    setSuccessCallback {
                        // 如果成功返回了名称，则使用返回的名称做标题
                        if (!it.name.isNullOrEmpty()) {
                            viewBinding.tvCardTitle.text = it.name
                            mDiscoverCardData.name = it.name
                        }

                        val metrics = it.metrics
                        if (metrics.isNullOrEmpty()) {
                            setCardPadding(true)
                            viewBinding.progressContent.showEmpty()
                        } else {
                            setCardPadding(false)
                            viewBinding.progressContent.showContent()
                            val limited = limitMetrics(metrics)
                            metricAdapter.setNewData(limited)
                            // When limitMetrics cut the list, a chip whose metric equals 更多 is
                            // appended as a marker, and the item click handler treats that marker
                            // as a request to open the detail page.
                            if (limited.size < metrics.size) {
                                metricAdapter.addData(MetricData(metric = "更多"))
                            }
                        }
                    }
                    setErrorCallback {
                        // A failed refresh leaves already shown chips in place, and the retry view
                        // appears only when nothing has been loaded yet.
                        if (metricAdapter.data.isEmpty()) {
                            setCardPadding(true)
                            ProgressErrorHelper.showRetryError(viewBinding.progressContent)
                        }
                    }
                    setProgressCallback {
                        setCardPadding(true)
                        viewBinding.progressContent.showEmpty()
                    }
                }
            }
        }
    }

    override fun onDataUpdated() {
        viewModel.fetchDiscoverCardMetric(mDiscoverCardData.code ?: "")
    }

    /**
     * Measures each chip as text width at 15sp plus 8dp spacing plus 16dp padding against the
     * screen width minus 56dp. metricWidth starts at that row width and is reduced only by chips
     * added after the running total passes it, so the list is cut once the overflowing chips need
     * more than a second row. Example: row 1000px, chips 300px each: the totals reach 1200 at
     * index 3 and metricWidth falls to 700, 400, 100 and then -200 at index 6. Since 100 is at
     * least 38dp at 2x density (76px), take(6) is returned.
     */
    private fun limitMetrics(list: List<MetricData>): List<MetricData> {
        val tvA = AppCompatTextView(requireContext()).run {
            setTextSize(15f)
            this
        }
        val maxWidth = requireContext().getScreenWidth() - dpToPx(56f)
        var metricWidth = maxWidth
        var width = 0
        list.forEachIndexed { index, metricData ->
            // 字间距 + 左右padding
            val itemWidth = tvA.paint.measureText(metricData.metric) + dpToPx(8f) + dpToPx(16f)
            width += itemWidth.toInt()
            if (width >= maxWidth) {
                metricWidth -= itemWidth.toInt()
                if (metricWidth < 0) {
                    // 舍掉当前项，剩余宽度小于 dp 38 时再舍掉前一项
                    val startIndex = if (metricWidth + itemWidth >= dpToPx(38f)) {
                        index
                    } else {
                        index - 1
                    }
                    // When index is 0 this is take(-1), which throws. Only a single chip wider
                    // than twice the row could reach that branch.
                    return list.take(startIndex)
                }
            }
        }

        return list
    }

    private val metricAdapter: MetaDiscoverMetricAdapter by lazy {
        MetaDiscoverMetricAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as MetricData
                // The marker item carries no type, so it opens the detail view instead of posting
                // a tab event.
                if ("更多" == data.metric) {
                    showSceneDetail(mDiscoverCardData)
                    return@setOnItemClickListener
                }
                clickSceneCard("场景tab", data.metric ?: "")
                EventBus.getDefault().post(TabItem(data.metric ?: "", data.type ?: "", "发现页"))
            }
        }
    }

    private val deletePop: MetaDeleteCardPop by lazy {
        MetaDeleteCardPop(requireActivity(), object : MetaDeleteCardPop.OnConfirmListener {
            override fun onConfirm() {
                deleteCard()
            }
        })
    }

    private fun deleteCard() {
        MainScope().launch {
            // The card is removed from the page only when isSuccess is true: a DiscoverCardItem
            // with 1 and the card code is posted on the EventBus. Any other result shows a retry
            // toast and keeps the card.
            repository.queryByCode(mDiscoverCardData.code ?: "", 1).run {
                if (isSuccess) {
                    clickSceneCard("删除", "")
                    EventBus.getDefault().post(DiscoverCardItem(1, mDiscoverCardData.code ?: ""))
                } else {
                    ToastUtils.instance.show("删除失败，请重试")
                }
            }
        }
    }

    fun updateCard(discoverCardData: DiscoverCardData) {
        if (!isAdded) return
        val binding = viewBinding
        // The stored card data is replaced before the close button visibility is read from the new
        // data.
        mDiscoverCardData = discoverCardData
        binding.ivCardClose.visibleOrGone(discoverCardData.showDelete)
    }

    private fun showSceneDetail(discoverCardData: DiscoverCardData) {
        val data = metricAdapter.data
        // 请求未完成，或者没有数据则不弹出
        if (data.isEmpty()) return
        if (!requireContext().isNetworkAvailable()) return
        clickSceneCard("场景详情页", mDiscoverCardData.name)
        // The detail page receives the argument, while the click log above uses the stored card's
        // name.
        MetaBottomSceneDetailDialogActivity.start(requireActivity(), discoverCardData)
    }

    private fun setCardPadding(isNeed: Boolean) {
        val padding = if (isNeed) {
            // 45dp top and 75dp bottom padding are used only for the loading, empty and error
            // states. With content, the padding is cleared so the chips sit flush.
            Pair(dpToPx(45), dpToPx(75))
        } else {
            Pair(0, 0)
        }
        // 设置无数据情况下 progress 的布局位置
        viewBinding.progressContent.setPadding(
            0,
            padding.first,
            0,
            padding.second
        )
    }
}
