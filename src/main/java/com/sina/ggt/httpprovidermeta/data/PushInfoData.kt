/*
 * Immutable value grouping device height, width and an integer push type.
 */
package com.sina.ggt.httpprovidermeta.data

data class PushInfoData(
        val deviceHeight: Int,
        val deviceWidth: Int,
        val pushType: Int)
