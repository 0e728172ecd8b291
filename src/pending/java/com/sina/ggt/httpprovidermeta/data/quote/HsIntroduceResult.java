/*
 * Describes a company-introduction response for Gson. Top-level status fields sit beside an
 * HsIntroduce payload that groups profile, main index, shareholder equity, business composition
 * and dividend sections. Most fields take their JSON key from @SerializedName, so the Java names
 * can differ from the capitalized keys. Numeric fields whose key is missing keep 0, and object or
 * list fields stay null.
 */
package com.sina.ggt.httpprovidermeta.data.quote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HsIntroduceResult {

    public int errorCode;
    public HsIntroduce data;
    public String errorMsg;
    public int Ei;
    public int code;
    public CommBean Comm;

    /**
     * Gson matches the annotated keys by exact, case-sensitive spelling. For example, "FMainIndex"
     * fills mainIndex, while "fMainIndex" would be ignored.
     */
    public static class HsIntroduce {
        @SerializedName("CompanyProfile")
        public CompanyProfile companyProfile;
        @SerializedName("FMainIndex")
        public MainIndex mainIndex;
        @SerializedName("ShareholderEquity")
        public ShareholderEquity shareholderEquity;
        @SerializedName("MainBusinessComposition")
        public List<MainBusinessComposition> businessCompositions;
        @SerializedName("DividendsDistribution")
        public List<DividendsDistribution> dividendsDistributions;

        public static class CompanyProfile {
            @SerializedName("CompIntro")
            public String compIntro;
            @SerializedName("CompName")
            public String compName;
            @SerializedName("Industry")
            public String industry;
            @SerializedName("ListDate")
            public String listDate;
            @SerializedName("IssPrice")
            public double issPrice;
            @SerializedName("OfficeAddr")
            public String officeAddr;
            @SerializedName("MajorBiz")
            public String majorBiz;
        }

        /**
         * Basiceps and Nav are read into float, and the other figures into double, so the first
         * two keep less precision.
         */
        public static class MainIndex {
            @SerializedName("Basiceps")
            public float basiceps;
            @SerializedName("Nav")
            public float nav;
            @SerializedName("Pe")
            public double pe;
            @SerializedName("EndDate")
            public String endDate;
            @SerializedName("Tagrt")
            public double tagrt;
            @SerializedName("Npgrt")
            public double npgrt;
            @SerializedName("BizTotinco")
            public double bizTotinco;
            @SerializedName("NetProfit")
            public double netProfit;
            @SerializedName("Naps")
            public double naps;
        }

        /**
         * Keys such as "ToTalShrto" and "OthoLderRto" must keep their unusual casing, or the
         * matching field stays 0 or null.
         */
        public static class ShareholderEquity {

            @SerializedName("ToTalShrto")
            public double totalShrto;
            @SerializedName("ToTalShamt")
            public double totalShamt;
            @SerializedName("CircSkamt")
            public double circSkamt;
            @SerializedName("Top1Holder")
            public String top1Holder;
            @SerializedName("Kavgsh")
            public double kavgsh;
            @SerializedName("EndDate")
            public String endDate;
            @SerializedName("OthoLderRto")
            public double othoLderRto;
            @SerializedName("HolderRto")
            public double holderRto;
            @SerializedName("ToTalShare")
            public double totalShare;
        }

        public static class MainBusinessComposition {
            /**
             * color has no annotation and binds only to a "color" key. Without one it stays 0
             * unless set after parsing.
             */
            public int color;

            @SerializedName("TcoreBizIncome")
            public double tcoreBizIncome;
            @SerializedName("ClassName")
            public String className;
        }

        /**
         * Every dividend value, the year included, is kept as a string, so no number format is
         * checked during parsing.
         */
        public static class DividendsDistribution {
            @SerializedName("ActTotalLotrt")
            public String actTotalLotrt;
            @SerializedName("ExRightDate")
            public String exRightDate;
            @SerializedName("PlaceYear")
            public String placeYear;

        }
    }

    /**
     * Has no fields, so Gson skips whatever the "Comm" object contains and yields an empty
     * instance, or null when the key is missing.
     */
    public static class CommBean {
    }
}
