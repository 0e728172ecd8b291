package app.ads.legacy

import android.app.Application
import app.kvstore.PrefsStore
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Banners, ads & popups: MainViewModel.requestAdImage keeps the popup/splash ad it fetched in BannerRepository's
 * cache (saveVasterBanner under the splash key) and clears it on error; the splash reads it back with loadVasterBanner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class BannerRepositoryTest {

    @Before
    fun initStore() {
        ShadowMMKV.reset()
        PrefsStore.init(RuntimeEnvironment.getApplication(), false)
    }

    @Test
    fun cachedAdIsReadBackUnderItsKeyAndClearedBySavingNull() {
        val repository = BannerRepository()
        val ad = VasterBannerData().apply {
            id = 42
            title = "新人福利"
            image = "https://img.app.example/popup.png"
            position = AdPosition.APP_POPUP.position
            oneDayLimit = 2
        }
        repository.saveVasterBanner(BannerRepository.getSplashKey(), ad)

        // a fresh repository (the splash screen's) reads the same cache
        val cached = BannerRepository().loadVasterBanner(BannerRepository.getSplashKey())!!
        assertEquals(42, cached.id)
        assertEquals("新人福利", cached.title)
        assertEquals("https://img.app.example/popup.png", cached.image)
        assertEquals(AdPosition.APP_POPUP.position, cached.position)
        assertEquals(2, cached.oneDayLimit)
        // nothing is cached under the other key
        assertNull(repository.loadVasterBanner(BannerRepository.getPopupKey()))

        // the error path saves null: the cached ad is gone
        repository.saveVasterBanner(BannerRepository.getSplashKey(), null)
        assertNull(repository.loadVasterBanner(BannerRepository.getSplashKey()))
    }
}
