/*
 * Wraps the meta_market_disk_data layout in typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up five child views by id and stops at the first one
 * that is absent. Only when all five are found does it construct the binding, whose getRoot
 * returns the ConstraintLayout that was passed in.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaMarketDiskDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTradeStatus;

  @NonNull
  public final AppCompatTextView tvTradeTime;

  public MetaMarketDiskDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTradeTime, @NonNull MediumBoldTextView labelTitle,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTradeStatus,
      @NonNull AppCompatTextView tvTradeTime) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTradeTime = tvTradeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaMarketDiskDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaMarketDiskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets LayoutInflater build matching layout params without attaching the
    // view; attaching is done just below. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.meta_market_disk_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaMarketDiskDataBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the view that was missing. For
    // example, if clTradeTime is found but label_title is not, id is R.id.label_title.
    int id;
    missingId: {
      id = R.id.clTradeTime;
      ConstraintLayout clTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (clTradeTime == null) {
        break missingId;
      }

      id = R.id.label_title;
      MediumBoldTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvTradeStatus;
      TextView tvTradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      AppCompatTextView tvTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTime == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new MetaMarketDiskDataBinding((ConstraintLayout) rootView, clTradeTime, labelTitle,
          rvContent, tvTradeStatus, tvTradeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout entry instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
