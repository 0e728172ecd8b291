/*
 * A mutable record of four nullable strings, a nullable Double and a nullable Int, all defaulting
 * to null.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class Gene1Data(var key1: String? = null, var key2: String? = null, var key2Origin: Double? = null, var key3: String? = null, var key4: String? = null, var pos: Int? = null)
