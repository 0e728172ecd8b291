/*
 * Parses a JSON array string with Gson into a list of clazz instances, converting one element at a
 * time in order.
 */
package app.json2

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * 解析jsonArray字符串
 * [jsonArrayStr] : 字符串数组
 * [clazz] : 类型
 * return : 解析后的列表
 */
fun <T> parseJsonArray(jsonArrayStr: String?, clazz: Class<T>?): MutableList<T> {
    val dataList = mutableListOf<T>()
    // Errors are swallowed: null, empty or non-array input gives an empty list, and a bad element
    // keeps only the items before it.
    try {
        val gson = Gson()
        val parser = JsonParser().parse(jsonArrayStr ?: "")
        val array = parser.asJsonArray
        for (json in array) {
            dataList.add(gson.fromJson(json, clazz))
        }
    } catch (e: Exception) {
    }
    return dataList
}
