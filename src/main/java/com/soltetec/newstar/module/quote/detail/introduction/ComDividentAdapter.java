/*
 * Shows a company's dividend history as a list whose row 0 uses the footer layout and whose later
 * rows each show one entry from dividends. getItemCount adds one to the list size and getDividend
 * subtracts one, so position p shows dividends[p - 1]. Data rows alternate two theme colours by
 * position and build a text of bonus, transfer and cash amounts per ten shares. themeProvider must
 * be set before rows bind, because it is used without a null check.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quotation.util.QuotationUtils;
import theme.ThemeResolver;

import com.soltetec.common.data.R;
import com.sina.ggt.httpprovider.data.ComDivident;

import java.util.List;

public class ComDividentAdapter extends RecyclerView.Adapter {
    /**
     * Row 0 uses TYPE_FOOTER and every other row TYPE_ITEM; the values only need to differ.
     */
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_FOOTER = 1;
    public List<ComDivident> dividends;

    public ThemeResolver themeProvider;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_divident_footer, parent, false);
            return new FooterViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_divident, parent, false);
        return new ComDividentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row 0 holds the footer holder, which has nothing to bind.
        if (holder instanceof  ComDividentViewHolder) {
            ComDivident dividend = getDividend(position);
            if (dividend == null) {
                return;
            }
            ComDividentViewHolder viewHolder = (ComDividentViewHolder) holder;

            // Parity is taken on the adapter position, so with row 0 as the footer the first data
            // row (position 1) gets the odd colour.
            if (position%2 != 0){
                viewHolder.dividengContainerView.setBackgroundColor(themeProvider.getThemeColor(R.color.divident_row_odd));
            }else {
                viewHolder.dividengContainerView.setBackgroundColor(themeProvider.getThemeColor(R.color.divident_row_even));
            }

            viewHolder.timeView.setText(dividend.getYear());

            // Amounts are shown per 10 shares
            StringBuffer stringBuffer = new StringBuffer();
            // Each of the three parts is added only when it is non-empty and not "--", and each
            // value is multiplied by 10; for example probonus "0.3" and predv "0.25" become 3.0
            // and 2.5 before formatting. Any other non-numeric text makes Double.valueOf throw
            // NumberFormatException.
            if(!dividend.probonus.isEmpty() && !dividend.probonus.equals("--")){
                stringBuffer.append("送");
                stringBuffer.append(QuotationUtils.formatPrice(Double.valueOf(dividend.probonus) * 10.0,true,1));
            }
            if(!dividend.tranaddrt.isEmpty()&& !dividend.tranaddrt.equals("--")){
                stringBuffer.append("转");
                stringBuffer.append(QuotationUtils.formatPrice(Double.valueOf(dividend.tranaddrt) * 10.0,true,1));
            }
            if(!dividend.predv.isEmpty()&& !dividend.predv.equals("--")){
                stringBuffer.append("派");
                stringBuffer.append(QuotationUtils.formatPrice(Double.valueOf(dividend.predv) * 10.0,true,1));
            }
            // If any part was added, "10" goes in front to mark amounts per ten shares; if none
            // was, the row shows "--".
            if (!TextUtils.isEmpty(stringBuffer)){
                stringBuffer.insert(0,"10");
            }else {
                stringBuffer.append("--");
            }
            viewHolder.contentView.setText(stringBuffer);
            viewHolder.fqTimeView.setText(dividend.getFormatXdrdate());
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is always counted, so a null or empty list still yields 1 and the footer
        // row is shown on its own.
        int size = 1;
        if (dividends != null && !dividends.isEmpty()) {
            size +=  dividends.size();
        }
        return size;
    }

    public ComDivident getDividend(int position) {
        // The first row is not a data row
        position -= 1;
        // Returns null for position 0 and for positions past the list, and onBindViewHolder then
        // leaves that row unbound.
        if (position < 0 || dividends == null || dividends.size() <= position) {
            return null;
        }
        return dividends.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ComDividentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dividend_container_view)
        public LinearLayout dividengContainerView;
        @BindView(R.id.tv_time)
        public TextView timeView;
        @BindView(R.id.tv_content)
        public TextView contentView;
        @BindView(R.id.tv_fq_time)
        public TextView fqTimeView;

        public ComDividentViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching holder binding; an id missing from
            // item_divident throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
