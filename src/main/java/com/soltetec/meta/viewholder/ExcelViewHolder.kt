/*
 * Holds the view binding for an Excel item, adding nothing to MetaViewBindingViewHolder.
 */
package com.soltetec.meta.viewholder

import android.view.View
import com.soltetec.meta.databinding.MetaExcelViewHolderBinding
import com.soltetec.meta.viewholder.base.MetaViewBindingViewHolder

class ExcelViewHolder(itemView: View): MetaViewBindingViewHolder<MetaExcelViewHolderBinding>(itemView)
