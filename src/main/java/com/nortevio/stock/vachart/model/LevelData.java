/*
 * Holds one price level's display name, value and number, selection and timing flags, and a list
 * of unfilled orders, each with a size class, volumes, order number and time.
 */
package com.nortevio.stock.vachart.model;

import com.nortevio.stock.vachart.util.QuoteFormatUtil;

import java.util.List;

public class LevelData {

    public enum FormBigFlag {
        Is_Small_Form,
        Is_Big_Form,
        Is_SupBig_Form
    }

    public String name = "--";

    public float value = 0.00f;

    public String number = "--";

    public Boolean isSelected = false;

    public int spaceTime = 0;

    public int fullFlag;

    public List<UnDealEntrust> entrustList;
    public static class UnDealEntrust {
        public FormBigFlag bigFlag;
        public long dealVol;
        public long cancelVol;
        public long formNo;
        public long formTime;
        public long leftVol;
    }

    public String getValue() {
        // Exactly 0 shows as "--"; any other value goes through formatWan.
        if (value == 0) return "--";

        return QuoteFormatUtil.formatWan(value);
    }

    /**
     * True only when fullFlag is 0.
     */
    public boolean isFull() {
        return fullFlag == 0;
    }
}
