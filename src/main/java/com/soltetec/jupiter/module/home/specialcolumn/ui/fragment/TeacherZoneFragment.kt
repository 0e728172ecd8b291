/*
 * Shows a looping banner of teacher items (live rooms, replays, videos and articles) that
 * SelectedColumnViewModel loads, and opens the matching screen when an item is tapped. Data flows
 * from initData through loadTeacherZone into the teacherZoneItems observer, which fills the banner
 * and hides the skeleton. Visibility drives playback. Becoming visible registers for network
 * events, starts auto-looping and resumes the fully visible page's player. Becoming hidden
 * reverses all three and releases every attached player. A network-connect event or refreshData
 * reloads the list.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.fragment

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.NetworkConnectEvent
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.pelnoro.ui.activity.PelnoRoPlayActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentTeacherZoneBinding
import com.soltetec.jupiter.module.home.specialcolumn.ui.adapter.TeacherZoneAdapter
import com.soltetec.jupiter.module.home.specialcolumn.viewmodel.SelectedColumnViewModel
import com.soltetec.liveroom.data.ColumnLeftType
import com.soltetec.liveroom.data.LiveObj
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.TeacherZoneItemData
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.tencent.liteav.demo.play.SuperPlayerView
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 股市老师话轮播图
 */
class TeacherZoneFragment : BaseMVVMFragment<SelectedColumnViewModel, FragmentTeacherZoneBinding>(),
    OnBannerListener<TeacherZoneItemData> {
    companion object {
        fun newInstance(source: String? = "") = TeacherZoneFragment().apply {
            mSource = source
        }
    }

    var mSource: String? by optionalArgument()
    private var adapter: TeacherZoneAdapter? = null

    override fun initViews() {
        adapter = TeacherZoneAdapter()
        viewBinding.banner.apply {
            setAdapter(this@TeacherZoneFragment.adapter)
            // Passing false uses the indicator view from the layout instead of one placed inside
            // the banner.
            setIndicator(viewBinding.indicator, false)
            // The first width is for normal dots and the second, 8dp, is for the selected dot.
            setIndicatorWidth(4.dpToPx(), 8.dpToPx())
            setIndicatorHeight(2.dpToPx())
            setIndicatorRadius(1.dpToPx())
            setIndicatorSelectedColor(Color.WHITE)
            setIndicatorNormalColor(Color.parseColor("#80FFFFFF"))
            setOnBannerListener(this@TeacherZoneFragment)
        }
    }

    override fun initData() {
        viewModel.loadTeacherZone()
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        // Unregistering first means network events cannot trigger a reload while the fragment is
        // hidden.
        unregisterSubscriber(this)
        viewBinding.banner.apply {
            stop()
            isAutoLoop(false)
        }
        // Every attached player is released, not only the current one, so no off-screen page keeps
        // playing.
        findAllSuperPlayerView().forEach {
            it.release()
        }
        super.onInvisibleLazy(firstHide)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
        viewBinding.banner.apply {
            isAutoLoop(true)
            start()
        }
        // Only the page whose item is completely visible resumes, and a player with no video URL
        // is left idle.
        findCurrentSuperPlayerView()?.apply {
            if (!superPlayerModel?.videoURL.isNullOrEmpty()) {
                playWithMode()
            }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // The skeleton is shown before the first emission arrives.
            viewBinding.viewSkeleton.setVisible()
            observe(teacherZoneItems) {
                // Keep the skeleton only while the banner has nothing to show at all
                if (it.isEmpty() && adapter != null && adapter?.realCount!! == 0) {
                    viewBinding.viewSkeleton.setVisible()
                } else {
                    viewBinding.viewSkeleton.setInvisible()
                    // An empty list that arrives after the banner already holds items takes this
                    // branch and is passed to setDatas as well.
                    viewBinding.banner.setDatas(it)
                }
            }
        }
    }

    override fun OnBannerClick(data: TeacherZoneItemData?, position: Int) {
        // Tracking runs before the null check, and trackClick ignores a null item on its own.
        trackClick(data)
        data ?: return
        when (data.itemType) {
            ColumnLeftType.LIVE, ColumnLeftType.LIVE_PLAY_BACK -> {
                // Missing room or period numbers fall back to empty strings.
                PopularLiveRoomActivity.start(
                    requireContext(),
                    "teacher_column",
                    LiveRoomInfo(roomNo = data.liveObj?.roomNo ?: "", periodNo = data.liveObj?.periodNo ?: "")
                )
            }
            ColumnLeftType.VIDEO -> {
                PelnoRoPlayActivity.start(
                    requireContext(), VideoRequestParams(
                        sortTimestamp = data.videoObj?.sortTimestamp,
                        columnCode = data.videoObj?.columnCodes?.getOrNull(0),
                        type = 102,
                        newsId = data.videoObj?.newsId ?: "",
                        source = "teacher_column"
                    )
                )
            }
            ColumnLeftType.ARTICLE -> {
                startActivity(
                    WebViewActivityUtil.openArticle(
                        context, data.articleObj?.newsId ?: "",
                        "column_select", data.articleObj?.title ?: "", source = "teacher_column",
                        newsType = data.articleObj?.columnCodes?.getOrNull(0)
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * Sends an event only when itemType is set. A live item is reported by its live state, so a
     * replay gives "not_on_live", and unknown types send an empty title.
     */
    fun trackClick(data: TeacherZoneItemData?) {
        data?.itemType?.let {
            val typeTitle = when (it) {
                ColumnLeftType.LIVE, ColumnLeftType.LIVE_PLAY_BACK -> liveStateOf(data.liveObj)
                ColumnLeftType.VIDEO -> "video"
                ColumnLeftType.ARTICLE -> "article"
                else -> ""
            }
            SensorsBaseEvent.onEvent(
                "click_teacher_column", hashMapOf<String, Any>("type_title" to typeTitle)
            )
        }
    }

    fun findAllSuperPlayerView(): ArrayList<SuperPlayerView> {
        // ViewPager2's first child is its internal RecyclerView. Only item views currently
        // attached to it are searched, and pages without a playerView are skipped.
        return viewBinding.banner.getViewPager2().run {
            getChildAt(0) as RecyclerView
        }.run {
            val list = arrayListOf<SuperPlayerView>()
            repeat(childCount) {
                val playerView = getChildAt(it).findViewById<SuperPlayerView>(R.id.playerView)
                if (playerView != null) {
                    list.add(playerView)
                }
            }
            list
        }
    }

    fun findCurrentSuperPlayerView(): SuperPlayerView? {
        val manager = (viewBinding.banner.getViewPager2()
            .getChildAt(0) as RecyclerView).layoutManager as LinearLayoutManager
        // Returns null when no item is completely visible, because a missing position maps to no
        // view.
        return manager.findViewByPosition(
            manager.findFirstCompletelyVisibleItemPosition()
        )?.findViewById(R.id.playerView)
    }

    fun liveStateOf(data: LiveObj?): String {
        // The checks run in this order, so an object reporting both live and replay counts as
        // "on_live". A null LiveObj gives an empty string.
        return when {
            data?.isLiving() == true -> "on_live"
            data?.isLivePlayBack() == true -> "not_on_live"
            data?.isLiveReservation() == true -> "reserve"
            else -> ""
        }
    }

    fun refreshData() {
        initData()
    }

    override fun onDestroyView() {
        // Players are released before super so the view binding is still reachable.
        findAllSuperPlayerView().forEach {
            it.release()
        }
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread and received only while the fragment is visible, because
     * registration follows visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        initData()
    }

}
