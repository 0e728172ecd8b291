/*
 * Parameters for fetching one plate's members, paged by the Start offset and the Lmt count.
 */
package com.sina.ggt.httpprovider.data

data class BKPlateComponentRequest(
        val RankType: Int,
        val PlateEi: String,
        val Start: Int = 0,
        val Lmt: Int)
