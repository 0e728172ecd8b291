/*
 * Binds a layout that inflates straight into a container the caller supplies. inflate adds the
 * views of layout_common_recycler to parent and then binds parent itself, so getRoot returns the
 * caller's own container. bind requires the RecyclerView rv_common and the SettingItemLayout
 * sil_header among the descendants of the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.widget.view.SettingItemLayout;

import java.util.Objects;

public final class LayoutCommonRecyclerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutCommonRecyclerBinding(@NonNull View rootView,
      @NonNull RecyclerView rvCommon,
      @NonNull SettingItemLayout silHeader) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are attached directly to it; a null parent
    // fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent; its return value is not needed
    // because binding runs on parent.
    inflater.inflate(R.layout.layout_common_recycler, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_common is checked before sil_header, so when both are absent the error names rv_common.
      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.sil_header;
      SettingItemLayout silHeader = ViewBindings.findChildViewById(rootView, id);
      if (silHeader == null) {
        break missingId;
      }

      // No cast is done, so rootView stays a plain View, which fits the parent-based root that
      // inflate passes in.
      return new LayoutCommonRecyclerBinding(rootView, rvCommon, silHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
