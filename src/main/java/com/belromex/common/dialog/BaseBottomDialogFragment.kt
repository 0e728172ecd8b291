/*
 * Base for bottom dialog fragments whose window is set up from overridable hooks: gravity, width,
 * height, window animation and, through the abstract isDimEnabled, background dimming.
 * onCreateView applies these hooks to the dialog window before delegating to the superclass, so
 * subclasses change placement by overriding a hook rather than touching the window. Showing and
 * dismissing use state-loss-tolerant transactions, and lifecycle callbacks are wrapped with calls
 * into two instrumentation libraries around the super calls.
 */
package com.belromex.common.dialog

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.belromex.common.R

@NBSInstrumented
public abstract class BaseBottomDialogFragment : DialogFragment() {

    /**
     * Defaults give a full-width dialog at the bottom, sized to its content.
     */
    open fun getGravity(): Int = Gravity.BOTTOM

    open fun width(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun windowAnimations(): Int {
        return R.style.LibBottomDialogAnimation
    }

    abstract fun isDimEnabled(): Boolean

    /**
     * Every dismissal goes through dismissAllowingStateLoss, so dismissing after the host saved
     * its state does not throw; any exception is only printed.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any configuration change, such as a rotation, closes the dialog instead of laying it out
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.belromex.common.dialog.BaseBottomDialogFragment", container)
        // Window setup runs before super.onCreateView; each step is skipped when the dialog or its
        // window is null.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        var layoutParams = dialog?.window?.attributes
        layoutParams?.width = width()
        layoutParams?.height = getHeight()
        layoutParams?.gravity = getGravity()
        layoutParams?.windowAnimations = windowAnimations()
        dialog?.window?.attributes = layoutParams
        // An empty ColorDrawable makes the window background transparent, so only the inflated
        // layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable())
        // Dim is only ever turned off here; when isDimEnabled returns true the theme's dim amount
        // stays.
        if (!isDimEnabled()) {
            dialog?.window?.setDimAmount(0f)
        }
        var onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.belromex.common.dialog.BaseBottomDialogFragment")
        return onCreateView
    }

    override fun show(manager: FragmentManager, tag: String?) {

        try {
            // Sets DialogFragment's private mDismissed and mShownByMe fields to false by
            // reflection before adding the fragment; if a field cannot be found or set, the
            // exception is printed, any later field is skipped, and the add below still runs.
            val clazz = Class.forName("androidx.fragment.app.DialogFragment")
            val dialogFragment = this
            val mDismissField = clazz.getDeclaredField("mDismissed")
            mDismissField.isAccessible = true
            mDismissField.set(dialogFragment, false)
            val mShownByMeField = clazz.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(dialogFragment, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // commitAllowingStateLoss lets show run after onSaveInstanceState without throwing;
            // the commit is applied asynchronously.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracingInFragment(this.javaClass.getName())
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.belromex.common.dialog.BaseBottomDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.belromex.common.dialog.BaseBottomDialogFragment")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.belromex.common.dialog.BaseBottomDialogFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.belromex.common.dialog.BaseBottomDialogFragment")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
