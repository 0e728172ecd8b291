// Stand-in for the app's HTTP back end (the services behind the *.example hosts, which can't be had): a local HTTP
// server that answers each request from the runner's data directory and logs it. jupiter.host points the app at it.
package standin.http

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Answers a request to `/a/b/c`, whatever its method, from `<dataDir>/http/`: the file `a/b/c@k=v.json` when the
 * query string, the form body or the JSON body holds k=v, else `a/b/c.json`, else the file `a/b/c` itself (an image),
 * else 404. With no data directory every request answers 404. Each request is printed as a line
 * `[http] METHOD path?query body=... -> file` (or `-> 404`).
 */
class HttpBackEnd(dataDir: File?) {

    /** Another stand-in's answer for a path and its query (e.g. the quote server's HTTP side), tried before the files. */
    var bodies: ((String, Map<String, String>) -> ByteArray?)? = null

    private val root = dataDir?.let { File(it, "http").canonicalFile }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { answer(it) }
        executor = Executors.newCachedThreadPool { Thread(it, "http-stand-in").apply { isDaemon = true } }
    }

    /** The address for jupiter.host. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): HttpBackEnd = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) = exchange.use {
        val path = it.requestURI.path
        val query = it.requestURI.rawQuery
        val body = it.requestBody.readBytes().toString(Charsets.UTF_8)
        val generated = bodies?.invoke(path, params(query).toMap())
        if (generated != null) {
            println("[http] ${it.requestMethod} $path${query?.let { q -> "?$q" } ?: ""} -> generated")
            it.responseHeaders.add("Content-Type", "application/x-protobuf")
            it.sendResponseHeaders(200, generated.size.toLong())
            it.responseBody.write(generated)
            return@use
        }
        val file = find(path, params(query) + params(body))
        println("[http] ${it.requestMethod} $path${query?.let { q -> "?$q" } ?: ""}" +
            "${if (body.isEmpty()) "" else " body=$body"} -> ${file?.toRelativeString(root!!) ?: "404"}")
        if (file == null) {
            it.sendResponseHeaders(404, -1)
        } else {
            val bytes = file.readBytes()
            it.responseHeaders.add("Content-Type", if (file.extension == "json") "application/json; charset=utf-8"
                else URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
            it.sendResponseHeaders(200, bytes.size.toLong())
            it.responseBody.write(bytes)
        }
    }

    private fun find(path: String, params: List<Pair<String, String>>): File? {
        val root = root ?: return null
        val base = File(root, path.trim('/')).canonicalFile
        if (!base.path.startsWith(root.path)) return null
        val dir = base.parentFile
        return (params.map { (k, v) -> File(dir, "${base.name}@$k=$v.json") } + File(dir, "${base.name}.json") + base)
            .firstOrNull { it.isFile }
    }

    /**
     * The k=v pairs of a query string or form body (pieces that don't decode, as in a multipart body's bytes, are
     * skipped), or the top-level values of a JSON object body.
     */
    private fun params(text: String?): List<Pair<String, String>> {
        val s = text?.trim().orEmpty()
        if (s.startsWith("{")) {
            val json = runCatching { JsonParser.parseString(s).asJsonObject }.getOrNull() ?: return emptyList()
            return json.entrySet().filter { it.value.isJsonPrimitive }.map { it.key to it.value.asString }
        }
        return s.split('&').filter { it.indexOf('=') > 0 }.mapNotNull { runCatching {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }.getOrNull() }
    }
}
