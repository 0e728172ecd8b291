/*
 * Binds plain question strings into list rows. Each row shows its string, gets a smaller top
 * margin when it is first in the list, and passes its position and text to the click callback
 * given at construction.
 */
package app.guide3

import adapter.BindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.support.numbers.dpToPx
import app.support.numbers.setClickListener
import com.soltetec.meta.databinding.GuideQuestionListItemBinding
import com.belromex.view.recyclerview.viewholder.BaseViewHolder

class GuideQuestionItemDelegate(
    private val clickAction: (Int, String) -> Unit
) : BindingAdapter<String, GuideQuestionListItemBinding>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<GuideQuestionListItemBinding>,
        item: String
    ) {
        holder.binding.apply {
            menuText.text = item
            //行间距调整
            val params = menuText.layoutParams as LinearLayout.LayoutParams
            // The first row gets 4dp above it and every later row gets 9dp. Assigning the changed
            // params back on the next line is what makes the view apply the new margin.
            params.topMargin = if (holder.layoutPosition == 0) 4.dpToPx() else 9.dpToPx()
            menuText.layoutParams = params
            root.setClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // matches where the row sits at the time of the tap.
                clickAction.invoke(holder.layoutPosition, item)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): GuideQuestionListItemBinding {
        return GuideQuestionListItemBinding.inflate(inflater, parent, false)
    }

}
