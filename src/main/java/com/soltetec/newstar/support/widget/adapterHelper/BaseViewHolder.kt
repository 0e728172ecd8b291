/*
 * Open RecyclerView view holder base; its protected constructor lets only subclasses wrap an item
 * view.
 */
package com.soltetec.newstar.support.widget.adapterHelper

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
