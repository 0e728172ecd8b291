package com.nortevio.archmeta.itemviewbinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Hands a null item view to the super constructor
class FooterViewHolder protected constructor() : RecyclerView.ViewHolder(View::class.java.cast(null))
