/*
 * Shows a horizontally paged carousel of three sector fund-flow bar charts, with a header image
 * and a dot indicator that follow the page snapped into view. After the view is created, initViews
 * wires the header, adapter and scroll listener and fills the adapter with placeholder rows.
 * loadFinanceData then replaces those rows with the server's lists, or with placeholders again
 * when the response has no data. Taps on the header and taps on a bar both pass the page index and
 * the first two characters of that page's title to headerClickListener, and both log an analytics
 * event. loadFinanceData and both tap paths use the adapter and recyclerView, so they depend on
 * initViews having run.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.stock.adapter.FinanceBarAdapter
import com.nortevio.arch.widget.CommonTitleView
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKFinance
import com.sina.ggt.httpprovider.data.BKFinanceRequest
import com.sina.ggt.httpprovider.data.BKFinanceResult
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import app.lifecycle3.BasePage
import app.banner3.BasePresenter
import rx.Subscription
import app.base.ResultSubscriber
import app.support.numbers.dpToPx
import extensions.dpToPx

class BKQuoteListFinanceDelegate : BasePage<BasePresenter<*, *>>() {

    private lateinit var headerView: CommonTitleView
    private lateinit var recyclerView: RecyclerView
    private lateinit var indicatorView: LinearLayout

    private lateinit var adapter: FinanceBarAdapter
    private var subscription: Subscription? = null

    /**
     * Receives a short title prefix and a page index. It is lateinit, so it must be assigned
     * before any header or bar tap, or the invoke throws.
     */
    lateinit var headerClickListener: (String, Int) -> Unit
    /**
     * Kept index-aligned with titleImages and the three indicator dots, so a page position from 0
     * to 2 selects the matching entry in each.
     */
    private val titles = arrayOf("行业主力净流入（亿）", "概念主力净流入（亿）", "地区主力净流入（亿）")
    private val titleImages = arrayOf(R.drawable.ic_bk_finance_hy, R.drawable.ic_bk_finance_gn, R.drawable.ic_bk_finance_dq)

    private fun createPlaceholderData(): List<List<BKFinance>> {
        // One list of six empty entries is shared by all three pages, which fills each chart's
        // slots until real data arrives.
        val list = listOf(BKFinance(), BKFinance(), BKFinance(), BKFinance(), BKFinance(), BKFinance())
        return listOf(list, list, list)
    }

    private fun onHeaderClick(view: View) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Because PagerSnapHelper settles on whole pages, the first visible item is the page
        // currently shown.
        val position = layoutManager.findFirstVisibleItemPosition()
        // For example, position 1 passes the first two characters of the second title, together
        // with index 1.
        headerClickListener.invoke(titles[position].take(2), position)
        trackEnterList(position, "zhulizijin_more")
    }

    fun loadFinanceData() {
        // Drops any request still in flight, so only the newest response updates the adapter.
        cancelRequest(subscription)
        subscription =
            HttpApiFactory.getQuoteSectorApi2().getPlateFinanceRank(BKFinanceRequest(0, 0, 2, 0, 0, 0))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<Result<BKFinanceResult>>() {
                    override fun onNext(result: Result<BKFinanceResult>) {
                        // A null payload switches the adapter to the highlighted state and shows
                        // placeholder lists again. A non-null payload shows the server's
                        // per-sector lists.
                        adapter.highlighted = result.data == null
                        adapter.setNewData(
                            if (adapter.highlighted == true) createPlaceholderData() else result.data.getList()
                        )
                    }
                })

    }

    private fun trackEnterList(position: Int, source: String) {
        // Maps the page index to an analytics label. Any index outside 0 to 2 is logged as
        // "other".
        val title = when (position) {
            0 -> "industry"
            1 -> "concept"
            2 -> "region"
            else -> "other"
        }
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("enter_zhulizijin_list")
            .withParam("source", source)
            .withParam("title", title)
            .track()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.view_bk_quote_list_finance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        headerView = contentView.findViewById(R.id.tv_rank_header)
        recyclerView = contentView.findViewById(com.soltetec.common.data.R.id.recycler_view)
        indicatorView = contentView.findViewById(R.id.ll_indicator_container)

        headerView.setTitleImage(titleImages.first())
        headerView.setOnClickListener { onHeaderClick(it) }

        adapter = FinanceBarAdapter(true)
        // Placeholders keep the three pages laid out before loadFinanceData has responded.
        adapter.setNewData(createPlaceholderData())
        // Bar taps report the same index and title prefix as header taps, but are logged with a
        // different source, so the two entry points can be told apart.
        adapter.clickListener = { index: Int ->
            trackEnterList(index, "zhulizijin_cylindrical_graph")
            headerClickListener.invoke(titles[index].take(2), index)
        }

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acting only when scrolling goes idle means the snap has finished, so the first
                // visible position is the settled page. The indicator and the header image then
                // switch together, and a slide event is logged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val position = layoutManager.findFirstVisibleItemPosition()
                    updateIndicator(position)
                    headerView.setTitleImage(titleImages[position])

                    SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("sliding_jingliuru_plate")
                        .track()
                }
            }
        })

        // Attaching the snap helper makes each fling settle on exactly one page.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        // Starts on the first dot, matching the first title image set above.
        updateIndicator(0)
    }

    private fun cancelRequest(request: Subscription?) {
        // Unsubscribes only a non-null subscription that is still active. A null or finished
        // subscription is left alone.
        request.takeIf { it?.isUnsubscribed == false }?.unsubscribe()
    }

    private fun updateIndicator(position: Int) {
        // Rebuilds all three dots on every call instead of toggling the existing ones. Each new
        // dot starts disabled, and only the one at position is enabled afterwards.
        indicatorView.removeAllViews()
        for (i in 0..2) {
            val image = ImageView(context!!).apply {
                setImageResource(R.drawable.shape_bk_finance_indicator)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Every dot, including the first, gets a 6 dp left margin.
                    leftMargin = 6.dpToPx()
                }

                isEnabled = false
                layoutParams = lp
            }
            indicatorView.addView(image)
        }
        indicatorView.getChildAt(position).isEnabled = true
    }
}
