package delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.setGone
import com.drakeet.multitype.ItemViewDelegate
import com.soltetec.meta.databinding.MetaFeatureMenuItemLayoutBinding
import com.soltetec.meta.ui.fragment.plate.data.MetaHotSectorEntity

/**
 * One hot sector in the feature submenu grid, shown by name in the same cell as a submenu entry.
 * A tap goes to [listener] with the sector and its position.
 */
class HotSectorItemDelegate(private val listener: OnHotSectorClickListener) :
    ItemViewDelegate<MetaHotSectorEntity, HotSectorItemDelegate.Holder>() {

    class Holder(val binding: MetaFeatureMenuItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder =
        Holder(MetaFeatureMenuItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, item: MetaHotSectorEntity) {
        holder.binding.menuText.text = item.name
        holder.binding.ivNewTag.setGone()
        holder.binding.root.setOnClickListener {
            listener.onItemClick(item, holder.adapterPosition)
        }
    }
}
