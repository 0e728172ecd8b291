package com.sina.ggt.httpprovider.data.ai

/**
 * 历史回测查询接口权限
 * 1-有权限 2 权限过期时间  -1 数据默认
 * */
data class VipPermissionBean(
        val courseNo: String? = "",
        val currentTime: Long? = 0L,
        val username: String? = "",
        /**1 有权限 2 权限过期 0 无权限  -1 数据默认*/
        val permission: Int? = 0,
        /**权限开始时间*/
        val startTime: Long? = 0L,
        /**权限过期时间*/
        val expireTime: Long? = 0L
) {
    /**
     * The constructor's permission default is 0 (NO_PERMISSION), not DEFAULT_DATA, so an unset
     * permission reads as no permission.
     */
    companion object {
        const val DEFAULT_DATA = -1
        const val NO_PERMISSION = 0 // 无权限
        const val HAVE_PERMISSION = 1 // 有权限
        const val PERMISSION_EXPIRE = 2 // 权限过期
    }
}
