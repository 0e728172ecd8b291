/*
 * Mutable wrapper around one non-null OverlayKlineBean that can be replaced later.
 */
package app.quote.state

import com.nortevio.stock.chartmeta.model.OverlayKlineBean

class OverlayKlineHolder(var overlayKlineBean: OverlayKlineBean) {

}
