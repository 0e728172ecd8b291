/*
 * Parses JSON with Gson into Resource<AnalystProfile> and checks the derived awardsForString and
 * educationDes. The award list mixes an empty source, a zero year and years out of order. This
 * shows which awards are dropped and how awards sharing source, title and field merge into one
 * clause, newest year first.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.base.framework.Resource
import org.junit.Assert.assertEquals
import org.junit.Test

/** The analyst homepage profile (ResearchApi analyst/introduction/info) parses and renders its award sentence and education. */
class AnalystProfileTest {

    // mid-year noon UTC, so the calendar year is the same in every time zone
    private val y2019 = 1561982400000L
    private val y2020 = 1593604800000L
    private val y2021 = 1625140800000L
    private val y2022 = 1656676800000L

    /**
     * The anonymous TypeToken subclass keeps the generic type, so Gson fills data as an
     * AnalystProfile.
     */
    private fun parse(json: String): AnalystProfile =
        Gson().fromJson<Resource<AnalystProfile>>(json, object : TypeToken<Resource<AnalystProfile>>() {}.type).data

    @Test
    fun awardsAreFilteredSortedNewestFirstAndGroupedIntoOneSentence() {
        val profile = parse("""{"code":200,"data":{"name":"张三","orgName":"某证券","education":"3","awards":[
            {"awardAnnual":$y2019,"infoSource":"水晶球","awardDes":"第一名","researchDes":"家电"},
            {"awardAnnual":$y2020,"infoSource":"新财富","awardDes":"最佳分析师","researchDes":"食品饮料"},
            {"awardAnnual":$y2022,"infoSource":"","awardDes":"最佳分析师","researchDes":"食品饮料"},
            {"awardAnnual":0,"infoSource":"新财富","awardDes":"最佳分析师","researchDes":"食品饮料"},
            {"awardAnnual":$y2021,"infoSource":"新财富","awardDes":"最佳分析师","researchDes":"食品饮料"}]}}""")

        assertEquals("张三", profile.name)
        assertEquals("硕士研究生", profile.educationDes)
        // The 2021 and 2020 awards share source, title and field, so they merge as 2021、2020. The
        // entry with an empty source and the zero-year entry are left out. Education code 3 maps
        // to 硕士研究生. Clauses are joined with ； and the sentence ends with 。.
        assertEquals(
            "曾荣获2021、2020年度\"新财富\"颁发的最佳分析师奖项，研究方向:食品饮料；" +
                "曾荣获2019年度\"水晶球\"颁发的第一名奖项，研究方向:家电。",
            profile.awardsForString
        )

        // no usable award and an unknown education code
        val bare = parse("""{"data":{"education":"9","awards":[{"awardAnnual":$y2021,"infoSource":"新财富","awardDes":"","researchDes":"x"}]}}""")
        // The only award has an empty awardDes, which leaves an empty string. The unknown
        // education code 9 shows as "- -".
        assertEquals("", bare.awardsForString)
        assertEquals("- -", bare.educationDes)
    }
}
