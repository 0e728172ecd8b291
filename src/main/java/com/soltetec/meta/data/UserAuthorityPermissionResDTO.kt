/*
 * Carries one nullable permission flag from a user authority check.
 */
package com.soltetec.meta.data

data class UserAuthorityPermissionResDTO(
        /**
         * 是否具有投顾权限 (登录/解锁后有效)
         */
        val permission: Int?,
)
