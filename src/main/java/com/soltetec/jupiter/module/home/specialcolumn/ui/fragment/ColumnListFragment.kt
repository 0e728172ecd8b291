/*
 * Shows a paged list of columns for one sub-column code and lets the user follow or unfollow each
 * one. Paging state lives in page, the next page to request, and lastPage, the value to restore on
 * failure. Refresh, retry, load-more and login success all set these before calling loadColumns,
 * and the view model's column LiveData answers through showColumns or the error callback. Follow
 * changes arrive either from the view model's concern LiveData or from the details screen's
 * result. Both patch the adapter item with the matching code and redraw it with a payload.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics3.PageTrackEvents
import app.base.onCallback
import app.base.onCallbackV2
import app.common.ToastUtil
import app.share3.isLoggedIn
import app.login.LoginHelper
import app.navigation.requiredArgument
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentColumnListBinding
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnData
import com.soltetec.jupiter.module.home.specialcolumn.ui.activity.ColumnDetailsActivity
import com.soltetec.jupiter.module.home.specialcolumn.ui.adapter.ColumnListAdapter
import com.soltetec.jupiter.module.home.specialcolumn.viewmodel.SelectedColumnViewModel
import com.soltetec.utils.NetworkUtils
import stock.format.ClickThrottle
import loadmore.CommonLoadMoreView as CustomLoadMoreView

class ColumnListFragment: BaseMVVMFragment<SelectedColumnViewModel, FragmentColumnListBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    // 子栏目Code，由父页面传递
    private val subCodeDelegate = requiredArgument<String>()
    private var subCode:String by subCodeDelegate

    /**
     * page starts at 1 and lastPage keeps the previous value, so a failed request can roll page
     * back.
     */
    private var lastPage = 1
    private var page = 1
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onDetailResult(it)
    }

    /**
     * Acts only on RESULT_OK with a non-empty columnCode, and items whose code is not in the list
     * are ignored. The flags default to 0 when the extras are absent, but become null if the
     * result carries no data intent.
     */
    private fun onDetailResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val code = result.data?.getStringExtra("columnCode") ?: ""
            val isConcern = result.data?.getIntExtra("isConcern", 0)
            val isPushMessage = result.data?.getIntExtra("isPushMessage", 0)
            if (code.isNotEmpty()) {
                val index = mAdapter.data.indexOfFirst { it.code == code }
                if (index >= 0) {
                    val item = mAdapter.data[index]
                    item.isConcern = isConcern
                    item.isPushMsg = isPushMessage
                    mAdapter.notifyItemChanged(index, "payload_item")
                }
            }
        }
    }

    private val mAdapter by lazy {
        (ColumnListAdapter()).apply {
            setEnableLoadMore(true)
            setLoadMoreView(CustomLoadMoreView())
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Launching through detailLauncher routes the details screen's result back to
                // onDetailResult.
                detailLauncher.launch(ColumnDetailsActivity.createIntent(requireContext(), item.code, item.name, "selected_column_list_page"))
            }
            setOnItemChildClickListener { _, view, position ->
                if (ClickThrottle.isFastClick()) {
                    return@setOnItemChildClickListener
                }
                val item = data[position]
                when (view.id) {
                    R.id.concern_text_view -> toggleConcern(item)
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.refreshLayout.setOnRefreshListener { // 刷新
            // Saving page into lastPage before resetting it to 1 lets the error callback restore
            // the old position.
            lastPage = page
            page = 1
            loadColumns()
        }
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(this, binding.recyclerView)
        binding.progressContent.setProgressItemClickListener { // 刷新
            lastPage = page
            page = 1
            loadColumns()
            binding.progressContent.showProgress()
        }
        binding.progressContent.showProgress()
    }

    override fun initData() {
        loadColumns()
    }

    override fun initViewModel() {
        observeModelLiveData({ columnDataLiveData }) {
            it.onCallback {
                setSuccessCallback {
                    binding.refreshLayout.finishRefresh()
                    showColumns(it.data.data)
                }
                setErrorCallback {
                    binding.refreshLayout.finishRefresh()
                    page = lastPage
                    // A toast appears only when the network is unavailable, and other failures
                    // just end the refresh and roll page back. On page 1, an empty list gets the
                    // full error view, while a filled list keeps its rows and shows a toast.
                    if (page > 1 && !NetworkUtils.isNetworkAvailable(requireContext())) {
                        ToastUtil.showToast(getString(R.string.network_error))
                    }
                    if (page == 1 && !NetworkUtils.isNetworkAvailable(requireContext())) {
                        if (mAdapter.data.isNullOrEmpty()) {
                            binding.progressContent.showError()
                        } else {
                            ToastUtil.showToast(getString(R.string.network_error))
                        }
                    }
                }
            }
        }
        // 关注或者取消关注
        observeModelLiveData({ concernInfoLiveData }) { resource ->
            resource.onCallbackV2 {
                setValueSuccessCallback { concern ->
                    val code = concern.code
                    val index = mAdapter.data.indexOfFirst { it.code == code }
                    if (index >= 0) {
                        val item = mAdapter.data[index]
                        item.isConcern = concern.isConcern
                        item.isPushMsg = concern.isPushMessage
                        mAdapter.notifyItemChanged(index, "payload_item")
                        // 更新关注状态后埋点
                        val isSubscribed = concern.isConcern == 1
                        PageTrackEvents.trackSubscriptionClick(
                            isSubscribed,
                            "selected_column_list_page",
                            item.name
                        )
                    }
                }
            }
        }
    }

    // 列表滑动底部自动加载数据
    override fun onLoadMoreRequested() {
        // page is not advanced here, because showColumns advances it only after a successful load.
        lastPage = page
        loadColumns()
    }

    private fun toggleConcern(data:ColumnData) {
        if (isLoggedIn()) {
            // Any value other than 1, including null, sends a follow request, and a null code
            // sends no request at all.
            if (data.isConcern != 1) { // 关注点
                runWithViewModel { data.code?.let { addUserConcern(it) } }
            } else { // 取消关注点
                runWithViewModel { data.code?.let { cancelUserConcern(it) } }
            }
        } else { // 未登录，触发登录
            LoginHelper.loginWithSuccess(requireContext()) { // 登录成功后更新列表
                lastPage = page
                page = 1
                loadColumns()
            }
        }
    }

    private fun loadColumns() {
        // The page size of 20 must match the size check in showColumns, which treats any shorter
        // page as the last one.
        runWithViewModel { fetchColumnListBySubCode(subCode, page, 20) }
    }

    // 显示栏目列表数据
    private fun showColumns(data: List<ColumnData>?) {
        // An empty first page shows the empty view and returns before touching the load-more
        // state.
        if (data.isNullOrEmpty() && page == 1) { // 第一页数据为空
            binding.progressContent.showEmpty()
            return
        }
        binding.progressContent.showContent()
        // page advances only when rows are used. For example, page 1 returns 20 rows, which
        // replace the list; page becomes 2 and load-more stays open. Page 2 then returns 7 rows,
        // which are appended; page becomes 3 and loadMoreEnd stops further requests. An empty
        // later page leaves page unchanged and also ends load-more.
        if (page == 1) {
            mAdapter.setNewData(data)
            page ++
        } else if (!data.isNullOrEmpty()) { // 中间页数据不为空
            mAdapter.addData(data)
            page ++
        }
        if (data != null) {
            if (data.size < 20) {
                // 数据已全部加载
                mAdapter.loadMoreEnd()
            } else {
                // 中间页数据加载完成
                mAdapter.loadMoreComplete()
            }
        } else {
            // 数据已全部加载
            mAdapter.loadMoreEnd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores the code through the requiredArgument delegate, and loadColumns reads it for
         * every request.
         */
        fun newInstance(subCode: String): ColumnListFragment {
            val fragment = ColumnListFragment()
            fragment.subCode = subCode
            return fragment
        }
    }

}
