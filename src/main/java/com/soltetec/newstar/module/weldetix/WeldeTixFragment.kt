/*
 * Shows a paged, sortable list of InstTrendInfo rows in a RecyclerView, in one of two modes chosen
 * by mInstTrendMain: a main listing fetched by insType, lookType and time, or a per-stock listing
 * fetched with the optional stock's market and symbol. The Factory stores the arguments, initViews
 * wires the header, adapter, sort headers and retry, and initData requests the first page.
 * loadData sets page and isRefreshing before calling the view model, and the observers in
 * initViewModel pass each result to setTrendList, which reads those same fields to either replace
 * or append rows. EventBus events can change insType and time while the views exist; the
 * subscription starts in initViews and ends in onDestroyView.
 */
package com.soltetec.newstar.module.weldetix

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.onCallback
import app.weldetix.InstitutionLoadMoreView
import app.weldetix.InstitutionSortUtils
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.quote.state.BoolState
import app.quote.state.LongHolder
import app.quote.state.MutableBoolState
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.numberDpToPx
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone as visibleOrGone
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.base.dialog.ClosureMessageDialog
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentWeldeTixBinding
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.sina.ggt.httpprovider.data.weldetix.InstTrendInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import loadmore.CommonLoadMoreView as DefaultLoadMoreView

class WeldeTixFragment :
    BaseMVVMFragment<WeldeTixViewModel, FragmentWeldeTixBinding>() {

    // Property names double as argument keys
    private var mInstTrendMain: Boolean by requiredArgument()
    private var insType by requiredArgument<String>()
    private var lookType by requiredArgument<String>()
    /**
     * time is replaced by onQuarterEvent, and insType by onInstTypeEvent, after creation.
     */
    private var time by requiredArgument<Long>()
    private var stock: Stock? by optionalArgument()

    /**
     * Next page to request: it starts at 1, is reset to 1 by a refresh, and grows only after a
     * non-empty result, so after a first page of 30 rows it is 2 and the next load-more asks for
     * page 2.
     */
    private var page = 1
    /**
     * Not sent with the request; it is only compared with the result size, so a page with fewer
     * than 30 rows ends load-more.
     */
    private var pageSize = 30
    /**
     * Set by every loadData call; setTrendList reads it to decide whether to replace or append.
     */
    private var isRefreshing = true
    /**
     * The sort header callback replaces sortField and sortType, and load-more and retry reuse
     * them.
     */
    private var sortField = InstitutionSortUtils.sortFieldName(0)
    private var sortType = "desc"//默认倒序

    private val layoutManager by lazy {
        LinearLayoutManager(context)
    }

    private val adapter by lazy {
        WeldeTixAdapter().apply {
            instType = insType
            codeMode = mInstTrendMain
            symbolType = lookType
            // In main mode the adapter uses InstitutionLoadMoreView; otherwise it uses the common
            // load-more view.
            setLoadMoreView(
                if (codeMode)
                    InstitutionLoadMoreView()
                else
                    DefaultLoadMoreView()
            )
            // Only clicks on tv_trend and tv_stock_industry_name are handled. In per-stock mode a
            // click does something only on the "industry" tab; in main mode the "industry" tab
            // opens IndustryListActivity and any other tab opens quote detail.
            setOnItemChildClickListener { _, view, position ->
                val institution = data[position] as InstTrendInfo
                when (view.id) {
                    R.id.tv_trend, R.id.tv_stock_industry_name -> {
                        if (!mInstTrendMain && lookType == "industry") {//行业个股
                            val stock = Stock().apply {
                                name = institution.stockName()
                                market = institution.stockMarket()
                                symbol = institution.stockCode()
                            }
                            startActivity(
                                QuotationDetailActivity.createIntentWithList(
                                    requireContext(),
                                    stock,
                                    emptyList(),
                                    "industry_stock_list_page"
                                )
                            )
                        } else if (mInstTrendMain) {
                            if (lookType == "industry") {//机构行业
                                // The Stock passed on carries only symbol and market, together
                                // with the current insType and time.
                                IndustryListActivity.start(
                                    requireContext(),
                                    insType,
                                    time,
                                    Stock().apply {
                                        symbol = institution.stockCode()
                                        market = institution.stockMarket()
                                    },
                                    "Institutional_trends_page"
                                )
                            } else {//机构个股
                                val stock = Stock().apply {
                                    name = institution.stockName()
                                    market = institution.stockMarket()
                                    symbol = institution.stockCode()
                                }
                                startActivity(
                                    QuotationDetailActivity.createIntentWithList(
                                        requireContext(),
                                        stock,
                                        emptyList(),
                                        "Institutional_trends_page"
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Paired with unregisterSubscriber in onDestroyView, so events are received only while the
        // views exist.
        registerSubscriber(this)
        //股票板块名称
        viewBinding.tvName.apply {
            // The cast needs tvName's parent to be a LinearLayout; any other parent would throw
            // ClassCastException.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = dpToPx(if (mInstTrendMain) 136.0f else 126.0f)
            }
            setPadding(dpToPx(if (mInstTrendMain) 24.0f else 16.0f), 0, 0, 0)
            text = if (mInstTrendMain && "industry" == lookType) {
                "行业名称"
            } else {
                "股票名称"
            }
        }
        //右滑标题
        viewBinding.titleContainer.apply {
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                // Main mode gives the header and the list the same 12dp end margin.
                marginEnd = if (mInstTrendMain) numberDpToPx(12.0f) else 0
            }
        }
        viewBinding.recyclerView.apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                marginEnd = if (mInstTrendMain) numberDpToPx(12.0f) else 0
            }
        }
        viewBinding.tvHouseholds.apply {
            // The households column is hidden for the national type. In main mode it is also
            // limited to the "stock" tab, and tvStake is shown only on that tab. For example, main
            // mode with "inst" and "industry" hides both columns.
            visibleOrGone(!isNationalType(insType))//全国行业没有机构户数
            if (mInstTrendMain) {
                visibleOrGone(!isNationalType(insType) && "stock" == lookType)
                viewBinding.tvStake.visibleOrGone("stock" == lookType)
            }
        }
        viewBinding.ivQuestion.setClickListener {
            val dialog = ClosureMessageDialog.newInstance(
                requireContext().getString(R.string.disclosure_alert_title),
                requireContext().getString(R.string.disclosure_alert_hint)
            )
            dialog.show(childFragmentManager, ClosureMessageDialog::class.java.simpleName)
        }
        viewBinding.horizontalScrollView.run(adapter::bindScrollView)
        // Load-more passes refresh=false, so page keeps the value setTrendList advanced it to.
        adapter.setOnLoadMoreListener({ loadData(false, sortField, sortType) }, viewBinding.recyclerView)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = layoutManager

        // Retry from the progress view reloads from page 1 with the current sort.
        viewBinding.contentProgress.setProgressItemClickListener { loadData(true, sortField, sortType) }

        // Seven headers are always sortable, and tvHouseholds is added as the eighth only when the
        // type is not national. Choosing a sort stores field and type, then initData reloads from
        // page 1.
        InstitutionSortUtils.bindSortHeaders(
            requireContext(),
            listOf(
                viewBinding.textView7,
                viewBinding.textView6,
                viewBinding.textView4,
                viewBinding.tvStake,
                viewBinding.textView1,
                viewBinding.textView3,
                viewBinding.textView2
            ).run {
                if (isNationalType(insType)) {
                    this
                } else {
                    viewBinding.tvHouseholds.let {
                        this.toMutableList().apply {
                            add(it)
                        }
                    }
                }
            },
            InstitutionSortUtils.defaultSortConfigs()
        ) { field, type ->
            sortField = field
            sortType = type
            initData()
        }
    }

    override fun initData() {
        super.initData()
        loadData(true, sortField, sortType)
    }

    override fun initViewModel() = bindViewModel {
        // sectorData is filled by the per-stock request and institutionData by the main request,
        // and both feed setTrendList.
        observeLiveData(sectorData) { resource ->
            resource.onCallback {
                successCallback {
                    setTrendList(resource.data?.list ?: listOf())
                }
                errorCallback {
                    updateLoadMoreState()
                }
            }
        }
        observeLiveData(institutionData) { resource ->
            resource.onCallback {
                successCallback {
                    //机构列表
                    resource.data?.let {
                        // Each successful main result posts its isDisclosure flag, and a failure
                        // posts a BoolState built with no arguments.
                        EventBus.getDefault().post(BoolState(it.isDisclosure))
                    }
                    setTrendList(resource.data?.list ?: listOf())

                }
                errorCallback {
                    EventBus.getDefault().post(BoolState())
                    updateLoadMoreState()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInstTypeEvent(event: MutableBoolState) {
        // An enabled event selects "national", otherwise "inst". This handler updates only the
        // households visibility, using the same rule as initViews, and the adapter's instType.
        insType = if (event.enabled) "national" else "inst"
        viewBinding.tvHouseholds.run {
            visibleOrGone(!isNationalType(insType) && (!mInstTrendMain || "stock" == lookType))  //全国行业没有机构户数
        }
        adapter.instType = insType
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuarterEvent(event: LongHolder) {
        // A new quarter timestamp replaces time and reloads from page 1 with the current sort.
        time = event.timestamp
        loadData(true, sortField, sortType)
    }

    private fun isNationalType(type: String): Boolean {
        return type == "national"
    }

    /**
     * On failure, an empty list turns the progress view into its error state. Rows already shown
     * stay, and only the load-more state is completed.
     */
    private fun updateLoadMoreState() {
        if (adapter.data.isNullOrEmpty()) {
            viewBinding.contentProgress.showError()
        } else {
            adapter.loadMoreComplete()
        }
    }

    /**
     * With page 1 or a refresh, rows are replaced; otherwise they are appended. For example, a
     * refresh returning 30 rows sets page to 2, shows the content and completes load-more. A
     * following load-more returning 12 rows sets page to 3, appends the rows and ends load-more
     * because 12 < 30.
     */
    private fun setTrendList(list: List<InstTrendInfo>?) {
        if (page == 1 || isRefreshing) {
            // An empty first page shows the empty state and leaves page unchanged.
            if (list.isNullOrEmpty()) {
                viewBinding.contentProgress.showEmpty()
            } else {
                ++page
                viewBinding.contentProgress.showContent()
                adapter.setNewData(list)
                if (adapter.data.isNullOrEmpty()) {
                    adapter.loadMoreComplete()
                } else {
                    if (list.size < pageSize) {
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                }
            }
        } else {//加载下一页的数据
            // An empty later page ends load-more without changing page.
            if (list.isNullOrEmpty()) {
                adapter.loadMoreEnd()
                return
            } else {
                ++page
                adapter.addData(list)
                if (list.size < pageSize) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
            }
        }
        adapter.data.size
    }

    /**
     * The sort arguments are passed explicitly, and callers pass the stored sortField and
     * sortType. In per-stock mode nothing is requested while stock is null, so no observer fires.
     */
    fun loadData(refresh: Boolean, sortField: String, sortType: String) {
        if (refresh) {
            page = 1
        }
        isRefreshing = refresh
        if (mInstTrendMain) {
            viewModel.fetchInstTrendList(insType, lookType, time, page, sortField, sortType)
        } else {
            stock?.let {
                viewModel.fetchInstTrendListSector(
                    insType,
                    it.market,
                    it.symbol,
                    time,
                    page,
                    sortField,
                    sortType
                )
            }
        }
    }


    /**
     * create assigns all four required arguments and the optional stock, which initViews and the
     * adapter later read.
     */
    companion object Factory {
        fun create(
            isInstTrendMain: Boolean,//机构动向还是个股中的机构动向
            insType: String,//全部机构和全国行业
            lookType: String,//按行业和按个股的tab
            time: Long,
            stock: Stock? = null,//该个股对应的数据
        ): WeldeTixFragment {
            val fragment = WeldeTixFragment()
            fragment.mInstTrendMain = isInstTrendMain
            fragment.insType = insType
            fragment.time = time
            fragment.stock = stock
            fragment.lookType = lookType
            return fragment
        }
    }
}
