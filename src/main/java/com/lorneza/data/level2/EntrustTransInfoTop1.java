/*
 * Holds only the best price level of each side, using the same EntrustPriceLevel type as
 * EntrustTransInfo but without a queue-wide fullFlag.
 */
package com.lorneza.data.level2;

import java.util.List;

/** Best level of each side of the Level-2 order queue, with its orders. */
public class EntrustTransInfoTop1 {
    /**
     * Null until set, since no initializer fills it.
     */
    private List<EntrustPriceLevel> buyPriceLevels;
    private List<EntrustPriceLevel> sellPriceLevels;

    public List<EntrustPriceLevel> getBuyPriceLevels() {
        return buyPriceLevels;
    }

    public void setBuyPriceLevels(List<EntrustPriceLevel> buyPriceLevels) {
        this.buyPriceLevels = buyPriceLevels;
    }

    public List<EntrustPriceLevel> getSellPriceLevels() {
        return sellPriceLevels;
    }

    public void setSellPriceLevels(List<EntrustPriceLevel> sellPriceLevels) {
        this.sellPriceLevels = sellPriceLevels;
    }
}
