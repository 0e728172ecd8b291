/*
 * Holds a plate's market, code, name and type, each defaulting to empty.
 */
package com.sina.ggt.httpprovider.data.vachat

data class Plate(
        val market: String? = "",
        val plateCode: String? = "",
        val plateName: String? = "",
        val plateType: String? = ""
)
