/*
 * Stores the news tab red-dot flag in the key-value store; it reads as true until something is
 * written.
 */
package app.store

import app.cache2.KvStore

/**
 * 新闻tab相关本地存储
 */
object NewsTabStore {

    /**
     * 设置是否显示红点
     */
    fun setRedDotVisible(visible: Boolean) {
        KvStore.putBool("mmkv_news_tab_file", "news_red_dot", visible)
    }

    /**
     * 是否显示红点
     */
    fun isRedDotVisible(): Boolean = KvStore.getBoolOr("mmkv_news_tab_file", "news_red_dot", true)
}
