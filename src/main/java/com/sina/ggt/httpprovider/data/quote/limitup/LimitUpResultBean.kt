/*
 * Turns the six nullable stock lists into CommonLimitUpResult objects, one getter per list, each
 * paired with its own count field. Each getter builds its result on the first call, stores it in a
 * private cache field and returns that same object on later calls. Counts are passed through as
 * given rather than taken from list sizes, so a null list yields an empty item list that still
 * carries its count.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

import java.util.ArrayList

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy. The
 * cache fields below live in the body, so a copy starts with empty caches and rebuilds on its
 * first getter call.
 */
data class LimitUpResultBean(
        val ztCount: Int = 0,
        val ztContinueCount: Int = 0,
        val ztOpencount: Int = 0,
        val dtCount: Int = 0,
        val dtContinueCount: Int = 0,
        val dtOpencount: Int = 0,
        val ztStockList: List<ZtStockList>? = null,
        val ztStockOpenList: List<ZtStockOpenList>? = null,
        val ztStockContinueList: List<ZtStockContinueList>? = null,
        val dtStockList: List<DtStockList>? = null,
        val dtStockOpenList: List<DtStockOpenList>? = null,
        val dtStockContinueList: List<DtStockContinueList>? = null
) {

    /**
     * Each cache is set only by its matching getter and is never cleared, so each result is built
     * at most once per instance.
     */
    private var cachedCommonLimitUpResult1: CommonLimitUpResult? = null
    private var cachedCommonLimitUpResult2: CommonLimitUpResult? = null
    private var cachedCommonLimitUpResult3: CommonLimitUpResult? = null
    private var cachedCommonLimitUpResult4: CommonLimitUpResult? = null
    private var cachedCommonLimitUpResult5: CommonLimitUpResult? = null
    private var cachedCommonLimitUpResult6: CommonLimitUpResult? = null

    fun getCommonLimitUpResult1(): CommonLimitUpResult {
        if (cachedCommonLimitUpResult1 == null) {
            // A fresh list is made on each build. If ztStockList is null it stays empty, but the
            // result is still created and cached.
            val itemScResultArrayList = ArrayList<CommonLimitUpItemResult>()
            ztStockList?.let { itemScArrayList ->
                for (itemSc in itemScArrayList) {
                    // Only this getter passes the item's content; the other five pass null in that
                    // last slot.
                    itemScResultArrayList.add(CommonLimitUpItemResult(itemSc.stock,
                            itemSc.zdf,
                            itemSc.price,
                            itemSc.other1,
                            itemSc.other2,
                            itemSc.content))
                }
            }
            // The count comes from ztCount, not from the list size. For example, three items with
            // ztCount 5 give a result holding three items and a count of 5.
            cachedCommonLimitUpResult1 = CommonLimitUpResult(itemScResultArrayList, ztCount)
        }
        // The non-null assertion holds because the branch above assigns the cache whenever it was
        // null.
        return cachedCommonLimitUpResult1!!
    }

    /**
     * Same build-once pattern as the first getter, here over ztStockOpenList paired with
     * ztOpencount.
     */
    fun getCommonLimitUpResult2(): CommonLimitUpResult {
        if (cachedCommonLimitUpResult2 == null) {
            val itemScResultArrayList = ArrayList<CommonLimitUpItemResult>()
            ztStockOpenList?.let { itemScArrayList ->
                for (itemSc in itemScArrayList) {
                    itemScResultArrayList.add(CommonLimitUpItemResult(itemSc.getStock(),
                            itemSc.zdf,
                            itemSc.price,
                            itemSc.other1,
                            itemSc.other2, null))
                }
            }
            cachedCommonLimitUpResult2 = CommonLimitUpResult(itemScResultArrayList, ztOpencount)
        }
        return cachedCommonLimitUpResult2!!
    }

    /**
     * Pairs ztStockContinueList with ztContinueCount. Getter 3 maps the continue list and getter 2
     * the open list, which differs from the order of the counts in the constructor.
     */
    fun getCommonLimitUpResult3(): CommonLimitUpResult {
        if (cachedCommonLimitUpResult3 == null) {
            val itemScResultArrayList = ArrayList<CommonLimitUpItemResult>()
            ztStockContinueList?.let { itemScArrayList ->
                for (itemSc in itemScArrayList) {
                    itemScResultArrayList.add(CommonLimitUpItemResult(itemSc.stock,
                            itemSc.zdf,
                            itemSc.price,
                            itemSc.other1,
                            itemSc.other2, null))
                }
            }
            cachedCommonLimitUpResult3 = CommonLimitUpResult(itemScResultArrayList, ztContinueCount)
        }
        return cachedCommonLimitUpResult3!!
    }

    /**
     * Getters 4 to 6 repeat the pattern for the dt lists: dtStockList with dtCount here, then the
     * open and continue lists.
     */
    fun getCommonLimitUpResult4(): CommonLimitUpResult {
        if (cachedCommonLimitUpResult4 == null) {
            val itemScResultArrayList = ArrayList<CommonLimitUpItemResult>()
            dtStockList?.let { itemScArrayList ->
                for (itemSc in itemScArrayList) {
                    itemScResultArrayList.add(CommonLimitUpItemResult(itemSc.getStock(),
                            itemSc.zdf,
                            itemSc.price,
                            itemSc.getOther1(),
                            itemSc.getOther2(), null))
                }
            }
            cachedCommonLimitUpResult4 = CommonLimitUpResult(itemScResultArrayList, dtCount)
        }
        return cachedCommonLimitUpResult4!!
    }

    fun getCommonLimitUpResult5(): CommonLimitUpResult {
        if (cachedCommonLimitUpResult5 == null) {
            val itemScResultArrayList = ArrayList<CommonLimitUpItemResult>()
            dtStockOpenList?.let { itemScArrayList ->
                for (itemSc in itemScArrayList) {
                    itemScResultArrayList.add(CommonLimitUpItemResult(itemSc.getStock(),
                            itemSc.zdf,
                            itemSc.price,
                            itemSc.getOther1(),
                            itemSc.getOther2(), null))
                }
            }
            cachedCommonLimitUpResult5 = CommonLimitUpResult(itemScResultArrayList, dtOpencount)
        }
        return cachedCommonLimitUpResult5!!
    }

    fun getCommonLimitUpResult6(): CommonLimitUpResult {
        if (cachedCommonLimitUpResult6 == null) {
            val itemScResultArrayList = ArrayList<CommonLimitUpItemResult>()
            // A null dtStockContinueList leaves the item list empty, so the result carries
            // dtContinueCount with no items.
            dtStockContinueList?.let { itemScArrayList ->
                for (itemSc in itemScArrayList) {
                    itemScResultArrayList.add(CommonLimitUpItemResult(itemSc.getStock(),
                            itemSc.zdf,
                            itemSc.price,
                            itemSc.getOther1(),
                            itemSc.getOther2(), null))
                }
            }
            cachedCommonLimitUpResult6 = CommonLimitUpResult(itemScResultArrayList, dtContinueCount)
        }
        return cachedCommonLimitUpResult6!!
    }
}
