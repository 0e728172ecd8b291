/*
 * Reads stored permission states by permission type from the "permission_file" store: 1 means
 * granted, 2 means denied, and a missing entry reads as 0, which is neither.
 */
package permission2

import permissioncheck.PermissionChecker
import app.prefs2.MmkvStore

class PermissionSettings : PermissionChecker {
    companion object {
        fun isGranted(permissionType: String): Boolean {
            return MmkvStore.getInt2(
                "permission_file",
                permissionType,
                0
            ) == 1
        }

        fun isDenied(permissionType: String): Boolean {
            return MmkvStore.getInt2(
                "permission_file",
                permissionType,
                0
            ) == 2
        }
    }
}
