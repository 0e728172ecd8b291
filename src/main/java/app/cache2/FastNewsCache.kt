/*
 * Records read news by using each news id as a key in its own KvStore file, set to true when
 * marked; isFastNewsRead looks the id up with getBool.
 */
package app.cache2

/**
 * 快讯的已读状态 MMKV工具
 */
object FastNewsCache {
    val instance: FastNewsSettings = FastNewsSettings()

    class FastNewsSettings {
        private val mmkvFastNews: String = "mmkv_file_fast_news"

        fun markFastNewsRead(newsId: String) {
            KvStore.putBool(mmkvFastNews, newsId, true)
        }

        fun isFastNewsRead(newsId: String): Boolean = KvStore.getBool(mmkvFastNews, newsId)
    }
}
