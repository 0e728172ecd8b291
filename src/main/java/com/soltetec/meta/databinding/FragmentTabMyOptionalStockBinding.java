/*
 * Binds the fragment_tab_my_optional_stock layout to typed fields, so callers reach its progress
 * container, list, add label and check-all and delete-submit labels without repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind can also take a view
 * inflated elsewhere. It looks up each required child by ID and stops at the first one missing,
 * and the result holds fixed references only.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentTabMyOptionalStockBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MediumBoldTextView tvAdd;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDeleteSubmit;

  public FragmentTabMyOptionalStockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView rvList, @NonNull MediumBoldTextView tvAdd,
      @NonNull TextView tvCheckAll, @NonNull TextView tvDeleteSubmit) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvCheckAll = tvCheckAll;
    this.tvDeleteSubmit = tvDeleteSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMyOptionalStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMyOptionalStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes inflate return the layout root itself,
    // which bind needs, not the parent. The parent still supplies layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tab_my_optional_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMyOptionalStockBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      MediumBoldTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCheckAll;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tvDeleteSubmit;
      TextView tvDeleteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSubmit == null) {
        break missingId;
      }

      // The same root object fills both root parameters.
      return new FragmentTabMyOptionalStockBinding(root, root, progressContent,
          rvList, tvAdd, tvCheckAll, tvDeleteSubmit);
    }
    // id still holds the last ID tried, so the message names the child that was missing, as a full
    // resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
