/*
 * A tab item that swaps between a selected image with a circle background and an unselected image,
 * and shows an optional dot in one of two styles. setData supplies both images, showSelectedState
 * and showUnselectedState toggle them, and supportSelectedCircleImage picks which circle drawable
 * the selected state uses.
 */
package com.soltetec.jupiter.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import binding.ViewBindingDelegate
import app.support.numbers.setGone
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ImageTabItemLayoutBinding

class ImageViewTabItemView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val mViewBinding: ImageTabItemLayoutBinding by ViewBindingDelegate(ImageTabItemLayoutBinding::class.java)

  fun hideDot() {
    mViewBinding.vDot.setGone()
  }

  /**
   * Read only when updateSelectedImage runs, so it must be set before showSelectedState to take
   * effect.
   */
  var supportSelectedCircleImage: Boolean = false

  fun updateSelectedImage() {
    mViewBinding.selectedCircleImage.setImageResource(
      if (supportSelectedCircleImage) R.drawable.ic_item_tab_home_select_bg
      else R.drawable.ic_item_tab_select_bg
    )
  }

  fun showSelectedState() {
    mViewBinding.apply {
      selectedImage.setVisible()
      selectedCircleImage.setVisible()
      // Refreshes the circle drawable each time, so a changed supportSelectedCircleImage applies
      // on the next selection.
      updateSelectedImage()
      unselectedImage.setInvisible()
    }
  }

  fun showUnselectedState() {
    mViewBinding.apply {
      selectedImage.setInvisible()
      selectedCircleImage.setInvisible()
      // The circle drawable is left as is; only visibility changes.
      unselectedImage.setVisible()
    }
  }

  /**
   * Both dot styles show the same view and differ only in background drawable.
   */
  fun showDotPrimary() {
    mViewBinding.vDot.setVisible()
    mViewBinding.vDot.setBackgroundResource(R.drawable.theme_red2_circle_background)
  }

  fun showDotSecondary() {
    mViewBinding.vDot.setVisible()
    mViewBinding.vDot.setBackgroundResource(R.drawable.dialog_inner_red_max8_circle)
  }

  fun setData(drawableIds: IntArray) {
    mViewBinding.apply {
      // First id is the selected image and last the unselected; a one-element array sets both to
      // the same drawable, and an empty array throws NoSuchElementException.
      selectedImage.setImageResource(drawableIds.first())
      unselectedImage.setImageResource(drawableIds.last())
    }
  }

}
