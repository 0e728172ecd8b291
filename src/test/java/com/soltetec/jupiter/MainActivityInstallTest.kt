package com.soltetec.jupiter

import android.os.Looper
import app.ads.legacy.ApiServiceHolder
import app.ads.legacy.JupiterApi
import app.agreement2.FeatureType
import app.cache2.KvStore
import com.sina.ggt.httpprovider.RetrofitFactory
import com.soltetec.jupiter.shadows.CannedHttp
import domain.ConfigKeys
import com.soltetec.jupiter.shadows.ShadowEncryptUtils
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.shadows.ShadowXInstall
import com.xinstall.model.XAppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Install attribution: when MainActivity starts, the install parameters XInstall matched ("uo", else "co": the
 * invitation JSON) are kept under KvStore `xinstall_*`, and the first time the invitation is bound to this install
 * through JupiterApi `invest/gw/customer/bind` (event 7 = install, the invitation sealed by the business cipher); once
 * the bind answered, a later start keeps the new invitation but binds no more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w360dp-h740dp-xxhdpi",
    shadows = [ShadowMMKV::class, ShadowXInstall::class, ShadowEncryptUtils::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt", "com.xinstall"]
)
class MainActivityInstallTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    // The app's background requests record their calls from worker threads too.
    private fun binds() = synchronized(CannedHttp.calls) {
        CannedHttp.calls.filter { it.request.url.encodedPath.endsWith("invest/gw/customer/bind") }
    }

    private fun xinstall(key: String) = KvStore.getString("xinstall_file_name", key, "")

    @Test
    fun installInvitationIsStoredAndBoundOnce() {
        ShadowChoreographer.setPaused(true)   // frames at the vsync interval, as in AppStartTest
        CannedHttp.install()
        // The bind service is built once (maybe by an earlier test); if so, rebuild it as the app does, on the canned client.
        val lazy = ApiServiceHolder::class.java.getDeclaredField("jupiterApi\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (lazy.isInitialized()) lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy,
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(FeatureType.NEW_STOCK_JUPITER)).create(JupiterApi::class.java))
        CannedHttp.answer("invest/gw/customer/bind", """{"code":1,"data":"bound"}""")

        val invite = """{"channel":"wx","invitationCode":"INV42","oldUsername":"u-old","unionid":"union-9"}"""
        ShadowXInstall.data = XAppData("ch", mapOf("uo" to invite, "co" to """{"invitationCode":"NOT-THIS"}"""))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()

        assertEquals(invite, xinstall("xinstall_invitationString"))
        assertEquals(listOf("INV42", "union-9", "u-old"),
            listOf(xinstall("xinstall_invite_code"), xinstall("xinstall_union_id"), xinstall("xinstall_user_name")))
        val bind = binds().single().body
        assertTrue(bind, bind.contains("\"event\":\"7\"") && bind.contains(ShadowEncryptUtils.CIPHER_TEXT))
        assertFalse(bind, bind.contains("INV42"))   // the invitation goes out sealed only
        assertTrue(KvStore.getBoolOr("xinstall_file_name", "xinstall_is_install", false))

        // A later start with only "co": the invitation is kept, but this install is bound already.
        val other = """{"invitationCode":"INV43"}"""
        ShadowXInstall.data = XAppData(null, mapOf("co" to other))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(other, xinstall("xinstall_invitationString"))
        assertEquals("INV42", xinstall("xinstall_invite_code"))
        assertEquals(1, binds().size)
    }
}
