/*
 * Defines the fixed rule type codes 1 to 22 and helpers built on them: the full default list, a
 * comma-joined list that leaves out one code, a lookup from a code string to its display name, and
 * three prebuilt TransactionTypeData groups. The three groups split the codes with no overlap and
 * together cover all 22. The rise group holds the odd codes except 5, 11 and 13, the trade group
 * holds 5, 6, 11, 12, 13 and 14, and the fall group holds the remaining even codes. Each group
 * entry uses the same name that getRuleTypeName returns for its code.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

import com.sina.ggt.httpprovider.data.TransactionTypeData

/**
 * Builds a new list on each call, so a caller cannot change what later calls return.
 */
fun getDefaultRuleType(): List<Int> {
    return mutableListOf(
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16,
            17,
            18,
            19,
            20,
            21,
            22
    )
}


/**
 * Joins every rule type except [isOpen] into a comma-separated string.
 */
fun getRuleType(isOpen: Int): String {
    // Kept mutable so that one code can be removed before joining.
    val type = mutableListOf(
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16,
            17,
            18,
            19,
            20,
            21,
            22)
    val sb = StringBuffer()
    // For a value outside 1..22 the list stays whole, so getRuleType(0) joins all 22 codes.
    if (type.contains(isOpen))
        // On a MutableList<Int> this removes the element equal to isOpen, not the entry at that
        // index, so getRuleType(3) gives "1,2,4,5,...,22".
        type.remove(isOpen)
    // j is the position and i the code, and a comma goes before every code except the first.
    for ((j,i) in type.withIndex()) {
        if (j != 0) {
            sb.append(",")
        }
        sb.append(i)
    }
    return sb.toString()
}

/**
 * Matches the exact string, so inputs such as "01" or " 1" fall to else and return an empty
 * string.
 */
fun getRuleTypeName(ruleType: String): String {
    return when (ruleType) {
        "1" -> "股价发射"
        "2" -> "股价坠落"
        "3" -> "快速反弹"
        "4" -> "高台跳水"
        "5" -> "大笔买入"
        "6" -> "大笔卖出"
        "7" -> "封涨停板"
        "8" -> "封跌停板"
        "9" -> "打开涨停"
        "10" -> "打开跌停"
        "11" -> "超大笔买入"
        "12" -> "超大笔卖出"
        "13" -> "有大买盘"
        "14" -> "有大卖盘"
        "15" -> "竞价上涨"
        "16" -> "竞价下跌"
        "17" -> "高开5日线"
        "18" -> "低开5日线"
        "19" -> "向上缺口"
        "20" -> "向下缺口"
        "21" -> "60日新高"
        "22" -> "60日新低"
        else -> ""
    }
}

/**
 * Each call builds new entries, and every entry is created with the flag set to true.
 */
fun riseWarnList(): MutableList<TransactionTypeData> {
    return mutableListOf<TransactionTypeData>().apply {
        add(TransactionTypeData(1, "股价发射", true))
        add(TransactionTypeData(3, "快速反弹", true))
        add(TransactionTypeData(7, "封涨停板", true))
        add(TransactionTypeData(9, "打开涨停", true))
        add(TransactionTypeData(15, "竞价上涨", true))
        add(TransactionTypeData(17, "高开5日线", true))
        add(TransactionTypeData(19, "向上缺口", true))
        add(TransactionTypeData(21, "60日新高", true))
    }
}

fun tradeWarnList(): MutableList<TransactionTypeData> {
    return mutableListOf<TransactionTypeData>().apply {
        add(TransactionTypeData(5, "大笔买入", true))
        add(TransactionTypeData(6, "大笔卖出", true))
        add(TransactionTypeData(11, "超大笔买入", true))
        add(TransactionTypeData(12, "超大笔卖出", true))
        add(TransactionTypeData(13, "有大买盘", true))
        add(TransactionTypeData(14, "有大卖盘", true))
    }
}

fun fallWarnList(): MutableList<TransactionTypeData> {
    return mutableListOf<TransactionTypeData>().apply {
        add(TransactionTypeData(2, "股价坠落", true))
        add(TransactionTypeData(4, "高台跳水", true))
        add(TransactionTypeData(8, "封跌停板", true))
        add(TransactionTypeData(10, "打开跌停", true))
        add(TransactionTypeData(16, "竞价下跌", true))
        add(TransactionTypeData(18, "低开5日线", true))
        add(TransactionTypeData(20, "向下缺口", true))
        add(TransactionTypeData(22, "60日新低", true))
    }
}
