/*
 * Turns speech engine events, named by string with JSON params, into calls on an AsrCallback. The
 * ready, begin and end events map straight to callbacks, "asr.partial" is parsed to tell partial,
 * final and NLU results apart, and "asr.finish" is routed by its sub-error code. Every event is
 * logged first, and names or codes not listed produce no callback.
 */
package asr

import android.text.TextUtils
import com.nortevio.logutil.AppLog
import com.baidu.speech.EventListener
import com.soltetec.base.voice.data.RecogResult

//百度语音识别事件回调
class BaiduAsrListener(val callback: AsrCallback?):EventListener{
    override fun onEvent(name: String?, params: String?, data: ByteArray?, offset: Int, length: Int) {
        AppLog.error("info","======>$name，$params")
        when (name) {
            "asr.ready" -> {
                AppLog.error("info","百度ASR->引擎准备就绪，可以开始说话了")
                callback?.onReady()
            }
            "asr.begin"->{
                AppLog.error("info","百度ASR->用户开始说话")
                callback?.onSpeechBegin()
            }
            "asr.end"->{
                AppLog.error("info","百度ASR->监测到用户已经停止说话")
                callback?.onSpeechEnd()
            }
            "asr.partial"->{
                AppLog.error("info","百度ASR->结果识别")
                //语音识别回调接口，包含临时结果，最终结果，nlu结果等多种状态的事件，通过isFinalResult，isPartialResult，isNluResult 判断结果的类型
                //解析回调的json数据
                val parsedResult = RecogResult.parseJson(params)
                val results = parsedResult.resultsRecognition
                // Only one branch runs per event, checked in the order final, partial, NLU; NLU
                // results are only logged and reach no callback.
                if(parsedResult.isFinalResult){
                    AppLog.error("info","百度ASR->语义最终识别结果: "+results[0])
                    val result = results[0]
                    // A final result that is null or empty is reported as no speech rather than as
                    // an empty final result.
                    if(TextUtils.isEmpty(result)){
                        callback?.onNoSpeech()
                    }else{
                        callback?.onFinalResult(result)
                    }
                }else if(parsedResult.isPartialResult){
                    AppLog.error("info","百度ASR->临时识别结果: "+results[0])
                    // Partial results that are null are dropped without a callback.
                    results[0]?.let { callback?.onPartialResult(it) }
                }else if(parsedResult.isNluResult){
                    AppLog.error("info","百度ASR->语义理解结果: "+results[0])
                }
            }
            "asr.finish"->{
                val parsedResult = RecogResult.parseJson(params)
                val results = parsedResult.resultsRecognition
                AppLog.error("info","百度ASR->检测错误信息-"+parsedResult.subError)
                //按错误子码分发回调
                when (parsedResult.subError) {
                    6001 -> {
                        // joinToString uses ", " as separator, so several candidates arrive as one
                        // string; a null list yields "".
                        callback?.onFinishResult(results?.joinToString() ?: "")
                    }
                    7001,
                    3101 ,
                    3102-> {
                        callback?.onNoSpeech()
                    }
                    2000,
                    2001,
                    2002,
                    2003,
                    2004,
                    2005,
                    2006,
                    2100 -> {
                        callback?.onRecognizeFinished()
                    }
                }
            }
        }
    }

    /**
     * Receives the outcomes decided in onEvent; implementations get no raw params, only these
     * already classified calls.
     */
    interface AsrCallback{

        fun onReady()

        fun onSpeechBegin()

        fun onSpeechEnd()
        /**
         * 实时结果
         */
        fun onPartialResult(text:String)

        /**
         * 最终结果
         */
        fun onFinalResult(text:String)

        //没有语音
        fun onNoSpeech()
        //识别结束
        fun onRecognizeFinished()
        //最终结果
        fun onFinishResult(text:String)
    }
}
