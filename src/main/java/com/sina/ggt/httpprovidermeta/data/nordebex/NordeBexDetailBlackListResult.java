/*
 * Gson decodes a detail response whose result groups a permission block, one stock, a list of
 * categories and a list of blacklist entries. Each of these is null when its key is absent.
 */
package com.sina.ggt.httpprovidermeta.data.nordebex;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NordeBexDetailBlackListResult {

    public int code;
    public String msg;
    @SerializedName("result")
    public Result result;


    public static class Result {
        @SerializedName("permission")
        public Permission permission;
        @SerializedName("stock")
        public Stock stock;
        @SerializedName("category")
        public List<Category> category;
        @SerializedName("blacklist")
        public List<Blacklist> blacklist;

    }

    /**
     * This Stock has a blacklistId and no price fields. It is a different type from
     * NordeBexHomeResult.Stock.
     */
    public static class Stock {

        public String blacklistId;

        public String code;

        public String market;

        public String exchange;

        public String name;
        public String ei;
    }

    public static class Category {

        public String code;
        /**
         * This is a primitive int, so it reads 0 when the key is absent.
         */
        public int riskCount;
        public String image;
        public String name;
        public String introduction;

    }

    /**
     * NordeBexCategoryListResult also decodes its list into this class.
     */
    public static class Blacklist {

        /**
         * Unlike NordeBexHomeResult.Blacklist, these entries carry no stock object.
         */
        public String categoryCode;
        /**
         * This is a long and defaults to 0 when absent.
         */
        public long updateTime;
        public String listTitle;
        public String content;
        public String listImage;

    }


}
