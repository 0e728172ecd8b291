/*
 * Builds socket log text for stock subscription responses and failures, gated by an enabled flag
 * and a LogType. logResponse serializes the response with Gson and then, depending on LogType,
 * pretty-prints it, keeps it raw or replaces it with a placeholder; PROTOBUF_RAW skips the
 * response entirely. Both methods prefix a header built from the request's ReqID, MsgID and stock
 * name, symbol and market, and drop each piece whose source is null.
 */
package app.socket

import app.json.JsonFormatter
import com.lorneza.socketprovider.LogType
import com.google.gson.Gson

object SocketLogger {

    private var enabled = false
    private var logType : LogType = LogType.JSON_FORMATTED


    fun <T> logResponse(request: StockRequest?, response: T?) {
        // When logging is disabled, or LogType is PROTOBUF_RAW, the method returns before any
        // serialization work.
        if (enabled && logType != LogType.PROTOBUF_RAW) {
            // Exceptions from Gson serialization or JSON formatting are caught here and do not
            // reach the caller.
            try {
                val rawLog = if (logType == LogType.NO_BODY) {
                    "{ \n\t Hidden by LogType as NO_BODY \n}"
                } else {
                    Gson().toJson(response).let { log ->
                        if (logType == LogType.JSON_FORMATTED) {
                            JsonFormatter.formatJson(log)
                        } else {
                            log
                        }
                    }
                }
                // With a null request, the header reduces to an empty Head block.
                val header = "\nHead {" +
                        "${request?.let { "\n\tReqID：${it.head.reqID}" }.orEmpty()}" +
                        "${request?.let { "\n\tMsgID：${it.head.msgID}" }.orEmpty()}" +
                        (request?.stock?.let { "\n\t股票信息：${it.name}(${it.symbol}.${it.market})" }.orEmpty()) +
                        "\n}"
                val body = "\nBody $rawLog"
                val message = "订阅成功，返回数据  read：$header$body"
            } catch (e: Exception) {
                val message = "SocketLogger 日志解析失败：${e.message}"
            }
        }

    }

    fun logRequestFailure(request: StockRequest?, body: String?) {
        if (enabled) {
            val header = "\nHead {" +
                    "${request?.let { "\n\tReqID：${it.head.reqID}" }.orEmpty()}" +
                    "${request?.let { "\n\tMsgID：${it.head.msgID}" }.orEmpty()}" +
                    (request?.stock?.let { "\n\t股票信息：${it.name}(${it.symbol}.${it.market})" }.orEmpty()) +
                    "\n}"
            val log = "\nBody {\n\t$body\n}"
            val message = "订阅失败  read：$header$log"
        }
    }


    /**
     * Also switches Log2, so that both flags stay in step.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        Log2.setEnabled(enabled)
    }

    fun logInfo(msg: String?) {

    }
    fun logError(msg: String?) {

    }

    fun setLogType(type: LogType) {
        logType = type
    }

    fun isProtobufRaw() = logType == LogType.PROTOBUF_RAW
}
