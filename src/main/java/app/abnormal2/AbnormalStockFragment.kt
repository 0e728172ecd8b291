/*
 * Shows a short list of stocks with abnormal movements, filled first by an HTTP fetch and then
 * kept current by a live push subscription that puts new entries on top and keeps at most three.
 * onResume3 sets the active flag and starts both the fetch and the subscription, while onPause3
 * clears the flag and cancels both. The adapter's data is shared by both paths and decides whether
 * the empty view or the list is visible. Tapping a row opens the quote detail with every listed
 * stock, tapping the title opens the full list screen, and a network-connect event renews the
 * subscription.
 */
package app.abnormal2

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.lifecycle3.BasePage
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.nortevio.arch.widget.CommonTitleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.nortevio.stock.vachart.widget.FixedRecycleView
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.IndividualStockActivity
import com.soltetec.newstar.module.quote.quote.quotelist.IndividualStockAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.AbnormalListParamForm
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.sina.ggt.httpprovider.data.quote.StockAbnormalStatus
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionApi
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalSubscription
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.track
import app.event.NetworkConnectEvent
import app.support.numbers.setVisibleOrGone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.base.DefaultResourceObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BasePresenter2
import app.quote2.StockRankNavigator

class AbnormalStockFragment : BasePage<BasePresenter2<*, *>>() {
	lateinit var stockRv: FixedRecycleView
	lateinit var emptyView: TextView

	private lateinit var adapter: IndividualStockAdapter
	/**
	 * In-flight list request; disposed before every new fetch and on pause, so a stale response
	 * cannot overwrite newer rows.
	 */
	private var disposable: Disposable? = null
	private var abnormalSubscription: StockAbnormalSubscription? = null

	/**
	 * Pushed entries arriving while this is false are dropped by the listener in
	 * subscribeAbnormalList.
	 */
	private var active = false

	fun onResume3() {
		active = true
		fetchAbnormalList()
		subscribeAbnormalList()
	}

	fun onPause3() {
		active = false
		disposable?.dispose()
		abnormalSubscription?.unSubscribe()
	}

	/**
	 * Undoes the event bus registration made in onViewCreated and stops pushes before the base
	 * teardown runs.
	 */
	override fun onDestroy() {
		unregisterSubscriber(this)
		abnormalSubscription?.unSubscribe()
		super.onDestroy()
	}

	override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_individual_stocks, null, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Needed for onNetworkConnectEvent to receive events; removed again in onDestroy.
		registerSubscriber(this)
		initViews(view)
	}

	private fun initViews(view: View) {
		adapter = IndividualStockAdapter(context)
		adapter.setOnItemChildClickListener { adapter, child, position ->
			onItemChildClick(adapter, child, position)
		}

		val titleView = view.findViewById<CommonTitleView>(R.id.common_title_view_header)
		stockRv = view.findViewById(R.id.stocks_rv)
		emptyView = view.findViewById(R.id.tv_empty_view)

		titleView.setOnClickListener { onTitleClick(it) }
		stockRv.adapter = adapter

	}

	private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		// A missing or non-IndividualStockResult item ends the click with no navigation.
		val result = adapter.getItem(position) as? IndividualStockResult ?: return
		val dataWrap = adapter.data as? MutableList<IndividualStockResult> ?: return
		// The whole visible list goes to the detail screen along with the tapped stock, not just
		// that one stock.
		val stocks: List<Parcelable> = StockRankNavigator.extractStocks(dataWrap)
		track("enter_market_module", "module_title" to "stock_change", "page_source" to "market", "click_type" to "title")
		context.startActivity(QuotationDetailActivity.createIntentWithList(context, result.stock, stocks, "market_hushen_ggyd"))
	}

	@SensorsDataInstrumented
	private fun onTitleClick(v: View) {
		SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_market_module").withParam("page_source", "market").withParam("module_title", "stock_change").withParam("click_type", "title").track();
		IndividualStockActivity.launch(context, 0, "market")
	}

	/**
	 * Outcomes: success with null data shows the empty view with the waiting text; success with an
	 * empty list shows the no-data text; non-empty data replaces the rows; a failed result or an
	 * error goes to updateEmptyState.
	 */
	fun fetchAbnormalList() {
		disposable?.dispose()
		disposable = HttpApiFactory.getNewQuoteRx2()
				.fetchStockAbnormalList(AbnormalListParamForm(null, 3, null))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(object : DefaultResourceObserver<Result<List<IndividualStockResult>>>() {
					override fun onNext(result: Result<List<IndividualStockResult>>) {
						super.onNext(result)
						if (result.isNewSuccess()) {
							if (result.data.isNullOrEmpty()) {
								setEmptyState(true, opening = result.data == null)
							} else {
								setEmptyState(false, false)
								adapter.setNewData(result.data)
							}
						} else {
							updateEmptyState()
						}
					}

					override fun onError(e: Throwable) {
						super.onError(e)
						updateEmptyState()
					}
				})
	}

	//获取数据失败
	private fun updateEmptyState() {
		// Only switches to the empty view when there are no rows, so rows already shown stay
		// visible after a failed refresh.
		val data = adapter.data
		if (data == null || data.isEmpty()) {
			setEmptyState(true, false)
		}
	}

	/**
	 * showEmpty picks which of the two views is visible; opening only picks the text, e.g. (true,
	 * true) shows the empty view with the waiting message.
	 */
	private fun setEmptyState(showEmpty: Boolean, opening: Boolean) {
		emptyView.setVisibleOrGone(showEmpty)
		stockRv.setVisibleOrGone(!showEmpty)
		if (opening) {
			emptyView.text = "9:25开始更新，请稍后…"
		} else {
			emptyView.text = "暂无数据"
		}
	}

	private fun subscribeAbnormalList() {
		// Cancels any earlier subscription first, so repeated calls from resume and reconnect keep
		// a single listener.
		abnormalSubscription?.unSubscribe()
		abnormalSubscription = StockAbnormalConnectionApi.subscribeStockAbnormal(object : StockAbnormalMessageListener() {
			override fun onReceiveStockAbnormalList(result: IndividualStockResult?) {
				if (!active) {
					return
				}
				if (result != null) {
					val data = adapter.data
					// Membership is checked with equals on IndividualStockResult; a repeated entry
					// is not inserted again, but the list is still redrawn.
					if (!data.contains(result)) {
						data.add(0, result)
					}
					setEmptyState(false, false)
					// only the latest three entries are shown
					val listData = if (data.size > 3) data.subList(0, 3).toMutableList() else data
					adapter.setNewData(listData)
				}
			}

			override fun onReceiveStockAbnormalStatus(status: StockAbnormalStatus?) {
				// A reset clears every row and shows the waiting text instead of the no-data text.
				if (status != null && status.isReset) {
					adapter.setNewData(arrayListOf());
					setEmptyState(true, true);
				}
			}
		})
	}

	/**
	 * Runs on the main thread and resubscribes whether or not the page is active; the active check
	 * in the listener still filters pushes.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onNetworkConnectEvent(event: NetworkConnectEvent?) {
		subscribeAbnormalList()
	}
}
