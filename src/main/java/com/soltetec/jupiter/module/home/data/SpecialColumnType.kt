/*
 * Maps each special column's code to its display name, and looks up a column by code with a
 * fallback for unmatched codes.
 */
package com.soltetec.jupiter.module.home.data

/**
 * 专栏类型枚举类
 */
enum class SpecialColumnType(
    var code: String,
    var columnName: String
) {
    // 图说A股
    JFZG_APNG_AGU("jfzg_apng_Agu", "图说A股"),
    // 图说财经
    JFZG_APNG_CAIJING("jfzg_apng_caijing", "图说财经"),
    // 图解产业链
    JFZG_APNG_CHANYELIAN("jfzg_apng_chanyelian", "图解产业链"),
    // 基业长青
    JFZG_APNG_JIYECHANGQING("jfzg_apng_jiyechangqing", "基业长青"),
    // banner
    JFZG_APNG_BANNER("jfzg_apng_banner", "banner");

    companion object{
        /**
         * Compares codes exactly, so case matters: "jfzg_apng_agu" does not match "jfzg_apng_Agu".
         */
        fun getColumnType(type:String):SpecialColumnType{
            for (columnType in values()){
                if (columnType.code==type){
                    return columnType
                }
            }
            // Unknown or empty codes resolve to JFZG_APNG_AGU, so the lookup never returns null.
            return JFZG_APNG_AGU
        }
    }
}
