/*
 * Confirmation dialog that reads its title and two button labels from the fragment arguments in
 * onCreate and writes them into the inflated layout in onViewCreated. A tap on either button
 * dismisses the dialog and then reports which one was tapped to an optional listener. The listener
 * lives only in a field set through setOnClickListener, not in the arguments, so without that call
 * taps just dismiss.
 */
package com.nortevio.arch.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortevio.uiframework.R
import com.soltetec.widget.databinding.CommonConfirmDialogBinding
import com.soltetec.base.dialog.JupiterBaseDialog
import app.support.numbers.setClickListener as viewClick

/**
 * Arguments must carry the "title", "left_label" and "right_label" strings.
 */
class CommonConfirmDialog : JupiterBaseDialog() {

    companion object {}

    private var title: String = ""

    private var leftLabel: String = ""

    private var rightLabel: String = ""

    private var clickListener: ConfirmClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or missing keys fall back to empty strings, so the views show blank
        // text instead of failing.
        title = arguments?.getString("title") ?: ""
        leftLabel = arguments?.getString("left_label") ?: ""
        rightLabel = arguments?.getString("right_label") ?: ""
    }

    override fun getWidth(): Int {
        val screenWidth = resources.displayMetrics.widthPixels
        // Width is 80% of the screen width in pixels, truncated: a 1080-pixel screen gives 864.
        return (screenWidth * 0.8f).toInt()
    }

    override fun windowAnimations(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.common_confirm_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonConfirmDialogBinding.bind(view).also {
            it.tvTitle.text = title
            it.tvCancel.text = leftLabel
            it.tvAddFriend.text = rightLabel
            // The left label belongs to the cancel view and the right label to the confirm view;
            // each handler dismisses first, with dismissAllowingStateLoss so closing still works
            // after state is saved, then notifies the listener.
            it.tvCancel.viewClick {
                dismissAllowingStateLoss()
                clickListener?.onCancel()
            }
            it.tvAddFriend.viewClick {
                dismissAllowingStateLoss()
                clickListener?.onConfirm()
            }
        }
    }

    fun setOnClickListener(onClickListener: ConfirmClickListener) {
        clickListener = onClickListener
    }

    interface ConfirmClickListener {
        //确定
        fun onConfirm()
        //取消
        fun onCancel()
    }

}
