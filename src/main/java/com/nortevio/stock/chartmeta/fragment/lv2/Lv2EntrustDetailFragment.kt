/*
 * Shows level-2 entrust (order) details for one stock: a grid of eight summary cells and a paged
 * list of individual entries. Each time the page becomes visible it fetches the pre-close price if
 * it is not yet known, the totals, and a fresh first page under the current filter. Scrolling near
 * the end pages older entries, using lastId as the cursor. The filter dialog stores a new
 * filterData and reloads from scratch; enum choices are turned into numeric codes and applied
 * locally to first-page results. Each in-flight request sits in its own field so that the next
 * request of the same kind cancels it, and all of them are cancelled when the page is hidden.
 */
package com.nortevio.stock.chartmeta.fragment.lv2

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.fragment.LazyFragment
import com.nortevio.stock.chartmeta.fragment.lv2.adapter.Lv2EntrustDetailHeadAdapter
import com.nortevio.stock.chartmeta.fragment.lv2.adapter.NewLv2EntrustDetailListAdapter
import com.nortevio.stock.chartmeta.fragment.lv2.dialog.Lv2EntrustDetailDialog
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.EntrustDetailHeadData
import com.nortevio.stock.chartmeta.model.EntrustDetailResponseFilterData
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.nortevio.stock.chartmeta.util.QuoteBarMerger
import com.nortevio.stock.chartmeta.widget.ChartProgressContent
import com.lorneza.data.Stock
import com.lorneza.data.level2.EntrustDetail
import com.lorneza.data.level2.EntrustTotalInfo
import com.lorneza.data.level2.entrustfilter.EntrustDetailBillType
import com.lorneza.data.level2.entrustfilter.EntrustDetailDirectionType
import com.lorneza.data.level2.entrustfilter.EntrustDetailFilterData
import com.lorneza.data.level2.entrustfilter.EntrustDetailPriceType
import com.lorneza.data.level2.entrustfilter.EntrustDetailStatusType
import com.github.mikephil.chartingmeta.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.chart3.EntrustDetailListener
import app.socket.MainThreadObserver
import app.socket.PendingRequest
import app.socket.QuoteRequests
import util.NetworkUtils

/**
 * Lifecycle hooks from LazyFragment drive loading: onUserVisible starts requests and
 * onUserInvisible cancels them.
 */
@NBSInstrumented
class Lv2EntrustDetailFragment : LazyFragment() {

    private var headAdapter: Lv2EntrustDetailHeadAdapter? = null
    private var listAdapter: NewLv2EntrustDetailListAdapter? = null
    /**
     * Built in readArguments from the CategoryInfo argument and passed to every quote request.
     */
    private var stock: Stock? = null
    /**
     * Request for the first (optionally filtered) page; loadFilteredDetails cancels it before
     * issuing a new one.
     */
    private var filterRequest: PendingRequest? =
        null
    /**
     * Request for an older page started by loadMore; it is also cancelled by a reset reload.
     */
    private var detailRequest: PendingRequest? =
        null
    private var totalRequest: PendingRequest? =
        null
    private var statisticsRequest: PendingRequest? =
        null
    /**
     * True while a paging request is in flight. Success, error, no network and a reset reload all
     * clear it, so a later scroll can trigger paging again.
     */
    private var loading = false
    /**
     * Current filter, set only by confirming the dialog; null means no filtering.
     */
    private var filterData: EntrustDetailFilterData? =
        null
    /**
     * Pre-close price from the arguments, or 0 when absent, copied into listAdapter.basePrice in
     * initView.
     */
    private var preClose = 0f
    private var listener: EntrustDetailListener? =
        null
    /**
     * Id of the last entry in the loaded list, used as the paging cursor; null after a reset until
     * the first page arrives.
     */
    private var lastId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Session begin/end hooks bracket the inflate so it is measured on its own.
        NBSFragmentSession.fragmentOnCreateViewBegin(Lv2EntrustDetailFragment::class.java.getName(),"com.nortevio.stock.chartmeta.fragment.lv2.Lv2EntrustDetailFragment",group);
        val view = inflater.inflate(R.layout.new_fragment_lv2_entrust_detail, group, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(Lv2EntrustDetailFragment::class.java.getName(),"com.nortevio.stock.chartmeta.fragment.lv2.Lv2EntrustDetailFragment");
        return view
    }

    override fun onUserInvisible() {
        // Cancels every outstanding request when the page is hidden; onUserVisible issues them
        // again.
        super.onUserInvisible()
        statisticsRequest?.cancel()
        totalRequest?.cancel()
        filterRequest?.cancel()
        detailRequest?.cancel()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Clears any footer spinner left over from paging that was cancelled when the page was
        // hidden.
        listAdapter?.setFooterState(loading = false, noMoreData = false)
        loadPreClose()
        loadTotals()
        // Passing true resets the list, so each visit starts from a fresh first page.
        loadFilteredDetails(filterData, true)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // readArguments must run first because initView copies preClose into the adapter.
        readArguments()
        initView()
    }

    @SensorsDataInstrumented
    private fun onFilterClicked(view: View?) {
        NBSActionInstrumentation.onClickEventEnter(view)
        // Only proceeds when QuoteBarMerger.isIntervalElapsed(400) returns true, which throttles
        // repeated taps.
        if (QuoteBarMerger.isIntervalElapsed(400)) {
            listener?.onRefresh()
            val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.app_bar)
            // Collapses the app bar before the dialog opens; the dialog receives the current
            // filter so it can show what is already selected.
            appBarLayout?.setExpanded(false)
            Lv2EntrustDetailDialog.show(fragmentManager, FilterDialogCallback(this), filterData)
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Returns details unchanged when there is no filter, and null when buildResponseFilter marks
     * the filter as contradictory. Otherwise it keeps only entries that pass every active
     * criterion. A null details list yields null.
     */
    private fun filterEntrustDetails(
        details: List<EntrustDetail>?,
        data: EntrustDetailFilterData?
    ): List<EntrustDetail>? {
        if (data == null) {
            return details
        }
        val responseData = buildResponseFilter(data)
        if (responseData?.misTake == true) {
            return null
        } else {
            var filters: ArrayList<EntrustDetail>? = null
            if (details != null) {
                filters = ArrayList<EntrustDetail>()
                for (detail in details) {
                    // An empty direction list places no constraint; buildResponseFilter always
                    // leaves this list non-null.
                    if (responseData?.directionTypeList != null && responseData.directionTypeList!!.size > 0) {
                        if (!responseData.directionTypeList!!.contains(detail.direction)) {
                            continue
                        }
                    }
                    if (responseData?.statusTypeList != null && responseData.statusTypeList!!.size > 0) {
                        if (!responseData.statusTypeList!!.contains(detail.status)) {
                            continue
                        }
                    }
                    // Chosen bill types are matched against formSize and take precedence over the
                    // volume range, which is checked only when no type is chosen.
                    if (responseData?.billTypeList != null && responseData.billTypeList!!.size > 0) {
                        if (!responseData.billTypeList!!.contains(detail.formSize)) {
                            continue
                        }
                    } else {
                        val lowBillNum = responseData?.lowBillNum
                        val highBillNum = responseData?.highBillNum
                        // With both bounds set, an entry is dropped only if it lies above both or
                        // below both, so the bounds work in either order. For example, with low
                        // 500 and high 100, a vol of 300 passes and 600 is dropped.
                        if (lowBillNum != null && highBillNum != null) {
                            if (detail.vol > lowBillNum && detail.vol > highBillNum) {
                                continue
                            }
                            if (detail.vol < lowBillNum && detail.vol < highBillNum) {
                                continue
                            }
                        } else {
                            // With one bound set, it acts as an inclusive minimum or maximum.
                            if (lowBillNum != null && detail.vol < lowBillNum) {
                                continue
                            }
                            if (highBillNum != null && detail.vol > highBillNum) {
                                continue
                            }
                        }
                    }
                    // Chosen price levels are matched against levelNum; otherwise the price range
                    // applies with the same either-order rule as the volume range.
                    if (responseData?.priceTypeList != null && responseData.priceTypeList!!.size > 0) {
                        if (!responseData.priceTypeList!!.contains(detail.levelNum)) {
                            continue
                        }
                    } else {
                        val lowPriceNum = responseData?.lowPriceNum
                        val highPriceNum = responseData?.highPriceNum
                        if (lowPriceNum != null && highPriceNum != null) {
                            if (detail.price > lowPriceNum && detail.price > highPriceNum) {
                                continue
                            }
                            if (detail.price < lowPriceNum && detail.price < highPriceNum) {
                                continue
                            }
                        } else {
                            if (lowPriceNum != null && detail.price < lowPriceNum) {
                                continue
                            }
                            if (highPriceNum != null && detail.price > highPriceNum) {
                                continue
                            }
                        }
                    }
                    filters.add(detail)
                }
            }
            return filters
        }
    }

    /**
     * Translates the dialog's enum selections into the numeric codes compared with EntrustDetail
     * fields. Direction codes are BUY→1 and SELL→2. Statuses map to 1–5. Price and bill mappings
     * are handled below. Returns null only for a null filter.
     */
    private fun buildResponseFilter(data: EntrustDetailFilterData?): EntrustDetailResponseFilterData? {
        if (data == null) {
            return null
        }
        val filterData = EntrustDetailResponseFilterData()
        val responseDirList = ArrayList<Long>()
        // Choosing any price level replaces the price range. Price codes are UP→-1, DOWN→-2,
        // BUY1/SELL1→1 and BUY2/SELL2→2. BUY or SELL levels also add their implied direction to
        // responseDirList.
        data.priceTypeList.let {
            if (it.isNullOrEmpty()) {
                filterData.lowPriceNum = data.lowPriceNum
                filterData.highPriceNum = data.highPriceNum
            } else {
                filterData.priceTypeList = ArrayList<Long>()
                if (it.contains(EntrustDetailPriceType.UP)) {
                    filterData.priceTypeList?.add(-1)
                }
                if (it.contains(EntrustDetailPriceType.DOWN)) {
                    filterData.priceTypeList?.add(-2)
                }
                if (it.contains(
                        EntrustDetailPriceType.BUY1
                    ) || it.contains(EntrustDetailPriceType.SELL1)
                ) {
                    filterData.priceTypeList?.add(1)
                }
                if (it.contains(
                        EntrustDetailPriceType.BUY2
                    ) || it.contains(EntrustDetailPriceType.SELL2)
                ) {
                    filterData.priceTypeList?.add(2)
                }
                if (it.contains(EntrustDetailPriceType.BUY1) || it.contains(
                        EntrustDetailPriceType.BUY2
                    )
                ) {
                    responseDirList.add(1)
                }
                if (it.contains(EntrustDetailPriceType.SELL1) || it.contains(
                        EntrustDetailPriceType.SELL2
                    )
                ) {
                    responseDirList.add(2)
                }
            }
        }
        data.billTypeList.let {
            // The volume range is carried over only when no bill type is chosen, which is what
            // lets filterEntrustDetails test the list first.
            if (it.isNullOrEmpty()) {
                filterData.lowBillNum = data.lowBillNum
                filterData.highBillNum = data.highBillNum
            } else {
                // Bill codes follow this mapping: SMALL→1, BIG→2, SUPER→3, MIDDLE→4.
                filterData.billTypeList = ArrayList<Long>()
                if (it.contains(EntrustDetailBillType.SMALL)) {
                    filterData.billTypeList?.add(1)
                }
                if (it.contains(EntrustDetailBillType.BIG)) {
                    filterData.billTypeList?.add(2)
                }
                if (it.contains(EntrustDetailBillType.SUPER)) {
                    filterData.billTypeList?.add(3)
                }
                if (it.contains(EntrustDetailBillType.MIDDLE)) {
                    filterData.billTypeList?.add(4)
                }
            }
        }
        data.directionTypeList.let {
            if (!it.isNullOrEmpty()) {
                filterData.directionTypeList = ArrayList<Long>()
                if (it.contains(EntrustDetailDirectionType.BUY)) {
                    filterData.directionTypeList?.add(1)
                }
                if (it.contains(EntrustDetailDirectionType.SELL)) {
                    filterData.directionTypeList?.add(2)
                }
            }
        }
        // Guarantees a non-null list so the size comparisons below work; an empty list means any
        // direction.
        if (filterData.directionTypeList.isNullOrEmpty()) {
            filterData.directionTypeList = ArrayList<Long>()
        }
        // Buy/sell price levels imply a direction; a conflicting explicit direction marks the filter as mistaken.
        if (responseDirList.size > 0 && filterData.directionTypeList?.size == 0) {
            // Example: BUY1 chosen with no explicit direction gives responseDirList [1], so
            // directionTypeList becomes [1].
            filterData.directionTypeList = responseDirList
        } else if (responseDirList.size == 1 && filterData.directionTypeList?.size == 1) {
            // Example: BUY1 with an explicit SELL gives [1] against [2], so misTake is true and
            // filterEntrustDetails returns null.
            filterData.misTake =
                responseDirList[0] != filterData.directionTypeList?.get(0)
        } else if (responseDirList.size == 1) {
            // Reached when one direction is implied and zero or two are explicit (both 0 and 1 are
            // handled above). The list is narrowed to the implied direction, so BUY1 with BUY and
            // SELL becomes [1].
            filterData.directionTypeList =
                if (responseDirList.size == 1) responseDirList else filterData.directionTypeList
        } else if (filterData.directionTypeList?.size == 1) {
            // Example: BUY1 and SELL1 with an explicit BUY keeps the explicit [1].
            filterData.directionTypeList =
                if (responseDirList.size == 1) responseDirList else filterData.directionTypeList
        }
        // Status codes follow this mapping: QUEUE_BILL→1, PART_DEAL→2, PART_CANCEL→3, ALL_DEAL→4,
        // ALL_CANCEL→5.
        data.statusTypeList.let {
            if (!it.isNullOrEmpty()) {
                filterData.statusTypeList = ArrayList<Long>()
                if (it.contains(EntrustDetailStatusType.QUEUE_BILL)) {
                    filterData.statusTypeList?.add(1)
                }
                if (it.contains(EntrustDetailStatusType.PART_DEAL)) {
                    filterData.statusTypeList?.add(2)
                }
                if (it.contains(EntrustDetailStatusType.PART_CANCEL)) {
                    filterData.statusTypeList?.add(3)
                }
                if (it.contains(EntrustDetailStatusType.ALL_DEAL)) {
                    filterData.statusTypeList?.add(4)
                }
                if (it.contains(EntrustDetailStatusType.ALL_CANCEL)) {
                    filterData.statusTypeList?.add(5)
                }
            }
        }
        return filterData
    }

    /**
     * Always returns eight cells in a fixed order that alternates buy and sell, so each buy cell
     * sits at an even position with its sell counterpart after it. A null info gives "--" in every
     * cell; initView uses this as a placeholder before the totals arrive.
     */
    fun buildHeadData(info: EntrustTotalInfo?): ArrayList<EntrustDetailHeadData> {
        val datas = ArrayList<EntrustDetailHeadData>()
        // Volumes are divided by 100 and suffixed 手. For example, a buyTotalVol of 123400 becomes
        // 1234.0 before formatting with 0 decimals.
        datas.add(
            EntrustDetailHeadData(
                "委买量", if (info == null) "--" else NumberFormatUtils.formatScaled(
                    (info.buyTotalVol / 100f).toDouble(), 0
                ) + "手"
            )
        )
        datas.add(
            EntrustDetailHeadData(
                "委卖量", if (info == null) "--" else NumberFormatUtils.formatScaled(
                    (info.sellTotalVol / 100f).toDouble(), 0
                ) + "手"
            )
        )
        // Average volumes keep one decimal and are shown per order (手/笔).
        datas.add(
            EntrustDetailHeadData(
                "委买均量", if (info == null) "--" else NumberFormatUtils.formatScaled(
                    (info.buyAvgVol / 100f).toDouble(), 1
                ) + "手/笔"
            )
        )
        datas.add(
            EntrustDetailHeadData(
                "委卖均量", if (info == null) "--" else NumberFormatUtils.formatScaled(
                    (info.sellAvgVol / 100f).toDouble(), 1
                ) + "手/笔"
            )
        )
        // Order counts and cancellations are formatted without dividing by 100.
        datas.add(
            EntrustDetailHeadData(
                "委买单数", if (info == null) "--" else NumberFormatUtils.formatScaled(
                    info.buyFormNum.toDouble(), 0
                ) + "笔"
            )
        )
        datas.add(
            EntrustDetailHeadData(
                "委卖单数", if (info == null) "--" else NumberFormatUtils.formatScaled(
                    info.sellFormNum.toDouble(), 0
                ) + "笔"
            )
        )
        datas.add(
            EntrustDetailHeadData(
                "委买撤单", if (info == null) "--" else NumberFormatUtils.formatScaled(
                    info.buyFormCancel.toDouble(), 0
                ) + "笔"
            )
        )
        datas.add(
            EntrustDetailHeadData(
                "委卖撤单",
                if (info == null) "--" else NumberFormatUtils.formatScaled(
                    info.sellFormCancel.toDouble(),
                    0
                ) + "笔"
            )
        )
        return datas
    }

    private fun initView() {
        // Tapping the filter bar opens the filter dialog through onFilterClicked.
        requireView().findViewById<LinearLayout>(R.id.ll_entrust_detail_filter)?.setOnClickListener {
            onFilterClicked(it)
        }
        headAdapter = Lv2EntrustDetailHeadAdapter(R.layout.item_entrust_detail_head)
        headAdapter?.bindToRecyclerView(requireView().findViewById(R.id.recycleView_entrust_head))
        requireView().findViewById<RecyclerView>(R.id.recycleView_entrust_head)
            ?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.top = 0
                    outRect.bottom = 0
                    // Even positions get a 7.5dp right gap and odd positions a 7.5dp left gap,
                    // giving a 15dp gutter between each even/odd pair and no outer margin.
                    outRect.left =
                        if (parent.getChildLayoutPosition(view) % 2 == 0) 0 else Utils.convertDpToPixel(
                            7.5f
                        ).toInt()
                    outRect.right =
                        if (parent.getChildLayoutPosition(view) % 2 == 0) Utils.convertDpToPixel(
                            7.5f
                        ).toInt() else 0
                }
            })
        listAdapter = NewLv2EntrustDetailListAdapter()
        // preClose is still the argument value here; loadPreClose can replace basePrice later.
        listAdapter?.basePrice = preClose
        requireView().findViewById<RecyclerView>(R.id.recycleView_entrust_list)?.adapter =
            listAdapter
        listAdapter?.recyclerView = requireView().findViewById<RecyclerView>(R.id.recycleView_entrust_list)
        requireView().findViewById<RecyclerView>(R.id.recycleView_entrust_list)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Skips while a page request is in flight, so the same page is never requested
                    // twice.
                    if (loading) {
                        return
                    }
                    // Paging starts only once the list has rows and scrolling has stopped.
                    if ((listAdapter?.dataCount ?: 0) > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        val lastPosition = manager.findLastVisibleItemPosition()
                        // Loads more when the last visible position is within 2 of itemCount. For
                        // example, with 22 items and position 20 visible, 22 - 20 = 2 triggers
                        // loadMore.
                        if (listAdapter!!.itemCount - lastPosition <= 2) {
                            loadMore()
                        }
                    }
                }
            })
        // Fills the grid with "--" placeholders until loadTotals succeeds.
        headAdapter?.setNewData(buildHeadData(null))
        listAdapter?.setOnProgressItemClickListener(object :
            ChartProgressContent.ProgressClickListener {
            override fun onEmptyClick() {}

            // Tapping the error state retries both the totals and a fresh first page; tapping the
            // empty state does nothing.
            override fun onErrorClick() {
                loadTotals()
                loadFilteredDetails(filterData, true)
            }
        })
    }

    /**
     * Marks paging as in flight and shows the footer spinner, then asks for entries after lastId,
     * or 0 when no cursor exists yet.
     */
    private fun loadMore() {
        if (!loading) {
            loading = true
            listAdapter?.setFooterState(true, false)
            requestDetails(filterData, lastId ?: 0L)
        }
    }

    private fun requestDetails(data: EntrustDetailFilterData?, id: Long) {
        detailRequest?.cancel()
        // Without a network, clears loading so a later scroll can retry.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            loading = false
            listAdapter?.setFooterState(false, false)
            return
        }
        // The current filter is sent with the request, but unlike loadFilteredDetails the response
        // is not filtered locally.
        detailRequest = QuoteRequests.requestEntrustDetails(
            stock, false, id, -20, data,
            object : MainThreadObserver<List<EntrustDetail>>() {
                override fun onSuccess(details: List<EntrustDetail>?) {
                    loading = false
                    listAdapter?.setFooterState(false, false)
                    if (!details.isNullOrEmpty()) {
                        // The last entry of the page becomes the cursor for the next loadMore.
                        lastId = details[details.size - 1].id
                        listAdapter?.appendData(details)
                    } else if ((listAdapter?.dataCount ?: 0) == 0) {
                        listAdapter?.setProgressState(false, false, true, false)
                    }
                }

                override fun onError() {
                    loading = false
                    listAdapter?.setFooterState(false, false)
                }
            }
        )
    }

    /**
     * When the arguments or the category are missing, stock keeps null name, market and symbol,
     * and preClose is 0.
     */
    private fun readArguments() {
        val category =
            if (arguments != null) arguments!!.getParcelable<CategoryInfo>("categoryInfo") else null
        preClose = category?.preClose?.toFloat() ?: 0f
        val s = Stock()
        s.name = category?.name
        s.market = category?.market
        s.symbol = category?.code
        stock = s
    }

    /**
     * With reset true, cancels paging, clears the list and cursor and shows the loading state
     * before requesting the first page. The response is sorted by id descending, filtered with
     * filterEntrustDetails and prepended to the list.
     */
    fun loadFilteredDetails(data: EntrustDetailFilterData?, reset: Boolean) {
        filterRequest?.cancel()
        if (reset) {
            detailRequest?.cancel()
            loading = false
            listAdapter?.setFooterState(false, false)
            listAdapter?.setNewData(ArrayList())
            listAdapter?.setProgressState(true, false, false, false)
            lastId = null
        }
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            // Without a network, shows the error state only when there are no rows to keep on
            // screen.
            if ((listAdapter?.dataCount ?: 0) == 0) {
                listAdapter?.setProgressState(false, true, false, false)
            }
            return
        }
        filterRequest = QuoteRequests.requestEntrustDetails(
            stock, true, -1, -20, data,
            object : MainThreadObserver<List<EntrustDetail>>() {
                override fun onSuccess(details: List<EntrustDetail>?) {
                    val filteredDetails =
                        filterEntrustDetails(details?.sortedWith(EntrustIdComparator()), data)
                    // A filtered result that is null (contradictory filter) or empty shows the
                    // empty state when the list has no rows.
                    if (filteredDetails.isNullOrEmpty() && listAdapter?.dataCount == 0) {
                        listAdapter?.setProgressState(false, false, true, false)
                        return
                    }
                    listAdapter?.setProgressState(false, false, false, false)
                    // The cursor is set only when none exists, so it points at the lowest id of
                    // the first page and later prepends do not move it.
                    if (lastId == null) {
                        lastId = filteredDetails!![filteredDetails.size - 1].id
                    }
                    listAdapter?.prependData(filteredDetails)
                }

                override fun onError() {
                    // On error, existing rows stay visible; the error state appears only on an
                    // empty list.
                    if ((listAdapter?.dataCount ?: 0) == 0) {
                        listAdapter?.setProgressState(false, true, false, false)
                    }
                }
            }
        )
    }

    /**
     * Replaces the grid cells on success; on error the previous cells, or the placeholders, stay.
     */
    private fun loadTotals() {
        totalRequest?.cancel()
        totalRequest = QuoteRequests.requestEntrustTotals(
            stock, true,
            object : MainThreadObserver<EntrustTotalInfo>() {
                override fun onSuccess(info: EntrustTotalInfo?) {
                    headAdapter?.setNewData(buildHeadData(info))
                }

                override fun onError() {}
            }
        )
    }

    private fun loadPreClose() {
        // Requests statistics only while basePrice is 0, so a pre-close from the arguments skips
        // the call.
        if ((listAdapter?.basePrice ?: 0f) == 0f) {
            statisticsRequest?.cancel()
            statisticsRequest = QuoteRequests.requestStatistics(
                stock, false, false,
                object : MainThreadObserver<Stock.Statistics>() {
                    override fun onSuccess(statistics: Stock.Statistics?) {
                        // A zero or missing preClosePrice leaves basePrice unchanged.
                        if ((statistics?.preClosePrice?.toFloat() ?: 0f) != 0f) {
                            listAdapter?.basePrice = statistics!!.preClosePrice.toFloat()
                        }
                    }

                    override fun onError() {}
                }
            )
        }
    }

    /**
     * Returns the fragment itself so the call can be chained after newInstance.
     */
    fun setListener(l: EntrustDetailListener?): Fragment? {
        listener = l
        return this
    }

    /**
     * Connects the dialog to this fragment. onReset only notifies the listener and leaves
     * filterData unchanged. onConfirm stores the filter, reloads from scratch and then notifies
     * the listener.
     */
    private class FilterDialogCallback(val fragment: Lv2EntrustDetailFragment) :
        Lv2EntrustDetailDialog.ConfirmListener {

        override fun onReset() {
            fragment.listener?.onClearFilter()
        }

        override fun onConfirm(data: EntrustDetailFilterData?) {
            fragment.filterData = data
            fragment.loadFilteredDetails(data, true)
            fragment.listener?.onFilterApplied(data)
        }
    }

    // Orders entries by id, newest first.
    private class EntrustIdComparator : Comparator<EntrustDetail> {

        /**
         * Swapping the arguments reverses natural order: ids 5 and 9 compare so that 9 comes
         * first.
         */
        override fun compare(o1: EntrustDetail, o2: EntrustDetail): Int {
            return compareValues(o2.id, o1.id)
        }
    }

    companion object Factory {
        /**
         * Stores info under "categoryInfo", the key readArguments reads back. Always returns a
         * fragment despite the nullable type.
         */
        fun newInstance(info: CategoryInfo?): Lv2EntrustDetailFragment? {
            val fragment = Lv2EntrustDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("categoryInfo", info)
            fragment.arguments = bundle
            return fragment
        }

    }
    /**
     * The lifecycle overrides from here on only wrap the superclass calls with NBS session hooks,
     * placed before and after super as each hook requires, and add no loading logic.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name);
        super.setUserVisibleHint(isVisibleToUser);
    }
    override fun  onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(Lv2EntrustDetailFragment::class.java.name)
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(Lv2EntrustDetailFragment::class.java.getName());

    }

    override fun onDestroyView() {
        super.onDestroyView();
    }
    override fun  onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(Lv2EntrustDetailFragment::class.java.getName(),this);
        super.onPause();
    }
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(Lv2EntrustDetailFragment::class.java.getName(),"com.nortevio.stock.chartmeta.fragment.lv2.Lv2EntrustDetailFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(Lv2EntrustDetailFragment::class.java.getName(),"com.nortevio.stock.chartmeta.fragment.lv2.Lv2EntrustDetailFragment");
    }
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(Lv2EntrustDetailFragment::class.java.getName(),"com.nortevio.stock.chartmeta.fragment.lv2.Lv2EntrustDetailFragment",this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(Lv2EntrustDetailFragment::class.java.getName(),"com.nortevio.stock.chartmeta.fragment.lv2.Lv2EntrustDetailFragment");
    }
}
