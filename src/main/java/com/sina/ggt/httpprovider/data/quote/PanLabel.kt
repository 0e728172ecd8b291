/*
 * Pairs an integer image resource with a description text; both are mutable.
 */
package com.sina.ggt.httpprovider.data.quote

data class PanLabel(var imageRes: Int = 0, var description: String = "")
