/*
 * Wraps the iFlytek cloud SpeechRecognizer to turn speech into Chinese text and forward progress
 * to a VoiceEventCallback. The recognizer is created lazily with fixed defaults, and start
 * registers the listener. Its callbacks toggle isListening, report volume rises, map SDK error
 * codes to onError or onNoResult, and pass each result chunk through parseResultJson. That parser
 * keeps resultMap keyed by sentence number, so correction chunks can delete earlier text before
 * the joined string is sent as partial or final. initSdk is a separate companion call that
 * registers the app id.
 */
package app.speech

import android.content.Context
import android.os.Bundle
import com.nortevio.logutil.AppLog
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.soltetec.meta.R
import org.json.JSONException
import org.json.JSONObject

/**
 * 语音识别：
 *
 * 1.使用SpeechRecognizer
 * 2.统一异常处理，返回
 *
 */
class AsrRecognizer(context: Context, val eventCallback: VoiceEventCallback) :
    VoiceRecognizer() {

    /**
     * Set by onBeginOfSpeech and cleared by onEndOfSpeech; volume changes are ignored while it is
     * false.
     */
    @Volatile
    private var isListening = false

    /**
     * Previous volume, reset to 0 on begin, end and error, so only a rise from 0 is reported.
     */
    @Volatile
    private var lastVolume = 0

    private val logTag = "XfAsr"

    /**
     * Configures the recognizer's result format, and onResult parses results only when it equals
     * "json".
     */
    private val resultType = "json"

    companion object {
        /**
         * Error codes in this array reach eventCallback.onError from the listener.
         */
        val retryErrorCodes = arrayOf(
            1602,
            1603,
            11604,
            11605,
            11606,
            10118
        )

        /**
         * Codes here reach eventCallback.onNoResult, as codes in neither array also do.
         */
        val fatalErrorCodes = arrayOf(
            10201,
            10202,
            10204,
            10205,
            10207,
            10212,
            10214,
            10221,
            10222,
            10223,
            10224,
            10225,
            10226
        )

        fun initSdk(context: Context) {
            SpeechUtility.createUtility(
                context,
                SpeechConstant.APPID + "=" + context.getString(R.string.meta_xf_app_id)
            )
        }
    }

    /**
     * Null when createRecognizer fails, in which case every call made through recognizer?. is
     * skipped.
     */
    val recognizer: SpeechRecognizer? by lazy {
        SpeechRecognizer.createRecognizer(context) { code ->
            onInit(code)
        }?.apply {
            //设置默认参数
            this.setParameter(SpeechConstant.PARAMS, null)
            this.setParameter(SpeechConstant.RESULT_TYPE, resultType)
            this.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
            //设置语音
            this.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
            this.setParameter(SpeechConstant.ACCENT, "mandarin")
            //设置自动断句
            this.setParameter(SpeechConstant.VAD_ENABLE, "1")
            //设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
            this.setParameter(SpeechConstant.VAD_BOS, "30000")
            //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
            this.setParameter(SpeechConstant.VAD_EOS, "30000")
            this.setParameter(SpeechConstant.SPEECH_TIMEOUT, "60000")
            this.setParameter(SpeechConstant.ASR_PTT, "0")

            // Enables dynamic correction, which adds the pgs and rg fields that parseResultJson
            // uses to replace earlier chunks.
            this.setParameter(SpeechConstant.ASR_DWA, "wpgs")
            this.setParameter(SpeechConstant.VOLUME, "10")
        }
    }

    /**
     * Insertion-ordered, so joined text follows sentence order; it is cleared on cancel, on error
     * and after a final result.
     */
    private val resultMap = LinkedHashMap<String, String>()

    private val listener = object : RecognizerListener {

        override fun onBeginOfSpeech() {
            AppLog.debug(logTag, "onBeginOfSpeech")
            isListening = true
            lastVolume = 0
            eventCallback.onReady()
        }

        override fun onEndOfSpeech() {
            AppLog.debug(logTag, "onEndOfSpeech")
            isListening = false
            lastVolume = 0
            eventCallback.onStop()
        }

        // isListening is left unchanged here, and only the stored text and volume are reset.
        override fun onError(error: SpeechError) {
            AppLog.debug(logTag, "onError " + error.getPlainDescription(true))
            resultMap.clear()
            lastVolume = 0
            when (error.errorCode) {
                in retryErrorCodes -> {
                    eventCallback.onError()
                }
                in fatalErrorCodes -> {
                    eventCallback.onNoResult()
                }
                else -> {
                    eventCallback.onNoResult()
                }
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            AppLog.debug(logTag, "onEvent$eventType")
        }

        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            AppLog.debug(logTag, results.resultString)
            AppLog.debug(logTag, isLast.toString())
            if (isLast) {
                AppLog.debug(logTag, "onResult 结束")
            }
            if (resultType == "json") {
                val result: String = parseResultJson(results)
                // A chunk whose joined text is empty is reported as an error rather than as a
                // partial result.
                if (result.isEmpty()) {
                    eventCallback.onError()
                } else {
                    if (isLast) {
                        eventCallback.onFinalResult(result)
                        // Clearing after the final result means the next session starts with no
                        // stale sentences.
                        resultMap.clear()
                    } else {
                        eventCallback.onPartialResult(result)
                    }
                }
            }
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray) {
            if (isListening) {
                // 仅在音量由0变为非0时通知回调
                if (lastVolume == 0 && volume > 0) {
                    eventCallback.onVolumeChanged(volume)
                }
                // Updated on every report, so a drop to 0 followed by a rise triggers a new
                // notification.
                lastVolume = volume
                AppLog.debug(logTag, "onVolumechanged：" + volume + "," + data.size)
            }
        }
    }

    override fun cancel() {
        recognizer?.cancel()
        resultMap.clear()
    }

    /**
     * 设置方言
     */
    override fun setAccent(accent: String) {
        if (accent.isEmpty()) {
            return
        }
        // An accent applies only to Chinese, so the language is forced to Chinese along with it.
        recognizer?.setParameter(SpeechConstant.LANGUAGE, Language.Chinese.getValue())
        recognizer?.setParameter(SpeechConstant.ACCENT, accent)
    }

    /**
     * 设置语言
     */
    override fun setLanguage(language: String) {
        if (language.isEmpty()) {
            return
        }
        // Any non-Chinese language resets the accent to Dialect.Chinese.getValue().
        if (!Language.Chinese.getValue().equals(language)) {
            recognizer?.setParameter(SpeechConstant.ACCENT, Dialect.Chinese.getValue())
        }
        recognizer?.setParameter(SpeechConstant.LANGUAGE, language)
    }

    /**
     * 释放资源
     */
    override fun release() {
        // Cancels any running session before destroying the recognizer.
        recognizer?.cancel()
        recognizer?.destroy()
    }

    override fun start() {
        recognizer?.startListening(listener)
    }

    override fun stop() {
        recognizer?.stopListening()
    }

    private fun onInit(code: Int) {

    }

    /**
     * Example: chunks sn=1 "今天" and sn=2 "天气" give "今天天气"; a chunk sn=3 with pgs "rpl", rg "[2,2]"
     * and text "天气好" removes key "2" and returns "今天天气好".
     */
    fun parseResultJson(result: RecognizerResult): String {
        val text = IatResultParser.parseIatResult(result.resultString)

        var sn: String? = null
        // 读取json结果中的sn字段
        try {
            val resultJson = JSONObject(result.resultString)
            // optString yields "" for a missing field, so the `?: ""` fallback below applies only
            // when the JSON itself fails to parse.
            sn = resultJson.optString("sn")
            var pgs: String? = null
            var rg: String? = null
            try {
                pgs = resultJson.optString("pgs")
                rg = resultJson.optString("rg")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // 如果pgs是rpl类型，则去掉对应的rg段的结果
            if ("rpl" == pgs) {
                // For rg "[2,5]", the brackets are stripped and the string is split into "2" and
                // "5".
                val regions: Array<String> =
                    rg!!.replace("[", "").replace("]", "").split(",").toTypedArray()
                val start: Int = Integer.parseInt(regions[0])
                val end: Int = Integer.parseInt(regions[1])
                // The range is inclusive, so rg "[2,5]" removes sentences 2, 3, 4 and 5.
                for (i in start..end) {
                    resultMap.remove("" + i)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A repeated sn overwrites its text but keeps its original position in the map.
        resultMap[sn ?: ""] = text
        val resultBuffer = StringBuffer()

        AppLog.error(logTag, resultMap.toString())
        for (key in resultMap.keys) {
            resultBuffer.append(resultMap[key])
        }
        return resultBuffer.toString()
    }

}
