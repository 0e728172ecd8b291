/*
 * Records which news ids have been read by storing them as one string set under a fixed file name
 * and key.
 */
package com.soltetec.jupiter.module.home.specialcolumn.data

import app.cache2.KvStore

object SpecialReadCacheManage {

    private const val MMKV_SPECIAL_FILE = "mmkv_special_file_name"
    private const val KEY_SPECIAL_READ_ID = "special_read_id"

    @JvmStatic
    fun getReadCache(): MutableSet<String> =KvStore.getStringSet2(MMKV_SPECIAL_FILE, KEY_SPECIAL_READ_ID)

    /**
     * Reads the whole set, adds the id and writes the full set back; an id already present leaves
     * the set unchanged.
     */
    @JvmStatic
    fun saveReadCache(newsId: String) {
        val readCache= getReadCache()
        readCache.add(newsId)
        KvStore.putStringSet2(MMKV_SPECIAL_FILE, KEY_SPECIAL_READ_ID, readCache)
    }

}
