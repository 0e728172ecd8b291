/*
 * Orders quotations by their current price now, in the direction given by mode. In Normal mode all
 * pairs compare equal, so a stable sort keeps the input order.
 */
package app.sort;

import com.nortevio.ngt.quotation.data.Quotation;
import com.soltetec.newstar.module.quote.QuoteSortOrder;

import java.util.Comparator;

public class NowPriceComparator implements Comparator<Quotation> {

    public QuoteSortOrder mode = QuoteSortOrder.Normal;

    public NowPriceComparator(QuoteSortOrder mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Quotation left, Quotation right) {
        if (mode == QuoteSortOrder.Normal) {
            return 0;
        }

        // Quotes whose price is zero or negative go after any priced quote in either direction,
        // and tie with each other.
        if (left.now <= 0 && right.now <= 0) {
            return 0;
        } else if (left.now <= 0) {
            return 1;
        } else if (right.now <= 0){
            return -1;
        }

        // DownHigh sorts ascending, so 5.0 comes before 8.0; any other non-Normal mode sorts
        // descending.
        if (mode == QuoteSortOrder.DownHigh) {
            if (left.now > right.now) {
                return 1;
            } else if (left.now == right.now) {
                return 0;
            } else {
                return -1;
            }
        } else {
            if (left.now > right.now) {
                return -1;
            } else if (left.now == right.now) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}
