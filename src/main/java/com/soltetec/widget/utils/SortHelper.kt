/*
 * Maps header column indexes to sort-field keys and turns a row of TextView headers into sort
 * toggles. bindSortHeaders builds one SortConfig per header through createSortConfigs. Every click
 * listener shares that list and a mutable selected index. A click resets the other columns,
 * advances the tapped column's state, and redraws the arrow icons. It then reports a key, chosen
 * by type, together with the order from getSortOrder.
 */
package com.soltetec.widget.utils

import android.content.Context
import android.widget.TextView
import app.support.numbers.dpToPx
import app.support.numbers.getDrawableCompat
import app.support.numbers.setClickListener
import com.soltetec.widget.R

// sortType：0 默认，1 降序，2 升序
fun getSortFieldMap():Map<Int, String>{
    /**
     * 0 上榜次数
     * 1 成功率
     * 2 达标率
     * 3 预测成功率
     * 4 目标价
     * 5 预测空间
     * 6 预测时间
     * */
    return mapOf(Pair(0, "count"),
            Pair(1, "successRate"),
            Pair(2, "targetRate"),
            Pair(3, "forecastsRate"),
            Pair(4, "targetPrice"),
            Pair(5, "spaceRate"),
            Pair(6, "publishDate"))

}
/**
 * 获取 预测专家 表头
 * 0 上榜次数,  1 成功率, 2 达标率, 3 预测成功率, 4 目标价, 5 预测空间, 6 预测时间
 */
fun getSortFieldName(i:Int):String{
    // The keys run from 0 to 6 without gaps, so any i from 0 to 6 finds a value, and i of 7 or
    // more gives the empty string.
    return if(i < getSortFieldMap().size){
         getSortFieldMap()[i].toString()
    }else{
        ""
    }
}

fun getSortFieldIndex(sortFiled:String):Int{
    // Searches the values in insertion order and returns -1 when the key is absent; for example,
    // "targetRate" gives 2.
    return getSortFieldMap().values.indexOf(sortFiled)
}

fun getSortOrder(config: SortConfig?):String{
    // Only state 2 means ascending, so a null config, 0 or 1 all give "desc".
    return if(config?.sortType == 2){
        "asc"
    }else{
        "desc"
    }
}


/**
 * 生成sortConfig
 * */
fun createSortConfigs(count: Int?, sortIndex:Int?): MutableList<SortConfig>? {
    // A null or empty header count yields no configs at all.
    if (count == null || count == 0) return null
    val sortConfigs: MutableList<SortConfig> = mutableListOf()
    for (i in 0 until count) {
        // For example, count 3 with sortIndex 1 gives states [0, 1, 0]. A null or out-of-range
        // sortIndex leaves every state at 0.
        if(sortIndex == null || i != sortIndex){
            sortConfigs.add(SortConfig(0))
        }else{
            sortConfigs.add(SortConfig(1))
        }
    }
    return sortConfigs
}

/*
批量绑定布局
* */
fun bindSortHeaders(context: Context?, list: List<TextView>?, type:Int, sortIndex:Int?= 0,sortCallBack:(sortType:String, sortOrder:String)->(Unit)){
    // When sortIndex is null, selectIndex falls back to 0, but createSortConfigs receives the
    // null, so no header starts with the descending arrow.
    var selectIndex = sortIndex ?: 0
    var imgId: Int = R.mipmap.ic_sort_default//初始化
    val imgIdDesc = R.mipmap.ic_sort_descending//降序
    val sortConfig: MutableList<SortConfig>? = createSortConfigs(list?.size, sortIndex)

    list?.forEachIndexed { index, textView ->
        val drawable = context?.let {
                // At bind time, only the header whose state is 1 shows the descending icon.
                val isDesc = sortConfig?.get(index)?.sortType == 1
                val id = if (isDesc) imgIdDesc else imgId


                it.getDrawableCompat(id)
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        textView.compoundDrawablePadding = 2.dpToPx()
        textView.setClickListener {
            // Tapping a different column clears every state, so the previous column loses its
            // arrow and the new one starts from 0.
            if(selectIndex != index){
                sortConfig?.forEach { it.sortType = 0 }
            }
            val isDesc = sortConfig?.get(index)?.sortType == 1
            // The state cycles 0 to 1 (desc), 1 to 2 (asc), and 2 back to 1. The first tap is
            // always descending.
            sortConfig?.get(index)?.sortType = if (isDesc) 2 else 1
            selectIndex = index
            var sortType=""
            //将所有排序设为默认（为了处理点击某一排序，然后点击另一个排序，取消先前排序的箭头）
            list.forEach { it.setCompoundDrawablesWithIntrinsicBounds(null, null,
                if (context !=null) context.getDrawableCompat(R.mipmap.ic_sort_default) else null, null) }
            //生成对应排序图标
            imgId = when(sortConfig?.get(selectIndex)?.sortType){
                2 ->{
                    R.mipmap.ic_sort_ascending
                }
                1 ->{
                    R.mipmap.ic_sort_descending
                }else -> R.mipmap.ic_sort_default
            }

            // Every header was just reset to the default icon, so only the selected one gets the
            // arrow.
            list[selectIndex].setCompoundDrawablesWithIntrinsicBounds(null, null,
                if (context!= null) context.getDrawableCompat(imgId) else null, null)
            list[selectIndex].compoundDrawablePadding = 2.dpToPx()
            // The callback runs only when a config exists for the tapped index.
            sortConfig?.get(selectIndex)?.let {
                // index equals selectIndex here. A type outside 0 to 5 sends an empty key.
                sortType = when(type){
                    0-> getLimitSortKey(index)
                    1-> getSortKeyForType(index)
                    2-> getPxChangeSortKey(index)
                    3-> getFiveDaySortKey(index)
                    4-> getSortFieldName(index)
                    5-> getForecastSortKey(index)

                    else -> ""
                }
                val sortOrder = getSortOrder(it)
                sortCallBack(sortType,  sortOrder)
            }
        }
    }
}

// 客户端排序1
fun getSortKeyForType(i:Int):String{
    // Indexes outside 0 to 5 give the empty string, as in the other key tables below.
    return when(i){
        0-> "pxChangeRate"
        1-> "latestUpTime"
        2-> "startBoardTime"
        3-> "netTurnover"
        4-> "businessBalance"
        5-> "circulationValue"
        else -> ""
    }
}
//表头排序
fun getLimitSortKey(i:Int):String{
    return when(i){
        0-> "latestUpTime"
        1-> "limitShare"
        2-> "limitShareMax"
        3-> "netTurnover"
        4-> "businessBalance"
        5-> "circulationValue"
        else -> ""
    }
}

//预测专家表头排序
//预测明星 0上榜次数 1成功率 2达标率 3预测成功率
fun getForecastSortKey(i:Int):String{
    // Differs from getSortFieldMap at index 3, where it returns "forecastRate" rather than
    // "forecastsRate".
    return when(i){
        0-> "count"
        1-> "successRate"
        2-> "targetRate"
        3-> "forecastRate"
        else -> ""
    }
}

//预测专家表头排序
//预测榜,0 上榜次数，1 上日预测，2 5日预测
fun getPxChangeSortKey(i:Int):String{
    return when(i){
        0-> "count"
        1-> "pxChangeRate"
        2-> "fiveDayPxChangeRate"
        else -> ""
    }
}
//预测专家表头排序
//预测榜,0 5日预测，1 上日预测，2 上榜次数
fun getFiveDaySortKey(i:Int):String{
    // Uses the same keys as getPxChangeSortKey, in reversed column order.
    return when(i){
        0-> "fiveDayPxChangeRate"
        1-> "pxChangeRate"
        2-> "count"
        else -> ""
    }
}
