/*
 * Keeps a most-recent-first list of searched stocks, capped at six, stored as one JSON string in
 * MmkvStore under a fixed file and key. recordSearch loads the stored list, moves or inserts the
 * stock at the front, then writes the whole list back. loadHistory falls back to an empty list
 * when reading or parsing throws, and clearHistory overwrites the stored value.
 */
package app.search2

import app.prefs2.MmkvStore
import com.lorneza.data.Stock
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Locale

private const val HISTORY_FILE_NAME = "file_diagnosis_home_search"
private const val HISTORY_KEY_NAME = "key_diagnosis_home_search"

private const val MAX_HISTORY_SIZE = 6

// Callers write SearchHistory.recordSearch(...) / loadHistory() / clearHistory().
object SearchHistory {
    /**
     * 清空搜索历史
     */
    fun clearHistory() {
        MmkvStore.putString2(HISTORY_FILE_NAME, HISTORY_KEY_NAME, "")
    }

    /**
     * 添加到搜索历史
     */
    fun addToHistory(tempStock: Stock, tempHistoryList: MutableList<Stock>): MutableList<Stock> {
        // Removes at most one entry whose marketCode matches ignoring case; the break stops
        // iteration right after the removal, so the loop never continues over the modified list.
        for (stock in tempHistoryList) {
            if (tempStock.marketCode.lowercase(Locale.ROOT) == stock.marketCode.lowercase(Locale.ROOT)) {
                tempHistoryList.remove(stock)
                break
            }
        }
        // With six entries and no match, the last (oldest) entry is dropped so the size stays six
        // after the insert; if a match was removed, the size is five and nothing is dropped.
        if (tempHistoryList.size >= MAX_HISTORY_SIZE) {
            tempHistoryList.removeLast()
        }
        tempHistoryList.add(0, tempStock)
        return tempHistoryList
    }

    /**
     * 加载入搜索历史
     */
    fun loadHistory(): MutableList<Stock> {
        return try {
            val historyContent: String = MmkvStore.getStringWithDefault(HISTORY_FILE_NAME, HISTORY_KEY_NAME, "")
            // The TypeToken keeps the generic element type so elements parse as Stock.
            Gson().fromJson(historyContent, object : TypeToken<MutableList<Stock>>() {}.type)
        } catch (e: Exception) {
            // A fresh mutable list lets callers add to it directly.
            ArrayList()
        }
    }

    /**
     * 记录搜索的特定股票
     */
    fun recordSearch(tempStock: Stock) {
        var history: MutableList<Stock> = loadHistory()
        // An empty history needs no dedup or cap.
        if (history.isEmpty()) {
            history.add(tempStock)
        } else {
            history = addToHistory(tempStock, history)
        }
        MmkvStore.putString2(HISTORY_FILE_NAME, HISTORY_KEY_NAME, Gson().toJson(history, object : TypeToken<MutableList<Stock>>() {}.type))
    }
}
