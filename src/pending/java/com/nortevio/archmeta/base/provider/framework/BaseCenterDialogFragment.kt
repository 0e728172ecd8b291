/*
 * Turns the dialog window into a full-width, centered window with no title, a transparent
 * background and 55% dimming, before the view is created. Subclasses change the height and the
 * window animation through getHeight and windowAnimations.
 */
package com.nortevio.archmeta.base.provider.framework

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.soltetec.meta.R

open class BaseCenterDialogFragment : DialogFragment() {

    override fun getTheme(): Int {
        return R.style.UIBaseDialog
    }

    open fun windowAnimations(): Int {
        return R.style.BottomDialogAnimation
    }

    open fun getHeight(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the content is inflated, when the dialog already exists, so the no-title
        // request comes before any content is set.
        setupWindow()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An IllegalStateException, such as one from showing after the host has saved its state,
        // is swallowed, so the dialog may simply not appear.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }

    open fun setupWindow() {
        dialog?.also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Throws if the dialog has no window.
            val window = it.window!!
            val decorView = window.decorView
            decorView.setPadding(0, 0, 0, 0)
            window.attributes.run {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = getHeight()
                gravity = Gravity.CENTER
                // Assigning the modified attributes back applies the width, height and gravity.
                window.attributes = this
            }
            // A ColorDrawable with no color is transparent, so only the layout's own background
            // shows.
            window.setBackgroundDrawable(ColorDrawable())
            window.setDimAmount(0.55f)
            window.attributes?.also {
                it.windowAnimations = windowAnimations()
            }
        }
    }
}
