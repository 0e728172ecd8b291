/*
 * Wraps an authority type code: 1 means permission held, 2 means expired, and null matches neither
 * check.
 */
package com.soltetec.meta.data

data class MetaAuthorityInfo(
    val type: Int?,
    val userAuthorityPermissionResDTO: UserAuthorityPermissionResDTO?
) {
    fun hasPermission(): Boolean {
        return type != null && type == 1
    }

    fun hasPermissionExpire(): Boolean {
        return type != null && type == 2
    }
}
