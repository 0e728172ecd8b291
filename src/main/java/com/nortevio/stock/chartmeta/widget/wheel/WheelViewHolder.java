/*
 * A ViewHolder whose setLayoutHeight sets its row to full parent width and a fixed height. It
 * returns itself, so creating and sizing a holder fit in one expression.
 */
package com.nortevio.stock.chartmeta.widget.wheel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class WheelViewHolder extends RecyclerView.ViewHolder {

    public WheelViewHolder(View itemView) {
        super(itemView);
    }

    public final WheelViewHolder setLayoutHeight(int height) {
        // A freshly built view has no params, so new RecyclerView params are created; otherwise
        // the existing ones are edited in place.
        if(itemView.getLayoutParams() == null){
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height));
        }else{
            itemView.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.getLayoutParams().height = height;
        }
        return this;
    }
}
