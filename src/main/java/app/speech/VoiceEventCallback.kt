/*
 * Events a recognizer reports; BaiduAsrEventListener calls all of them except onVolumeChanged.
 */
package app.speech

interface VoiceEventCallback {
    fun onReady()

    fun onVolumeChanged(volume: Int)

    fun onPartialResult(text: String)

    fun onError()

    fun onStop()

    fun onNoResult()

    fun onFinalResult(text: String)

    fun onFallbackResult(text: String)
}
