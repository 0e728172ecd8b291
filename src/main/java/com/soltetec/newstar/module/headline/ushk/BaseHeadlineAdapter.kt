/*
 * Holds a list of news items and adds one footer row after them whenever the list is not empty,
 * while subclasses supply the holders and binding for ordinary rows. replaceNews and appendNews
 * change newsList and then redraw the whole list, so getItemCount and getItemViewType always match
 * it. The footer shows its load-more text only when hasMore is set and exactly 20 items are held,
 * and it passes a tap on that text to listener.
 */
package com.soltetec.newstar.module.headline.ushk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.StockNews

abstract class BaseHeadlineAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val newsList = arrayListOf<StockNews>()
    private val footViewType = -1
    private var normalViewType = 0

    var hasMore = false
    var listener: NewsActionListener? = null

    override fun getItemCount(): Int {
        // With 5 news items the count is 6 (the extra row is the footer). With none the count is
        // 0, so an empty list shows no footer either.
        return if (newsList.size > 0) newsList.size + 1 else newsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits at position newsList.size, one past the last news index.
        return if (newsList.size > 0 && position == newsList.size) return footViewType else normalViewType
    }

    fun replaceNews(news: List<StockNews>) {
        newsList.clear()
        appendNews(news)
    }

    fun appendNews(news: List<StockNews>) {
        newsList.addAll(news)
        notifyDataSetChanged()
    }

    fun getNewsItem(position: Int): StockNews? {
        // Returns null for the footer position or any out-of-range index, so binders can pass any
        // adapter position.
        return if (position in newsList.indices) return newsList[position] else null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When hasMore is false the footer row is bound with no changes at all.
        if (holder is FootViewHolder && hasMore) {
            // 正好20条时，显示加载更多
            if (newsList.size == 20) {
                holder.loadMoreView?.visibility = View.VISIBLE
                holder.loadMoreView?.setOnClickListener { listener?.onFootClick() }
            } else {
                // Any count other than 20 hides the text with INVISIBLE, so the footer keeps its
                // height.
                holder.loadMoreView?.visibility = View.INVISIBLE
            }
        }
        if (holder is BaseNormalViewHolder) {
            bindNormalViewHolder(holder, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The footer type is checked first, and every other view type goes to the subclass
        // factory.
        if (viewType == footViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.headline_list_footer, parent, false)
            return FootViewHolder(view)
        }
        return createNormalViewHolder(parent, viewType)
    }

    abstract fun createNormalViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindNormalViewHolder(holder: BaseNormalViewHolder?, position: Int)

    fun refresh() {
        notifyDataSetChanged()
    }

    abstract class BaseNormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val loadMoreView = itemView.findViewById<TextView>(R.id.tv_more)
        private val loadMoreWithLoading = itemView.findViewById<LinearLayout>(R.id.load_more_with_loading)
    }

    interface NewsActionListener {
        fun onNewsClick(news: StockNews, newsType: String)

        fun onFootClick()
    }

}
