/*
 * Holds a list of stock type codes. matches accepts a non-null stock whose type is in the list.
 * updateTypes replaces the list and returns true only when it was already equal.
 */
package app.socket;

import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.List;

public class StockTypeFilter {
    public ArrayList<Integer> types = new ArrayList<Integer>();

    public StockTypeFilter() {
    }

    public boolean matches(Stock stock) {
        return stock != null && this.types.contains(stock.getType());
    }

    public boolean updateTypes(List<Integer> types) {
        if (this.types.equals(types)) {
            return true;
        }
        this.types.clear();
        this.types.addAll(types);

        return false;
    }
}
