package events;

import com.lorneza.data.Stock;
import com.lorneza.data.event.StockEvent;

import app.util3.StockUtils;

/**
 * Matching of quote push events against the stock a page shows; see {@link StockUtils}.
 */
public final class StockEventUtils {

    private StockEventUtils() {
    }

    /** True when the event is about the same market and code, ignoring case. */
    public static boolean isSameMarketEvent(StockEvent event, Stock stock) {
        return StockUtils.isSameMarketEvent(event, stock);
    }

    /** As {@link #isSameMarketEvent}, but trading-status events (type 7) never match. */
    public static boolean isSameMarketEventNotType7(StockEvent event, Stock stock) {
        return StockUtils.isSameMarketEventNotType7(event, stock);
    }
}
