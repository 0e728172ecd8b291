/*
 * Shows a paged list of abnormal stock movements fetched over HTTP and prepends live rows pushed
 * through a view model shared with the host activity. onViewCreated reads the arguments, finds the
 * views and registers for bus events. It then builds the list before binding the view model,
 * because the observers use the adapter. A type change, whether from LiveData or a bus event,
 * rebuilds selectedCategories and reloads from the newest rows. Load-more requests pass
 * oldestAlarmTime as the paging cursor, and each load disposes the previous request so only the
 * latest response is applied.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.individualstock.StockAbnormalViewModel
import com.soltetec.newstar.module.quote.select.hotnugget.MyLinearLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.AbnormalCategory
import com.sina.ggt.httpprovider.data.quote.AbnormalListParamForm
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.sina.ggt.httpprovider.data.quote.StockAbnormalType
import app.quote.state.StockAbnormalHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import loadmore.CommonLoadMoreView
import app.quote2.StockRankNavigator
import app.base.DefaultResourceObserver
import org.greenrobot.eventbus.Subscribe
import app.banner3.BasePresenter
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import java.util.ArrayList

class IndividualStockFragment : NBLazyFragment<BasePresenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {

    companion object FragmentFactory {

        /**
         * When clearCategory is true, the fragment filters only on the given typeCode and
         * typeCategory instead of the categories selected on the abnormal type.
         */
        fun newInstance(clearCategory: Boolean, typeCode: String?, typeCategory: String?): IndividualStockFragment {
            val fragment = IndividualStockFragment()
            val args = Bundle()
            args.putBoolean("key_ignore", clearCategory)
            args.putString("key_type_code", typeCode)
            args.putString("key_type_category", typeCategory)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: IndividualStockAdapter

    private var viewModel: StockAbnormalViewModel? = null

    private var abnormalType: StockAbnormalType? = null

    /**
     * Sent as the filter with every request, and rebuilt whenever the abnormal type changes.
     */
    private var selectedCategories: MutableList<AbnormalCategory> = ArrayList()

    private var newestAlarmTime: Long? = null

    /**
     * Alarm time of the last row in the adapter, used as the cursor for the next older page; set
     * to 0 by every reset load.
     */
    private var oldestAlarmTime: Long? = 0

    private var pendingRequest: Disposable? = null

    private var userVisible = false

    private var ignoreCategory = false

    private var typeCode: String? = ""

    private var typeCategory: String? = ""

    /**
     * True only after scrolling stops with the first item completely visible, so pushed rows
     * scroll the list back to the top only for a user already there.
     */
    private var atTop = true

    private var category = AbnormalCategory()

    private var recyclerView: RecyclerView? = null

    private var progressContent: ProgressContent? = null

    private var refreshLayout: SmartRefreshLayout? = null

    override fun getLayoutResource(): Int = R.layout.fragment_indivisual_stock

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ignoreCategory = arguments?.getBoolean("key_ignore") ?: false
        typeCode = arguments?.getString("key_type_code")
        typeCategory = arguments?.getString("key_type_category")
        // The fixed category is built once from the arguments and reused on every later type
        // change.
        if (ignoreCategory) {
            category.category = typeCategory
            category.typeCode = typeCode
        }
        recyclerView = view.findViewById(com.soltetec.common.data.R.id.recycler_view)
        progressContent = view.findViewById(com.soltetec.common.data.R.id.progress_content)
        refreshLayout = view.findViewById(R.id.refresh_layout)
        registerSubscriber(this)
        // Must run before bindViewModel, since the observers touch the lateinit adapter.
        setupRecyclerView()
        bindViewModel()
    }

    fun bindViewModel() {
        activity?.let { activity ->
            val viewModel = ViewModelProvider(activity).get(StockAbnormalViewModel::class.java)
            // The list is reloaded even when the type is null, and in that case the previous
            // selectedCategories are kept.
            viewModel.abnormalTypeLiveData.observe(viewLifecycleOwner, Observer {
                abnormalType = it
                if (abnormalType != null) {
                    if (ignoreCategory) {
                        selectedCategories.clear()
                        selectedCategories.add(category)
                    } else {
                        selectedCategories = abnormalType?.selectedCategoryList?.toMutableList() ?: mutableListOf()
                    }
                }
                loadAbnormalList(null, true)
            })
            viewModel.individualStockLiveData.observe(viewLifecycleOwner, Observer {
                // Pushed rows are dropped while the fragment is hidden; onUserVisible reloads the
                // whole list instead.
                if (userVisible && it != null) {
                    progressContent?.showContent()
                    // Duplicates are skipped through equality on IndividualStockResult.
                    if (!adapter.data.contains(it)) {
                        adapter.addData(0, it)
                        if (atTop) {
                            recyclerView?.scrollToPosition(0)
                        }
                    }
                }
            })

            //重置数据
            viewModel.resetLiveData.observe(viewLifecycleOwner, Observer {
                if (it) {
                    adapter.setNewData(ArrayList())
                    progressContent?.showEmpty()
                }
            })
            this.viewModel = viewModel
        }
    }

    @SuppressLint("AutoDispose")
    fun loadAbnormalList(time: Long?, reset: Boolean) {
        // Disposing first keeps a slow response for an older filter or page from landing after a
        // newer one.
        pendingRequest?.dispose()
        pendingRequest = HttpApiFactory.getNewQuoteRx2()
            .fetchStockAbnormalList(AbnormalListParamForm(time, 30, selectedCategories))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<List<IndividualStockResult>>>() {
                override fun onNext(t: Result<List<IndividualStockResult>>) {
                    super.onNext(t)
                    progressContent?.showContent()
                    refreshLayout?.finishRefresh()
                    val dataSize = t?.data?.size ?: 0
                    // The page size is 30, so a shorter page is the last one: 12 rows ends
                    // load-more, but only if the adapter already holds rows.
                    if (dataSize < 30) {
                        if (adapter.data.size > 0) {
                            adapter.loadMoreEnd()
                        }
                    }
                    // Cursors are cleared before the new rows arrive; if a reset returns no rows,
                    // the adapter keeps its old rows while both cursors stay at 0.
                    if (reset) {
                        newestAlarmTime = 0
                        oldestAlarmTime = 0
                    }
                    if ((t?.data?.size ?: 0) > 0) {
                        if (reset) {
                            // A reset replaces the list, and a later page appends after the
                            // existing rows.
                            adapter.setNewData(t?.data)
                        } else {
                            adapter.addData(t?.data ?: emptyList())
                        }
                        //保存最新一条数据
                        newestAlarmTime = adapter.data[0].alarmTime
                        //保存最旧一条数据
                        oldestAlarmTime = adapter.data[adapter.data.size - 1].alarmTime
                        // Re-arms load-more so the next scroll to the bottom can request another
                        // page.
                        adapter.loadMoreComplete()
                    } else {
                        // The empty view is shown only when neither the response nor earlier pages
                        // have rows.
                        if (adapter.data.size == 0) {
                            //空
                            progressContent?.showEmpty()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Rows already shown stay visible on failure, and the error view appears only
                    // for an empty list.
                    if (adapter.data.size < 1) {
                        //异常
                        progressContent?.showError()
                    }
                    refreshLayout?.finishRefresh()
                }
            })
    }

    fun setupRecyclerView() {
        adapter = IndividualStockAdapter(requireContext()).apply {
            setEnableLoadMore(true)
            // Reaching the end of this recycler view calls onLoadMoreRequested.
            setOnLoadMoreListener(this@IndividualStockFragment, this@IndividualStockFragment.recyclerView)
            setLoadMoreView(CommonLoadMoreView())
        }
        recyclerView?.run {
            layoutManager = MyLinearLayoutManager(activity)
            adapter = this@IndividualStockFragment.adapter
        }
        adapter.setOnItemChildClickListener { baseAdapter, _, position ->
            val item = baseAdapter.getItem(position)
            if (item is IndividualStockResult) {
                // The click is ignored if the adapter's data is not a MutableList.
                val localDataSet: MutableList<*> = baseAdapter.data as? MutableList<*> ?: return@setOnItemChildClickListener
                // The whole loaded list goes to the detail screen, so it can move between these
                // stocks.
                val stocks = StockRankNavigator.extractStocks(localDataSet)
                activity?.startActivity(QuotationDetailActivity.createIntentWithList(activity, item.stock, stocks, "market_hushen_ggydlist"))
            }
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                recyclerView.layoutManager?.let { lm ->
                    if (lm is LinearLayoutManager) {
                        // Any non-idle state clears the flag, even if the first row is still
                        // visible.
                        atTop = newState == RecyclerView.SCROLL_STATE_IDLE && lm.findFirstCompletelyVisibleItemPosition() == 0
                    }
                }
            }
        })
        // Pull-to-refresh and the retry tap both reload from the newest rows.
        refreshLayout?.setOnRefreshListener {
            loadAbnormalList(null, true)
        }
        progressContent?.setProgressItemClickListener {
            loadAbnormalList(null, true)
            progressContent?.showProgress()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
        // Stops a pending response from touching views that no longer exist.
        pendingRequest?.dispose()
    }

    override fun onLoadMoreRequested() {
        // Asks for rows older than the last one shown.
        loadAbnormalList(oldestAlarmTime, false)
    }

    @Subscribe
    fun onTypeChangedEvent(event: StockAbnormalHolder) {
        // An event replaces the selection with the event's list, unless the category is fixed by
        // arguments, and reloads from the newest rows.
        abnormalType = event.stockAbnormalType
        if (ignoreCategory) {
            selectedCategories.clear()
            selectedCategories.add(category)
        } else {
            selectedCategories = abnormalType?.selectedCategoryList?.toMutableList() ?: mutableListOf()
        }
        loadAbnormalList(null, true)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        userVisible = false
    }

    override fun onUserVisible() {
        super.onUserVisible()
        userVisible = true
        // A non-null viewModel means bindViewModel has run, so the views and observers exist
        // before this reload.
        if (viewModel != null) {
            loadAbnormalList(null, true)
        }
    }
}
