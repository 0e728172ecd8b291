/*
 * Holds hgt, sgt and north net flows with times and trade flags; every field is nullable, none has
 * a default.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

data class NewCyreNexTodayResp(
        val minTime: Long?,
        var updateTime: Long?,
        val hgtNetFlow: Float?,
        val sgtNetFlow: Float?,
        val northNetFlow: Float?,
        val isTradeDay: Boolean?,
        val isTradeTime: Boolean?

)
