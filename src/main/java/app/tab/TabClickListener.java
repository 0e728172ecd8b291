package app.tab;

import com.soltetec.newstar.module.quote.QuoteSortOrder;

/**
 * Clicks on the sortable column headers of a quote list; each hands the order now shown.
 */
public interface TabClickListener {

    void onPriceSortClick(QuoteSortOrder currentOrder);

    void onRaiseAndDownSortClick(QuoteSortOrder currentOrder);
}
