package helper

import android.view.View
import app.stock.display.MarketIndex
import com.lorneza.data.Stock
import com.tencent.liteav.demo.play.transition.ViewAttr

/**
 * Plays the shared-element enter animation from [viewAttr] into this container; see
 * [app.common3.runEnterAnimation].
 */
fun View.runEnterAnimation(viewAttr: ViewAttr) = app.common3.runEnterAnimation(this, viewAttr)

/**
 * The index as a stock (name, code, market and exchange), for quote subscriptions and detail pages.
 */
fun MarketIndex.toStock(): Stock = app.live.toStock(this)
