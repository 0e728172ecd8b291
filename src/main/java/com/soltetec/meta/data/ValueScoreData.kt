/*
 * Turns a ValueMarkBean into six named score items, builds a matching placeholder list, and maps a
 * 1..100 score to a half-step rating. Both list builders emit the same six names in the same
 * order, so a screen can show the defaults first and then swap in real data without reordering.
 */
package com.soltetec.meta.data

fun dealValueScoreData(bean: ValueMarkBean):List<ValueScoreItem>{
    val list = mutableListOf<ValueScoreItem>()
    val item=ValueScoreItem().apply {
        name="盈利能力"
        // A null bean field becomes 0f, so a missing value reads the same as a real zero score.
        score =bean.profitAbility?.toFloat()?:0f
    }

    val item1=ValueScoreItem().apply {
        name="偿债能力"
        score =bean.debtPayingAbility?.toFloat()?:0f
    }

    val item2=ValueScoreItem().apply {
        name="营运能力"
        score =bean.operationAbility?.toFloat()?:0f
    }

    val item3=ValueScoreItem().apply {
        name="成长能力"
        score =bean.growthAbility?.toFloat()?:0f
    }

    val item4=ValueScoreItem().apply {
        name="现金流"
        score =bean.cashFlow?.toFloat()?:0f
    }

    val item5=ValueScoreItem().apply {
        name="估值水平"
        score =bean.appraisement?.toFloat()?:0f
    }
    // Insertion order fixes the display order and matches the order used by the default list
    // below.
    list.add(item)
    list.add(item1)
    list.add(item2)
    list.add(item3)
    list.add(item4)
    list.add(item5)
    return  list
}

fun dealValueScoreDefaultData():List<ValueScoreItem>{
    val list = mutableListOf<ValueScoreItem>()
    val item= ValueScoreItem().apply {
        name="盈利能力"
        // Every placeholder uses -1f to mark an item with no data yet; as an Int it lands in
        // returnRatingNum's else branch and rates 0.
        score=-1f
    }

    val item1= ValueScoreItem().apply {
        name="偿债能力"
        score =-1f
    }

    val item2= ValueScoreItem().apply {
        name="营运能力"
        score =-1f
    }

    val item3= ValueScoreItem().apply {
        name="成长能力"
        score =-1f
    }

    val item4=ValueScoreItem().apply {
        name="现金流"
        score =-1f
    }

    val item5= ValueScoreItem().apply {
        name="估值水平"
        score =-1f
    }

    list.add(item)
    list.add(item1)
    list.add(item2)
    list.add(item3)
    list.add(item4)
    list.add(item5)
    return  list
}

// Maps a 1..100 score to a rating in half steps from 0.5 to 5; anything else gives 0.
fun returnRatingNum(score: Int): Float {
    // Each range is inclusive and spans ten values except the last: 45 rates 2.5, 100 rates 5,
    // while 0 or 101 rates 0.
    return when (score) {
        in 1..9 -> {
            0.5f
        }
        in 10..19 -> {
            1f
        }
        in 20..29 -> {
            1.5f
        }
        in 30..39 -> {
            2f
        }
        in 40..49 -> {
            2.5f
        }
        in 50..59 -> {
            3f
        }
        in 60..69 -> {
            3.5f
        }
        in 70..79 -> {
            4f
        }
        in 80..89 -> {
            4.5f
        }
        in 90..100 -> {
            5f
        }
        else -> {
            0f
        }
    }
}
