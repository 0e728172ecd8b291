/*
 * Gson model of one plate and its leading stock; @SerializedName maps JSON keys such as code and
 * firstSymbol onto the capitalised properties, and the getters scale the rates to percent.
 */
package com.sina.ggt.httpprovider.data

import com.google.gson.annotations.SerializedName

data class BKPlate2(
        val PlateEi: String = "",
        @SerializedName("plateRate")
        val PlateRate: Double? = null,
        @SerializedName("code")
        val PlateCode: String = "",
        @SerializedName("name")
        val PlateName: String = "",
        @SerializedName("firstRate")
        val TopRate: Double? = null,
        @SerializedName("firstSymbol")
        val TopSecurityCode: String = "",
        val firstMarket: String? = "",
        val market:String? = "",
        /**
         * 领涨股名称
         */
        @SerializedName("firstName")
        val TopSecurityName: String = "",
        val symbol: String? = "",
        val isValid: Int? = 1, // 1:可跳转，0:不可跳转
        val pxChangeRate: Double? = null){

        /**
         * For example, 0.0123 gives 1.23; the result stays null when PlateRate is null.
         */
        val formatPlateRate: Double? get() = PlateRate?.times(100)
        val formatTopRate: Double? get() = TopRate?.times(100)
        val formatRankPlateRate: Double? get() = pxChangeRate?.times(100)

        /**
         * Only exactly 1 counts as true; 0 or a null isValid gives false.
         */
        fun jumpValid(): Boolean = isValid == 1 //true可跳转，false不可跳转

}
