/*
 * Binds a layout whose root is a LinearLayout holding a LinearLayout container and twelve font
 * text views. bind requires all thirteen children, looked up in a fixed order, and throws a
 * NullPointerException naming the first id it cannot find. The constructor receives all thirteen
 * but keeps only the root, so getRoot returns the only view this binding exposes.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class LayoutFundInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Parameter names do not follow the ids bind passes into them: for example tvPercent receives
   * the view with id tv_in_icon_big, and tvWeek the one with id tv_percent_in_big.
   */
  public LayoutFundInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerHeader,
      @NonNull FontAutoTextView tvAmountIn, @NonNull FontTextView tvPercent,
      @NonNull FontTextView tvPct, @NonNull FontTextView tvIn, @NonNull FontTextView tvAmount,
      @NonNull FontAutoTextView tvDayIn, @NonNull FontAutoTextView tvDayOut,
      @NonNull FontAutoTextView tvDayNet, @NonNull FontTextView tvWeek,
      @NonNull FontTextView tvMonth, @NonNull FontTextView tvYear, @NonNull FontTextView tvAll) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent for layout params but attached only by addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fund_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run through ll_extra_in, then the tv_in, tv_in_icon and tv_percent_in ids; the first
    // miss ends the search, so a layout lacking both tv_in_lit and tv_percent_in_spec reports only
    // tv_in_lit.
    missingId: {
      id = R.id.ll_extra_in;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      // The container is checked first, so its absence is reported even if every text view is
      // missing too.
      id = R.id.tv_in_big;
      FontAutoTextView tvAmountIn = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountIn == null) {
        break missingId;
      }

      id = R.id.tv_in_icon_big;
      FontTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_in_icon_lit;
      FontTextView tvPct = ViewBindings.findChildViewById(rootView, id);
      if (tvPct == null) {
        break missingId;
      }

      id = R.id.tv_in_icon_mid;
      FontTextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_in_icon_spec;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_in_lit;
      FontAutoTextView tvDayIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIn == null) {
        break missingId;
      }

      id = R.id.tv_in_mid;
      FontAutoTextView tvDayOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOut == null) {
        break missingId;
      }

      id = R.id.tv_in_spec;
      FontAutoTextView tvDayNet = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNet == null) {
        break missingId;
      }

      // The last four lookups feed the percent ids into the parameters named tvWeek, tvMonth,
      // tvYear and tvAll, in big, lit, mid, spec order.
      id = R.id.tv_percent_in_big;
      FontTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_percent_in_lit;
      FontTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_percent_in_mid;
      FontTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_percent_in_spec;
      FontTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all thirteen lookups succeed and throws
      // ClassCastException for any other root type.
      return new LayoutFundInBinding((LinearLayout) rootView, containerHeader, tvAmountIn,
          tvPercent, tvPct, tvIn, tvAmount, tvDayIn, tvDayOut, tvDayNet, tvWeek, tvMonth, tvYear,
          tvAll);
    }
    // getResourceName gives the full package, type and entry name of the missing id and throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
