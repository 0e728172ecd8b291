/*
 * Add-friend request body with three required strings, nullable device fields, and os defaulting
 * to android.
 */
package com.soltetec.base.banner.data.vaster

data class AddFriendRequest(
    val anonymousId: String,
    val groupId: String,
    val state: String,
    val imei: String?,
    val brand: String?,
    val oaId: String?,
    val unionId: String?,
    val ua: String?,
    val position: String?,
    val appCode: String?,
    val os: String? = "android"
) {}
