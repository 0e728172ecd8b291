/*
 * Holds one level row: a name, a float value, a number string, selection and timing flags, plus a
 * list of unmatched entrust records.
 */
package com.nortevio.stock.chartmeta.model;

import com.nortevio.stock.chartmeta.util.StockUtils;

import java.util.List;

public class LevelData {

    public enum FormBigFlag {
        Is_Small_Form,
        Is_Big_Form,
        Is_SupBig_Form
    }

    public String name = "--";
    public float value = 0f;
    public String number = "--";
    public Boolean isSelected = false;
    public int spaceTime = 0;
    public int fullFlag;
    public List<UnDealEntrust> entrustList;

    /**
     * Returns "--" when value is exactly 0, otherwise the StockUtils.formatVolumeWan text.
     */
    public String getValue() {
        if (value == 0) {
            return "--";
        }
        return StockUtils.formatVolumeWan(value);
    }

    /**
     * A fullFlag of 0 means full, so a new instance counts as full until fullFlag is set.
     */
    public boolean isFull() {
        return fullFlag == 0;
    }

    public static class UnDealEntrust{
        public FormBigFlag bigFlag;
        public long cancelVol;
        public long dealVol;
        public long formNo;
        public long formTime;
        public long leftVol;
    }

}
