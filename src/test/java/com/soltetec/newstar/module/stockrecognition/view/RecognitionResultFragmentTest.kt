/*
 * Sets up by hand the storage, config and scheduler singletons the recognition flow reads. It
 * hosts RecognitionResultFragment in a bare FragmentActivity and starts the request through the
 * activity-scoped StockRecognitionViewModel. The IO scheduler is made immediate, so the canned
 * img_search answer is handled on the test thread. One idle of the main looper then shows the
 * result. The test then taps the import button and checks that both stocks joined the watchlist
 * and the activity is finishing. The order matters: storage before config, config and canned
 * answer before the fragment requests.
 */
package com.soltetec.newstar.module.stockrecognition.view

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cache2.KvStore
import app.config2.AppConfig
import app.config2.AppInfo
import app.optional.OptionalStockManager
import app.kvstore.PrefsStore
import com.sina.ggt.httpprovider.CannedHttp2
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.stockrecognition.model.StockRecognitionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers

/**
 * Stock recognition: the recognised stocks come back from img_search (answered by the test transport), the
 * result page lists them all ticked as "导入(2)", and a tap on it puts both into the watchlist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class RecognitionResultFragmentTest {

    @After
    fun tearDown() {
        // Restores the default schedulers, so the immediate IO scheduler does not carry over into
        // other tests in the same process.
        RxJavaHooks.reset()
    }

    @Test
    fun recognisedStocksImportIntoTheWatchlist() {
        // Clears values left in the shadowed MMKV store by earlier tests before PrefsStore reads
        // it.
        ShadowMMKV.reset()
        PrefsStore.init(RuntimeEnvironment.getApplication(), false)
        // Schedulers.immediate runs IO work synchronously on the calling thread, so the request
        // finishes before the looper is idled.
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = RuntimeEnvironment.getApplication()
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        // Stores sh600519 and sz000001, which match Market + Symbol of the two answered stocks,
        // under market_code_list in diagnosis_file.
        KvStore.putSet("diagnosis_file", "market_code_list", setOf("sh600519", "sz000001"))
        // The returned list records every request sent while this answer is in place.
        val requests = CannedHttp2.answer("""[[{"Symbol":"600519","Exchange":"SHA","Market":"sh","Name":"Moutai"},
            {"Symbol":"000001","Exchange":"SZA","Market":"sz","Name":"PingAn"}]]""")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RecognitionResultFragment.newInstance(false)
        // commitNow attaches the fragment synchronously, so its view and observers exist before
        // the request starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ViewModelProvider(activity)[StockRecognitionViewModel::class.java].requestStockList()
        // Delivers the results posted to the main thread, which fill the list and the import
        // label.
        shadowOf(Looper.getMainLooper()).idle()

        // single also proves that exactly one request was made.
        assertTrue(requests.single().url.encodedPath.endsWith("img_search"))
        // Both answered stocks arrive ticked, so the import button counts 2.
        assertEquals("导入(2)", fragment.binding.firstText.text.toString())
        fragment.binding.firstText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(OptionalStockManager.containsMarketCode("sh600519"))
        assertTrue(OptionalStockManager.containsMarketCode("sz000001"))
        // After importing, the fragment finishes its host activity.
        assertTrue(activity.isFinishing)
    }
}
