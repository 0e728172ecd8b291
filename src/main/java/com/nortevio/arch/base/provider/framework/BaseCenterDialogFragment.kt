/*
 * Provides an open DialogFragment base whose window is centered, untitled and dimmed, and sized by
 * the overridable getWidth and getHeight. Subclasses change the open animation through
 * windowAnimations. onCreateView applies this window setup before DialogFragment builds the view,
 * so subclasses that override onCreateView must call super, as @CallSuper requires. Each lifecycle
 * override wraps the platform call in NBSFragmentSession begin/end calls and reports to
 * FragmentTrackHelper afterwards, keyed by the runtime class name so each subclass is reported
 * under its own name. show drops an IllegalStateException instead of letting it propagate.
 */
package com.nortevio.arch.base.provider.framework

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

import com.nortevio.uiframework.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

@NBSInstrumented
open class BaseCenterDialogFragment : DialogFragment() {
    /**
     * Runs from onCreateView, and does nothing while dialog is null. With the default getters the
     * window spans the full width (MATCH_PARENT) and wraps its content height (WRAP_CONTENT),
     * centered.
     */
    open fun setupDialogWindow() {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window!!.apply {
                // Zero decor padding keeps the size from getWidth from being reduced by the decor
                // view's insets.
                decorView.setPadding(0, 0, 0, 0)
                val lp = attributes
                lp.width = getWidth()
                lp.height = getHeight()
                lp.gravity = Gravity.CENTER
                // Assigning the params back pushes the new size and gravity to the window.
                attributes = lp
                // A ColorDrawable with no color set replaces the theme background, so only the
                // inflated content is drawn over the 0.55 dim.
                setBackgroundDrawable(ColorDrawable())
                setDimAmount(0.55f)
                attributes?.windowAnimations = windowAnimations()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.UIBaseDialog
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            javaClass.name,
            "com.nortevio.arch.base.provider.framework.BaseCenterDialogFragment",
            container
        )
        // The window must be configured here, before super returns the content view and before the
        // dialog is shown in onStart.
        setupDialogWindow()
        val view = super.onCreateView(inflater, container, savedInstanceState)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            javaClass.name,
            "com.nortevio.arch.base.provider.framework.BaseCenterDialogFragment"
        )
        return view
    }

    /**
     * If committing the show throws IllegalStateException, the call returns normally and the
     * dialog simply does not appear.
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

    /**
     * The returned value goes straight into the window's layout params, so overrides may return a
     * pixel size or a LayoutParams constant.
     */
    open fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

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
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        // Begin and end calls surround super.onResume so the measured span covers only the
        // platform work.
        NBSFragmentSession.fragmentSessionResumeBegin(
            javaClass.name,
            "com.nortevio.arch.base.provider.framework.BaseCenterDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            javaClass.name,
            "com.nortevio.arch.base.provider.framework.BaseCenterDialogFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            javaClass.name,
            "com.nortevio.arch.base.provider.framework.BaseCenterDialogFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            javaClass.name,
            "com.nortevio.arch.base.provider.framework.BaseCenterDialogFragment"
        )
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
