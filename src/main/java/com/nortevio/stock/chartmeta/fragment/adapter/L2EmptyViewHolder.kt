package com.nortevio.stock.chartmeta.fragment.adapter

import android.view.View

// 空view holder
internal class L2EmptyViewHolder(view: View) : BaseViewHolder(view)
