/*
 * Keeps a most-recent-first history of up to maxSize stocks, stored as Gson JSON in KvStore and
 * held in memory only through a WeakReference, so the list can be reclaimed and later reloaded
 * from storage. loadHistory returns the cached list while it is still reachable and otherwise
 * parses the stored JSON. addToHistory edits that same list in place and then rewrites the stored
 * JSON.
 */
package app.common3

import android.content.Context
import app.cache2.KvStore
import com.lorneza.data.Stock
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.util.ArrayList
import stock.format.StockListUtils

class StockHistoryCache {

    var cache = WeakReference<ArrayList<Stock>>(null)
    var maxSize = 6

    fun addToHistory(context: Context?, quotation: Stock) {
        var list = loadHistory(context)
        if (list == null) {
            list = ArrayList()
        }
        // A full list drops its last entry only for a new stock; a listed one is moved to the front.
        if (list.size >= maxSize && StockListUtils.indexOfStock(list, quotation) < 0) {
            list.removeAt(list.size - 1)
        }
        val pos = StockListUtils.indexOfStock(list, quotation)
        if (pos >= 0) {
            list.removeAt(pos)
        }
        list.add(0, quotation)
        // A list loaded from storage is already in cache, so this only wraps a list that was newly
        // created above.
        if (cache.get() == null) {
            cache = WeakReference(list)
        }
        KvStore.putString3("micro_file_name", "micro_history_stock_list", Gson().toJson(list, SaveListTypeToken().type))
    }

    fun clearHistory(context: Context?) {
        cache = WeakReference(null)
        KvStore.putString3("micro_file_name", "micro_history_stock_list", "")
    }

    fun loadHistory(context: Context?): ArrayList<Stock>? {
        val cacheList = cache.get()
        if (cacheList != null) {
            return cacheList
        }
        val json = KvStore.getStringOr("micro_file_name", "micro_history_stock_list", "")

        // A null result is cached as well, which leaves cache.get() null, so the next call reads
        // storage again.
        val list: ArrayList<Stock>? = Gson().fromJson(json, LoadListTypeToken().type)
        cache = WeakReference(list)
        return list
    }

    private class LoadListTypeToken : TypeToken<ArrayList<Stock>>()
    private class SaveListTypeToken : TypeToken<ArrayList<Stock>>()
}
