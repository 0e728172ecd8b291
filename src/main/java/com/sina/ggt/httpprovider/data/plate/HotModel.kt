/*
 * Holds one product's code, name and market with its HotPicture points, which default to an empty
 * list.
 */
package com.sina.ggt.httpprovider.data.plate

data class HotModel(
        var hotPictures: List<HotPicture>? = emptyList(),
        var prodCode: String? = "",
        var prodName: String? = "",
        var prodMarket: String? = "",
        var code: String? = null
)
