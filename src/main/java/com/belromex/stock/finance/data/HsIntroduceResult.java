/*
 * Models one company-introduction response: error fields around an HsIntroduce payload that Gson
 * fills from capitalized keys such as CompanyProfile and FMainIndex via @SerializedName. The
 * payload groups a profile, a business composition list, a dividend list, main financial
 * indicators and a shareholder equity snapshot. Each nested class only holds fields and contains
 * no logic.
 */
package com.belromex.stock.finance.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HsIntroduceResult {
    /**
     * CommBean declares no fields, so the Comm key yields at most an empty object.
     */
    public CommBean Comm;

    public int Ei;

    public String errorMsg;

    public int errorCode;

    public HsIntroduce data;

    public static class HsIntroduce {

        @SerializedName("CompanyProfile")
        public CompanyProfile companyProfile;

        @SerializedName("MainBusinessComposition")
        public List<MainBusinessComposition> businessCompositions;

        @SerializedName("DividendsDistribution")
        public List<DividendsDistribution> dividendsDistributions;

        @SerializedName("FMainIndex")
        public MainIndexx mainIndex;

        @SerializedName("ShareholderEquity")
        public ShareholderEquity shareholderEquity;

        public static class ShareholderEquity {
            @SerializedName("ToTalShare")
            public double totalShare;

            @SerializedName("ToTalShamt")
            public double totalShamt;

            @SerializedName("ToTalShrto")
            public double totalShrto;

            @SerializedName("Top1Holder")
            public String top1Holder;

            @SerializedName("HolderRto")
            public double holderRto;

            @SerializedName("CircSkamt")
            public double circSkamt;

            @SerializedName("Kavgsh")
            public double kavgsh;

            @SerializedName("OthoLderRto")
            public double othoLderRto;

            @SerializedName("EndDate")
            public String endDate;

        }

        /**
         * All three fields stay strings, so the year, ex-right date and amount text are not parsed
         * here.
         */
        public static class DividendsDistribution {
            @SerializedName("PlaceYear")
            public String placeYear;

            @SerializedName("ExRightDate")
            public String exRightDate;

            @SerializedName("ActTotalLotrt")
            public String actTotalLotrt;

        }

        public static class MainBusinessComposition {

            @SerializedName("ClassName")
            public String className;

            @SerializedName("TcoreBizIncome")
            public double tcoreBizIncome;

            public int color;
        }

        public static class CompanyProfile {
            @SerializedName("CompName")
            public String compName;

            @SerializedName("Industry")
            public String industry;

            @SerializedName("ListDate")
            public String listDate;

            @SerializedName("IssPrice")
            public double issPrice;

            @SerializedName("CompIntro")
            public String compIntro;

            @SerializedName("OfficeAddr")
            public String officeAddr;

            @SerializedName("MajorBiz")
            public String majorBiz;
        }

        /**
         * basiceps and nav are float while the other numeric indicators are double, so these two
         * keep less precision.
         */
        public static class MainIndexx {

            @SerializedName("Basiceps")
            public float basiceps;

            @SerializedName("BizTotinco")
            public double bizTotinco;

            @SerializedName("EndDate")
            public String endDate;

            @SerializedName("Nav")
            public float nav;

            @SerializedName("NetProfit")
            public double netProfit;

            @SerializedName("Npgrt")
            public double npgrt;

            @SerializedName("Tagrt")
            public double tagrt;

            @SerializedName("Naps")
            public double naps;

            @SerializedName("Pe")
            public double pe;
        }
    }

    public static class CommBean {

    }
}
