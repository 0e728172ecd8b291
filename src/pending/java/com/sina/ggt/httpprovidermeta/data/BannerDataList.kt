/*
 * Wraps a non-null list of BannerData items in a single object.
 */
package com.sina.ggt.httpprovidermeta.data

data class BannerDataList(val list: List<BannerData>)
