/*
 * Holds the view binding for a Technicis item, with no behaviour beyond MetaViewBindingViewHolder.
 */
package com.soltetec.meta.viewholder

import android.view.View
import com.soltetec.meta.databinding.MetaTechnicisViewHolderBinding
import com.soltetec.meta.viewholder.base.MetaViewBindingViewHolder

class TechnicisViewHolder(itemView: View): MetaViewBindingViewHolder<MetaTechnicisViewHolderBinding>(itemView)
