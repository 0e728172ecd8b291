/*
 * A RecyclerView view holder that keeps the ViewBinding it was built from and uses that binding's
 * root as its item view.
 */
package com.soltetec.newstar.module.special.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewBindingViewHolder(val viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root)
