/*
 * Shows a diagnosis-record panel whose clicks lead to login, a diagnosis web page or a record
 * detail screen. Two RecyclerView adapters are built lazily, and each adapter's click callback
 * stops early when showNetworkErrorIfOffline reports being offline. The click handlers read
 * recordId, symbol and stockName when the click happens, so the values held at that moment decide
 * where the user goes. The init block attaches all of the view's own click listeners once, at
 * construction.
 */
package com.soltetec.user.ui.history

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.soltetec.user.data.track.getDiagnosisWithSelviRelEventMap
import com.soltetec.user.databinding.ViewDiagnosisRecordBinding
import app.config2.AppInfo
import app.login.LoginHelper
import org.greenrobot.eventbus.EventBus
import app.quote.util.showNetworkErrorIfOffline
import app.quote.util.showServiceUnavailable
import app.news2.RouterServices
import app.support.numbers.setClickListener as clicks
import app.tracking.EventTracker
import app.tracking.TradingDaySymbolParams
import binding.ViewBindingProperty

class DiagnosisRecordView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private val viewBindingDelegate = ViewBindingProperty(ViewDiagnosisRecordBinding::class.java)
    private val viewBinding by viewBindingDelegate

    /**
     * Wrapped in lazy so that the adapter and its callback are created on first access through
     * infoRecordAdapter, not when the view is constructed.
     */
    private val infoRecordAdapterLazy = lazy {
        InformationRecordAdapter() { position, record ->
            if (showNetworkErrorIfOffline(context)) {
                return@InformationRecordAdapter
            }
            // 有新闻数时发送事件
            if (record.showCountIcon()) {
                // Null tradingDay, symbol or type values are sent as empty strings.
                EventBus.getDefault().post(TradingDaySymbolParams(position, record.tradingDay ?: "", record.symbol ?: "", record.type ?: ""))
            }
            // Tracking runs on every online click, whether or not an event was posted above.
            EventTracker.trackWithDefaults(
                context,
                staticsName = record.stockName,
                staticsContentName = record.question,
                optionMap = getDiagnosisWithSelviRelEventMap(record.symbol, record.stockName, "personal_center_page", "unscramble"),
            )
        }
    }
    private val infoRecordAdapter: InformationRecordAdapter
        get() = infoRecordAdapterLazy.value

    private val diagnosisRecordAdapterLazy = lazy {
        DiagnosisRecordAdapter { record ->
            if (showNetworkErrorIfOffline(context)) {
                return@DiagnosisRecordAdapter
            }

            RouterServices.getNewsRouter().openWebPage(
                context,
                record.stockName,
                "",
                getDiagnosisWithSelviRelEventMap(record.symbol, record.stockName, "personal_center_page", "one_more_visit") as Map<String, Any>
            )
        }
    }
    private val diagnosisRecordAdapter: DiagnosisRecordAdapter
        get() = diagnosisRecordAdapterLazy.value

    /**
     * While stockName is still empty, the go-diagnosis click shows the service-unavailable message
     * instead of opening a page.
     */
    private var recordId = 0
    private var symbol = ""
    private var stockName = ""

    init {
        with(viewBinding) {
            // 去其他页进行诊断
            tvGoDiagnosis.clicks {
                if (showNetworkErrorIfOffline(context)) {
                    return@clicks
                }
                if (stockName.isEmpty()) {
                    showServiceUnavailable(context)
                } else {
                    RouterServices.getNewsRouter().openWebPage(
                        context,
                        stockName,
                        "",
                        getDiagnosisWithSelviRelEventMap(symbol, stockName, "personal_center_page", "referral_unit") as Map<String, Any>
                    )
                }
            }
            // 打开诊断记录详情
            llTitle.clicks {
                if (!AppInfo.isLoggedIn()) {
                    LoginHelper.login(context, "")
                } else {
                    // Opens the detail screen for whatever recordId holds at click time.
                    DiagnosisRecordDetailActivity.start(context, recordId, "personal_center_page")
                }
            }
            // 未登录时跳转登录
            root.clicks {
                // Clicks on the root do nothing for logged-in users.
                if (!AppInfo.isLoggedIn()) {
                    LoginHelper.login(context, "")
                }
            }
            // 关闭变更动画
            (rvRecord.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
