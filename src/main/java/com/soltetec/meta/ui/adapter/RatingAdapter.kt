/*
 * Shows rating rows in a ListAdapter, so each submitted list is diffed by the companion's callback
 * and only changed rows are rebound. Each bind fills one row's cycle label and its buy, sell,
 * neutral, underweight and overweight report values. Only the row at adapter position 0 also shows
 * the table header.
 */
package com.soltetec.meta.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.toSafeString
import com.soltetec.meta.R
import com.soltetec.meta.databinding.SentimentRatingItemBinding
import com.sina.ggt.httpprovidermeta.data.diagnosis.ArbitrageSpaceModel

class RatingAdapter : ListAdapter<ArbitrageSpaceModel, RatingAdapter.SentimentRatingViewHolder>(diffCallback) {


    override fun onBindViewHolder(holder: SentimentRatingViewHolder, position: Int) {
        holder.bind2(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SentimentRatingViewHolder {
        return SentimentRatingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sentiment_rating_item, parent, false)
        )
    }

    class SentimentRatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = SentimentRatingItemBinding.bind(itemView)

        fun bind2(data: ArbitrageSpaceModel?) {
            // Both branches are needed because a holder that once showed row 0 can be reused for a
            // lower row.
            if (adapterPosition == 0) {
                binding.llTableTitle.visibility = View.VISIBLE
            } else {
                binding.llTableTitle.visibility = View.GONE
            }
            binding.apply {
                tvRatingTimeSlot.text = data?.showCycle()
                // A null model leaves every field empty instead of showing a converted value.
                tvRatingPurchase.text = if (data != null) (data.buyReport).toSafeString() else null
                tvRatingSellOut.text = if (data != null) (data.sellReport).toSafeString() else null
                tvRatingMiddle.text =
                    if (data != null) (data.neutralReport).toSafeString() else null
                tvRatingReduce.text =
                    if (data != null) (data.underweightReport).toSafeString() else null
                tvTimeIncrease.text =
                    if (data != null) (data.overweightReport).toSafeString() else null
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ArbitrageSpaceModel>() {

            override fun areItemsTheSame(
                oldItem: ArbitrageSpaceModel,
                newItem: ArbitrageSpaceModel
            ): Boolean {
                // Rows are matched by calculateCycle, so two models with the same cycle count as
                // one row whose contents may have changed.
                return oldItem.calculateCycle == newItem.calculateCycle
            }

            override fun areContentsTheSame(
                oldItem: ArbitrageSpaceModel,
                newItem: ArbitrageSpaceModel
            ): Boolean {
                // Content equality relies on ArbitrageSpaceModel's equals, and a true result skips
                // rebinding that row.
                return oldItem == newItem
            }
        }
    }
}
