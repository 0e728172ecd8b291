/*
 * Checks that getSortedRankQuotes orders rows by todayIncrease, even when the values are very
 * close together.
 */
package quote.rank2

import android.app.Application
import com.sina.ggt.httpprovider.CannedHttp2
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The KC concept stocks are ranked by their percents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuoteRankModelTest {

    @Test
    fun percentsLessThanAHundredthApartRankInTheirOrder() {
        // Code 0 here is still turned into rows. Rows arrive as b, c, a, so the result does not
        // simply keep server order.
        CannedHttp2.answer("""{"code":0,"data":{"list":[{"name":"b","todayIncrease":0.01006},
            {"name":"c","todayIncrease":0.01},{"name":"a","todayIncrease":0.01012}]}}""")

        val rows = QuoteRankModel().getSortedRankQuotes(RankSortType.DES).toBlocking().single()

        // Descending: 0.01012 > 0.01006 > 0.01, so a, b, c.
        assertEquals(listOf("a", "b", "c"), rows.map { it.name })
    }
}
