/*
 * Shows the end-of-broadcast screen for a live room. The room info and source passed through
 * newInstance arguments drive the duration, name, cover image and formatted viewer count set in
 * initData. A "more rooms" list is fetched twice through the view model. The startup fetch, with
 * needInit true, only toggles the entry's visibility, while a click fetch, with false, fills the
 * lazily built dialog. Close records the event with the stored source and finishes the activity,
 * and the end text opens a banner route carrying the serialized bannerData.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.os.Bundle
import android.view.View
import app.base.onCallbackV2
import app.common2.JsonUtils
import app.image2.loadImageWithOptions
import app.live.video.createLiveMoreDialog
import app.liveroom2.trackCloseBroadcast
import app.news2.RouterServices
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setPaddingTop
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentLiveRoomCompleteBinding
import com.soltetec.utils.StatusBarUtil
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import liveroom.dialog.LiveRoomMoreDialog
import java.text.DecimalFormat

/**
 * 直播结束
 */
class LiveRoomCompleteFragment: BaseMVVMFragment<LiveRoomMainModel, FragmentLiveRoomCompleteBinding>() {
    companion object {
        /**
         * The argument keys "new_live_room" and "source" must match what initData and onCloseClick
         * read back.
         */
        fun newInstance(info: LiveRoomInfo?, source: String?): LiveRoomCompleteFragment {
            val fragment = LiveRoomCompleteFragment()
            val args = Bundle()
            args.putParcelable("new_live_room", info)
            args.putString("source", source)
            fragment.arguments = args
            return fragment
        }
    }
    var roomInfo: LiveRoomInfo? = null
    /**
     * Built on first use, because createLiveMoreDialog needs an attached context.
     */
    private val helper: LiveRoomMoreDialog by lazy { createLiveMoreDialog(requireContext()) }
    var bannerData: VasterBannerData= VasterBannerData()

    override fun initViews() {
        viewBinding.closeImage.setOnClickListener(this::onCloseClick)
        viewBinding.rootLayout.setPaddingTop(StatusBarUtil.getStatusBarHeight(requireContext()))
        //点击直播更多
        viewBinding.liveMoreLayout.setClickListener {
            fetchMore(false)
            helper.show()
        }
    }

    override fun initData() {
        roomInfo = arguments?.getParcelable("new_live_room")

        // Duration is endTime minus startTime in milliseconds. For example, start 1000 and end
        // 3661000 give 3660000, which becomes 3660 seconds for formatHHMMSS. A null endTime turns
        // the whole result into 0, so "----" is shown. A null startTime subtracts 0.
        val timeLong = roomInfo?.periodBean?.endTime?.minus(roomInfo?.periodBean?.startTime.toLongOrZero()).toLongOrZero()
        fetchMore(true)
        viewBinding.run {
            if (timeLong <= 0) timeText.text = "----"
            else timeText.text = TCTimeUtils.formatHHMMSS(timeLong / 1000)
            nameTab.text = roomInfo?.roomName
            val onLineTab = roomInfo?.onlineUser //人数
            endImage.loadImageWithOptions(
                roomInfo?.headImage,
                0,
                R.mipmap.ic_live_default_bg,
                R.mipmap.ic_live_default_bg
            )

            // For example, 123456789 becomes 1.23456789 and shows "1.2亿", while 56789 becomes
            // 5.6789 and shows "5.7万". A null count shows 0.
            if (onLineTab.toLongOrZero() > 99999999) {
                val mformat = DecimalFormat("0.0")
                val num = mformat.format(onLineTab.toLongOrZero() / 100000000.0)
                numText.text = "${num}亿"   //保留小数点后一位的
            } else if (onLineTab.toLongOrZero() > 9999) {
                val ts = DecimalFormat("0.0")
                val num = ts.format(onLineTab.toLongOrZero() / 10000.0)
                numText.text = "${num}万"   //保留小数点后一位的
            } else {
                numText.text = onLineTab.toLongOrZero().toString()
            }
            //点击查看更多直播
            endText.setOnClickListener(this@LiveRoomCompleteFragment::onRouteClick)
            // Runs after the fields are filled, so these unused controls stay hidden.
            hideActionViews(this)
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // The init flag routes the result. The initial fetch only shows or hides the "more"
            // entry, while a fetch from a click fills the dialog. Errors clear the dialog's list.
            observeLiveData(roomListData) { res ->
                res.data.init.also { init ->
                    res.onCallbackV2() {
                        valueSuccessCallback { other ->
                            if (other.init) {
                                viewBinding.liveMoreLayout.setVisibleOrGone(!other.list.isNullOrEmpty())
                            } else {
                                helper.setData(other.list)
                            }
                        }
                        errorCallback {
                            if (init) {
                                viewBinding.liveMoreLayout.setGone()
                            } else {
                                helper.setData(null)
                            }
                        }
                        messageCallback {
                            if (init) {
                                viewBinding.liveMoreLayout.setGone()
                            } else {
                                helper.setData(null)
                            }
                        }
                    }
                }

            }
        }
    }
    fun fetchMore(needInit: Boolean) {

        // Sends roomInfo, which stays null until initData has read the arguments.
        viewModel.fetchLiveRoomMoreData(needInit, roomInfo)
    }

    private fun onCloseClick(view: View) {
        trackCloseBroadcast(roomInfo, arguments?.getString("source"))
        activity?.finish()
    }

    /**
     * 查看更多路由
     */
    fun onRouteClick(view: View) {
        // Nothing opens when appService is null. Unless bannerData is reassigned, it is the
        // default empty instance, serialized with the "zhibo_end" label.
        RouterServices.appService?.openVasterBanner(
            requireActivity(),
            JsonUtils.toJson(bannerData),
            "zhibo_end"
        )
    }

    /**
     * 隐藏不用的按钮
     */
    private fun hideActionViews(bind: FragmentLiveRoomCompleteBinding) {
        bind.apply {
            buttonLayout.setGone()
            rightLine.setGone()
            leftLine.setGone()
            moreText.setGone()
        }
    }

}
