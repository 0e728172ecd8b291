/*
 * Mutable plan record with descriptive strings and two lists of positions.
 */
package com.sina.ggt.httpprovidermeta.data.agencytrack

class StockData {
    var expires = 0
    var planName = ""
    var planCode = ""
    var planIntro = ""
    /**
     * The only nullable field in this class, starting at 0.0.
     */
    var totalStorage: Double? = 0.0
    var newsId = ""
    var columnCode = ""
    var positions = mutableListOf<PositionData>()
    var stockPool = mutableListOf<PositionData>()
}
