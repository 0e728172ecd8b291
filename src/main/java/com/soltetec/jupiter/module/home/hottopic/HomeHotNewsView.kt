/*
 * A layout that shows a list of hot articles in its RecyclerView through a lazily created
 * HotTopicListAdapter. Creating the view attaches the adapter, and setHotArticles later replaces
 * its rows. updateStock forwards quote changes to the adapter. Tapping a stock opens its quote
 * detail page with the "main_page" source. Tapping an article first checks the network, then opens
 * either a special-news page or an article page.
 */
package com.soltetec.jupiter.module.home.hottopic

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemHotVideoArticleBinding
import com.soltetec.jupiter.module.home.data.HotArticleItemBean
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.utils.NetworkUtils
import app.support.numbers.getStringById
import ui.loadmore.StaggeredLoadMoreView
import util.ToastUtils
import binding.ViewBindingProperty
import app.webbridge.WebViewActivityUtil

/**
 * 首页热门文章列表
 */
class HomeHotNewsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val viewBinding by ViewBindingProperty(ItemHotVideoArticleBinding::class.java)

    private val mAdapter by lazy {
        // The lambda's second argument is ignored, so only the tapped stock decides which quote
        // page opens.
        HotTopicListAdapter(true) { stock, _ ->
            context.startActivity(QuotationDetailActivity.createIntent(context, stock, "main_page"))
        }.apply {
            setEnableLoadMore(true)
            setLoadMoreView(StaggeredLoadMoreView())
            // position indexes the adapter's current data, so it refers to the list most recently
            // passed to setNewData.
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // The network is checked before each tap. Without a connection no page opens and
                // only a toast appears.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    if (item.isSpecial()) {
                        // A null title or newsId is replaced with an empty string, both here and
                        // in the article branch.
                        context.startActivity(WebViewActivityUtil.openSpecialNews(context, item.title ?: "", "", item.newsId ?: "", "other"))
                    } else {
                        context.startActivity(
                            WebViewActivityUtil.openArticle(context, item.newsId ?: "", title = item.title ?: "", source = "main_page")
                        )
                    }
                } else {
                    ToastUtils.showToast(context, context.getStringById(R.string.network_error))
                }
            }
        }
    }

    init {
        // Reading mAdapter here is what creates it, which sets up load-more and the click
        // listeners before any data arrives.
        viewBinding.recyclerView.adapter = mAdapter
    }

    fun setHotArticles(list: List<HotArticleItemBean>?) {
        // A null or empty list clears the articles the adapter already had and returns early.
        if (list.isNullOrEmpty()) {
            mAdapter.setNewData(mutableListOf())
            return
        }
        // This changes the caller's first bean itself, so the first article shows no divider
        // wherever that bean is bound again.
        list.firstOrNull()?.showDivider = false
        mAdapter.setNewData(list)
    }

    fun updateStock(stock: Stock) {
        mAdapter.updateStock(stock)
    }
}
