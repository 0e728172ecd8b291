/*
 * Shows a prompt from R.layout.fragment_set_remind that asks the user to turn on notifications, on
 * a transparent, untitled dialog window. The fragment inflates its own layout in onCreateView and
 * wires the two buttons in onViewCreated, once the view exists. Cancelling writes the current time
 * to a PrefsStore entry and dismisses. Confirming dismisses and opens the system notification
 * settings through NotificationUtils. The lifecycle overrides wrap each platform call in
 * NBSFragmentSession timing calls and then report to FragmentTrackHelper, always under this
 * class's name.
 */
package com.nortevio.arch.base.provider.framework

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import app.support.numbers.setClickListener
import app.kvstore.PrefsStore
import app.format2.NotificationUtils

import com.nortevio.uiframework.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

@NBSInstrumented
class SetRemindDialogFragment : DialogFragment() {
    /**
     * Called from onViewCreated with the inflated layout. Both handlers dismiss, so the prompt
     * closes after either choice.
     */
    fun bindClickListeners(contentView: View) {
        contentView.findViewById<View>(R.id.iv_cancel).setClickListener {
            // Remember when the reminder prompt was dismissed
            PrefsStore("mmkv_remind_concern")
                .putLong(
                    "SetRemindDialogFragment",
                    System.currentTimeMillis()
                )
            dismiss()
        }
        contentView.findViewById<View>(R.id.tv_confirm).setClickListener {
            dismiss()
            // The fragment is still attached when this runs, because dismiss only commits the
            // removal and does not execute it immediately, so requireContext succeeds.
            NotificationUtils.openNotificationSettings(requireContext())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title bar is removed as soon as the Dialog is built, because requestWindowFeature
        // only works before any content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            SetRemindDialogFragment::class.java.name,
            "com.nortevio.arch.base.provider.framework.SetRemindDialogFragment",
            container
        )
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background hides the theme's frame, so only what the layout
            // itself draws is visible.
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        val view = inflater.inflate(R.layout.fragment_set_remind, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            SetRemindDialogFragment::class.java.name,
            "com.nortevio.arch.base.provider.framework.SetRemindDialogFragment"
        )
        return view
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view?.let {
            bindClickListeners(it)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the measured span covers the platform's
        // creation work.
        NBSTraceEngine.startTracingInFragment(SetRemindDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(SetRemindDialogFragment::class.java.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(SetRemindDialogFragment::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            SetRemindDialogFragment::class.java.name,
            "com.nortevio.arch.base.provider.framework.SetRemindDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            SetRemindDialogFragment::class.java.name,
            "com.nortevio.arch.base.provider.framework.SetRemindDialogFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            SetRemindDialogFragment::class.java.name,
            "com.nortevio.arch.base.provider.framework.SetRemindDialogFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            SetRemindDialogFragment::class.java.name,
            "com.nortevio.arch.base.provider.framework.SetRemindDialogFragment"
        )
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SetRemindDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object
}
