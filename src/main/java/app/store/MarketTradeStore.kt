/*
 * Saves a list of Long values as JSON in the key-value store and parses it back, returning null
 * when nothing is stored.
 */
package app.store

import app.cache2.KvStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 交易品种列表
 */
object MarketTradeStore {
    fun getTradeList(): List<Long>? {
        val tradeListStr = KvStore.getString("mmkv_market_file", "mmkv_market_trade_key")
        // A missing or empty string yields null rather than an empty list; the TypeToken keeps the
        // List<Long> element type for Gson.
        return if (tradeListStr.isNullOrEmpty()) null
        else Gson().fromJson<List<Long>>(tradeListStr, object : TypeToken<List<Long>>() {}
            .type)
    }

    fun saveTradeList(tradeList: List<Long>) {
        // Each save replaces the whole stored list.
        KvStore.putString("mmkv_market_file", "mmkv_market_trade_key", Gson().toJson(tradeList))
    }
}
