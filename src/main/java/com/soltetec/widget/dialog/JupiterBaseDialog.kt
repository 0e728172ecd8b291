/*
 * Base DialogFragment that shapes the dialog window from overridable hooks for width, height,
 * gravity, dim amount and animation style. onCreateView applies them to the window before the
 * content view is created. Subclasses override the hooks and call super.onCreateView first. show
 * ignores repeat calls and swallows IllegalStateException.
 */
package com.soltetec.widget.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.soltetec.widget.R

open class JupiterBaseDialog : DialogFragment() {

    open fun windowAnimations(): Int {
        return R.style.BottomDialogAnimation
    }

    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun getDimAmount(): Float {
        return 0.55f
    }

    open fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            // Must be requested before content is set on the window, which is why this runs in
            // onCreateView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Throws if the dialog has no window.
            window!!.apply {
                decorView.setPadding(0, 0, 0, 0)
                // Reassigning attributes pushes the changed width, height and gravity to the
                // window.
                attributes = attributes.apply {
                    width = getDialogWidth()
                    height = getHeight()
                    gravity = getGravity()
                }
                // A default ColorDrawable has color 0, which is transparent, so only the layout's
                // own background shows.
                setBackgroundDrawable(ColorDrawable())
                setDimAmount(getDimAmount())
                attributes?.windowAnimations = windowAnimations()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early when the fragment is already added, so a second call does not add it
        // twice.
        if (isAdded) return
        // An IllegalStateException from the fragment manager is caught and ignored, and the dialog
        // is then not shown.
        try {
            super.show(manager, tag)
        } catch (exception: IllegalStateException) {
        }
    }
}
