/*
 * Shows a live room's name, introduction, avatar and teacher list in a bottom dialog, and opens
 * the live room screen when its button is tapped. onCreateView reads the room, teachers,
 * orientation flag and source from the arguments and inflates either a landscape or a portrait
 * binding. onViewCreated then casts the binding back by the same isLandscape flag, so the two
 * methods must agree on it. In landscape the window becomes a full-height panel on the right edge.
 * show adds the fragment with a commit that tolerates state loss, and the lifecycle overrides wrap
 * each super call in tracing session calls.
 */
package com.soltetec.liveroom.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import image.loadImageWithOptions
import app.liveroom2.trackEnterHomePage
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.dialog.BaseBottomDialogFragment
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.Teacher
import com.soltetec.liveroom.ui.LiveMainActivity
import com.soltetec.liveroom.ui.adapter.LiveRoomDialogTeacherListAdapter
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.DialogLiveInfoFragmentBinding
import com.soltetec.newstar.liveroom.databinding.DialogLiveInfoLandFragmentBinding

@NBSInstrumented
class LiveInfoDialogFragment : BaseBottomDialogFragment() {

    /**
     * 直播间信息
     */
    private var roomInfo: LiveRoomInfo? = null

    /**
     * 老师列表
     */
    private var teachers: List<@JvmSuppressWildcards Teacher>? = null

    /**
     * true 时代表横屏模式，false:代表竖屏模式。
     */
    private var isLandscape: Boolean = false

    /**
     * 确认监听器
     */
    private var listener: OnConfirmListener? = null

    /**
     * 来源
     */
    private var source: String? = ""

    /**
     * Created on first use and kept for the fragment's lifetime, so a recreated view reuses the
     * same adapter instance.
     */
    private val teacherAdapter by lazy { LiveRoomDialogTeacherListAdapter() }

    /**
     * Holds either the landscape or the portrait binding; it is typed as ViewBinding, so
     * onViewCreated must cast it by isLandscape, and it is null outside the view's lifetime.
     */
    private var binding: ViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            LiveInfoDialogFragment::class.java.name,
            "com.soltetec.liveroom.ui.dialog.LiveInfoDialogFragment",
            container
        )
        super.onCreateView(inflater, container, savedInstanceState)
        // Argument keys are "live_room", "live_teacher", "live_land" and "source"; with no
        // arguments, isLandscape stays false and the portrait layout is used.
        roomInfo = arguments?.getParcelable("live_room")
        teachers = arguments?.getParcelableArrayList<Teacher>("live_teacher")
        isLandscape = arguments?.getBoolean("live_land")?: false
        // getString can return null here, replacing the empty-string initial value.
        source = arguments?.getString("source")
        binding = if (isLandscape) {
            DialogLiveInfoLandFragmentBinding.inflate(inflater, container, false)
        } else {
            DialogLiveInfoFragmentBinding.inflate(inflater, container, false)
        }
        if (isLandscape) {
            // DialogFragment builds its dialog before onCreateView when shown as a dialog; the !!
            // throws if the fragment is hosted without one.
            dialog!!.window?.apply {
                // WRAP_CONTENT width with MATCH_PARENT height and RIGHT gravity turns the dialog
                // into a side panel along the right edge.
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                attributes.gravity = Gravity.RIGHT
                this.attributes = attributes
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN // 这里就是将状态栏隐藏起来
                attributes.windowAnimations = R.style.PushFromRightDialogAnimation
            }
        }

        val fragmentView = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(LiveInfoDialogFragment::class.java.name, "com.soltetec.liveroom.ui.dialog.LiveInfoDialogFragment")
        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to a destroyed view hierarchy.
        binding = null
    }


    override fun onStop() {
        super.onStop()
        val rootView = dialog?.window?.decorView

        // Whatever visibility the decor view had, it is set back to VISIBLE each time the fragment
        // stops.
        rootView?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isLandscape) {
            (binding as DialogLiveInfoLandFragmentBinding).apply {
                headerTeacherList.adapter = teacherAdapter
                tvName.text = roomInfo?.roomName
                tvDes.text = roomInfo?.introduction
                ivAvatar.loadImageWithOptions(
                    roomInfo?.headImage,
                    0,
                    R.mipmap.live_head_image_placeholder,
                    R.mipmap.live_head_image_placeholder
                )

                // setNewData receives teachers even when null; the branch below then hides the
                // label, brackets and list, so an empty or missing list leaves no teacher header.
                teacherAdapter.setNewData(teachers)
                if (teachers.isNullOrEmpty()) {
                    headerLiveText.setGone()
                    headerLiveBrackets.setGone()
                    headerTeacherList.setGone()
                } else {
                    headerLiveText.setVisible()
                    headerLiveBrackets.setVisible()
                    headerTeacherList.setVisible()
                }

                // In landscape the tap notifies the listener, records the tracking event, launches
                // the room and dismisses, in that order; a missing roomNo or periodNo is passed as
                // an empty string.
                tvBtn.setOnClickListener {
                    listener?.onConfirm()
                    trackEnterHomePage(roomInfo, source)
                    LiveMainActivity.start(requireContext(), roomInfo?.roomNo?:"",roomInfo?.periodNo?:"")
                    dismiss()
                }
            }
        } else {
            (binding as DialogLiveInfoFragmentBinding).apply {
                headerTeacherList.adapter = teacherAdapter
                tvName.text = roomInfo?.roomName
                tvDes.text = roomInfo?.introduction
                ivAvatar.loadImageWithOptions(
                    roomInfo?.headImage,
                    0,
                    R.mipmap.live_head_image_placeholder,
                    R.mipmap.live_head_image_placeholder
                )

                teacherAdapter.setNewData(teachers)
                if (teachers.isNullOrEmpty()) {
                    headerLiveText.setGone()
                    headerLiveBrackets.setGone()
                    headerTeacherList.setGone()
                } else {
                    headerLiveText.setVisible()
                    headerLiveBrackets.setVisible()
                    headerTeacherList.setVisible()
                }

                // The portrait tap only launches the room and dismisses; neither the listener nor
                // trackEnterHomePage is called here.
                tvBtn.setOnClickListener {
                    LiveMainActivity.start(requireContext(), roomInfo?.roomNo?:"",roomInfo?.periodNo?:"")
                    dismiss()
                }
            }
        }

    }

    /**
     * 设置确认监听器
     *
     * @param listener OnConfirmListener
     */
    fun setListener(listener: OnConfirmListener) {
        // Must be set before the button is tapped to be notified; only the landscape layout calls
        // it.
        this.listener = listener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Sets DialogFragment's private mDismissed and mShownByMe fields to false through
        // reflection, then adds the fragment with commitAllowingStateLoss, which does not throw
        // when the host's state is already saved.
        try {
            val clazz = Class.forName("androidx.fragment.app.DialogFragment");
            val dismissed = clazz.getDeclaredField("mDismissed");
            dismissed?.isAccessible = true;
            dismissed?.set(this, false)
            val shownByMe = clazz.getDeclaredField("mShownByMe");
            shownByMe?.isAccessible = true;
            shownByMe?.set(this, false)
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            // Any reflection or transaction failure, such as the fields being absent, falls back
            // to the standard show.
            super.show(manager, tag);
        }
    }

    /**
     * Callback run when the landscape confirm button is tapped, before the room is launched.
     */
    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
            // Each lifecycle override calls the tracing session hooks around its super call, keyed
            // by this class's name, so begin and end calls stay paired.
            NBSTraceEngine.startTracingInFragment(LiveInfoDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
            NBSFragmentSession.fragmentOnCreateEnd(LiveInfoDialogFragment::class.java.name)
    }

override fun onPause() {
            NBSFragmentSession.getInstance().fragmentSessionPause(LiveInfoDialogFragment::class.java.name,this)
        super.onPause()
    }

override fun onResume() {
            NBSFragmentSession.fragmentSessionResumeBegin(LiveInfoDialogFragment::class.java.name, "com.soltetec.liveroom.ui.dialog.LiveInfoDialogFragment")
        super.onResume()
                NBSFragmentSession.fragmentSessionResumeEnd(LiveInfoDialogFragment::class.java.name, "com.soltetec.liveroom.ui.dialog.LiveInfoDialogFragment")
    }

override fun onStart() {
            NBSFragmentSession.getInstance().fragmentSessionStarted(LiveInfoDialogFragment::class.java.name, "com.soltetec.liveroom.ui.dialog.LiveInfoDialogFragment", this)
        super.onStart()
                NBSFragmentSession.fragmentStartEnd(LiveInfoDialogFragment::class.java.name, "com.soltetec.liveroom.ui.dialog.LiveInfoDialogFragment")
    }
public override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser , LiveInfoDialogFragment::class.java.name)
    super.setUserVisibleHint(isVisibleToUser)
}

    companion object
}
