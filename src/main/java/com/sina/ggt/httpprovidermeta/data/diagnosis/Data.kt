/*
 * Holds four strings with no defaults, so every field must be passed when constructing.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class Data(val market: String,
                val name: String,
                val score: String,
                val secucode: String)
