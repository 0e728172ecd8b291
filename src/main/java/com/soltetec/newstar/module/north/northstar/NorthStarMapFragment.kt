/*
 * Shows a four-quadrant bubble chart, with a small chart per quadrant and a hidden large chart per
 * quadrant, in one of two modes chosen by the info flag. With info true it charts the lists it was
 * given and wires clicks that post EventBus events. With info false it asks the view model for
 * data, sorts each bubble into one of the four lists by the signs of its coordinates, and opens
 * NorthStarActivity when tapped. It subscribes to EventBus only while visible. NorthStarEvent
 * picks which large chart to show and stores that quadrant, and NorthStarLocationEvent draws a
 * marker on the large chart of the stored quadrant.
 */
package com.soltetec.newstar.module.north.northstar

import app.chart.ui.BubbleChartUtils
import app.guide2.GuideHelper
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.northstar.NorthStarTracker
import app.support.numbers.getDrawableCompat
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toFloatOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.github.mikephil.chartingmeta.data.BubbleEntry
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentNorthStarMapBinding
import com.soltetec.newstar.module.north.northstar.data.NorthStarEvent
import com.soltetec.newstar.module.north.northstar.data.NorthStarListScrollEvent
import com.soltetec.newstar.module.north.northstar.data.NorthStarLocationEvent
import com.soltetec.newstar.module.north.northstar.widget.BubbleChartCus
import com.soltetec.newstar.module.north.northstar.widget.BubbleChartCusRenderer
import com.sina.ggt.httpprovider.data.northstar.BubbleInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 北上星空图
 */
class NorthStarMapFragment :
    BaseMVVMFragment<NorthStarMapViewModel, FragmentNorthStarMapBinding>() {

    companion object {

        /**
         * Sets the mode flag and the four lists through the argument delegates. Quadrants 1 to 4
         * map to firstData through fourthData in that order, both here and in every handler below.
         */
        fun newInstance(
            info: Boolean,
            firstData: MutableList<BubbleInfo>,
            secondData: MutableList<BubbleInfo>,
            thirdData: MutableList<BubbleInfo>,
            fourthData: MutableList<BubbleInfo>,
        ) = NorthStarMapFragment().apply {
            this.info = info
            this.firstData = firstData
            this.secondData = secondData
            this.thirdData = thirdData
            this.fourthData = fourthData
        }
    }

    // 为 true 时使用传入的数据，否则通过 ViewModel 加载
    private var info: Boolean by requiredArgument()
    /**
     * Each list feeds one small chart, capped at ten entries, and the matching large chart,
     * uncapped. The lists are also searched when a large-chart bubble is clicked.
     */
    private var firstData by requiredArgument<MutableList<BubbleInfo>>()
    private var secondData by requiredArgument<MutableList<BubbleInfo>>()
    private var thirdData by requiredArgument<MutableList<BubbleInfo>>()
    private var fourthData by requiredArgument<MutableList<BubbleInfo>>()

    // 当前选中的星空图象限，1热点，2北向配置不足，3观望，4风口潜伏，-1未选择
    private var selectedQuadrant = -1

    /**
     * Wires the click handlers first and then calls initData, so the handlers are set before any
     * chart receives data.
     */
    override fun initViews() {
        viewBinding.tvTitle.setClickListener {
            NorthStarActivity.start(requireContext(), "other")
            NorthStarTracker.trackBeixiangxingkongMore()
        }
        if (info) {
            viewBinding.tvTitle.setGone()
            // Inside this branch info is true, so this always passes false.
            viewBinding.tvTitle.setSeeMoreVisible(!info)
            viewBinding.btHotSpot.setClickListener {
                // Every small-chart button sends the same tracking key and differs only in the
                // quadrant number it posts. bigMapUpData receives that number.
                EventBus.getDefault().post(NorthStarEvent(1))
                NorthStarTracker.trackBeixiangxingkongImage("bxxk_sxx")
            }
            viewBinding.btNorthUnderweight.setClickListener {
                EventBus.getDefault().post(NorthStarEvent(2))
                NorthStarTracker.trackBeixiangxingkongImage("bxxk_sxx")
            }
            viewBinding.btWaitAndSeeAttitude.setClickListener {
                EventBus.getDefault().post(NorthStarEvent(3))
                NorthStarTracker.trackBeixiangxingkongImage("bxxk_sxx")
            }
            viewBinding.btTuyereLurking.setClickListener {
                EventBus.getDefault().post(NorthStarEvent(4))
                NorthStarTracker.trackBeixiangxingkongImage("bxxk_sxx")
            }

            // 点击气泡后让列表滚动到对应的股票
            viewBinding.btHotSpotBig.setOnCircleClickedListener {
                // Inside this lambda the local info hides the boolean field. If no list entry
                // matches the clicked bubble, nothing is posted.
                val info = findBubbleInfo(firstData, it)
                info?.let { bubbleInfo -> EventBus.getDefault().post(NorthStarListScrollEvent(bubbleInfo)) }
            }
            viewBinding.btNorthUnderweightBig.setOnCircleClickedListener {
                val info = findBubbleInfo(secondData, it)
                info?.let { bubbleInfo -> EventBus.getDefault().post(NorthStarListScrollEvent(bubbleInfo)) }
            }
            viewBinding.btWaitAndSeeAttitudeBig.setOnCircleClickedListener {
                val info = findBubbleInfo(thirdData, it)
                info?.let { bubbleInfo -> EventBus.getDefault().post(NorthStarListScrollEvent(bubbleInfo)) }
            }
            viewBinding.btTuyereLurkingBig.setOnCircleClickedListener {
                val info = findBubbleInfo(fourthData, it)
                info?.let { bubbleInfo -> EventBus.getDefault().post(NorthStarListScrollEvent(bubbleInfo)) }
            }
        } else {
            // In this mode only the root view takes taps, and no NorthStarEvent is ever posted
            // from this fragment.
            viewBinding.root.setClickListener {
                NorthStarTracker.trackBeixiangxingkongImage("bszj_sxx")
                NorthStarActivity.start(requireContext(), "other")
            }
        }

        initData()
    }

    /**
     * 刷新四象限气泡图
     */
    private fun updateCharts() {
        // take(10) shows at most the first ten bubbles of each list. For example, a list of 25
        // shows entries 0 to 9, and a list of 4 shows all four.
        viewBinding.btHotSpot.setChartData(firstData.take(10))
        viewBinding.btNorthUnderweight.setChartData(secondData.take(10))
        viewBinding.btWaitAndSeeAttitude.setChartData(thirdData.take(10))
        viewBinding.btTuyereLurking.setChartData(fourthData.take(10))
    }

    override fun initData() {
        if (!info) {
            // The result does not come back here. It arrives through northStarMapLiveData, which
            // is observed in initViewModel.
            viewModel.getNorthStarMap(limit = 10)
        } else {
            updateCharts()
        }
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // EventBus registration follows lazy visibility, so events posted while the fragment is
        // hidden are not delivered to it.
        unregisterSubscriber(this)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
    }

    override fun initViewModel() {
        viewModel.northStarMapLiveData.observe(viewLifecycleOwner) {
            // Only a successful result with a non-empty info list replaces the data. A failure or
            // an empty list leaves the previous lists and charts unchanged.
            if (it.isSuccess && it.data?.info.isNullOrEmpty().not()) {
                val data = it.data?.info
                // All four lists are cleared before refilling, so a repeated result replaces the
                // earlier bubbles instead of adding to them.
                firstData.clear()
                secondData.clear()
                thirdData.clear()
                fourthData.clear()
                // Bubbles are sorted by the signs of x and y. For example, (3, 2) goes to
                // firstData, (-1, 5) to secondData, (-2, -2) to thirdData and (4, -1) to
                // fourthData. Any bubble whose x or y converts to zero falls through every branch
                // and is dropped.
                data?.forEach { bubbleInfo ->
                    val x = bubbleInfo.x.toFloatOrZero()
                    val y = bubbleInfo.y.toFloatOrZero()
                    if (x > 0 && y > 0) {
                        firstData.add(bubbleInfo)
                    } else if (x < 0 && y > 0) {
                        secondData.add(bubbleInfo)
                    } else if (x < 0 && y < 0) {
                        thirdData.add(bubbleInfo)
                    } else if (x > 0 && y < 0) {
                        fourthData.add(bubbleInfo)
                    }
                }
                updateCharts()
            }
        }
    }

    /**
     * 根据选中的象限切换大图并显示引导
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bigMapUpData(quadrant: NorthStarEvent) {
        // The quadrant is stored before choose is checked, so a deselect event also updates it,
        // and drawIcon later reads it.
        selectedQuadrant = quadrant.quadrant
        if (quadrant.choose) {
            // 先确定目标 View（不立即显示引导）
            var targetView: BubbleChartCus = viewBinding.btHotSpotBig
            when (selectedQuadrant) {
                1 -> {
                    viewBinding.btHotSpotBig.setVisible()
                    viewBinding.btNorthUnderweightBig.setGone()
                    viewBinding.btWaitAndSeeAttitudeBig.setGone()
                    viewBinding.btTuyereLurkingBig.setGone()
                    // The chart is set up before its data is bound, and it receives the full list,
                    // not the ten-entry cap used by the small charts.
                    BubbleChartUtils.setupChart(viewBinding.btHotSpotBig, 1)
                    BubbleChartUtils.bindBubbleData(firstData, viewBinding.btHotSpotBig, 1)
                    targetView = viewBinding.btHotSpotBig
                }

                2 -> {
                    viewBinding.btHotSpotBig.setGone()
                    viewBinding.btNorthUnderweightBig.setVisible()
                    viewBinding.btWaitAndSeeAttitudeBig.setGone()
                    viewBinding.btTuyereLurkingBig.setGone()
                    BubbleChartUtils.setupChart(viewBinding.btNorthUnderweightBig, 2)
                    BubbleChartUtils.bindBubbleData(secondData, viewBinding.btNorthUnderweightBig, 2)
                    targetView = viewBinding.btNorthUnderweightBig
                }

                3 -> {
                    viewBinding.btHotSpotBig.setGone()
                    viewBinding.btNorthUnderweightBig.setGone()
                    viewBinding.btWaitAndSeeAttitudeBig.setVisible()
                    viewBinding.btTuyereLurkingBig.setGone()
                    BubbleChartUtils.setupChart(viewBinding.btWaitAndSeeAttitudeBig, 3)
                    BubbleChartUtils.bindBubbleData(thirdData, viewBinding.btWaitAndSeeAttitudeBig, 3)
                    targetView = viewBinding.btWaitAndSeeAttitudeBig
                }

                4 -> {
                    viewBinding.btHotSpotBig.setGone()
                    viewBinding.btNorthUnderweightBig.setGone()
                    viewBinding.btWaitAndSeeAttitudeBig.setGone()
                    viewBinding.btTuyereLurkingBig.setVisible()
                    BubbleChartUtils.setupChart(viewBinding.btTuyereLurkingBig, 4)
                    BubbleChartUtils.bindBubbleData(fourthData, viewBinding.btTuyereLurkingBig, 4)
                    targetView = viewBinding.btTuyereLurkingBig
                }

                else -> {
                    // Any quadrant outside 1 to 4, such as the unselected value -1, hides all
                    // large charts and returns before any guide is shown.
                    hideBigCharts()
                    return
                }
            }

            // 在图表显示+渲染完成后，再显示引导
            targetView.post {
                GuideHelper.showNorthStarMapGuide(targetView, requireActivity())
            }
        } else {
            hideBigCharts()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun drawIcon(northStarLocationEvent: NorthStarLocationEvent) {
        // The stock is tracked even when no quadrant is selected. In that case the when below
        // matches nothing and no icon is drawn.
        val bubbleInfo = northStarLocationEvent.b
        NorthStarTracker.trackLocateStock(bubbleInfo.name)
        when (selectedQuadrant) {
            1 -> drawLocationIcon(viewBinding.btHotSpotBig, bubbleInfo)
            2 -> drawLocationIcon(viewBinding.btNorthUnderweightBig, bubbleInfo)
            3 -> drawLocationIcon(viewBinding.btWaitAndSeeAttitudeBig, bubbleInfo)
            4 -> drawLocationIcon(viewBinding.btTuyereLurkingBig, bubbleInfo)
        }
    }

    // 查找与气泡坐标匹配的 BubbleInfo
    private fun findBubbleInfo(list: MutableList<BubbleInfo>, entry: BubbleEntry): BubbleInfo? {
        // Returns the first entry whose x and y equal the clicked bubble's, or null when none
        // match. If duplicate coordinates exist, only the first is found.
        return list.firstOrNull { it.x == entry.x && it.y == entry.y }
    }

    /**
     * Hides all four large charts. It is used both for deselection and for unknown quadrant
     * numbers.
     */
    private fun hideBigCharts() {
        viewBinding.btHotSpotBig.setGone()
        viewBinding.btNorthUnderweightBig.setGone()
        viewBinding.btWaitAndSeeAttitudeBig.setGone()
        viewBinding.btTuyereLurkingBig.setGone()
    }

    /**
     * 在气泡图上绘制指定股票的定位图标
     */
    fun drawLocationIcon(chart: BubbleChartCus, bean: BubbleInfo) {
        val x = bean.x.toFloatOrZero()
        val y = bean.y.toFloatOrZero()
        // Resets the zoom before the marker entry is set on the renderer.
        chart.resetZoom()
        // The cast throws ClassCastException unless the chart's renderer is a
        // BubbleChartCusRenderer.
        val renderer = chart.renderer as BubbleChartCusRenderer
        // The marker entry takes the bubble's coordinates, with the score as its size, the stock
        // name as its data and the drawable as its icon.
        val locationEntry = BubbleEntry(x, y, bean.score.toFloatOrZero()).apply {
            data = bean.name
            icon = requireContext().getDrawableCompat(R.drawable.bottom_icon_bg)
        }
        // The renderer holds a single location entry, so each call replaces any marker drawn
        // earlier on that chart.
        renderer.locationEntry = locationEntry

        // Forces a redraw so the renderer draws the new marker.
        chart.invalidate()
    }
}
