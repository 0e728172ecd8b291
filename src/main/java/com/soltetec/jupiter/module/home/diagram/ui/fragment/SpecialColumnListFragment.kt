/*
 * Shows a paged list of news items for one special column, fetched through the view model 20 at a
 * time with a timestamp cursor. loadData sets the cursor and asks the view model. The result comes
 * back through columnNewsLiveData and is wrapped into list beans. updateList then replaces or
 * appends the adapter data and advances the cursor. Pull-to-refresh and the error view restart
 * from the first page, and reaching the list end requests the next one.
 */
package com.soltetec.jupiter.module.home.diagram.ui.fragment

import app.navigation.requiredArgument
import app.base.onCallbackV2
import app.util3.StatusBarHelper
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.databinding.FragmentSpecialColumnListBinding
import com.soltetec.jupiter.module.home.data.SpecialColumnType
import com.soltetec.jupiter.module.home.data.YtkdColumnBean
import com.soltetec.jupiter.module.home.diagram.ui.SpecialColumnListActivity
import com.soltetec.jupiter.module.home.diagram.ui.adapter.SpecialColumnAdapter
import com.soltetec.jupiter.module.home.diagram.viewmodel.YtkdViewModel
import com.belromex.common.widget.ProgressContent
import loadmore.CommonLoadMoreView
import util.NetworkUtils

class SpecialColumnListFragment : BaseMVVMFragment<YtkdViewModel, FragmentSpecialColumnListBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Both arguments are set by createInstance; code picks the column for the title and the
     * request, and source is passed on to the article page.
     */
    private var code by requiredArgument<String>()
    private var source by requiredArgument<String>()

    /**
     * Cursor for the next request: null asks for the first page, otherwise it holds the
     * sortTimestamp of the last loaded item.
     */
    private var lastSortTimestamp: Long? = null
    /**
     * Holds the cursor as it was before the latest request, so the error callback can put it back.
     */
    private var requestSortTimestamp: Long? = null

    private val adapter by lazy {
        SpecialColumnAdapter().apply {
            setEnableLoadMore(true)
            loadMoreView = CommonLoadMoreView()
            // Opens the tapped item's article by its newsId; a bean without a columnItem ignores
            // the tap.
            setOnItemClickListener { _, _, position ->
                val item = data[position] as YtkdColumnBean
                item.columnItem?.let {
                    startActivity(
                        WebViewActivityUtil.openArticle(
                        requireContext(), it.newsId.orEmpty(),
                        "column_select",
                        source = source, newsType = code)
                    )
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            (activity as SpecialColumnListActivity).initStatusBar()
            StatusBarHelper.setStatusBarStyle(true, false, requireActivity())
            titleBar.setTitle(SpecialColumnType.getColumnType(code).columnName)
            titleBar.setLeftIconAction { requireActivity().finish() }
            smartRefreshLayout.setOnRefreshListener {
                requestSortTimestamp = lastSortTimestamp
                loadData(true)
            }
            recyclerView.adapter = adapter
            adapter.setOnLoadMoreListener(this@SpecialColumnListFragment, binding.recyclerView)
            progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
                override fun onErrorViewClicked() {
                    requestSortTimestamp = lastSortTimestamp
                    loadData(true)
                    progressContent.showProgress()
                }

                override fun onEmptyViewClicked() {

                }
            })
            progressContent.showProgress()
        }
    }

    override fun initData() {
        loadData(true)
    }

    override fun initViewModel() {
        observeModelLiveData({ columnNewsLiveData }) {
            it.onCallbackV2 {
                setValueSuccessCallback {
                    binding.smartRefreshLayout.finishRefresh()
                    val items = arrayListOf<YtkdColumnBean>()
                    it.mapIndexed { index, item ->
                        val ytkdColumnBean = YtkdColumnBean()
                        ytkdColumnBean.columnItem = item
                        // The index restarts with every page, so in a page of 20, items 0, 4, 8,
                        // 12 and 16 get type 120 and the other fifteen get 110.
                        ytkdColumnBean.type = if (index % 4 == 0) 120 else 110
                        items.add(ytkdColumnBean)
                        item
                    }
                    updateList(items)
                }
                // A message result is handled as an empty page: on the first page it shows the
                // empty view, and on later pages it only ends load-more.
                setMessageCallback {
                    binding.smartRefreshLayout.finishRefresh()
                    updateList(arrayListOf())
                }
                setErrorCallback {
                    binding.smartRefreshLayout.finishRefresh()
                    // Restores the cursor from before the failed request, so a retry asks for the
                    // same page again.
                    lastSortTimestamp = requestSortTimestamp
                    adapter.loadMoreFail()
                    // The full error view appears only when the first page failed, the network is
                    // down and the list is still empty; otherwise the load-more footer shows the
                    // failure.
                    if (lastSortTimestamp == null && !NetworkUtils.isNetworkAvailable(requireContext())) {
                        if (adapter.data.isNullOrEmpty()) {
                            binding.progressContent.showError()
                        }
                    }
                }
            }
        }
    }

    override fun onLoadMoreRequested() {
        loadData(false)
    }

    private fun loadData(reset: Boolean) {
        // Saved before a reset clears the cursor, so a failed refresh gets the previous cursor
        // back.
        requestSortTimestamp = lastSortTimestamp
        if (reset) {
            lastSortTimestamp = null
        }
        runWithViewModel {
            loadColumnNews(code, lastSortTimestamp, 20)
        }
    }

    private fun updateList(list: List<YtkdColumnBean>?) {
        // An empty first page shows the empty view and returns before the load-more state is
        // touched.
        if ((list == null || list.isEmpty()) && lastSortTimestamp == null) {
            binding.progressContent.showEmpty()
            return
        }
        binding.progressContent.showContent()
        if (lastSortTimestamp == null) { // 第一页
            adapter.setNewData(list)
            // The cursor for the next page is the sortTimestamp of the last item of the page just
            // received. It stays null if the first page is empty or that item has no columnItem.
            lastSortTimestamp = list?.lastOrNull()?.columnItem?.sortTimestamp
        } else {
            // An empty later page appends nothing and keeps the current cursor.
            if (!list.isNullOrEmpty()) {
                adapter.addData(list)
                lastSortTimestamp = list.last().columnItem?.sortTimestamp
            }
        }
        // A page shorter than the requested 20 is taken as the last one and stops load-more; a
        // full page lets it fire again.
        if (list != null) {
            if (list.size < 20) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        } else {
            adapter.loadMoreEnd()
        }
    }

    companion object {

        /**
         * 实例化
         *
         * @return [SpecialColumnListFragment]
         */
        fun createInstance(mCode: String, source: String): SpecialColumnListFragment {
            return SpecialColumnListFragment().apply {
                code = mCode
                this.source = source
            }
        }
    }
}
