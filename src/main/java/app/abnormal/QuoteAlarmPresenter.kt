/*
 * Loads the day's quote alarms and reloads them when abnormal-sector push messages arrive.
 * setAlarmTime stores the chosen time, derives the start-of-day sent to the alarm query and starts
 * a visible reload. A push whose cmd is "status" resets that time to now, and any other push
 * reloads silently only after a time has been set. onStart opens the push subscription and
 * onDestroy closes it, while alarm requests go through addSubscription. fetchServerTime hands a
 * millisecond timestamp to its callback for callers to pass into setAlarmTime.
 */
package app.abnormal

import resource.ui.ApiException
import app.base.DefaultResourceObserver
import app.base.ResultSubscriber
import app.limitup.LimitUpModel
import app.quote.callback.AlarmListener
import app.util3.DateUtil
import com.nortevio.mvp.framework.model.BaseModel
import com.nortevio.mvp.framework.model.IModel
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.model.AbnormalModel
import com.sina.ggt.httpprovider.data.QuoteAlarm
import com.sina.ggt.httpprovider.data.QuoteAlarmStockResult
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionApi
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalSubscription
import rx.Subscription
import presenter.BasePresenter2

class QuoteAlarmPresenter(view: AlarmListener?, mStock: Stock) : BasePresenter2<IModel, AlarmListener>(BaseModel(), view) {
    private val abnormalModel = AbnormalModel()
    private var alarmSubscription: Subscription? = null
    private var sectorSubscription: StockAbnormalSubscription? = null
    /**
     * Stays 0 until setAlarmTime runs, and push updates are ignored while it is 0.
     */
    private var alarmTime: Long = 0
    /**
     * Start of the day holding alarmTime; this, not alarmTime, is what the alarm query receives.
     */
    private var displayTime: Long = 0

    override fun onDestroy() {
        super.onDestroy()
        // The push subscription is not registered with addSubscription, so it has to be released
        // here.
        sectorSubscription?.unSubscribe()
    }

    override fun onStart() {
        super.onStart()
        subscribeAbnormalSector()
    }

    /**
     * refresh marks a user-visible load: only then are the loading and error states shown, while
     * push-driven reloads pass false and fail silently.
     */
    fun loadQuoteAlarms(refresh: Boolean) {
        if (refresh) {
            this.view?.showLoading()
        }
        // Cancels any request still in flight so an older, slower response cannot overwrite a
        // newer one.
        unsubscribe(alarmSubscription)
        alarmSubscription = abnormalModel.getQuoteAlarms(displayTime)
            .subscribe(object : ResultSubscriber<Result<List<QuoteAlarm>>>() {
                override fun onNext(result: Result<List<QuoteAlarm>>) {
                    if (result.isNewSuccess) {
                        if (result.data.isNullOrEmpty()) {
                            // An empty or null list clears the alarms before showing the empty
                            // state; view!! throws if the view has already been detached.
                            view!!.onAlarmUpdate(null)
                            view!!.showEmpty()
                        } else {
                            view!!.showContent()
                            view!!.onAlarmUpdate(result.data as MutableList<QuoteAlarm>)
                        }
                    } else {
                        showLoadError(refresh)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    showLoadError(refresh)
                }
            })

        addSubscription(alarmSubscription)
    }

    /**
     * 获取异动后台时间，以请求交易日接口获取后台时间
     */
    fun fetchServerTime(callBack: (time: Long) -> Unit) {
        addSubscription(LimitUpModel().requestTradingDays("sh", 365).subscribeWith(AlarmTimeSubscriber(callBack)))
    }

    fun setAlarmTime(time: Long) {
        this.alarmTime = time
        displayTime = DateUtil.startOfDay(time)
        loadQuoteAlarms(true)
    }

    private fun showLoadError(refresh: Boolean) {
        if (refresh) {
            this@QuoteAlarmPresenter.view?.showError()
        }
    }

    class AlarmTimeSubscriber(private val callBack: (time: Long) -> Unit) : DefaultResourceObserver<Result<List<Long>>>() {
        override fun onNext(t: Result<List<Long>>) {
            if (t.code == 200 && !t.data.isNullOrEmpty()) {
                // The first entry is multiplied by 1000, so 1,700,000,000 becomes
                // 1,700,000,000,000 for the callback.
                callBack((t.data[0] * 1000))
            } else {
                // A non-200 code or an empty list falls back to the device clock.
                callBack(System.currentTimeMillis())
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // Errors also fall back to the device clock, so the callback still fires with a usable
            // time.
            callBack(System.currentTimeMillis())
        }


    }

    private fun subscribeAbnormalSector() {
        // Dropping the previous push subscription keeps repeated onStart calls from stacking
        // listeners.
        sectorSubscription?.unSubscribe()
        sectorSubscription = StockAbnormalConnectionApi.subscribeAbnormalSector(object : StockAbnormalMessageListener() {
            override fun onReceiveAbnormalSector(result: QuoteAlarmStockResult?) {
                super.onReceiveAbnormalSector(result)
                // The comparison ignores case; a null result or cmd compares unequal and takes the
                // else branch.
                if (result?.cmd.equals("status", true)) {
                    setAlarmTime(System.currentTimeMillis())
                } else {
                    // The alarmTime != 0 check blocks reloads before any time has been set.
                    if (DateUtil.isSameDate(alarmTime) && alarmTime != 0.toLong()) {
                        loadQuoteAlarms(false)
                    }
                }
            }
        }, "aSectorAbnormal", "status")
    }

}
