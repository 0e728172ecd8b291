// Stand-in for the zx SDK's internal class com.zx.permission.DeviceProvider (SDK not served): the tree only names the type.
package com.zx.permission;

/** Source of device data; DeviceUtils keeps one and its native d(Context) hands one out. No member is used in the tree. */
public class DeviceProvider {
}
