/*
 * Binds an icon in the edit screen's catalogue and checks it against targetList to decide whether
 * it can be added. In edit mode, icons not yet in targetList show an add badge, and a tap adds
 * them. Outside edit mode a tap opens the item and a long press enters edit mode.
 */
package app.home.kingkong

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image2.ImageLoader
import app.support.numbers.setInvisible as invisible
import app.support.numbers.setVisible as visible
import adapter.BindingAdapter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.RecyclerviewItemEditItemAlneLorBinding
import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import com.belromex.view.recyclerview.viewholder.BaseViewHolder

@NBSInstrumented
class EditAlneLorItemDelegate(private val targetList: List<AlneLorDataItem>, private val listener: EditAlneLorListener) : BindingAdapter<AlneLorDataItem, RecyclerviewItemEditItemAlneLorBinding>() {
    /**
     * Matching is by name only, so a different item with the same name counts as already added. An
     * empty targetList makes every item addable.
     */
    private fun containsItem(item: AlneLorDataItem):Boolean {
        targetList.forEach {
            if (it.name == item.name) {
                return true
            }
        }
        return false
    }
    override fun bind(
        holder: BaseViewHolder<RecyclerviewItemEditItemAlneLorBinding>,
        item: AlneLorDataItem
    ) {

        with(holder.binding) {
            ImageLoader.load(item.iconUrl, iconImg)
            titleTxt.text = item.name
            if (listener.isEditMode() && !containsItem(item)) {
                deleteImg.visible()
                deleteImg.setImageResource(R.drawable.jpt_add_icon)
            } else {
                deleteImg.invisible()
            }
            // Edit mode is checked again at tap time, not captured at bind. In edit mode a tap on
            // an icon already in targetList does nothing.
            root.setOnClickListener {
                if (listener.isEditMode() && !containsItem(item)) {
                    listener.onItemAdded(item)
                } else if (!listener.isEditMode()) {
                    listener.onItemClick(item, holder.layoutPosition)
                }
            }
            root.setOnLongClickListener {
                if (!listener.isEditMode()) {
                    listener.enterEditMode()
                }
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerviewItemEditItemAlneLorBinding {
        return RecyclerviewItemEditItemAlneLorBinding.inflate(inflater, parent, false)
    }

}
