/*
 * Translates Baidu speech SDK events, identified by name and JSON params, into VoiceEventCallback
 * calls. Final segments are appended to accumulatedText, and partial results are reported as that
 * text plus the current guess. When the session exits, the whole text is delivered, or an error is
 * reported if nothing was recognized. A cancel sets a flag and clears the text, so a later exit
 * event delivers nothing; asr.begin clears the flag for the next session.
 */
package app.speech

import android.text.TextUtils
import com.nortevio.logutil.AppLog
import com.baidu.speech.EventListener
import com.soltetec.base.voice.data.RecogResult

class BaiduAsrEventListener(private val callback: VoiceEventCallback?) : EventListener {
    private var accumulatedText = ""
    private var cancelled = false
    override fun onEvent(name: String?, params: String?, bytes: ByteArray?, offset: Int, length: Int) {
        AppLog.error("info", "======>$name，$params")
        when (name) {
            "asr.ready" -> {
                AppLog.error("info", "百度ASR->引擎准备就绪，可以开始说话了")
                callback?.onReady()
            }
            "asr.exit" -> {
                AppLog.error("info", "百度ASR->长语音识别结束")
                callback?.onStop()
                if (!cancelled) {
                    if (TextUtils.isEmpty(accumulatedText)) {
                        callback?.onError()
                    } else {
                        callback?.onFinalResult(accumulatedText)
                    }
                    accumulatedText = ""
                }
            }
            "asr.partial" -> {
                AppLog.error("info", "百度ASR->结果识别")
                val recogResult = RecogResult.parseJson(params)
                val results = recogResult.getResultsRecognition()
                if (recogResult.isFinalResult()) {
                    AppLog.error("info", "百度ASR->语义最终识别结果: " + results[0])
                    // After final segments "ab" and "cd", accumulatedText is "abcd", and that
                    // whole string is reported each time.
                    accumulatedText += results[0]
                    callback?.onPartialResult(accumulatedText)
                } else if (recogResult.isPartialResult()) {
                    AppLog.error("info", "百度ASR->临时识别结果: " + results[0])
                    val result = results[0]
                    if (result != null) {
                        // A null guess is skipped; otherwise accumulated "ab" plus guess "c"
                        // reports "abc".
                        callback?.onPartialResult(accumulatedText + result)
                    }
                } else if (recogResult.isNluResult()) {
                    AppLog.error("info", "百度ASR->语义理解结果: " + results[0])
                }
            }
            "asr.begin" -> {
                cancelled = false
                AppLog.error("info", "百度ASR->用户开始说话")
            }
            "asr.cancel" -> {
                AppLog.error("info", "百度ASR->用户取消识别")
                cancelled = true
                accumulatedText = ""
                callback?.onStop()
            }
            "asr.finish" -> {
                val recogResult = RecogResult.parseJson(params)
                val results = recogResult.getResultsRecognition()
                AppLog.error("info", "百度ASR->检测错误信息-" + recogResult.getSubError())
                // Sub-error codes are grouped into no-result, fallback and error outcomes; any
                // other code produces no callback and leaves the text for the exit event.
                when (recogResult.getSubError()) {
                    2000, 2001, 2002, 2003, 2004, 2005, 2006, 2100 -> {
                        callback?.onNoResult()
                        accumulatedText = ""
                    }
                    6001 -> {
                        // Passes an empty string when results or its first entry is null.
                        callback?.onFallbackResult(results?.get(0) ?: "")
                        accumulatedText = ""
                    }
                    3101, 3102, 7001 -> {
                        callback?.onError()
                        accumulatedText = ""
                    }
                }
            }
        }
    }

}
