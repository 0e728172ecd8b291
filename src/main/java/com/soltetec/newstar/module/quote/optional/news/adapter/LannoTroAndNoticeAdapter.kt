/*
 * Binds a RecyclerView list of stock news and announcement rows, adding one footer row after a
 * non-empty list and shimmer placeholders while a loading flag is set. setNews or appendNews fill
 * the list. cacheStocks fills a quote map keyed by lowercased market plus symbol, then rebinds.
 * onBindViewHolder either shows the placeholders and stops, or binds the market logo, the news
 * text and then the cached quote, in that order. Row taps go to the listener with a JumpType.
 * Label and spacer visibility is finally set by bindNewsInfo, which runs after bindMarketLogo.
 */
package com.soltetec.newstar.module.quote.optional.news.adapter

import advertisement.ShapeUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import extensions.getColorCompat
import support.setGone
import support.setVisible
import app.util3.DateUtil
import app.util3.PriceStyles
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.FontTextView
import com.soltetec.widget.drawable.RoundedImageView
import com.soltetec.newstar.base.support.widget.ShapeTextView
import com.soltetec.newstar.module.quote.optional.news.fragment.JumpType
import com.soltetec.newstar.support.widget.ViewHolder
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroBean
import java.util.Locale
import quote.plate.QuoteHelper
import quote.text.StockChanges
import quote.text.StockFormats
import shimmer.CloudSyncer
import shimmer.ShimmerController

/**
 * showFirstNote decides whether tv_note is shown on the row at position 0.
 */
class LannoTroAndNoticeAdapter(private var showFirstNote: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keys are trimmed market plus trimmed symbol, lowercased; for example "US " and " AAPL"
     * become "usaapl". bindStockQuote builds the same key for its lookup.
     */
    private val stockCache: HashMap<String, Stock> = HashMap()
    private var newsList = ArrayList<LannoTroBean>()
    private var loading = false
    /**
     * getItemViewType returns newsViewType (0) or footerViewType (-1), and onCreateViewHolder
     * switches on that value.
     */
    private var newsViewType = 0
    private val footerViewType = -1
    private var listener: LannoTroAndNoticeListener? = null

    private val shimmer = ShimmerController()
    override fun getItemViewType(position: Int): Int {
        return when {
            // With 3 items, positions 0 to 2 are news rows and position 3 is the footer; an empty
            // list has no footer.
            newsList.size > 0 && position == newsList.size -> footerViewType
            else -> newsViewType
        }
    }

    // One extra row for the footer when the list is not empty
    override fun getItemCount(): Int {
        return when {
            // An empty list reports 0 rows, so the footer appears only once there is data.
            newsList.size > 0 -> newsList.size + 1
            else -> newsList.size
        }
    }

    fun setNews(news: List<LannoTroBean>) {
        // Clears the list first, so appendNews raises a single full-change notification for the
        // replacement.
        newsList.clear()
        appendNews(news)
    }

    fun appendNews(news: List<LannoTroBean>) {
        newsList.addAll(news)
        // Every append rebinds all rows instead of notifying only the inserted range.
        notifyDataSetChanged()
    }

    fun stopLoading() {
        shimmer.stop()
    }

    fun getNewsItem(position: Int): LannoTroBean? {
        // Returns null for the footer position and for any other index outside the list.
        if (position in 0 until newsList.size) {
            return newsList[position]
        }
        return null
    }

    /**
     * The flag is only read during binding; setLoading does not notify, so rows change only after
     * refresh or another notify call.
     */
    fun isLoading(): Boolean {
        return loading
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsViewHolder -> {
                // Runs before the early return, so loading rows show only placeholders and none of
                // the news content.
                updateLoadingState(holder)
                if (loading) {
                    return
                }
                val newsItem = getNewsItem(position) ?: return
                holder.bindMarketLogo(newsItem)
                holder.bindNewsInfo(newsItem)
                // tv_note is set to shown or gone on every bind because recycled holders keep the
                // visibility from their previous row.
                if (position == 0 && showFirstNote) {
                    holder.findCachedView<TextView>(R.id.tv_note)?.let {
                        setVisible(it)
                    }
                } else {
                    holder.findCachedView<TextView>(R.id.tv_note)?.let {
                        setGone(it)
                    }
                }
                // Runs after bindNewsInfo, so a cached quote replaces the priceLimit text that
                // bindNewsInfo wrote into tv_up_down_percent.
                holder.bindStockQuote(newsItem, stockCache)
                // Listeners are set again on each bind so they capture this row's item; the whole
                // row opens the detail view and the stock area opens the stock page.
                holder.findCachedView<RelativeLayout>(R.id.optional_news_and_notice_item)!!.run {
                    setOnClickListener {
                        dispatchItemClick(newsItem, JumpType.NEW_OR_NOTICE_DETAIL)
                    }
                }
                holder.findCachedView<RelativeLayout>(R.id.optional_news_and_notice_stock_item)!!.run {
                    setOnClickListener {
                        dispatchItemClick(newsItem, JumpType.STOCK_DETAIL_ACTIVITY)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The footer uses the generic ViewHolder, and onBindViewHolder leaves it unbound.
        return if (viewType == footerViewType) {
            ViewHolder(
                parent.context, LayoutInflater.from(parent.context)
                    .inflate(R.layout.headline_list_footer, parent, false))
        } else {
            NewsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_optional_news, parent, false)
            )
        }
    }

    fun dispatchItemClick(item: LannoTroBean, jumpType: JumpType) {
        listener?.onItemClick(item, jumpType)
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setListener(lannoTroAndNoticeListener: LannoTroAndNoticeListener) {
        this.listener = lannoTroAndNoticeListener
    }

    /**
     * One ShimmerController is shared by every holder; each bind while loading adds syncers for
     * this holder's three placeholder views and then starts the controller, and stop halts the
     * shared controller.
     */
    fun updateLoadingState(holder: NewsViewHolder) {
        if (loading) {
            holder.findCachedView<View>(R.id.loading_place_holder)?.visibility = View.VISIBLE
            val loadingViewList = listOf(
                holder.findCachedView<RoundedImageView>(R.id.loading_v1),
                holder.findCachedView<View>(R.id.loading_v2),
                holder.findCachedView<View>(R.id.loading_v3)
            )

            for (item in loadingViewList) {
                // The !! throws if any of the three placeholder views is absent from the layout.
                shimmer.add(
                    CloudSyncer.Builder().setView(item!!).setShimmer(ShapeUtils.createShimmer()).build()
                )
            }
            shimmer.start()
        } else {
            holder.findCachedView<View>(R.id.loading_place_holder)?.visibility = View.GONE
            shimmer.stop()
        }
    }

    fun cacheStocks(list: List<Stock>?) {
        // A null or empty list changes nothing and triggers no notification.
        if (list != null && list.isNotEmpty()) try {
            for (item in list) {
                val symbol = item.market.trim() + item.symbol.trim()
                stockCache[symbol.lowercase(Locale.getDefault())] = item
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface LannoTroAndNoticeListener {
        fun onItemClick(bean: LannoTroBean, jumpType: JumpType)
    }

    class NewsViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        /**
         * Maps view ids to views for this holder, so each findViewById runs once per id.
         */
        private val viewCache = mutableMapOf<Int, View>()

        // Looks the view up once and keeps it for later binds
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findCachedView(i: Int): T? {
            // A missing view returns null before anything is stored, so the lookup repeats on
            // later calls; the cast is unchecked, so asking for the wrong T fails only where the
            // result is used.
            return viewCache.getOrPut(i) {
                containerView.findViewById<View>(i) ?: return null
            } as T
        }

        fun bindMarketLogo(newsItem: LannoTroBean) {
            // US and HK stocks show a market logo image and hide the text label; any other market
            // shows the label and spacer and hides the logo.
            if (QuoteHelper.isUs(newsItem.stock?.market)) {
                findCachedView<ImageView>(R.id.iv_item_market_logo)!!.run {
                    setVisible(this)
                    findCachedView<ShapeTextView>(R.id.label)!!.run {
                        setGone(this)
                    }
                    findCachedView<Space>(R.id.spaceLabel)!!.run {
                        setGone(this)
                    }
                    setImageResource(com.soltetec.common.data.R.mipmap.ic_stock_tag_us)
                }
            } else if (QuoteHelper.isHk(newsItem.stock?.market)) {
                findCachedView<ImageView>(R.id.iv_item_market_logo)!!.run {
                    setVisible(this)
                    findCachedView<ShapeTextView>(R.id.label)!!.run {
                        setGone(this)
                    }
                    findCachedView<Space>(R.id.spaceLabel)!!.run {
                        setGone(this)
                    }
                    setImageResource(com.soltetec.common.data.R.mipmap.ic_stock_tag_hk)
                }
            } else {
                findCachedView<ShapeTextView>(R.id.label)!!.run {
                    setVisible(this)
                }
                findCachedView<Space>(R.id.spaceLabel)!!.run {
                    setVisible(this)
                }
                findCachedView<ImageView>(R.id.iv_item_market_logo)!!.run {
                    setGone(this)
                }
            }
        }

        fun bindNewsInfo(newsItem: LannoTroBean) {
            // A null or empty priceLimit gives "--"; otherwise the percent sign is appended, so
            // "1.5" shows as "1.5%".
            if (android.text.TextUtils.isEmpty(newsItem.stock?.priceLimit)) {
                findCachedView<FontTextView>(R.id.tv_up_down_percent)!!.text = "--"
            } else {
                findCachedView<FontTextView>(R.id.tv_up_down_percent)!!.text =
                    "${newsItem.stock?.priceLimit}%"
            }
            // Type 2 rows take their title and time from the event fields; every other type uses
            // media, title and ctime_str, and passes true rather than false to formatRelativeDate.
            if (newsItem.type == 2) {
                //公告
                findCachedView<TextView>(R.id.tv_optional_type)!!.text = "公告"
                findCachedView<TextView>(R.id.tv_title)!!.text = newsItem.eventName
                findCachedView<FontTextView>(R.id.tv_time)!!.text =
                    DateUtil.formatRelativeDate(newsItem.eventDate, false)
            } else {
                //新闻
                findCachedView<TextView>(R.id.tv_optional_type)!!.text = newsItem.media
                findCachedView<TextView>(R.id.tv_title)!!.text = newsItem.title
                findCachedView<FontTextView>(R.id.tv_time)!!.text =
                    DateUtil.formatRelativeDate(newsItem.ctime_str, true)
            }
            // The positive match is tested first, so a label containing both terms is shown as
            // positive; with no match the label and spacer are hidden.
            if (newsItem.sentimentLabel != null && newsItem.sentimentLabel?.contains("正面")!!) {
                findCachedView<ShapeTextView>(R.id.label)!!.run {
                    setTextColor(getColorCompat(context, com.soltetec.common.data.R.color.color_FF5A11))
                    setSolidColor(getColorCompat(context, com.soltetec.common.data.R.color.color_FFECE4))
                    text = "正面消息"
                    setVisible(this)
                }
                findCachedView<Space>(R.id.spaceLabel)!!.run {
                    setVisible(this)
                }
            } else if (newsItem.sentimentLabel != null && newsItem.sentimentLabel?.contains("负面")!!) {
                findCachedView<ShapeTextView>(R.id.label)!!.run {
                    setTextColor(getColorCompat(context, com.soltetec.common.data.R.color.color_00A422))
                    setSolidColor(getColorCompat(context, com.soltetec.common.data.R.color.color_D9F4DF))
                    text = "负面消息"
                    setVisible(this)
                }
                findCachedView<Space>(R.id.spaceLabel)!!.run {
                    setVisible(this)
                }
            } else {
                findCachedView<ShapeTextView>(R.id.label)!!.run {
                    setGone(this)
                }
                findCachedView<Space>(R.id.spaceLabel)!!.run {
                    setGone(this)
                }
            }
        }

        fun bindStockQuote(newsItem: LannoTroBean, cacheStockMap: HashMap<String, Stock>) {
            try {
                // If stock or a field is null, string concatenation inserts the text "null", for
                // example "nullnull", so the lookup normally misses and the "--" branch runs.
                val stockKey = newsItem.stock?.market?.trim() +
                        newsItem.stock?.symbol?.trim()
                val stock = cacheStockMap[stockKey.lowercase(Locale.getDefault())]
                if (null != stock) {
                    findCachedView<FontTextView>(R.id.tv_up_down_percent)!!.run {
                        // The text colour comes from the stock's price change, and the percent
                        // text is computed from last price against previous close.
                        setTextColor(PriceStyles.getChangeColor(StockChanges.priceChange(stock)))
                        // Missing last or previous-close prices are passed as 0f, and the result
                        // is formatted to 2 decimal places.
                        text = StockFormats.formatPercentChange(
                            stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f,
                            stock.statistics?.preClosePrice?.toFloat() ?: 0f,
                            2
                        )

                        findCachedView<TextView>(R.id.tv_company_name)!!.text = stock.name
                    }
                } else {
                    // With no cached stock, the percent and company name show "--", and the colour
                    // is the one for a zero change.
                    findCachedView<FontTextView>(R.id.tv_up_down_percent)!!.run {
                        text = "--"
                        setTextColor(PriceStyles.getChangeColor(0.0))
                    }
                    findCachedView<TextView>(R.id.tv_company_name)!!.text = "--"
                }
            } catch (e: Exception) {
                // Any exception while binding falls back to the same "--" placeholders and
                // zero-change colour as a cache miss.
                findCachedView<FontTextView>(R.id.tv_up_down_percent)!!.run {
                    text = "--"
                    findCachedView<TextView>(R.id.tv_company_name)!!.text = "--"
                    setTextColor(PriceStyles.getChangeColor(0.0))
                }
            }
        }
    }
}
