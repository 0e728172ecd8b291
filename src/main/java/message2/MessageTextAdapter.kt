/*
 * Shows plain strings in RecyclerView rows, each inflated from the message text layout with the
 * string placed in its text view.
 */
package message2

import adapter.BindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.user.databinding.ListItemMessageTextLayoutBinding
import com.belromex.view.recyclerview.viewholder.BaseViewHolder

class MessageTextAdapter : BindingAdapter<String, ListItemMessageTextLayoutBinding>() {

    override fun onBind(holder: BaseViewHolder<ListItemMessageTextLayoutBinding>, item: String) {
        holder.binding.apply {
            text.text = item
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup):ListItemMessageTextLayoutBinding {
        // Passing false leaves attaching the row to the RecyclerView, as inflating with a parent
        // requires.
        return ListItemMessageTextLayoutBinding.inflate(inflater, parent, false)
    }

}
