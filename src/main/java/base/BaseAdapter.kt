package base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate

/**
 * Item delegate for a MultiTypeAdapter (register(Item::class.java, delegate)): subclasses build the
 * holder in onCreateViewHolder(context, parent) and fill it in one bind hook. The app's delegates
 * name that hook differently (bind, onBind, bindHolder, bindViewHolder, convert); each call is
 * passed down this chain until the one a subclass overrides handles it. onViewAttached and
 * onViewDetached follow the holder's window attachment.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewDelegate<T, VH>() {

    override fun onBindViewHolder(holder: VH, item: T) {
        bind(holder, item)
    }

    open fun bind(holder: VH, item: T) {
        onBind(holder, item)
    }

    open fun onBind(holder: VH, item: T) {
        bindHolder(holder, item)
    }

    open fun bindHolder(holder: VH, item: T) {
        bindViewHolder(holder, item)
    }

    open fun bindViewHolder(holder: VH, item: T) {
        convert(holder, item)
    }

    /** The last hook: a delegate overriding none of the bind hooks shows the item unbound. */
    open fun convert(holder: VH, item: T) {
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        onViewDetached(holder)
    }

    open fun onViewAttached(holder: VH) {
    }

    open fun onViewDetached(holder: VH) {
    }
}
