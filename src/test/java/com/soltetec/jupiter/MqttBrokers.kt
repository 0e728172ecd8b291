package com.soltetec.jupiter

import io.moquette.broker.Server
import java.net.URI
import java.util.Properties

/**
 * The served MQTT broker (Moquette) for the app's two MQTT clients, one broker per port their addresses name: 2883 for
 * the stock-abnormal client (`STOCK_ABNORMAL_MQTT` in app.domain2.DomainConfigRegistry) and 1883 for the
 * virtual-human client (`MQTT` in app.agreement2.HostConfig). The app keeps those ports and takes only the host of
 * `jupiter.host` (UatUrlDataUtil.toLocalHost), so the brokers listen on that host (127.0.0.1 when it is unset).
 * Anonymous and any-credential connections are accepted; nothing is kept on disk.
 */
object MqttBrokers {

    const val STOCK_ABNORMAL_PORT = 2883
    const val VIRTUAL_HUMAN_PORT = 1883

    private val servers = mutableListOf<Server>()

    /** Starts the brokers once; later calls keep the running ones. */
    @JvmStatic
    @Synchronized
    fun start() {
        if (servers.isNotEmpty()) return
        val host = System.getProperty("jupiter.host")?.let { URI.create(it).host } ?: "127.0.0.1"
        for (port in intArrayOf(STOCK_ABNORMAL_PORT, VIRTUAL_HUMAN_PORT)) {
            servers += Server().apply {
                startServer(Properties().apply {
                    setProperty("host", host)
                    setProperty("port", port.toString())
                    setProperty("allow_anonymous", "true")
                    setProperty("persistence_enabled", "false")
                    setProperty("telemetry_enabled", "false")
                })
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        servers.forEach { it.stopServer() }
        servers.clear()
    }
}
