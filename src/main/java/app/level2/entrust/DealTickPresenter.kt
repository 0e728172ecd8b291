/*
 * Relays tick data between an L2DealTickModel and a TickListener view. The model is created lazily
 * with this presenter as its callback and reports loaded or updated ticks, which are passed on
 * unchanged. Each subscribe method drops any earlier subscription of the same kind before starting
 * a new one.
 */
package app.level2.entrust

import app.tick.TickListener
import app.tick.TickViewCallback
import com.nortevio.stock.chartmeta.vm.model.L2DealTickModel
import com.lorneza.data.Stock
import com.lorneza.data.Tick

class DealTickPresenter(val view: TickListener) : TickViewCallback {

    private val model: L2DealTickModel by lazy {
        L2DealTickModel(this)
    }

    /**
     * A null list is ignored, but an empty one still reaches the view.
     */
    override fun onTicksLoaded(originList: List<Tick>?) {
        originList?.let {
            view.onTicksAppended(toTickList(it))
        }
    }

    override fun onTicksUpdated(isAdd: Boolean, originList: List<Tick>?) {
        if (originList.isNullOrEmpty()) {
            return
        }

        view.onTicksChanged(isAdd, toTickList(originList))
    }

    override fun onClear() {
        view.onClear()
    }

    override fun onRefresh() {
        view.onRefresh()
    }

    private fun toTickList(originList: List<Tick>) : List<Tick> {
        return originList
    }

    fun subscribeHistory(isAdd: Boolean, stock: Stock, fromTs: Long) {
        cancelHistorySubscription()
        model.subscribeHistory(isAdd, stock, fromTs)
    }

    fun addSubscription(stock: Stock, fromTs: Long) {
        cancelAddSubscription()
        model.subscribeAdd(stock, fromTs)
    }

    fun cancelAddSubscription() {
        model.unSubscribeAdd()
    }

    fun cancelHistorySubscription() {
        model.unSubscribeHistory()
    }

}
