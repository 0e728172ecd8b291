package stocktype

import com.lorneza.data.Stock

/** Extension forms of the A-share checks in app.quote.util (MarketCodes.kt). */

/** Shanghai or Shenzhen individual share (the sh000/sz399 indexes excluded). */
fun Stock.isTradableAStock(): Boolean = app.quote.util.isTradableAStock(this)

/** Shenzhen individual share (the sz399 indexes excluded). */
fun Stock.isShenzhenStock(): Boolean = app.quote.util.isShenzhenStock(this)
