package soundstate

import app.live.LiveVirtualStore

/**
 * The app's sound on/off switch, as the title bar's sound toggle shows it. Sound on is the
 * virtual room's stored mute flag turned over, so the toggle and the virtual room share one
 * setting.
 */
object SoundSettings {

    fun isSoundOn(): Boolean = !LiveVirtualStore.isVirtualMute

    fun setSoundOn(on: Boolean) {
        LiveVirtualStore.setVirtualMute(!on)
    }
}
