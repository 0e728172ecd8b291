/*
 * Keeps up to 6 recently searched stocks, newest first, as JSON in MmkvStore. Each read loads the
 * data again from storage.
 */
package app.search.history

import app.prefs2.MmkvStore
import com.lorneza.data.Stock
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

/**
 * 最多存6个
 * 相同的要替换
 */
class SearchHistoryStore {

    companion object {
        private const val historySize = 6
    }

    private var historyRef = WeakReference<ArrayList<Stock>>(null)

    fun addHistory(newHistory: Stock) {
        var histories = loadHistory() ?: ArrayList()
        if (histories.isNotEmpty()) {
            val iterator = histories.iterator()
            while (iterator.hasNext()) {
                val stock = iterator.next()
                // Entries are matched by name only, so any stored stock with the same name is
                // removed.
                if (newHistory.name == stock.name) {
                    iterator.remove()
                }
            }

            // This check runs after duplicates are removed. With 6 entries and a new name, the
            // last one is dropped and the new one is added, leaving 6. If the new name replaces an
            // existing entry, 5 remain, so nothing is dropped.
            if (histories.size >= historySize) {
                // 删除最后1个
                histories.removeAt(histories.size - 1)
            }
        }

        // 添加到第一位
        histories.add(0, newHistory)

        // 更新缓存
        if (historyRef.get() == null) {
            historyRef = WeakReference(histories)
        }

        // 更新本地存储
        MmkvStore.putString2(
            "file_diagnosis_search",
            "key_diagnosis_search",
            Gson().toJson(histories, object : TypeToken<ArrayList<Stock>>() {}.type)
        )
    }

    /**
     * Returns the newest entry. A null result from loadHistory is treated as having no history.
     */
    fun getLatest(): Stock? {
        val src = loadHistory()
        if (src == null) {
            return null
        } else {
            return src[0]
        }
    }

    fun loadHistory(): ArrayList<Stock>? {
        val string = MmkvStore.getStringWithDefault("file_diagnosis_search", "key_diagnosis_search", "")
        val set =
            Gson().fromJson<ArrayList<Stock>>(string, object : TypeToken<ArrayList<Stock>>() {}.type)
        // The weak cache reference is replaced on every load. Results, however, always come from
        // storage.
        historyRef = WeakReference(set)
        return set
    }

    fun clearHistory() {
        // 清除成员变量
        historyRef.clear()
        // 清除本地存储
        MmkvStore.removeKey("file_diagnosis_search", "key_diagnosis_search")
    }

}
