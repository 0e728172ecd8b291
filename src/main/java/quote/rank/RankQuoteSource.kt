/*
 * Turns each quote ranking page into a list of SimpleQuote rows and declares the columns that page
 * can sort by. fetchRankList sends a page to one loader, and each loader calls one HttpApiFactory
 * endpoint. It then flattens the response list into single items with Observable.from, maps each
 * item to a SimpleQuote and gathers them again with toList, so each request emits one list, which
 * is empty when the response list is empty. Some loaders leave ordering and paging to the server
 * through a numeric or string direction flag, while the hot, plate, ETF and GZ loaders sort the
 * returned list on the client.
 */
package quote.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortType
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKPlateComponentRequest
import rx.Observable
import stock.format.toDouble

/**
 * 各排行页面的行情列表加载与排序配置
 */
class RankQuoteSource : RankQuoteModel<QuoteRankPage, SimpleQuote>() {

    /**
     * Picks the loader for rankPage and returns its Observable; the when has no else branch, so
     * every new QuoteRankPage value needs its own branch here.
     */
    override fun fetchRankList(
        rankPage: QuoteRankPage,
        sort: String,
        asc: RankSortType,
        page: Int,
        batchCount: Int,
        extra: String
    ): Observable<List<SimpleQuote>> {
        return when (rankPage) {
            QuoteRankPage.BK_PLATE_COMPONENT -> loadBkPlateRank(sort, asc, page, batchCount, extra)
            // The GG and MG plate pages share one loader and differ only by the integer market
            // argument it passes to the endpoint.
            QuoteRankPage.GG_PLATE_COMPONENT -> loadGmPlateRank(2, sort, asc, page, batchCount, extra)
            QuoteRankPage.MG_PLATE_COMPONENT -> loadGmPlateRank(4, sort, asc, page, batchCount, extra)
            // The hot pages likewise share loadGmHotRank and pass only a different market integer.
            QuoteRankPage.GG_HOT -> loadGmHotRank(2, sort, asc, page, batchCount)
            QuoteRankPage.MG_HOT -> loadGmHotRank(3, sort, asc, page, batchCount)
            QuoteRankPage.MG_ETF_PLATE_COMPONENT -> loadMgEtfRank(sort, asc, page, batchCount, extra)
            QuoteRankPage.GG_ZB -> loadHkMainBoardRank(sort, asc, page, batchCount)
            QuoteRankPage.GG_CY -> loadChiNextRank(sort, asc, page, batchCount)
            // The MG concept pages and the GZ pages pass a fixed category string as the first
            // argument and otherwise share one loader each.
            QuoteRankPage.MG_ZGG -> loadMgStockRank("china", sort, asc, page, batchCount)
            QuoteRankPage.MG_KJG -> loadMgStockRank("tech", sort, asc, page, batchCount)
            QuoteRankPage.GZ_HZ -> loadGzRank("hezhi", sort, asc, page, batchCount)
            QuoteRankPage.GZ_ETF -> loadGzRank("etf", sort, asc, page, batchCount)
        }
    }

    /**
     * 板块排行
     */
    fun loadBkPlateRank(
        sort: String,
        asc: RankSortType,
        page: Int,
        batchCount: Int,
        sectorSymbol: String?
    ) = HttpApiFactory.getQuoteSectorApi()
        .getPlateRankComponents(
            BKPlateComponentRequest(
                if (asc == RankSortType.ASC) 1 else 0,
                sectorSymbol.orEmpty(),
                page * batchCount,
                batchCount
            )
        )
        .flatMap { Observable.from(it.data.Datas) }
        .map {
            // tradeStatus is set after construction; among these loaders only the plate component
            // rows copy it.
            SimpleQuote(it.SecurityName, it.code, it.exchange, it.exchange, it.LsPri, it.formatRate).apply {
                this.tradeStatus = it.tradeStatus
            }
        }
        .toList()

    /**
     * Direction is sent as a ranking name, "hk_drop" for ASC and "hk_rise" otherwise, and page
     * goes to the server unchanged rather than as an offset.
     */
    fun loadHkMainBoardRank(
        sort: String,
        asc: RankSortType,
        page: Int,
        batchCount: Int
    ) = HttpApiFactory.getQuoteListApi()
        .getHKMainBoardRank(
            if (asc == RankSortType.ASC) "hk_drop" else "hk_rise",
            page,
            batchCount
        )
        .flatMap { Observable.from(it.result.data.data) }
        .map {
            SimpleQuote(it.cn_name, it.symbol, it.market, it.exchange, it.price.toDouble(), it.getFormatProfit())
        }
        .toList()

    /**
     * The board name "cyb_hk" is fixed, while the sort field and a 1 (ASC) or 0 (other) flag go to
     * the server with page and batchCount.
     */
    fun loadChiNextRank(
        sort: String,
        asc: RankSortType,
        page: Int,
        batchCount: Int
    ) = HttpApiFactory.getQuoteListApi()
        .getHKGemBoardRank(
            "cyb_hk",
            sort,
            if (asc == RankSortType.ASC) 1 else 0,
            page,
            batchCount
        )
        .flatMap { Observable.from(it.result.data) }
        .map {
            SimpleQuote(it.name, it.symbol, it.market, it.exchange, it.lasttrade.toDouble(), it.getFormatProfit())
        }
        .toList()

    /**
     * Fetches the hot list for one market and orders it on the client, so the server request
     * carries only the market.
     */
    fun loadGmHotRank(
        market: Int,
        sort: String,
        asc: RankSortType,
        page: Int,
        batchCount: Int
    ) = HttpApiFactory.getQuoteListApi().getGMHotStock(market)
        .flatMap {
            // Only ASC sorts ascending; DES and DEFAULT both take the descending branch. The sort
            // key is price when sort is "price" and profit for any other value, such as "percent".
            // For example, prices 3.2, 1.5, 8.0 become 1.5, 3.2, 8.0 under ASC and 8.0, 3.2, 1.5
            // otherwise, and sortedBy keeps equal values in server order.
            val stockList = when (asc) {
                RankSortType.ASC -> it.data.list.sortedBy { if (sort == "price") it.price else it.profit }
                else -> it.data.list.sortedByDescending { if (sort == "price") it.price else it.profit }
            }
            Observable.from(stockList)
        }
        .map {
            // Only this loader passes diff as a seventh SimpleQuote argument.
            SimpleQuote(it.name, it.symbol, it.market, it.exchange, it.price, it.formatProfit, it.diff)
        }
        .toList()

    /**
     * Loads one plate's members by market and sectorSymbol, then sorts on the client by lastPrice
     * or profit with the same ASC versus other rule as the hot list.
     */
    fun loadGmPlateRank(
        market: Int,
        sort: String,
        asc: RankSortType,
        page: Int,
        batchCount: Int,
        sectorSymbol: String?
    ) = HttpApiFactory.getQuoteListApi().getGMHotPlateSub(market, sectorSymbol)
        .flatMap {
            val stockList = when (asc) {
                RankSortType.ASC -> it.data.list.sortedBy { if (sort == "price") it.lastPrice else it.profit }
                else -> it.data.list.sortedByDescending { if (sort == "price") it.lastPrice else it.profit }
            }
            Observable.from(stockList)
        }
        .map {
            SimpleQuote(it.name, it.symbol, it.market, it.exchange, it.lastPrice, it.formatProfit)
        }
        .toList()

    /**
     * The server receives 1 for ASC and -1 otherwise, but the returned list is sorted again on the
     * client, so the order shown is set by the local sort.
     */
    fun loadGzRank(
        gzType: String,
        sort: String,
        asc: RankSortType,
        page: Int,
        batchCount: Int
    ) = HttpApiFactory.getQuoteListApi().getGZStock(
        gzType,
        if (asc == RankSortType.ASC) 1 else -1
    )
        .flatMap {
            val stockList = when (asc) {
                RankSortType.ASC -> it.data.list.sortedBy { if (sort == "price") it.lastPrice else it.profit }
                else -> it.data.list.sortedByDescending { if (sort == "price") it.lastPrice else it.profit }
            }
            Observable.from(stockList)
        }
        .map {
            // These rows read the identifier from code instead of symbol.
            SimpleQuote(it.name, it.code, it.market, it.exchange, it.lastPrice, it.formatProfit)
        }
        .toList()

    /**
     * Fetches one ETF sector's list and orders it locally; an ASC request sorts by ascending
     * lastPrice or profit.
     */
    fun loadMgEtfRank(
        sort: String,
        asc: RankSortType,
        page: Int,
        batchCount: Int,
        sectorSymbol: String?
    ) = HttpApiFactory.getQuoteListApi().getMGETFDetail(sectorSymbol)
        .flatMap {
            val stockList = when (asc) {
                RankSortType.ASC -> it.data.list.sortedBy { if (sort == "price") it.lastPrice else it.profit }
                else -> it.data.list.sortedByDescending { if (sort == "price") it.lastPrice else it.profit }
            }
            Observable.from(stockList)
        }
        .map {
            SimpleQuote(it.name, it.code, it.market, it.exchange, it.lastPrice, it.formatProfit)
        }
        .toList()

    /**
     * Ordering and paging happen on the server with a 1 (ASC) or 0 (other) flag, and the rows are
     * read from result.data.symbol.
     */
    fun loadMgStockRank(
        aType: String,
        sort: String,
        asc: RankSortType,
        page: Int,
        batchCount: Int
    ) =
        HttpApiFactory.getQuoteListApi().getMGStockRankPage(
            aType,
            sort,
            if (asc == RankSortType.ASC) 1 else 0,
            page,
            batchCount
        )
            .flatMap { Observable.from(it.result.data.symbol) }
            .map {
                SimpleQuote(it.cn_name, it.symbol, it.market, it.exchange, it.price.toDouble(), it.formatProfit)
            }
            .toList()

    /**
     * Gives, for each page, three columns: stock name (股票名称), latest price (最新价) and change
     * percent (涨跌幅). The price and percent keys here are the values the client-sorting loaders
     * compare sort against.
     */
    override fun getSortConfigs(rankPage: QuoteRankPage): Array<RankSortConfig> {
        return when (rankPage) {
            // Only the change percent column can be sorted on this page, since the name and price
            // columns are built with false.
            QuoteRankPage.BK_PLATE_COMPONENT -> { // 板块排行，排序：涨跌幅从大到小
                arrayOf(
                    RankSortConfig("股票名称", false),
                    RankSortConfig("最新价", false),
                    RankSortConfig(
                        "涨跌幅",
                        true,
                        "",
                        RankSortType.DES,
                        pageSize = 50
                    )
                )
            }
            // "price" makes the plate loader sort by lastPrice, and "percent" falls through to
            // sorting by profit.
            QuoteRankPage.GG_PLATE_COMPONENT, QuoteRankPage.MG_PLATE_COMPONENT -> { // 港股板块排行 美股板块排行
                arrayOf(
                    RankSortConfig("股票名称", false),
                    RankSortConfig("最新价", true, "price", RankSortType.DEFAULT),
                    RankSortConfig("涨跌幅", true, "percent", RankSortType.DES)
                )
            }

            // The same "price" and "percent" keys drive sortedBy in loadGmHotRank and
            // loadMgEtfRank.
            QuoteRankPage.GG_HOT, QuoteRankPage.MG_HOT, QuoteRankPage.MG_ETF_PLATE_COMPONENT -> {   // 港股热门 美股热门 美股ETF板块，排序在本地完成
                arrayOf(
                    RankSortConfig("股票名称", false),
                    RankSortConfig("最新价", true, "price", RankSortType.DEFAULT, 0, 250),
                    RankSortConfig("涨跌幅", true, "percent", RankSortType.DES, 0, 250)
                )
            }

            // Name and price are not sortable; only the percent column carries a key and a
            // direction.
            QuoteRankPage.GG_ZB -> { // 港股主板排行，排序：涨跌幅从大到小
                arrayOf(
                    RankSortConfig("股票名称", false),
                    RankSortConfig("最新价", false),
                    RankSortConfig("涨跌幅", true, "hk_rise", RankSortType.DES, pageNo = 1)
                )
            }

            // The keys "lasttrade" and "changepercent" are passed to the server as the sort
            // argument of loadChiNextRank.
            QuoteRankPage.GG_CY -> { // 创业板排行，排序：涨跌幅从大到小
                arrayOf(
                    RankSortConfig("股票名称", false),
                    RankSortConfig("最新价", true, "lasttrade", RankSortType.DEFAULT, pageNo = 1, pageSize = 20),
                    RankSortConfig("涨跌幅", true, "changepercent", RankSortType.DES, pageNo = 1, pageSize = 20)
                )
            }

            // Here price starts as DES, unlike the DEFAULT price columns on the plate and hot
            // pages.
            QuoteRankPage.MG_ZGG, QuoteRankPage.MG_KJG -> { // 中国概念 科技巨头股
                arrayOf(
                    RankSortConfig("股票名称", false),
                    RankSortConfig("最新价", true, "price", RankSortType.DES, 1),
                    RankSortConfig("涨跌幅", true, "percent", pageNo = 1)
                )
            }

            // Both GZ pages use the "price" and "percent" keys that loadGzRank checks when it
            // sorts on the client.
            QuoteRankPage.GZ_HZ, QuoteRankPage.GZ_ETF -> {
                arrayOf(
                    RankSortConfig("股票名称", false),
                    RankSortConfig("最新价", true, "price", pageSize = 20),
                    RankSortConfig("涨跌幅", true, "percent", RankSortType.DES, pageSize = 20)
                )
            }
        }
    }
}
