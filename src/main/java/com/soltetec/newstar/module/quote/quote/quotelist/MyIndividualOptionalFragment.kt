/*
 * Shows a paged list of abnormal-movement alerts limited to the stocks in the user's watchlist.
 * Setup builds the adapter first and then subscribes to an activity-scoped ViewModel, because the
 * observers write to that adapter. A change of alert type, arriving through LiveData or an
 * EventBus event, resets the category filter and reloads from the newest alert. Each page of up to
 * 30 items is appended to stockResults, and the alarm time of the last item is the cursor for the
 * next page. While the fragment is visible, single pushed alerts for watchlist stocks are inserted
 * at the top.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.DefaultResourceObserver
import app.quote2.StockRankNavigator
import app.optional.OptionalStockManager
import app.quote.state.StockAbnormalHolder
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
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroStockBean
import com.sina.ggt.httpprovider.data.quote.AbnormalCategory
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.sina.ggt.httpprovider.data.quote.OptionalAbnormalListParamForm
import com.sina.ggt.httpprovider.data.quote.StockAbnormalType
import loadmore.CommonLoadMoreView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import presenter.BasePresenter2

/**
 * 自选异动
 */
class MyIndividualOptionalFragment : NBLazyFragment<BasePresenter2<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created in setupRecyclerView, which onViewCreated runs before observeViewModel, so the
     * observers always find it set.
     */
    private lateinit var adapter: IndividualStockAdapter
    private var disposable: Disposable? = null
    /**
     * Read from the "key_ignore" argument; when true, the user's chosen categories are replaced by
     * the single allCategory built from the arguments.
     */
    private var ignoreCategory: Boolean = false
    private var category: String? = ""
    private var typeCode: String? = ""
    private var recyclerView: RecyclerView? = null
    private var progressContent: ProgressContent? = null
    private var refreshLayout: SmartRefreshLayout? = null

    //自选异动列表数据
    private var stockResults: MutableList<IndividualStockResult> = ArrayList()
    /**
     * Stays true in the shown code, so every accepted pushed alert triggers a full
     * notifyDataSetChanged.
     */
    private var shouldNotify = true

    private var viewModel: StockAbnormalViewModel? = null
    /**
     * Rebuilt by buildOptionalStocks on every fetch and also used to filter pushed alerts, so both
     * paths use the same stock set.
     */
    private val optionalStocks: MutableList<LannoTroStockBean> = mutableListOf()
    private var selectedAbnormalType: StockAbnormalType? = null
    // 列表首条的时间
    private var firstAlarmTime: Long? = null
    // 列表末条的时间
    private var lastAlarmTime: Long? = 0
    /**
     * Toggled by onUserVisible and onUserInvisible; pushed alerts arriving while false are dropped
     * rather than queued.
     */
    private var isUserVisible: Boolean = false

    //选中用于的异动类型
    private var selectedCategories: MutableList<AbnormalCategory> = mutableListOf()
    /**
     * Gets its category and typeCode in onViewCreated only when ignoreCategory is true; otherwise
     * it stays at its defaults.
     */
    private val allCategory = AbnormalCategory()

    // 获取自选股的列表
    private fun buildOptionalStocks(): MutableList<LannoTroStockBean> {
        val stocks = OptionalStockManager.getStocksInGroup("全部")
        val optionalStockBean = ArrayList<LannoTroStockBean>()
        val size = stocks.size

        // 用于自选异动排除上证综指、深市成指、创业板指这三只股票
        for (i in 0 until size) {
            // Symbols are matched exactly and markets ignoring case, so "000001" with market "SH"
            // is skipped while "000001" with market "sz" is kept.
            if (("000001" == stocks[i].symbol && "sh".equals(stocks[i].market, ignoreCase = true))
                    || ("399001" == stocks[i].symbol && "sz".equals(stocks[i].market, ignoreCase = true))
                    || ("399006" == stocks[i].symbol && "sz".equals(stocks[i].market, ignoreCase = true))) {
                continue
            }
            val lannoTroStockBean = LannoTroStockBean()
            lannoTroStockBean.market = stocks[i].market
            lannoTroStockBean.symbol = stocks[i].symbol
            optionalStockBean.add(lannoTroStockBean)
        }
        // Returns the field itself after refilling it, so the request codes and the push filter
        // both hold the latest watchlist.
        optionalStocks.clear()
        optionalStocks.addAll(optionalStockBean)
        return optionalStocks
    }

    fun observeViewModel() {
        this.activity?.let {
            // Scoped to the activity, so any component of the same activity that uses this
            // provider gets the same instance and its LiveData.
            val viewModel = ViewModelProvider(it).get(StockAbnormalViewModel::class.java)
            // A null emission keeps the previous categories but still triggers a full reload.
            viewModel.abnormalTypeLiveData.observe(viewLifecycleOwner, { it ->
                this.selectedAbnormalType = it
                it?.let {
                    if (ignoreCategory) {
                        selectedCategories.clear()
                        selectedCategories.add(allCategory)
                    } else {
                        selectedCategories = it.selectedCategoryList?.toMutableList() ?: mutableListOf()
                    }
                }
                fetchAbnormalList(null, true)
            })
            viewModel.individualStockLiveData.observe(viewLifecycleOwner, {
                if (!isUserVisible) {
                    return@observe
                }
                val result: IndividualStockResult = it ?: return@observe
                // Only market and symbol are compared, so a pushed alert for a stock outside the
                // watchlist is ignored.
                val matchingStocks = this.optionalStocks.filter { record -> result.market == record.market && result.symbol == record.symbol }
                it?.let {
                    if (matchingStocks.isNotEmpty()) {
                        val list = adapter.data
                        // Duplicate detection relies on IndividualStockResult equality; a
                        // duplicate is not inserted but the content view is still shown and
                        // notified.
                        if (!list.contains(result)) {
                            adapter.data.add(0, it)
                        }
                        progressContent?.showContent()

                        if (shouldNotify) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })
            // Only the adapter is emptied here; stockResults and the alarm-time cursors keep their
            // values until the next reset fetch.
            viewModel.resetLiveData.observe(viewLifecycleOwner, {
                if (it) {
                    // 清空列表数据
                    adapter.setNewData(arrayListOf())
                    progressContent?.showEmpty()
                }
            })
            this.viewModel = viewModel
        }
    }

    /**
     * 自选异动数据获取
     * @param alarmTime 起始时间
     * @param reset 是否重置列表
     */
    @SuppressLint("AutoDispose")
    fun fetchAbnormalList(alarmTime: Long?, reset: Boolean) {
        // Disposing the earlier request first stops a slower, older response from arriving after a
        // newer one.
        disposable?.dispose()
        val codes = buildOptionalStocks()
        // A null alarmTime asks for the newest page; 30 is the page size that onNext compares
        // against.
        disposable = HttpApiFactory.getNewQuoteRx2().fetchOptionalStockAbnormalList(OptionalAbnormalListParamForm(alarmTime, 30, selectedCategories, codes))
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DefaultResourceObserver<Result<List<IndividualStockResult>>>() {

                    override fun onNext(t: Result<List<IndividualStockResult>>) {
                        super.onNext(t)
                        // If progressContent is null, the rest of onNext is skipped, including
                        // finishing the refresh and adding data.
                        progressContent?.showContent() ?: return
                        refreshLayout?.finishRefresh()
                        // This is checked before a reset clears the list: with 30 items already
                        // held, a reset response of 12 still ends load-more.
                        if ((t?.data?.size ?: 0) < 30 && stockResults.size > 0) {
                            adapter.loadMoreEnd()
                        }
                        // A reset empties the accumulated list and both cursors before the new
                        // page is appended, so the old and new pages never mix.
                        if (reset) {
                            stockResults.clear()
                            adapter.notifyDataSetChanged()
                            firstAlarmTime = 0L
                            lastAlarmTime = 0L
                        }
                        // For example, a page with alarm times from 100 down to 71 sets
                        // firstAlarmTime to 100 and lastAlarmTime to 71, and the next load-more
                        // passes 71.
                        if ((t?.data?.size ?: 0) > 0) {
                            stockResults.addAll(t!!.data)
                            adapter.setNewData(stockResults)
                            firstAlarmTime = stockResults[0].alarmTime
                            lastAlarmTime = stockResults[stockResults.size - 1].alarmTime
                        } else if (stockResults.size == 0) {
                            // 异动消息数据为空时, 改为自选异动没有数据
                            progressContent?.showEmpty()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // When rows are already shown, a failed request leaves them in place and
                        // only stops the refresh indicator.
                        if (stockResults.size < 1) {
                            progressContent?.showError()
                        }
                        refreshLayout?.finishRefresh()
                    }
                })
    }


    private fun setupRecyclerView() {
        adapter = IndividualStockAdapter(requireContext())
        adapter.setEnableLoadMore(true)
        // Binding the load-more listener needs the RecyclerView, so it is skipped when the view
        // was not found.
        recyclerView?.let { adapter.setOnLoadMoreListener(this, it) }
        adapter.setLoadMoreView(CommonLoadMoreView())
        recyclerView?.layoutManager = MyLinearLayoutManager(this.activity)
        recyclerView?.adapter = adapter

        // The clicked stock opens the detail screen together with stocks extracted from every
        // current row, tagged "optional_other".
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, _, position ->
            val indiviStock: IndividualStockResult? = adapter.getItem(position) as IndividualStockResult?
            indiviStock?.let {
                @Suppress("UNCHECKED_CAST")
                val data = adapter.data as? MutableList<IndividualStockResult> ?: return@OnItemChildClickListener
                val stocks: List<Parcelable>? = StockRankNavigator.extractStocks(data)
                activity?.startActivity(QuotationDetailActivity.createIntentWithList(activity, it.stock, stocks, "optional_other"))
            }
        })
        refreshLayout?.setOnRefreshListener { fetchAbnormalList(null, true) }

        // Tapping the error or empty state retries with a full reset and shows the spinner until
        // onNext or onError replaces it.
        this.progressContent?.setProgressItemClickListener {
            fetchAbnormalList(null, true)
            progressContent?.showProgress()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_my_individual
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated, and disposing stops a pending
        // response from touching views that no longer exist.
        disposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    override fun onLoadMoreRequested() {
        // The last loaded item's alarm time is the start point, and false keeps the existing rows.
        fetchAbnormalList(lastAlarmTime, false)
    }

    @Subscribe
    fun onTypeChangedEvent(selectedType: StockAbnormalHolder) {
        selectedAbnormalType = selectedType.stockAbnormalType
        if (ignoreCategory) {
            selectedCategories.clear()
            selectedCategories.add(allCategory)
        } else {
            selectedCategories = selectedAbnormalType?.selectedCategoryList?.toMutableList() ?: mutableListOf()
        }
        fetchAbnormalList(null, true)
    }

    companion object {
        /**
         * The three keys are read back in onViewCreated; a null typeCode or typeCategory is stored
         * as null.
         */
        fun newInstance(ignore: Boolean, typeCode: String?, typeCategory: String?): MyIndividualOptionalFragment {
            val fragment = MyIndividualOptionalFragment()
            val bundle = Bundle()
            bundle.putBoolean("key_ignore", ignore)
            bundle.putString("key_type_code", typeCode)
            bundle.putString("key_type_category", typeCategory)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        isUserVisible = false
    }

    override fun onUserVisible() {
        super.onUserVisible()
        isUserVisible = true
        // viewModel is assigned only at the end of observeViewModel, so no fetch runs before the
        // observers and adapter exist.
        if (viewModel != null) {
            fetchAbnormalList(null, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to false, which keeps the user's own category selection.
        this.ignoreCategory = arguments?.getBoolean("key_ignore") ?: false
        this.typeCode = arguments?.getString("key_type_code")
        this.category = arguments?.getString("key_type_category")
        if (ignoreCategory) {
            allCategory.category = category
            allCategory.typeCode = typeCode
        }
        recyclerView = view.findViewById(com.soltetec.common.data.R.id.recycler_view)
        progressContent = view.findViewById(com.soltetec.common.data.R.id.progress_content)
        refreshLayout = view.findViewById(R.id.refresh_layout)
        EventBus.getDefault().register(this)
        setupRecyclerView()
        // This must follow setupRecyclerView because the observers use adapter;
        // abnormalTypeLiveData may deliver its current value once the view lifecycle starts, which
        // triggers the first fetch.
        observeViewModel()
    }
}
