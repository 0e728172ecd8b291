/*
 * Shows a small tips dialog whose only action is an OK button that closes it. onCreateView
 * inflates the layout, then onViewCreated binds that view, gives the root a rounded white
 * background and the button a rounded two-colour gradient, and wires the button to dismiss. The
 * dialog is sized to 90% of the screen width.
 */
package com.soltetec.meta.ui.activity.home.discover.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.meta.R
import com.soltetec.meta.databinding.DialogMetaSceneCardTipsBinding
import ui.drawable.GradientBuilder
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener

class MetaSceneCardTipsDialog : JupiterBaseDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base dialog's own onCreateView still runs, but its returned view is discarded in
        // favour of this layout.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_meta_scene_card_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside run the binding is the receiver, so root and tvOk are its views.
        DialogMetaSceneCardTipsBinding.bind(view).run {
            root.background =  GradientBuilder(requireContext()).apply {
                setCornerRadiusDp(12)
                setSolidColor(requireContext().getColorCompat(R.color.white))
            }.build()

            tvOk.background = GradientBuilder(requireContext()).apply {
                setCornerRadiusDp(5)
                setGradientColors(225,
                        requireContext().getColorCompat(R.color.meta_btn_start),
                        requireContext().getColorCompat(R.color.meta_btn_end))
            }.build()

            tvOk.setClickListener {
                // The this@ label is needed because the receiver here is the binding, not the
                // dialog.
                this@MetaSceneCardTipsDialog.dismissAllowingStateLoss()
            }
        }

    }

    // 90% of the screen width
    override fun getWidth(): Int = (resources.displayMetrics.widthPixels * 0.9F).toInt()

    override fun windowAnimations(): Int = 0
}
