/*
 * Callback for player lock and full-screen changes, which can be linked to another callback
 * through bindTo.
 */
package app.player.listener

interface PlayerControlCallback {

    fun onLockChanged(isLock: Boolean)
    fun onFullScreenChanged(isFullScreen: Boolean)

    fun bindTo(callback: PlayerControlCallback)


}
