/*
 * Generic result wrapper with a status code, nullable payload of type T, and info text.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

/**
 * @描述     热门股自选推荐V2.0版本result
 */
class HotStockResultV2<T> {
    var code: Int = 0
    var data: T? = null
    var info: String? = null
}
