package com.soltetec.newstar.support.widget.adapterHelper

import androidx.recyclerview.widget.RecyclerView

/**
 * Open base class; the protected constructor lets only subclasses create instances.
 */
open class BaseViewHolder protected constructor() : RecyclerView.ViewHolder(null!!)
