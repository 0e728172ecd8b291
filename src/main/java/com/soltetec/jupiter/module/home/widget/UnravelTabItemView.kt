/*
 * Shows one tab as a pair of images from a view binding, one for the selected state and one for
 * the unselected state, and select and deselect switch between them.
 */
package com.soltetec.jupiter.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import com.soltetec.jupiter.databinding.ViewUnravelItemLayoutBinding
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisible
import support.setVisible
import binding.ViewBindingProperty

class UnravelTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val viewBindingDelegate = ViewBindingProperty(ViewUnravelItemLayoutBinding::class.java)
    private val mViewBinding by viewBindingDelegate

    init {
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun select() {
        mViewBinding.selectedImage.setVisible()
        mViewBinding.unselectedImage.setGone()
    }

    /**
     * The selected image is made invisible rather than gone, so it keeps its space in the layout.
     */
    fun deselect() {
        mViewBinding.selectedImage.setInvisible()
        mViewBinding.unselectedImage.setVisible()
    }

    /**
     * The first id goes to the selected image and the last id to the unselected one. An empty
     * array makes first() throw, and a single id fills both images.
     */
    fun setData(drawableIds: IntArray) {
        mViewBinding.selectedImage.setImageResource(drawableIds.first())
        mViewBinding.unselectedImage.setImageResource(drawableIds.last())
    }

}
