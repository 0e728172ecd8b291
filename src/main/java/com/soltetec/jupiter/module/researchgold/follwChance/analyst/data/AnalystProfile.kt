/*
 * Holds an analyst's profile and turns it into display text. The award text filters out incomplete
 * awards, sorts the rest newest first, groups them by getKey and writes one Chinese sentence per
 * group. The education text maps a numeric code string to a degree name. Both are computed again
 * on every read.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.data

import app.util3.DateFormatUtil

data class AnalystProfile(
        var awards: List<Award>? = null,
        var name: String? = "",
        var sex: Int? = 0,
        var orgName: String? = "",
        var education: String? = ""
) {
    val awardsForString: String
        get() {
            //过滤无用数据
            val filterAwardList = awards?.filter {
                // Keeps only awards with a positive annual value and non-empty source, award and
                // research descriptions; a null awardAnnual counts as 0 and is dropped.
                it.awardAnnual ?: 0 > 0 && !it.infoSource.isNullOrEmpty() && !it.awardDes.isNullOrEmpty() && !it.researchDes.isNullOrEmpty()
            }
            if (filterAwardList.isNullOrEmpty()) {
                // Reached when awards is null or every entry was filtered out.
                return ""
            }
            //按awardAnnual降序排序
            val sortSource = filterAwardList.sortedByDescending { it.awardAnnual }
            //按key分组，排序过的数据在每个分组内依然是有序的
            val groupSource = linkedMapOf<String, MutableList<Award>>()
            for (data in sortSource) {
                //不存在该key，就先添加
                if (!groupSource.containsKey(data.getKey())) {
                    groupSource[data.getKey()] = mutableListOf()
                }
                groupSource[data.getKey()]!!.add(data)
            }
            val stringBuilder = StringBuilder()
            for (group in groupSource) {
                val yearSb = StringBuilder()
                group.value.forEachIndexed { index, award ->
                    yearSb.append(DateFormatUtil.getYear(award.awardAnnual!!))
                    if (index != group.value.size - 1) {
                        yearSb.append("、")
                    }
                }
                val yearList = yearSb.toString()
                // Only the first award, which is the newest in the group, supplies the source and
                // descriptions; for example, a group of three gives three years joined by two "、".
                stringBuilder.append("曾荣获")
                        .append(yearList)
                        .append("年度")
                        .append("\"${group.value[0].infoSource}\"")
                        .append("颁发的${group.value[0].awardDes}奖项，")
                        .append("研究方向:${group.value[0].researchDes}")
                        .append("；")
            }
            var result = stringBuilder.toString()
            if (result.isNotEmpty()) {
                // Swaps the last group's trailing "；" for a closing "。".
                result = result.substring(0, result.length - 1) + "。"
            }
            return result
        }

    //博士后 1，博士研究生 2，硕士研究生 3，本科 4，大专 5，高中 6，中专 7，其他 8
    val educationDes: String
        get() {
            // Null or any code outside "1"–"8" yields "- -".
            return when (education) {
                //博士后 1
                "1" -> "博士后"
                //博士研究生 2
                "2" -> "博士研究生"
                //硕士研究生 3
                "3" -> "硕士研究生"
                //本科 4
                "4" -> "本科"
                //大专 5
                "5" -> "大专"
                //高中 6
                "6" -> "高中"
                //中专 7
                "7" -> "中专"
                //其他 8
                "8" -> "其他"
                else -> "- -"
            }
        }
}
