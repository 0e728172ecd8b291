// Stand-in for the zx SDK's internal class com.zx.permission.ZXManagerImpl (SDK not served): the tree only names the type.
package com.zx.permission;

/** The SDK manager; PermissionCheckTask takes one but uses no member of it. */
public class ZXManagerImpl {
}
