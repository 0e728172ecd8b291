/*
 * Base dialog fragment that sets up its dialog window in onCreateView, before the content view
 * exists: no title, full width, a hook-chosen height and gravity, a transparent background, a dim
 * level, outside-touch cancelling and an enter/exit animation. Subclasses change the look through
 * small open hook methods, whose defaults give a full-width, wrap-content window anchored at the
 * bottom. Each lifecycle override surrounds or follows the framework call with tracing and
 * analytics calls. show drops an IllegalStateException instead of passing it on.
 */
package com.soltetec.base.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.soltetec.base.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 * Description：底部弹出dialog基类
 */
@NBSInstrumented
open class BaseBottomDialogFragment : DialogFragment() {

    /**
     * JvmField exposes this as a bare public field named _nbs_trace rather than a getter/setter
     * pair.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * CallSuper makes overriding subclasses call this method, so the window setup below still runs
     * for them.
     */
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The begin/end tracing calls pass both the runtime class name, which may be a subclass,
        // and this base class's fixed name.
        NBSFragmentSession.fragmentOnCreateViewBegin(
            javaClass.name,
            "com.soltetec.base.dialog.BaseBottomDialogFragment",
            container
        )
        // The dialog already exists when onCreateView runs. requestWindowFeature must come before
        // the dialog gets its content view, which DialogFragment sets from the view returned here.
        dialog?.let { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            window!!
            window.decorView.setPadding(0, 0, 0, 0)
            val attr = window.attributes
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height and gravity come from hooks. With the defaults the window is MATCH_PARENT
            // wide, WRAP_CONTENT tall and anchored at Gravity.BOTTOM.
            attr.height = getHeight()
            //     这里是位置显示，可以改成Gravity.BOTTOM,Gravity.CENTER等
            attr.gravity = showGravity()
            // Assigning the attributes back makes the window apply the changed width, height and
            // gravity.
            window.attributes = attr
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside())
            // A ColorDrawable created with no color is transparent, so only the content view's own
            // background is visible.
            window.setBackgroundDrawable(ColorDrawable())
            window.setDimAmount(getDimAmount())

            window.attributes?.windowAnimations = windowAnimations()
        }
        val view = super.onCreateView(inflater, container, savedInstanceState)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            javaClass.name,
            "com.soltetec.base.dialog.BaseBottomDialogFragment"
        )
        return view
    }

    /**
     * Showing after the host has saved its state makes the fragment manager throw
     * IllegalStateException. It is caught here, so in that case the dialog just does not appear
     * and the caller sees no error.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }

    open fun windowAnimations(): Int {
        return R.style.BottomDialogAnimation
    }

    open fun cancelOnTouchOutside() = true

    open fun width(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Dim of the area behind the dialog, from 0 (none) to 1 (fully dark).
     */
    open fun getDimAmount(): Float {
        return 0.55f
    }

    open fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    //主题样式
    override fun getTheme(): Int {
        return R.style.UIBaseDialog
    }

    open fun showGravity() = Gravity.BOTTOM

    /**
     * Tracing starts before super.onCreate and is closed right after it, so the span covers the
     * framework call. onResume and onStart bracket their super calls the same way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // Pause is reported to the tracer before the framework call and to the analytics helper
        // after it.
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            javaClass.name,
            "com.soltetec.base.dialog.BaseBottomDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            javaClass.name,
            "com.soltetec.base.dialog.BaseBottomDialogFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(javaClass.name, "com.soltetec.base.dialog.BaseBottomDialogFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.soltetec.base.dialog.BaseBottomDialogFragment")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
