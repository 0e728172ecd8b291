/*
 * Links ChipModel to ChipView. requestChipDetail builds the query and sends the quote and then
 * either the chip list or an empty or error state to the view. startChipRotation runs a one-second
 * timer that steps through the chip list from a given index, shows each chip, and ends at the last
 * index. stopChipRotation cancels the timer and tells the view. The index field is shared across
 * timer ticks.
 */
package app.chip

import app.base.DefaultResourceObserver
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.Chip
import com.sina.ggt.httpprovider.data.ChipData
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import presenter.BasePresenter2
import java.util.concurrent.TimeUnit

class ChipPresenter(model: ChipModel, view: ChipView) :
    BasePresenter2<ChipModel, ChipView>(model, view) {

    /**
     * Holds the current interval. Each start passes the old one to unsubscribe before replacing
     * it.
     */
    private var rotationTimer: Disposable? = null
    private var index: Int = 0

    fun requestChipDetail(stock: Stock, index: Int) {
        val map = mutableMapOf<String, Any>()
        map["symbol"] = stock.symbol
        // A null market becomes an empty string. Codes are lowercased, so "SH" becomes "sh".
        map["market"] = stock.market.orEmpty().lowercase()
        map["powerType"] = 2
        addDisposable(model.fetchChipDetail2(map)
            .subscribeWith(object : DefaultResourceObserver<Result<ChipData>>() {

                override fun onNext(t: Result<ChipData>) {
                    // The quote is shown on every successful response that has data, even when the
                    // chip list turns out to be empty.
                    if (t.isNewSuccess() && t.data != null) {
                        view.showStockQuote(t.data.stockQuote)
                        if (t.data.chipList.isNullOrEmpty()) {
                            view.showEmpty()
                        } else {
                            view.showChipList(t.data.chipList!!)
                        }
                    } else {
                        view.showEmpty()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                        view.showError()
                    }
                })
        )
    }

    fun startChipRotation(chipList: MutableList<Chip>, index: Int) {
        this.index = index
        unsubscribe(rotationTimer)
        // An initial delay of 0 makes the first step happen at once; later steps follow every
        // second.
        rotationTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With 0 or 1 chips there is nothing to rotate. An index past the end of the list,
                // for example after the mutable list shrank, also ends the rotation.
                if (chipList.size <= 1 || this.index >= chipList.size) {
                    stopChipRotation()
                } else {
                    // Example: size 4, start index 1. The timer shows 2, then 3, and stops because
                    // 3 is the last index. Starting at 3 wraps to 0, then shows 1, 2 and 3 before
                    // stopping.
                    val nextIndex: Int = (this.index + 1) % chipList.size
                    view.showChip(chipList.get(nextIndex), nextIndex)
                    this.index = nextIndex
                    if (this.index == chipList.lastIndex) {
                        this.stopChipRotation()
                    }
                }
            }
        addDisposable(rotationTimer)
    }

    /**
     * Also called from inside the timer. It calls view.onRotationEnd on every call, whether or not
     * a rotation was running.
     */
    fun stopChipRotation() {
        unsubscribe(rotationTimer)
        view.onRotationEnd()
    }
}
