/*
 * Shows an empty live-room screen with a close button and an optional entry that opens a dialog of
 * other rooms. The first load, with init set to true, only decides whether that entry is visible.
 * Tapping the entry runs a second load with init false and opens the dialog at once. That load's
 * result, or null on failure, then fills the dialog.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.os.Bundle
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.newstar.liveroom.databinding.FragmentLiveRoomEmptyBinding
import com.soltetec.utils.StatusBarUtil
import app.live.video.createLiveMoreDialog
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setPaddingTop
import support.setPaddingTop
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

class LiveRoomEmptyFragment : BaseMVVMFragment<LiveMoreModel, FragmentLiveRoomEmptyBinding>() {
    override fun initViews() {
        viewBinding.closeImage.setOnClickListener { requireActivity().finish() }
        // Pushes content below the status bar by that bar's height.
        viewBinding.rootLayout.setPaddingTop(StatusBarUtil.getStatusBarHeight(requireContext()))
        viewBinding.liveMoreLayout.setClickListener {
            // The dialog opens before the data arrives; the observer fills it once the result
            // comes back.
            loadData(false)
            helper.show()
        }
    }

    override fun initData() {
        loadData(true)
    }

    override fun initViewModel() {
        bindViewModel {
            observeLiveData(roomListData) {
                // The flag is read up front so the error and message branches can tell which kind
                // of request failed.
                val init = it.data.init
                it.onCallbackV2 {
                    valueSuccessCallback { moreBean ->
                        if (moreBean.init) {
                            // Shows the entry only when the first load returns at least one room;
                            // a null or empty list hides it.
                            viewBinding.liveMoreLayout.setVisibleOrGone(!moreBean.list.isNullOrEmpty())
                        } else {
                            helper.setData(moreBean.list)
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

    private fun loadData(init: Boolean) {
        viewModel.fetchLiveRoomMoreData(init)
    }

    /**
     * Lazy, so the dialog is only built on first tap, once the fragment is attached and
     * requireContext will not throw.
     */
    private val helper by lazy {
        createLiveMoreDialog(requireContext())
    }

    companion object {
        /**
         * Stores the possibly null source string in the arguments under the key "source".
         */
        fun newInstance(source: String?): LiveRoomEmptyFragment {
            val fragment = LiveRoomEmptyFragment()
            val bundle = Bundle()
            bundle.putString("source", source)
            fragment.arguments = bundle
            return fragment
        }
    }
}
