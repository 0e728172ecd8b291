/*
 * Holds one report entry read by Gson, whose SerializedName keys fill the max and min fields;
 * getters turn stored ratios into percentages and numeric strings into floats.
 */
package com.belromex.stock.finance.data

import com.google.gson.annotations.SerializedName

data class LibReportData(
        @SerializedName("max_report_tongbi") val maxTb: Double? = 0.0,
        @SerializedName("max_report_value") val maxValue: String? = "",
        @SerializedName("min_report_tongbi") val minTb: Double? = 0.0,
        @SerializedName("min_report_value") val minValue: String? = "",
        val report_date: String? = "",
        val report_date_descrip:String? = "",
        val report_field: String? = "",
        var report_special: Int? = 0,
        var report_tongbi: Double? = 0.0,
        var report_type: Int? = 0,
        var report_value: String? = "",

        var addValue:Boolean? =false

) {

    //同比最大值
    val tongBiMaxPre: Double?
        get() {
            if (maxTb == null) {
                return null
            } else {
                // A ratio of 0.125 gives 12.5; a null ratio stays null rather than becoming zero.
                return maxTb * 100
            }
        }

    //同比最小值
    val tongBiMinPre: Double?
        get() {
            if (minTb == null) {
                return null
            } else {
                return minTb * 100
            }
        }


    //同比
    val tongBiPre: Double?
        get() {
            // Copying the var report_tongbi to a local lets the null check smart-cast it.
            val tongBi = report_tongbi
            if (tongBi == null) {
                return null
            } else {
                return tongBi * 100
            }
        }

    val reportValues: Float get() {

        // Null or empty text yields 0f; non-numeric text makes toFloat throw
        // NumberFormatException.
        return if (report_value.isNullOrEmpty()){
            0f
        }else{
            // The assertion is needed because report_value is a var, which cannot be smart-cast
            // after the check.
            report_value!!.toFloat()
        }
    }

    val reportMaxValues: Float get() {

        return if (maxValue == null || maxValue.isEmpty()){
            0f
        }else{
            // Here maxValue is a val, so the check smart-casts it.
            maxValue.toFloat()
        }
    }

    val reportMinValues: Float get() {

        return if (minValue == null || minValue.isEmpty()){
            0f
        }else{
            minValue.toFloat()
        }
    }


}
