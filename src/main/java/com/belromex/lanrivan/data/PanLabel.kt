/*
 * Mutable label pairing an image resource id with two strings, which default to empty.
 */
package com.belromex.lanrivan.data

data class PanLabel(
    var imageRes: Int = 0,
    var description: String = "",
    var enterDes: String = ""
)
