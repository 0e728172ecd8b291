/*
 * Shows a centred dialog with a title and description that come through requiredArgument, plus a
 * submit button that forwards to onSubmitListener. onCreateView sizes the existing dialog window
 * before inflating, and onViewCreated then binds the text and the click. The dialog never
 * dismisses itself when submit is tapped, so closing it is left to the listener or the back key.
 * The listener is a plain field, so a recreated instance has it null until it is set again.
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
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import app.navigation.requiredArgument

import com.soltetec.meta.R
import com.soltetec.newstar.base.support.widget.MediumBoldTextView

class GuideUnlockMoreDialog : DialogFragment() {
    var onSubmitListener: (() -> Unit)? = null

    private val mTitle by requiredArgument<String>()
    private val mDesc by requiredArgument<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.let { currentDialog ->
            currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            currentDialog.window!!.let {
                it.decorView.setPadding(0, 0, 0, 0)
                it.attributes.apply {
                    // The width is 80% of the screen; on a screen 1080 px wide that gives 864 px,
                    // while the height follows the content.
                    width = (resources.displayMetrics.widthPixels * 0.8).toInt()
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                    it.attributes = this
                }
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setDimAmount(0.55f)
                it.attributes?.windowAnimations = R.style.DialogScaleAnimation
            }
            // Taps outside the dialog do not close it.
            currentDialog.setCanceledOnTouchOutside(false)
        }
        return inflater.inflate(R.layout.meta_dialog_questionnaire_guide_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MediumBoldTextView>(R.id.tvTitle).text = mTitle
        view.findViewById<AppCompatTextView>(R.id.tvDesc).text = mDesc
        view.findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            onSubmitListener?.invoke()
        }
    }

    /**
     * DialogFragment uses this style when it builds the dialog, before onCreateView adjusts the
     * window.
     */
    override fun getTheme(): Int {
        return android.R.style.Theme_Dialog
    }

    companion object
}
