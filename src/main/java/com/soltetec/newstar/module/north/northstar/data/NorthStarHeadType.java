/*
 * Source-only annotation listing the string keys for North Star header columns, such as score
 * rank, daily percent change, sector ranking and adjusted holding ratio.
 */
package com.soltetec.newstar.module.north.northstar.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps the annotation out of compiled classes, so nothing can read it at
 * runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NorthStarHeadType {

    /**
     * 社区评分排名
     */
    String NS_TYPE_SCORE_RANK = "scoreRank";

    /**
     * 1/2/3个月累计涨幅
     */
    String NS_TYPE_TOTAL_INCREASE_RATION_DAYS = "totalIncreaseRatioDays";

    /**
     * 今日涨跌幅
     */
    String NS_TYPE_PERCENT = "percent";
    /**
     * 板块涨跌排名
     */
    String NS_TYPE_INDUSTRY = "industry";
    /**
     * 总涨幅
     */
    String NS_TYPE_TOTAL_INCREASE = "totalIncrease";
    /**
     * 社区评分
     */
    String NS_TYPE_SCORE = "score";

    /**
     * 调整后外资持股市值占流通市值
     */
    String NS_TYPE_ADJUSTED_HOLD_RATIO = "adjustedHoldRatio";


}
