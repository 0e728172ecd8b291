/*
 * Common control surface for speech engines, chosen at runtime by VoiceRecognizerFactory.
 */
package app.speech

abstract class VoiceRecognizer {
    abstract fun start()

    abstract fun stop()

    abstract fun cancel()

    abstract fun release()

    abstract fun setLanguage(language: String)

    abstract fun setAccent(accent: String)
}
