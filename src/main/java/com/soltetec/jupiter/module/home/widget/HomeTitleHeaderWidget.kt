/*
 * A header row like HomeHeaderWidget, set up once from XML attributes in init, adding a background
 * drawable and a separate click listener for the "more" area, with no image loading or badge. Its
 * title setter changes only text, so a title hidden in init for an empty attribute stays hidden
 * until setTitleTextSize makes it visible.
 */
package com.soltetec.jupiter.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingDelegate
import app.support.numbers.setClickListener
import app.support.numbers.setPaddingVertical
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.HomeTitleHeaderWidgetLayoutBinding
import android.text.TextUtils

class HomeTitleHeaderWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val viewBinding: HomeTitleHeaderWidgetLayoutBinding by ViewBindingDelegate(
    HomeTitleHeaderWidgetLayoutBinding::class.java
  )

  init {
    context.obtainStyledAttributes(attrs, R.styleable.HomeTitleHeaderWidget).apply {
      // Null when the attribute is absent; it is still assigned below, leaving containerLayout
      // with no background.
      val background = getDrawable(R.styleable.HomeTitleHeaderWidget_htwBackground)
      val icon = getDrawable(R.styleable.HomeTitleHeaderWidget_htwHeaderIcon)
      val title = getString(R.styleable.HomeTitleHeaderWidget_htwTitle)
      val titleColor = getColor(
        R.styleable.HomeTitleHeaderWidget_htwTitleColor,
        this@HomeTitleHeaderWidget.resources.getColor(R.color.c333333)
      )
      val more = getString(R.styleable.HomeTitleHeaderWidget_htwMore)
      // Both default to true, so omitted attributes keep the "more" area and icon shown.
      val showMore = getBoolean(R.styleable.HomeTitleHeaderWidget_htwShowMore, true)
      val showIcon = getBoolean(R.styleable.HomeTitleHeaderWidget_htwShowIcon, true)
      viewBinding.apply {
        containerLayout.background = background
        ivTitle.setImageDrawable(icon)
        ivTitle.visibility = if (showIcon) View.VISIBLE else View.GONE
        tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvTitle.text = title
        tvTitle.setTextColor(titleColor)
        // An absent or empty attribute falls back to the built-in default label text.
        labelView.text = if (TextUtils.isEmpty(more)) "更多" else more
        clMoreContainer.setVisibleOrGone(showMore)
      }
      // Must come after all reads above, since the TypedArray is unusable once recycled.
      recycle()
    }
  }


  fun setRootClickAction(action: () -> Unit) {
    viewBinding.root.setClickListener {
      action()
    }
  }

  /** The "more" label on the right of the header opens the full list. */
  fun setOnMoreClickListener(action: () -> Unit) {
    viewBinding.clMoreContainer.setClickListener {
      action()
    }
  }

  fun setTime(text:String?){
    viewBinding.apply {
      tvTime.text = text
      tvTime.setVisibleOrGone(!TextUtils.isEmpty(text))
    }
  }

  fun setTimeVisiable(visiable:Boolean?){
    viewBinding.tvTime.setVisibleOrGone(visiable == true)
  }

  fun setTitleText(textContent: String) {
    // Changes text only; if init set tvTitle to gone for an empty title, it stays gone.
    viewBinding.tvTitle.text = textContent
  }

  fun setTitleTextSize(size: Float) {
    viewBinding.apply {
      // Forces the title visible, which also reveals a title hidden in init.
      tvTitle.setVisible()
      tvTitle.textSize = size
    }
  }

  fun setVerticalPadding(padding: Int) {
    viewBinding.root.setPaddingVertical(padding)
  }

}
