/*
 * Fills the rows of the risk list on the detail screen: each Blacklist entry gets an icon, a
 * title, a formatted update time and its content text. The icon comes from the entry's own image
 * URL through Glide. When the entry has no image, it comes instead from a built-in mipmap chosen
 * by getCategoryIconRes.
 */
package com.soltetec.newstar.module.nordebex.detail;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltetec.common.data.R;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexDetailBlackListResult;

import stock.format.DateFormatUtils;

public class NordeBexRiskContentAdapter extends BaseQuickAdapter<NordeBexDetailBlackListResult.Blacklist, BaseViewHolder> {

    public Context context;

    /*分类编码对应的图标，未知分类返回-1*/
    public static int getCategoryIconRes(String category) {
        // A null category code has no icon, because a String switch cannot take null.
        if (category == null) {
            return -1;
        }
        // Example: "audit" returns the financial audit icon, while an unknown code such as "tax"
        // falls to default and returns -1, which convert treats as no icon.
        switch (category) {
            case "finance":
                return R.mipmap.icon_god_eye_finical_index;
            case "audit":
                return R.mipmap.icon_god_eye_financial_audit;
            case "illegal":
                return R.mipmap.icon_god_eye_illegal;
            case "info":
                return R.mipmap.icon_nordebex_info_notify;
            case "manager":
                return R.mipmap.icon_nordebex_high_manage;
            case "litigation":
                return R.mipmap.icon_nordebex_low_argust;
            case "other":
                return R.mipmap.icon_nordebex_other_badnews;
            case "structure":
                return R.mipmap.icon_nordebex_stock_struct;
            default:
                return -1;

        }

    }


    public NordeBexRiskContentAdapter(Context context) {
        super(R.layout.item_nordebex_risk_content);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, NordeBexDetailBlackListResult.Blacklist item) {
        int categoryRes = getCategoryIconRes(item.categoryCode);
        if (TextUtils.isEmpty(item.listImage) && categoryRes != -1) {
            // Clearing any Glide request on this recycled view stops an earlier image load from
            // replacing the category icon set below.
            Glide.with(context).clear((ImageView) helper.getView(R.id.iv_icon));
            helper.getView(R.id.iv_icon).setBackgroundResource(categoryRes);
        } else {
            // Removing the background drops a category icon left from an earlier row. Glide then
            // loads listImage, even when it is empty because the category code is unknown.
            helper.getView(R.id.iv_icon).setBackgroundResource(0);
            Glide.with(context).asDrawable().load(item.listImage).into((ImageView) helper.getView(R.id.iv_icon));
        }
        helper.setText(R.id.tv_title, item.listTitle);
        helper.setText(R.id.tv_time, DateFormatUtils.formatDate(item.updateTime));
        helper.setText(R.id.tv_content, item.content);

    }
}
