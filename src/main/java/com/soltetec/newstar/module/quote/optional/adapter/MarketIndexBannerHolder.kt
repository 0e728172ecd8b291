/*
 * A plain holder. The adapter finds its views through the generated item binding.
 */
package com.soltetec.newstar.module.quote.optional.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarketIndexBannerHolder(view: View) :
        RecyclerView.ViewHolder(view)
