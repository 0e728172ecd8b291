/*
 * Shows the most-net-purchases entries in a list, first from DragonMockFactory and then from
 * HomeDragonViewModel.fetchDragonPurchases. Each time the fragment becomes visible it calls
 * registerSubscriber and loads data, and each time it is hidden it calls unregisterSubscriber, so
 * the two @Subscribe handlers reload only while it is shown. A non-empty response posts its
 * trading day as a DragonUpdateTimeEvent, gets item widths from the measured width of each item's
 * tag text, and replaces the adapter data. An error brings back the mock list.
 */
package com.soltetec.jupiter.module.home.dragontiger

import android.graphics.Paint
import android.text.TextUtils
import app.analytics.AnalyticsEvents
import app.base.onCallbackV2
import app.dragon2.DragonMockFactory
import app.dragon2.DragonRefreshEvent
import app.dragon2.DragonUpdateTimeEvent
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.toIntOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentHomeDragonPurchasesBinding
import com.soltetec.jupiter.module.home.data.ListData
import com.soltetec.jupiter.module.home.data.Tag
import likeaction.stockTabParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeDragonPurchasesFragment : BaseMVVMFragment<HomeDragonViewModel, FragmentHomeDragonPurchasesBinding>() {

    /**
     * Lowest value measureTagsWidth returns for any item that has tags.
     */
    private val minWidth: Int = dpToPx(158)                               // 最小宽度限制(px)
    private val tagSpacing: Int = dpToPx(4)                              // 标签间距(px)
    private val edgePadding: Int = dpToPx(18)                             // 左右边距(px)
    private val sideMargin: Int = dpToPx(10)                              // 两边间距(px)

    companion object {
        fun newInstance(): HomeDragonPurchasesFragment {
            return HomeDragonPurchasesFragment()
        }
    }

    private val purchasesAdapter: HomeDragonPurchasesAdapter by lazy {
        HomeDragonPurchasesAdapter().apply {
            // Entries that are not ListData or have an empty symbol are ignored. Otherwise an
            // analytics click is tracked and the news router, if one is returned, gets the symbol,
            // the question and tab params marked main_page / most_net_purchases.
            setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)?.let {
                    if (it !is ListData || TextUtils.isEmpty(it.symbol)) return@setOnItemClickListener
                    AnalyticsEvents.trackAnalyzeClick("main_page", "main_funds")
                    RouterServices.newsRouter()?.logEventWithExtra(
                        requireContext(),
                        it.symbol ?: "",
                        "",
                        "",
                        1,
                        "",
                        it.question ?: "",
                        extras = stockTabParams(
                            it.symbol ?: "",
                            it.name ?: "",
                            "main_page",
                            "most_net_purchases"
                        ) as MutableMap<String, Any>
                    )
                }
            }
        }
    }

    override fun initViews() {
        viewBinding.list.addItemDecoration(DragonItemDecoration())
        // Mock rows are set on this adapter straight away, so the list is never blank while the
        // request runs.
        viewBinding.list.adapter = purchasesAdapter
        //先展示mock数据
        showMockData()
    }

    /**
     * 龙虎榜 -> 不可见时解除订阅
     */
    override fun onInvisibleLazy(isFirst: Boolean) {
        super.onInvisibleLazy(isFirst)
        // Pairs with registerSubscriber in onVisibleLazy.
        unregisterSubscriber()
    }

    /**
     * 龙虎榜 -> 可见时订阅服务并加载数据
     */
    override fun onVisibleLazy(isFirst: Boolean) {
        super.onVisibleLazy(isFirst)
        registerSubscriber()
        // Runs on every visible transition, not only the first, because isFirst is not checked.
        loadData()
    }

    override fun initViewModel() {
        obs({ purchasesLiveData }) {
            onCallbackV2(it) {
                // A null or empty list leaves the adapter as it is, showing either the mock rows
                // or an earlier response.
                setValueSuccessCallback { dragonBean ->
                    if (dragonBean.list.isNullOrEmpty()) {
                        //数据为空 什么都不做
                    } else {
                        //刷新日期
                        EventBus.getDefault().post(DragonUpdateTimeEvent(dragonBean.tradingDay))
                        //计算item的宽度
                        adjustItemWidths(dragonBean.list)
                        //主力资金
                        purchasesAdapter.setNewData(dragonBean.list)
                    }
                }

                // Any real data shown before the error is replaced.
                setErrorCallback {
                    //数据展示逻辑：优先请求线上数据并展示，接口错误则展示本地mock数据
                    showMockData()
                }
            }
        }
    }

    private fun loadData() {
        // The result comes back through purchasesLiveData, which initViewModel observes.
        bindViewModel { fetchDragonPurchases() }
    }

    /**
     * 调整列表项宽度，根据标签所需宽度分配两项的宽度
     */
    private fun adjustItemWidths(list: List<ListData?>?) {
        if (list.isNullOrEmpty()) return
        val padding = sideMargin * 2                          // 总内边距
        // Usable width is the screen width minus sideMargin on both sides. Half of it is each
        // item's default share.
        val screenWidth = requireContext().getScreenWidth() - padding
        val minItemWidth = (screenWidth / 2)

        // Only one or two items are sized. For three or more, every itemWidth keeps whatever value
        // it already had.
        when (list.size) {
            1 -> {                                           // 单个列表项占满宽度
                list[0]?.itemWidth = screenWidth
            }
            2 -> {
                // 计算两侧项所需标签宽度
                val widthLeft = measureTagsWidth(list[0]?.tags)
                val widthRight = measureTagsWidth(list[1]?.tags)
                // A null width from measureTagsWidth (no tags) goes through toIntOrZero before it
                // is added. Example: usable 1000px, left 600, right 300. The total of 900 fits,
                // left is above 500, so the right item gets 400.
                val requiredTotal = (widthLeft.toIntOrZero() + widthRight.toIntOrZero())

                //如果所需总宽度小于可用宽度，按需分配,否则不做处理
                if (requiredTotal < screenWidth) {
                    // Both widths can't be above half here, because their sum is below
                    // screenWidth. In the first two branches only the narrower item gets a width;
                    // the wider one keeps its previous itemWidth.
                    when {
                        // 左侧项需要更多空间
                        widthLeft.toIntOrZero() > minItemWidth -> {
                            list[1]?.itemWidth = (screenWidth - widthLeft.toIntOrZero())
                        }
                        // 右侧项需要更多空间
                        widthRight.toIntOrZero() > minItemWidth -> {
                            list[0]?.itemWidth = (screenWidth - widthRight.toIntOrZero())
                        }
                        // 两侧项都需要小于等于平均宽度
                        else -> {
                            list[0]?.itemWidth = minItemWidth
                            list[1]?.itemWidth = minItemWidth
                        }
                    }
                }
            }
            else -> {
                // 其他情况不做处理
            }
        }
    }


    /**
     * 计算标签所需宽度
     * @param tags 标签列表
     * @return 所需宽度(px)
     */
    private fun measureTagsWidth(tags: List<Tag?>?): Int? {
        // Null rather than a width, so the caller can't mistake a tagless item for one that needs
        // minWidth.
        if (tags.isNullOrEmpty()) return null
        var totalWidth = edgePadding * 2 // 左右边距

        // Null or blank tags add no text width, but tags.size below still counts them in the gaps.
        // Example at 1px per dp, texts 40 and 60: 36 + 48 + 68 + 4 = 156, which is raised to 158.
        tags.forEach { tag ->
            if (tag != null && !TextUtils.isEmpty(tag.tagName)) {
                // 计算文本宽度
                totalWidth += measureTextWidth(tag.tagName ?: "") + tagSpacing * 2
            }
        }

        // 标签间间距
        totalWidth += tagSpacing * (tags.size - 1)

        // 确保最小宽度
        return if (totalWidth < minWidth) minWidth else totalWidth
    }

    /**
     * 使用Paint测量文本宽度
     */
    private fun measureTextWidth(text: String): Int {
        // A new Paint is built on each call with only the text size set, so widths use the default
        // typeface.
        val paint = Paint().apply {
            // 标签字体大小(10dp)，需转换为px
            textSize = dpToPx(10).toFloat()
        }
        return paint.measureText(text).toInt()
    }

    private fun showMockData() {
        // The mock list goes into the adapter without adjustItemWidths, so its items keep their
        // own itemWidth values.
        val purchasesBean = DragonMockFactory.mockPurchases()
        purchasesAdapter.setNewData(purchasesBean.list)
    }

    /**
     * 检测到网络状态变化，重新拉取数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Reloads on each connectivity event delivered while registered, with no debounce.
        loadData()
    }

    /**
     * 龙虎榜界面点击刷新按钮，重新拉取数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: DragonRefreshEvent) {
        loadData()
    }
}
