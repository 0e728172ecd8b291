/*
 * Binds each Defination to the definition picker row layout, showing its display label in blue
 * when the item is checked and in dark text when it is not.
 */
package com.sina.ggt.ytxplayer.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sina.ggt.ytxplayer.R;
import com.sina.ggt.ytxplayer.data.Defination;

public class QuestionAdapter extends BaseQuickAdapter<Defination, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.pop_window_definition_container_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Defination item) {
        helper.setText(R.id.tv_defi,item.getDefinition());
        // Both branches set a color because rows are recycled; setting only the checked color
        // would leave a reused row blue.
        if (item.isCheck()){
            helper.setTextColor(R.id.tv_defi, Color.parseColor("#007AFF"));
        }else {
            helper.setTextColor(R.id.tv_defi, Color.parseColor("#162641"));
        }
    }
}
