/*
 * Shows a live room's reservation panel: a header with period, start time and teacher, a booking
 * button with its count, an optional countdown, and a "more rooms" entry. Room, source and
 * optional LanraLia info come from the arguments and are read by the init methods. Appointment,
 * teacher, template and more-room requests go through the view model, and their LiveData results
 * drive the views. A successful booking toggle broadcasts a StatusInfo on EventBus. A login event
 * re-runs initData, so booking state is fetched again after signing in.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.config2.AppInfo
import android.annotation.SuppressLint
import android.os.Bundle
import app.model.StatusInfo
import app.base.onCallback
import app.base.onCallbackV2
import app.base.onSuccess
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.lanralia.data.Template
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.ReserveInfo
import com.soltetec.liveroom.data.Teacher
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentLiveRoomReserveBinding
import com.soltetec.utils.StatusBarUtil
import date.DateFormats
import liveroom.dialog.LiveRoomMoreDialog
import app.event.StringFlagEvent
import app.support.numbers.setClickListener as clickWithDebounce
import app.support.numbers.getStringById
import app.support.numbers.setGone
import app.support.numbers.setPaddingTop
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.live.video.createLiveMoreDialog
import image.loadImageWithOptions
import app.login.LoginHelper
import network.NetworkUtil
import app.dialog7.NoticeDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.common.ToastUtil
import app.liveroom2.trackClickMakeAppointment
import app.liveroom2.trackCloseBroadcast
import extensions.toLongOrZero

/**
 * @description 预约面板
 */
@NBSInstrumented
class LiveRoomReserveFragment : BaseMVVMFragment<LiveRoomReserveVM, FragmentLiveRoomReserveBinding>() {

    /**
     * Read from the "live_room" argument. When null the header stays blank, the booking click does
     * nothing, and no appointment request is made.
     */
    private var liveRoomInfo: LiveRoomInfo? = null
    private var source: String? = null
    /**
     * Last reservation shown, set only by updateReserveInfo. The booking click reads it to decide
     * whether a network check is needed.
     */
    private var reserveInfo: ReserveInfo? = null
    /**
     * Set from arguments or setLanraLiaInfo. When non-null, initData skips the teacher list and
     * the initial more-data request.
     */
    private var lanraLiaInfo: LanraLiaInfo? = null
    /**
     * Replaced by each jumpMini result, with an empty instance standing in for null.
     */
    private var bannerData: VasterBannerData = VasterBannerData()
    /**
     * Invoked when the reserve state reports 3.
     */
    var countdownEndCallback: (() -> Unit)? = null
    /**
     * Appended to on each successful teacher-list response.
     */
    private var teacherList: MutableList<Teacher>? = mutableListOf()
    private var templateList = arrayListOf<Template>()

    /**
     * Lazy because it needs a context, so it is first touched only after the fragment is attached.
     */
    private val moreDialog: LiveRoomMoreDialog by lazy {
        createLiveMoreDialog(requireContext())
    }

    override fun initViews() {
        registerSubscriber(this)
        val binding = binding
        // Progress stays until a successful appointmentInfo response calls showContent.
        binding.rootAlias.showProgress()
        binding.rootLayout.setPaddingTop(StatusBarUtil.getStatusBarHeight(requireContext()))
        binding.periodNameText.text = liveRoomInfo?.periodBean?.periodName
        binding.startTimeText.text = DateFormats.formatDayLabel(liveRoomInfo?.periodBean?.startTime.toLongOrZero())
        // Takes the first teacher, or null when the list is missing or empty; the avatar and name
        // then fall back to an empty URL and text.
        val teacher = liveRoomInfo?.teacherInnerDTO?.getOrNull(0)
        binding.avatarImage.loadImageWithOptions(
            teacher?.photoUrl ?: "",
            0,
            R.mipmap.meta_ic_header_default,
            R.mipmap.meta_ic_header_default
        )
        binding.roomNameText.text = teacher?.teacherName ?: ""
        binding.closeImage.setOnClickListener {
            trackCloseBroadcast(liveRoomInfo, source)
            activity?.finish()
        }
        // Fetches with isInit false so the response fills the dialog's list instead of toggling
        // the entry's visibility.
        binding.liveMoreLayout.clickWithDebounce {
            updateRoomStatus(false)
            moreDialog.show()
        }
        binding.remindLayout.setOnClickListener {
            trackClickMakeAppointment(liveRoomInfo, source)
            val info = liveRoomInfo
            if (info != null) {
                // The network check applies only when not already booked; a null reserveInfo also
                // counts as not booked. Cancelling skips the check.
                if (reserveInfo?.isAppointment() != true && !NetworkUtil.isNetworkAvailable(requireContext())) {
                    NoticeDialog(requireContext(), 1).show()
                    return@setOnClickListener
                }
                // Logged-in users toggle the appointment directly. Others go through login with an
                // empty callback, and the login event later re-runs initData.
                if (AppInfo.isLoggedIn()) {
                    viewModel.postAppointmentPeriod(AppInfo.getRoomToken()
                        , info.roomNo ?: ""
                        , info.periodBean?.periodNo ?: "")
                } else {
                    LoginHelper.loginWithSuccess(requireContext()) {}
                }
            }
        }
        binding.avatarImage.setOnClickListener {

        }
        binding.roomNameText.setOnClickListener {

        }
    }

    /**
     * Requests appointment info for the room and period. Without LanraLia info it also loads
     * teachers and the initial more-room state.
     */
    override fun initData() {
        bindViewModel {
            liveRoomInfo?.let {
                postAppointmentInfo(
                    AppInfo.getRoomToken(),
                    it.roomNo ?: "",
                    it.periodBean?.periodNo ?: ""
                )
                // With lanraLiaInfo set, this return leaves the whole block, so the teacher list
                // and updateRoomStatus(true) are both skipped.
                if (lanraLiaInfo == null) {
                    it.roomNo?.let { liveRoomId -> getTeacherList(liveRoomId) }
                } else return@bindViewModel
            }
            // Runs even when liveRoomInfo is null, passing null to the view model.
            updateRoomStatus(true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        bindViewModel {
            liveRoomInfo?.let {
                // Milliseconds until the start. 43200000 ms is 12 hours: a start 2 hours ahead
                // gives 7200000, so the countdown shows; a past start or one a day away hides it.
                val time = it.periodBean?.startTime.toLongOrZero() - System.currentTimeMillis()
                if (time > 0 && time < 43200000) {
                    binding.countdownLayout.setVisible()
                    startCountDown(it)
                } else {
                    binding.countdownLayout.setGone()
                }
            }
            viewModel.jumpMini {
                bannerData = it ?: VasterBannerData()
            }
            // State 1 fills hours, minutes and seconds from the triple, 2 shows zeros, and 3 hands
            // over to countdownEndCallback. Other values change nothing.
            reserveState.observe(this@LiveRoomReserveFragment) { (state, time) ->
                when (state) {
                    1 -> {
                        binding.hourText.text = time.first
                        binding.minuteText.text = time.second
                        binding.secondText.text = time.third
                    }
                    2 -> {
                        binding.hourText.text = "00"
                        binding.minuteText.text = "00"
                        binding.secondText.text = "00"
                    }
                    3 -> countdownEndCallback?.invoke()
                }
            }
            // Only success reveals the content; until then the progress view remains.
            appointmentInfo.observe(this@LiveRoomReserveFragment) {
                it.onSuccess {
                    binding.rootAlias.showContent()
                    updateReserveInfo(it.data)
                }
            }
            // Refers to the view model's LiveData of the toggle result, not the fragment field of
            // the same name.
            this.reserveInfo.observe(this@LiveRoomReserveFragment) {
                it.onCallback {
                    setSuccessCallback {
                        val reserveInfo = it.data
                        updateReserveInfo(reserveInfo)
                        if (reserveInfo.isAppointment()) {
                            ToastUtil.showToast(this@LiveRoomReserveFragment.requireContext().getStringById(R.string.live_success_appointment))
                        } else {
                            ToastUtil.showToast(this@LiveRoomReserveFragment.requireContext().getStringById(R.string.live_cancel_appointment))
                        }
                        //发送广播
                        EventBus.getDefault().post(StatusInfo(liveRoomInfo?.roomNo ?: "", liveRoomInfo?.periodBean?.periodNo ?: "", reserveInfo.isAppointment(), reserveInfo.count.toLongOrZero()))
                    }
                    setErrorCallback {
                        // The button text before the update tells which action failed: "立即预约"
                        // means a booking attempt, anything else a cancellation.
                        if (binding.remindText.text == "立即预约") {
                            ToastUtil.showToast(this@LiveRoomReserveFragment.requireContext().getStringById(R.string.live_appointment_fail))
                        } else {
                            ToastUtil.showToast(this@LiveRoomReserveFragment.requireContext().getStringById(R.string.live_cancel_appointment_fail))
                        }
                    }
                }
            }
            teacherListLiveData.observe(viewLifecycleOwner) {
                it.onSuccess {
                    // A null list leaves onSuccess without adding anything.
                    teacherList?.addAll(it.data ?: return@onSuccess)
                }
            }
            templateLiveData.observe(viewLifecycleOwner) {
                it.onSuccess {
                    // Only non-empty results are appended.
                    if (it.data != null && !it.data.isNullOrEmpty()) {
                        templateList.addAll(it.data)
                    }
                }
            }
            observeLiveData(roomListData) {
                // The init flag is read up front so the error and message branches can route the
                // failure to the same target as a success.
                val init = it.data.init
                it.onCallbackV2 {
                    setValueSuccessCallback { moreBean ->
                        if (moreBean.init) {
                            binding.liveMoreLayout.setVisibleOrGone(!moreBean.list.isNullOrEmpty())
                        } else {
                            moreDialog.setData(moreBean.list)
                        }
                    }
                    setErrorCallback {
                        if (init) {
                            binding.liveMoreLayout.setGone()
                        } else {
                            moreDialog.setData(null)
                        }
                    }
                    setMessageCallback {
                        if (init) {
                            binding.liveMoreLayout.setGone()
                        } else {
                            moreDialog.setData(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the keys written by newInstance.
     */
    override fun initBeforeView() {
        arguments?.let {
            liveRoomInfo = it.getParcelable("live_room")
            source = it.getString("source")
            lanraLiaInfo = it.getParcelable("lanraLiaInfo")
        }
    }

    /**
     * isInit true routes the result to the entry's visibility, false to the dialog's list.
     */
    private fun updateRoomStatus(isInit: Boolean) {
        viewModel.fetchLiveRoomMoreData(isInit, liveRoomInfo)
    }

    @SuppressLint("SetTextI18n")
    private fun updateReserveInfo(reserveInfo: ReserveInfo) {
        this.reserveInfo = reserveInfo
        // The count label is hidden at zero but its text is still updated, e.g. count "5" shows
        // "5人已预约".
        if (reserveInfo.count.toLongOrZero() > 0) {
            binding.reserveNumText.setVisible()
        } else {
            binding.reserveNumText.setGone()
        }
        binding.reserveNumText.text = "${reserveInfo.count}人已预约"
        // Booked shows a stroked "已预约" button; otherwise a gradient "立即预约" button.
        if (reserveInfo.isAppointment()) {
            binding.remindText.text = "已预约"
            binding.remindLayout.setBackgroundResource(R.drawable.base_btn_bg_stroke)
        } else {
            binding.remindText.text = "立即预约"
            binding.remindLayout.setBackgroundResource(R.drawable.resources_btn_bg_gradient)
        }
    }

    /**
     * Requests templates keyed by the LanraLia id converted with toLongOrZero, then stores the
     * info.
     */
    fun setLanraLiaInfo(lanraLiaInfo: LanraLiaInfo) {
        bindViewModel {
            // The template request is made before lanraLiaInfo is stored. The teacher-list skip in
            // initData depends on whether this runs before it.
            getTemplateList(lanraLiaInfo.id.toLongOrZero())
        }
        this@LiveRoomReserveFragment.lanraLiaInfo = lanraLiaInfo
    }

    /**
     * Unregisters from EventBus and stops the view model's countdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
        viewModel.cancelCountDown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatesChangedEvent(event: StringFlagEvent?) {
        // Only a true flag triggers a reload; a null event or false flag is ignored.
        if (event?.flag == true) {
            initData()
        }
    }

    companion object {
        /**
         * Packs the values under the same keys initBeforeView reads; lanraLiaInfo may be null.
         */
        fun newInstance(source: String, liveRoom: LiveRoomInfo, lanraLiaInfo: LanraLiaInfo?) = LiveRoomReserveFragment().apply {
            arguments = Bundle().apply {
                putString("source", source)
                putParcelable("live_room", liveRoom)
                putParcelable("lanraLiaInfo", lanraLiaInfo)
            }
        }
    }
}
