/*
 * Shows a paged list of news items for one topic, with the presenter driving the screen through
 * the HotTopicDetailNewsView callbacks. The topic id travels in the argument bundle built by
 * newInstance and is read when the presenter is created. onViewCreated builds the list and asks
 * for the first page, and each load-more request from the adapter asks the presenter for more.
 * Loading, error and empty states are shown in progress_content, whose retry and empty taps show
 * progress and call refresh.
 */
package com.soltetec.newstar.module.quote.hottopic.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.arch.NBLazyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.hottopic.adapter.HotTopicNewsListAdapter
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicDetailNewsInfo
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import hottopic.HotTopicNewsListPresenter
import app.hottopic.view.HotTopicDetailNewsView
import kotlinx.android.synthetic.main.layout_hot_topic_detail_list.*
import loadmore.CommonLoadMoreView
import app.webbridge.WebViewActivityUtil

class HotTopicNewsListFragment : NBLazyFragment<HotTopicNewsListPresenter>(), HotTopicDetailNewsView, BaseQuickAdapter.RequestLoadMoreListener {
    private lateinit var topicId: String

    private lateinit var adapter: HotTopicNewsListAdapter

    companion object {
        fun newInstance(id: String): HotTopicNewsListFragment {
            val args = Bundle()
            args.putString(TOPIC_ID_KEY, id)
            val fragment = HotTopicNewsListFragment()
            fragment.arguments = args
            return fragment
        }

        fun getTopicIdKey() = TOPIC_ID_KEY

        private const val TOPIC_ID_KEY = "topic_id_key"
    }

    override fun getLayoutResource(): Int {
        return R.layout.layout_hot_topic_detail_list
    }

    override fun createPresenter(): HotTopicNewsListPresenter {
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance; a missing key still yields an empty id through orEmpty
        // rather than null.
        topicId = requireArguments().getString(TOPIC_ID_KEY).orEmpty()
        return HotTopicNewsListPresenter(topicId, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before loadNews so that the lateinit adapter is assigned before any
        // presenter callback reaches showNewsList or appendNewsList.
        initView()
        presenter.loadNews()
    }

    private fun initView() {
        adapter = HotTopicNewsListAdapter()
        adapter.setLoadMoreView(CommonLoadMoreView())
        adapter.setEnableLoadMore(true)
        // Binding to recycler_view lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its loading footer.
        adapter.setOnLoadMoreListener(this, recycler_view)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_zhuti_juti_news").track()
            // The adapter's data is filled only by showNewsList and appendNewsList with
            // HotTopicDetailNewsInfo items, which is what makes this cast hold.
            val item = quickAdapter.data[position] as HotTopicDetailNewsInfo
            startActivity(activity?.let { WebViewActivityUtil.openTopicDetail(it, item.newsId, item.newsTitle) })
        }
        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter
        recycler_view.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL).apply {
            setDrawable(resources.getDrawable(R.drawable.shape_stock_item_space))
        })

        progress_content.setProgressItemClickListener {
            progress_content.showProgress()
            presenter.refresh()
        }
        progress_content.setProgressEmptyClickListener {
            progress_content.showProgress()
            presenter.refresh()
        }
    }

    override fun showNewsError() {
        progress_content?.showError()
    }

    override fun hideNewsLoading() {
        progress_content?.showContent()
    }

    override fun showNewsLoading() {
        progress_content?.showProgress()
    }

    override fun showNewsList(newsList: List<HotTopicDetailNewsInfo>) {
        // Replaces the whole list, as for the first page or a refresh, while appendNewsList adds
        // the next page after the current rows.
        adapter.setNewData(newsList)
    }

    override fun appendNewsList(newsList: List<HotTopicDetailNewsInfo>) {
        adapter.addData(newsList)
    }

    override fun showNewsEmpty() {
        progress_content?.showEmpty()
    }

    override fun setNewsLoadMoreEnd(isEnd: Boolean) {
        // True marks the footer as ended so no further load-more requests fire; false only
        // finishes the current load so the next scroll can request again.
        if (isEnd) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    override fun onLoadMoreRequested() {
        // The same call serves the first page and later ones, so which page comes back depends on
        // the presenter's own state.
        presenter.loadNews()
    }

}
