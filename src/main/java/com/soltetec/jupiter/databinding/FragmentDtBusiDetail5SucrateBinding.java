/*
 * Binds the views of the fragment_dt_busi_detail5_sucrate layout to typed references. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up seven required
 * children by id in a fixed order and throws as soon as one is missing. Only when all seven are
 * found does it construct the binding, which keeps the root and the title_top view as fields.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentDtBusiDetail5SucrateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View titleTop;

  public FragmentDtBusiDetail5SucrateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartLayout, @NonNull LinearLayout listLayout,
      @NonNull RecyclerView rvBuyList, @NonNull RecyclerView rvSellList,
      @NonNull MediumBoldTextView titleText, @NonNull View titleTop,
      @NonNull FrameLayout verdictLayout) {
    this.rootView = rootView;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDtBusiDetail5SucrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDtBusiDetail5SucrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without attaching it, and the attach happens below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dt_busi_detail5_sucrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDtBusiDetail5SucrateBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.chart_layout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.list_layout_2;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.rv_buy_list;
      RecyclerView rvBuyList = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyList == null) {
        break missingId;
      }

      id = R.id.rv_sell_list;
      RecyclerView rvSellList = ViewBindings.findChildViewById(rootView, id);
      if (rvSellList == null) {
        break missingId;
      }

      id = R.id.title_text_17;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_top;
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.verdict_layout;
      FrameLayout verdictLayout = ViewBindings.findChildViewById(rootView, id);
      if (verdictLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, and any other root type
      // fails here with a ClassCastException.
      return new FragmentDtBusiDetail5SucrateBinding((LinearLayout) rootView, chartLayout,
          listLayout, rvBuyList, rvSellList, titleText, titleTop, verdictLayout);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name. So if
    // only verdict_layout is absent, the message names verdict_layout rather than printing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
