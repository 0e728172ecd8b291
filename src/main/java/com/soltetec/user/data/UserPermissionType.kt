/*
 * Ties each permission state to a numeric code from 0 to 3 and a display label.
 */
package com.soltetec.user.data

enum class UserPermissionType(var userPermissionType:Int,var description:String) {
    UNAUTHORIZED(0,"未授权"),//未授权
    ANTHORIZED(1,"正式授权"),//正式授权
    TRIAL_AUTHORIZATION(2,"试用授权"),//试用授权
    EXPIRE(3, "已过期")//已过期
}
