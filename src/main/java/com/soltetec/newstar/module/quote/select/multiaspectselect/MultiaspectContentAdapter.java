/*
 * Feeds a RecyclerView with quotation rows showing price, change percent, inflow amount and inflow
 * proportion, plus a toggle for adding the stock to the watch list. Once there is at least one
 * quotation, the adapter appends one extra trailing row that shows only the empty frame. Row taps
 * and state-button clicks are reported through ContentClickListener. Adding a stock goes through
 * OptionalStockManager and then rebinds every row so each button reflects the new membership. Data
 * enters through setData, which replaces the whole list.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import com.soltetec.jupiter.R;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chart.theme2.ChartTheme;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.jupiter.JupiterApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.common.ToastUtil;

import app.optional.OptionalStockManager;

import java.util.ArrayList;
import java.util.List;

import app.market.MarketNames;

import app.util3.StockUtils;

import quotation.util.QuotationUtils;

@NBSInstrumented
public class MultiaspectContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Backing list owned by the adapter; setData clears and refills it from the caller's list
   * instead of keeping the caller's list.
   */
  public List<Quotation> quotations = new ArrayList<>();
  public ContentClickListener listener;

  @Override
  public int getItemCount() {
    // An empty list yields zero rows and no trailing row; otherwise the count is size plus one.
    // For example, 5 quotations give 6 rows, with position 5 as the trailing empty row.
    return quotations.size() == 0 ? quotations.size() : quotations.size() + 1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
    if (viewHolder instanceof ContentViewHolder) {
      // Position equal to size is the trailing row. Its content is hidden with INVISIBLE, which
      // keeps its space, and the row click is removed.
      if (i == quotations.size()) {
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        holder.empty.setVisibility(View.VISIBLE);
        holder.content.setVisibility(View.INVISIBLE);
        bindClickListener(holder, null);
      } else {
        final ContentViewHolder holder = (ContentViewHolder) viewHolder;
        // getItem returns null for an index outside the list, which sends the row into the "--"
        // branch below.
        final Quotation quotation = getItem(i);
        holder.empty.setVisibility(View.INVISIBLE);
        holder.content.setVisibility(View.VISIBLE);
        if (quotation != null) {
          Float price = quotation.now;
          holder.currentPrice.setText(QuotationUtils.formatPrice(price, false,2));
          holder.currentPrice.setTextColor(QuotationUtils.getQuotationColor(JupiterApplication.requireInstance(), quotation));
          // A null state counts as normal trading; any other state replaces the percentage with
          // the delist text in gray.
          if (quotation.state == Quotation.STATE.NORMAL || quotation.state == null) {
            holder.upDownPercent.setText(QuotationUtils.formatUpDownPercent(quotation));
            holder.upDownPercent.setTextColor(QuotationUtils.getQuotationColor(JupiterApplication.requireInstance(), quotation));
          } else {
            holder.upDownPercent.setText(holder.upDownPercent.getContext().getResources().getString(R.string.text_optional_stock_delist));
            holder.upDownPercent.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.quote_suspended_gray));
          }

          // je is parsed as a number for both the formatted text and the color, so a non-numeric
          // string throws NumberFormatException; an empty string skips both updates.
          if (!TextUtils.isEmpty(quotation.je)) {
            holder.inflow.setText(formatAmount(quotation.je));
            holder.inflow.setTextColor(QuotationUtils.getPriceColor(holder.itemView.getContext(), Float.valueOf(quotation.je)));
          }
          if (!TextUtils.isEmpty(quotation.jzb)) {
            // jzb is a fraction: "0.0523" becomes 5.23 before formatting. Any plus sign the
            // formatter adds is stripped, so positive proportions show unsigned.
            holder.inflowProportion.setText(QuotationUtils.formatPercent(Double.valueOf(quotation.jzb) * 100, false,2).replace("+", ""));
          }
        } else {
          holder.currentPrice.setText("--");
          holder.currentPrice.setTextColor(ChartTheme.defaultTheme.commonStyle.textColor);
          holder.upDownPercent.setText("--");
          holder.upDownPercent.setTextColor(ChartTheme.defaultTheme.commonStyle.textColor);
          holder.inflow.setText("--");
          holder.inflow.setTextColor(ChartTheme.defaultTheme.commonStyle.textColor);
          holder.inflowProportion.setText("--");
        }

        // Click and state bindings run on every bind because holders are recycled and must not
        // keep the previous row's quotation.
        bindClickListener(holder, quotation);
        bindStateView(holder, quotation);
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_multiaspect_content, viewGroup, false);
    return new ContentViewHolder(view);
  }

  public void setData(List<Quotation> list) {
    this.quotations.clear();
    this.quotations.addAll(list);
    notifyDataSetChanged();
  }

  /**
   * 金额格式化
   */
  public final String formatAmount(String money) {
    // Amounts at or beyond 100 million in either direction (money / 10000 reaching ±10000) are
    // shown in units of 100 million with two decimals and 亿. Smaller amounts are shown in units of
    // 10 thousand with no decimals and 万. For example, "250000000" gives 2.5 scaled to two places,
    // and "-35000" gives -3.5 scaled to zero places.
    return ((Double.valueOf(money) / 10000 >= 10000) || (Double.valueOf(money) / 10000 <= -10000)) ? NumberFormatUtils.formatScaled(Double.valueOf(money) / 100000000, 2) + "亿"
        : NumberFormatUtils.formatScaled(Double.valueOf(money) / 10000, 0) + "万";
  }

  public final void bindClickListener(final ContentViewHolder holder, final Quotation quotation) {
    // A null quotation clears the listener, so the trailing row and rows without data are not
    // clickable.
    if (quotation != null) {
      holder.itemView.setOnClickListener(view -> {
        // Enter and exit instrumentation hooks bracket the callback; the analytics click is
        // recorded after both.
        NBSActionInstrumentation.onClickEventEnter(view);
        if (null != listener) {
          listener.onValneTro(quotation);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
    } else {
      holder.itemView.setOnClickListener(null);
    }
  }

  /**
   * 绑定状态视图点击
   */
  public final void bindStateView(ContentViewHolder holder, Quotation quotation) {
    final AppCompatCheckedTextView state = holder.state;
    if (quotation == null) {
      updateStateButton(state, false);
      state.setText("--");
      state.setOnClickListener(null);
    } else {
      // Membership is checked against the lowercased market code both here and at click time, so
      // the button reflects the list when bound and the click rechecks it.
      updateStateButton(state, OptionalStockManager.containsMarketCode(quotation.getMarketCode().toLowerCase()));
      state.setOnClickListener(view -> {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (!OptionalStockManager.containsMarketCode(quotation.getMarketCode().toLowerCase())) {
          // When every group is full the add is refused with a toast. The exit and tracking calls
          // are repeated before the return so the enter hook still gets its exit.
          if (OptionalStockManager.isAllGroupFull()) {
            ToastUtil.showToast(JupiterApplication.requireInstance().getResources().getString(R.string.add_stock_failed));
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
          }

          // market is uppercased in place on the row's own Quotation object, and SH or SZ sets
          // exchange to SHA or SZA before conversion to a Stock.
          if (!TextUtils.isEmpty(quotation.market)) {
            quotation.market = quotation.market.toUpperCase();
            if ("SH".equals(quotation.market)) {
              quotation.exchange = "SHA";
            }

            if ("SZ".equals(quotation.market)) {
              quotation.exchange = "SZA";
            }
          }
          Stock optionalStock = StockUtils.fromSinaQuotation(quotation);
          OptionalStockManager.addStock(optionalStock, "xuangu_strategy", MarketNames.marketDisplayName(optionalStock.market));

          if (null != listener) {
            listener.onStockDetail(quotation);
          }
          // Rebinds all rows rather than just this one, so every state button rereads membership.
          notifyDataSetChanged();
        } else {
          // If the stock is already added, this acts like a row tap, which goes to onValneTro.
          holder.itemView.performClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
    }
  }

  /**
   * 更新股票状态按钮
   */
  public final void updateStateButton(AppCompatCheckedTextView button, boolean isAdded) {
    Resources res = button.getResources();
    String optionalStr = res.getString(R.string.text_add);
    String addedStr = res.getString(R.string.text_added);
    // Selected state and label both follow isAdded: selected with the added text, otherwise
    // unselected with the add text.
    button.setSelected(isAdded);
    button.setText(isAdded ? addedStr : optionalStr);
  }

  public final Quotation getItem(int position) {
    // Any index outside the list, including the trailing row's index, yields null.
    if ((position < quotations.size()) && (position >= 0)) {
      return quotations.get(position);
    }
    return null;
  }

  public void setListener(ContentClickListener listener) {
    this.listener = listener;
  }

  public static class ContentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_current_price)
    public TextView currentPrice;
    @BindView(R.id.tv_up_down_percent)
    public TextView upDownPercent;
    @BindView(R.id.state)
    public AppCompatCheckedTextView state;
    @BindView(R.id.inflow)
    public TextView inflow;
    @BindView(R.id.inflow_proportion)
    public TextView inflowProportion;
    @BindView(R.id.content_2)
    public LinearLayout content;
    @BindView(R.id.fl_empty)
    public FrameLayout empty;

    public ContentViewHolder(View itemView) {
      super(itemView);
      // Fills the annotated fields through
      // MultiaspectContentAdapter$ContentViewHolder_ViewBinding; the returned Unbinder is not
      // kept.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Row taps that have a quotation go to onValneTro; onStockDetail is called after a stock has
   * been added through the state button.
   */
  public interface ContentClickListener {
    void onValneTro(Quotation quotation);
    void onStockDetail(Quotation quotation);
  }
}
