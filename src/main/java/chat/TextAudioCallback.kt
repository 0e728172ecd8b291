/*
 * Callbacks a text-to-audio conversion reports: audio ready, finished, failed, or text for audio.
 */
package chat

import com.soltetec.meta.data.TextConvertAudio

interface TextAudioCallback {

    fun onAudioReady(audio: TextConvertAudio)
    fun onAudioFinished(audio: TextConvertAudio)
    fun onAudioError()

    fun onAudioText(audio: TextConvertAudio, text: String)
}
