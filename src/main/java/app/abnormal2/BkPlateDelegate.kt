/*
 * Hosts the hot plate section, a card list that starts with placeholder cells and is then filled
 * by a network rank request. useGrid decides the layout: true gives a three-column grid, a visible
 * more link, an end margin and a request for 3 plates; false or null gives a horizontal list, no
 * link and 6 plates. initView must run before loadPlateRank, because the response goes into the
 * adapter that initView creates, and onViewCreated calls it. Card clicks open the plate's
 * component rank page and send a tracking event, and the more link opens the plate rank screen.
 */
package app.abnormal2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DefaultResourceObserver
import app.lifecycle3.BasePage
import app.live.VirtualChatLauncher
import presenter.BasePresenter2
import app.quote2.StockRankNavigator
import app.support.numbers.getDp10
import app.support.numbers.setVisibleOrGone
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.rank.BKPlateRankActivity
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKPlate2
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.track
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@NBSInstrumented
class BkPlateDelegate(activity: FragmentActivity, val source: String, var useGrid: Boolean? = true) :
    BasePage<BasePresenter2<*, *>>() {

    var adapter: BkPlateAdapter? = null
    var recyclerView: RecyclerView? = null

    /**
     * Holds the in-flight rank request so that a new load or onDestroy can cancel it.
     */
    var requestDisposable: Disposable? = null
    var moreView: View? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the layout root's own layout attributes are not resolved
        // against the container.
        return inflater.inflate(R.layout.delegate_bk_plate, null, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        requestDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * The placeholder count matches the number of plates requested in loadPlateRank: 3 in grid
     * mode and 6 otherwise.
     */
    fun buildPlaceholderList(): List<BKPlate2> {
        return mutableListOf<BKPlate2>().apply {
            if (useGrid == true) {
                add(BKPlate2())
                add(BKPlate2())
                add(BKPlate2())
            } else {
                add(BKPlate2())
                add(BKPlate2())
                add(BKPlate2())
                add(BKPlate2())
                add(BKPlate2())
                add(BKPlate2())
            }
        }
    }

    fun initView(view: View) {
        // fullWidth follows useGrid, so grid cells fill their column while list cards get a fixed
        // width.
        adapter = BkPlateAdapter(fullWidth = useGrid).apply {
            // This lambda ignores plates whose name is null or empty.
            extraClickListener = { bean, idx ->
                if (!bean.PlateName.isNullOrEmpty()) {
                    VirtualChatLauncher.openPlateChat(
                        context,
                        "${bean.PlateName}板块解读",
                        bean.PlateName
                    )
                }
            }
        }
        recyclerView = view.findViewById(R.id.rv)
        val rootLayout = view.findViewById<LinearLayout>(R.id.title_layout)
        moreView = view.findViewById<View>(R.id.bigAnalysis).apply {
            setVisibleOrGone(useGrid == true)
        }
        recyclerView?.layoutManager =
            if (useGrid == true) GridLayoutManager(context, 3) else LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        recyclerView?.apply {
            // The cast requires the RecyclerView's parent to be a LinearLayout; the getDp10 end
            // margin applies in grid mode only, and the list mode resets it to 0.
            val lp = layoutParams as LinearLayout.LayoutParams
            lp.marginEnd = if (useGrid == true) {
                getDp10()
            } else {
                0
            }
            layoutParams = lp
        }
        recyclerView?.adapter = adapter
        // The placeholders stay until a non-empty response replaces them.
        adapter?.setNewDataWithPlaceholder(buildPlaceholderList(), true)

        adapter?.clickListener = { bean: BKPlate2, _: Int ->
            if (bean.PlateCode.isNotEmpty() == true) {
                StockRankNavigator.openRankPage(
                    market = bean.market,
                    context = context,
                    title = bean.PlateName,
                    rankPage = QuoteRankPage.BK_PLATE_COMPONENT,
                    extra = bean.PlateCode,
                    source = source
                )
                SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("enter_specific_platetab")
                    .withParam("source", "hot_platetab")
                    .withParam("title", bean.PlateName)
                    .withParam("code", bean.PlateCode)
                    .track()
            }
        }
        moreView?.setOnClickListener {
            BKPlateRankActivity.start(
                context, 0, false,
                source, BKPlateRankActivity.hotPlateValue
            )
            track(
                eventName = "enter_market_module",
                params = *arrayOf(
                    "module_title" to "popular_sections",
                    "page_source" to "market",
                    "click_type" to "title"
                )
            )
        }
    }

    fun loadPlateRank() {
        // Disposing the earlier request first means only the latest response can update the
        // adapter.
        requestDisposable?.dispose()
        requestDisposable =
            HttpApiFactory.getNewQuoteRx2().getPlateRank2(if (useGrid == true) 3 else 6)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<MutableList<BKPlate2>>>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onNext(result: Result<MutableList<BKPlate2>>) {
                        val data = result.data
                        // A null or empty list leaves the current items in place, placeholders
                        // included. Only a non-empty list goes through setNewData, which also
                        // clears the placeholder flag.
                        if (data?.size ?: 0 > 0) {
                            adapter?.setNewData(result.data!!)
                        }
                    }

                })
    }
}
