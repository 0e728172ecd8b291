/*
 * Holds a shareholder response: a restricted-share listing record plus two ShareHolder lists.
 * getholderStockChanged turns a raw holding change into a labelled, scaled text.
 */
package com.belromex.stock.finance.data;

import com.google.common.primitives.Doubles;

import java.math.BigDecimal;
import java.util.List;

public class HsShareHolderResult {
    public HsShareHolder data;
    public int Ei;
    public String errorMsg;
    public int errorCode;
    public static class HsShareHolder {

        public LiftingSaleShares LiftingSaleShares;

        public List<ShareHolder> MajorShareholdersCirculation;

        public List<ShareHolder> LargestShareholder;

        public static class ShareHolder {

            public String Rank;

            public String HolderSumChg;

            public double HolderRto;

            public String DateTim;

            public String ShHolderName;

            /**
             * Returns HolderSumChg as is when it is null or when Guava's tryParse gives null for
             * it. Otherwise it moves the decimal point four places left and rounds half-up to two
             * decimals, with a label for the sign. For example, 123456 gives 增持12.35, -5000 gives
             * 减持0.50 (the absolute value is used), and 0 gives 不变.
             */
            public String getholderStockChanged() {
                Double d = HolderSumChg == null ? null : Doubles.tryParse(HolderSumChg);
                if (d == null) return HolderSumChg;
                if (d > 0)
                    return "增持" + BigDecimal.valueOf(d).movePointLeft(4).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                else if (d < 0)
                    return "减持" + BigDecimal.valueOf(Math.abs(d)).movePointLeft(4).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                return "不变";
            }
        }

        public static class LiftingSaleShares {
            public String NewListingRto;

            public String ListDate;

            public String NewListingSkamt;

            public String LimEventType;

            public String Symbol;
        }
    }
}
