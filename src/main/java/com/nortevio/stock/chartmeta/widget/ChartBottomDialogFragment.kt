/*
 * A DialogFragment base that shows its content as a panel at the bottom of the screen, dimmed
 * behind, with an animation style taken from resources. onCreateView reads the open getters once
 * to set up the dialog window before the base view is created, so subclasses change size, gravity,
 * dimming, animation and outside-touch behaviour by overriding those getters. The
 * NBSFragmentSession calls bracket view creation for the monitoring agent. show catches
 * IllegalStateException, so the dialog is skipped instead of crashing.
 */
package com.nortevio.stock.chartmeta.widget

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nortevio.stock.chartmeta.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
open class ChartBottomDialogFragment : DialogFragment() {

    override fun getTheme(): Int {
        return R.style.ChartUIDialog
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.nortevio.stock.chartmeta.widget.ChartBottomDialogFragment", container)
        // dialog can be null, and then all window setup is skipped and only the view is created.
        dialog?.run {
            // A window feature must be requested before content is added, and here that happens
            // before the base onCreateView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.run {
                decorView.setPadding(0, 0, 0, 0)
                // Size and gravity are written into the window's layout params and handed back
                // through setAttributes so the window applies them.
                attributes.run {
                    width = getWidth()
                    height = getHeight()
                    gravity = showGravity()
                    setAttributes(this)
                }
                setCanceledOnTouchOutside(cancelOnTouchOutside())
                // A default ColorDrawable is transparent, so it replaces the theme background and
                // only the content view draws one.
                setBackgroundDrawable(ColorDrawable())
                setDimAmount(getDimAmount())
                attributes?.windowAnimations = windowAnimations()
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState).also {
            NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.nortevio.stock.chartmeta.widget.ChartBottomDialogFragment")
        }
    }

    /**
     * Defaults: full width, height that wraps the content, 55% dim, cancel on outside touch.
     * Subclasses override these hooks.
     */
    open fun getWidth() = WindowManager.LayoutParams.MATCH_PARENT

    open fun getHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    open fun windowAnimations() = R.style.ChartBottomDialogAnimation

    open fun cancelOnTouchOutside() = true

    open fun getDimAmount() = 0.55f

    open fun showGravity() = Gravity.BOTTOM

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // FragmentManager throws IllegalStateException when a transaction is committed after
            // the host's state has been saved.
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            //当发生IllegalStateException时,不弹出dialog不让他崩
        }
    }
}
