/*
 * Holds an expiry time and a status flag used for the permission check.
 */
package com.soltetec.jupiter.module.home.data

/**
 * 动新选是否有权限
 */
data class DcltAuthorityInfo(
    /**
     * 过期时间
     */
    val maturityTime: Long? = 0,
    /**
     * 1=已开通
     */
    val status: Int? = 0
) {
    fun hasPermission(): Boolean {
        // A null status or any value other than 1 returns false.
        return status == 1
    }
}
