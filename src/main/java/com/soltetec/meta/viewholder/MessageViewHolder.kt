/*
 * Holder typed to MetaMessageViewHolderBinding; it adds no behavior beyond its binding-typed base.
 */
package com.soltetec.meta.viewholder

import android.view.View
import com.soltetec.meta.databinding.MetaMessageViewHolderBinding
import com.soltetec.meta.viewholder.base.MetaViewBindingViewHolder

class MessageViewHolder(itemView: View) : MetaViewBindingViewHolder<MetaMessageViewHolderBinding>(itemView) {
}
