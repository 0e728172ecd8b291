/*
 * Holds the Level-2 order queue as two lists of EntrustPriceLevel, one per side, read and filled
 * only through plain getters and setters. This queue-wide fullFlag sits beside the fullFlag that
 * each EntrustPriceLevel carries.
 */
package com.lorneza.data.level2;

import java.util.List;

/** Level-2 order queue of both sides. fullFlag 0 means the push only carries changed levels. */
public class EntrustTransInfo {
    /**
     * A boxed Integer stays null when no value is set, so check it for null before comparing it
     * with 0; unboxing null throws.
     */
    private Integer fullFlag;
    private List<EntrustPriceLevel> buyPriceLevels;
    private List<EntrustPriceLevel> sellPriceLevels;

    public Integer getFullFlag() {
        return fullFlag;
    }

    public void setFullFlag(Integer fullFlag) {
        this.fullFlag = fullFlag;
    }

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
