/*
 * Builds the ordered indicator choices for the main or sub chart from the line type and category,
 * adding permission-gated entries only when ChartPermissionChecker allows them. getIndicatorText
 * and containsIndicator rebuild that list on each call and search it by value, so their answers
 * follow the same rules. buildLabelSpannable separately joins colored index labels into one styled
 * string.
 */
package com.nortevio.stock.chartmeta.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.chartmeta.model.LineType;

import java.util.ArrayList;
import java.util.List;

import app.chart.indicator3.FundPlayIndicator;
import app.chart.indicator3.NineTurnIndicator;
import app.index.model.IndexBean;

/**
 * Description:指标列表
 */
public class IndicatorListUtils {

    /**
     * A null line type or category gives an empty list. In every non-empty list the first entry is
     * the only one built with the fourth argument true.
     */
    public static List<IndexBean> getIndicatorList(LineType mLineType, CategoryInfo categoryInfo, boolean mainChart) {
        List<IndexBean> indicatorList = new ArrayList<>();
        if (mLineType != null && categoryInfo != null) {
            if (mainChart) {
                indicatorList.add(new IndexBean("MA", "MA", false, true));
                // Main-chart order is MA, then the optional nine-turn and BBI entries, then the
                // overlay entry last.
                if (ChartPermissionChecker.hasNineTrans(categoryInfo, mLineType)) {
                    indicatorList.add(new IndexBean(NineTurnIndicator.getStrategyName(), "NINE_TRANS", false, false));
                }
                if (ChartPermissionChecker.hasBbiPermission(categoryInfo, mLineType)) {
                    indicatorList.add(new IndexBean("BBI", "BBI", false, false));
                }
                indicatorList.add(new IndexBean("叠加", "index_overlay_kline", false, false));
            } else {
                // Sub-chart choice: avg5d yields nothing, avg a fixed three, k1d or any
                // isMoreLineType the full default set; other line types also yield an empty list.
                if (mLineType == LineType.avg5d) {
                    // 展示空
                } else if (mLineType == LineType.avg) {
                    indicatorList.add(new IndexBean("成交量", "VOLUME", false, true));
                    indicatorList.add(new IndexBean("MACD", "MACD", false, false));
                    indicatorList.add(new IndexBean("KDJ", "KDJ", false, false));
                } else if (mLineType == LineType.k1d || LineType.isMoreLineType(mLineType)) {
                    addDefaultIndicators(indicatorList, mLineType, categoryInfo);
                }
            }
        }
        return indicatorList;
    }

    /**
     * Appends to the caller's list instead of creating one; MAIN_FUNDS is gated right after
     * VOLUME, and FUND_PLAY and DDX right after MACD, so the fixed entries keep their relative
     * order.
     */
    public static void addDefaultIndicators(List<IndexBean> mIndexList, LineType mLineType, CategoryInfo categoryInfo) {
        if (mIndexList != null && mLineType != null && categoryInfo != null) {
            mIndexList.add(new IndexBean("成交量", "VOLUME", false, true));
            if (ChartPermissionChecker.hasDailyJettonAccess(categoryInfo, mLineType)) {
                mIndexList.add(new IndexBean("主力资金", "MAIN_FUNDS", false, false));
            }
            mIndexList.add(new IndexBean("MACD", "MACD", false, false));
            if (ChartPermissionChecker.hasDailyMainJetton(categoryInfo, mLineType)) {
                mIndexList.add(new IndexBean(FundPlayIndicator.getTitle(), "FUND_PLAY", false, false));
            }
            if (ChartPermissionChecker.hasMainJettonDailyOnly(categoryInfo, mLineType)) {
                mIndexList.add(new IndexBean("DDX", "DDX", false, false));
            }
            mIndexList.add(new IndexBean("KDJ", "KDJ", false, false));
            mIndexList.add(new IndexBean("RSI", "RSI", false, false));
            mIndexList.add(new IndexBean("BIAS", "BIAS", false, false));
            mIndexList.add(new IndexBean("CCI", "CCI", false, false));
            mIndexList.add(new IndexBean("BOLL", "BOLL", false, false));
            mIndexList.add(new IndexBean("WR", "WR", false, false));
            mIndexList.add(new IndexBean("OBV", "OBV", false, false));
            mIndexList.add(new IndexBean("DMI", "DMI", false, false));
        }
    }

    /**
     * Returns the display text of the first entry whose value equals name, or "--" when none does;
     * a null name also ends at "--" because equals(null) is false.
     */
    public static String getIndicatorText(LineType lineType, CategoryInfo categoryInfo, boolean mIsMainGroupViewChart, String name) {
        List<IndexBean> indexList = getIndicatorList(lineType, categoryInfo, mIsMainGroupViewChart);
        for (int i = 0; i < indexList.size(); i++) {
            if (indexList.get(i).getValue().equals(name)) {
                return indexList.get(i).getText();
            }
        }
        return "--";
    }

    /**
     * Each label is colored over its whole text and followed by three spaces, including after the
     * last one; a null or empty list gives an empty builder.
     */
    public static SpannableStringBuilder buildLabelSpannable(List<IndexLabel> mIndexLabels) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (mIndexLabels != null && mIndexLabels.size() != 0) {
            for (int i = 0; i < mIndexLabels.size(); i++) {
                SpannableString ss = new SpannableString(mIndexLabels.get(i).text);
                ss.setSpan(new ForegroundColorSpan(mIndexLabels.get(i).color), 0, mIndexLabels.get(i).text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(ss);
                ssb.append("   ");
            }
        }
        return ssb;
    }

    /**
     * Same list and value match as getIndicatorText, reporting only whether a match exists.
     */
    public static boolean containsIndicator(LineType lineType, CategoryInfo categoryInfo, boolean mIsMainGroupViewChart, String targetValue) {
        List<IndexBean> indexList = getIndicatorList(lineType, categoryInfo, mIsMainGroupViewChart);
        for (int i = 0; i < indexList.size(); i++) {
            if (indexList.get(i).getValue().equals(targetValue)) {
                return true;
            }
        }
        return false;
    }
}
