package com.soltetec.meta.widget

import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.data.ZalriTiaChat

/**
 * What the digital human is saying: the chat being answered, the sentences (audio + caption)
 * still queued, and the staccato captions of the whole answer. Shared by [MetaWidget] and
 * [VirtualPlayerManager], so every page sees the same playback.
 */
class VirtualAudioPlayer {

    private var currentChat: ZalriTiaChat? = null
    private val audioQueue = ArrayList<TextConvertAudio>()
    private val staccatoList = ArrayList<VirtualStaccatoItem>()
    private var playFinished = true

    fun getCurrentChat(): ZalriTiaChat? = currentChat

    /** The sentences not played yet, the next one first. */
    fun getAudioQueue(): List<TextConvertAudio>? = ArrayList(audioQueue)

    fun getStaccatoList(): ArrayList<VirtualStaccatoItem> = ArrayList(staccatoList)

    fun isPlayFinished(): Boolean = playFinished

    fun setPlayFinished(finished: Boolean) {
        playFinished = finished
    }

    /** True when nothing is left to play. */
    fun isAllPlayed(): Boolean = playFinished || audioQueue.isEmpty()

    /**
     * Starts answering [chat]: [audios] are its sentences in order, [staccato] its captions.
     * Fed by the widget's player; the pages above only read the state.
     */
    fun play(chat: ZalriTiaChat?, audios: List<TextConvertAudio>, staccato: List<VirtualStaccatoItem>) {
        currentChat = chat
        audioQueue.clear()
        audioQueue.addAll(audios)
        staccatoList.clear()
        staccatoList.addAll(staccato)
        playFinished = audios.isEmpty()
    }

    /** The first queued sentence has been spoken. */
    fun onSentencePlayed() {
        if (audioQueue.isNotEmpty()) audioQueue.removeAt(0)
        if (audioQueue.isEmpty()) playFinished = true
    }

    /** Drops the rest of the answer; the current chat is kept so a page can tell what stopped. */
    fun stop() {
        audioQueue.clear()
        playFinished = true
    }
}
