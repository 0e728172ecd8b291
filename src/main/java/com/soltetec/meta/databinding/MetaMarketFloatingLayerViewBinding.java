/*
 * Binds the meta_market_floating_layer_view layout to typed references for its charts, text views,
 * icons and containers. inflate creates the tree and hands it to bind. bind fetches each required
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The finished binding is built in one constructor call, and callers then read its public
 * final fields directly. The cyb, sh and sz fields form three parallel sets (container, name text,
 * percent text and SimpleAvgChart), alongside one set of stock fields (name, price, percent) and
 * layer-level controls.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.simple.SimpleAvgChart;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaMarketFloatingLayerViewBinding implements ViewBinding {
  /**
   * The layout root. bind casts the same object to fill rootContainer, so both fields refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * There is one chart per cyb, sh and sz set. Each is paired with the llc container, name text
   * and percent text that carry the same suffix further down.
   */
  @NonNull
  public final SimpleAvgChart avgChartCyb;

  @NonNull
  public final SimpleAvgChart avgChartSh;

  @NonNull
  public final SimpleAvgChart avgChartSz;

  @NonNull
  public final FrameLayout layerChartContainer;

  @NonNull
  public final LinearLayoutCompat layerChartTimeContainer;

  /**
   * Typed as a plain View, so bind accepts any view class for layer_divider.
   */
  @NonNull
  public final View layerDivider;

  @NonNull
  public final AppCompatImageView layerDown;

  /**
   * The status text and its icon are separate views. Code that updates one usually has to keep the
   * other in step.
   */
  @NonNull
  public final AppCompatTextView layerMarketStatus;

  @NonNull
  public final AppCompatImageView layerMarketStatusIcon;

  /**
   * Stock name, price and percent use the project's own text view classes. Percent and price share
   * DinTextView, so they are interchangeable in type but not in id.
   */
  @NonNull
  public final MediumBoldTextView layerStockName;

  @NonNull
  public final DinTextView layerStockPercent;

  @NonNull
  public final DinTextView layerStockPrice;

  /**
   * These LinearLayoutCompat containers group the per-set children. llcStockContainer and
   * llcSunRainContainer stand apart from the cyb, sh and sz trio.
   */
  @NonNull
  public final LinearLayoutCompat llcCybContainer;

  @NonNull
  public final LinearLayoutCompat llcShContainer;

  @NonNull
  public final LinearLayoutCompat llcStockContainer;

  @NonNull
  public final LinearLayoutCompat llcSunRainContainer;

  @NonNull
  public final LinearLayoutCompat llcSzContainer;

  /**
   * Holds the same instance as rootView, because bind assigns it by casting rootView instead of
   * looking up a child id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Name and percent views come in pairs for each set. Names use AppCompatTextView and percents
   * use DinTextView.
   */
  @NonNull
  public final AppCompatTextView tvCybName;

  @NonNull
  public final DinTextView tvCybPercent;

  @NonNull
  public final AppCompatTextView tvShName;

  @NonNull
  public final DinTextView tvShPercent;

  @NonNull
  public final AppCompatTextView tvSzName;

  @NonNull
  public final DinTextView tvSzPercent;

  /**
   * The constructor is normally reached through bind, which passes rootView twice: once as
   * rootView and once as rootContainer. Argument order must match that call, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  public MetaMarketFloatingLayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleAvgChart avgChartCyb, @NonNull SimpleAvgChart avgChartSh,
      @NonNull SimpleAvgChart avgChartSz, @NonNull FrameLayout layerChartContainer,
      @NonNull LinearLayoutCompat layerChartTimeContainer, @NonNull View layerDivider,
      @NonNull AppCompatImageView layerDown, @NonNull LinearLayoutCompat layerHeadHolder,
      @NonNull AppCompatTextView layerMarketStatus,
      @NonNull AppCompatImageView layerMarketStatusIcon,
      @NonNull MediumBoldTextView layerStockName, @NonNull DinTextView layerStockPercent,
      @NonNull DinTextView layerStockPrice, @NonNull LinearLayoutCompat llcCybContainer,
      @NonNull LinearLayoutCompat llcShContainer, @NonNull LinearLayoutCompat llcStockContainer,
      @NonNull LinearLayoutCompat llcSunRainContainer, @NonNull LinearLayoutCompat llcSzContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatTextView tvCybName,
      @NonNull DinTextView tvCybPercent, @NonNull AppCompatTextView tvShName,
      @NonNull DinTextView tvShPercent, @NonNull AppCompatTextView tvSzName,
      @NonNull DinTextView tvSzPercent) {
    this.rootView = rootView;
    this.avgChartCyb = avgChartCyb;
    this.avgChartSh = avgChartSh;
    this.avgChartSz = avgChartSz;
    this.layerChartContainer = layerChartContainer;
    this.layerChartTimeContainer = layerChartTimeContainer;
    this.layerDivider = layerDivider;
    this.layerDown = layerDown;
    this.layerMarketStatus = layerMarketStatus;
    this.layerMarketStatusIcon = layerMarketStatusIcon;
    this.layerStockName = layerStockName;
    this.layerStockPercent = layerStockPercent;
    this.layerStockPrice = layerStockPrice;
    this.llcCybContainer = llcCybContainer;
    this.llcShContainer = llcShContainer;
    this.llcStockContainer = llcStockContainer;
    this.llcSunRainContainer = llcSunRainContainer;
    this.llcSzContainer = llcSzContainer;
    this.rootContainer = rootContainer;
    this.tvCybName = tvCybName;
    this.tvCybPercent = tvCybPercent;
    this.tvShName = tvShName;
    this.tvShPercent = tvShPercent;
    this.tvSzName = tvSzName;
    this.tvSzPercent = tvSzPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaMarketFloatingLayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand has no parent and no attach step; the caller adds the returned root wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaMarketFloatingLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent, when given, only shapes the layout params, and
    // attaching happens just below. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.meta_market_floating_layer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaMarketFloatingLayerViewBinding bind(@NonNull View rootView) {
    // Each step writes id before calling findChildViewById. When a lookup returns null, the break
    // leaves the labeled block with id still naming that view. For example, if the first three
    // charts resolve but layer_chart_container does not, id is R.id.layer_chart_container when the
    // exception is built.
    int id;
    missingId: {
      id = R.id.avg_chart_cyb;
      SimpleAvgChart avgChartCyb = ViewBindings.findChildViewById(rootView, id);
      if (avgChartCyb == null) {
        break missingId;
      }

      id = R.id.avg_chart_sh;
      SimpleAvgChart avgChartSh = ViewBindings.findChildViewById(rootView, id);
      if (avgChartSh == null) {
        break missingId;
      }

      id = R.id.avg_chart_sz;
      SimpleAvgChart avgChartSz = ViewBindings.findChildViewById(rootView, id);
      if (avgChartSz == null) {
        break missingId;
      }

      id = R.id.layer_chart_container;
      FrameLayout layerChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerChartContainer == null) {
        break missingId;
      }

      id = R.id.layer_chart_time_container;
      LinearLayoutCompat layerChartTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerChartTimeContainer == null) {
        break missingId;
      }

      id = R.id.layer_divider;
      View layerDivider = ViewBindings.findChildViewById(rootView, id);
      if (layerDivider == null) {
        break missingId;
      }

      id = R.id.layer_down;
      AppCompatImageView layerDown = ViewBindings.findChildViewById(rootView, id);
      if (layerDown == null) {
        break missingId;
      }

      // layer_head_holder is required like every other lookup here; a layout without it fails bind
      // with this id in the message.
      id = R.id.layer_head_holder;
      LinearLayoutCompat layerHeadHolder = ViewBindings.findChildViewById(rootView, id);
      if (layerHeadHolder == null) {
        break missingId;
      }

      id = R.id.layerMarketStatus;
      AppCompatTextView layerMarketStatus = ViewBindings.findChildViewById(rootView, id);
      if (layerMarketStatus == null) {
        break missingId;
      }

      id = R.id.layerMarketStatusIcon;
      AppCompatImageView layerMarketStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (layerMarketStatusIcon == null) {
        break missingId;
      }

      id = R.id.layer_stock_name;
      MediumBoldTextView layerStockName = ViewBindings.findChildViewById(rootView, id);
      if (layerStockName == null) {
        break missingId;
      }

      id = R.id.layer_stock_percent;
      DinTextView layerStockPercent = ViewBindings.findChildViewById(rootView, id);
      if (layerStockPercent == null) {
        break missingId;
      }

      id = R.id.layer_stock_price;
      DinTextView layerStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (layerStockPrice == null) {
        break missingId;
      }

      id = R.id.llc_cyb_container;
      LinearLayoutCompat llcCybContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcCybContainer == null) {
        break missingId;
      }

      id = R.id.llc_sh_container;
      LinearLayoutCompat llcShContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcShContainer == null) {
        break missingId;
      }

      id = R.id.llcStockContainer;
      LinearLayoutCompat llcStockContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcStockContainer == null) {
        break missingId;
      }

      id = R.id.llcSunRainContainer;
      LinearLayoutCompat llcSunRainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcSunRainContainer == null) {
        break missingId;
      }

      id = R.id.llc_sz_container;
      LinearLayoutCompat llcSzContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcSzContainer == null) {
        break missingId;
      }

      // This step has no id lookup. If rootView is not a ConstraintLayout, the cast throws
      // ClassCastException instead of the missing-view NullPointerException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_cyb_name;
      AppCompatTextView tvCybName = ViewBindings.findChildViewById(rootView, id);
      if (tvCybName == null) {
        break missingId;
      }

      id = R.id.tv_cyb_percent;
      DinTextView tvCybPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCybPercent == null) {
        break missingId;
      }

      id = R.id.tv_sh_name;
      AppCompatTextView tvShName = ViewBindings.findChildViewById(rootView, id);
      if (tvShName == null) {
        break missingId;
      }

      id = R.id.tv_sh_percent;
      DinTextView tvShPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvShPercent == null) {
        break missingId;
      }

      id = R.id.tv_sz_name;
      AppCompatTextView tvSzName = ViewBindings.findChildViewById(rootView, id);
      if (tvSzName == null) {
        break missingId;
      }

      id = R.id.tv_sz_percent;
      DinTextView tvSzPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSzPercent == null) {
        break missingId;
      }

      // This line is reached only after every lookup above succeeds, so any of the twenty-odd ids
      // missing from the layout stops construction.
      return new MetaMarketFloatingLayerViewBinding((ConstraintLayout) rootView, avgChartCyb,
          avgChartSh, avgChartSz, layerChartContainer, layerChartTimeContainer, layerDivider,
          layerDown, layerHeadHolder, layerMarketStatus, layerMarketStatusIcon, layerStockName,
          layerStockPercent, layerStockPrice, llcCybContainer, llcShContainer, llcStockContainer,
          llcSunRainContainer, llcSzContainer, rootContainer, tvCybName, tvCybPercent, tvShName,
          tvShPercent, tvSzName, tvSzPercent);
    }
    // The int id becomes its package:type/entry resource name, so the message identifies the view
    // entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
