/*
 * Binds the inflated stub_stock_kline_view layout, whose root is a ConstraintLayout holding the
 * kline and index charts, the CYQ views and the overlay labels, to typed references. inflate()
 * inflates the layout and passes the root to bind(). bind() looks up each required child in a
 * fixed order and throws on the first one it cannot find, so only a complete set reaches the
 * constructor. The constructor stores the root and some of the checked views as public final
 * fields, and looks five more views up directly on the root with findViewById. getRoot() hands the
 * root back for attaching or setContentView.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.util.MediumBoldTextView;
import com.nortevio.stock.chartmeta.view.BullBearSwitchView;
import com.nortevio.stock.chartmeta.view.IndexChartView;
import com.nortevio.stock.chartmeta.view.KlineChartView;
import com.nortevio.stock.chartmeta.view.cyq.CYQDescView;
import com.nortevio.stock.chartmeta.view.cyq.CYQMaskView;
import com.nortevio.stock.chartmeta.widget.ExRightMarkView;
import com.github.mikephil.chartingmeta.charts.HorizontalBarChart;
import com.belromex.text.FontTextView;

public final class StubStockKlineViewBinding implements ViewBinding {
  /**
   * The same object bind() received, cast to ConstraintLayout; getRoot() returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set in the constructor by findViewById on the root, not from bind()'s checked lookups, so it
   * holds whatever that call finds for sub_index_intro_button, null when the id is not in the
   * layout; the next four fields are filled the same way.
   */
  @NonNull
  public final ImageView subIndexIntroButton;

  @NonNull
  public final ImageView mainIndexLockButton;

  @NonNull
  public final TextView renewButton;

  @NonNull
  public final TextView renewTitleView;

  @NonNull
  public final LinearLayout openWinLayout;

  /**
   * Receives the view bind() finds under tv_drop_btn.
   */
  @NonNull
  public final TextView dropBtn;

  @NonNull
  public final TextView markLabel;

  /**
   * Receives the view bind() finds under the id tvSubLabel.
   */
  @NonNull
  public final TextView subLabel;

  @NonNull
  public final View viewEdge;

  @NonNull
  public final View viewQuickIndex;

  /**
   * Receives the view bind() finds under tv_index_unlock_count.
   */
  @NonNull
  public final TextView indexUnlockCount;

  @NonNull
  public final TextView mainIndex;

  @NonNull
  public final TextView rainbowQuestion;

  /**
   * Expects views already found and null-checked by bind(); calling it directly skips those
   * checks, and since many parameters share a type, arguments are matched only by position.
   */
  public StubStockKlineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalBarChart chartCyq, @NonNull KlineChartView chartModuleKlineChartView,
      @NonNull IndexChartView chartSubKlineChartView, @NonNull FrameLayout flTalsaNorParameter,
      @NonNull FrameLayout flTalsaNorWarning, @NonNull ImageView ivCyqSwitcher,
      @NonNull ImageView ivIntro, @NonNull AppCompatImageView ivOverlayClose,
      @NonNull ImageView ivSpecialIndexRightLogo, @NonNull ImageView ivSubKlineLock,
      @NonNull ConstraintLayout rootLayout, @NonNull ExRightMarkView klineExMarkView,
      @NonNull LinearLayout layoutActiveIndex, @NonNull ConstraintLayout layoutSubIndex,
      @NonNull LinearLayout llOverlayLabel, @NonNull ConstraintLayout llQuickIndex,
      @NonNull LinearLayout llSubKlineCover, @NonNull TextView markLabel,
      @NonNull RecyclerView rcSpecialIndex, @NonNull RelativeLayout rlChartSubKlineChartView,
      @NonNull RelativeLayout rlMainChartIndexBg, @NonNull RelativeLayout rlMainIndex,
      @NonNull ConstraintLayout topLayout, @NonNull TextView dropBtn,
      @NonNull MediumBoldTextView indexLabel, @NonNull TextView indexUnlockCount,
      @NonNull TextView mainIndex, @NonNull FontTextView overlayClosePrice,
      @NonNull AppCompatTextView overlayLineType, @NonNull AppCompatTextView overlayStockName,
      @NonNull FontTextView overlayUpDropPercent, @NonNull TextView rainbowQuestion,
      @NonNull TextView subLabel, @NonNull BullBearSwitchView vBullBearSwitch,
      @NonNull CYQDescView vCyqDesc, @NonNull CYQMaskView vCyqMask, @NonNull View viewEdge,
      @NonNull View viewQuickIndex) {
    this.rootView = rootView;
    // These five lookups search the root's subtree when the binding is built; bind() never checks
    // these ids, so a layout lacking one still binds and leaves that field null.
    this.subIndexIntroButton = rootView.findViewById(R.id.sub_index_intro_button);
    this.mainIndexLockButton = rootView.findViewById(R.id.main_index_lock_button);
    this.renewButton = rootView.findViewById(R.id.renew_button);
    this.renewTitleView = rootView.findViewById(R.id.renew_title_view);
    this.openWinLayout = rootView.findViewById(R.id.open_win_layout);
    // The remaining fields take views that bind() has already resolved and checked for null.
    this.dropBtn = dropBtn;
    this.markLabel = markLabel;
    this.subLabel = subLabel;
    this.viewEdge = viewEdge;
    this.viewQuickIndex = viewQuickIndex;
    this.indexUnlockCount = indexUnlockCount;
    this.mainIndex = mainIndex;
    this.rainbowQuestion = rainbowQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the view a caller attaches or passes to setContentView.
    return rootView;
  }

  @NonNull
  public static StubStockKlineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubStockKlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.stub_stock_kline_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static StubStockKlineViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a check breaks out of the block, the message
    // below names exactly the view that was not found.
    int id;
    // Each step sets id, searches the root's descendants and breaks out on null; checking stops at
    // the first miss, so a layout missing both iv_intro and top_layout reports only iv_intro.
    missingId: {
      id = R.id.chart_cyq;
      HorizontalBarChart chartCyq = ViewBindings.findChildViewById(rootView, id);
      if (chartCyq == null) {
        break missingId;
      }

      id = R.id.chart_module_kline_chart_view;
      KlineChartView chartModuleKlineChartView = ViewBindings.findChildViewById(rootView, id);
      if (chartModuleKlineChartView == null) {
        break missingId;
      }

      id = R.id.chart_sub_kline_chart_view;
      IndexChartView chartSubKlineChartView = ViewBindings.findChildViewById(rootView, id);
      if (chartSubKlineChartView == null) {
        break missingId;
      }

      id = R.id.fl_index_ambition_parameter;
      FrameLayout flTalsaNorParameter = ViewBindings.findChildViewById(rootView, id);
      if (flTalsaNorParameter == null) {
        break missingId;
      }

      id = R.id.fl_index_ambition_warning;
      FrameLayout flTalsaNorWarning = ViewBindings.findChildViewById(rootView, id);
      if (flTalsaNorWarning == null) {
        break missingId;
      }

      id = R.id.iv_cyq_switcher;
      ImageView ivCyqSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ivCyqSwitcher == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_overlay_close;
      AppCompatImageView ivOverlayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayClose == null) {
        break missingId;
      }

      id = R.id.iv_special_index_right_logo;
      ImageView ivSpecialIndexRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialIndexRightLogo == null) {
        break missingId;
      }

      id = R.id.iv_sub_kline_lock;
      ImageView ivSubKlineLock = ViewBindings.findChildViewById(rootView, id);
      if (ivSubKlineLock == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here only if the ten lookups above all succeed, while a missing view
      // among them throws the NullPointerException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.kline_ex_mark_view;
      ExRightMarkView klineExMarkView = ViewBindings.findChildViewById(rootView, id);
      if (klineExMarkView == null) {
        break missingId;
      }

      id = R.id.layout_active_index;
      LinearLayout layoutActiveIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveIndex == null) {
        break missingId;
      }

      id = R.id.layout_sub_index;
      ConstraintLayout layoutSubIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubIndex == null) {
        break missingId;
      }

      id = R.id.ll_overlay_label;
      LinearLayout llOverlayLabel = ViewBindings.findChildViewById(rootView, id);
      if (llOverlayLabel == null) {
        break missingId;
      }

      id = R.id.ll_quick_index;
      ConstraintLayout llQuickIndex = ViewBindings.findChildViewById(rootView, id);
      if (llQuickIndex == null) {
        break missingId;
      }

      id = R.id.ll_sub_kline_cover;
      LinearLayout llSubKlineCover = ViewBindings.findChildViewById(rootView, id);
      if (llSubKlineCover == null) {
        break missingId;
      }

      id = R.id.mark_label;
      TextView markLabel = ViewBindings.findChildViewById(rootView, id);
      if (markLabel == null) {
        break missingId;
      }

      id = R.id.rc_special_index;
      RecyclerView rcSpecialIndex = ViewBindings.findChildViewById(rootView, id);
      if (rcSpecialIndex == null) {
        break missingId;
      }

      id = R.id.rl_chart_sub_kline_chart_view;
      RelativeLayout rlChartSubKlineChartView = ViewBindings.findChildViewById(rootView, id);
      if (rlChartSubKlineChartView == null) {
        break missingId;
      }

      id = R.id.rl_main_chart_index_bg;
      RelativeLayout rlMainChartIndexBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMainChartIndexBg == null) {
        break missingId;
      }

      id = R.id.rl_main_index;
      RelativeLayout rlMainIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlMainIndex == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_drop_btn;
      // The local named tvDropBtn is passed as the constructor's dropBtn argument.
      TextView tvDropBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDropBtn == null) {
        break missingId;
      }

      id = R.id.tv_index_label;
      MediumBoldTextView indexLabel = ViewBindings.findChildViewById(rootView, id);
      if (indexLabel == null) {
        break missingId;
      }

      id = R.id.tv_index_unlock_count;
      TextView unlockCount = ViewBindings.findChildViewById(rootView, id);
      if (unlockCount == null) {
        break missingId;
      }

      id = R.id.tv_main_index;
      TextView mainIndex = ViewBindings.findChildViewById(rootView, id);
      if (mainIndex == null) {
        break missingId;
      }

      id = R.id.tv_overlay_close_price;
      FontTextView overlayClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (overlayClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_overlay_line_type;
      AppCompatTextView overlayLineType = ViewBindings.findChildViewById(rootView, id);
      if (overlayLineType == null) {
        break missingId;
      }

      id = R.id.tv_overlay_stock_name;
      AppCompatTextView overlayStockName = ViewBindings.findChildViewById(rootView, id);
      if (overlayStockName == null) {
        break missingId;
      }

      id = R.id.tv_overlay_up_drop_percent;
      FontTextView overlayUpDropPercent = ViewBindings.findChildViewById(rootView, id);
      if (overlayUpDropPercent == null) {
        break missingId;
      }

      id = R.id.tv_rainbow_question;
      TextView rainbowQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rainbowQuestion == null) {
        break missingId;
      }

      // This id is camel case, unlike most ids here, and is looked up exactly as declared.
      id = R.id.tvSubLabel;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.vBullBearSwitch;
      BullBearSwitchView vBullBearSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vBullBearSwitch == null) {
        break missingId;
      }

      id = R.id.v_cyq_desc;
      CYQDescView vCyqDesc = ViewBindings.findChildViewById(rootView, id);
      if (vCyqDesc == null) {
        break missingId;
      }

      id = R.id.v_cyq_mask;
      CYQMaskView vCyqMask = ViewBindings.findChildViewById(rootView, id);
      if (vCyqMask == null) {
        break missingId;
      }

      id = R.id.view_edge;
      View viewEdge = ViewBindings.findChildViewById(rootView, id);
      if (viewEdge == null) {
        break missingId;
      }

      id = R.id.view_quick_index;
      View viewQuickIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewQuickIndex == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view; the root goes in twice, as the binding root
      // and as rootLayout, and both are the same ConstraintLayout.
      return new StubStockKlineViewBinding((ConstraintLayout) rootView, chartCyq,
          chartModuleKlineChartView, chartSubKlineChartView, flTalsaNorParameter,
          flTalsaNorWarning, ivCyqSwitcher, ivIntro, ivOverlayClose, ivSpecialIndexRightLogo,
          ivSubKlineLock, rootLayout, klineExMarkView, layoutActiveIndex, layoutSubIndex,
          llOverlayLabel, llQuickIndex, llSubKlineCover, markLabel, rcSpecialIndex,
          rlChartSubKlineChartView, rlMainChartIndexBg, rlMainIndex, topLayout, tvDropBtn,
          indexLabel, unlockCount, mainIndex, overlayClosePrice, overlayLineType, overlayStockName,
          overlayUpDropPercent, rainbowQuestion, subLabel, vBullBearSwitch, vCyqDesc, vCyqMask,
          viewEdge, viewQuickIndex);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so a missing
    // top_layout gives a message ending in id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this NullPointerException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
