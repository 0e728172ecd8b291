/*
 * Shows an industry stock list screen: a header with the live quote of one stock above a hosted
 * WeldeTixFragment. Intent extras written by start are read in initBeforeView and feed both the
 * header and the fragment. A full-quote subscription opens on each visible resume and is cancelled
 * on pause, and StockEvent messages on the main thread refresh the header. Report dates are loaded
 * from cache through the view model into the quarter picker; picking a quarter posts the chosen
 * report value on EventBus.
 */
package com.soltetec.newstar.module.weldetix

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.onCallback
import app.weldetix.trackEnterIndustryStockList
import app.quote.state.LongHolder
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.hideSystemBars
import support.hideSystemBars
import app.support.numbers.setClickListener
import app.support.numbers.showSystemBars
import support.showSystemBars
import app.support.numbers.toLongOrZero
import app.util3.StatusBarHelper
import app.util3.StockUtils
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.databinding.ActivityIndustryListBinding
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.sina.ggt.httpprovider.data.weldetix.ReportDateListData
import fragments.FragmentUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.plate.QuoteHelper
import ui.drawable.GradientBuilder

class IndustryListActivity : BaseMVVMActivity<WeldeTixViewModel, ActivityIndustryListBinding>() {

    private var stock: Stock? = null
    private var insType: String? = null
    private var time: Long? = null
    private var source: String? = null
    /**
     * Kept so the subscription can be cancelled on pause or before a new request.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * Stays empty until the view model delivers, and the quarter picker does nothing while it is
     * empty.
     */
    private var reportDates: MutableList<ReportDateListData> = mutableListOf()

    // 订阅行情
    private fun subscribeStock() {
        if (stock == null) return
        // Cancelling first keeps repeated resumes from stacking subscriptions; if the request
        // throws, the error is only printed and the header stops updating.
        unsubscribeStock()
        stock?.let {
            try {
                subscription = QuoteRequests.requestFullQuote(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    // 取消订阅行情
    private fun unsubscribeStock() {
        subscription?.cancelAll()
    }

    override fun initViewModel() {
        // A success replaces the list wholesale; errors are ignored, so the last good list stays.
        viewModel?.reportDates?.observe(this) {
            it.onCallback {
                setSuccessCallback {
                    reportDates.clear()
                    reportDates.addAll(it.data)
                }
                setErrorCallback {

                }
            }
        }
    }

    override fun initBeforeView() {
        super.initBeforeView()
        stock = intent.getParcelableExtra("stock")
        insType = intent.getStringExtra("insType")
        // A missing extra becomes 0, so time is never null after this.
        time = intent.getLongExtra("time", 0)
        source = intent.getStringExtra("key_source")
    }

    override fun initListeners() {
        trackEnterIndustryStockList(source.orEmpty())
        StatusBarHelper.setTranslucent(this)
        StatusBarHelper.setStatusBarLightMode(true, true, this)
        // The status bar is translucent, so the title bar is pushed down by its height to avoid
        // being drawn under it.
        viewBinding.titleBar.layoutParams = (viewBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = StatusBarHelper.getStatusBarHeight(this@IndustryListActivity)
        }

        viewBinding.titleBar.setLeftIconAction {
            finish()
        }

        viewBinding.tvValue.setClickListener {
            openQuotationDetail()
        }

        viewBinding.tvName.setClickListener {
            openQuotationDetail()
        }

        viewBinding.tvSelectQuarter.setClickListener {
            if (reportDates.isEmpty()) return@setClickListener

            SelectQuarterDialog(this, viewBinding.tvSelectQuarter.text.toString(), reportDates) {
                viewBinding.tvSelectQuarter.text = it.display
                // The report value goes out as a long via toLongOrZero, and any subscriber to
                // LongHolder receives it.
                EventBus.getDefault().post(LongHolder(it.report.toLongOrZero()))
            }.show()
        }
        // Starts on the quarter already selected in WeldeTixActivity, so both screens
        // agree.
        viewBinding.tvSelectQuarter.text = WeldeTixActivity.lastDisplayDate
        val drawable = GradientBuilder(this).apply {
            setSolidColor(Color.parseColor("#F7F7F7"))
            setCornerRadiusDp(6)
        }.build()
        viewBinding.tvSelectQuarter.background = drawable

        // A missing insType is passed as an empty string.
        val fragment =
            WeldeTixFragment.Factory.create(false, insType ?: "", "industry", time.toLongOrZero(), stock)
        FragmentUtils.replaceFragment(supportFragmentManager, viewBinding.container.id, fragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(eventMessage: StockEvent?) {
        // An event with an empty name keeps the previous name, so the header never blanks out.
        if (StockUtils.isSameMarketEventNotType7(eventMessage, stock)) {
            if (TextUtils.isEmpty(eventMessage!!.stock.name)) {
                eventMessage.stock.name = stock!!.name
            }
            stock = eventMessage.stock
            viewBinding.tvName.text = stock?.name.orEmpty()
            viewBinding.tvValue.apply {
                text = QuoteHelper.getPriceText(stock!!, this@IndustryListActivity)
                setTextColor(QuoteHelper.getStockColor(this@IndustryListActivity, stock))
            }
        }
    }

    /**
     * Paired with onResumeVisibility: quotes flow only while the screen is visible.
     */
    override fun onPauseVisibility(isFirstResume: Boolean) {
        super.onPauseVisibility(isFirstResume)
        unsubscribeStock()
        showSystemBars(this)
    }

    override fun onResumeVisibility(isFirstVisible: Boolean) {
        super.onResumeVisibility(isFirstVisible)
        hideSystemBars(this)
        subscribeStock()
    }

    override fun observeData() {
        // Only starts the load; the dates arrive through the observer set in initViewModel.
        viewModel?.loadReportDateCache()
    }

    private fun openQuotationDetail() {
        startActivity(QuotationDetailActivity.createIntentWithList(this, stock, emptyList(), "optional_other"))
    }

    companion object {

        fun start(
            context: Context,
            insType: String,
            time: Long,
            stock: Stock?,
            source: String?
        ) {
            // Extra keys must match those read in initBeforeView.
            val intent = Intent(context, IndustryListActivity::class.java)
            intent.putExtra("stock", stock)
            intent.putExtra("insType", insType)
            intent.putExtra("time", time)
            intent.putExtra("key_source", source)
            context.startActivity(intent)
        }
    }
}
