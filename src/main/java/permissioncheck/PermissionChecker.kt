package permissioncheck

/**
 * Marker type of the permission-state holders (see permission2.PermissionSettings); the checks
 * themselves live in their companions.
 */
interface PermissionChecker
