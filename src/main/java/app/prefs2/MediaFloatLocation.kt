/*
 * Saves the Y position where the media float window stops, as a float in the shared prefs store.
 */
package app.prefs2

import app.kvstore.PrefsStore

class MediaFloatLocation {

    companion object {

        /**
         * 记录浮窗停留的Y轴位置
         */
        @JvmStatic
        fun saveFloatYLocation(yLocation: Float) {
            PrefsStore("com.soltetec.gliese").putFloat("mmkv_media_float_y_location", yLocation)
        }
    }
}
