/*
 * Mutable data class of five nullable strings, with generated equals, hashCode and copy.
 */
package app.stock

data class ExampleBean(
        var stockName: String?,
        var stockCode: String?,
        var stockPrice: String?,
        var stockPercent: String?,
        var stockChange: String?
) {
}
