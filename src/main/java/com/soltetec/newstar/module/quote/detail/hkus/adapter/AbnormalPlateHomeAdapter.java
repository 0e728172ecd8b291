/*
 * Home page variant that fixes homeStyle to true and inflates the home row layout instead of the
 * standard one.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import com.soltetec.common.data.R;

/**
 * summary:首页异动板块列表数据适配器======首页
 */
public class AbnormalPlateHomeAdapter extends AbnormalPlateAdapter {

    public AbnormalPlateHomeAdapter() {
        super(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_abnormal_plate_home_layout;
    }

}
