package listener;

import com.soltetec.newstar.module.quote.QuoteSortOrder;

/**
 * Clicks on the sortable column titles of the stock list heads; each gets the column's current
 * sort order, and the listener decides the next one.
 */
public interface TabClickListener {

    void onRaiseAndDownClick(QuoteSortOrder currentOrder);

    void onPriceClick(QuoteSortOrder currentOrder);
}
