/*
 * Keys that name the parts of a candle whose coordinate buffers renderers receive.
 */
package app.chart.kline

enum class CandlePart {
    SHADOW,
    BODY,
    RANGE,
    OPEN,
    CLOSE,
    BG
}
