/*
 * Builds a VoiceRecognizer for a context and callback; create is the default path and fixes the
 * type to 0, which gives AsrRecognizer.
 */
package app.speech

import android.content.Context

// Callers write VoiceRecognizerFactory.create(...).
object VoiceRecognizerFactory {
    fun create(context: Context, eventCallback: VoiceEventCallback): VoiceRecognizer {
        return createWithType(context, eventCallback, 0)
    }

    // type 为 0 时使用 AsrRecognizer，否则使用百度识别
    fun createWithType(context: Context, eventCallback: VoiceEventCallback, type: Int): VoiceRecognizer {
        return if (type == 0) AsrRecognizer(
                context, eventCallback
        ) else BaiduAsrRecognizer(context, eventCallback)
    }
}
