/*
 * Puts stocks flagged isTop ahead of the rest. Stocks with the same flag compare equal, so a
 * stable sort keeps their order.
 */
package app.sort;

import com.lorneza.data.Stock;

import java.util.Comparator;

public class TopStockComparator implements Comparator<Stock> {

    @Override
    public int compare(Stock left, Stock right) {
        if (left.isTop && !right.isTop) {
            // 置顶靠前
            return -1;
        } else if (!left.isTop && right.isTop) {
            return 1;
        } else {
            return 0;
        }
    }
}
