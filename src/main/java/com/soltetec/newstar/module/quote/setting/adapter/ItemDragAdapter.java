/*
 * Backs a draggable RecyclerView list of stocks in which each row can be checked, pinned to the
 * top, or reordered by its drag handle. Row clicks and checkbox clicks set Stock.checked, keep
 * checkedStocks in step and then notify the selection listener. The pin icon passes the bound
 * stock and its position to the top listener. checkedStocks is shared state: click handlers add or
 * remove single entries, while getCheckedStocks and selectAll rebuild it from getData().
 */
package com.soltetec.newstar.module.quote.setting.adapter;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.soltetec.newstar.support.widget.StockCodeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import theme.ThemeResolver;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ItemDragAdapter extends BaseItemDraggableAdapter<Stock, ItemDragAdapter.OptionalStockSettingViewHolder>
    implements View.OnTouchListener {

  public OnSelectionChangedListener selectionListener;
  public OnStockTopListener stockTopListener;
  /**
   * Holds the same Stock objects as the data list. A row or checkbox click changes it by one
   * entry, and getCheckedStocks and selectAll rebuild it completely.
   */
  public List<Stock> checkedStocks = new ArrayList<>();
  public ThemeResolver callback;

  public ItemDragAdapter(ThemeResolver callback) {
    super(R.layout.item_optional_setting_drag, new ArrayList<>());
    this.callback = callback;
  }

  /**
   * 点击行，选择选项
   *
   * @param viewHolder
   * @param stock
   */
  public final void bindRowClick(OptionalStockSettingViewHolder viewHolder, Stock stock) {
    viewHolder.rowLayout.setOnClickListener(v -> {
      NBSActionInstrumentation.onClickEventEnter(v);
      // The row tap flips the checkbox first and then reads the new state, so the checkbox and
      // Stock.checked end up the same.
      viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
      if (viewHolder.checkBox.isChecked()) {
        stock.checked = true;
        checkedStocks.add(stock);
      } else {
        stock.checked = false;
        checkedStocks.remove(stock);
      }
      if (selectionListener != null) {
        selectionListener.onSelectionChanged();
      }
      NBSActionInstrumentation.onClickEventExit();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  /**
   * 点击具体的选项框，选项选择
   *
   * @param viewHolder
   * @param stock
   */
  public final void bindCheckBoxClick(OptionalStockSettingViewHolder viewHolder, Stock stock) {
    viewHolder.checkBox.setOnClickListener(v -> {
      NBSActionInstrumentation.onClickEventEnter(v);
      // A CheckBox has already toggled itself when onClick runs, so this handler only reads the
      // new state instead of flipping it again as the row handler does.
      if (viewHolder.checkBox.isChecked()) {
        stock.checked = true;
        checkedStocks.add(stock);
      } else {
        stock.checked = false;
        checkedStocks.remove(stock);
      }
      if (selectionListener != null) {
        selectionListener.onSelectionChanged();
      }
      NBSActionInstrumentation.onClickEventExit();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  @Override
  public void enableDragItem(@NonNull ItemTouchHelper itemTouchHelper) {
    super.enableDragItem(itemTouchHelper, R.id.iv_drag, true);
  }

  public void moveItem(int fromPosition, int toPosition) {
    //允许拖到的，只能是没有置顶的地方
    if (toPosition < getData().size() - 1 && getData().get(toPosition + 1).isTop) {
      Stock item = getData().get(toPosition);
      getData().remove(toPosition);
      getData().add(fromPosition, item);
    }
    // Runs whether or not the move was undone, so every row is rebound with fresh positions.
    notifyDataSetChanged();
  }

  public void setDragState(@NonNull OptionalStockSettingViewHolder optionalStockSettingViewHolder, boolean isDrag) {
    // translationZ exists only from Lollipop onward, so older devices do not get the lifted row.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (isDrag) {
        optionalStockSettingViewHolder.container.setTranslationZ(10);
      } else {
        optionalStockSettingViewHolder.container.setTranslationZ(0);
      }
    }
    optionalStockSettingViewHolder.dragIcon.setImageResource(R.mipmap.optional_setting_moving);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {

    int action = event.getActionMasked();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // On down, up or cancel the pin icon is reset to its normal image. Returning false leaves
        // the event unconsumed, so the pin's click listener still fires.
        if (v.getId() == R.id.iv_top) {
          ImageView imageView = (ImageView) v;
          imageView.setImageResource(R.mipmap.optional_setting_top);
        }
        break;
    }
    return false;
  }

  @Override
  public void convert(@NonNull OptionalStockSettingViewHolder helper, Stock item) {
    // The checkbox is restored from Stock.checked on every bind, so a recycled holder does not
    // keep the previous row's tick.
    helper.checkBox.setChecked(item.checked);
    helper.nameView.setText(item.name);
    helper.codeView.bindStockCode(item.getCode(), item.getMarket());
  }

  /**
   * 获取选中的股票
   *
   * @return
   */
  public List<Stock> getCheckedStocks() {
    // Rebuilt from the checked flags each time, so the result follows data order. The caller
    // receives the adapter's own list, which later clicks keep changing.
    checkedStocks.clear();
    for (Stock stock : getData()) {
      if (stock.checked) {
        checkedStocks.add(stock);
      }
    }
    return checkedStocks;
  }

  @Override
  public void setToggleDragOnLongPress(boolean isToggleDragEnabled) {
    super.setToggleDragOnLongPress(isToggleDragEnabled);
    // After the base setting is applied, the toggle view is set to the iv_drag handle.
    setToggleViewId(R.id.iv_drag);
  }

  @Override
  public void onBindViewHolder(OptionalStockSettingViewHolder holder, int position) {
    // super binds the row first, including convert. The steps below then replace some of the
    // listeners that binding set.
    super.onBindViewHolder(holder, position);

    // 当前类BaseItemDraggableAdapter 已对longClick监听
    Stock stockShare = getItem(position);
    if (stockShare == null) {
      return;
    }

    // Removes the long-click listener from the row view itself. Dragging is left to the iv_drag
    // handle set in enableDragItem and setToggleDragOnLongPress.
    holder.itemView.setOnLongClickListener(null);

    // 支持选择股票
    bindCheckBoxClick(holder, stockShare);
    bindRowClick(holder, stockShare);

    holder.topView.setOnTouchListener(this);
    // The top listener is called without a null check, so setStockTopListener must run before any
    // pin tap. position is the value captured when this row was bound.
    holder.topView.setOnClickListener(v -> {
      NBSActionInstrumentation.onClickEventEnter(v);

      //置顶股票
      stockTopListener.onStockTop(stockShare, position);

      NBSActionInstrumentation.onClickEventExit();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    // Every row gets the same background, the normal pin image and a visible drag handle.
    updateStyle(holder, R.drawable.ggt_bg_previous_item, R.mipmap.optional_setting_top, View.VISIBLE);
  }

  public final void updateStyle(@NonNull OptionalStockSettingViewHolder holder, int daListItemBg, int topDisable, int visible) {
    holder.container.setBackgroundResource(daListItemBg);
    holder.topView.setImageResource(topDisable);
    holder.dragIcon.setVisibility(visible);
  }

  /**
   * 全选或者全不选
   *
   * @param isSelectAll
   */
  public void selectAll(boolean isSelectAll) {
    // Clearing first means deselect-all leaves the list empty, while select-all refills it with
    // every row in data order.
    checkedStocks.clear();
    for (Stock stock : getData()) {
      stock.checked = isSelectAll;
    }
    if (isSelectAll) {
      checkedStocks.addAll(getData());
    }
    notifyDataSetChanged();
  }

  public void setSelectionListener(OnSelectionChangedListener selectionListener) {
    this.selectionListener = selectionListener;
  }

  public void setStockTopListener(OnStockTopListener stockTopListener) {
    this.stockTopListener = stockTopListener;
  }

  public interface OnStockTopListener {
    void onStockTop(Stock stock, int position);
  }

  public interface OnSelectionChangedListener {
    void onSelectionChanged();
  }

  /**
   * 拖拽的ViewHolder内部类
   */
  public static class OptionalStockSettingViewHolder extends BaseViewHolder {
    /**
     * 选中复选框
     */
    public CheckBox checkBox;
    /**
     * 股票名称
     */
    public TextView nameView;
    /**
     * 股票代码
     */
    public StockCodeView codeView;
    /**
     * 股票置顶
     */
    public ImageView topView;
    /**
     * 拖动图标
     */
    public ImageView dragIcon;
    public RelativeLayout container;
    public RelativeLayout rowLayout;

    /**
     * Finds each child view once per holder, so later binds reuse the references instead of
     * searching the view tree again.
     */
    public OptionalStockSettingViewHolder(View itemView) {
      super(itemView);

      checkBox = itemView.findViewById(R.id.checkbox);
      nameView = itemView.findViewById(R.id.tv_stock_name);
      codeView = itemView.findViewById(R.id.scv_stock_code);
      topView = itemView.findViewById(R.id.iv_top);
      dragIcon = itemView.findViewById(R.id.iv_drag);
      container = itemView.findViewById(R.id.rl_container);
      rowLayout = itemView.findViewById(R.id.rl_row_layout);
    }
  }
}
