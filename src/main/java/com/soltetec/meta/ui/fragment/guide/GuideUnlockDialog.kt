/*
 * Shows a full-screen, transparent, dimmed dialog whose title comes through requiredArgument and
 * whose two clickable areas forward to caller-supplied callbacks. onCreateView adjusts the window
 * of the dialog that DialogFragment has already created, then inflates the layout. onViewCreated
 * fills in the text and wires the clicks. The callbacks are plain fields and are not kept in the
 * arguments, so an instance recreated by the system starts with both callbacks null and clicks do
 * nothing until they are set again.
 */
package com.soltetec.meta.ui.fragment.guide

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import app.navigation.requiredArgument

import com.soltetec.meta.R

class GuideUnlockDialog : DialogFragment() {
    var onRootClick: (() -> Unit)? = null
    var onMoreClick: (() -> Unit)? = null

    private val mTitle by requiredArgument<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.let { currentDialog ->
            currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            currentDialog.window!!.let {
                it.decorView.setPadding(0, 0, 0, 0)
                it.attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    gravity = Gravity.CENTER
                    // Writing the edited params back is what makes the window apply the new size
                    // and gravity.
                    it.attributes = this
                }
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Dims whatever is behind the dialog to 55%, even though the window itself is
                // transparent and fills the screen.
                it.setDimAmount(0.55f)
                it.attributes?.windowAnimations = R.style.DialogScaleAnimation
            }
        }
        return inflater.inflate(R.layout.meta_dialog_questionnaire_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvMore: TextView = view.findViewById(R.id.tvMore)
        val flRoot: FrameLayout = view.findViewById(R.id.flRoot)
        tvMore.text = mTitle
        tvMore.setOnClickListener {
            onMoreClick?.invoke()
        }
        // A tap on the root frame, which can be the area around the content, goes to onRootClick
        // rather than dismissing the dialog.
        flRoot.setOnClickListener {
            onRootClick?.invoke()
        }
    }

    override fun getTheme(): Int {
        return android.R.style.Theme_Dialog
    }

    companion object
}
