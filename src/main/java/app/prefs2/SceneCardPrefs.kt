/*
 * Reads and writes one scene card boolean in the shared store. Reads return false until a value
 * has been set.
 */
package app.prefs2

import app.cache2.KvStore

object SceneCardPrefs {

    private const val SCENE_CARD_KEY = "mmkv_scene_card_key"

    fun getSceneCard(): Boolean {
        return KvStore.getBoolean("com.soltetec.gliese", SCENE_CARD_KEY, false)
    }

    fun setSceneCard(show: Boolean) {
        KvStore.putBoolean("com.soltetec.gliese", SCENE_CARD_KEY, show)
    }
}
