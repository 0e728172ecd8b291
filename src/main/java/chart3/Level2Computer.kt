/*
 * Keeps one live level-2 entrust book for the stock last passed to requestUpdate and pushes it,
 * with a buy-share ratio, to ProgressListener observers. Each quote response is merged into
 * mData[0]: full snapshots replace the book and increments are merged price by price. The ratio is
 * then recomputed and observers are notified on the Android main thread. After each delivered
 * update, a delayed processPending pass strips entrusts with no volume left and republishes the
 * book. When the last observer leaves, the book and ratio are saved per symbol in a five-entry
 * cache that requestData serves, and all live state is reset.
 */
package chart3

import android.os.Handler
import android.os.HandlerThread
import app.chart9.WakeScheduler
import app.index.model.EntrustTransList
import app.socket.QuoteCallback
import app.socket.QuoteRequests
import com.lorneza.app.stock.protobuf.quote.Service
import com.lorneza.data.Stock
import com.lorneza.data.level2.EntrustPriceLevel
import com.lorneza.data.level2.EntrustTransInfo
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

internal class Level2Computer : StockDataLoader<ProgressListener<List<EntrustTransInfo>>, List<EntrustTransInfo>>() {

    /**
     * Buy volume divided by buy plus sell volume across mData[0]; 0.5 means balanced or unknown
     * and is also the reset value.
     */
    private var ratio = 0.5f

    /**
     * The thread starts as soon as the instance is built; its looper backs the handler given to
     * QuoteCallback and to the throttle.
     */
    private val thread = HandlerThread("Level2DataComputeThread").also {
        it.start()
    }
    private val handler = Handler(thread.looper)
    private val throttle = WakeScheduler(1000, handler)
    /**
     * Saved books per symbol; onNoObservers is the only writer and requestData the only reader,
     * and RecentDataMap caps it at five symbols.
     */
    private val cache: MutableMap<String, EntrustTransList> = RecentDataMap()
    private var stock: Stock? = null

    companion object {
        private var instance: Level2Computer? = null

        /**
         * Synchronized so that concurrent first calls create only one instance, and with it only
         * one compute thread.
         */
        @Synchronized
        fun getInstance(): Level2Computer {
            if (instance == null) {
                instance = Level2Computer()
            }
            return instance!!
        }
    }

    /**
     * A new observer gets the current book at once if a non-empty one is held, and always gets the
     * clamped ratio, which is 0.5 before any data arrives.
     */
    override fun onObserverAdded(listener: ProgressListener<List<EntrustTransInfo>>) {
        val c = mData
        if (c != null && c.isNotEmpty()) {
            listener.onResult(c)
        }
        val ratio = getRatio()
        listener.onProgress(ratio)
    }

    // Runs after the throttle delay: drops finished entrusts and, if any were dropped, pads and republishes the book
    private fun processPending() {
        val c = mData
        if (c.isNullOrEmpty()) {
            return
        }
        // Both sides are always scanned; keeping the results in separate values means a removal on
        // the buy side does not skip the scan of the sell side.
        val buyHasZeroEntrustedSign = removeFilledEntrusts(c[0].buyPriceLevels)
        val sellHasZeroEntrustedSign = removeFilledEntrusts(c[0].sellPriceLevels)

        if (!buyHasZeroEntrustedSign && !sellHasZeroEntrustedSign) {
            return
        }

        val cacheData = mData
        if (cacheData != null && cacheData.isNotEmpty()) {
            // Removing filled entrusts can empty a side completely; an empty side gets a fresh
            // list so padLevels can refill it to 10 placeholder levels.
            if (mData[0].buyPriceLevels.isNullOrEmpty()) {
                val buyPriceLevel = mutableListOf<EntrustPriceLevel>()
                mData[0].buyPriceLevels = buyPriceLevel
            }
            if (mData[0].sellPriceLevels.isNullOrEmpty()) {
                val sellPriceLevel = mutableListOf<EntrustPriceLevel>()
                mData[0].sellPriceLevels = sellPriceLevel
            }
            val mutableBuyPriceLevels = mData[0].buyPriceLevels
            padLevels(mutableBuyPriceLevels)
            val mutableSellPriceLevels = mData[0].sellPriceLevels
            padLevels(mutableSellPriceLevels)
        }
        // Delivery moves to the main thread, and onNext ignores its argument and sends whatever
        // mData holds at that moment.
        Observable.just(mData).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<List<EntrustTransInfo>>() {
                    override fun onNext(entrustTransInfoList: List<EntrustTransInfo>?) {
                        notifyDataChanged(mData)
                    }

                    override fun onCompleted() {}
                    override fun onError(e: Throwable?) {}
                })
    }

    /**
     * Appends placeholder levels with price -1 and totalVol -1 until the list has 10 entries, so 7
     * real levels gain 3 placeholders; lists of 10 or more are left untouched, and trimLevels
     * removes the placeholders again once real levels push the size past 10.
     */
    private fun padLevels(levels: MutableList<EntrustPriceLevel>) {
        while (levels.size < 10) {
            val temp = EntrustPriceLevel()
            temp.price = -1
            temp.totalVol = -1
            levels.add(temp)
        }
    }


    override fun requestUpdate(stock: Stock) {
        this.stock = stock
        // Only one quote subscription is live at a time; the previous one is cancelled before the
        // new stock is requested.
        task?.cancel()
        task = QuoteRequests.requestEntrustTrans(stock, true, Service.FrequencyType.OnceIn1Second, object : QuoteCallback<List<EntrustTransInfo>>(handler) {
            override fun onError() {
                notifyFailed()
            }

            override fun onSuccess(list: List<EntrustTransInfo>?) {
                // With no subscribeOn, map runs synchronously on the thread that calls onSuccess,
                // so merging and the ratio update happen there and only delivery moves to the main
                // thread.
                Observable.just(list).map { entrusts ->
                    if (entrusts == null || entrusts.isEmpty()) {
                        return@map null
                    }
                    try {
                        mergeEntrusts(entrusts)
                        recalculateRatio()
                        return@map mData
                    } catch (e: Exception) {
                        // A merge failure drops the partly merged book and becomes a null result.
                        // The observer then reports loaded with no book until a full snapshot arrives.
                        mData = null
                        return@map null
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<List<EntrustTransInfo>?>() {
                            override fun onNext(result: List<EntrustTransInfo>?) {
                                // A null result with no book means there is nothing to show, so
                                // observers are told that loading ended; a null result while a
                                // book still exists falls through and republishes that book.
                                if (result == null || result.isEmpty()) {
                                    if (mData.isNullOrEmpty()) {
                                        notifyLoaded()
                                        return
                                    }
                                }
                                notifyDataChanged(mData)
                                // Every observer gets the fresh ratio after the book; entries
                                // whose get() returns null are skipped.
                                val iterator = observers.iterator()
                                while (iterator.hasNext()) {
                                    val reference = iterator.next()
                                    val cb = reference.get()
                                    if (cb != null) {
                                        val ratio = getRatio()
                                        cb.onProgress(ratio)
                                    }
                                }
                                // Cancelling before scheduling ties the cleanup pass to the latest
                                // update instead of queuing one pass per response.
                                throttle.cancel()
                                throttle.schedule { processPending() }
                            }

                            override fun onCompleted() {}
                            override fun onError(e: Throwable?) {}
                        })
            }
        })
    }

    /**
     * The current book and ratio are stored under the symbol before everything is reset, so
     * requestData can serve them later.
     */
    override fun onNoObservers() {
        // A book is saved only when both a symbol and a book exist; a later save for the same
        // symbol overwrites the earlier entry.
        if (stock?.symbol.isNullOrEmpty().not() && mData != null) {
            cache[stock!!.symbol] = EntrustTransList(mData, getRatio())
        }
        stock = null
        throttle.cancel()
        task?.cancel()
        task = null
        mData = null
        ratio = 0.5f

    }

    /**
     * Only the saved copy from the cache is served; a null stock, or a stock with no saved entry,
     * gets no callback at all.
     */
    override fun requestData(stock: Stock?, listener: ProgressListener<List<EntrustTransInfo>>) {
        if (stock == null) {
            return
        }
        val cached = cache[stock.symbol]
        if (cached != null) {
            listener.onResult(cached.listCache)
            listener.onProgress(cached.weight)
        }
    }

    /**
     * An entry with fullFlag 0 replaces the whole saved book. Other entries are merged into
     * mData[0] as increments. Increments that arrive before any full snapshot are dropped
     * by the early return.
     */
    private fun mergeEntrusts(list: List<EntrustTransInfo>) {
        for (info in list) {
            // On a full snapshot mData becomes the whole response list, so later entries in the
            // same list merge into this new mData[0].
            if (info.fullFlag == 0) {
                mData = list
            }
            if (mData.isNullOrEmpty()) {
                return
            }
            if (mData[0].sellPriceLevels == null) {
                val priceLevels = mutableListOf<EntrustPriceLevel>()
                mData[0].sellPriceLevels = priceLevels
            }
            if (mData[0].buyPriceLevels == null) {
                val buyPriceLevels = mutableListOf<EntrustPriceLevel>()
                mData[0].buyPriceLevels = buyPriceLevels
            }

            // For a full entry the side levels are not merged, but mData[0] is still padded to and
            // trimmed toward 10 levels.
            if (!info.sellPriceLevels.isNullOrEmpty()) {
                val fullFlag = info.fullFlag
                val isFullFlag = fullFlag != null && fullFlag == 0
                if (!isFullFlag) {
                    mergeSideLevels(false, info.sellPriceLevels)
                }
                padLevels(mData[0].sellPriceLevels)
                trimLevels(mData[0].sellPriceLevels)
            }
            if (!info.buyPriceLevels.isNullOrEmpty()) {
                val fullFlag = info.fullFlag
                val isFullFlag = fullFlag != null && fullFlag == 0
                if (!isFullFlag) {
                    mergeSideLevels(true, info.buyPriceLevels)
                }
                padLevels(mData[0].buyPriceLevels)
                trimLevels(mData[0].buyPriceLevels)
            }
        }
    }

    /**
     * Sums totalVol over both sides of mData[0]: buy 300 and sell 100 give 300 / 400 = 0.75, and a
     * total of 0 gives 0.5. Placeholder levels add -1 each, so the ratio can leave the range 0 to
     * 1; getRatio clamps it when it is read.
     */
    private fun recalculateRatio() {
        val entrust = mData
        if (entrust.isNullOrEmpty()) {
            return
        }
        val buyPriceLevels = entrust[0].buyPriceLevels
        val sellPriceLevels = entrust[0].sellPriceLevels
        var buyTotal = 0.0f
        for (level in buyPriceLevels) {
            buyTotal += level.totalVol.toFloat()
        }
        var sellTotal = 0.0f
        for (entrustPriceLevel in sellPriceLevels) {
            sellTotal += entrustPriceLevel.totalVol.toFloat()
        }
        val total = sellTotal + buyTotal
        ratio = if (total != 0.0f) {
            buyTotal / total
        } else {
            0.5f
        }
    }

    /**
     * Removes every entrust whose leftVol is 0, then removes any level whose entrust list became
     * empty. Levels that start with a null or empty list are skipped and kept. Returns true if at
     * least one entrust was removed, and only then does processPending republish.
     */
    private fun removeFilledEntrusts(buyPriceLevel: MutableList<EntrustPriceLevel>): Boolean {
        if (buyPriceLevel.isNullOrEmpty()) {
            return false
        }

        var need = false
        val levelIterator = buyPriceLevel.iterator()
        while (levelIterator.hasNext()) {
            val level = levelIterator.next()
            val entrusts = level.entrustList
            if (entrusts.isNullOrEmpty()) {
                continue
            }

            val entrustIterator = entrusts.iterator()
            while (entrustIterator.hasNext()) {
                // Null entries are skipped and stay in the list.
                val trustInfo = entrustIterator.next() ?: continue
                val deal = trustInfo.dealVol
                val leftVol = trustInfo.leftVol
                if ((deal > 0 && leftVol != null && leftVol == 0L) || (trustInfo.leftVol != null && trustInfo.leftVol == 0L)) {
                    entrustIterator.remove()
                    need = true
                }
            }
            if (entrusts.size == 0) {
                levelIterator.remove()
            }
        }
        return need
    }

    /**
     * Removes placeholder levels (price -1 and totalVol -1) from the front, and only while the
     * list is longer than 10. Real levels are never removed, so 11 real levels plus 2 placeholders
     * end as the 11 real levels.
     */
    private fun trimLevels(levels: MutableList<EntrustPriceLevel>) {
        val levelIterator = levels.iterator()
        while (levelIterator.hasNext() && levels.size > 10) {
            val level = levelIterator.next()
            if (level.price != null && level.price == -1.toLong() && level.totalVol != null && level.totalVol == -1.toLong()) {
                levelIterator.remove()
            }
        }
    }

    /**
     * Clamps into the range 0 to 1, so 1.2 reads as 1 and -0.1 as 0; the stored ratio itself is
     * unchanged.
     */
    private fun getRatio(): Float {
        var clamped = ratio
        if (ratio > 1.00f) clamped = 1f
        if (ratio < 0f) clamped = 0.0f
        return clamped
    }

    /**
     * Buy sides stay in descending price and sell sides in ascending price. The level goes before
     * the first entry it beats, otherwise at the end, so buy [30, 20, 10] with 25 gives [30, 25,
     * 20, 10]. An equal price goes after the existing one, and both prices must be non-null.
     */
    private fun insertSorted(isBuy: Boolean, level: EntrustPriceLevel, entrustPriceLevels: MutableList<EntrustPriceLevel>) {
        val size = entrustPriceLevels.size
        if (size == 0) {
            entrustPriceLevels.add(level)
            return
        }
        for (i in 0 until size) {
            if (isBuy) {
                if (level.price!! > entrustPriceLevels[i].price!!) {
                    entrustPriceLevels.add(i, level)
                    return
                }
            } else {

                if (level.price!! < entrustPriceLevels[i].price!!) {
                    entrustPriceLevels.add(i, level)
                    return
                }
            }
        }
        entrustPriceLevels.add(level)
    }

    /**
     * A snapshot level with totalVol 0 deletes the destination level at that price, and a level at
     * an existing price overwrites totalVol and entrustList in place. Any other level is inserted
     * in price order, and inserts run before deletes. For example, buy [30, 20, 10] with snapshot
     * {20 vol 0, 25 vol 5, 10 vol 7} becomes [30, 25, 20, 10], then [30, 25, 10], with level 10 at
     * 7.
     */
    private fun mergeLevels(isBuy: Boolean, snapshot: List<EntrustPriceLevel>, destination: MutableList<EntrustPriceLevel>) {
        val needDelete = ArrayList<EntrustPriceLevel>()
        val needAdd = ArrayList<EntrustPriceLevel>()
        //init
        for (level in snapshot) {
            if (level.totalVol != null && level.totalVol == 0L) {
                needDelete.add(level)
                continue
            }

            var needAddToList = true
            for (destLevel in destination) { //find override
                if (level.price == destLevel.price) {
                    needAddToList = false
                    destLevel.totalVol = level.totalVol
                    destLevel.entrustList = level.entrustList
                    break
                }
            }
            if (needAddToList) {
                needAdd.add(level)
            }
        }

        //insert
        for (insertLevel in needAdd) {
            insertSorted(isBuy, insertLevel, destination)
        }

        //delete
        val levelIterator = destination.iterator()
        while (levelIterator.hasNext()) {
            val destLevel = levelIterator.next()
            for (deleteLevel in needDelete) {
                if (deleteLevel.price == destLevel.price) {
                    levelIterator.remove()
                }
            }
        }

        // drop entrusts with nothing left, cancelled or dealt; stops at the first level without an entrust list
        for (destLevel in destination) {
            if (destLevel.entrustList == null) {
                break
            }
            val entrustIterator = destLevel.entrustList.iterator()
            while (entrustIterator.hasNext()) {
                val trans = entrustIterator.next()
                // An entrust is removed only when all three hold: leftVol at most 0, cancelVol 0
                // and dealVol 0; leftVol must be non-null here.
                if (trans.leftVol!! <= 0) {
                    if (trans.cancelVol != null && trans.cancelVol == 0L) {
                        if (trans.dealVol != null && trans.dealVol == 0L) {
                            entrustIterator.remove()
                        }
                    }
                }
            }
        }

    }

    /**
     * Takes the chosen side list of mData[0] and merges the increment levels into it in place.
     */
    private fun mergeSideLevels(isBuySide: Boolean, snapShotLevels: List<EntrustPriceLevel>) {
        if (isBuySide) {
            if (!mData.isNullOrEmpty() || mData[0].buyPriceLevels != null) {
                val siteLevels = mData[0].buyPriceLevels
                mergeLevels(true, snapShotLevels, siteLevels)
            }
        } else {
            if (!mData.isNullOrEmpty() || mData[0].sellPriceLevels != null) {
                val siteLevels = mData[0].sellPriceLevels
                mergeLevels(false, snapShotLevels, siteLevels)
            }
        }
    }


    /**
     * The default LinkedHashMap keeps insertion order, so adding a sixth symbol evicts the one
     * inserted first; rewriting an existing symbol does not move it.
     */
    private class RecentDataMap : LinkedHashMap<String, EntrustTransList>() {
        protected override fun removeEldestEntry(eldest: Map.Entry<String, EntrustTransList>): Boolean {
            return size > 5
        }
    }
}
