/*
 * Replaces StockFinanceApiService with a reflective proxy in ApiClient's private cache; the proxy
 * logs each call and answers with a canned brief and an empty manager list. The fragment is
 * committed into a bare FragmentActivity and the main looper is idled, so both requests run and
 * their answers are shown before the assertions. tearDown removes the proxy.
 */
package com.belromex.stock.jiankuang

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import api2.StockFinanceApiService
import app.apiclient.ApiClient
import app.config2.AppConfig
import app.config2.AppInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.belromex.stock.finance.data.HsCompanyMasterResult
import com.belromex.stock.finance.data.HsIntroduceResult
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.User
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import java.lang.reflect.Proxy

/**
 * F10 简况: the first showing of HsIntroductionFragment (LazyFragment's first visible) asks
 * StockFinanceApiService (an in-memory stand-in for the Retrofit proxy, no network) for the brief and the
 * managers of the stock and fills the company section from the answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HsIntroductionFragmentTest {

    /**
     * ApiClient's private apiCache, reached by reflection so the test can put its proxy under the
     * service's class.
     */
    @Suppress("UNCHECKED_CAST")
    private val apiCache = ApiClient::class.java.getDeclaredField("apiCache").apply { isAccessible = true }
        .get(ApiClient) as MutableMap<Class<*>, Any>

    @After
    fun tearDown() {
        apiCache.remove(StockFinanceApiService::class.java)
    }

    @Test
    fun firstShowingLoadsTheBriefAndTheManagers() {
        ARouter.init(RuntimeEnvironment.getApplication())
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = RuntimeEnvironment.getApplication()
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        val calls = mutableListOf<String>()
        apiCache[StockFinanceApiService::class.java] =
            Proxy.newProxyInstance(StockFinanceApiService::class.java.classLoader, arrayOf(StockFinanceApiService::class.java)) { _, m, args ->
                when (m.name) {
                    "getHsIntroduction" -> {
                        // The brief request body is JSON: it is written to an okio Buffer, parsed,
                        // and its Ei field is recorded, here the market and symbol joined as
                        // sh600519.
                        calls += "brief " + JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getString("Ei")
                        Observable.just(HsIntroduceResult().apply {
                            data = HsIntroduceResult.HsIntroduce().apply {
                                companyProfile = HsIntroduceResult.HsIntroduce.CompanyProfile().apply { compName = "Kweichow Moutai"; compIntro = "" }
                                shareholderEquity = HsIntroduceResult.HsIntroduce.ShareholderEquity().apply { endDate = "20240630" }
                            }
                        })
                    }
                    "getHsCorpManager" -> {
                        // The manager call takes market and symbol as separate arguments, unlike
                        // the brief's single Ei field.
                        calls += "managers ${args[0]} ${args[1]}"
                        // An empty list is enough, since the test checks only that this call is
                        // made.
                        Observable.just(HsCompanyMasterResult().apply { data = emptyList() })
                    }
                    else -> error("unexpected call ${m.name}")
                }
            }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HsIntroductionFragment.newInstance(Stock().apply { market = "sh"; symbol = "600519"; name = "Moutai" })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper lets the first-visible load run and both answers reach the view.
        shadowOf(Looper.getMainLooper()).idle()

        // Each call is made once, the brief before the managers.
        assertEquals(listOf("brief sh600519", "managers sh 600519"), calls)
        assertEquals("Kweichow Moutai", fragment.companyNameText.text.toString())
    }
}
