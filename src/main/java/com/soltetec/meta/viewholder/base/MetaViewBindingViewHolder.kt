/*
 * Base holder that carries a ViewBinding type parameter but adds no members.
 */
package com.soltetec.meta.viewholder.base

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class MetaViewBindingViewHolder<VB : ViewBinding>(itemView: View) : MetaViewHolder(itemView) {

}
