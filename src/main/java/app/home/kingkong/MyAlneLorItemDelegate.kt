/*
 * Binds an icon in the user's own added list on the edit screen. In edit mode every icon shows a
 * remove badge, and a tap reports its removal with the adapter position. Outside edit mode a tap
 * opens the item and a long press enters edit mode. The myApplicationList constructor argument is
 * neither stored nor read.
 */
package app.home.kingkong

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image2.ImageLoader
import app.support.numbers.setClickListener
import app.support.numbers.setInvisible as invisible
import app.support.numbers.setVisible as visible
import adapter.BindingAdapter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.RecyclerviewItemEditItemAlneLorBinding
import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import com.belromex.view.recyclerview.viewholder.BaseViewHolder

/**
 * 已添加的Item
 */
class MyAlneLorItemDelegate(myApplicationList: List<AlneLorDataItem>, val listener: EditAlneLorListener):
    BindingAdapter<AlneLorDataItem, RecyclerviewItemEditItemAlneLorBinding>() {
    override fun bind(
        holder: BaseViewHolder<RecyclerviewItemEditItemAlneLorBinding>,
        item: AlneLorDataItem
    ) {
        with(holder.binding) {
            ImageLoader.load(item.iconUrl, iconImg)
            titleTxt.text = item.name
            if (listener.isEditMode()) {
                deleteImg.visible()
                deleteImg.setImageResource(R.drawable.jpt_sub_icon)
            } else {
                deleteImg.invisible()
            }
            // The position is read when tapped, so once the adapter has been told of earlier
            // removals the index reported here follows them.
            root.setClickListener {
                if (listener.isEditMode()) {
                    listener.onItemRemoved(item, holder.adapterPosition)
                } else {
                    listener.onItemClick(item, holder.adapterPosition)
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
