/*
 * Response model for a stock's company introduction: a status envelope of code, errorCode and
 * errorMsg wrapping one HsIntroduce data object. @SerializedName maps the capitalized JSON keys
 * such as CompanyProfile or FMainIndex onto camel-case Java fields, and the nested static classes
 * split the payload into company profile, shareholder equity, business composition, main
 * indicators and dividend history. Parsing only fills fields; the classes carry no logic.
 */
package com.sina.ggt.httpprovider.data.quote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 个股详情 - 沪深个股介绍
 */
public class HsIntroduceResult {

    /**
     * This class has no success check, so callers read code and errorCode themselves.
     */
    public int code;
    public int errorCode;
    public String errorMsg;
    public HsIntroduce data;

    public int Ei;
    public CommBean Comm;

    /**
     * Has no fields, so whatever object arrives under Comm parses into an empty instance and its
     * contents are dropped.
     */
    public static class CommBean {
    }

    public static class HsIntroduce {

        /**
         * Each of these fields stays null when its key is missing from the payload, so callers
         * should check before use.
         */
        @SerializedName("CompanyProfile")
        public CompanyProfile companyProfile;

        @SerializedName("ShareholderEquity")
        public ShareholderEquity shareholderEquity;

        /**
         * The JSON array becomes a list; a missing key leaves it null rather than empty.
         */
        @SerializedName("MainBusinessComposition")
        public List<MainBusinessComposition> businessCompositions;

        @SerializedName("FMainIndex")
        public MainIndex mainIndex;

        @SerializedName("DividendsDistribution")
        public List<DividendsDistribution> dividendsDistributions;

        public static class DividendsDistribution {

            @SerializedName("ActTotalLotrt")//分红方案
            public String actTotalLotrt;

            @SerializedName("PlaceYear")//报告期
            public String placeYear;

            @SerializedName("ExRightDate")//除权登记日
            public String exRightDate;
        }

        public static class MainIndex {//主要指标

            /**
             * basiceps and nav are float while the other numeric indicators are double, so these
             * two hold less precision.
             */
            @SerializedName("Basiceps")//基本每股收益
            public float basiceps;

            @SerializedName("BizTotinco")//业务总收入
            public double bizTotinco;

            /**
             * Kept as raw text; no date parsing happens here.
             */
            @SerializedName("EndDate")//日期
            public String endDate;

            @SerializedName("Naps")//每股净资产
            public double naps;

            @SerializedName("Nav")
            public float nav;

            @SerializedName("NetProfit")//净利润
            public double netProfit;

            @SerializedName("Npgrt")//净利润增长率
            public double npgrt;

            @SerializedName("Pe")//市盈率
            public double pe;

            @SerializedName("Tagrt")//总收入同比增长率
            public double tagrt;
        }

        public static class MainBusinessComposition {

            @SerializedName("TcoreBizIncome")
            public double tcoreBizIncome;

            @SerializedName("ClassName")
            public String className;

            //饼状图上的颜色，不参与解析
            public int color;
        }

        public static class ShareholderEquity {

            /**
             * These keys use the mixed casing ToTal and OthoLder, and must be matched exactly
             * because Gson key matching is case-sensitive.
             */
            @SerializedName("ToTalShrto")//持股比例
            public double totalShrto;

            @SerializedName("ToTalShare")//总股本
            public double totalShare;

            @SerializedName("ToTalShamt")//总市值(亿元)
            public double totalShamt;

            @SerializedName("HolderRto")//机构持股比例
            public double holderRto;

            @SerializedName("CircSkamt")//流通股(万股)
            public double circSkamt;

            @SerializedName("OthoLderRto")//其它股东持股比例
            public double othoLderRto;

            @SerializedName("EndDate")//日期
            public String endDate;

            @SerializedName("Top1Holder")
            public String top1Holder;

            @SerializedName("Kavgsh")
            public double kavgsh;
        }

        public static class CompanyProfile {

            @SerializedName("CompIntro")//简介
            public String compIntro;

            @SerializedName("Industry")//所属行业
            public String industry;

            @SerializedName("ListDate")//上市日期
            public String listDate;

            @SerializedName("MajorBiz")//主要业务
            public String majorBiz;

            @SerializedName("IssPrice")//发行价
            public double issPrice;

            @SerializedName("OfficeAddr")//办公地址
            public String officeAddr;

            @SerializedName("CompName")//公司名称
            public String compName;

        }

    }


}
