package com.soltetec.jupiter

import app.quote4.QuoteBootstrap
import app.quote4.QuoteConnectionManager
import app.socket.QuoteSocketManager
import standin.http.HttpBackEnd
import standin.quote.QuoteBackEnd
import standin.ws.TopicSocketServer
import java.io.File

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
        println("[stand-ins] data ${data?.absolutePath ?: "none"}, HTTP back end at ${http?.url}")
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
