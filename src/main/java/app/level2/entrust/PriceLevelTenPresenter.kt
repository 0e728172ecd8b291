/*
 * Feeds ten-level price data and a progress ratio to a PriceLevelListener view, from an L2TenModel
 * built lazily with this presenter as its listener.
 */
package app.level2.entrust

import com.nortevio.stock.chartmeta.vm.model.L2TenModel
import com.nortevio.stock.chartmeta.widget.HorizontalPercentAnimatorView
import com.lorneza.data.Stock
import com.lorneza.data.level2.PriceLevelTenInfo
import app.tick.Level2Listener
import app.tick.PriceLevelListener

class PriceLevelTenPresenter(val view: PriceLevelListener): Level2Listener {

    private val model by lazy { L2TenModel(this) }

    override fun setPriceLevels(response: PriceLevelTenInfo) {
        // Null buy or sell lists are replaced in the response itself by empty lists, so the view
        // never receives null.
        if (response.buyPriceLevels == null) {
            response.buyPriceLevels = ArrayList()
        }
        view.setBuyLevels(response.buyPriceLevels)
        if (response.sellPriceLevels == null) {
            response.sellPriceLevels = ArrayList()
        }
        view.setSellLevels(response.sellPriceLevels)
    }

    override fun onReset() {
    }

    override fun onProgress(progress: Float) {
        // Exactly 0.5 is skipped; otherwise 0.7 becomes LevelPercent(0.7, 0.3, 0).
        if (progress == 0.5f) {
            return
        }
        val levelPercent = HorizontalPercentAnimatorView.LevelPercent(progress, 1 - progress, 0f)
        view.setPercentListener(levelPercent)
    }

    fun subscribe(stock: Stock) {
        model.subscribe(stock)
    }

    fun unSubscribe() {
        model.unSubscribe()
    }
}
