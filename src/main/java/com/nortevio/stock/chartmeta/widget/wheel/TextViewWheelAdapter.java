/*
 * WheelAdapter whose rows are a single centered TextView inside a full-width LinearLayout.
 * createItemView builds each row and tags its text with id 13415, which bindItem and
 * applyScrollOffset use to find it again. bindItem sets the text from the subclass's getItemText,
 * applies a shared typeface, adds a tag icon for items marked new, and wires clicks to snap the
 * row into the middle of the picker. applyScrollOffset shrinks and fades rows by their distance
 * from the middle.
 */
package com.nortevio.stock.chartmeta.widget.wheel;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chartmeta.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.index.model.IndexBean;
import util.log.DensityUtil;

@NBSInstrumented
public abstract class TextViewWheelAdapter<T> extends WheelAdapter<T> {
    /**
     * Typeface loaded from assets on the first bind and then shared by all rows.
     */
    public Typeface type;

    @Override
    public void bindItem(@NonNull final WheelViewHolder holder, int position, T item) {
        if (type == null) {
            type = Typeface.createFromAsset(holder.itemView.getContext().getAssets(), "Barlow-Medium.ttf");
        }
        TextView textView = (TextView) holder.itemView.findViewById(13415);
        textView.setText(getItemText(position, item));
        textView.setTypeface(type);
        // Items are cast to IndexBean, so T must be IndexBean, a subclass of it, or null; any
        // other type fails at this cast.
        IndexBean indexBean = (IndexBean) item;
        if (indexBean != null && indexBean.isNew()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.ic_tag_vip_selected_2,0);
            textView.setCompoundDrawablePadding(DensityUtil.dp2px(textView.getContext(),5));
        }else {
            // Clearing the drawable matters because holders are recycled and may still carry the
            // icon.
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        // Clicking a row animates it into the middle slot through snapToView.
        holder.itemView.setOnClickListener(v -> onItemClick(v));
    }

    @SensorsDataInstrumented
    private void onItemClick(View v) {
        // The snap is bracketed by instrumentation enter and exit calls and followed by click
        // tracking.
        NBSActionInstrumentation.onClickEventEnter(v);
        getPickerView().snapToView(v);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN) public WheelViewHolder createItemView(@NonNull ViewGroup parent, int itemType) {
        LinearLayout ll = new LinearLayout(parent.getContext());
        ll.setGravity(Gravity.CENTER);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        // Each row is the picker's captured width wide and one item height tall.
        ll.setLayoutParams(new RecyclerView.LayoutParams(getPickerView().viewWidth, getItemHeight()));

        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // This initial near-transparent color is replaced by applyScrollOffset, which the picker
        // calls for each row after layouts and scrolls.
        textView.setTextColor(Color.argb(1, 102, 102, 102));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setPadding(20,20,20,20);
        textView.setId(13415);
        ll.addView(textView);
        return new WheelViewHolder(ll) {
        };
    }

    /**
     * With a = |centerOffset|, running from 0 far out to 1 in the middle: scale is 0.4 + 0.6a,
     * text color alpha is 120 + 125a, and view alpha is (150 + 105a)/255. At a = 0.33 that gives
     * scale 0.6, color alpha 161 and view alpha about 0.73; at a = 1 the row is full size and
     * opaque.
     */
    @Override public void applyScrollOffset(RecyclerView.ViewHolder holder, float centerOffset) {
        TextView tv=holder.itemView.findViewById(13415);
        tv.setScaleY(0.4f+Math.abs(centerOffset)*0.6f);
        tv.setScaleX(0.4f+Math.abs(centerOffset)*0.6f);
        int c=(int) (120.0f+125.0f*Math.abs(centerOffset));
        tv.setTextColor(Color.argb(c, 90,90,90));
        tv.setAlpha((150.0f+105.0f*Math.abs(centerOffset))/255.0f);
    }

    /**
     * Text shown for a row; itemIndex is the position passed into bindItem.
     */
    public abstract String getItemText(int itemIndex, T dataItem);
}
