/*
 * Binds the rows of the real-time news list and groups them under sticky date headers keyed by
 * day. A full bind in convert sets text, time, related stocks, images, expand state and read
 * color. A stock-quote update goes through updateStocks, which patches matching stocks and
 * notifies with payload 1. That payload makes convertPayloads rebind only the stock grid.
 * ContentExpandListener calls back into refreshViewVisibility and refreshTextColor when a row
 * expands or collapses. ImageLoadTarget reads maxImageHeight when it sizes a single image.
 */
package com.soltetec.jupiter.module.home.realtime.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.GlideHelper
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter as RecyclerAdapter
import app.realtime.ui.ImageBannerAdapter
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getScreenWidth
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import app.util3.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemRealTimeHeaderBinding
import com.soltetec.jupiter.databinding.ItemRealTimeListBinding
import com.soltetec.jupiter.image.ImagePreviewActivity
import com.soltetec.jupiter.module.home.data.RealTimeBean
import org.joda.time.DateTime

@NBSInstrumented
class RealTimeListAdapter(
        val onStockClickListener: (Stock) -> Unit
) : BaseQuickAdapter<RealTimeBean, BaseViewHolder>(
        R.layout.item_real_time_list
), RecyclerAdapter<RealTimeListAdapter.RealTimeHeadViewHolder> {

    /**
     * One ConstraintSet is shared by every row. Each convert clones the current row's layout into
     * it, so nothing carries over from the row bound before.
     */
    private val constraintSetLazy = lazy(ConstraintSetFactory)
    /**
     * This is the height cap in pixels that ImageLoadTarget applies to single images. Because it
     * is a var, a change only affects images that load after it.
     */
    var maxImageHeight = 135.dpToPx()

    /**
     * The values in array are positions in getData() and must be in range. A stock matches when
     * its marketCode equals the given one, ignoring case, and it then receives the new statistics
     * and dynaQuotation.
     */
    fun updateStocks(array: List<Int>, stock: Stock) {
        for (index in array) {
            val data = getData().get(index)

            // 新闻相关个股
            data.newStockList?.let {
                if (it.isEmpty()) {
                    // This skips only the current item. The loop continues with the next index.
                    return@let
                }
                it.forEach { node ->
                    if (node.marketCode.equals(stock.marketCode, true)) {
                        node.statistics = stock.statistics
                        node.dynaQuotation = stock.dynaQuotation
                    }
                }
                // Every item with a non-empty stock list is notified, matched or not. Payload 1
                // routes the update to convertPayloads, not to a full convert.
                notifyItemChanged(index, 1)
            }
        }

    }

    /**
     * Every row whose showTime falls on the same calendar day gets the same id, so the day shares
     * one sticky header. The value -1 is returned when the list is empty or the item is null.
     */
    override fun getHeaderId(position: Int): Long {
        if (itemCount == 0 || getItem(position) == null) {
            return -1
        }

        return getDateKey(position)
    }

    override fun convertPayloads(helper: BaseViewHolder, bean: RealTimeBean?, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || bean == null) {
            return
        }

        // Only the first payload is checked. Any value other than 1 leaves the row unchanged.
        if (payloads[0] != 1) {
            return
        }
        val stockList = bean.newStockList
        val binding = ItemRealTimeListBinding.bind(helper.itemView)
        if (stockList == null || stockList.isEmpty()) {
            binding.rvStock.setGone()
        } else {
            binding.rvStock.setVisible()
            bindStocks(binding, stockList)
        }
    }

    override fun convert(helper: BaseViewHolder, item: RealTimeBean) {
        val binding = ItemRealTimeListBinding.bind(helper.itemView)
        // A row that is not currently in the adapter gets -1 here, so it takes the non-first
        // branch below.
        val position = helper.adapterPosition

        // update Layout Constraint
        val constraintSet = getConstraintSet()
        constraintSet.clone(binding.bodyLayout)
        // Clearing first drops whatever top anchor the recycled row had before it is set again.
        // Position 0 hangs the divider under the avatar, and every other row pins it to the parent
        // top.
        constraintSet.clear(binding.dividerView.id, ConstraintSet.TOP)

        if (position == 0) {
            constraintSet.connect(binding.dividerView.id, ConstraintSet.TOP, binding.avatarImage.id, ConstraintSet.BOTTOM)
        } else {
            constraintSet.connect(binding.dividerView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        }
        constraintSet.applyTo(binding.bodyLayout)

        // 填充文本
        val content = item.content ?: ""
        binding.expandableText.text = content

        // 填充对应的相关个股
        val stockList = item.newStockList
        if (stockList == null || stockList.isEmpty()) {
            binding.rvStock.setGone()
        } else {
            binding.rvStock.setVisible()
            bindStocks(binding, stockList)
        }

        //  设置时间
        binding.timeText.text = DateUtil.hourMinuteFormat.format(item.showTime)

        // 设置显示收起状态
        if (item.isExpand) {
            // The widget is given 0 for an expanded item and 1 for a collapsed one.
            binding.expandableText.setmStatus(0)
        } else {
            binding.expandableText.setmStatus(1)
        }

        // update images
        val imageList = item.flashImageUrlList
        if (imageList.isNullOrEmpty()) {
            binding.expandableText.setImageShow(false)
            binding.flImage.setGone()
        } else {
            // flImage is hidden in both branches. refreshViewVisibility runs after bindImages, and
            // its flImage and setImageShow values are the ones that remain.
            binding.flImage.setGone()
            binding.expandableText.setImageShow(true)
            bindImages(binding, imageList)
        }

        //局部更新显示隐藏
        refreshViewVisibility(binding, item)

        //更新是否阅读过，更改标题颜色
        refreshTextColor(binding, item)


        // Each bind installs a new listener in place of the one on the recycled view, so callbacks
        // always refer to the current item.
        binding.expandableText.setContentClickListener(ContentExpandListener(item, this, binding, item))

        // Taps on tvInfo and ivShare reach BaseQuickAdapter's child-click callback, not the row
        // click.
        helper.addOnClickListener(binding.tvInfo.id)
        helper.addOnClickListener(binding.ivShare.id)

    }

    /**
     * 局部刷新控制文字颜色
     */
    fun refreshTextColor(binding: ItemRealTimeListBinding, item: RealTimeBean) {
        // Read items use the 999999 color and unread items the 333333 color. This also runs after
        // ContentExpandListener marks an item read.
        item.let {
            if (it.isRead) {
                binding.expandableText.setTextColor(mContext.getColorCompat(com.soltetec.common.data.R.color.color_999999))
            } else {
                binding.expandableText.setTextColor(mContext.getColorCompat(com.soltetec.common.data.R.color.color_333333))
            }
        }
    }


    /**
     * 局部刷新
     */
    fun refreshViewVisibility(binding: ItemRealTimeListBinding, item: RealTimeBean) {

        val expand = item.isExpand
        val imageList = item.flashImageUrlList
        // For example, an expanded item with three URLs shows share, info, flImage and rvImages
        // and hides ivOne. A collapsed item hides all of these, and only the text's image
        // indicator appears when images exist.
        val noImage = if (imageList.isNullOrEmpty()) 1 else 0

        binding.ivShare.setVisibleOrGone(expand)
        binding.tvInfo.setVisibleOrGone(expand)
        binding.flImage.setVisibleOrGone(expand && noImage == 0)
        binding.expandableText.setImageShow(expand.not() && noImage == 0)
        binding.ivOne.setVisibleOrGone(expand && noImage == 0 && imageList?.size.toIntOrZero() == 1)
        binding.rvImages.setVisibleOrGone(expand && noImage == 0 && imageList?.size.toIntOrZero() > 1)
    }

    fun bindStocks(binding: ItemRealTimeListBinding, list: List<Stock>) {
        // A recycled row keeps its RealTimeStockAdapter, so the cast expects no other adapter type
        // on rvStock. Taps are forwarded to this adapter's onStockClickListener.
        val adapter = if (binding.rvStock.adapter == null) {
            RealTimeStockAdapter { onStockClickListener(it) }
        } else {
            binding.rvStock.adapter as RealTimeStockAdapter
        }

        // A new 3-column GridLayoutManager is set on every bind.
        val layoutManager = GridLayoutManager(mContext, 3)
        binding.rvStock.layoutManager = layoutManager
        binding.rvStock.adapter = adapter
        adapter.setNewData(list)
    }

    fun bindImages(binding: ItemRealTimeListBinding, list: List<String>) {
        val context = binding.flImage.context

        when {
            list.size == 1 -> {
                binding.ivOne.setOnClickListener { _ ->
                    ImagePreviewActivity.launch(mContext, list, 0, true)

                }
                // ImageLoadTarget sizes ivOne only after the bitmap arrives.
                GlideHelper.with(context)
                        .asBitmap()
                        .load(list[0])
                        .into(ImageLoadTarget(binding, context, this))
            }
            else -> {
                val screenWidth = mContext.getScreenWidth()
                // If dpToPx maps 30 to 90 and 2 to 6, a 1080-pixel screen gives (1080 − 90 − 60) /
                // 3 = 310 wide. The next line then gives 310 × 71 / 103 = 213 high in integer
                // math.
                val width = (screenWidth - 30.dpToPx() - 2.dpToPx() * 10) / 3
                val height = width * 71 / 103

                binding.rvImages.setSpace(10.dpToPx())
                val imageAdapter = ImageBannerAdapter(
                        mContext,
                        list.take(3),
                        width,
                        height
                )
                binding.rvImages.setAdapter(imageAdapter)
                binding.rvImages.setOnImageClickListener { position, _ ->
                    ImagePreviewActivity.launch(mContext, list, position, true)
                }
            }
        }
    }

    fun getConstraintSet() = constraintSetLazy.value

    /**
     * This formats showTime as yyyyMMdd digits in Joda's default zone and parses them as a Long.
     * Two items get equal keys exactly when they fall on the same day.
     */
    fun getDateKey(position: Int): Long =
            DateTime(getItem(position)?.showTime).toString("yyyyMMdd").toLong()

    override fun onBindHeaderViewHolder(holder: RealTimeHeadViewHolder, position: Int) {
        val binding = ItemRealTimeHeaderBinding.bind(holder.itemView)
        val item = getItem(position)
        if (item != null) {
            // The header shows the date of the item at the given position. A null item leaves the
            // header's previous title in place.
            binding.titleView.text = DateUtil.formatChineseDate(item.showTime)
        }
    }

    override fun onCreateHeaderViewHolder(group: ViewGroup?): RealTimeHeadViewHolder {
        // attachToRoot is false so that RecyclerView adds the header view itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_real_time_header, group, false)
        return RealTimeHeadViewHolder(view)
    }

    class RealTimeHeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
