/*
 * Binds each AlriVanBean to a video card whose parts change with pageType through the
 * VideoRequestParams predicates. Row clicks, collect clicks and column-name clicks go to the two
 * constructor callbacks or to PelnoRoListActivity, always with the position counted from the data
 * list rather than the adapter. markCollected and markUncollected set collectionStatus and notify
 * with payload 1 or 2, which convertPayloads answers by refreshing only the collect view.
 * replaceList and appendList set the shared hideTime flag before changing data, so the flag covers
 * every row bound afterwards.
 */
package com.soltetec.pelnoro.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.pelnoro.ui.activity.PelnoRoListActivity
import com.soltetec.alrivan.ui.widget.CollectView
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.VideoItemBinding
import app.support.numbers.getDp8
import app.support.numbers.isNotBlank
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import app.util.DateTimeUtils
import extensions.toLongOrZero

class VideoListAdapter(
    val callBack: (v: View, adpater: VideoListAdapter, pos: Int) -> Unit,
    val collectStateListener: (v: View, bean: AlriVanBean, pos: Int) -> Unit,
    val pageType: Int, val source: String
) :
    ViewBindingAdapter<AlriVanBean, BaseViewHolder, VideoItemBinding>(R.layout.video_item) {
    /**
     * One flag for all rows; the latest replaceList or appendList call decides it.
     */
    private var hideTime: Boolean = false

    companion object {}

    override fun inflateBinding(helper: BaseViewHolder, item: AlriVanBean): VideoItemBinding {
        return VideoItemBinding.bind(helper.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convertBinding(holder: BaseViewHolder, item: AlriVanBean, binding: VideoItemBinding) {
        // Header rows are subtracted so the position indexes data. For example, adapterPosition 3
        // with one header gives 2.
        val position: Int = holder.adapterPosition - headerLayoutCount
        val isQuotationLayout: Boolean = VideoRequestParams.isQuotationDetail(pageType)
        val stocks = item.stocks()
        // Quotation-detail pages hide the stock row; every other page binds the item's stocks with
        // this adapter's source.
        if (isQuotationLayout) binding.stockView.setGone()
        else binding.stockView.bindStocks(stocks, source)
        // The top badge appears only on the home page, for an item flagged top that sits in the
        // first data slot.
        binding.topImage.setVisibleOrGone(VideoRequestParams.isHome(pageType) && item.top && position == 0)
        binding.videoName.text = item.title ?: ""
        binding.videoTime.run {
            text = DateTimeUtils.formatMonthDayHourMinute(item.showTime.toLongOrZero())
            setVisibleOrGone(!hideTime)
        }
        // The video-center page leaves the name blank, and the click handler below ignores taps
        // there for the same page type.
        binding.teacherName.text = if (VideoRequestParams.isVideoCenter(pageType)) "" else item.columnName

        binding.coverImage.let {
            // Only the top-left and top-right corners are rounded; the bottom two radii are 0.
            Glide.with(it.context).load(item.homeImageUrl).transform(CenterCrop(), GranularRoundedCorners(getDp8().toFloat(), getDp8().toFloat(), 0f, 0f))
                .placeholder(R.drawable.resources_bg_gray_top_r8)
                .error(R.drawable.resources_bg_gray_top_r8)
                .into(it)
        }
        binding.collectView.run {
            setVideoCollectStatusView(item.isCollect)
            // The listener keeps the position from this bind, so it goes stale if rows shift
            // without rebinding.
            setClickListener { v -> collectStateListener.invoke(v, item, position) }
        }
        binding.root.setClickListener { v -> callBack.invoke(v, this@VideoListAdapter, position) }
        binding.teacherName.setClickListener {
            if (VideoRequestParams.isVideoCenter(pageType)) return@setClickListener
            val columnCode = item.columnCode
            // A null or blank columnCode leaves the tap without effect.
            if (columnCode != null && columnCode.isNotBlank()) {
                PelnoRoListActivity.start(mContext, columnCode, source)
            }
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: AlriVanBean?, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && item != null) {
            // Only the first payload is read; payloads other than 1 and 2 change nothing here.
            val payload: Any = payloads[0]
            when (payload) {
                1, 2 -> {
                    val collectView: CollectView = helper.getView(R.id.cv_collect)
                    collectView.setVideoCollectStatusView(item.isCollect)
                }
            }
        }
    }

    fun replaceList(newList: MutableList<AlriVanBean>, hideTime: Boolean) {
        this.hideTime = hideTime
        setNewData(newList)
    }

    fun appendList(moreList: MutableList<AlriVanBean>, hideTime: Boolean) {
        this.hideTime = hideTime
        addData(moreList)
    }

    fun markUncollected(position: Int) {
        // -1 is ignored, and getOrNull skips any other position outside data.
        if (position == -1) return
        data.getOrNull(position)?.run {
            // Payload 2 makes convertPayloads redraw just the collect view from item.isCollect
            // instead of rebinding the whole card.
            collectionStatus = 0
            notifyItemChanged(position, 2)
        }
    }

    fun markCollected(position: Int) {
        if (position == -1) return
        data.getOrNull(position)?.run {
            collectionStatus = 1
            notifyItemChanged(position, 1)
        }
    }
}
