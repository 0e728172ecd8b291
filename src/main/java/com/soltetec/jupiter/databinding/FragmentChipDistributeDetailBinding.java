/*
 * Binds the fragment_chip_distribute_detail layout to typed fields for its scroll area,
 * ProgressContent, tip text and four included sub-layouts. inflate builds the tree and hands the
 * root to bind. bind looks up ten required IDs in a fixed order, wrapping five of them in their
 * own binding classes as it goes. The binding is built only when every ID is found. Otherwise bind
 * throws a NullPointerException naming the first ID that was missing.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;

public final class FragmentChipDistributeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID chipDistributeContainer, wrapped in its layout binding.
   */
  @NonNull
  public final LayoutChipDistributeViewBinding chipDistributeView;

  /**
   * Holds the view found under the progressContent ID. The field name does not match the ID.
   */
  @NonNull
  public final ProgressContent container;

  @NonNull
  public final LayoutStockInfoBinding stockInfo;

  @NonNull
  public final LayoutStockNewDataBinding contrastData;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Holds the binding of the view with ID titleBar.
   */
  @NonNull
  public final LayoutChipDistributeTitleBinding kcvDistribution;

  @NonNull
  public final TextView tvFriendTip;

  public FragmentChipDistributeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChipDistributeViewBinding chipDistributeView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ImageView mineStockTip,
      @NonNull LayoutProfitRankBinding profitAndRankContainer, @NonNull ProgressContent container,
      @NonNull LayoutStockInfoBinding stockInfo, @NonNull LayoutStockNewDataBinding contrastData,
      @NonNull NestedScrollView nestedScroll,
      @NonNull LayoutChipDistributeTitleBinding kcvDistribution, @NonNull TextView tvFriendTip) {
    this.rootView = rootView;
    this.chipDistributeView = chipDistributeView;
    this.container = container;
    this.stockInfo = stockInfo;
    this.contrastData = contrastData;
    this.nestedScroll = nestedScroll;
    this.kcvDistribution = kcvDistribution;
    this.tvFriendTip = tvFriendTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChipDistributeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChipDistributeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent, which bind requires. parent
    // serves only for layout parameters until the addView below.
    View root = inflater.inflate(R.layout.fragment_chip_distribute_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChipDistributeDetailBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the exception.
    int id;
    // A break jumps to the throw with id left at the failed lookup. Nested bindings created before
    // that point are simply discarded. For example, if stockInfo is missing, two nested bindings
    // already exist, and contrast_data, nested_scroll, titleBar and tv_friend_tip are never
    // checked.
    missingId: {
      id = R.id.chipDistributeContainer;
      View chipDistributeView = ViewBindings.findChildViewById(rootView, id);
      if (chipDistributeView == null) {
        break missingId;
      }
      // Each included layout is found as a plain View and then handed to its own binding class.
      // The same pattern repeats for profit_and_rank_container, stockInfo, contrast_data and
      // titleBar.
      LayoutChipDistributeViewBinding binding_chipDistributeView = LayoutChipDistributeViewBinding.bind(chipDistributeView);

      // cl_bottom_layout and mine_stock_tip must both be present for bind to return.
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.mine_stock_tip;
      ImageView mineStockTip = ViewBindings.findChildViewById(rootView, id);
      if (mineStockTip == null) {
        break missingId;
      }

      id = R.id.profit_and_rank_container;
      View profitAndRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (profitAndRankContainer == null) {
        break missingId;
      }
      LayoutProfitRankBinding binding_profitAndRankContainer = LayoutProfitRankBinding.bind(profitAndRankContainer);

      id = R.id.progressContent;
      ProgressContent container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.stockInfo;
      View stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }
      LayoutStockInfoBinding binding_stockInfo = LayoutStockInfoBinding.bind(stockInfo);

      id = R.id.contrast_data;
      View contrastData = ViewBindings.findChildViewById(rootView, id);
      if (contrastData == null) {
        break missingId;
      }
      LayoutStockNewDataBinding binding_contrastData = LayoutStockNewDataBinding.bind(contrastData);

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View kcvDistribution = ViewBindings.findChildViewById(rootView, id);
      if (kcvDistribution == null) {
        break missingId;
      }
      LayoutChipDistributeTitleBinding binding_kcvDistribution = LayoutChipDistributeTitleBinding.bind(kcvDistribution);

      id = R.id.tv_friend_tip;
      TextView tvFriendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTip == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. Any other type throws ClassCastException after
      // all ten lookups pass.
      return new FragmentChipDistributeDetailBinding((ConstraintLayout) rootView,
          binding_chipDistributeView, clBottomLayout, mineStockTip,
          binding_profitAndRankContainer, container, binding_stockInfo, binding_contrastData,
          nestedScroll, binding_kcvDistribution, tvFriendTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
