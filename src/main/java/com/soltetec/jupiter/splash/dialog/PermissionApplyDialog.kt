/*
 * Shows a dialog that the user cannot cancel, explaining which permissions are missing, with one
 * row per permission argument that is false. The arguments are held by delegates: device info is
 * required, while storage and voice are optional, and null leaves that row as the layout defines
 * it. Tapping the title dismisses the dialog even after state is saved, then runs dismissCallback.
 * The dialog width and window animations come from base-class hooks, and the other overrides add
 * tracing around the lifecycle.
 */
package com.soltetec.jupiter.splash.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.setVisible
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.PermissionDescriptionDialogBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented

class PermissionApplyDialog : JupiterBaseDialog() {

    companion object

    /**
     * Null (argument not passed) is handled like true: the storage row is not made visible.
     */
    var hasStoragePermission: Boolean? by optionalArgument()
    /**
     * Read without a null check in onViewCreated, so the caller must supply it before the dialog
     * is shown.
     */
    var hasDeviceInfoPermission: Boolean by requiredArgument()
    var hasVoicePermission: Boolean? by optionalArgument()

    /**
     * Runs after the dialog is dismissed by a title tap; when it is null nothing runs.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            PermissionApplyDialog::class.java.name,
            "com.soltetec.jupiter.splash.dialog.PermissionApplyDialog",
            container
        )
        // The superclass result is discarded; this layout is inflated and returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.permission_description_dialog, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            PermissionApplyDialog::class.java.name,
            "com.soltetec.jupiter.splash.dialog.PermissionApplyDialog"
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so the title tap is the only way
        // out.
        isCancelable = false
        val binding = PermissionDescriptionDialogBinding.bind(view)
        // Comparing with false keeps null apart from false, so only an explicit false shows the
        // row.
        if (hasStoragePermission == false) {
            binding.secondLayout.setVisible()
        }
        if (!hasDeviceInfoPermission) {
            binding.firstLayout.setVisible()
        }
        if (hasVoicePermission == false) {
            binding.thirdLayout.setVisible()
        }
        // The handler is wrapped by click instrumentation enter and exit calls, and analytics
        // records the click last.
        binding.titleView.setOnClickListener { clickedView ->
            NBSActionInstrumentation.onClickEventEnter(clickedView)
            // Allowing state loss keeps dismissal from throwing if the host's state has already
            // been saved.
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after it, so creation is measured.
        NBSTraceEngine.startTracingInFragment(PermissionApplyDialog::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(PermissionApplyDialog::class.java.name)
    }

    override fun onPause() {
        // The pause is recorded before the superclass pause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(PermissionApplyDialog::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        // The begin and end hooks bracket super.onResume.
        NBSFragmentSession.fragmentSessionResumeBegin(
            PermissionApplyDialog::class.java.name,
            "com.soltetec.jupiter.splash.dialog.PermissionApplyDialog"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            PermissionApplyDialog::class.java.name,
            "com.soltetec.jupiter.splash.dialog.PermissionApplyDialog"
        )
    }

    override fun onStart() {
        // The start hooks bracket super.onStart in the same way.
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            PermissionApplyDialog::class.java.name,
            "com.soltetec.jupiter.splash.dialog.PermissionApplyDialog",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            PermissionApplyDialog::class.java.name,
            "com.soltetec.jupiter.splash.dialog.PermissionApplyDialog"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint is passed to tracing before the superclass call.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, PermissionApplyDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Returns 0 for the base dialog's window animation setting.
     */
    override fun windowAnimations() = 0

    /**
     * Width is 80% of the display width in pixels, e.g. 1080 px gives 864 px.
     */
    override fun getWidth() = (resources.displayMetrics.widthPixels * 0.8f).toInt()
}
