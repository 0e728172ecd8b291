/*
 * Plain data holder with no Parcel support. Every field is nullable and defaults to an empty
 * string or zero, so the default permission of 0 equals NO_PERMISSION.
 */
package com.sina.ggt.httpprovidermeta.data.ai

/**
 * 权益
 */
data class VipPermissionBean(
    val courseNo: String? = "",
    val currentTime: Long? = 0,
    val username: String? = "",
    val permission: Int? = 0,
    val startTime: Long? = 0,
    val expireTime: Long? = 0
) {
    companion object {
        /**
         * 没有权益
         */
        const val NO_PERMISSION = 0

        /**
         * 权益有效
         */
        const val HAVE_PERMISSION = 1

        /**
         * 权益过期
         */
        const val PERMISSION_EXPIRE = 2

        /**
         * 默认数据
         */
        const val DEFAULT_DATA = -1
    }
}
