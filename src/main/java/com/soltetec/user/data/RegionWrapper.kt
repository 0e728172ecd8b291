/*
 * Wraps the MyRegion list in areaList as a single replaceable object.
 */
package com.soltetec.user.data

data class RegionWrapper(var areaList: List<MyRegion>)
