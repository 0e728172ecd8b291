package v1;

import com.lorneza.data.level2.EntrustPriceLevel;

/**
 * Row titles of the level-2 price ladders: "买1", "买2" … on the buy side and "卖1", "卖2" … on the
 * sell side. Rows are 0-based, so position 0 is level 1.
 */
public final class PriceLevelName {

    private PriceLevelName() {
    }

    public static String format(boolean isBuy, EntrustPriceLevel data, int position) {
        return (isBuy ? "买" : "卖") + (position + 1);
    }
}
