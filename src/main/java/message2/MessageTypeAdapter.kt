/*
 * Binds each MessageTypeEntity to a settings row with its name and an on/off icon chosen by
 * isOpen(). Tapping the icon calls switcher() on the item, then passes a MessageItemClick with the
 * layout position and the item to the owner's action callback. The listener does not reset the
 * icon itself, so the row only changes when it is bound again.
 */
package message2

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BindingAdapter
import app.support.numbers.isLess
import app.support.numbers.setVisibleOrGone
import com.soltetec.user.R
import com.soltetec.user.data.MessageTypeEntity
import com.soltetec.user.databinding.ListItemMessageSettingLayouBinding
import com.belromex.view.recyclerview.viewholder.BaseViewHolder

class MessageTypeAdapter(private val action: (MessageListEvent) -> Unit) :
    BindingAdapter<MessageTypeEntity, ListItemMessageSettingLayouBinding>() {

    override fun bindHolder(holder: BaseViewHolder<ListItemMessageSettingLayouBinding>, item: MessageTypeEntity) {
        val binding = holder.binding

        binding.notificationTitle.text = item.name
        if (item.isOpen()) {
            binding.notificationSwitch.setImageResource(R.mipmap.ic_switch_on)
        } else {
            binding.notificationSwitch.setImageResource(R.mipmap.ic_switch_off)
        }

        binding.notificationSwitch.setOnClickListener {
            item.switcher()
            action(MessageListEvent.MessageItemClick(holder.layoutPosition, item))
        }

        // A null code counts as empty, which hides the divider.
        binding.divider.divider.setVisibleOrGone(!TextUtils.isEmpty(item.code ?: "") && holder.adapterPosition.isLess(adapterItems.size))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = ListItemMessageSettingLayouBinding
        .inflate(inflater, parent, false)
}
