/*
 * A header row whose icon, title, title color, subtitle, "more" label, its visibility and badge
 * come from XML attributes read once in init, after which the public setters adjust it at runtime.
 * The title slot is shared by text and image: loadImage hides tvTitle and shows ivTitle, and
 * setTitleText does the reverse. setRootClickAction and setTimeWithAction both attach their action
 * to the same root view.
 */
package com.soltetec.jupiter.module.home.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingDelegate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.HomeHeaderWidgetLayoutBinding
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setInvisible
import app.support.numbers.setPaddingVertical
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import extensions.getColorCompat

class HomeHeaderWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  private val viewBinding: HomeHeaderWidgetLayoutBinding by ViewBindingDelegate(
    HomeHeaderWidgetLayoutBinding::class.java
  )

  init {
    // Every attribute is read inside this block before recycle() runs, because the TypedArray
    // cannot be used afterwards.
    context.obtainStyledAttributes(attrs, R.styleable.HomeHeaderWidget).apply {
      // getDrawable and getString give null for absent attributes; a null or empty title hides
      // tvTitle below.
      val icon = getDrawable(R.styleable.HomeHeaderWidget_alphaaHeaderIcon)
      val title = getString(R.styleable.HomeHeaderWidget_alphaaTitle)
      // Falls back to the c333333 color resource when the title color attribute is not set.
      val titleColor = getColor(
        R.styleable.HomeHeaderWidget_alphaaTitleColor,
        context.getColorCompat(R.color.c333333)
      )
      val status = getString(R.styleable.HomeHeaderWidget_alphaaStatus)
      val more = getString(R.styleable.HomeHeaderWidget_alphaaMore)
      // Both flags default to true, so leaving the attributes out keeps the "more" area and the
      // icon shown.
      val showMore = getBoolean(R.styleable.HomeHeaderWidget_alphaaShowMore, true)
      val showIcon = getBoolean(R.styleable.HomeHeaderWidget_alphaaShowIcon, true)
      val badgeIcon = getDrawable(R.styleable.HomeHeaderWidget_alphaaBadgeIcon)
      viewBinding.apply {
        // The status string goes into tvSubTitle, the view setDescription later writes, and is set
        // here without changing visibility.
        tvSubTitle.text = status
        ivTitle.setImageDrawable(icon)
        ivTitle.visibility = if (showIcon) View.VISIBLE else View.GONE
        tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvTitle.text = title
        tvTitle.setTextColor(titleColor)
        // An absent or empty attribute falls back to the built-in default label text.
        textLabel.text = if (TextUtils.isEmpty(more)) "更多" else more
        clMoreContainer.setVisibleOrGone(showMore)
        // Only a supplied badge drawable is applied; otherwise imageBadge keeps whatever the
        // layout gives it.
        badgeIcon?.let {
          imageBadge.setImageDrawable(it)
        }
      }
      recycle()
    }
  }

  fun setRootClickAction(action: () -> Unit) {
    viewBinding.root.setClickListener {
      action()
    }
  }

  fun loadImage(imgUrl: String, placeholder: Int, error: Int) {
    viewBinding.apply {
      // Invisible rather than gone, so the title text keeps its space while the image is shown.
      tvTitle.setInvisible()
      ivTitle.setVisible()

      // 图标设置
      val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .placeholder(placeholder).error(error)
      // These options apply to this request only.
      Glide.with(context)
        .load(imgUrl)
        .apply(options)
        .into(ivTitle)
    }
  }


  fun setTitleBold(){
    viewBinding.tvTitle.typeface = Typeface.DEFAULT_BOLD
  }

  /**
   * Writes tvTime without changing its visibility, and installs the action on the root view, the
   * same view setRootClickAction uses.
   */
  fun setTimeWithAction(text:String?= null, action: () -> Unit) {
    viewBinding.apply {
      tvTime.text= text
      root.setClickListener {
        action()
      }
    }
  }


  fun setDescription(text:String?){
    viewBinding.apply {
      tvSubTitle.text= text
      // Null or empty text hides the subtitle.
      tvSubTitle.setVisibleOrGone(!TextUtils.isEmpty(text))
    }
  }

  fun setTime(text:String?){
   viewBinding.apply {
     tvTime.text = text
     tvTime.setVisibleOrGone(!TextUtils.isEmpty(text))
   }
  }

  fun setTimeVisiable(visiable:Boolean?){
    // Null counts as false, so the time view is hidden.
    viewBinding.tvTime.setVisibleOrGone(visiable == true)
  }

  fun setTitleText(textContent: String) {
    viewBinding.apply {
      tvTitle.text = textContent
      // Undoes loadImage: the image gives way to the text title.
      ivTitle.setInvisible()
      tvTitle.setVisible()
    }
  }

  fun setTitleTextSize(size: Float) {
    viewBinding.apply {
      // Forces the title visible, even if init hid it for an empty title attribute.
      tvTitle.setVisible()
      tvTitle.textSize = size
    }
  }

  fun setVerticalPadding(padding: Int) {
    viewBinding.root.setPaddingVertical(padding)
  }

}
