/*
 * Parcelable data class holding one classic pattern's screening stack, matched stocks, text and
 * media links, with shapeTime() turning the stored seconds into milliseconds.
 */
package com.sina.ggt.httpprovider.data.patternselect

import android.os.Parcelable

import com.lorneza.data.Stock

import kotlinx.parcelize.Parcelize

/**
 * 经典形态列表数据
 **/
@Parcelize
data class ClassicalPatternItem(
    val selectStack: List<SelectStack> = arrayListOf(),
    val stockListFd: MutableList<Stock> = arrayListOf(),
    var shapeCode: String = "",
    val shapeData: String = "",
    var shapeName: String = "",
    val shapeTime: Long = 0,
    var background: String = "",
    val introduction: String = "",
    var cover: String = "",
    var video: String = ""
) : Parcelable {
    /**
     * 形态时间(秒级时间戳转为毫秒)
     **/
    fun shapeTime(): Long {
        // Multiplies in Long arithmetic, so 5 becomes 5000; the default 0 stays 0.
        return shapeTime * 1000
    }
}
