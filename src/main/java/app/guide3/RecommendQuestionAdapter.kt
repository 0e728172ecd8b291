/*
 * Binds RecommendSummaryList items into the shared question row layout: it shows displayQuestion
 * with an optional leading icon and passes clicks on with the layout position. On attach and
 * detach, rows whose adapter title equals the literal checked there report to guessYouLikeExposure
 * with trackKey. All other rows report to recommendMenuExposure with the title, and both calls
 * receive the row's displayed text.
 */
package app.guide3

import adapter.BindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.support.numbers.dpToPx
import app.support.numbers.getDrawableCompat
import app.support.numbers.setClickListener
import com.soltetec.meta.R
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.databinding.GuideQuestionListItemBinding
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import likeaction.guessYouLikeExposure
import likeaction.recommendMenuExposure

/**
 * title chooses the exposure call and is also passed to recommendMenuExposure. trackKey is used
 * only by guessYouLikeExposure, and a null title always takes the recommendMenuExposure branch.
 */
class RecommendQuestionAdapter(private val title: String?,
                               private val trackKey: String?,
                               private val clickAction: (position: Int, item: RecommendSummaryList) -> Unit) :
    BindingAdapter<RecommendSummaryList, GuideQuestionListItemBinding>() {

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): GuideQuestionListItemBinding =
      GuideQuestionListItemBinding.inflate(inflater, parent, false)

  override fun onBind(holder: BaseViewHolder<GuideQuestionListItemBinding>, item: RecommendSummaryList) {
    holder.binding.run {
      val cpData = item.extra
      // The icon is cleared when extra is absent. Only the exact string "true" under
      // "isItPopular" shows it.
      if (cpData != null) {
        val isItPopular = cpData["isItPopular"]
        if ("true" == isItPopular) {
          val imageDrawable = holder.itemView.context.getDrawableCompat(R.mipmap.meta_ic_select_stock_recommend)
          // setCompoundDrawables uses the drawable's own bounds, unlike the WithIntrinsicBounds
          // variant. The bounds are therefore set to the drawable's minimum size here so the icon
          // has a visible size.
          imageDrawable.setBounds(0, 0, imageDrawable.minimumWidth, imageDrawable.minimumHeight)
          menuText.compoundDrawablePadding = 4f.dpToPx()
          menuText.setCompoundDrawables(imageDrawable, null, null, null)
        } else {
          // Both else branches clear the drawables, so a recycled row never keeps the icon from an
          // earlier item.
          menuText.setCompoundDrawables(null, null, null, null)
        }
      } else {
        menuText.setCompoundDrawables(null, null, null, null)
      }
      // A null displayQuestion shows as empty text.
      menuText.text = item.displayQuestion ?: ""
      root.setClickListener { clickAction.invoke(holder.layoutPosition, item) }
    }
  }

  override fun onViewAttachedToWindow(holder: BaseViewHolder<GuideQuestionListItemBinding>) {
    super.onViewAttachedToWindow(holder)
    // Example: with title "猜您想问" and trackKey "k", attach reports guessYouLikeExposure(true, "k",
    // text). Any other title, null included, reports recommendMenuExposure(true, title, text).
    if ("猜您想问" == title) {
      guessYouLikeExposure(true, trackKey, holder.binding.menuText.text.toString())
    } else {
      recommendMenuExposure(true, title, holder.binding.menuText.text.toString())
    }
  }

  override fun onViewDetachedFromWindow(holder: BaseViewHolder<GuideQuestionListItemBinding>) {
    super.onViewDetachedFromWindow(holder)
    // Detach mirrors attach with false. Because title is fixed per adapter, each row's attach and
    // detach always go to the same tracking call.
    if ("猜您想问" == title) {
      guessYouLikeExposure(false, trackKey, holder.binding.menuText.text.toString())
    } else {
      recommendMenuExposure(false, title, holder.binding.menuText.text.toString())
    }
  }
}
