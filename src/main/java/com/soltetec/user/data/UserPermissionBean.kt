/*
 * Holds one permission record from the server, with timestamps and a numeric permission code read
 * through three flags.
 */
package com.soltetec.user.data

/**
 * Description:权限信息
 */
class UserPermissionBean {

    var id = 0

    var username: String? = null

    var group: String? = null

    var func: String? = null

    var startTime: Long = 0

    var endTime: Long = 0

    var updateTime: Long = 0

    var updateTimeMs: Long = 0

    var createTime: Long = 0

    var extras: Any? = null

    var permission: Int = 0

    var serverId: Int = 0

    /**
     * Codes 1 and 2 both count as granted, 3 as expired and 0 as none; any other value makes all
     * three flags false.
     */
    val isHavePermission: Boolean
        get() = permission == 1 || permission == 2


    val isExpired: Boolean
        get() = permission == 3

    val isNoRight: Boolean
        get() = permission == 0

}
