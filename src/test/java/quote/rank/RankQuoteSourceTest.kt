/*
 * Checks that RankQuoteSource.fetchRankList for a plate's components POSTs to the block stock list
 * path and turns each row of the answer into a quote. It reads the single request back through
 * CannedHttp2 to check the body fields.
 */
package quote.rank

import android.app.Application
import com.sina.ggt.httpprovider.CannedHttp2
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A plate's component rank list is requested page by page and its rows become SimpleQuotes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankQuoteSourceTest {

    @Test
    fun plateComponentRankRequestsOffsetPageAndMapsRows() {
        val requests = CannedHttp2.answer(
            """{"code":1,"data":{"PlateEi":"BK0475","Datas":[{"Ei":"1","Rate":0.0123,"LsPri":10.5,"UpdTm":0,
               "PreClPri":10.37,"SecurityCode":"SH600000","SecurityName":"浦发银行","tradeStatus":"TRADING"}]}}"""
        )

        // Page 2 with 50 per page for plate BK0475, sorted ascending.
        val rows = RankQuoteSource()
            .fetchRankList(QuoteRankPage.BK_PLATE_COMPONENT, "", RankSortType.ASC, 2, 50, "BK0475")
            .toBlocking().single()

        assertEquals(1, rows.size)
        val row = rows[0]
        assertEquals("浦发银行", row.name)
        // SecurityCode SH600000 is split into market SH and code 600000.
        assertEquals("600000", row.code)
        assertEquals("SH", row.market)
        assertEquals(10.5, row.price, 0.0)
        // Rate 0.0123 becomes percent 1.23, scaled by 100.
        assertEquals(1.23, row.percent, 1e-9)
        assertEquals("TRADING", row.tradeStatus)

        val request = requests.single()
        assertTrue(request.url.encodedPath, request.url.encodedPath.endsWith("/api/1/plate/block/stock/list"))
        val body = JSONObject(CannedHttp2.bodyOf(request))
        // ASC is sent as RankType 1.
        assertEquals(1, body.getInt("RankType"))
        assertEquals("BK0475", body.getString("PlateEi"))
        // Start is page times limit: 2 × 50 = 100.
        assertEquals(100, body.getInt("Start"))
        assertEquals(50, body.getInt("Lmt"))
    }
}
