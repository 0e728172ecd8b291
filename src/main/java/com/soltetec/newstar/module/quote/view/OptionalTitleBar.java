/*
 * A title bar whose getters look up the left cancel-sort text, the left settings icon and the top
 * radio group by id on every call, without caching. These ids are expected in
 * widget_optional_title_bar.
 */
package com.soltetec.newstar.module.quote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.common.data.R;

public class OptionalTitleBar extends TitleBar {

    public OptionalTitleBar(Context context) {
        super(context);
    }

    public OptionalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getLeftCancelSortView(){
        return findViewById(R.id.tv_title_left);
    }

    public ImageView getLeftSettingView(){
        return findViewById(R.id.iv_title_left);
    }

    public RadioGroup getTopRadioGroup(){
        return findViewById(R.id.top_radio_group);
    }

    @Override
    public int getTitleBarLayout() {
        return R.layout.widget_optional_title_bar;
    }
}
