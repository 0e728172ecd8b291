package com.soltetec.meta.widget

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import app.norlalio.FloatPlayManager

/**
 * The show, attached and enabled setters write to the shared getInstance() object. isAttached,
 * isInitialized and setInitialized use this object. The two only agree when this object is the
 * shared one.
 */
class FloatWindowManager {

    private val floatPlayManager by lazy { FloatPlayManager() }

    var floatView: MetaFloatView? = null
    private var attached = false
    private var showing = false
    private var enabled = true
    private var initialized = false
    var audioManager: AudioManager? = null
    var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    fun setFloatViewVisible(show: Boolean = true) {
        floatView?.toggleAnimation(show)
    }

    /**
     * Hides the float view (it stays attached, so its position is kept) and marks the window as
     * not showing.
     */
    fun hide() {
        floatView?.visibility = View.GONE
        setIsShow(false)
    }

    /** Same as [hide]. */
    fun hideFloatWindow() = hide()

    /** Same as [hide]. */
    fun hideFloatView() = hide()

    /**
     * enabled is passed as it stands at this call, so setEnabled must run first to affect this
     * playback.
     */
    fun initialize(context: Context) {
        initialized = true
        this.floatPlayManager.play(context, enabled)
    }

    // Show state is kept on the shared instance
    fun setIsShow(isShow: Boolean) {
        getInstance().showing = isShow
    }

    fun isShow(): Boolean {
        return getInstance().showing
    }

    /** Property form of [isShow]/[setIsShow] used by callers. */
    var isShowing: Boolean
        get() = isShow()
        set(value) = setIsShow(value)

    /** The float window is attached and showing (its player carries over into a meta page). */
    fun isActive(): Boolean = isAttached() && isShow()

    /** Hides the float window, then releases it as [release] does. */
    fun dismiss() {
        hide()
        release()
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    fun isAttached(): Boolean {
        return attached
    }

    fun setAttached(attached: Boolean = true) {
        getInstance().attached = attached
    }

    /** Marks the float window as attached (same as setAttached(true)); callers check isAttached() first. */
    fun attach() = setAttached(true)

    fun setEnabled(enabled: Boolean = true) {
        getInstance().enabled = enabled
    }

    fun isPlaying(): Boolean {
        return floatPlayManager.isPlaying()
    }

    fun getHelper(): FloatPlayManager {
        return floatPlayManager
    }

    /** Same as [getHelper] (the name most callers use). */
    fun requireHelper(): FloatPlayManager = getHelper()

    /**
     * The position is saved while the view is still attached, and the view is detached only if it
     * has a parent. A null floatView skips the view steps, but attached is still cleared and audio
     * focus is still given up.
     */
    fun release() {
        floatView?.also {
            it.savePosition()
            it.parent?.also { p ->
                (p as ViewGroup).also { p ->
                    p.removeView(it)
                }
            }
            it.unregisterBus()
            floatView = null
        }

        attached = false

        audioManager?.abandonAudioFocus(focusListener)
        focusListener = null
    }

    companion object InstanceHolder {

        private var current: FloatWindowManager? = null

        /** The shared instance, as [getInstance] (companion property form used by callers). */
        val instance: FloatWindowManager
            @JvmName("sharedInstance") get() = getInstance()

        /** The companion itself, as callers reach it (`FloatWindowManager.holder.getInstance()`). */
        @JvmField
        val holder: InstanceHolder = this

        /**
         * The instance is created on first use. getInstance holds the companion's lock while it
         * checks and creates.
         */
        @Synchronized
        fun getInstance(): FloatWindowManager = createIfAbsent()

        fun createIfAbsent(): FloatWindowManager {
            if (current == null) current = FloatWindowManager()
            return current!!
        }
    }

}
