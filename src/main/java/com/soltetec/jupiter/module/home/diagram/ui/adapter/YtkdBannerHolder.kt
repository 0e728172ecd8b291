/*
 * Bare holder for carousel pages; YtkdBannerAdapter binds its views.
 */
package com.soltetec.jupiter.module.home.diagram.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class YtkdBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
