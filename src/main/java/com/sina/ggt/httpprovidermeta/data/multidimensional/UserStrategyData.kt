/*
 * Carries a nullable strategy count that defaults to 0, and a MyStrategy list that defaults to
 * empty.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

data class UserStrategyData(
    val count: Int? = 0,
    val list: List<MyStrategy> = emptyList()
)
