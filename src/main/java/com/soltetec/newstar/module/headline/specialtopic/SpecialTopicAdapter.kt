/*
 * Binds special-topic feed rows to a multi-type RecyclerView list. Each row gets its author,
 * title, time, read state and an optional horizontal list of related stocks. For every non-empty
 * row, convert does the shared binding and then dispatches by item type to convertArticle or to
 * the overridable convertVideo hook. TYPE_NONE rows stop after convertNone. Partial updates go
 * through convertPayloads: refreshReadState sends payload 2 to rebind only the read state, and
 * updateStockQuote copies a live quote into matching stocks and sends payload 1 to rebind only the
 * stock list. Taps on a stock chip go to openStockDetail, which rewrites the Stock before opening
 * the quote detail screen.
 */
package com.soltetec.newstar.module.headline.specialtopic

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.StringUtils
import app.quote.util.formatTradeTime
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.headline.publisher.model.SpecialTopicMultipleItem
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.sina.ggt.httpprovider.data.RecommendInfo

class SpecialTopicAdapter(
    activity: Activity,
    private val showAvatar: Boolean,
    var showTopTag: Boolean,
    var showColumnPrefix: Boolean,
    var showTime: Boolean
) : BaseMultiItemQuickAdapter<SpecialTopicMultipleItem, BaseViewHolder>(emptyList()) {
    /**
     * Reading expanded while it is true also calls onExpandChanged, so every read in that state
     * runs the hook; the base hook does nothing.
     */
    var expanded = false
        get() {
            if (field) {
                onExpandChanged()
            }
            return field
        }

    lateinit var stockClickListener: (pos: Int, info: RecommendInfo) -> Unit
    lateinit var tagClickListener: (holder: BaseViewHolder, pos: Int, info: RecommendInfo) -> Unit
    lateinit var headerClickListener: (holder: BaseViewHolder, pos: Int, info: RecommendInfo) -> Unit
    var containerClickListener: ((holder: BaseViewHolder, pos: Int, info: SpecialTopicMultipleItem) -> Unit)? = null
    var containerLongClickListener: ((pos: Int, info: SpecialTopicMultipleItem) -> Unit)? = null

    /**
     * Maps each item type to its row layout; BaseMultiItemQuickAdapter inflates the layout
     * registered for item.itemType.
     */
    init {
        addItemType(SpecialTopicMultipleItem.TYPE_ARTICLE, R.layout.item_recommend_article_new)
        addItemType(SpecialTopicMultipleItem.TYPE_NONE, R.layout.item_none)
    }

    /**
     * Empty hooks for subclasses: onExpandChanged runs from the expanded getter and convertVideo
     * runs from convert for TYPE_VIDEO rows.
     */
    protected open fun onExpandChanged() {}
    open fun onReset() {}
    open fun onExitFullScreen() {}
    open fun convertVideo(holder: BaseViewHolder, item: SpecialTopicMultipleItem) {}

    override fun convert(helper: BaseViewHolder, item: SpecialTopicMultipleItem) {
        val info = item.recommendInfo
        val context = helper.itemView.context
        // Placeholder rows skip all author, title, time and click binding.
        if (SpecialTopicMultipleItem.TYPE_NONE == item.itemType) {
            convertNone(helper)
            return
        }

        var imageUrl = ""
        var authorName = ""

        // Source priority: the first column bean wins, then the author only when its status is 1;
        // otherwise both stay empty, so the avatar falls back to the placeholder and the name
        // shows --.
        if (info.columnBeans != null && info.columnBeans.size > 0) {
            val colume = info.columnBeans[0]
            imageUrl = colume.image
            authorName = colume.name
        } else if (info.author != null && info.author.status == 1) {
            imageUrl = info.author.logo
            authorName = info.author.name
        }

        if (showAvatar) {
            Glide.with(context).load(imageUrl).placeholder(R.mipmap.placeholder_user_avatar).error(R.mipmap.placeholder_user_avatar)
                .into(helper.getView(R.id.iv_avatar) as ImageView)
            // 兼容专栏作者
            helper.setText(
                com.soltetec.common.data.R.id.tv_name,
                if (TextUtils.isEmpty(authorName)) "--" else authorName
            )
            // The name row shows for a displayed column or an author with status 1; without
            // showAvatar it is always hidden.
            when {
                info.displayColumn() -> helper.getView<View>(R.id.layout_name).visibility = View.VISIBLE
                info.author != null && info.author.status == 1 -> helper.getView<View>(R.id.layout_name).visibility = View.VISIBLE
                else -> helper.getView<View>(R.id.layout_name).visibility = View.GONE
            }
        } else {
            helper.getView<View>(R.id.layout_name).visibility = View.GONE
        }

        // Example: column name X, title T and showColumnPrefix true give 【X】T; an empty column
        // name or showColumnPrefix false leaves plain T.
        var title = if ((info.columnBeans?.isNotEmpty()) == true) {
            val name = info.columnBeans?.get(0)?.name
            if (name.isNullOrEmpty()) {
                info.title
            } else {
                if (showColumnPrefix) {
                    "【" + info.columnBeans?.get(0)?.name + "】" + info.title
                } else {
                    info.title
                }
            }
        } else {
            info.title
        }

        // The title indent and the top tag share one condition, so they appear together only when
        // showTopTag is on and the item is top.
        title = if (showTopTag && info.isTop()) StringUtils.indent(title) else title
        helper.setText(com.soltetec.common.data.R.id.tv_title, title)
        val tvTopTag = helper.getView<TextView>(R.id.tv_top_tag)
        tvTopTag?.setVisibleOrGone(showTopTag && info.isTop())

        bindReadState(helper, info)
        //time
        helper.setGone(com.soltetec.common.data.R.id.tv_time, showTime)
        // The time view is visible only when showTime is true, because setGone shows the view on
        // true and hides it on false; its text is set either way.
        helper.setText(com.soltetec.common.data.R.id.tv_time, formatTradeTime(info.showTime))

        // Name and avatar taps go to the adapter's child-click listener, not to the container
        // callback.
        helper.addOnClickListener(com.soltetec.common.data.R.id.tv_name)
        helper.addOnClickListener(R.id.iv_avatar)
        // The container listener is replaced on each bind and reads layoutPosition at click time,
        // so a row that moved since binding reports its current position.
        helper.getView<LinearLayout>(com.soltetec.common.data.R.id.ll_container)?.setClickListener {
            containerClickListener?.invoke(helper, helper.layoutPosition, item)
        }

        when {
            // Any item type other than article or video falls back to article binding.
            SpecialTopicMultipleItem.TYPE_ARTICLE == item.itemType -> {
                convertArticle(helper, info)
            }
            SpecialTopicMultipleItem.TYPE_VIDEO == item.itemType -> {
                convertVideo(helper, item)
            }
            else -> {
                convertArticle(helper, info)
            }
        }
    }

    open fun convertNone(helper: BaseViewHolder){
        helper.getView<View>(R.id.ll_article_layout).setGone()
    }

    open fun convertArticle(helper: BaseViewHolder, info: RecommendInfo) {
        bindReadState(helper, info)
        val tvDescription = helper.getView<TextView>(com.soltetec.common.data.R.id.tv_content)
        val divider = helper.getView<View>(com.igexin.hwp.R.id.divider)
        // Hides the divider only at adapter position itemCount - 2; for example, with itemCount 10
        // only position 8 loses it. itemCount here counts header and footer views too.
        if (helper.adapterPosition == itemCount - 2) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }
        if (info.introduction.isNullOrEmpty().not()) {
            tvDescription.visibility = View.VISIBLE
            helper.setText(com.soltetec.common.data.R.id.tv_content, info.introduction)
        } else {
            tvDescription.visibility = View.GONE
        }
        bindStockList(helper, info)
    }

    /**
     * Sets the selected state of content and title from hasRead; this is the only part that
     * payload 2 from refreshReadState rebinds.
     */
    private fun bindReadState(helper: BaseViewHolder, info: RecommendInfo) {
        helper.getView<TextView>(com.soltetec.common.data.R.id.tv_content)?.isSelected = info.hasRead
        helper.getView<TextView>(com.soltetec.common.data.R.id.tv_title)?.isSelected = info.hasRead
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder.itemViewType) {
            SpecialTopicMultipleItem.TYPE_VIDEO -> {
            }
        }
    }

    /**
     * Holders whose layout has no rv_stock_list are left untouched; a null or empty stock list
     * hides the nested list.
     */
    private fun bindStockList(helper: BaseViewHolder, info: RecommendInfo) {
        val rvStockList: RecyclerView? = helper.getView<RecyclerView>(R.id.rv_stock_list)
        if (rvStockList != null) {
            if (info.newsStockList.isNullOrEmpty()) {
                rvStockList.setGone()
            } else {
                rvStockList.setVisible()
                setupStockList(rvStockList, info.newsStockList)
            }
        }
    }

    /**
     * A recycled holder keeps its nested adapter, so only the first bind creates the horizontal
     * layout manager and the adapter; later binds just swap the data. The lateinit tap listener is
     * assigned on both paths, so it is set before any chip can be tapped.
     */
    private fun setupStockList(rvStockList: RecyclerView, stockList: List<Stock>) {
        var adapter = rvStockList.adapter
        if (adapter == null) {
            rvStockList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = SpecialTopicStockAdapter().apply {
                setNewData(stockList)
            }
            rvStockList.adapter = adapter
        } else {
            (adapter as SpecialTopicStockAdapter).setNewData(stockList)
        }
        (adapter as SpecialTopicStockAdapter).onTagClickListener = { stock -> openStockDetail(stock) }
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: SpecialTopicMultipleItem, payloads: List<Any?>) {
        // The first payload picks the partial rebind: 1 from updateStockQuote redraws the stock
        // list, 2 from refreshReadState redraws the read state, and any other value binds nothing.
        when (payloads[0]) {
            1 -> {
                bindStockList(helper, item.recommendInfo)
            }
            2 -> {
                bindReadState(helper, item.recommendInfo)
            }
        }
    }

    fun refreshReadState(position: Int) {//阅读历史 刷新列表标题颜色
        notifyItemChanged(position, 2)
    }

    private fun openStockDetail(stock: Stock) {
        // Rewrites the list's own Stock in place: every sh, sz and hk substring is removed from
        // symbol, so sh600000 becomes 600000, and exchange takes market's value.
        stock.symbol = stock.symbol.replace("sh", "")
        stock.symbol = stock.symbol.replace("sz", "")
        stock.symbol = stock.symbol.replace("hk", "")
        stock.exchange = stock.market
        // A market of hk becomes market HKSE and exchange HKEX; other markets keep market and copy
        // it into exchange.
        if ("hk" == stock.exchange) {
            stock.market = "HKSE"
            stock.exchange = "HKEX"
        }
        mContext.startActivity(QuotationDetailActivity.createIntent(mContext, stock, "tsyb_page"))
    }


    fun updateStockQuote(stock: Stock) {
        // Scans every row and matches stocks by marketCode, ignoring case; each match copies the
        // quote into the row's stock and notifies with payload 1. The position adds
        // headerLayoutCount because mData indices exclude headers, so index 3 under one header is
        // notified at 4.
        mData.forEachIndexed { index, info ->
            if (info.recommendInfo.newsStockList.isNullOrEmpty().not()) {
                info.recommendInfo.newsStockList.forEach { specialTopicStock ->
                    if (stock.marketCode.uppercase() == specialTopicStock.marketCode.uppercase()) {
                        specialTopicStock.copy(stock)
                        notifyItemChanged(index + headerLayoutCount, 1)
                    }
                }
            }
        }
    }
}
