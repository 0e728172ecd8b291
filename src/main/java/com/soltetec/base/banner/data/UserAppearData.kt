/*
 * Holds an id plus plan and scheme codes and names.
 */
package com.soltetec.base.banner.data

data class UserAppearData(
    var id: String = "",

    var planCode: String = "",

    var planName: String = "",

    var schemeCode: String = "",

    var schemeName: String = ""
)
