/*
 * Keeps the user's chosen chart indicator for each line type and chart position in preferences, as
 * one JSON map per market mode. Each map is stored under its own key in the "chart_fragment"
 * preferences as {"hashMap":{...}}, keyed by buildIndicatorKey. Reads parse the whole map and pick
 * one entry. Writes reload the map, set one entry and write the whole map back. A missing or
 * unparseable map reads as null, so gets return null and the next save starts a fresh map.
 */
package com.nortevio.stock.chartmeta.util

import android.content.Context
import app.json.ContextPreferences
import com.nortevio.stock.chartmeta.model.LineType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashMap

/**
 * 缓存指标值
 */
object IndicatorStorage {

    fun getHsIndicator(type: LineType, chartType: ChartType, context: Context): String? {
        return getHsIndicatorValue(type, chartType, context)
    }

    fun getAStockIndicator(type: LineType, chartType: ChartType, context: Context): String? {
        return getAStockIndicatorValue(type, chartType, context)
    }

    fun saveHsIndicator(type: LineType, chartType: ChartType, indicator: String, context: Context) {
        writeHsIndicatorMap(type, chartType, indicator, context)
    }

    fun saveAStockIndicator(type: LineType, chartType: ChartType, indicator: String, context: Context) {
        writeAStockIndicatorMap(type, chartType, indicator, context)
    }

    /**
     * Combines the enum constant name with the chart suffix, e.g. a LineType named X on the sub
     * chart gives "X_sub".
     */
    fun buildIndicatorKey(type: LineType, chartType: ChartType): String {
        return type.name + "_" + chartType.type
    }

    fun getHsIndicatorValue(type: LineType, chartType: ChartType, context: Context): String? {
        return loadHsIndicatorMap(context)?.get(buildIndicatorKey(type, chartType))
    }

    fun loadHsIndicatorMap(context: Context): HashMap<String, String>? {
        val listString = ContextPreferences.getString(context, "chart_fragment", "key_hs_index")
        var hsIndexData: AIndexIndicatorData? = null
        try {
            // A parse error is printed and swallowed, leaving the data null; Gson also returns
            // null for a null input string.
            hsIndexData = Gson().fromJson(listString, object : TypeToken<AIndexIndicatorData>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hsIndexData?.hashMap
    }

    fun getAStockIndicatorValue(type: LineType, chartType: ChartType, context: Context): String? {
        return loadAStockIndicatorMap(context)?.get(buildIndicatorKey(type, chartType))
    }

    fun loadAStockIndicatorMap(context: Context): HashMap<String, String>? {
        val listString = ContextPreferences.getString(context, "chart_fragment", "key_a_stock")
        var aStockIndicatorData: AStockIndicatorData? = null
        try {
            aStockIndicatorData = Gson().fromJson(listString, object : TypeToken<AStockIndicatorData>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return aStockIndicatorData?.hashMap
    }

    fun writeHsIndicatorMap(type: LineType, chartType: ChartType, indicator: String, context: Context) {
        var hm = loadHsIndicatorMap(context)
        // A missing or unreadable stored map is replaced by an empty one, so the write keeps only
        // the new entry.
        if (hm == null) hm = hashMapOf()
        hm[buildIndicatorKey(type, chartType)] = indicator
        // Both wrapper classes have the single field hashMap, so the JSON written here has the
        // shape loadHsIndicatorMap parses.
        val indicatorData = AStockIndicatorData(hm)
        ContextPreferences.putString(context, "chart_fragment", "key_hs_index", Gson().toJson(indicatorData))
    }

    fun writeAStockIndicatorMap(type: LineType, chartType: ChartType, indicator: String, context: Context) {
        var hm = loadAStockIndicatorMap(context)
        if (hm == null) hm = hashMapOf()
        hm[buildIndicatorKey(type, chartType)] = indicator
        val indicatorData = AStockIndicatorData(hm)
        ContextPreferences.putString(context, "chart_fragment", "key_a_stock", Gson().toJson(indicatorData))
    }
}
