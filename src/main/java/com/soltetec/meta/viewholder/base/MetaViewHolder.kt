package com.soltetec.meta.viewholder.base

import androidx.recyclerview.widget.RecyclerView

/**
 * The constructor is protected, so only subclasses can create instances.
 */
abstract class MetaViewHolder protected constructor():RecyclerView.ViewHolder(null!!) {



}
