/*
 * Sends OkHttp requests through DomainSwitchInterceptor2 and then DomainSwitchInterceptor to a
 * last interceptor that answers without any network and records each final URL. setUp
 * re-initialises DomainManager with a track callback, clears DomainSwitcher and loads five domain
 * entries, so each test starts from the same list. Tests then compare the hosts reached and the
 * tracked events, and some first write LocalHealthStore entries that change where a request goes.
 */
package com.soltetec.brilador

import android.app.Application
import app.brilador.DomainRepository
import app.brilador.DomainSwitcher
import app.brilador.LocalHealthStore
import com.google.gson.Gson
import com.soltetec.brilador.data.DomainData
import com.soltetec.brilador.data.DomainParamBuilder
import com.soltetec.brilador.data.LocalHealthInfo
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException

/**
 * Dynamic domain switching. DomainManager is set up as JupiterApplication does it, the domain list is the one
 * DomainManager.saveValidDomains stores, and requests go through the app's interceptor pair (DomainSwitchInterceptor2,
 * then DomainSwitchInterceptor, as in app.agreement.RetrofitClient) to a last interceptor that answers in place of
 * the network and records the host each request reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainSwitchInterceptorTest {

    /**
     * Each entry is a tracked event's map plus an "event" key holding its name.
     */
    private val tracks = mutableListOf<Map<String, String>>()
    private val reached = mutableListOf<String>()

    /**
     * Interceptors run in the order they are added, so the recorder sees the URL after both
     * switching interceptors have acted.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(DomainSwitchInterceptor2())
        .addInterceptor(DomainSwitchInterceptor())
        .addInterceptor(Interceptor { chain ->
            reached += chain.request().url.toString()
            // A canned 200 with a "{}" body, so no request ever leaves the process.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        })
        .build()

    @Before
    fun setUp() {
        val param = DomainParamBuilder(false, "jupiter").setTrack { name, map -> tracks += map + ("event" to name) }.build()
        DomainManager.getInstance().init(RuntimeEnvironment.getApplication(), param)
        // DomainSwitcher is used as a shared object, so it is cleared in every setUp before the
        // list is loaded.
        DomainSwitcher.clear()
        // The entries are: a down host with a backup, a valid host, a down host with cancelType 1,
        // a valid host marked isForceBackup, and a down quote host whose backup carries its own
        // port.
        DomainRepository.instance.setOnlineDomain(
            Gson().toJson(
                listOf(
                    DomainData("api.down.example", "https://api.down.example/health", isKeyDomainValid = false,
                        firstValidDomain = "api.backup.example"),
                    DomainData("api.up.example", "https://api.up.example/health", isKeyDomainValid = true,
                        firstValidDomain = "api.up-backup.example"),
                    DomainData("api.cancelled.example", null, isKeyDomainValid = false,
                        firstValidDomain = "api.cancelled-backup.example", cancelType = 1),
                    DomainData("api.forced.example", null, isForceBackup = true, isKeyDomainValid = true,
                        firstValidDomain = "api.forced-backup.example"),
                    DomainData("quote.down.example", null, isKeyDomainValid = false,
                        firstValidDomain = "quote.backup.example", backupPort = 8443)
                )
            )
        )
    }

    /**
     * The response is closed at once; only reached and tracks are checked.
     */
    private fun get(url: String) = client.newCall(Request.Builder().url(url).build()).execute().close()

    @Test
    fun aRequestToADownHostGoesToItsBackupAndTheSwitchIsReportedOnce() {
        get("https://api.down.example/rjhy-system/api/1/app/param/config?appCode=jupiter")
        get("https://api.down.example/rjhy-system/api/1/other")
        get("https://api.up.example/rjhy-system/api/1/app/param/config")

        // Both api.down.example calls move to api.backup.example with path and query kept, while
        // api.up.example is left alone.
        assertEquals(
            listOf(
                "https://api.backup.example/rjhy-system/api/1/app/param/config?appCode=jupiter",
                "https://api.backup.example/rjhy-system/api/1/other",
                "https://api.up.example/rjhy-system/api/1/app/param/config"
            ),
            reached
        )
        // Two switched requests produce a single track, with old and new host and force "false".
        assertEquals(1, tracks.size)
        assertEquals("switch_domain_success", tracks[0]["event"])
        assertEquals("api.down.example", tracks[0]["old_domain"])
        assertEquals("api.backup.example", tracks[0]["new_domain"])
        assertEquals("false", tracks[0]["force"])
    }

    @Test
    fun cancelledHostsStayForHttpButNotForH5AndForcedBackupsAndQuoteSocketsSwitch() {
        get("https://api.cancelled.example/a")
        get("https://api.forced.example/b")
        // The cancelled host is kept for HTTP. The forced host goes to its backup even though it
        // is marked valid, and it is tracked with force "true".
        assertEquals(listOf("https://api.cancelled.example/a", "https://api.forced-backup.example/b"), reached)
        assertEquals("true", tracks.last()["force"])

        // The H5 path switches the same cancelled host that the HTTP path kept.
        assertEquals("https://api.cancelled-backup.example/page.html",
            DomainSwitcher.replaceH5Domain("https://api.cancelled.example/page.html"))

        // A known quote host gets its backup host, and backupPort 8443 replaces the 9900 asked
        // for. An unknown host keeps both host and port.
        val socket = DomainSwitcher.resolveDomainBean("quote.down.example", 9900)
        assertEquals("quote.backup.example", socket.host)
        assertEquals(8443, socket.port)
        val untouched = DomainSwitcher.resolveDomainBean("quote.unknown.example", 9900)
        assertEquals("quote.unknown.example", untouched.host)
        assertEquals(9900, untouched.port)
    }

    @Test
    fun aHostRecordedUnhealthyGoesToItsBackupOnlyWhileTheBackupIsHealthy() {
        // Health records override isKeyDomainValid: the valid api.up.example goes to its backup
        // only while the backup is recorded healthy.
        LocalHealthStore.instance.saveHealthInfo(LocalHealthInfo("api.up.example", false))
        LocalHealthStore.instance.saveHealthInfo(LocalHealthInfo("api.up-backup.example", true))
        get("https://api.up.example/x")
        LocalHealthStore.instance.saveHealthInfo(LocalHealthInfo("api.up-backup.example", false))
        get("https://api.up.example/y")

        assertEquals(listOf("https://api.up-backup.example/x", "https://api.up.example/y"), reached)
        // Only the first request switched, so exactly one track exists, and its switch_type is
        // "health".
        assertEquals("health", tracks.single()["switch_type"])
    }

    @Test
    fun whenTheBackupFailsAfterTheSwitchTheCallerGetsTheErrorNotTheClosedFailedResponse() {
        LocalHealthStore.instance.saveHealthInfo(LocalHealthInfo("api.up.example", false))
        // A variant chain whose last interceptor answers 503 for every host except the backup,
        // which throws.
        val upDownBackupUnreachable = OkHttpClient.Builder()
            .addInterceptor(DomainSwitchInterceptor2())
            .addInterceptor(DomainSwitchInterceptor())
            .addInterceptor(Interceptor { chain ->
                reached += chain.request().url.toString()
                if (chain.request().url.host == "api.up-backup.example") throw IOException("backup unreachable")
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("Unavailable")
                    .body("".toResponseBody()).build()
            })
            .build()

        // Only api.up.example is recorded unhealthy. The request first reaches it and gets 503,
        // then is retried on the backup, and the backup's IOException reaches the caller.
        val error = assertThrows(IOException::class.java) {
            upDownBackupUnreachable.newCall(Request.Builder().url("https://api.up.example/z").build()).execute()
        }
        assertEquals("backup unreachable", error.message)
        // Both attempts are recorded in order: the original host, then the backup.
        assertEquals(listOf("https://api.up.example/z", "https://api.up-backup.example/z"), reached)
    }
}
