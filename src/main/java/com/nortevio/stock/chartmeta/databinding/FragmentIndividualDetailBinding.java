/*
 * Gives typed access to the fragment_individual_detail layout, whose root is a RelativeLayout.
 * Both inflate overloads end in bind, which throws naming the first missing id. It looks up ten
 * children: views of type BigOrderView, DetailView, FiveOrderView and TenOrderView, a TouchLayout,
 * a LinearLayout, a plain line view and three text views. Of the views bind finds, the constructor
 * stores the root, the left line and the three text views in public fields.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.BigOrderView;
import com.nortevio.stock.chartmeta.widget.DetailView;
import com.nortevio.stock.chartmeta.widget.FiveOrderView;
import com.nortevio.stock.chartmeta.widget.TenOrderView;
import com.nortevio.stock.chartmeta.widget.TouchLayout;

public final class FragmentIndividualDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * View under R.id.left_line; it is declared only as View, so any widget type there passes the
   * lookup.
   */
  @NonNull
  public final View leftLine;

  /**
   * Text view under R.id.tv_big_order, set once in the constructor.
   */
  @NonNull
  public final TextView tvBigOrder;

  /**
   * Text view under R.id.tv_detail, set once in the constructor.
   */
  @NonNull
  public final TextView tvDetail;

  /**
   * Text view under R.id.tv_five_order, set once in the constructor.
   */
  @NonNull
  public final TextView tvFiveOrder;

  public FragmentIndividualDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BigOrderView bigOrderView, @NonNull DetailView detailView,
      @NonNull FiveOrderView fiveOrderView, @NonNull TouchLayout flContainer,
      @NonNull View leftLine, @NonNull LinearLayout llTabContainer,
      @NonNull TenOrderView tenOrderView, @NonNull TextView tvBigOrder,
      @NonNull TextView tvDetail, @NonNull TextView tvFiveOrder) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.tvBigOrder = tvBigOrder;
    this.tvDetail = tvDetail;
    this.tvFiveOrder = tvFiveOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching is done below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_individual_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualDetailBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.big_order_view;
      // Each lookup assigns to a concrete widget class, so a view of a different class under that
      // id throws ClassCastException instead of breaking out with the missing-id message.
      BigOrderView bigOrderView = ViewBindings.findChildViewById(rootView, id);
      if (bigOrderView == null) {
        break missingId;
      }

      id = R.id.detail_view;
      DetailView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.five_order_view;
      FiveOrderView fiveOrderView = ViewBindings.findChildViewById(rootView, id);
      if (fiveOrderView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      TouchLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.ten_order_view;
      TenOrderView tenOrderView = ViewBindings.findChildViewById(rootView, id);
      if (tenOrderView == null) {
        break missingId;
      }

      id = R.id.tv_big_order;
      TextView tvBigOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBigOrder == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_five_order;
      TextView tvFiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveOrder == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a different root type fails only after all ten
      // children were found.
      return new FragmentIndividualDetailBinding((RelativeLayout) rootView, bigOrderView, detailView,
          fiveOrderView, flContainer, leftLine, llTabContainer, tenOrderView, tvBigOrder, tvDetail,
          tvFiveOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
