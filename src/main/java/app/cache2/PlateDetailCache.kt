/*
 * Remembers one symbol string for the plate-detail today-good dialog in its own KvStore file; the
 * object's two functions forward to the shared PlateDetailSettings instance.
 */
package app.cache2

object PlateDetailCache {
    val instance: PlateDetailSettings = PlateDetailSettings()

    fun setTodayGoodDialogSymbol(symbol: String) {
        instance.setTodayGoodDialogSymbol(symbol)
    }

    fun getTodayGoodDialogSymbol(): String = instance.getTodayGoodDialogSymbol()

    class PlateDetailSettings {
        private val mmkvPlateDetailFile: String = "mmkv_plate_detail_file"
        // Despite the File suffix, this value serves as the key inside mmkvPlateDetailFile, not as
        // a file name.
        private val todayGoodDialogShowTagFile: String = "mmkv_show_plate_today_good_dialog"

        fun setTodayGoodDialogSymbol(symbol: String) {
            KvStore.putString(mmkvPlateDetailFile, todayGoodDialogShowTagFile, symbol)
        }

        fun getTodayGoodDialogSymbol(): String =
            KvStore.getString(mmkvPlateDetailFile, todayGoodDialogShowTagFile)
    }
}
