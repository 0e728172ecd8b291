/*
 * Answers the plate-ranking request with one canned plate, calls loadPlateRank with type 1 and
 * period 5, and drains the main looper so the result reaches the view. It then checks that the
 * view got exactly that plate and had its loading hidden. It also checks that the single request
 * hit the atlas list path with PlateType and QryTm in its JSON body.
 */
package app.color

import android.app.Application
import android.os.Looper
import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.CannedHttp2
import com.sina.ggt.httpprovidermeta.data.StockCloudPlateRankModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The stock-cloud heat-map asks for the plate ranking of a plate type and period and shows the plates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StockCloudPlatePresenterTest {

    @Test
    fun plateRankOfTypeAndPeriodIsShown() {
        val requests = CannedHttp2.answer(
            """{"errorCode":0,"datas":[{"PlateCode":"BK0480","PlateName":"造纸印刷","Proportion":2.566,"PlateRate":1.215,
               "PlateTuov":3.8}]}"""
        )
        val shown = mutableListOf<List<StockCloudPlateRankModel>>()
        // Set by hideLoading, and expected to be true after a successful load.
        var loadingHidden = false
        val view = object : StockCloudPlateView {
            override fun showPlateRank(datas: List<StockCloudPlateRankModel>) { shown += datas }
            override fun hideLoading() { loadingHidden = true }
        }

        StockCloudPlatePresenter(BaseModel(), view).loadPlateRank(1, 5)
        // The result reaches the view through the main looper, so nothing is shown until the
        // looper is drained.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(loadingHidden)
        // Two single() calls: exactly one showPlateRank call, carrying exactly one plate.
        val plate = shown.single().single()
        assertEquals("BK0480", plate.PlateCode)
        assertEquals("造纸印刷", plate.PlateName)
        assertEquals(1.215, plate.PlateRate, 0.0)
        val request = requests.single()
        assertTrue(request.url.encodedPath.endsWith("/api/1/plate/atlas/list"))
        // The parameters are read back by parsing the request body as JSON.
        val body = JSONObject(CannedHttp2.bodyOf(request))
        assertEquals(1, body.getInt("PlateType"))
        assertEquals(5, body.getInt("QryTm"))
    }
}
