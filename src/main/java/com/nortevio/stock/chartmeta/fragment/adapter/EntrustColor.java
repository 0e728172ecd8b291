/*
 * Picks the text color for one order in a price level's order list and writes its remaining volume
 * into a TextView. setTextColorContent derives an OrderChangeStyle from the order's cancelled and
 * dealt volumes and shows the volume for that style. It colors the text through getTextColor,
 * which gathers up to two orders on each side and lets resolveColorLevel choose between rapid
 * repeated orders, very large orders and normal ones. The style is returned so callers can animate
 * the change.
 */
package com.nortevio.stock.chartmeta.fragment.adapter;

import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.lorneza.data.level2.EntrustPriceLevel;

import java.util.List;

public enum EntrustColor {
    NORMAL(R.color.color_normal_order),
    BIG_BUY_ORDER(R.color.color_big_order),
    BIG_SELL_ORDER(R.color.color_repeat_big),
    REPEAT_ORDER(R.color.color_repeat_order),
    REPEAT_BIG_ORDER(R.color.color_repeat_big),
    ;

    @ColorRes private int colorRes;

    EntrustColor(@ColorRes int colorRes) {
        this.colorRes = colorRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    /**
     * As getTextColor calls it, brother1 and brother2 hold the orders one and two places after the
     * current one, and father1 and father2 those one and two places before. Each branch checks a
     * window of three adjacent orders starting at, centered on or ending at the current one. A
     * window matches on equal remaining volume above 100 by integer division (10100 or more) and
     * each later form time at most 1 above the earlier one. The time test is one-sided, so a
     * decreasing time also passes.
     */
    public static EntrustColor resolveColorLevel(boolean isBuy, EntrustPriceLevel.EntrustListBean brother2,
                                                  EntrustPriceLevel.EntrustListBean brother1,
                                                  EntrustPriceLevel.EntrustListBean currentData,
                                                  EntrustPriceLevel.EntrustListBean father1,
                                                  EntrustPriceLevel.EntrustListBean father2) {
        //在买盘的话放特大买单颜色，在卖盘的话放特大卖单颜色
        EntrustColor bigTag = (isBuy ? BIG_BUY_ORDER : BIG_SELL_ORDER);
        EntrustColor normalTag = NORMAL;
        //判断是否为特大单，条件:数量/100不少于8000
        boolean isBigOrder = false;
        // Integer division, so a remaining volume of 800000 or more counts as big; a repeat match
        // is checked first and wins over this.
        if (currentData.getLeftVol() != null && currentData.getLeftVol() / 100 >= 8000) {
            isBigOrder = true;
        }
        //如果连续3笔委托的时间相差都不超过1并且数量都一样(数量/100大于100) --> 快速扫单
        if (brother1 != null && brother2 != null && currentData.getLeftVol() != null && brother1.getLeftVol() != null && brother2.getLeftVol() != null
                && currentData.getLeftVol().equals(brother1.getLeftVol()) && currentData.getLeftVol().equals(brother2.getLeftVol())
                && currentData.getLeftVol() / 100 > 100 && currentData.getFormTime() != null && brother2.getFormTime() != null && brother1.getFormTime() != null
                && (brother2.getFormTime() - brother1.getFormTime() <= 1) && (brother1.getFormTime() - currentData.getFormTime() <= 1)) {
            // 快速扫单
            return REPEAT_ORDER;
        } else if (brother1 != null && father1 != null && currentData.getLeftVol() != null && brother1.getLeftVol() != null && father1.getLeftVol() != null
                && currentData.getFormTime() != null && brother1.getFormTime() != null && father1.getFormTime() != null
                && currentData.getLeftVol().equals(brother1.getLeftVol())
                && currentData.getLeftVol().equals(father1.getLeftVol()) && currentData.getLeftVol() / 100 > 100
                && (currentData.getFormTime() - father1.getFormTime() <= 1)
                && (brother1.getFormTime() - currentData.getFormTime() <= 1)) {
            // 快速扫单
            return REPEAT_ORDER;
        } else if (father1 != null && father2 != null && currentData.getLeftVol() != null && father2.getLeftVol() != null && father1.getLeftVol() != null
                && currentData.getFormTime() != null && father2.getFormTime() != null && father1.getFormTime() != null
                && currentData.getLeftVol().equals(father1.getLeftVol())
                && currentData.getLeftVol().equals(father2.getLeftVol()) && currentData.getLeftVol() / 100 > 100
                && (currentData.getFormTime() - father1.getFormTime() <= 1) && ((father1.getFormTime() - father2.getFormTime()) <= 1)) {
            // 快速扫单
            return REPEAT_ORDER;
        } else if (isBigOrder) {
            return bigTag;
        }

        return normalTag;
    }

    public static OrderChangeStyle getOrderStyle(boolean isBuy,EntrustPriceLevel.EntrustListBean bean) {
        return OrderChangeStyle.getStyle(isBuy, bean);
    }

    /**
     * Fully dealt styles display 0; every other style shows the remaining volume, or 0 when it is
     * null. style must be non-null, since a switch on a null enum throws NullPointerException.
     */
    public static long getDisplayVol(EntrustPriceLevel.EntrustListBean currentData,OrderChangeStyle style){
        long vol = currentData.getLeftVol() != null ? currentData.getLeftVol() : 0;
        switch (style) {
            case CANCEL:
            case DEAL_BUY:
            case DEAL_SELL:
            case NONE:
                vol = currentData.getLeftVol() != null ? currentData.getLeftVol() : 0;
                break;

            case DEAL_BUY_ALL:
            case DEAL_SELL_ALL:
                vol = 0;
                break;
        }
        return vol;
    }

    public static int getTextColor(boolean isBuy, List<EntrustPriceLevel.EntrustListBean> data, int position) {
        EntrustPriceLevel.EntrustListBean father1, father2, brother1, brother2, currentData;
        currentData = data.get(position);
        // With fewer than three orders no three-order window exists, so only the big-order test
        // applies.
        if (data.size() < 3) {
            return resolveColorLevel(isBuy, null, null, currentData, null, null).getColorRes();
        }
        // Edges get only the neighbours that exist. With five orders, position 3 falls in the
        // position + 2 == size case and uses indexes 1, 2 and 4; position 4 uses only 2 and 3.
        if (position == 0) {
            father1 = data.get(position + 1);
            father2 = data.get(position + 2);
            brother1 = null;
            brother2 = null;
        } else if (position == 1) {
            brother1 = data.get(0);
            father1 = data.get(position + 1);
            // With exactly three orders, position 1 has just one order on each side.
            if (data.size() > 3) {
                father2 = data.get(position + 2);
            } else {
                father2 = null;
            }
            brother2 = null;
        } else if (position + 2 == data.size()) {
            brother2 = data.get(position - 2);
            brother1 = data.get(position - 1);
            father1 = data.get(position + 1);
            father2 = null;
        } else if (position + 1 == data.size()) {
            brother2 = data.get(position - 2);
            brother1 = data.get(position - 1);
            father1 = null;
            father2 = null;
        } else {
            father1 = data.get(position + 1);
            father2 = data.get(position + 2);
            brother2 = data.get(position - 2);
            brother1 = data.get(position - 1);
        }
        // The locals are passed crosswise: father2 and father1 (positions +2, +1) fill the brother
        // parameters, and brother1 and brother2 (positions -1, -2) fill the father ones.
        return resolveColorLevel(isBuy, father2, father1, currentData, brother1, brother2).getColorRes();
    }

    public static OrderChangeStyle setTextColorContent(boolean isBuy, TextView orderNumView, List<EntrustPriceLevel.EntrustListBean> data, int position) {
        EntrustPriceLevel.EntrustListBean currentData = data.get(position);
        OrderChangeStyle style = getOrderStyle(isBuy,currentData);
        // The volume is formatted by StockUtils with the 手 unit.
        orderNumView.setText(StockUtils.formatAmountWithUnit(getDisplayVol(currentData,style), 1, "手", false));
        orderNumView.setTextColor(ContextCompat.getColor(orderNumView.getContext(), getTextColor(isBuy, data, position)));
        return style;
    }

}
