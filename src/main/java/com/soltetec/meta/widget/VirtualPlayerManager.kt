/*
 * Creates a single VirtualPlayerManager lazily on the first getInstance call. Its one
 * VirtualAudioPlayer is created with it and returned by getAudioPlayer.
 */
package com.soltetec.meta.widget

/**
 * Owns the one [VirtualAudioPlayer] of the app.
 */
class VirtualPlayerManager private constructor() {

    private val audioPlayer = VirtualAudioPlayer()

    fun getAudioPlayer(): VirtualAudioPlayer = audioPlayer

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { VirtualPlayerManager() }

        @JvmStatic
        fun getInstance(): VirtualPlayerManager = instance
    }
}
