/*
 * Answers chart-display questions through stateless boolean checks, and sets fixed text, color and
 * visibility states on the label and flag views. The checks combine a permission checker, the
 * category's type and id, the selected line type and indicator names. Several defer to StockUtils
 * for quotation type and for the B-share and bj-market tests, and to ChartPermissionChecker for
 * access rules. The view methods touch only the views they are given, and they return early when a
 * needed view or context is null.
 */
package com.nortevio.stock.chartmeta.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.PriceCompetitionType;
import com.nortevio.stock.chartmeta.model.QuotationType;

import app.chart3.Permission;
import app.chart3.PermissionChecker;

public class ChartViewHelper {

    /**
     * A null checker gives false instead of throwing; otherwise the result is whether it grants
     * BULL_BEAR_SWITCH.
     */
    public static boolean isBullBearSwitchOn(PermissionChecker baseChartView) {
        return baseChartView != null && baseChartView.hasPermission(Permission.BULL_BEAR_SWITCH);
    }

    /**
     * Makes a strip of height strHeight along the bottom edge of rectF, starting at x 0 whatever
     * rectF.left is; e.g. bottom 300, strHeight 20, saveWidth 120 gives (0, 280, 120, 300).
     */
    public static RectF createBottomRect(RectF rectF, float saveWidth, float strHeight) {
        return new RectF(0.0f, rectF.bottom - strHeight, saveWidth + 0.0f, rectF.bottom);
    }

    /**
     * categoryInfo must be non-null because isSupportedLineType reads its type; a null
     * right-indicator value passes both WIN and AMBITION exclusions.
     */
    public static boolean shouldShowOverlay(LineType selectedLineType, String saveIndicatorName, String selectedRightIndicatorValue, CategoryInfo categoryInfo) {
        return isSupportedLineType(selectedLineType, categoryInfo) && ("MA".equals(saveIndicatorName) || "BBI".equals(saveIndicatorName) || "BULL_BEAR".equals(saveIndicatorName) || "index_overlay_kline".equals(saveIndicatorName))
                && !"WIN".equals(selectedRightIndicatorValue)
                && !"AMBITION".equals(selectedRightIndicatorValue);
    }

    /**
     * True only for a type-0, non-index, non-B-share category on the daily k-line; the id must be
     * non-null since getQuotationType lower-cases it.
     */
    public static boolean isDailyIndividualStock(CategoryInfo categoryInfo, LineType lineType) {
        return categoryInfo != null && categoryInfo.type == 0 && StockUtils.getQuotationType(categoryInfo.id) == QuotationType.INDIVIDUAL && !StockUtils.isBShareCode(categoryInfo.getCode()) && LineType.k1d.equals(lineType);
    }

    /**
     * Category types 0, 1 and 2 qualify, and the line type must also satisfy
     * QuoteUtils.matchesName for the category id.
     */
    public static boolean isSupportedLineType(LineType selectedLineType, CategoryInfo categoryInfo) {
        return (categoryInfo.type == 1 || categoryInfo.type == 2 || categoryInfo.type == 0) && QuoteUtils.matchesName(selectedLineType, categoryInfo.id);
    }

    /**
     * Same access test as shouldShowBullBearLine, but MA also qualifies as the saved indicator.
     */
    public static boolean shouldShowBullBear(CategoryInfo categoryInfo, LineType selectedLineType, String saveIndicatorName) {
        return ChartPermissionChecker.canUseReserved(categoryInfo, selectedLineType, true) && ("BULL_BEAR".equals(saveIndicatorName) || "MA".equals(saveIndicatorName));
    }

    /**
     * Unlike isBullBearSwitchOn the checker is not null-checked, so callers must pass one; index
     * categories are excluded by quotation type.
     */
    public static boolean shouldShowWin(PermissionChecker baseChartView, CategoryInfo categoryInfo) {
        return baseChartView.hasPermission(Permission.WIN)
                && categoryInfo != null
                && categoryInfo.type == 0
                && StockUtils.getQuotationType(categoryInfo.id) != QuotationType.INDEX
                && !StockUtils.isBShareCode(categoryInfo.getCode());
    }

    public static boolean isAutoStart(PriceCompetitionType priceCompetitionType) {
        return priceCompetitionType == PriceCompetitionType.AUTO_START;
    }

    public static boolean isKeepClose(PriceCompetitionType priceCompetitionType) {
        return priceCompetitionType == PriceCompetitionType.KEEP_CLOSE;
    }

    public static boolean isKeepStart(PriceCompetitionType priceCompetitionType) {
        return priceCompetitionType == PriceCompetitionType.KEEP_START;
    }

    /**
     * Both KEEP variants count; AUTO_START or null gives false.
     */
    public static boolean isKeepType(PriceCompetitionType priceCompetitionType) {
        return priceCompetitionType == PriceCompetitionType.KEEP_START || priceCompetitionType == PriceCompetitionType.KEEP_CLOSE;
    }

    public static boolean shouldShowBullBearLine(CategoryInfo categoryInfo, LineType selectedLineType, String saveIndicatorName) {
        return ChartPermissionChecker.canUseReserved(categoryInfo, selectedLineType, true) && "BULL_BEAR".equals(saveIndicatorName);
    }

    /**
     * Does not check the line type or B-share codes, only that the category is an individual
     * type-0 item whose Stock market is not bj.
     */
    public static boolean isIndividualNonBj(CategoryInfo categoryInfo) {
        return categoryInfo != null && categoryInfo.type == 0 && QuotationType.INDIVIDUAL == StockUtils.getQuotationType(categoryInfo.id) && !StockUtils.isBjMarket(categoryInfo.getStock());
    }

    /**
     * anchorView is always hidden first; only flags "2" and "3" touch actionAnchorView, and "3"
     * re-shows anchorView, so flag "3" with hasActionAnchor false leaves anchor visible and action
     * hidden.
     */
    public static void updateVisibility(boolean hasActionAnchor, View anchorView, View actionAnchorView, String subViewFlag) {
        if (anchorView != null) {
            anchorView.setVisibility(View.GONE);
        }
        if (actionAnchorView == null) {
            return;
        }
        if ("2".equals(subViewFlag) || "3".equals(subViewFlag)) {
            actionAnchorView.setVisibility(hasActionAnchor ? View.VISIBLE : View.GONE);

            if ("3".equals(subViewFlag) && anchorView != null) {
                anchorView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Paired with showWinActive: this shows the action label with the renew text, red color, 13dip
     * size and background, all resolved through the label view's context.
     */
    public static void showWinRenew(TextView mLabelView, TextView mActionLabelView) {
        if (mActionLabelView == null || mLabelView == null || mLabelView.getContext() == null) {
            return;
        }
        mActionLabelView.setVisibility(View.VISIBLE);
        mLabelView.setText(mLabelView.getContext().getString(R.string.str_expire_win));
        mActionLabelView.setText(mLabelView.getContext().getString(R.string.str_renew));
        mActionLabelView.setTextColor(ContextCompat.getColor(mLabelView.getContext(), R.color.color_F43737));
        mActionLabelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        mActionLabelView.setBackgroundResource(R.drawable.win_renew_bg);
    }

    /**
     * Reverses every style showWinRenew applies (visibility, color, 12dip size, background) so
     * toggling between the two leaves no leftover renew look.
     */
    public static void showWinActive(TextView mLabelView, TextView mActionLabelView) {
        if (mActionLabelView == null || mLabelView == null || mLabelView.getContext() == null) {
            return;
        }
        mActionLabelView.setVisibility(View.GONE);
        mLabelView.setText(mLabelView.getContext().getString(R.string.str_active_win));
        mActionLabelView.setTextColor(ContextCompat.getColor(mLabelView.getContext(), R.color.color_333333));
        mActionLabelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        mActionLabelView.setBackgroundDrawable(null);
    }

    /**
     * Styles the flag text with a red border and text color, puts a drop-down icon at its end,
     * then hides the flag container; a null context skips only the icon step.
     */
    public static void setupDropDownFlag(Context context, View mFlagsView, TextView tvFlags, LineType selectedLineType, CategoryInfo mCategoryInfo) {
        if (tvFlags == null || mFlagsView == null) {
            return;
        }
        tvFlags.setBackgroundResource(R.drawable.shape_flag_red_border);
        if (context != null) {
            Drawable mDropDownIcon = ContextCompat.getDrawable(context, R.mipmap.ic_drop_down);
            if (mDropDownIcon != null) {
                int width = mDropDownIcon.getIntrinsicWidth();
                int height = mDropDownIcon.getIntrinsicHeight();
                // setCompoundDrawables draws with the drawable's own bounds, so intrinsic bounds
                // must be set first or the icon would not show.
                mDropDownIcon.setBounds(0, 0, width, height);
            }
            tvFlags.setCompoundDrawables(null, null, mDropDownIcon, null);
        }
        tvFlags.setTextColor(Color.parseColor("#F43737"));
        mFlagsView.setVisibility(View.GONE);
    }
}
