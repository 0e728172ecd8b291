/*
 * Backs the category grid: setCategories swaps in a new list and refreshes the grid. getView fills
 * each cell with the category image, its name and a risk count badge. Only cells whose category
 * has at least one risk show the badge and forward taps to the OnCategoryClickListener, which the
 * detail fragment sets before attaching the adapter.
 */
package com.soltetec.newstar.module.nordebex.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexDetailBlackListResult;

import java.util.ArrayList;
import java.util.List;

public class RiskCategoryAdapter extends BaseAdapter {

    /**
     * Never null: it starts empty, and setCategories replaces null with an empty list.
     */
    public List<NordeBexDetailBlackListResult.Category> categories = new ArrayList<>();
    public Context context;
    public OnCategoryClickListener listener;

    public RiskCategoryAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public void setCategories(List<NordeBexDetailBlackListResult.Category> categories) {
        this.categories = categories == null ? new ArrayList<>() : categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Cells are recycled: a new view is inflated and its children cached in a ViewHolder tag
        // only the first time, and later calls reuse that holder.
        if (null == view) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_risk_category, parent, false);
            holder.iconImage = view.findViewById(R.id.iv_icon);
            holder.nameText = view.findViewById(R.id.tv_text);
            holder.countText = view.findViewById(R.id.tv_count);
            holder.countContainer = view.findViewById(R.id.fl_count);
            view.setTag(holder);
        } else {
            holder = (RiskCategoryAdapter.ViewHolder) view.getTag();
        }

        // A position past the end of the list leaves the reused cell's earlier content unchanged.
        if (categories != null && !categories.isEmpty() && position < categories.size()) {
            NordeBexDetailBlackListResult.Category category = categories.get(position);
            Context context = view.getContext();
            Glide.with(context).asDrawable().load(category.image).into(holder.iconImage);
            holder.nameText.setText(category.name);
            // Example: a riskCount of 3 shows the badge with nordebex_risk_num formatted with 3
            // and makes the cell tappable, while a riskCount of 0 hides the badge.
            if (category.riskCount > 0) {
                holder.countContainer.setVisibility(View.VISIBLE);
                holder.countText.setText(context.getString(R.string.nordebex_risk_num, category.riskCount));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        if (listener != null) {
                            // The listener is read at tap time, so one set after the grid is drawn
                            // still receives the click. The category is looked up again from the
                            // current list by the captured position.
                            listener.onCategoryClick(categories.get(position));
                        }
                        NBSActionInstrumentation.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holder.countContainer.setVisibility(View.GONE);
                // The listener is cleared so a recycled cell that earlier showed a risky category
                // stops reacting to taps.
                view.setOnClickListener(null);
            }
        }
        return view;
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(NordeBexDetailBlackListResult.Category category);
    }

    public static class ViewHolder {
        public ImageView iconImage;
        public TextView nameText;
        public TextView countText;
        public View countContainer;
    }
}
