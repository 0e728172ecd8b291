/*
 * Carries one URL string, which is empty unless a value is given.
 */
package com.soltetec.base.data

data class PdfInfo(
    var url: String = ""
)
