/*
 * Classifies how an order changed, as cancelled, partly dealt or fully dealt on the buy or sell
 * side, and maps each class to a background resource. getStyle makes the choice from the order's
 * volumes. execChangeAnimal shows it on a view and plays the change animation once per order by
 * recording that on the order bean itself.
 */
package com.nortevio.stock.chartmeta.fragment.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.nortevio.stock.chartmeta.R;
import com.lorneza.data.level2.EntrustPriceLevel;

import v1.OrderChangeAnimator;

public enum  OrderChangeStyle {
    NONE(R.color.color_normal_order),
    CANCEL(R.drawable.shape_order_change_cancel),
    DEAL_BUY(R.drawable.shape_order_change_buy),
    DEAL_SELL(R.drawable.shape_order_change_sell),
    DEAL_BUY_ALL(R.drawable.shape_order_change_buy),
    DEAL_SELL_ALL(R.drawable.shape_order_change_sell);

    @DrawableRes private final int mBgColor;

    OrderChangeStyle(@DrawableRes int color) {
        this.mBgColor = color;
    }

    public int getColor() {
        return mBgColor;
    }

    /**
     * Sets the style's background and starts OrderChangeAnimator; execChangeAnimal passes true
     * only for partial deals.
     */
    public final void applyBackground(View viewContainer, boolean buyOrSell) {
        viewContainer.setBackgroundResource(mBgColor);
        OrderChangeAnimator.start(viewContainer,buyOrSell);
    }

    public static void execChangeAnimal(View view, EntrustPriceLevel.EntrustListBean entrustListBean, boolean buyOrSell, OrderChangeStyle style) {
        if (entrustListBean != null && view != null) {
            view.clearAnimation();
            // Resets any animation and background left on a recycled view before deciding what to
            // show.
            view.setBackgroundColor(Color.TRANSPARENT);
            // 每条委托只播放一次变化动画
            if(style != NONE && !entrustListBean.isShowA()) {
                entrustListBean.setShowA(true);
                style.applyBackground(view, style == DEAL_BUY || style == DEAL_SELL);
            }else if(style == DEAL_BUY || style == DEAL_SELL){
                view.setAlpha(1.0f);
                view.setBackgroundResource(R.drawable.shape_text_border);
            }
        }
    }

    public static OrderChangeStyle getStyle(boolean buy, EntrustPriceLevel.EntrustListBean bean) {
        // The order of checks sets precedence: cancelVol 100 with dealVol 200 gives CANCEL. A deal
        // with null or negative remaining volume falls through to NONE.
        if (bean.getCancelVol() != null && bean.getCancelVol() > 0) {
            return CANCEL;
        }else if(bean.getDealVol() != null && bean.getDealVol() > 0 && bean.getLeftVol() != null && bean.getLeftVol() > 0){
            return buy ? DEAL_BUY : DEAL_SELL;
        }else if(bean.getDealVol() != null && bean.getDealVol() > 0 && bean.getLeftVol() != null && bean.getLeftVol() == 0){
            return buy ? DEAL_BUY_ALL : DEAL_SELL_ALL;
        }
        return NONE;
    }
}
