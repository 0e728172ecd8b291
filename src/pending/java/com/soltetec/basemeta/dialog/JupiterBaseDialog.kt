/*
 * A DialogFragment base shown centered by default, whose window is made untitled,
 * transparent-backed and sized from getDialogWidth and getHeight inside onCreateView. Gravity, dim
 * amount and animation also come from overridable hooks. show skips the call when the fragment is
 * already added and drops IllegalStateException, so repeated or late calls leave at most one
 * dialog and no crash. clearDimBehind removes the dim flag, after which the dimAmount value no
 * longer darkens what is behind.
 */
package com.soltetec.basemeta.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.soltetec.meta.R

/**
 * 弹窗基类，默认居中显示
 */
open class JupiterBaseDialog : DialogFragment() {

    fun clearDimBehind(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // With no dialog, as when the fragment is embedded in a layout, the window setup is
        // skipped.
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = it.window!!
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.width = getDialogWidth()
            params.height = getHeight()
            params.gravity = showGravity()
            // Reassigning attributes is what applies the width, height and gravity set above.
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable())
            window.setDimAmount(dimAmount())
            window.attributes?.windowAnimations = windowAnimations()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // isAdded guards against adding the same fragment twice when show is called again
            // before dismissal.
            if(this.isAdded) return
            super.show(manager, tag)
        } catch (e: IllegalStateException) {

        }
    }

    open fun windowAnimations(): Int = R.style.BottomDialogAnimation

    open fun showGravity(): Int {
        return Gravity.CENTER
    }

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun dimAmount(): Float = 0.55f

    open fun getHeight(): Int = LinearLayout.LayoutParams.WRAP_CONTENT

}
