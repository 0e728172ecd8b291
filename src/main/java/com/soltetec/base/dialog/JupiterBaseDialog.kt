/*
 * Dialog base class that sizes, positions, dims and animates its window through open hooks.
 * Subclasses override getWidth, getHeight, getGravity, dimAmount and windowAnimations, and
 * onCreateView writes those values into the dialog window before returning the superclass view.
 */
package com.soltetec.base.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.R

@NBSInstrumented
open class JupiterBaseDialog : DialogFragment() {

    /**
     * Any IllegalStateException thrown while showing is swallowed, so the call returns quietly and
     * no dialog appears.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.run {
                // Removing the decor padding and setting an empty ColorDrawable background lets
                // the width, height and gravity from the hooks decide the dialog's size and
                // placement.
                decorView.setPadding(0, 0, 0, 0)
                attributes = attributes.apply {
                    width = this@JupiterBaseDialog.getWidth()
                    height = this@JupiterBaseDialog.getHeight()
                    gravity = this@JupiterBaseDialog.getGravity()
                }
                setBackgroundDrawable(ColorDrawable())
                setDimAmount(dimAmount())
                attributes?.windowAnimations = windowAnimations()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun windowAnimations(): Int = R.style.BottomDialogAnimation

    open fun getGravity(): Int = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

    open fun getWidth() = WindowManager.LayoutParams.MATCH_PARENT

    open fun getHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    /** How much the content behind the dialog is dimmed (0 = not at all). */
    open fun dimAmount(): Float = 0.55f

    /**
     * Clears the dim flag on the given window so nothing behind it is dimmed, whatever dimAmount
     * returns.
     */
    fun clearDimBehind(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
