/*
 * Shows ten buy and ten sell price levels in two lists, plus a horizontal percent bar, fed by a
 * presenter that calls back through the PriceLevelListener methods. Inflating the layout in init
 * creates both adapters before any level data can arrive. bindStock starts the presenter's
 * subscription and refresh ends it. Each incoming level list is copied, trimmed or padded to ten
 * rows, and then handed to its adapter together with basePrice, which the adapter compares each
 * price against for its color.
 */
package com.nortevio.stock.chartmeta.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.level2.entrust.PriceLevelTenPresenter
import app.tick.PriceLevelListener

import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.widget.adapter.TenOrderAdapter
import com.lorneza.data.Stock
import com.lorneza.data.level2.PriceLevelTenInfo
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import levellistener.TenOrderListener

@NBSInstrumented
class TenOrderView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), PriceLevelListener {

    /**
     * Set by the caller and read only when a level update arrives, so a change shows on the next
     * update.
     */
    var basePrice: Float = 0f
    private var buyAdapter: TenOrderAdapter? = null
    private var sellAdapter: TenOrderAdapter? = null
    private var listener: TenOrderListener? = null
    /**
     * Created on the first bindStock or refresh call, so building the view alone starts no
     * subscription.
     */
    private val presenter by lazy { PriceLevelTenPresenter(this) }

    init {
        // Skipped when the context is null, which leaves both adapters null, so later fillLevels
        // calls do nothing.
        context?.apply { initView() }
    }

    override fun setSellLevels(sellPriceLevels: List<PriceLevelTenInfo.PriceLevelsBean>) {
        // toMutableList makes a copy, so the padding added in fillLevels never alters the
        // presenter's list.
        fillLevels(sellPriceLevels.toMutableList(), basePrice, sellAdapter)
    }

    override fun setPercentListener(percent: HorizontalPercentAnimatorView.LevelPercent) {
        setHorizontalPercentData(percent)
    }

    override fun setBuyLevels(buyPriceLevels: List<PriceLevelTenInfo.PriceLevelsBean>) {
        fillLevels(buyPriceLevels.toMutableList(), basePrice, buyAdapter)
    }

    private fun setHorizontalPercentData(data: HorizontalPercentAnimatorView.LevelPercent) {
        findViewById<HorizontalPercentAnimatorView>(R.id.horizontal_percent_view)
                ?.setLevelPercent(data)
    }

    /**
     * Default-constructed beans serve as placeholder rows, and the default of 10 matches the fixed
     * ten-level display.
     */
    fun createEmptyLevels(size: Int = 10): MutableList<PriceLevelTenInfo.PriceLevelsBean> {
        val list = mutableListOf<PriceLevelTenInfo.PriceLevelsBean>()
        repeat(size) {
            list.add(PriceLevelTenInfo.PriceLevelsBean())
        }
        return list
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.widget_stock_ten_order, this, true)
        setupViews()
        initBuyList()
        initSellList()
    }

    fun initBuyList() {
        context?.apply {
            buyAdapter = TenOrderAdapter("买")
            findViewById<RecyclerView>(R.id.recycler_view_buy_order)?.let {
                it.layoutManager = LinearLayoutManager(this)
                it.adapter = buyAdapter
            }
        }
    }

    fun initSellList() {
        context?.let {
            sellAdapter = TenOrderAdapter("卖")
            findViewById<RecyclerView>(R.id.recycler_view_sell_order)?.let {
                // reverseLayout draws the first item at the bottom, so sell level one appears
                // lowest and higher levels stack upward.
                it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
                it.adapter = sellAdapter
            }
        }
    }

    fun setupViews() {
        findViewById<View>(R.id.tv_level2_quote).setOnClickListener {
            listener?.onClick()
        }
        // Starts the bar at an even 0.5/0.5 split until the presenter sends real percentages.
        setHorizontalPercentData(HorizontalPercentAnimatorView.LevelPercent(0.5f, 0.5f, 0f))
    }

    fun scrollToCenterDelayed() {
        // Centers the lists: a parent height of 1200 and a scroll view height of 400 give targetY
        // 600 - 200 = 400. Content no taller than the viewport gives targetY <= 0, and then
        // nothing scrolls.
        Handler().postDelayed({
            val middle = findViewById<LinearLayout>(R.id.recyclerParent).height / 2
            val scrollMiddle = findViewById<InnerChartNestedScrollView>(R.id.scrollView).height / 2
            val targetY = middle - scrollMiddle
            if (targetY > 0) {
                findViewById<InnerChartNestedScrollView>(R.id.scrollView).scrollTo(0, targetY)
            }

        }, 600)
    }

    fun fillLevels(
        input: MutableList<PriceLevelTenInfo.PriceLevelsBean>?,
        basePrice: Float,
        adapter: TenOrderAdapter?
    ) {
        // Null or empty input shows ten placeholder rows and leaves the adapter's basePrice
        // unchanged.
        if (input.isNullOrEmpty()) {
            adapter?.setNewData(createEmptyLevels())
            return
        }
        adapter?.basePrice = basePrice
        if (adapter == null) return
        // Always show exactly ten levels, padding with empty rows
        if (input.size >= 10) {
            // Any levels beyond the tenth are dropped.
            adapter.setNewData(input.take(10))
        } else {
            // Three levels gain seven placeholders to make ten. The input list itself is modified,
            // which is why the callers pass a copy.
            input.addAll(createEmptyLevels(10 - input.size))
            adapter.setNewData(input)
        }
    }

    fun bindStock(stock: Stock) {
        presenter.subscribe(stock)
    }

    fun refresh() {
        // Only stops the presenter's subscription, and bindStock must be called again to resume
        // updates.
        presenter.unSubscribe()
    }

    fun setOnListener(listener: TenOrderListener?) {
        this.listener = listener
    }
}
