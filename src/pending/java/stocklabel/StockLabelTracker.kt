package stocklabel

import app.service.ServiceHolder

/**
 * Nothing is sent when fourthService is null.
 */
fun trackClickStockLabel(currentIntent: String?, title: String?) {
    ServiceHolder.fourthService?.trackEvent("click_stock_label", "current_intention", currentIntent, "label_title", title)
}
