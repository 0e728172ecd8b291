/*
 * Builds the plate ranking lists for the five PlateRankPage tabs and the column sort configuration
 * shown for each. Three sector pages go through the sector API with a sector type code and
 * server-side paging. The two hot-plate pages fetch the whole list from the quote list API and
 * sort it locally by profit. Both paths flatten the response into single items, map each to a
 * PlateQuote and collect them back into one List for the caller.
 */
package quote.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortType
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKPlate
import com.sina.ggt.httpprovider.data.BKPlateRequest
import com.sina.ggt.httpprovider.data.GMHotPlate
import rx.Observable

class PlateRankModel : RankQuoteModel<PlateRankPage, PlateQuote>() {

    override fun fetchRankList(
        rankPage: PlateRankPage,
        sort: String,
        asc: RankSortType,
        page: Int,
        pageSize: Int,
        extra: String
    ): Observable<List<PlateQuote>> {
        // The when covers every PlateRankPage value with no else branch, so a new enum value must
        // be given a fetch path here.
        return when (rankPage) {
            PlateRankPage.BK_HY -> fetchBkPlates(1, sort, asc, page, pageSize, extra)
            PlateRankPage.BK_GN -> fetchBkPlates(2, sort, asc, page, pageSize, extra)
            PlateRankPage.BK_DQ -> fetchBkPlates(3, sort, asc, page, pageSize, extra)
            PlateRankPage.GG_HOT -> fetchGmHotPlates(2, sort, asc, page, pageSize, extra)
            PlateRankPage.MG_HOT -> fetchGmHotPlates(4, sort, asc, page, pageSize, extra)
        }
    }

    /**
     * Each page has three columns, and only the middle change column is sortable, descending by
     * default. The hot pages give it a "price" key and 1 as the last argument, where the sector
     * pages use an empty key and 0.
     */
    override fun getSortConfigs(rankPage: PlateRankPage): Array<RankSortConfig> {
        return when (rankPage) {
            PlateRankPage.BK_HY -> arrayOf(
                RankSortConfig("行业名称", false),
                RankSortConfig("涨跌幅", true, "", RankSortType.DES, 0),
                RankSortConfig("领涨股", false)
            )
            PlateRankPage.BK_GN -> arrayOf(
                RankSortConfig("概念名称", false),
                RankSortConfig("涨跌幅", true, "", RankSortType.DES, 0),
                RankSortConfig("领涨股", false)
            )
            PlateRankPage.BK_DQ -> arrayOf(
                RankSortConfig("地区名称", false),
                RankSortConfig("涨跌幅", true, "", RankSortType.DES, 0),
                RankSortConfig("领涨股", false)
            )
            PlateRankPage.GG_HOT, PlateRankPage.MG_HOT -> arrayOf(
                RankSortConfig("板块名称", false),
                RankSortConfig("涨跌幅", true, "price", RankSortType.DES, 1),
                RankSortConfig("领涨股", false)
            )
        }
    }

    private fun fetchBkPlates(
        bkType: Int,
        sort: String,
        asc: RankSortType,
        page: Int,
        pageSize: Int,
        extra: String
    ): Observable<List<PlateQuote>> {
        // RankSortType.ASC sends 1, and any other sort type sends 0.
        val desc = if (asc == RankSortType.ASC) {
            1
        } else {
            0
        }
        // Start is an item offset, not a page number: page 2 with pageSize 20 gives Start 40 and
        // Lmt 20.
        return HttpApiFactory.getQuoteSectorApi().getPlateRank(
            BKPlateRequest(
                bkType,
                desc,
                Start = pageSize * page,
                Lmt = pageSize
            )
        ).flatMap {
            // A null response body or an empty Datas list becomes an empty stream, so toList still
            // emits an empty list instead of failing.
            val datas = it.data?.Datas
            if (datas != null && datas.isNotEmpty()) {
                Observable.from(datas)
            } else {
                Observable.from<BKPlate>(emptyArray())
            }
        }.map {
            // A null market becomes an empty string. The fourth field is always empty for sector
            // plates.
            PlateQuote(
                it.PlateName,
                it.PlateCode,
                it.market ?: "",
                "",
                it.getFormatPlateRate(),
                it.TopSecurityName
            )
        }.toList()
    }

    private fun fetchGmHotPlates(
        gmType: Int,
        sort: String,
        asc: RankSortType,
        page: Int,
        pageSize: Int,
        extra: String
    ): Observable<List<PlateQuote>> {
        // Only gmType goes to the server. Sorting by profit happens on the client, and page,
        // pageSize, sort and extra do not change the request.
        return HttpApiFactory.getQuoteListApi().getGMHotPlate(gmType)
            .flatMap {
                Observable.from(
                    if (asc == RankSortType.ASC) {
                        it.data.list.sortedWith(ProfitAscComparator())
                    } else {
                        it.data.list.sortedWith(ProfitDescComparator())
                    }
                )
            }
            .map {
                // Unlike the sector path, the exchange and the leader name from maxUp fill the
                // last fields directly, with no null fallbacks.
                PlateQuote(
                    it.name,
                    it.symbol,
                    it.market,
                    it.exchange,
                    it.formatProfit,
                    it.maxUp.maxUpInstruName
                )
            }.toList()
    }

    private class ProfitAscComparator : Comparator<GMHotPlate> {

        override fun compare(o1: GMHotPlate, o2: GMHotPlate): Int {
            return compareValues(o1.profit, o2.profit)
        }

    }

    /**
     * Swapping the arguments reverses ProfitAscComparator, so the highest profit comes first.
     */
    private class ProfitDescComparator : Comparator<GMHotPlate> {

        override fun compare(o1: GMHotPlate, o2: GMHotPlate): Int {
            return compareValues(o2.profit, o1.profit)
        }

    }
}
