/*
 * Wraps a list of BannerData items as one response body.
 */
package com.sina.ggt.httpprovider.data

data class BannerDataList(
    val list: List<BannerData>,
)
