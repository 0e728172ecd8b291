/*
 * Binds QuestionData items into question list rows with a fixed text color and 15dp size, and
 * passes row clicks to clickAction with the holder's layout position. Attaching and detaching a
 * row calls guessYouLikeExposure with true or false under the fixed key "prologue_jz" and the
 * row's displayed text, so tracking reports whatever text onBind last set.
 */
package app.guide3

import adapter.BindingAdapter
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import com.soltetec.meta.R
import com.soltetec.meta.data.QuestionData
import com.soltetec.meta.databinding.GuideQuestionListItemBinding
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import likeaction.guessYouLikeExposure

class GuideQuestionAdapter2(private val context: Context,
                            private val clickAction: (position: Int, item: QuestionData) -> Unit) :
    BindingAdapter<QuestionData, GuideQuestionListItemBinding>() {

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): GuideQuestionListItemBinding =
      GuideQuestionListItemBinding.inflate(inflater, parent, false)

  override fun onBind(holder: BaseViewHolder<GuideQuestionListItemBinding>, item: QuestionData) {
    holder.binding.run {
      // A null question shows as empty text, and the exposure calls then report an empty string.
      menuText.text = item.question ?: ""

      // Color and size are set again on every bind, so a recycled row never keeps earlier styling.
      menuText.setTextColor(context.getColorCompat(R.color.text_333))
      menuText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
      // layoutPosition is read when the click happens, not at bind time, so it gives the row's
      // current position.
      root.setClickListener { clickAction.invoke(holder.layoutPosition, item) }
    }
  }

  override fun onViewAttachedToWindow(holder: BaseViewHolder<GuideQuestionListItemBinding>) {
    super.onViewAttachedToWindow(holder)
    // The text comes from the view, not the item, so this relies on onBind having run before the
    // row is attached.
    guessYouLikeExposure(true, "prologue_jz", holder.binding.menuText.text.toString())
  }

  override fun onViewDetachedFromWindow(holder: BaseViewHolder<GuideQuestionListItemBinding>) {
    super.onViewDetachedFromWindow(holder)
    guessYouLikeExposure(false, "prologue_jz", holder.binding.menuText.text.toString())
  }
}
