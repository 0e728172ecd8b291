/*
 * Shows stock search results as rows, highlighting the search word and letting the user add a
 * stock to the watchlist or open it, with behaviour chosen by the hosting SearchActivity's
 * searchType. The adapter from onCreateAdapter binds each NewStockBean and handles child taps on
 * the watchlist controls, while onItemClick routes row taps to a StockActionHelper action for the
 * current usage. In STOCK_PORTRAIT mode a tap stores the stock in curStockForStatus and asks the
 * view model for its trading status; obsStockStatus then opens the portrait page or shows a toast.
 * The fragment is on EventBus from onViewCreated to onDestroyView so StatusInfo events can refresh
 * a single row.
 */
package com.soltetec.newstar.module.search.result.list

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchResultType
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.home.SearchHomeFragment
import com.sina.ggt.httpprovider.data.search.NewStockBean
import app.optional.OptionalStockManager
import app.market.MarketNames
import app.model.status.StatusInfo
import app.stockui2.StockActionHelper
import app.tab.WinDataApplier
import app.util3.PriceStyles
import quote.plate.QuoteHelper
import util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 搜索 股票 页面
 */
open class SearchResultStockFragment : BaseSearchResultListFragment<NewStockBean>() {

    /**
     * Source label passed to addOverlayStock in OVERLAYING mode; null becomes an empty string
     * there.
     */
    var mSource: String? = "other"

    /**
     * Base stock for OVERLAYING mode; the tapped row's stock is overlaid onto it.
     */
    var currentStock: Stock? = null

    /**
     * Set on a STOCK_PORTRAIT tap before the status request, so the LiveData observer knows which
     * stock to open once the answer arrives.
     */
    private var curStockForStatus: Stock? = null
    private val viewModel: StockPortraitViewModel by viewModels()

    override fun onCreateAdapter(): BaseQuickAdapter<NewStockBean, BaseViewHolder> {
        // The cast fails if the fragment is hosted by any activity other than SearchActivity;
        // searchType is read once, when the adapter is created.
        val searchActivity = activity as SearchActivity
        val searchType: SearchUsage = searchActivity.searchType
        return object :
            BaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.item_search_result_stock_detail) {
            override fun convert(helper: BaseViewHolder, item: NewStockBean) {
                if (!TextUtils.isEmpty(item.showName)) {
                    // Case-sensitive replace wraps each match in a font tag in the brand colour,
                    // e.g. name 平安银行 with word 平安 becomes <font color=…>平安</font>银行 before
                    // Html.fromHtml renders it.
                    val word = item.showName!!.replace(
                        searchingWord,
                        "<font color=${JupiterApplication.getInstance().getBrandColorHex()}>$searchingWord</font>",
                        false
                    )
                    helper.getView<TextView>(R.id.tv_stock_name).text = Html.fromHtml(word)
                } else {
                    helper.getView<TextView>(R.id.tv_stock_name).text = ""
                }
                if (!TextUtils.isEmpty(item.symbol)) {
                    val word = item.symbol!!.replace(
                        searchingWord,
                        "<font color=${JupiterApplication.getInstance().getBrandColorHex()}>$searchingWord</font>",
                        false
                    )
                    // The symbol is highlighted the same way, and the market code from QuoteHelper
                    // is appended after a dot; when the symbol is empty this view keeps whatever
                    // text it had.
                    helper.getView<TextView>(R.id.tv_stock_symbol).text = Html.fromHtml(
                        word + "." + QuoteHelper.resolveMarketCode(
                            item.market,
                            item.exchange
                        )
                    )
                }
                helper.getView<ImageView>(R.id.iv_stock_market)
                    .setImageResource(PriceStyles.getMarketIconRes(item.toStock()))
                if (SearchUsage.OVERLAYING == searchType) {
                    //叠加页不需要加自选相关
                    helper.setVisible(R.id.tvOptional, false)
                    helper.setVisible(R.id.ivAddedStock, false)
                } else {
                    // When added, tvOptional is selected, shows 已添加 and is visible; the add icon
                    // shows only when the stock is not added and the usage is not STOCK_PORTRAIT.
                    val isAdd = OptionalStockManager.isInAllGroup(item.toStock())
                    helper.getView<TextView>(R.id.tvOptional).isSelected = isAdd
                    helper.getView<ImageView>(R.id.ivAddedStock)
                        .visibility = if (!isAdd && SearchUsage.STOCK_PORTRAIT != searchType) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    helper.setText(
                        R.id.tvOptional, if (isAdd) {
                            "已添加"
                        } else {
                            ""
                        }
                    )
                    helper.setVisible(R.id.tvOptional, isAdd)
                }
                // Both controls are registered even when hidden, so taps on them reach the child
                // click listener below.
                helper.addOnClickListener(R.id.tvOptional)
                helper.addOnClickListener(R.id.ivAddedStock)
            }
        }.apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view!!.id == R.id.tvOptional || view.id == R.id.ivAddedStock) {
                    val item = adapter!!.getItem(position) as NewStockBean

                    // For a stock already in the watchlist, tapping either control acts like
                    // tapping the row.
                    if (OptionalStockManager.isInAllGroup(item.toStock())) {
                        //已自选，跳转到详情页面
                        onItemClick(adapter, view, position)
                        return@setOnItemChildClickListener
                    }

                    // When the all group is full, only a toast is shown and nothing is added.
                    if (OptionalStockManager.isAllGroupFull()) {
                        ToastUtils.showToast(context, resources.getString(R.string.over_limit))
                        return@setOnItemChildClickListener
                    }

                    //未自选，添加到自选
                    val currentTab = WinDataApplier.INSTANCE.tabGroupName
                    // With no tab name or the 全部 tab, the stock goes to the default group only;
                    // otherwise it is added to both 全部 and the current tab.
                    if (currentTab.isNullOrEmpty() || "全部" == currentTab) {
                        //add in default
                        //add to all
                        OptionalStockManager.addStock(
                            item.toStock(),
                            "search_result_page",
                            MarketNames.marketDisplayName(item.toStock().market)
                        )
                    } else {
                        OptionalStockManager.addStocksToGroups(
                            listOf(item.toStock()),
                            arrayListOf<String>().apply {
                                add("全部")
                                add(currentTab)
                            },
                            "search_result_page",
                            "other"
                        )
                    }
                    // Rebinding every row makes convert read isInAllGroup again, so the controls
                    // switch to the added state.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onSearchType(): SearchResultType {
        return SearchResultType.STOCK
    }

    /**
     * When nested under SearchHomeFragment, results are cut to the first 10, e.g. 25 results show
     * items 0 to 9, passed on as a new ArrayList; elsewhere the full list goes through.
     */
    override fun showSearchResult(list: List<*>?) {
        if (parentFragment is SearchHomeFragment) {
            if (list!!.size > 10) {
                super.showSearchResult(ArrayList(list.subList(0, 10)))
                return
            }
        }
        super.showSearchResult(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the guarded register in onViewCreated, so the fragment gets no events while
        // its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter!!.getItem(position) as NewStockBean
        // Returns without action if the fragment is no longer attached to an activity.
        activity ?: return
        when ((activity as SearchActivity).searchType) {
            SearchUsage.INDUSTRY_CHAIN -> StockActionHelper.removeFromWatchlist(
                item.toStock(),
                requireActivity()
            )
            SearchUsage.CHIP_DISTRIBUTE -> StockActionHelper.addToWatchlist(
                item.toStock(),
                requireActivity()
            )
            SearchUsage.STOCK_PORTRAIT -> {
                curStockForStatus = item.toStock()
                // The result arrives through popupVisibleLiveData; obsStockStatus handles it.
                viewModel.fetchStockTradingStatus(item.symbol, item.market)
                obsStockStatus()
            }
            SearchUsage.META_ASSISTANT -> {
                StockActionHelper.openKlineChart(item.toStock(), requireActivity())
            }
            SearchUsage.OVERLAYING -> {
                StockActionHelper.addOverlayStock(
                    currentStock,
                    item.toStock(),
                    requireActivity(),
                    mSource ?: ""
                )
            }
            else ->
                StockActionHelper.openQuotationDetail(
                    item.toStock(),
                    requireActivity(),
                    source
                )
        }
    }


    private fun obsStockStatus() {
        viewModel.popupVisibleLiveData.observe(viewLifecycleOwner, Observer {
            // A null value is ignored; true opens the portrait page for curStockForStatus and
            // false shows a toast.
            if (it == null) return@Observer
            if (it) {
                curStockForStatus?.let { stock ->
                    StockActionHelper.openPortraitDetail(
                        stock,
                        requireActivity()
                    )
                }
            } else {
                ToastUtils.showToast(activity, "暂无该合约品种画像信息")
            }
            // Reset after each handled value, so one status result triggers at most one page open
            // or toast.
            viewModel.clearPopupVisible()
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: StatusInfo) {
        // The event label is matched against row symbols; events with no label change nothing.
        event.label?.run {
            updateOptional(this)
        }
    }

    private fun updateOptional(code: String) {
        if (code.isNullOrEmpty()) return
        val data = listAdapter?.data ?: return
        // Only the first row whose symbol equals the code is rebound, which refreshes its
        // watchlist controls.
        val select = data.withIndex().find { code == it.value.symbol }
        select?.run { listAdapter?.notifyItemChanged(select.index) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check stops a second registration when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        obsStockStatus()
    }
}
