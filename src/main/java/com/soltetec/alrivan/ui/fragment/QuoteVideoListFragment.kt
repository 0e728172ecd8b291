/*
 * Shows a two-column staggered grid of short videos related to one stock, loaded page by page from
 * AlriVanViewModel with sort-timestamp cursors. initViews builds the grid, skeleton placeholders
 * and refresh and load-more listeners, then fires the first load, while initViewModel routes list
 * and collect results back into the UI. The shared isRefreshing flag is set just before each
 * request and later tells renderResource whether to replace or append. Event-bus subscribers,
 * registered in onResume and removed in onDestroyView, patch like, play-count and collection
 * fields in place. Tapping a cover opens the player, and the view attributes it returns drive an
 * enter animation back onto the tapped cover.
 */
package com.soltetec.alrivan.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.ToastUtil
import app.common3.runEnterAnimation
import app.common3.setRefreshSuccessText
import app.event.NewsFlagEvent
import app.event.NewsIdEvent
import app.event.NewsStateEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.quote.util.NetworkToasts
import app.skeleton.SkeletonHelper
import app.support.numbers.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.toIntOrZero
import app.support.numbers.toLongOrZero
import com.nortevio.arch.CommonLoadMoreFooter
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import com.soltetec.alrivan.data.track.clickPointSensor
import com.soltetec.alrivan.data.track.viewMicroListWithBottomSensor
import com.soltetec.alrivan.ui.activity.AlriVanPlayActivity
import com.soltetec.alrivan.ui.adapter.AlriVanListAdapter
import com.soltetec.alrivan.ui.viewmodel.AlriVanViewModel
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentQuoteVideoListBinding
import com.soltetec.newstar.liveroom.databinding.LiveItemAlriVanListLoadingBinding
import com.soltetec.widget.divider.SpaceItemDecoration
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.tencent.liteav.demo.play.transition.ViewAttr
import org.greenrobot.eventbus.Subscribe
import skeleton.SkeletonScreen
import java.util.Locale

class QuoteVideoListFragment : BaseMVVMFragment<AlriVanViewModel, FragmentQuoteVideoListBinding>() {
    /**
     * Half the screen width after 32dp of total spacing; for example a 1080 px screen where
     * 32.dpToPx() gives 96 yields (1080 - 96) / 2 = 492 px per cover.
     */
    private val coverWidth by lazy { (requireContext().getScreenWidth() - 32.dpToPx()) / 2 }
    private val adapter by lazy {
        // The item tap passes the player the sortTimestamp of the item just before the tapped one,
        // or null when the first item is tapped, and keeps the tapped view for the return
        // animation.
        AlriVanListAdapter(
            callBack = { view, itemAdapter, position ->
                SensorsBaseEvent.onEvent("click_video")
                (itemAdapter.data[position] as AlriVanBean).let {
                    clickPointSensor("enter_short_video", it.title, it.newsId)
                }
                AlriVanPlayActivity.launchFromFragment(
                    this,
                    if (position > 0) (itemAdapter.data[position - 1] as AlriVanBean).sortTimestamp.toLongOrZero() else null,
                    view, isLive = false,
                    stockMarketCode = marketCode
                )
                clickedView = view
            },
            collectStateListener = { view, data, position ->
                collectOrCancel(data, position)
            })
    }

    private var stock: Stock? = null
    private var marketCode: String? = null
    private var loadingHelper: SkeletonScreen? = null
    private var clickedView: View? = null
    /**
     * Stays -1 until a collect button is tapped; collect and cancel results update whichever
     * position was tapped last.
     */
    private var clickedPosition = -1
    /**
     * True when the pending request should replace the list (first load, retry, pull-to-refresh)
     * and false for load-more; renderResource and finishRefreshing both read it.
     */
    private var isRefreshing = true
    /**
     * Lets the end-of-list tracking event fire at most once, since it is cleared the first time no
     * more data is reported.
     */
    private var shouldTrackListEnd = true
    /**
     * Cursor for the next page, taken from the last item of the latest response and cleared before
     * each refresh.
     */
    private var lastSortTime: Long? = null
    private var firstSortTime: Long? = null

    override fun initViews() {
        stock = arguments?.getParcelable("stock_hs_quote_video")
        // Without a stock argument this becomes an empty string rather than null.
        marketCode = stock?.marketCode.orEmpty().uppercase(Locale.ROOT)

        binding.rvMicro.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                // No gap handling, so the layout does not shuffle items between columns to fill
                // gaps.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            addItemDecoration(SpaceItemDecoration(4.dpToPx()))
            // Paging is driven by the smart refresh layout, not by the adapter's own load-more.
            this@QuoteVideoListFragment.adapter.setEnableLoadMore(false)
            adapter = this@QuoteVideoListFragment.adapter
        }
        // Six placeholder cells are shown until the first successful response hides them in
        // renderResource.
        loadingHelper = SkeletonHelper.showSkeleton(
            binding.rvMicro,
            R.layout.live_item_micro_course_list_loading,
            itemCount = 6,
            bindViewHolder = { holder, position ->
                val loadingBinding = LiveItemAlriVanListLoadingBinding.bind(holder.itemView)
                val layoutParams = loadingBinding.ivCoverImage.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = coverWidth
                // Placeholders alternate between a tall cover and a 16:9 cover
                layoutParams.height = if (position % 2 == 0) (coverWidth * 218) / 172 else (coverWidth * 9) / 16
                loadingBinding.ivCoverImage.layoutParams = layoutParams
                holder.itemView.setOnClickListener {
                    // A tapped placeholder reloads only when the offline check returns false;
                    // otherwise that call shows its network error.
                    if (!NetworkToasts.showNetworkErrorIfOffline(requireContext())) {
                        reloadList()
                    }
                }
            }
        )

        binding.smartLayout.apply {
            val footer = CommonLoadMoreFooter(requireContext())
            footer.setSpaceHeight()
            setRefreshFooter(footer)
            setOnRefreshListener {
                this@QuoteVideoListFragment.isRefreshing = true
                lastSortTime = null
                // Refresh sends the first timestamp of the previous refresh as newSortTimestamp
                // with no older-page cursor.
                viewModel.triggerMicroList(false, firstSortTime, lastSortTime, marketCode)
            }
            setOnLoadMoreListener {
                this@QuoteVideoListFragment.isRefreshing = false
                // Load-more sends only the older-page cursor taken from the last loaded item.
                viewModel.triggerMicroList(false, null, lastSortTime, marketCode)
            }
        }

        binding.progressContent.setProgressItemClickListener {
            reloadList()
        }

        reloadList()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Runs on every show, not just the first, so returning to the tab repeats the offline
        // warning.
        NetworkToasts.showNetworkErrorIfOffline(requireContext())
    }

    override fun initViewModel() {
        bindViewModel {
            // The first switchStatus branch does nothing, the second renders the data, and the
            // third only stops the refresh or load-more indicator.
            microList.observe(this@QuoteVideoListFragment) { res ->
                res.switchStatus({}, {
                    renderResource(res)
                }, {
                    finishRefreshing()
                })
            }
            // Collect-list responses go through the same rendering path as the normal list.
            collectList.observe(this@QuoteVideoListFragment) { res ->
                res.switchStatus({}, {
                    renderResource(res)
                }, {
                    finishRefreshing()
                })
            }
            cancelCollectResult.observe(this@QuoteVideoListFragment) {
                it.switchStatus({}, {
                    // The adapter is updated only after the server confirms the change.
                    adapter.setUncollected(clickedPosition)
                }, {
                    ToastUtil.showToast(getString(R.string.micro_cancle_collect_fail))
                })
            }
            collectResult.observe(this@QuoteVideoListFragment) {
                it.switchStatus({}, {
                    adapter.setCollected(clickedPosition)
                }, {
                    ToastUtil.showToast(getString(R.string.micro_collect_fail))
                })
            }
        }
    }

    private fun collectOrCancel(data: AlriVanBean, position: Int) {
        // The position is stored before the request so the result observers know which item to
        // update.
        clickedPosition = position
        if (data.isCollect) {
            viewModel.setCancelCollectTrigger(data.newsId)
        } else {
            viewModel.setCollectTrigger(data.newsId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val view = clickedView ?: return
        // The animation needs a tapped view, request code 101, RESULT_OK and a ViewAttr extra; if
        // any is missing, nothing happens.
        if (requestCode != 101 || resultCode != Activity.RESULT_OK) {
            return
        }
        val attrs = data?.getParcelableExtra<ViewAttr>("live_micro_view_attr") ?: return
        runEnterAnimation(view, attrs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registration happens in onResume and removal here, so events keep updating the list
        // while the fragment is paused.
        unregisterSubscriber()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        registerSubscriber()
    }

    @Subscribe
    fun onShortVideoLikeEvent(event: NewsFlagEvent) {
        for (i in 0 until adapter.itemCount) {
            val data = adapter.getItem(i) as AlriVanBean
            if (data.newsId == event.newsId) {
                if (event.read) {
                    data.isSupport = 1
                    data.praisesCount = data.praisesCount?.plus(1)
                } else {
                    data.isSupport = 0
                    data.praisesCount = data.praisesCount?.minus(1)
                }
                adapter.notifyDataSetChanged()
                break
            }
        }
    }

    @Subscribe
    fun onShortVideoPlayCountEvent(event: NewsIdEvent) {
        for (i in 0 until adapter.itemCount) {
            val data = adapter.getItem(i) as AlriVanBean
            if (data.newsId == event.newsId) {
                data.hitCount = data.hitCount?.plus(1)
                adapter.notifyDataSetChanged()
                break
            }
        }
    }

    @Subscribe
    fun onShortVideoStatusEvent(event: NewsStateEvent) {
        for (i in 0 until adapter.itemCount) {
            val data = adapter.getItem(i) as AlriVanBean
            if (data.newsId == event.newsId) {
                if (event.read) {
                    data.collectionStatus = 1
                    data.collectionCounts = data.collectionCounts?.plus(1)
                } else {
                    data.collectionStatus = 0
                    data.collectionCounts = data.collectionCounts?.minus(1)
                }
                adapter.notifyDataSetChanged()
                break
            }
        }
    }

    private fun reloadList() {
        // Clearing the cursor and setting isRefreshing makes the response replace the whole list.
        isRefreshing = true
        lastSortTime = null
        // No cursor is sent, so the first call and later retries both load the newest page.
        viewModel.triggerMicroList(collect = false, newSortTimestamp = null, sortTimestamp = null, relatedStocks = marketCode)
    }

    private fun finishRefreshing() {
        // Stops whichever indicator matches the request that failed.
        if (isRefreshing) {
            binding.smartLayout.finishRefresh()
        } else {
            binding.smartLayout.finishLoadMore()
        }
    }

    private fun renderResource(res: Resource<List<AlriVanBean>>) {
        // A page with fewer than 10 items counts as the last one. For example, 7 items on
        // load-more are appended and the footer switches to no more data, while 7 items on refresh
        // replace the list and turn overscroll off.
        if (isRefreshing) {
            binding.smartLayout.finishRefresh()
            loadingHelper?.hide()
        }
        if (res.data.isNullOrEmpty()) {
            if (isRefreshing) {
                // An empty refresh shows the empty state, but an empty load-more only ends paging.
                binding.progressContent.showEmpty()
            } else {
                if (shouldTrackListEnd) {
                    viewMicroListWithBottomSensor()
                }
                shouldTrackListEnd = false
                binding.smartLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            // Non-null here because the isNullOrEmpty check above failed.
            val data = res.data!!
            if (isRefreshing) {
                // Only a refresh moves firstSortTime, so load-more pages never change the refresh
                // cursor.
                firstSortTime = data[0].sortTimestamp.toLongOrZero()
            }
            lastSortTime = data[data.size - 1].sortTimestamp.toLongOrZero()
            binding.progressContent.showContent()
            if (isRefreshing) {
                if (data.size < 10) {
                    binding.smartLayout.setEnableOverScroll(false)
                } else {
                    binding.smartLayout.setEnableOverScroll(true)
                }
                setRefreshSuccessText(binding.smartLayout, data.size.toIntOrZero())
                adapter.replaceCourses(data, false)
            } else {
                adapter.appendCourses(data, false)
                if (data.size < 10) {
                    shouldTrackListEnd = false
                    binding.smartLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.smartLayout.finishLoadMore()
                }
            }
        }
    }

    override fun initData() {
    }

    companion object
}
