/*
 * Binds home-page column rows into one of two layouts based on each item's type: a news row with
 * an optional right-hand thumbnail, or a banner row with a header image. convert dispatches on
 * item.type to convertNews or convertBanner. Both binders read the nested columnItem, which must
 * be non-null, and pick the image URL by the same rule: a non-empty attribute.appImageUrlListTwo
 * comes before the first entry of appImageUrlList.
 */
package com.soltetec.jupiter.module.home.diagram.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.home.data.YtkdColumnBean
import app.quote.util.formatRelativeTime
import image.loadImageWithOptions
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getDp15
import app.support.numbers.getDp16
import app.support.numbers.setPaddingEnd
import app.support.numbers.setPaddingStart
import app.support.numbers.setPaddingTop
import support.setPaddingTop

/**
 * 主页面-专栏adapter
 */
class SpecialColumnAdapter : BaseMultiItemQuickAdapter<YtkdColumnBean, BaseViewHolder>(emptyList()) {
    /**
     * Each view type maps to a layout, so an item's type must equal one of the companion constants
     * for its layout to be inflated.
     */
    init {
        addItemType(TYPE_BANNER,R.layout.item_special_column_banner)
        addItemType(TYPE_NEWS,R.layout.item_special_column_news)
        addItemType(TYPE_VIDEO,R.layout.layout_course_live_item_layout)
    }
    override fun convert(helper: BaseViewHolder, item: YtkdColumnBean) {
        if (item.type == TYPE_NEWS){ //新闻
            convertNews(helper, item)
        }else if(item.type == TYPE_BANNER){
            convertBanner(helper, item)
        }
    }

    fun convertNews(helper: BaseViewHolder, item: YtkdColumnBean) {
        // Throws if columnItem is null, so news rows must carry it.
        val columnBean = item.columnItem!!
        val containerView = helper.getView<ConstraintLayout>(R.id.container)
        val tvTitle = helper.getView<TextView>(butterknife.R.id.title)
        tvTitle.text = columnBean.title ?: ""
        val dp16 = getDp16()
        // Every bind sets the top padding again first, because a recycled view may still have the
        // zero padding set below for another position.
        setPaddingTop(containerView, dp16)
        // When the holder's adapter position equals footerLayoutCount, the top padding drops to 0;
        // for example, with no footers this happens at position 0.
        if (helper.adapterPosition == footerLayoutCount) {
            setPaddingTop(containerView, 0)
        }
        //右侧图片
        val url = if (!columnBean.attribute?.appImageUrlListTwo.isNullOrEmpty()) {
            columnBean.attribute?.appImageUrlListTwo ?: ""
        } else {
            if (columnBean.appImageUrlList.isNullOrEmpty()) {  //当没有图片的时候不用占位了
                ""
            } else {
                columnBean.appImageUrlList[0]
            }
        }
        // No load is started for an empty URL, so a news row without an image shows no
        // placeholder.
        if (url.isNotEmpty()) {
            helper.getView<ImageView>(R.id.img1).loadImageWithOptions(url, placeholderResId = R.drawable.icon_loading_status, errorResId = R.drawable.icon_loading_status)
        }
        val iconLayoutParamsTwo = helper.getView<ImageView>(R.id.img1).layoutParams as ConstraintLayout.LayoutParams
        // A width of 0 removes the image slot entirely, hiding any bitmap left on a recycled view;
        // a URL gives a fixed 111 dp thumbnail.
        iconLayoutParamsTwo.width = if (url.isEmpty()) 0 else 111.dpToPx()
        helper.getView<ImageView>(R.id.img1).layoutParams = iconLayoutParamsTwo

        val tvTitleTwoLayoutParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
        // The title's end margin follows the image: a 16 dp gap beside a thumbnail, and none when
        // the title takes the freed width.
        tvTitleTwoLayoutParams.marginEnd = if (url.isEmpty()) 0 else 16.dpToPx()
        tvTitle.layoutParams = tvTitleTwoLayoutParams

        //新闻来源
        val isShowSource = !columnBean.source.isNullOrEmpty()
        // The source label's visibility depends on whether source text exists, while the time and
        // label visibility are the same for every news row.
        helper.setGone(R.id.tv_source, isShowSource)
        helper.setGone(com.soltetec.common.data.R.id.tv_time,true)
        helper.setGone(R.id.tv_hyt_label,false)
        helper.setText(R.id.tv_source, columnBean.source ?: "")
        helper.setText(com.soltetec.common.data.R.id.tv_time, formatRelativeTime(columnBean.showTime))
    }
    fun convertBanner(helper: BaseViewHolder, item: YtkdColumnBean) {
        // columnItem is unwrapped with !! when the title is set, so a banner item without it
        // throws.
        val columnBean = item.columnItem
        //子控件
        val containerView = helper.getView<RelativeLayout>(R.id.rl_banner)
        // A horizontal padding of 15 dp is applied on every bind.
        containerView.setPaddingStart(getDp15())
        containerView.setPaddingEnd(getDp15())
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        // Banner titles are limited to one line.
        tvTitle.maxLines = 1
        //数据
        helper.setText(R.id.tv_title, columnBean!!.title)
        helper.setText(com.soltetec.common.data.R.id.tv_time, formatRelativeTime(columnBean.showTime))
        //头图
        val url = if (!columnBean.attribute?.appImageUrlListTwo.isNullOrEmpty()) {
            columnBean.attribute?.appImageUrlListTwo ?: ""
        } else {
            if (columnBean.appImageUrlList.isNullOrEmpty()) {
                ""
            } else {
                columnBean.appImageUrlList[0]
            }
        }
        // Unlike news rows, the banner starts a load even for an empty URL, leaving the result to
        // loadImageWithOptions and its placeholder and error drawables.
        helper.getView<ImageView>(R.id.iv_image).loadImageWithOptions(url, placeholderResId = R.drawable.icon_loading_status, errorResId = R.drawable.icon_loading_status)
    }


    /**
     * Item type codes that the data must carry; 20 is registered to the course item layout.
     */
    companion object{
        private const val TYPE_BANNER = 120
        private const val TYPE_NEWS = 110
        private const val TYPE_VIDEO = 20
    }
}
