/*
 * Models a shareholder response: an error code and message, plus a payload with one lifting-sale
 * record and two shareholder lists. Each ShareHolder turns its raw change string into display text
 * through getholderStockChanged.
 */
package com.sina.ggt.httpprovidermeta.data.quote;

import com.google.common.primitives.Doubles;

import java.math.BigDecimal;
import java.util.List;

public class HsShareHolderResult {

    public int errorCode;
    public HsShareHolder data;
    public String errorMsg;
    public int Ei;

    public static class HsShareHolder {
        public LiftingSaleShares LiftingSaleShares;
        public List<ShareHolder> MajorShareholdersCirculation;
        public List<ShareHolder> LargestShareholder;

        public static class LiftingSaleShares {

            public String Symbol;
            public String NewListingRto;
            public String LimEventType;
            public String ListDate;
            public String NewListingSkamt;
        }

        public static class ShareHolder {

            public String ShHolderName;
            public String HolderSumChg;
            public double HolderRto;
            public String DateTim;
            public String Rank;

            /**
             * Parses HolderSumChg with Doubles.tryParse. A null or unparseable value comes back
             * unchanged. Otherwise the magnitude is shifted four decimal places left and rounded
             * half-up to two places. For example, "123456" gives 12.3456, then "增持12.35". "-5000"
             * gives 0.5, then "减持0.50". Zero gives "不变".
             */
            public String getholderStockChanged(){
                Double sumChg = HolderSumChg == null ? null : Doubles.tryParse(HolderSumChg);
                if (sumChg == null) return HolderSumChg;
                if (sumChg > 0){
                    return "增持" + BigDecimal.valueOf(sumChg).movePointLeft(4).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                }else if (sumChg < 0){
                    return "减持" + BigDecimal.valueOf(Math.abs(sumChg)).movePointLeft(4).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                }
                return "不变";
            }
        }
    }
}
