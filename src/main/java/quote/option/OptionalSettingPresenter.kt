/*
 * Keeps the stock list for the optional-stock settings screen in memory and sends each change to
 * the fragment through showStocks. loadStocks fetches the list for a type away from the main
 * thread, clears every stock's checked flag and replaces stockList. removeStocks and
 * moveStockToTop then edit that same list in place, so they act only after loadStocks has filled
 * it. moveStockToTop also saves the reordered list through OptionalStockManager.
 */
package quote.option

import app.base.ResultSubscriber
import app.optional.OptionalStockManager
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.setting.fragment.OptionalSettingFragment
import rx.Observable
import presenter.BasePresenter2
import optional.OptionalStockModel
import rx.schedulers.Schedulers

/**
 * Function: 自选设置界面的逻辑处理
 */
class OptionalSettingPresenter(model: OptionalStockModel, fragment: OptionalSettingFragment?) :
    BasePresenter2<OptionalStockModel, OptionalSettingFragment>(model, fragment) {

    //自选设置界面的股票列表
    var stockList: MutableList<Stock>? = null

    /**
     * 获取自选列表
     */
    fun loadStocks(type: String?) {
        // The flatMap comes before observeOn, so the checked reset happens before delivery to the
        // main thread, and no earlier selection carries into the settings list.
        model?.searchStocks(type)
                ?.flatMap { stocks ->
                    stocks.forEach {
                        it.checked = false
                    }
                    Observable.just(stocks)
                }
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe(object : ResultSubscriber<List<Stock>>() {
                    override fun onNext(t: List<Stock>?) {
                        // toMutableList makes a new list, so later edits change this copy and not
                        // the emitted one. A null emission leaves stockList null, and nothing is
                        // shown.
                        stockList = t?.toMutableList()
                        stockList?.let {
                            this@OptionalSettingPresenter.view?.showStocks(it, false)
                        }
                    }
                })
    }

    /**
     * 移除股票
     */
    fun removeStocks(deleteList: List<Stock>?, type: String?) {
        //更新界面显示
        deleteList?.also {
            // Removal relies on equality between Stock objects. A null deleteList still refreshes
            // the view with the list unchanged.
            stockList?.removeAll(it)
        }
        stockList?.let {
            view?.showStocks(it, true)
        }
    }

    /**
     * 置顶功能
     * 传入选中股票和选中的位置，同时更新界面和自选
     * 非置顶状态点击，就放在第一位
     */
    fun moveStockToTop(stock: Stock, position: Int, positionInOption: Int?, type: String?) {
        // Position 0 is already on top, so nothing changes. A stock with no name cannot pass the
        // name check below.
        if (position == 0 || stock.name.isNullOrEmpty()) {
            return
        }

        //再次确认该股票是否真的，避免删除了删除错的股票
        val currentStock = stockList?.get(position)
        // If stockList is null, currentStock is null, this check fails and the method returns
        // before anything is saved.
        if (stock.name != currentStock?.name) {
            return
        }

        //更新界面
        stockList?.removeAt(position)
        // For [A, B, C] and position 2, removing at 2 and inserting at 0 gives [C, A, B]. That
        // order is then saved and shown.
        stockList?.add(0, stock)

        //更新自选
        OptionalStockManager.saveGroupStocks(stockList, type, OptionalStockManager.getStockStorageKey())
        //更新设置界面
        stockList?.let {
            view?.showStocks(it, true)
        }
    }
}
