/*
 * Common RecyclerView.ViewHolder base; subclasses can build it only through the protected
 * constructor.
 */
package com.soltetec.meta.viewholder.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class MetaViewHolder protected constructor(itemView: View):RecyclerView.ViewHolder(itemView) {



}
