/*
 * Contract that answers whether a given Permission is granted, as a plain Boolean.
 */
package app.chart3

interface PermissionChecker {

    /// 是否存在权限
    fun hasPermission(permission: Permission): Boolean
}
