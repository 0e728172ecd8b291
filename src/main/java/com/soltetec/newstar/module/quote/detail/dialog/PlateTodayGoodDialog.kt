/*
 * Shows a text passed in through showWithContent in a dialog as wide as the screen less 53 dp on
 * each side. A bottom mask is shown at first only when the content frame is at least 193 dp tall.
 * That height is read at once if the frame is already laid out, or else by a listener on the
 * frame's first layout change. After that, scrolling sets the mask from whether scrollY is above
 * zero. Tapping the title dismisses the dialog.
 */
package com.soltetec.newstar.module.quote.detail.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.DialogPlateTodayGoodBinding
import app.support.numbers.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.setVisibleOrGone
import binding.FragmentViewBindingDelegate

@NBSInstrumented
class PlateTodayGoodDialog : JupiterBaseDialog() {

    private val mViewBinding: DialogPlateTodayGoodBinding by FragmentViewBindingDelegate(DialogPlateTodayGoodBinding::class.java, this)

    /**
     * Set by showWithContent before showing; when null an empty text is shown.
     */
    private var content: String? = null

    /**
     * For example, a 1080 px screen at density 3 gives 1080 - 159 * 2 = 762 px.
     */
    override fun getWidth(): Int = requireContext().getScreenWidth() - 53.dpToPx() * 2

    override fun windowAnimations(): Int = 0 //解除默认动画

    fun showWithContent(manager: FragmentManager, content: String) {
        this.content = content
        // The simple class name is used as the fragment tag.
        super.show(manager, PlateTodayGoodDialog::class.java.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_plate_today_good, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the back key cancel the dialog.
        setCancelable(true)

        mViewBinding.run {
            contentText.text = this@PlateTodayGoodDialog.content ?: ""
            //设置底部提示语mask
            if (ViewCompat.isLaidOut(flContent) && !flContent.isLayoutRequested) {
                // The frame's height is known here, so the mask shows when the frame is at least
                // 193 dp tall.
                val maskVisible = !(flContent.height < 193.dpToPx())
                bottomMask.setVisibleOrGone(maskVisible)
            } else {
                // Until layout the height is not known, so the same check is done in the listener.
                flContent.addOnLayoutChangeListener(BottomMaskLayoutListener(this))
            }

            //设置滚动区域监听
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                bottomMask.setVisibleOrGone(scrollY > 0)
            })

            // The title doubles as the close control.
            titleText.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Does the 193 dp mask check once the frame has a height.
     */
    class BottomMaskLayoutListener(private val binding: DialogPlateTodayGoodBinding) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removed at once so the check runs only on the first layout change.
            v.removeOnLayoutChangeListener(this)
            val maskVisible = !(v.height < 193.dpToPx())
            binding.bottomMask.setVisibleOrGone(maskVisible)
        }
    }

}
