package newsread

import android.content.Context
import app.cache2.KvStore

// Ids of the articles the user has opened, kept in one string set of their own store.
private const val READ_NEWS_FILE = "read_news_file"
private const val KEY_READ_NEWS_IDS = "read_news_ids"

/** The ids of all articles saved as read; empty when none is. */
fun getReadCache(context: Context?): MutableSet<String> = KvStore.getStringSet2(READ_NEWS_FILE, KEY_READ_NEWS_IDS)

/** Adds newsId to the read ids; saving an id already present leaves the set unchanged. */
fun saveReadNews(context: Context?, newsId: String?) {
    if (newsId == null) return
    val readIds = getReadCache(context)
    readIds.add(newsId)
    KvStore.putStringSet2(READ_NEWS_FILE, KEY_READ_NEWS_IDS, readIds)
}
