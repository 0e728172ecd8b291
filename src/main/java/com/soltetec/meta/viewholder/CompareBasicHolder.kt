package com.soltetec.meta.viewholder

import android.view.View
import com.soltetec.meta.databinding.MetaCompareBasicViewHolderBinding
import com.soltetec.meta.viewholder.base.MetaViewBindingViewHolder

/**
 * 对比基础信息
 */
class CompareBasicHolder(itemView: View) : MetaViewBindingViewHolder<MetaCompareBasicViewHolderBinding>(itemView) {

}
