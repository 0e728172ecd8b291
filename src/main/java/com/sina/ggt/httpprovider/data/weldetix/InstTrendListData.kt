package com.sina.ggt.httpprovider.data.weldetix

/**
 * 机构资金流向 详情
 */
data class InstTrendListData(
    var isDisclosure: Boolean = false,
    var count: Int? = 0,
    var list: List<InstTrendInfo>? = null,
)
