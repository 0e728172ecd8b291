/*
 * Sends a stock label click event with the current intention and the label title to the sensor
 * service, and does nothing when no service is available.
 */
package stocklabel

import app.service.ServiceHolder

object StockLabelTracker {
    @JvmStatic
    fun trackClickStockLabel(currentIntent: String?, title: String?) {
        ServiceHolder.getSensorService()?.trackEvent("click_stock_label", "current_intention", currentIntent, "label_title", title)
    }
}
