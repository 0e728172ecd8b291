/*
 * Shows a list of news articles in a RecyclerView, each with a title, a time, an optional cover
 * image and a horizontal strip of related stocks, and adds one footer row after the last article.
 * replaceNews and appendNews fill the list, onCreateViewHolder and onBindViewHolder turn it into
 * rows, and row taps go to the registered MessageCenterListener. Stock-strip taps open the
 * quotation detail screen instead. updateStock writes new quotes into the stocks held by the
 * articles and redraws only the visible rows that have stocks. bindToRecyclerView must be called
 * with a non-null view before updateStock, because updateStock reads its layout manager.
 */
package com.soltetec.newstar.module.message.sign

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.headline.recommend.CommonStockAdapter
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.sina.ggt.httpprovider.data.CommonArticleInfo
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.glide.GlideHelper
import kotlinx.android.extensions.LayoutContainer
import com.bumptech.glide.request.RequestOptions
import app.holder.StockUtils
import app.util3.DateUtil
import java.util.Locale
import java.util.WeakHashMap

class SignMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var tagAdapter: CommonStockAdapter

    private var newsList: ArrayList<CommonArticleInfo> = ArrayList()
    private var listener: MessageCenterListener? = null
    /**
     * Each stock-strip RecyclerView keeps its own CommonStockAdapter, so a recycled row reuses
     * that adapter. Weak keys let a strip view be dropped together with its entry.
     */
    private var tagAdapters: WeakHashMap<RecyclerView, CommonStockAdapter>? = WeakHashMap()

    /**
     * Keyed by market plus symbol as given, without changing the case.
     */
    private var stockMap: HashMap<String, Stock> = HashMap()

    /**
     * Adds one footer row only when there are articles: 5 articles give 6 rows with the footer at
     * position 5, and an empty list gives 0 rows and no footer.
     */
    override fun getItemCount(): Int {
        return if (newsList.size > 0) {
            newsList.size + 1
        } else {
            newsList.size
        }
    }

    /**
     * Type -1 marks the footer at position newsList.size, and every other position is an article
     * row of type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (newsList.size > 0 && position == newsList.size) {
            -1
        } else 0
    }

    /**
     * A null argument is ignored, so an earlier binding stays in place.
     */
    fun bindToRecyclerView(f: RecyclerView?) {
        if (f != null) {
            mRecyclerView = f
        }
    }

    /**
     * Clears first and then reuses appendNews, so a replace triggers only one full refresh.
     */
    fun replaceNews(news: List<CommonArticleInfo>) {
        this.newsList.clear()
        appendNews(news)
    }

    fun appendNews(news: List<CommonArticleInfo>) {
        this.newsList.addAll(news)
        notifyDataSetChanged()
    }

    /**
     * Binds a list of stocks into one strip view, hiding the strip when the list is null or empty.
     */
    private fun bindStockList(view: RecyclerView?, list: List<Stock>?) {
        if (view == null)
            return
        if (list.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // The map is nullable, so it is recreated here before use.
            if (tagAdapters == null) tagAdapters = WeakHashMap()
            val adapter = tagAdapters!![view]
            // The first time this view is seen, it gets a horizontal layout manager and a new
            // adapter, and the adapter is stored in the map under this view.
            if (adapter == null) {
                view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                tagAdapter = CommonStockAdapter()
                tagAdapter.setNewData(list)
                view.adapter = tagAdapter
                tagAdapters!![view] = tagAdapter
                tagAdapter.onTagClickListener = {
                    openQuotation(view.context, it)
                }
            } else {
                view.adapter = adapter
                adapter.setNewData(list)
            }

            // adapter is non-null only in the reuse branch, so a reused adapter gets a tap handler
            // that uses this view's context.
            adapter?.onTagClickListener = {
                openQuotation(view.context, it)
            }
        }
    }

    /**
     * Returns null for any position outside the article list, including the footer position.
     */
    fun getNews(position: Int): CommonArticleInfo? {
        return if (position in 0 until newsList.size) {
            newsList[position]
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsViewHolder) {
            // A missing article leaves the row as it is.
            val news = getNews(position) ?: return
            holder.bind(news)
            bindStockViews(holder, news)
            // The handler captures the position it had when bound and reports that value.
            holder.itemView.setOnClickListener {
                notifyNewsClick(position, news)
            }
        } else if (holder is FootHolder) {
            // The footer gets a fixed background, a fixed message and a fixed text colour on every
            // bind.
            holder.containerView.findViewById<ConstraintLayout>(R.id.cs_common_footer)
                .setBackgroundColor(
                    JupiterApplication.getInstance().resources
                        .getColor(com.soltetec.common.data.R.color.common_divider_gray)
                )
            holder.containerView.findViewById<TextView>(R.id.tv_common_footer).text = "没有更多了"
            holder.containerView.findViewById<TextView>(R.id.tv_common_footer).setTextColor(
                JupiterApplication.getInstance().resources.getColor(com.soltetec.common.data.R.color.common_text_3)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == -1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_common_footer, parent, false)
            return FootHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.widget_item_news, parent, false)
            return NewsViewHolder(view)
        }
    }

    private fun notifyNewsClick(position: Int, info: CommonArticleInfo) {
        listener?.onNewsClicked(position, info)
    }

    /**
     * Sends the stock code with its market prefix removed by StockUtils, plus a fixed source tag,
     * and starts the screen from the strip view's context.
     */
    private fun openQuotation(context: Context, stock: Stock) {
        val transfer = QuotationDetailActivity.createIntent(
            context,
            StockUtils.stripMarketPrefixes(stock),
            "headline_recommend"
        )
        context.startActivity(transfer)
    }

    fun setMessageCenterListener(messageCenterListener: MessageCenterListener) {
        listener = messageCenterListener
    }

    class NewsViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: CommonArticleInfo) {
            containerView.findViewById<TextView>(R.id.tv_title).text = item.title
            setTitleColor(containerView.findViewById(R.id.tv_title), item)
            val time: String = DateUtil.formatTodayOrMonthDay(item.pushTime)
            containerView.findViewById<TextView>(R.id.tv_month_day_time).text = time
            val ivCover = containerView.findViewById<ImageView>(R.id.iv_cover)
            // The cover is shown and loaded only when newsPicture is non-null and non-empty;
            // otherwise it is hidden and no load starts.
            ivCover.visibility =
                if (null != item.newsPicture && item.newsPicture.isNotEmpty()) View.VISIBLE else View.GONE
            if (null != item.newsPicture && item.newsPicture.isNotEmpty()) {
                GlideHelper.with(containerView.context)
                    .load(item.newsPicture)
                    .placeholder(R.drawable.fc_default_image)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(1)))
                    .error(R.drawable.fc_default_image)
                    .into(ivCover)
            }
        }

        /**
         * haveRead equal to 1 gives the grey read colour, and any other value gives the dark
         * unread colour.
         */
        private fun setTitleColor(view: TextView, info: CommonArticleInfo) {
            view.setTextColor(
                view.context.resources.getColor(
                    if (info.haveRead == 1) {
                        com.soltetec.common.data.R.color.common_quote_title_grey
                    } else {
                        com.soltetec.common.data.R.color.common_sub_text_dark
                    }
                )
            )
        }

    }

    class FootHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer

    /**
     * Returns early when the row layout has no stock strip.
     */
    fun bindStockViews(helper: NewsViewHolder, data: CommonArticleInfo) {
        val rvStockList = helper.containerView.findViewById<RecyclerView>(R.id.rv_stock_list) ?: return
        val stockList = data.stocks
        if (!stockList.isNullOrEmpty()) {
            rvStockList.visibility = View.VISIBLE
            bindStockList(rvStockList, data.stocks)
        } else {
            rvStockList.visibility = View.GONE
        }
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Matches stocks across all articles and calls copy with the incoming stock on each match. It
     * then notifies only the visible article rows.
     */
    fun updateStock(stock: Stock) {
        newsList.forEach {
            if (!it.stocks.isNullOrEmpty()) {
                it.stocks?.forEach { stockSkt ->
                    val stockCode = (stock.market + stock.symbol).uppercase(Locale.getDefault())
                    val stockCodeSkt = (stockSkt.market + stockSkt.symbol).uppercase(Locale.getDefault())
                    if (stockCode == stockCodeSkt) {
                        stockSkt.copy(stock)
                    }
                }
            }
        }
        // Casts to LinearLayoutManager, so the bound view must use that kind of layout manager.
        val firstItemPosition = (mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItemPosition = (mRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // 防止数组下标越界
        val size = if (lastItemPosition >= newsList.size) {
            newsList.size
        } else {
            lastItemPosition + 1
        }
        // NO_POSITION means no row is visible, so there is nothing to notify.
        if (firstItemPosition == RecyclerView.NO_POSITION) return
        // The end index is clamped to the article count so the footer is skipped. For example,
        // with visible rows 3 to 10 and 10 articles, the end becomes 10, giving the sub-list 3 to
        // 9.
        newsList.subList(firstItemPosition, size).forEachIndexed { index, commonInfo ->
            if (!commonInfo.stocks.isNullOrEmpty()) {
                // Adds the offset back to get the adapter position. The payload 1 is passed
                // through, but this adapter does not override the payload form of
                // onBindViewHolder, so the full bind runs.
                notifyItemChanged(index + firstItemPosition, 1)
            }
        }
    }

    fun cacheStocks(infos: List<Stock>?) {
        if (!infos.isNullOrEmpty()) {
            infos.forEach {
                // A later stock with the same market plus symbol replaces the earlier entry.
                stockMap[(it.market + it.symbol)] = it
            }
        }
    }

    interface MessageCenterListener {
        fun onNewsClicked(position: Int, info: CommonArticleInfo)
    }
}
