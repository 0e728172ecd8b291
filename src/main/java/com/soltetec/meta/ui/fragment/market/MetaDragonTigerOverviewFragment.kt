/*
 * Shows a dragon-tiger summary card with three parts: a fund summary view filled from the view
 * model's dragonTigerData, a four-page stock pager kept in step with a tab bar, and a fold/expand
 * button. initViews builds the views and registers the fragment on EventBus. initViewModel
 * observes the data, and onViewModelReady starts the fetch. The expanded state travels as
 * ChartConfig events: the button posts one, and onCardExpandStatusEvent receives every such event,
 * this fragment's own post included, until onDestroyView unregisters it.
 */
package com.soltetec.meta.ui.fragment.market

import app.live.ChartConfig
import app.live.setDebouncedClick as singleClick
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.stock.display.createBorderedDrawable
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.tabs.TabSelectionListener
import app.util.DateUtils2
import app.viewpager.setOnPageSelectedListener
import com.soltetec.meta.R
import com.soltetec.meta.data.CommonTabEntity
import com.soltetec.meta.data.MetaDragonTigerData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMetaDragonTigerOverviewBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.widget.FloatWindowManager
import likeaction.clickExpandButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.onCallbackV2
import ui.tab.TabItem2

/**
 * 盘面速览-龙虎榜卡片
 */
class MetaDragonTigerOverviewFragment :
    ChartCardTitleFragment<MarketAnalysisViewModel, FragmentMetaDragonTigerOverviewBinding>() {
    //是否展开
    var isExpanded = false

    //虚拟人聊天内容
    var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    companion object {
        /**
         * 新建实例
         */
        fun newInstance(zalriTiaChat: ZalriTiaChat?) =
            MetaDragonTigerOverviewFragment().apply {
                //虚拟人聊天内容参数
                setZalriTiaChat(zalriTiaChat)
            }
    }

    override fun initViews() {
        // Registering before any view setup lets ChartConfig events reach onCardExpandStatusEvent;
        // without the matching unregister in onDestroyView, events would arrive after the view is
        // gone.
        registerSubscriber(this)
        if (isAdded) {
            val binding = getViewBinding()
            binding.dtRankingFundView.setVirtualLayout(
                dpToPx(43),
                requireContext().createBorderedDrawable(
                    8,
                    requireContext().getColorCompat(R.color.white_30),
                    0.5f,
                    requireContext().getColorCompat(R.color.color_ececec)
                )
            )
            // All-null values show the empty state until the first successful response, the same
            // state updateDragonTigerList shows for an empty list.
            binding.dtRankingFundView.bindRankingData(null, null, null, null)
            binding.root.singleClick {
                FloatWindowManager.instance.setFloatViewVisible()
                ServiceHolder.primaryService?.openHotTopicBoard(requireContext(), 0, 0, "other")
            }
            val pagerAdapter =
                MetaDtDishStockPagerAdapter(childFragmentManager)
            binding.viewPager.apply {
                adapter = pagerAdapter
                // The limit equals the tab count (4), so every page stays alive on either side of
                // the current one and switching tabs does not rebuild pages.
                offscreenPageLimit = MetaDtDishStockPagerAdapter.tabTitles.size
            }
            // Pager to tab sync; the listener set below syncs tab to pager, and together they keep
            // both showing the same index.
            binding.viewPager.setOnPageSelectedListener {
                binding.tabLayout.currentTab = it
            }
            val tabEntities = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
            MetaDtDishStockPagerAdapter.tabTitles.forEach {
                tabEntities.add(CommonTabEntity(it, 0, 0))
            }
            binding.tabLayout.setTabData(tabEntities)
            if (tabEntities.isNotEmpty()) {
                binding.tabLayout.currentTab = 0
            }
            binding.tabLayout.setOnTabSelectListener(TabSelectionListener().apply {
                doOnTabSelect {
                    // Passing false jumps straight to the page, with no scroll through the pages
                    // in between.
                    binding.viewPager.setCurrentItem(it, false)
                }
            })
        }
        // 查看更多
        bindViewMoreButton()
    }

    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()

        bindViewModel {
            dragonTigerData.observe(this@MetaDragonTigerOverviewFragment) {
                it.onCallbackV2 {
                    onSuccess {
                        // 更新ui
                        updateDragonTigerList(it)
                    }
                }
            }
        }
    }

    /**
     * 加载龙虎榜数据
     */
    override fun onViewModelReady() {
        // Starts the load; the result reaches updateDragonTigerList through the dragonTigerData
        // observer set up in initViewModel.
        viewModel.fetchDtDishOverviewData()
    }

    /**
     * 查看更多点击事件
     */
    fun bindViewMoreButton(){
        if (isAdded){
            val binding = getViewBinding()
            binding.llShowMore.setOnClickListener {
                // Flips the local flag and then broadcasts it. Because this fragment is
                // subscribed, the event comes back to onCardExpandStatusEvent, which sets
                // isExpanded to the same value and calls clickExpandButton.
                isExpanded = !isExpanded
                //发送eventbus事件
                EventBus.getDefault().post(
                    ChartConfig(isExpanded, rightMargin = dpToPx(370f))
                )
                if (isExpanded) {
                    binding.tvFold.text = resources.getString(R.string.meta_pack_up)
                    binding.ivFold.setImageResource(R.mipmap.meta_pack_up)
                } else {
                    binding.tvFold.text = resources.getString(R.string.meta_view_more)
                    binding.ivFold.setImageResource(R.mipmap.meta_view_more)
                }
            }
        }
    }

    /**
     * 刷新龙虎榜数据
     */
    fun updateDragonTigerList(dataList: List<MetaDragonTigerData>?) {
        // A null or empty list clears the date text and resets the fund view to its empty state.
        if (dataList.isNullOrEmpty()) {
            if (isAdded) {
                val binding = getViewBinding()
                binding.rank.text = ""
                binding.dtRankingFundView.bindRankingData(null, null, null, null)
            }
        } else {
            if (isAdded) {
                val binding = getViewBinding()
                // Only the first entry is shown; any later entries are ignored.
                val data = dataList[0]
                data.run {
                    // A tradingDay of 0 means no date, so the label stays blank instead of showing
                    // a formatted zero timestamp.
                    if (tradingDay == 0L) {
                        binding.rank.text = ""
                    } else {
                        binding.rank.text =
                            DateUtils2.formatDefault(tradingDay, DateUtils2.formatYmd)
                    }

                    binding.dtRankingFundView.bindRankingData(
                        onNum,
                        netSum,
                        buySum,
                        saleSum
                    )
                }
            }
        }
    }

    /**
     * 设置虚拟人的聊天内容
     */
    fun setZalriTiaChat(chat: ZalriTiaChat?) {
        mZalriTiaChat = chat
    }

    /**
     * 卡片展开状态的event事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        // Returning early when the fragment is detached also skips clickExpandButton, so that call
        // only happens while the fragment is attached.
        if (!isAdded) return
        if (isAdded) {
            val binding = getViewBinding()
            this@MetaDragonTigerOverviewFragment.isExpanded = event.isEnabled
            // Only the collapsed labels are set here; the expanded labels are set by the click
            // handler in bindViewMoreButton.
            if (!event.isEnabled) {
                //收起
                binding.tvFold.text = resources.getString(R.string.meta_view_more)
                binding.ivFold.setImageResource(R.mipmap.meta_view_more)
            }
        }
        clickExpandButton(event.isEnabled, chartCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }
}
