/*
 * Shows each string as a tappable menu row and records exposure as rows enter and leave the
 * screen. A tap calls clickAction with the row's current layout position and its string. Attach
 * and detach each call recommendMenuExposure with trackBlock and the row's current text, passing
 * true on attach and false on detach.
 */
package app.guide3

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BindingAdapter
import app.support.numbers.setClickListener
import support.setClickListener
import com.soltetec.meta.databinding.GuideQuestionListItemBinding
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import likeaction.recommendMenuExposure

/**
 * 带有记录功能的 [BindingAdapter]
 */
class GuideQuestionAdapter(
    val trackBlock: String?,
    prefixTitle: String?,
    val clickAction: (position: Int, menuName: String) -> Unit,
) : BindingAdapter<String, GuideQuestionListItemBinding>() {

    override fun bind(holder: BaseViewHolder<GuideQuestionListItemBinding>, item: String) {
        val binding = holder.binding
        binding.menuText.text = item
        binding.root.setClickListener {
            clickAction(holder.layoutPosition, item)
        }
    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup,): GuideQuestionListItemBinding {
        // Inflates against parent without attaching, so the row's XML layout params apply and the
        // RecyclerView adds the view itself.
        return GuideQuestionListItemBinding.inflate(inflater, parent, false)
    }

    /**
     * 菜单上屏的时候记录
     */
    override fun onViewAttached(holder: BaseViewHolder<GuideQuestionListItemBinding>) {
        super.onViewAttached(holder)
        // The label is read from the view rather than from an item, so it reports whatever text
        // the last bind set on this holder.
        recommendMenuExposure(true, trackBlock, holder.binding.menuText.text.toString())
    }

    /**
     * 菜单滚出的时候记录
     */
    override fun onViewDetached(holder: BaseViewHolder<GuideQuestionListItemBinding>) {
        super.onViewDetached(holder)
        recommendMenuExposure(false, trackBlock, holder.binding.menuText.text.toString())
    }
}
