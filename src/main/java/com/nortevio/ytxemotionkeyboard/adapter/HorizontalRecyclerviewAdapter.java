/*
 * Binds ImageModel items into a horizontal RecyclerView strip of image buttons, each one sixth of
 * the screen wide, with a background colour that marks the selected item. Taps and long presses go
 * to an OnItemActionListener along with the position and the whole model list. The caller decides
 * what selection means and updates isSelected itself.
 */
package com.nortevio.ytxemotionkeyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.ScreenUtils;

import com.nortevio.ytxemotionkeyboard.R;
import com.nortevio.ytxemotionkeyboard.model.ImageModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class HorizontalRecyclerviewAdapter extends
        RecyclerView.Adapter<HorizontalRecyclerviewAdapter.ImageViewHolder> {

    public Context context;
    public List<ImageModel> models;
    public LayoutInflater inflater;

    public static interface OnItemActionListener {
        void onItemClick(View view, int position, List<ImageModel> models);
        void onItemLongClick(View view, int position, List<ImageModel> models);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        ImageModel model = models.get(position);

        // 事件
        if (listener != null) {
            // The listener is checked at bind time, so it must be set before items are bound; a
            // listener set later only reaches holders bound after that.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // The holder's current layout position is read at click time rather than the
                    // captured bind position, which can be stale after items move.
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, position, HorizontalRecyclerviewAdapter.this.models);
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    NBSActionInstrumentation.onLongClickEventEnter(v, this);
                    int position = holder.getLayoutPosition();
                    listener.onItemLongClick(holder.itemView, position, HorizontalRecyclerviewAdapter.this.models);
                    NBSActionInstrumentation.onLongClickEventExit();
                    // Returning false leaves the long press unconsumed, so the view may also
                    // deliver a normal click afterwards.
                    return false;
                }
            });
        }

        // 设置图片宽度
        float width = ScreenUtils.getScreenWidth(context) / 6;
        // Each button is one sixth of the screen width; for example, a 1080-pixel-wide screen
        // gives 180-pixel buttons, six visible at once.
        holder.image.getLayoutParams().width = (int) width;

        holder.image.setImageDrawable(model.icon);

        // Both branches set a colour because holders are recycled; without the else a reused view
        // would keep the selected colour.
        if (model.isSelected) {
            holder.image.setBackgroundColor(context.getResources()
                    .getColor(R.color.bg_horizontal_btn_selected));
        } else {
            holder.image.setBackgroundColor(context.getResources()
                    .getColor(R.color.bg_horizontal_btn_normal));
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(
                R.layout.recyclerview_horizontal_item, parent, false);
        return new ImageViewHolder(view);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image_btn);
        }
    }

    public OnItemActionListener listener;

    public void setOnClickItemListener(OnItemActionListener listener) {
        this.listener = listener;
    }
}
