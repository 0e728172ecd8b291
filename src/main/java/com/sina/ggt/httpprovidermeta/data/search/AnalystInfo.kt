/*
 * Mutable holder of three nullable strings: proId, proName and orgName.
 */
package com.sina.ggt.httpprovidermeta.data.search

/**
 * 分析师信息
 */
class AnalystInfo {
    var proId: String? = null
    var proName: String? = null
    var orgName: String? = null

}
