/*
 * Converts a HardenScoreBean's four letter grades into named ValueScoreItems scored by
 * switchScore.
 */
package com.soltetec.meta.data

fun handleHardenScoreData(bean: HardenScoreBean): List<ValueScoreItem> {

    // Filled in order grade1 to grade4, always four items.
    val result = mutableListOf<ValueScoreItem>()

    ValueScoreItem().apply {
        name = "强弱特征"
        score = bean.grade1.switchScore()
        result.add(this)
    }

    ValueScoreItem().apply {
        name = "市场情绪"
        score = bean.grade2.switchScore()
        result.add(this)
    }

    ValueScoreItem().apply {
        name = "形态位置"
        score = bean.grade3.switchScore()
        result.add(this)
    }

    ValueScoreItem().apply {
        name = "个股体量"
        score = bean.grade4.switchScore()
        result.add(this)
    }

    return result
}

/**
 * Null or any grade besides A, B, C, such as lowercase "a", scores 2F.
 */
fun String?.switchScore() = when (this  ?: "") {
    "A" -> 5F
    "B" -> 4F
    "C" -> 3F
    else -> 2F

}
