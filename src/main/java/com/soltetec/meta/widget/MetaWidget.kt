package com.soltetec.meta.widget

/**
 * App-wide handle of the digital human widget used by the analysis pages.
 */
class MetaWidget private constructor() {

    fun getAudioManager(): VirtualAudioPlayer = VirtualPlayerManager.getInstance().getAudioPlayer()

    fun setPlayFinished(finished: Boolean) {
        getAudioManager().setPlayFinished(finished)
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { MetaWidget() }

        @JvmStatic
        fun getInstance(): MetaWidget = instance
    }
}
