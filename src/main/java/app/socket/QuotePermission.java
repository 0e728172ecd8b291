package app.socket;

import com.lorneza.data.Stock;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Which markets a quote connection serves in real time. QuoteRequests asks it once the connection is
 * ready; a market listed here is requested under its "DELAY_" code. The auth answer carries no market
 * list, so none is listed and every market is served in real time.
 */
public class QuotePermission {

    private final Set<String> delayedMarkets = Collections.synchronizedSet(new HashSet<>());

    public boolean isAllowed(Stock stock) {
        return stock == null || stock.getMarket() == null || !delayedMarkets.contains(stock.getMarket());
    }
}
