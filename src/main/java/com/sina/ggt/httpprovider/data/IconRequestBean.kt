/*
 * Holds platform, position type and token as mutable nullable values, all defaulting to null.
 */
package com.sina.ggt.httpprovider.data

data class IconRequestBean(
        var appPlatform: String? = null,
        var positionType: String? = null,
        var token: String? = null
)
