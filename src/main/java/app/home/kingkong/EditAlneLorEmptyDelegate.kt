/*
 * Binds a blank spacer row whose height comes from the item's emptyHeight, so it can hold space in
 * the edit list.
 */
package app.home.kingkong

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BindingAdapter
import com.soltetec.jupiter.databinding.RecyclerviewItemEditAlneLorEmptyBinding
import com.soltetec.jupiter.module.home.data.AlneLorEmpty
import com.belromex.view.recyclerview.viewholder.BaseViewHolder

/**
 * 空白占位Item，高度由 emptyHeight 决定
 */
class EditAlneLorEmptyDelegate : BindingAdapter<AlneLorEmpty, RecyclerviewItemEditAlneLorEmptyBinding>() {
    override fun bind(
        holder: BaseViewHolder<RecyclerviewItemEditAlneLorEmptyBinding>,
        item: AlneLorEmpty
    ) {
        val root = holder.binding.root
        // The cast requires the root to sit directly in a RecyclerView. Setting layoutParams again
        // afterwards asks for a relayout with the new height, which changing lp alone does not.
        val lp = root.layoutParams as RecyclerView.LayoutParams
        lp.height = item.emptyHeight
        root.layoutParams = lp
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerviewItemEditAlneLorEmptyBinding {
        return RecyclerviewItemEditAlneLorEmptyBinding.inflate(inflater, parent, false)
    }

}
