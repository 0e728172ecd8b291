// Stand-in for the app's two quote socket servers (the "normal" one on port 9900 and the Level-2 one on 6004 that
// app.quote4.QuoteBootstrap.initSockets connects to), which can't be had: a local TCP server on jupiter.host's host that
// speaks com.lorneza.socketprovider.SocketConnection's framing and answers each request from the runner's data directory.
package standin.quote

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.Descriptors.Descriptor
import com.google.protobuf.Descriptors.EnumValueDescriptor
import com.google.protobuf.Descriptors.FieldDescriptor
import com.google.protobuf.DynamicMessage
import com.google.protobuf.Message
import com.lorneza.app.stock.protobuf.BaseProto
import com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID
import com.lorneza.app.stock.protobuf.quote.Service
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each frame is a 4-byte big-endian length and a `BaseProto.BaseMsg`; a request `Msg_Quotation_ReqX` is answered with
 * `Msg_Quotation_RspX` under the same ReqID, its body the schema's response message (src/main/proto, quote/service.proto).
 *
 * Data: `<dataDir>/quote/<MARKET><SYMBOL>.json` (name matched without case; a "DELAY_" market prefix is dropped), one
 * JSON object a stock (a plate's file, named by its Market and Industry, holds its InstrumentList). Its keys are the
 * reply names (the X of `Msg_Quotation_RspX`: Static, Statistics, Dyna, DynaPre, DynaPost, InstrumentStatus, MMP,
 * Level2, BrokerRow, Min, MinPre, MinPost, Kline, Tick, BasePrice, PriceLevelTenInfo, DealTick, DealTickRelList,
 * EntrustDetailList, EntrustTotalInfo, EntrustTransInfo, EntrustTransInfoTop1, EntrustPriceLevel, FormDetailInfo); each
 * value is the reply's data entry (field 3 of the response message) in JSON with the schema's field names, or an array
 * of entries. "Kline" is an object of such arrays keyed by the request's PeriodType name ("Day", "Min1", ...); its bars
 * are filtered to Time >= the request's Begintime. Entries of a request that carries StartID/EndID/Limits are filtered
 * to ID >= StartID, ID < EndID (a plain entry's ID is its position), then the last -Limits (Limits < 0) or the first
 * Limits entries. A key that is missing, or a stock without a file, gives an OK reply with no entries.
 * Enum values are written by name. The auth request is accepted when it names the app and its version (tag echoed).
 *
 * A request with Sub = SubOn is kept; when its stock's file changes, it is answered again (a push). SubOff drops it.
 * Each request is printed as a line `[quote] <port> ReqX MARKETSYMBOL sub -> n entries`.
 */
class QuoteBackEnd(dataDir: File?) {

    private val root = dataDir?.let { File(it, "quote") }
    private val servers = PORTS.map { ServerSocket().apply { reuseAddress = true } }
    private val clients = CopyOnWriteArrayList<Client>()
    /** The last content seen of each data file. */
    private val texts = HashMap<String, String>()
    @Volatile private var running = false

    /** Listens on the two ports on jupiter.host's host (unset: this machine's loopback address). */
    fun start(): QuoteBackEnd = apply {
        val host = System.getProperty("jupiter.host")?.let { URI(it).host } ?: "127.0.0.1"
        running = true
        servers.forEachIndexed { i, server ->
            server.bind(InetSocketAddress(InetAddress.getByName(host), PORTS[i]))
            daemon("quote-stand-in-${PORTS[i]}") {
                while (running) {
                    val socket = try { server.accept() } catch (e: IOException) { break }
                    Client(socket, PORTS[i]).also { clients += it; daemon("quote-client-${PORTS[i]}", it::serve) }
                }
            }
        }
        files().forEach { texts[it.name] = it.readText() }
        daemon("quote-stand-in-watch") {
            while (running) {
                Thread.sleep(200)
                for (file in files()) {
                    val text = file.readText()
                    // A file caught half-written doesn't parse; it is taken on a later round.
                    if (texts[file.name] != text && runCatching { JsonParser.parseString(text) }.isSuccess) {
                        texts[file.name] = text
                        clients.forEach { it.push(file.nameWithoutExtension) }
                    }
                }
            }
        }
    }

    fun stop() {
        running = false
        servers.forEach { it.close() }
        clients.forEach { it.socket.close() }
        clients.clear()
    }

    private fun files(): List<File> = root?.listFiles { f -> f.extension == "json" }?.toList() ?: emptyList()

    private inner class Client(val socket: Socket, private val port: Int) {
        private val out = DataOutputStream(socket.getOutputStream())
        /** Subscribed requests: stock key (MARKETSYMBOL) to the request messages. */
        private val subscriptions = CopyOnWriteArrayList<Pair<String, BaseProto.BaseMsg>>()

        fun serve() {
            try {
                val input = DataInputStream(socket.getInputStream())
                while (running) {
                    val frame = ByteArray(input.readInt()).also { input.readFully(it) }
                    answer(BaseProto.BaseMsg.parseFrom(frame), true)
                }
            } catch (e: IOException) {
                clients -= this
            }
        }

        fun push(stockKey: String) = subscriptions.filter { it.first.equals(stockKey, true) }.forEach { answer(it.second, false) }

        private fun answer(msg: BaseProto.BaseMsg, fresh: Boolean) {
            val reqName = msg.head.msgID.name
            val rspId = EnumMsgID.values().firstOrNull { it.name == reqName.replace("_Req", "_Rsp") } ?: return
            val rspName = rspId.name.removePrefix("Msg_Quotation_Rsp")
            val reply = try { reply(msg, rspName, fresh) ?: return } catch (e: RuntimeException) {
                println("[quote] $port ${reqName.removePrefix("Msg_Quotation_")}: no answer, $e")
                return
            }
            val frame = BaseProto.BaseMsg.newBuilder()
                .setHead(BaseProto.BaseHead.newBuilder().setReqID(msg.head.reqID).setMsgID(rspId))
                .setBody(BaseProto.BaseBody.newBuilder().setMsgData(reply.toByteString())).build().toByteArray()
            try {
                synchronized(out) { out.writeInt(frame.size); out.write(frame); out.flush() }
            } catch (e: IOException) {
                clients -= this
            }
        }

        private fun reply(msg: BaseProto.BaseMsg, rspName: String, fresh: Boolean): Message? {
            val reqName = msg.head.msgID.name
            return if (msg.head.msgID == EnumMsgID.Msg_Quotation_ReqAuth) {
                val auth = Service.RequestAuth.parseFrom(msg.body.msgData)
                println("[quote] $port ${reqName.removePrefix("Msg_Quotation_")} ${auth.appName} ${auth.appVer} tag=${auth.tag}")
                Service.ResponseAuth.newBuilder().setResult(Service.ServiceError.ErrServiceOK)
                    .setTag(if (auth.appName.isNotEmpty() && auth.appVer.isNotEmpty()) auth.tag else "").build()
            } else {
                val (requestType, responseType) = TYPES[rspName] ?: return null
                val request = DynamicMessage.parseFrom(type(requestType), msg.body.msgData)
                val stockKey = (field(request, "Market") ?: "").toString().removePrefix("DELAY_") + (field(request, "Instrument") ?: field(request, "Industry") ?: "")
                val sub = field(request, "Sub").toString()
                if (fresh && sub == "SubOn") subscriptions += stockKey to msg
                if (sub == "SubOff") subscriptions.removeIf { it.second.head.reqID == msg.head.reqID }
                val entries = if (sub == "SubOff") emptyList() else entries(stockKey, rspName, field(request, "Period") as String?,
                    field(request, "Begintime") as Long? ?: 0L, field(request, "StartID") as Long? ?: 0L,
                    field(request, "EndID") as Long? ?: 0L, (field(request, "Limits") as Number?)?.toInt() ?: 0)
                println("[quote] $port ${reqName.removePrefix("Msg_Quotation_")} $stockKey $sub -> ${entries.size} entries")
                val response = DynamicMessage.newBuilder(type(responseType))
                val desc = response.descriptorForType
                response.setField(desc.findFieldByName("Result"), desc.findFieldByName("Result").enumType.findValueByName("ErrServiceOK"))
                response.setField(desc.findFieldByName("Sub"), desc.findFieldByName("Sub").enumType.findValueByName(sub))
                val data = desc.findFieldByNumber(3)
                entries.forEach { response.addRepeatedField(data, value(data, it)) }
                response.build()
            }
        }
    }

    /**
     * The body for a path of the quote server's HTTP side (quote.QuoteApi under go-stock-quotation-server/api/1/quote/:
     * kline, kline/future, kline/min, min, minWithStatistics, protobuf bodies) from the same data, else null. The
     * query's market + code name the file, period the Kline key, begin (> 0) the first bar time, time (kline and
     * kline/min, yyyyMMddHHmmss China time) the end: only bars before it, count (< 0) the number of last entries;
     * minWithStatistics adds the stock's Statistics. For the HTTP stand-in to answer these.
     */
    fun httpBody(path: String, query: Map<String, String>): ByteArray? {
        val name = path.substringAfter("go-stock-quotation-server/api/1/quote/", "")
        val (section, responseType) = when (name) {
            "kline", "kline/future", "kline/min" -> "Kline" to "ResponseKline"
            "min" -> "Min" to "ResponseMin"
            "minWithStatistics" -> "Min" to "ResponseMinWithStatistics"
            else -> return null
        }
        val stockKey = query["market"].orEmpty() + query["code"].orEmpty()
        val response = DynamicMessage.newBuilder(type(responseType))
        val desc = response.descriptorForType
        response.setField(desc.findFieldByName("Result"), desc.findFieldByName("Result").enumType.findValueByName("ErrServiceOK"))
        val limits = query["count"]?.toIntOrNull() ?: 0
        val before = query["time"]?.takeIf { name == "kline" || name == "kline/min" }?.let {
            SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT+8") }.parse(it).time / 1000
        } ?: 0L
        entries(stockKey, section, query["period"], query["begin"]?.toLongOrNull() ?: 0L, 0L, 0L, limits, before)
            .forEach { response.addRepeatedField(desc.findFieldByNumber(3), value(desc.findFieldByNumber(3), it)) }
        desc.findFieldByName("StatisticsData")?.let { f ->
            entries(stockKey, "Statistics", null, 0L, 0L, 0L, 0).forEach { response.addRepeatedField(f, value(f, it)) }
        }
        println("[quote] http $name $stockKey ${query["period"] ?: ""} -> ${response.getRepeatedFieldCount(desc.findFieldByNumber(3))} entries")
        return response.build().toByteArray()
    }

    /** The data entries of one reply for the stock, read from its file now (see the class comment for the filters). */
    private fun entries(stockKey: String, section: String, period: String?, begin: Long, startId: Long, endId: Long,
                        limits: Int, before: Long = 0L): List<JsonElement> {
        val file = files().firstOrNull { it.nameWithoutExtension.equals(stockKey, true) } ?: return emptyList()
        var data = JsonParser.parseString(file.readText()).asJsonObject.get(section) ?: return emptyList()
        if (section == "Kline") data = data.asJsonObject.get(period) ?: return emptyList()
        var list = if (data is JsonArray) data.toList() else listOf(data)
        if (begin > 0) list = list.filter { it.asJsonObject.get("Time").asLong >= begin }
        if (before > 0) list = list.filter { it.asJsonObject.get("Time").asLong < before }
        if (startId > 0 || endId > 0) list = list.filterIndexed { i, e ->
            val id = if (e is JsonObject) e.get("ID").asLong else i.toLong()
            (startId <= 0 || id >= startId) && (endId <= 0 || id < endId)
        }
        return if (limits < 0) list.takeLast(-limits) else if (limits > 0) list.take(limits) else list
    }

    /** A request field by name, null when the request type has no such field; enum values as their names. */
    private fun field(message: DynamicMessage, name: String): Any? {
        val f = message.descriptorForType.findFieldByName(name) ?: return null
        return message.getField(f).let { if (it is EnumValueDescriptor) it.name else it }
    }

    /** The JSON value as the value of field f (a message built from its JSON object). */
    private fun value(f: FieldDescriptor, json: JsonElement): Any = when (f.javaType) {
        FieldDescriptor.JavaType.DOUBLE -> json.asDouble
        FieldDescriptor.JavaType.FLOAT -> json.asFloat
        FieldDescriptor.JavaType.LONG -> json.asLong
        FieldDescriptor.JavaType.INT -> json.asInt
        FieldDescriptor.JavaType.BOOLEAN -> json.asBoolean
        FieldDescriptor.JavaType.STRING -> json.asString
        FieldDescriptor.JavaType.ENUM -> f.enumType.findValueByName(json.asString)
            ?: throw IllegalArgumentException("${json.asString} is no value of ${f.enumType.name}")
        FieldDescriptor.JavaType.MESSAGE -> message(f.messageType, json.asJsonObject)
        else -> throw IllegalArgumentException("field ${f.name} of type ${f.javaType}")
    }

    private fun message(type: Descriptor, json: JsonObject): DynamicMessage {
        val builder = DynamicMessage.newBuilder(type)
        for ((name, v) in json.entrySet()) {
            val f = type.findFieldByName(name) ?: throw IllegalArgumentException("$name is no field of ${type.name}")
            if (f.isRepeated) v.asJsonArray.forEach { builder.addRepeatedField(f, value(f, it)) } else builder.setField(f, value(f, v))
        }
        return builder.build()
    }

    private fun type(name: String): Descriptor = Service.getDescriptor().findMessageTypeByName(name)

    private fun daemon(name: String, body: () -> Unit) = Thread(body, name).apply { isDaemon = true }.start()

    companion object {
        /** The ports QuoteBootstrap.initSockets names: the normal quote socket and the Level-2 one. */
        val PORTS = intArrayOf(9900, 6004)

        /** Request and response message of each reply name (the X of Msg_Quotation_ReqX / RspX). */
        private val TYPES = mapOf(
            "InstrumentList" to ("RequestInstrumentList" to "ResponseInstrumentList"),
            "InstrumentStatus" to ("RequestInstStatus" to "ResponseInstStatus"),
            "Static" to ("RequestStatic" to "ResponseStatic"),
            "Statistics" to ("RequestStatistics" to "ResponseStatistics"),
            "Dyna" to ("RequestDyna" to "ResponseDyna"),
            "DynaPre" to ("RequestDyna" to "ResponseDyna"),
            "DynaPost" to ("RequestDyna" to "ResponseDyna"),
            "Tick" to ("RequestTick" to "ResponseTick"),
            "MMP" to ("RequestMmp" to "ResponseMmp"),
            "Level2" to ("RequestLevel2" to "ResponseLevel2"),
            "BrokerRow" to ("RequestBrokerRow" to "ResponseBrokerRow"),
            "Kline" to ("RequestKline" to "ResponseKline"),
            "Min" to ("RequestMin" to "ResponseMin"),
            "MinPre" to ("RequestMin" to "ResponseMin"),
            "MinPost" to ("RequestMin" to "ResponseMin"),
            "BasePrice" to ("RequestBasePrice" to "ResponseBasePrice"),
            "EntrustTransInfo" to ("RequestEntrustTransInfo" to "ResponseEntrustTransInfo"),
            "EntrustPriceLevel" to ("RequestEntrustPriceLevel" to "ResponseEntrustPriceLevel"),
            "EntrustTransInfoTop1" to ("RequestEntrustTransInfoTop1" to "ResponseEntrustTransInfoTop1"),
            "DealTick" to ("RequestDealTick" to "ResponseDealTick"),
            "PriceLevelTenInfo" to ("RequestPriceLevelTenInfo" to "ResponsePriceLevelTenInfo"),
            "EntrustTotalInfo" to ("RequestEntrustTotalInfo" to "ResponseEntrustTotalInfo"),
            "EntrustDetailList" to ("RequestEntrustDetailList" to "ResponseEntrustDetalList"),
            "DealTickRelList" to ("RequestDealTickRel" to "ResponseDealTickRel"),
            "FormDetailInfo" to ("RequestFormDetailInfo" to "ResponseFormDetailInfo"),
        )
    }
}
