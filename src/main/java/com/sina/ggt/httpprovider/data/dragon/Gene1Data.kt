/*
 * Holds mutable nullable values: four strings, a Double key2Origin, and an Int pos.
 */
package com.sina.ggt.httpprovider.data.dragon

data class Gene1Data(
    var key1: String? = null,
    var key2: String? = null,
    var key2Origin: Double? = null,
    var key3: String? = null,
    var key4: String? = null,
    var pos: Int? = null
)
