/*
 * Binds one group row of the edit screen. It sets a title from the group's position type and fills
 * a nested five-column grid with that group's icons. Each icon is drawn by EditAlneLorItemDelegate
 * with the shared targetList and listener.
 */
package app.home.kingkong

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import adapter.BindingAdapter
import com.soltetec.jupiter.databinding.RecyclerviewItemEditAlneLorBinding
import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import com.soltetec.jupiter.module.home.data.AlneLorDataS
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import com.belromex.view.recyclerview.viewholder.BaseViewHolder

/**
 * 每个分组
 */
class EditAlneLorGroupDelegate(val targetList: List<AlneLorDataItem>, val listener: EditAlneLorListener) : BindingAdapter<AlneLorDataS, RecyclerviewItemEditAlneLorBinding>() {
    override fun bind(
        holder: BaseViewHolder<RecyclerviewItemEditAlneLorBinding>,
        item: AlneLorDataS
    ) {
        // A fresh nested adapter is built on every bind, so a recycled row never keeps the icons
        // of the group it showed before.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AlneLorDataItem::class.java, EditAlneLorItemDelegate(targetList, listener))
        with(holder.binding) {
            titleTxt.text = getTitleByType(item.positionType ?: "")
            horizontalList.layoutManager = GridLayoutManager(holder.binding.root.context, 5)
            horizontalList.adapter = adapter
            // A null iconList leaves the nested grid empty.
            adapter.setItems(item.iconList?.toMutableList())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerviewItemEditAlneLorBinding {
        return RecyclerviewItemEditAlneLorBinding.inflate(inflater, parent, false)
    }
}
