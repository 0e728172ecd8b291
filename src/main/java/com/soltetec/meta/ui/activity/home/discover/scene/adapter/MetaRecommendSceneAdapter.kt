/*
 * Lists DiscoverCardMetricData groups, with each row showing the group's name above a
 * flow-laid-out nested list of MetricData chips rendered by MetaSceneAdapter. A click on any chip
 * is passed to itemClickListener along with that chip's MetricData.
 */
package com.soltetec.meta.ui.activity.home.discover.scene.adapter

import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.library.flowlayout.FlowLayoutManager
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ItemMetaRecommendSceneBinding
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardMetricData
import com.soltetec.meta.ui.activity.home.discover.model.MetricData

class MetaRecommendSceneAdapter(var itemClickListener: (MetricData) -> Unit) : BaseQuickAdapter<DiscoverCardMetricData, BaseViewHolder>(R.layout.item_meta_recommend_scene) {

    public override fun convert(helper: BaseViewHolder, item: DiscoverCardMetricData) {
        val view = ItemMetaRecommendSceneBinding.bind(helper.itemView)
        view.title.text = item.name

        // A fresh layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous group's chips.
        view.list.layoutManager = FlowLayoutManager()

        val adapter = MetaSceneAdapter()
        view.list.adapter = adapter
        // A group with null or empty metrics hides both its title and its list.
        if (item.metrics.isNullOrEmpty()){
            view.title.gone()
            view.list.gone()
        }else{
            view.title.visible()
            view.list.visible()
        }
        adapter.setNewData(item.metrics)
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            itemClickListener.invoke(baseAdapter.data[position] as MetricData)
        }
        // Only the first row gets a 16dp top margin, and the others are reset to 0 because
        // recycled holders keep the margin they had.
        view.title.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = if (helper.bindingAdapterPosition == 0) dpToPx(16F) else 0
        }

    }
}
