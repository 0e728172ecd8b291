/*
 * Shows each event item as a row with its name and sends taps on the row to the callback given at
 * construction, together with the item and the row's position.
 */
package app.guide3

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BindingAdapter
import app.support.numbers.setClickListener
import support.setClickListener
import com.soltetec.meta.data.EventItemBean
import com.soltetec.meta.databinding.MetaAssociateEventsItemBinding
import com.belromex.view.recyclerview.viewholder.BaseViewHolder

class AssociateEventsAdapter(onMenuItemClickCallback: ItemActionCallback) :
    BindingAdapter<EventItemBean, MetaAssociateEventsItemBinding>() {

    val menuItemCallback: ItemActionCallback = onMenuItemClickCallback


    override fun bind(holder: BaseViewHolder<MetaAssociateEventsItemBinding>, item: EventItemBean) {
        val binding = holder.binding
        binding.eventText.text = item.name

        binding.root.setClickListener {
            // layoutPosition is read when the tap happens, not when the row is bound, so it gives
            // the row's current place even if items moved after binding.
            menuItemCallback.onItemAction(item, holder.layoutPosition)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): MetaAssociateEventsItemBinding {
        return MetaAssociateEventsItemBinding.inflate(inflater)
    }
}
