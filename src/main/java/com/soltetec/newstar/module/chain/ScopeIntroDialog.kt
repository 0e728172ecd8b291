/*
 * Shows a dialog introducing a RecommendAuthor passed under the "info" argument key: its image
 * with a rounded white border, its name and description, plus a button that dismisses the dialog.
 * onViewCreated fills the views from the arguments. onStart runs once the dialog window exists, so
 * it is where the window gets its size: full screen width and 60% of the screen height. It also
 * gets a transparent background, bottom gravity and the dialogAnimation window animations.
 */
package com.soltetec.newstar.module.chain

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import app.glide.GlideHelper
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.transform.RoundedBorderTransform
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.RecommendAuthor
import extensions.getColorCompat

class ScopeIntroDialog : DialogFragment() {

    companion object {}

    private var author : RecommendAuthor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_scope_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns before any view is bound when there is no context, so even the dismiss button
        // gets no listener then.
        if (context == null) return
        arguments?.let {
            // The author stays null when the arguments carry no "info" entry; the safe calls below
            // then pass null to the image load and both texts.
            author = it.getParcelable("info")

            val radius = dpToPx(4)
            val type = 0
            val stroke = dpToPx(1)
            val strokeColor = requireContext().getColorCompat(com.soltetec.common.data.R.color.white)

            val transformation : RoundedBorderTransform = RoundedBorderTransform(context, radius, type, stroke, strokeColor, 15)
            GlideHelper.with(this)
                .load(author?.image)
                .placeholder(R.mipmap.ic_column_news_default)
                .error(R.mipmap.ic_column_news_default)
                .transform(transformation)
                .into(requireView().findViewById<AppCompatImageView>(R.id.iv_title))

            requireView().findViewById<TextView>(R.id.bottom_title).apply {
                text = author?.name
            }

            requireView().findViewById<TextView>(R.id.bottom_context).apply {
                text = author?.description
            }
        }

        // Set outside the arguments block so the dialog can still be closed when no arguments were
        // supplied.
        requireView().findViewById<TextView>(R.id.bottom_btn).setClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        dialog?.apply {
            (window?.windowManager)?.defaultDisplay?.getMetrics(dm)
            window?.setBackgroundDrawableResource(com.soltetec.common.data.R.color.transparent)
            window?.setLayout(
                dm.widthPixels,
                (dm.heightPixels * 0.6f).toInt()
            )
            window?.attributes?.gravity = Gravity.BOTTOM
            window?.setWindowAnimations(R.style.dialogAnimation)
        }
    }

}
