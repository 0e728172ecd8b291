/*
 * Models the data behind a limit-up view: overall counts, three time series, and six stock lists,
 * two of which come in ZtStock and DtStock variants for each of normal, open and continue.
 * LimitUpResultBean turns each raw list into the shared CommonLimitUpResult shape. It does this
 * lazily on first read and caches the result per list. During that conversion, each row type
 * supplies getStock, getOther1 and getOther2, which give a Stock and two display strings, with
 * "--" standing in when the source field is null.
 */
package com.sina.ggt.httpprovidermeta.data.quote.limitup

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.utils.BigDecimalUtil
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every field defaults to null, so an instance built without arguments has null counts, null
 * profits and null lists, and readers must handle each case.
 */
data class LimitUpViewResultBean(
    val ztCount: Int? = null,
    val dtCount: Int? = null,
    val openCount: Int? = null,
    val zrztProfit: Double? = null,
    val openBoardProfit: Double? = null,
    val zrztList: List<ZrZtList>? = null,
    val openBoardProfitList: List<OpenBoardProfitList>? = null,
    val zdfuList: List<ZdFuList>? = null
) {
    /**
     * Groups one nullable Float value with two nullable Int values, colorValue and drawableValue.
     */
    data class LimitUpChartLineCommonData(
        val value: Float? = null,
        val colorValue: Int? = null,
        val drawableValue: Int? = null
    )

    /**
     * One series point: a rate paired with its tradeTime; either may be null.
     */
    data class ZrZtList(
        /**
         * 涨幅
         */
        val profitRate: Float? = null,
        /**
         * 时间
         */
        val tradeTime: Long? = null
    )

    /**
     * One series point holding a rate, two counts and a time, all nullable.
     */
    data class OpenBoardProfitList(
        /**
         * 涨幅
         */
        val openBoardRate: Float? = null,
        /**
         * 涨停数量
         */
        val ztCount: Int? = null,
        /**
         * 炸板数量
         */
        val openCount: Int? = null,
        /**
         * 时间
         */
        val tradeTime: Long? = null
    )

    /**
     * These counts are Float, unlike the Int counts on the enclosing bean, so callers converting
     * them to whole numbers must round or truncate.
     */
    data class ZdFuList(
        /**
         * 上涨数
         */
        val ztCount: Float? = null,
        /**
         * 下跌数
         */
        val dtCount: Float? = null,
        /**
         * 时间
         */
        val tradeTime: Long? = null
    )


    /*
    * ================================================常用涨跌停数据================================================
    * */
    data class CommonLimitUpItemResult(
        val stock: Stock? = null,
        var primaryPercent: Double? = null,
        var primaryPrice: Double? = null,
        var otherText1: String? = null,
        var otherText2: String? = null,
        var reason: String? = null
    )

    /**
     * The count comes from the bean's own count fields, not from the list size, so they can
     * differ: ztCount 50 with 20 rows in ztStockList yields count 50 and 20 items.
     */
    data class CommonLimitUpResult(
        val commonLimitUpItemResultList: ArrayList<CommonLimitUpItemResult> = ArrayList<CommonLimitUpItemResult>(),
        val count: Int = 0
    )


    /*
    * ================================================常用涨跌停数据================================================
    * */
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
         * These caches are declared in the class body, so they are left out of the data class
         * equals, hashCode, toString and copy; a copy() starts with all six null and rebuilds on
         * its first read.
         */
        private var cachedCommonLimitUpResult1: CommonLimitUpResult? = null
        private var cachedCommonLimitUpResult2: CommonLimitUpResult? = null
        private var cachedCommonLimitUpResult3: CommonLimitUpResult? = null
        private var cachedCommonLimitUpResult4: CommonLimitUpResult? = null
        private var cachedCommonLimitUpResult5: CommonLimitUpResult? = null
        private var cachedCommonLimitUpResult6: CommonLimitUpResult? = null

        /**
         * Built once, then the same instance is returned on every later read, so changes to its
         * list or to the var fields of its items persist. Only this result fills reason, from
         * content; the other five leave it null.
         */
        val commonLimitUpResult1: CommonLimitUpResult
            get() {
                // Null means not built yet; once assigned, the cache is never reset.
                if (cachedCommonLimitUpResult1 == null) {
                    val list: ArrayList<CommonLimitUpItemResult> = ArrayList<CommonLimitUpItemResult>()

                    // A null ztStockList skips the loop and yields an empty list, while the count
                    // still comes from ztCount.
                    ztStockList?.forEach {
                        list.add(CommonLimitUpItemResult(it.getStock(), it.zdf, it.price, it.getOther1(), it.getOther2(), it.content))
                    }

                    // The count is ztCount, paired with the rows of ztStockList.
                    cachedCommonLimitUpResult1 = CommonLimitUpResult(list, ztCount)
                }
                // The branch above has just assigned this field whenever it was null, so the
                // non-null assertion holds here.
                return cachedCommonLimitUpResult1!!
            }

        /**
         * Built from the open list: other1 is the formatted openTime and other2 is the formatted
         * hsl.
         */
        val commonLimitUpResult2: CommonLimitUpResult
            get() {
                if (cachedCommonLimitUpResult2 == null) {
                    val list: ArrayList<CommonLimitUpItemResult> = ArrayList<CommonLimitUpItemResult>()

                    ztStockOpenList?.forEach {
                        list.add(CommonLimitUpItemResult(it.getStock(), it.zdf, it.price, it.getOther1(), it.getOther2()))
                    }

                    // Pairs the open rows with ztOpencount, not ztCount.
                    cachedCommonLimitUpResult2 = CommonLimitUpResult(list, ztOpencount)
                }

                return cachedCommonLimitUpResult2!!
            }

        /**
         * Built from the continue list: other1 is shape and other2 is continueCount, passed
         * through as strings.
         */
        val commonLimitUpResult3: CommonLimitUpResult
            get() {
                if (cachedCommonLimitUpResult3 == null) {
                    val list: ArrayList<CommonLimitUpItemResult> = ArrayList<CommonLimitUpItemResult>()

                    ztStockContinueList?.forEach {
                        list.add(CommonLimitUpItemResult(it.getStock(), it.zdf, it.price, it.getOther1(), it.getOther2()))
                    }

                    // Paired with ztContinueCount.
                    cachedCommonLimitUpResult3 = CommonLimitUpResult(list, ztContinueCount)
                }
                return cachedCommonLimitUpResult3!!
            }

        /**
         * Same conversion as result 1 applied to dtStockList, except that content is not copied
         * into reason.
         */
        val commonLimitUpResult4: CommonLimitUpResult
            get() {
                if (cachedCommonLimitUpResult4 == null) {
                    val list: ArrayList<CommonLimitUpItemResult> = ArrayList<CommonLimitUpItemResult>()
                    dtStockList?.forEach {
                        list.add(CommonLimitUpItemResult(it.getStock(), it.zdf, it.price, it.getOther1(), it.getOther2()))
                    }

                    // Paired with dtCount.
                    cachedCommonLimitUpResult4 = CommonLimitUpResult(list, dtCount)
                }
                return cachedCommonLimitUpResult4!!
            }

        /**
         * Built from dtStockOpenList; the fields map as in result 2.
         */
        val commonLimitUpResult5: CommonLimitUpResult
            get() {
                if (cachedCommonLimitUpResult5 == null) {
                    val list: ArrayList<CommonLimitUpItemResult> = ArrayList<CommonLimitUpItemResult>()
                    dtStockOpenList?.forEach {
                        list.add(CommonLimitUpItemResult(it.getStock(), it.zdf, it.price, it.getOther1(), it.getOther2()))
                    }
                    // Paired with dtOpencount.
                    cachedCommonLimitUpResult5 = CommonLimitUpResult(list, dtOpencount)
                }
                return cachedCommonLimitUpResult5!!
            }

        /**
         * Built from dtStockContinueList; the fields map as in result 3.
         */
        val commonLimitUpResult6: CommonLimitUpResult
            get() {
                if (cachedCommonLimitUpResult6 == null) {
                    val list: ArrayList<CommonLimitUpItemResult> = ArrayList<CommonLimitUpItemResult>()
                    dtStockContinueList?.forEach {
                        list.add(CommonLimitUpItemResult(it.getStock(), it.zdf, it.price, it.getOther1(), it.getOther2()))
                    }

                    // Paired with dtContinueCount.
                    cachedCommonLimitUpResult6 = CommonLimitUpResult(list, dtContinueCount)
                }
                return cachedCommonLimitUpResult6!!
            }
    }

    /**
     * Raw row for ztStockList; its three helper methods feed commonLimitUpResult1.
     */
    data class ZtStockList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val ztTime: Long? = null,
        val fdCjl: Double? = null,
        val content: String? = null
    ) {
        /**
         * ztTime is read as milliseconds since the epoch and formatted with a new
         * SimpleDateFormat, which uses the default time zone and locale. For example, 0 in a UTC
         * zone gives "00:00".
         */
        fun getOther1(): String {
            return if (ztTime == null) "--" else SimpleDateFormat("HH:mm").format(Date(ztTime))
        }

        fun getOther2(): String {
            // Appends "%" to the value returned by BigDecimalUtil.format with 2 as the second
            // argument; a null fdCjl gives "--".
            return if (fdCjl == null) "--" else BigDecimalUtil.format(fdCjl, 2) + "%"
        }

        /**
         * Returns a new Stock on each call, copying symbol, market, name and exchange; absent
         * fields carry over as empty strings.
         */
        fun getStock(): Stock {
            return Stock().apply {
                symbol = this@ZtStockList.symbol
                market = this@ZtStockList.market
                name = this@ZtStockList.name
                exchange = this@ZtStockList.exchange
            }
        }
    }

    /**
     * Raw row for ztStockOpenList, read by commonLimitUpResult2.
     */
    data class ZtStockOpenList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val hsl: Double? = null,
        val openTime: Long? = null
    ) {
        /**
         * Formats openTime as HH:mm in the default time zone, or "--" when it is null.
         */
        fun getOther1(): String {
            return if (openTime == null) "--" else SimpleDateFormat("HH:mm").format(Date(openTime))
        }

        /**
         * Formats hsl through BigDecimalUtil with 2 and a "%" suffix, or "--" when it is null.
         */
        fun getOther2(): String {
            return if (hsl == null) "--" else BigDecimalUtil.format(hsl, 2) + "%"
        }

        /**
         * Gives a fresh Stock with the four identity fields copied.
         */
        fun getStock(): Stock {
            return Stock().apply {
                symbol = this@ZtStockOpenList.symbol
                market = this@ZtStockOpenList.market
                name = this@ZtStockOpenList.name
                exchange = this@ZtStockOpenList.exchange
            }
        }
    }

    /**
     * Raw row for ztStockContinueList; shape and continueCount arrive as strings and are shown
     * unchanged.
     */
    data class ZtStockContinueList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val shape: String? = null,
        val continueCount: String? = null
    ) {
        /**
         * Uses "--" only when shape is null; an empty string passes through as is.
         */
        fun getOther1() = shape ?: "--"

        /**
         * Uses "--" only when continueCount is null.
         */
        fun getOther2() = continueCount ?: "--"

        /**
         * Gives a fresh Stock with the four identity fields copied.
         */
        fun getStock(): Stock {
            return Stock().apply {
                symbol = this@ZtStockContinueList.symbol
                market = this@ZtStockContinueList.market
                name = this@ZtStockContinueList.name
                exchange = this@ZtStockContinueList.exchange
            }
        }
    }

    /**
     * Raw row for dtStockList. Its field order puts content before fdCjl, unlike ZtStockList, so
     * positional construction differs between the two.
     */
    data class DtStockList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val ztTime: Long? = null,
        val content: String? = null,
        val fdCjl: Double? = null
    ) {
        /**
         * Reads the field named ztTime and formats it as HH:mm, or "--" when it is null.
         */
        fun getOther1(): String {
            return if (ztTime == null) "--" else SimpleDateFormat("HH:mm").format(Date(ztTime))
        }

        /**
         * Formats fdCjl with 2 and appends "%", or "--" when it is null.
         */
        fun getOther2(): String {
            return if (fdCjl == null) "--" else BigDecimalUtil.format(fdCjl, 2) + "%"
        }

        /**
         * Gives a fresh Stock with the four identity fields copied.
         */
        fun getStock(): Stock {
            return Stock().apply {
                symbol = this@DtStockList.symbol
                market = this@DtStockList.market
                name = this@DtStockList.name
                exchange = this@DtStockList.exchange
            }
        }
    }

    /**
     * Raw row for dtStockOpenList, read by commonLimitUpResult5.
     */
    data class DtStockOpenList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val hsl: Double? = null,
        val openTime: Long? = null
    ) {
        /**
         * Formats openTime as HH:mm in the default time zone, or "--" when it is null.
         */
        fun getOther1(): String {
            return if (openTime == null) "--" else SimpleDateFormat("HH:mm").format(Date(openTime))
        }

        /**
         * Formats hsl with 2 and appends "%", or "--" when it is null.
         */
        fun getOther2(): String {
            return if (hsl == null) "--" else BigDecimalUtil.format(hsl, 2) + "%"
        }

        /**
         * Gives a fresh Stock with the four identity fields copied.
         */
        fun getStock(): Stock {
            return Stock().apply {
                symbol = this@DtStockOpenList.symbol
                market = this@DtStockOpenList.market
                name = this@DtStockOpenList.name
                exchange = this@DtStockOpenList.exchange
            }
        }
    }

    /**
     * Raw row for dtStockContinueList, read by commonLimitUpResult6.
     */
    data class DtStockContinueList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val shape: String? = null,
        val continueCount: String? = null
    ) {
        /**
         * Passes shape through unchanged, or "--" when it is null.
         */
        fun getOther1() = shape ?: "--"

        /**
         * Passes continueCount through unchanged, or "--" when it is null.
         */
        fun getOther2() = continueCount ?: "--"

        /**
         * Gives a fresh Stock with the four identity fields copied.
         */
        fun getStock(): Stock {
            return Stock().apply {
                symbol = this@DtStockContinueList.symbol
                market = this@DtStockContinueList.market
                name = this@DtStockContinueList.name
                exchange = this@DtStockContinueList.exchange
            }
        }
    }
}
