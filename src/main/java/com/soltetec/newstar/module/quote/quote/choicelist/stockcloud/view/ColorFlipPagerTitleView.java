/*
 * Pager title view that adds only a public changePercent value to SimplePagerTitleView, starting
 * at 0.5; this class stores and returns it through its accessors and never reads it itself.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 描述： 变色自定义TitleView
 **/
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    public float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    public float getChangePercent() {
        return changePercent;
    }
}
