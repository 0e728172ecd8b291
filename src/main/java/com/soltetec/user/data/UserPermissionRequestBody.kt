package com.soltetec.user.data

/**
 * 请求权限参数
 */
class UserPermissionRequestBody(val func: String, val day: Int)
