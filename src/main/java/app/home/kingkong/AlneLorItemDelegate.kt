/*
 * Binds one icon-grid cell. The "kong_kim_more" entry shows a fixed edit drawable, and every other
 * entry loads its icon URL. A tap hands the item and its adapter position to the constructor
 * callback.
 */
package app.home.kingkong

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image2.ImageLoader
import adapter.BindingAdapter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.RecyclerviewItemAlneLorBinding
import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import com.belromex.view.recyclerview.viewholder.BaseViewHolder

@NBSInstrumented
class AlneLorItemDelegate(private val callBack:(AlneLorDataItem, Int) -> Unit) : BindingAdapter<AlneLorDataItem, RecyclerviewItemAlneLorBinding>() {

    override fun bind(holder: BaseViewHolder<RecyclerviewItemAlneLorBinding>, item: AlneLorDataItem) {
        if (item.positionType == "kong_kim_more") {
            holder.binding.icon.setImageResource(R.drawable.jpt_edit_icon)
        } else {
            ImageLoader.load(item.iconUrl, holder.binding.icon)
        }
        holder.binding.text.text = item.name
        holder.binding.root.setOnClickListener {
            // The position is read when tapped, not when bound, so it follows moves made since
            // binding; it can be RecyclerView.NO_POSITION (-1) if the holder is no longer
            // attached.
            callBack.invoke(item, holder.adapterPosition)

        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerviewItemAlneLorBinding {
        return RecyclerviewItemAlneLorBinding.inflate(inflater, parent, false)
    }

}
