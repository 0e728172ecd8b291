/*
 * Pairs a nullable name with a mutable choice flag that starts false.
 */
package com.soltetec.liveroom.data

class ReportInfo(
    var name: String?,
    var choice: Boolean = false
)
