/*
 * Shows the user's favorites as a paged list, loading each page through MyFavoriteViewModel and
 * keeping quotes live for the stocks those items mention. A refresh clears the sortTimestamp
 * cursor and replaces the adapter data. A load-more passes the last item's sortTimestamp and
 * appends the page it gets back. Taps open a stock web page or an article, and EventBus events
 * either reload the list or push quotes into the adapter. onCreate registers for events, and
 * onDestroy cancels the quote subscription and unregisters.
 */
package com.soltetec.user.ui.collection

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.event.StockEvent
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.StockInfo
import com.soltetec.user.R
import com.soltetec.user.databinding.FragmentMyFavoriteListBinding
import com.soltetec.utils.NetworkUtils
import app.event.FlagEvent
import app.support.numbers.getStringById
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import loadmore.CommonLoadMoreView as CustomLoadMoreView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.news2.RouterServices
import util.ToastUtils
import app.webbridge.WebViewActivityUtil
import extensions.orDefault
import extensions.toLongOrZero

class MyFavoriteFragment : BaseMVVMFragment<MyFavoriteViewModel, FragmentMyFavoriteListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    private var mSource: String? by optionalArgument()

    private var isHotTopic: Boolean by requiredArgument()

    /**
     * Paging cursor: null asks for the first page, otherwise it holds the sortTimestamp of the
     * last item loaded so far.
     */
    private var sortTimestamp: Long? = null

    companion object {
        fun newInstance(source: String?, isHotTopic: Boolean = false): MyFavoriteFragment {
            return MyFavoriteFragment().apply {
                this.isHotTopic = isHotTopic
                this.mSource = source
            }
        }
    }

    private val adapter by lazy {
        // The stock callback opens a web page titled with the stock name, passing stock_no and
        // stock_name in a LinkedHashMap so their order is kept.
        FavoriteListAdapter(true, { stock: StockInfo, _ ->
            //点击股票打开网页
            stock.run {
                val params: LinkedHashMap<String, String?> = LinkedHashMap()
                params["stock_no"] = stockCode
                params["stock_name"] = stockName
                RouterServices.getNewsRouter().openWebPage(
                    requireContext(),
                    stockName,
                    "",
                    @Suppress("UNCHECKED_CAST") (params as Map<String, Any>)
                )
            }

        }).apply {
            setLoadMoreView(CustomLoadMoreView())
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as AlriVanBean
                // Without a network the tap only shows a toast and opens nothing.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, context?.getStringById(R.string.request_error))
                    return@setOnItemClickListener
                }
                //文章类型
                val type = if (data.isTSYBNews) {
                    "tsyb_detail"
                } else {
                    // A TSYB item always opens as "tsyb_detail" even if it has a topicId;
                    // otherwise a non-empty topicId selects "hot_topic" and anything else
                    // "article_detail".
                    if (!TextUtils.isEmpty(data.topicId)) {
                        "hot_topic"
                    } else {
                        "article_detail"
                    }
                }
                context?.let {
                    it.startActivity(
                        WebViewActivityUtil.openArticle(
                            getContext(),
                            data.newsId.orEmpty(),
                            type,
                            data.title.orEmpty(),
                            data.topicId,
                            mSource.orDefault { "other" }
                        )
                    )
                }
            }
        }
    }

    /**
     * Any non-null FlagEvent triggers a full refresh from the first page, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArticleShareCollectEvent(FlagBean: FlagEvent?) {
        FlagBean?.run {
            loadData()
        }
    }

    override fun initViews() {
        binding.run {
            rvList.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = this@MyFavoriteFragment.adapter.apply {
                    setOnLoadMoreListener(this@MyFavoriteFragment, binding.rvList)
                }
            }
            refreshLayout.run {
                // Paging is driven by the adapter's load-more listener, so the refresh layout only
                // handles pull-to-refresh.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    loadData()
                }
            }
        }
    }

    override fun initViewModel() {
        binding.progressContent.showProgress()
        loadData()
    }

    private fun loadData(isRefresh: Boolean = true) {
        // A refresh restarts from the first page by dropping the cursor; a load-more keeps it.
        if (isRefresh) {
            sortTimestamp = null
        }
        viewModel.fetchMyFavoriteList(sortTimestamp, isHotTopic, {
            binding.run {
                // An empty result shows the empty page only on a refresh; an empty load-more page
                // falls through to the content branch.
                if (it.isNullOrEmpty() && isRefresh) {
                    refreshLayout.finishRefresh()
                    progressContent.showEmpty()
                } else {
                    progressContent.showContent()
                    refreshLayout.finishRefresh()
                    if (isRefresh) {
                        adapter.setNewData(it?.toMutableList())
                    } else {
                        it?.run { adapter.addData(this) }
                    }
                    // The last item's sortTimestamp becomes the cursor for the next load-more
                    // call.
                    sortTimestamp = it?.lastOrNull()?.sortTimestamp.toLongOrZero()
                    // Pages are treated as holding 20 items: a page of 7 ends paging, while a page
                    // of 20 lets the adapter request another.
                    if (it?.size.toIntOrZero() < 20) {
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                }
            }
        }, {
            // A failed refresh swaps the list for the error view, while a failed load-more only
            // marks the footer as failed and keeps the items already loaded.
            binding.run {
                if (isRefresh) {
                    refreshLayout.finishRefresh()
                    progressContent.showError()
                } else {
                    adapter.loadMoreFail()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerSubscriber()
        // Does nothing while the view model has no stocks collected yet.
        viewModel.subscribeStocks()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelSubscription()
        unregisterSubscriber()
    }

    override fun onLoadMoreRequested() {
        loadData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Only quotes for stocks collected from loaded items reach the adapter; the view model
        // drops the rest.
        viewModel.onStockChanged(event) {
            adapter.updateStockQuote(it)
        }
    }
}
