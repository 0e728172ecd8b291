package com.soltetec.jupiter

import app.apiclient.ApiClient
import app.feature.ServiceLocator
import app.quote4.QuoteBootstrap
import app.quote4.QuoteConnectionManager
import app.socket.QuoteSocketManager
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.RetrofitFactory
import com.sina.ggt.httpprovider.RetrofitFactory2
import org.robolectric.util.ReflectionHelpers
import standin.http.HttpBackEnd
import standin.quote.QuoteBackEnd
import standin.ws.TopicSocketServer
import java.io.File
import java.lang.reflect.Modifier

/**
 * The stand-ins for the app's servers (stubs/standin), started by the start before the Application is created: call
 * [start] from a @BeforeClass (Robolectric runs it before it sets up the Application) and [stop] from an @AfterClass.
 * They answer from the runner's data directory, the system property jupiter.data (unset: no data); jupiter.host
 * points the app's hosts at this machine.
 */
object StandIns {

    private var http: HttpBackEnd? = null
    private var quote: QuoteBackEnd? = null
    private var host: String? = null

    @JvmStatic
    fun start(data: File? = System.getProperty("jupiter.data")?.let(::File)) {
        host = System.getProperty("jupiter.host")
        http = HttpBackEnd(data).start().also { System.setProperty("jupiter.host", it.url) }
        quote = QuoteBackEnd(data).start().also { q -> http?.bodies = q::httpBody }
        MqttBrokers.start()
        TopicSocketServer.start()
        freshServices()
        println("[stand-ins] data ${data?.absolutePath ?: "none"}, HTTP back end at ${http?.url}")
    }

    /**
     * The app builds its HTTP clients and services once per process; in the test sandbox they outlive a test class.
     * Drops those that earlier tests built (on a canned client, or on an earlier start's back-end address), so the
     * app builds them again on this start's.
     */
    private fun freshServices() {
        listOf(RetrofitFactory::class.java, RetrofitFactory2::class.java).forEach {
            ReflectionHelpers.setStaticField(it, "okHttpClient", null)
        }
        HttpApiFactory::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
            .forEach { ReflectionHelpers.setStaticField(it, null) }
        listOf("apiCache", "rxApiCache").forEach {
            (ApiClient::class.java.getDeclaredField(it).apply { isAccessible = true }.get(ApiClient) as MutableMap<*, *>).clear()
        }
        rebuildServiceLocator()
    }

    /** ServiceLocator's services (the AI chat's) are lazy vals: those already built are built again on next use. */
    @JvmStatic
    fun rebuildServiceLocator() {
        val uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
        ServiceLocator::class.java.declaredFields.filter { it.type == Lazy::class.java }.forEach { field ->
            val lazy = field.apply { isAccessible = true }.get(null) as Lazy<*>
            if (!lazy.isInitialized()) return@forEach
            val build = ServiceLocator::class.java.declaredMethods.single { it.name.startsWith("${field.name}\$lambda\$") }
                .apply { isAccessible = true }
            lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, { build.invoke(null) })
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, uninitialized)
        }
    }

    @JvmStatic
    fun stop() {
        // The app's quote sockets would keep reconnecting, and reach the next test's quote servers on the same ports.
        QuoteBootstrap.stopQuotes()
        listOf("normal", "lv2").forEach { QuoteConnectionManager.getInstance().getSession(it).cancelPending() }
        QuoteSocketManager.clients.clear()
        http?.stop()
        http = null
        quote?.stop()
        quote = null
        MqttBrokers.stop()
        TopicSocketServer.stop()
        host?.let { System.setProperty("jupiter.host", it) } ?: System.clearProperty("jupiter.host")
    }
}
