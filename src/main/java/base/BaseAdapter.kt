package base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate

/**
 * Item delegate for a MultiTypeAdapter (register(Item::class.java, delegate)): subclasses build the
 * holder in onCreateViewHolder(context, parent) and fill it in bind(holder, item).
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewDelegate<T, VH>() {

    abstract fun bind(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) {
        bind(holder, item)
    }
}
