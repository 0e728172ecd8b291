/*
 * Shows a list of LannoTro news items with one footer row after them, forwarding item taps to a
 * click listener. newsList starts empty, and its size decides the item count, which position is
 * the footer and which row hides its divider. getItemViewType marks the footer position, and
 * onCreateViewHolder picks the news or footer layout from that type. Only news rows are bound; the
 * footer holder just carries its inflated view.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.LannoTro;

import java.util.ArrayList;
import java.util.List;

import app.util3.DateUtil;

@NBSInstrumented
public class NewSmartChooseAdapter extends RecyclerView.Adapter {

    /**
     * Never null after construction, since the constructor creates an empty list and only its size
     * and entries are read.
     */
    public List<LannoTro> newsList;
    public NewsSmartClickListener clickListener;

    public NewSmartChooseAdapter() {
        newsList = new ArrayList<>();
    }

    /**
     * News rows use type 0 and the footer uses -1; onCreateViewHolder treats any type other than
     * newsViewType as the footer.
     */
    public int newsViewType = 0;
    public int footViewType = -1;

    public interface NewsSmartClickListener {
        /**
         * 新闻点击
         *
         * @param news 被点击的新闻
         */
        void onNewsSelected(LannoTro news);
    }

    @Override
    public int getItemCount() {
        // The footer exists only when there is news: 3 items give 4 rows with the footer at
        // position 3, while an empty list gives 0 rows.
        return newsList.size() > 0 ? newsList.size() + 1 : newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last news item is the footer.
        if (position == newsList.size()) {
            return footViewType;
        }
        return newsViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == newsViewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_smart_choose, viewGroup, false);
            return new NewsSmartChooseViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_new_smart_choose_item, viewGroup, false);
            return new FootViewHolder(itemView);
        }
    }

    /**
     * 更新线的可见性
     *
     * @param viewHolder 当前viewHolder
     * @param position   当前行的位置
     */
    public final void updateLineVisibility(NewsSmartChooseViewHolder viewHolder, int position) {
        // The divider is hidden on the last news row, the one directly above the footer.
        viewHolder.lineView.setVisibility(position == newsList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    public final LannoTro getNewsAt(int position) {
        // The range check also makes the footer position return null.
        if (position < 0 || position >= newsList.size()) {
            return null;
        }
        return newsList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders fail this check and are left unbound.
        if (holder instanceof NewsSmartChooseViewHolder) {
            NewsSmartChooseViewHolder viewHolder = (NewsSmartChooseViewHolder) holder;
            LannoTro news = getNewsAt(position);
            if (null == news) {
                return;
            }
            viewHolder.nameView.setText(news.title);
            if (!TextUtils.isEmpty(news.mediaSource)) {
                viewHolder.fromView.setText(news.mediaSource);
                viewHolder.fromView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.fromView.setVisibility(View.GONE);
            }
            // Concatenating a null date or time produces the text "null", so it is removed before
            // formatting; any "00:00" in the formatted result is then stripped and the text
            // trimmed.
            String time = DateUtil.formatDateTimeString((news.createDate + " " + news.createTime).replace("null", "").trim()).replace("00:00","").trim();
            viewHolder.timeView.setText(time);
            //更新线的可见性
            updateLineVisibility(viewHolder, position);

            // The listener is set on each bind and captures this position's item, so a recycled
            // row reports its current news.
            holder.itemView.setOnClickListener(v -> onNewsClicked(news, v));
        }
    }

    @SensorsDataInstrumented
    private void onNewsClicked(LannoTro news, View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (clickListener != null) {
            clickListener.onNewsSelected(news);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public class NewsSmartChooseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView nameView;
        @BindView(R.id.tv_from)
        public TextView fromView;
        @BindView(R.id.tv_time)
        public TextView timeView;
        @BindView(R.id.line)
        public View lineView;

        public NewsSmartChooseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setNewsSmartClickListener(NewsSmartClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Static because the footer needs no adapter state.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
