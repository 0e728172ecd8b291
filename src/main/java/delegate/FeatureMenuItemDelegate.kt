package delegate

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.setVisibleOrGone
import com.drakeet.multitype.ItemViewDelegate
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.MetaFeatureMenuItemLayoutBinding

/**
 * One feature submenu entry in the submenu grid: its name, and the new tag when it is new.
 * A tap goes to [listener] with the item and its position.
 */
class FeatureMenuItemDelegate(private val listener: OnMenuItemClickListener) :
    ItemViewDelegate<MetaFeatureMenuItem, FeatureMenuItemDelegate.Holder>() {

    class Holder(val binding: MetaFeatureMenuItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder =
        Holder(MetaFeatureMenuItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, item: MetaFeatureMenuItem) {
        holder.binding.menuText.text = item.menuName
        // Topic entries are left-aligned, all others centred, as in the submenu adapter.
        holder.binding.menuText.gravity = if (item.topic) Gravity.START else Gravity.CENTER
        holder.binding.ivNewTag.setVisibleOrGone(item.hasNew())
        holder.binding.root.setOnClickListener {
            listener.onItemClick(item, holder.adapterPosition)
        }
    }
}
