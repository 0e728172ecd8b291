/*
 * Wraps the kline mark view layout in typed references: inflate builds the tree from
 * widget_stock_kline_mark_view and hands the root to bind, which looks up three guidelines and
 * sixteen text views beneath it and throws on the first id it cannot find. The root must be a
 * ConstraintLayout, because bind casts it and also passes it as the title container. Of everything
 * found, only the root and the eight label text views are stored in public fields.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

public final class WidgetStockKlineMarkViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This and the seven label fields below are assigned once in the constructor. They are non-null
   * when built through bind, because bind constructs the binding only after every lookup, these
   * labels included, has succeeded.
   */
  @NonNull
  public final TextView tvChangedLabel;

  @NonNull
  public final TextView tvChangedPercentLabel;

  @NonNull
  public final TextView tvCloseLabel;

  @NonNull
  public final TextView tvHighLabel;

  @NonNull
  public final TextView tvLowLabel;

  @NonNull
  public final TextView tvOpenLabel;

  @NonNull
  public final TextView tvUpdropLabel;

  @NonNull
  public final TextView tvUpdropPercentLabel;

  /**
   * Parameters follow bind's lookup order; only rootView and the eight TextView labels are copied
   * into fields.
   */
  public WidgetStockKlineMarkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline changed, @NonNull Guideline guideHighLow, @NonNull Guideline guideUpDrop,
      @NonNull ConstraintLayout tgTitle, @NonNull TextView tvChangedLabel,
      @NonNull TextView tvChangedPercentLabel, @NonNull GeneralNumberTextView tvChangedPercentValue,
      @NonNull GeneralNumberTextView tvChangedValue, @NonNull TextView tvCloseLabel,
      @NonNull GeneralNumberTextView tvCloseValue, @NonNull TextView tvHighLabel,
      @NonNull GeneralNumberTextView tvHighValue, @NonNull TextView tvLowLabel,
      @NonNull GeneralNumberTextView tvLowValue, @NonNull TextView tvOpenLabel,
      @NonNull GeneralNumberTextView tvOpenValue, @NonNull TextView tvUpdropLabel,
      @NonNull TextView tvUpdropPercentLabel, @NonNull GeneralNumberTextView tvUpdropPercentValue,
      @NonNull GeneralNumberTextView tvUpdropValue) {
    this.rootView = rootView;
    this.tvChangedLabel = tvChangedLabel;
    this.tvChangedPercentLabel = tvChangedPercentLabel;
    this.tvCloseLabel = tvCloseLabel;
    this.tvHighLabel = tvHighLabel;
    this.tvLowLabel = tvLowLabel;
    this.tvOpenLabel = tvOpenLabel;
    this.tvUpdropLabel = tvUpdropLabel;
    this.tvUpdropPercentLabel = tvUpdropPercentLabel;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockKlineMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockKlineMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and parent only
    // supplies layout params. Attaching happens separately below, which keeps bind working on the
    // layout root rather than on the parent.
    View root = inflater.inflate(R.layout.widget_stock_kline_mark_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockKlineMarkViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom inside the labeled block, and a null result breaks out to the
    // throw below with id still set to that lookup. A tree missing both tv_close_label and
    // tv_high_label therefore reports tv_close_label and never searches for the rest.
    missingId: {
      id = R.id.changed;
      Guideline changed = ViewBindings.findChildViewById(rootView, id);
      if (changed == null) {
        break missingId;
      }

      id = R.id.guide_high_low;
      Guideline guideHighLow = ViewBindings.findChildViewById(rootView, id);
      if (guideHighLow == null) {
        break missingId;
      }

      id = R.id.guide_up_drop;
      Guideline guideUpDrop = ViewBindings.findChildViewById(rootView, id);
      if (guideUpDrop == null) {
        break missingId;
      }

      // The title container is the root itself, cast rather than looked up, so this step has no
      // missing-id case but throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tgTitle = (ConstraintLayout) rootView;

      id = R.id.tv_changed_label;
      TextView tvChangedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedLabel == null) {
        break missingId;
      }

      id = R.id.tv_changed_percent_label;
      TextView tvChangedPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedPercentLabel == null) {
        break missingId;
      }

      id = R.id.tv_changed_percent_value;
      GeneralNumberTextView tvChangedPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedPercentValue == null) {
        break missingId;
      }

      id = R.id.tv_changed_value;
      GeneralNumberTextView tvChangedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedValue == null) {
        break missingId;
      }

      id = R.id.tv_close_label;
      TextView tvCloseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLabel == null) {
        break missingId;
      }

      id = R.id.tv_close_value;
      GeneralNumberTextView tvCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseValue == null) {
        break missingId;
      }

      id = R.id.tv_high_label;
      TextView tvHighLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLabel == null) {
        break missingId;
      }

      id = R.id.tv_high_value;
      GeneralNumberTextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tv_low_label;
      TextView tvLowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLowLabel == null) {
        break missingId;
      }

      id = R.id.tv_low_value;
      GeneralNumberTextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tv_open_label;
      TextView tvOpenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLabel == null) {
        break missingId;
      }

      id = R.id.tv_open_value;
      GeneralNumberTextView tvOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_updrop_label;
      TextView tvUpdropLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdropLabel == null) {
        break missingId;
      }

      id = R.id.tv_updrop_percent_label;
      TextView tvUpdropPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdropPercentLabel == null) {
        break missingId;
      }

      id = R.id.tv_updrop_percent_value;
      GeneralNumberTextView tvUpdropPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdropPercentValue == null) {
        break missingId;
      }

      id = R.id.tv_updrop_value;
      GeneralNumberTextView tvUpdropValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdropValue == null) {
        break missingId;
      }

      return new WidgetStockKlineMarkViewBinding((ConstraintLayout) rootView, changed,
          guideHighLow, guideUpDrop, tgTitle, tvChangedLabel, tvChangedPercentLabel,
          tvChangedPercentValue, tvChangedValue, tvCloseLabel, tvCloseValue, tvHighLabel,
          tvHighValue, tvLowLabel, tvLowValue, tvOpenLabel, tvOpenValue, tvUpdropLabel,
          tvUpdropPercentLabel, tvUpdropPercentValue, tvUpdropValue);
    }
    // Reached only through a break; getResourceName yields the package-qualified
    // package:type/entry name, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
