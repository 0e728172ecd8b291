package com.sina.ggt.httpprovidermeta.data;

/**
 * Every count here is a string, so parse before summing or comparing.
 */
public class EmployeeStruct {

    public Education education;
    public String total;
    public Profession profession;

    /**
     * Counts by education level, each held as a string.
     */
    public static class Education {
        /**
         * 博士以上 soreUp  为358
         * 博士   soredoctor 978
         * 本科   soreundergraduate 244
         * 大专  soreundergraduate 206
         * soreundergraduate 206
         * 高中以下  soreundergraduate 234
         */
        public String college;
        public String postgrad;
        public String drnum;
        public String undergrad;
    }

    /**
     * Counts by job type, each held as a string.
     */
    public static class Profession {
        /**
         * 管理人员  soreUp 275
         * 销售人员  soreUp 439
         * 技术人员  soreUp 600
         * 财务人员  soreUp 14
         * production 49
         * 其它 other 32
         * research 12
         */
        public String admtrative;
        public String financial;
        public String sales;
        public String research;
        public String other;
        public String production;
        public String technical;
    }
}
