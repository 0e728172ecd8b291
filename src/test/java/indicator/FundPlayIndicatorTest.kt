/*
 * Checks that updating FundPlayIndicator a second time for the same code, line type and FQ type,
 * with one more bean, leaves each line holding one value per bean.
 */
package indicator

import android.app.Application
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.vachart.model.FundPlayBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fund-play lines follow their beans as the day's bean is added to the same series. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FundPlayIndicatorTest {

    @Test
    fun aBeanAddedToTheSeriesAddsOneValueToEachLine() {
        val indicator = FundPlayIndicator()
        val beans = listOf(FundPlayBean(fundTrend1 = 1.0), FundPlayBean(fundTrend1 = 2.0))
        indicator.update("sh600123", LineType.k1d, beans, FQType.QFQ)
        // The list repeats the first two beans and adds a third. Three values are expected, not
        // the first two again followed by three.
        indicator.update("sh600123", LineType.k1d, beans + FundPlayBean(fundTrend1 = 3.0), FQType.QFQ)

        assertEquals(listOf(1f, 2f, 3f), indicator.getLines("sh600123", LineType.k1d, FQType.QFQ)[0].data.toList())
    }
}
