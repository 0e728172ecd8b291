/*
 * Inflates or binds the fragment_home_hot_topic layout and exposes its LinearLayout root through
 * getRoot. bind requires a HomeHeaderWidget with id headerView and a RecyclerView with id rv_list
 * before it constructs the holder. A layout missing either one fails at once with a
 * NullPointerException naming the id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;

public final class FragmentHomeHotTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentHomeHotTopicBinding(@NonNull LinearLayout rootView,
      @NonNull HomeHeaderWidget header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotTopicBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // headerView is checked first, so when both children are missing the exception names
    // headerView and rv_list is never looked up.
    missingId: {
      id = R.id.headerView;
      HomeHeaderWidget header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; a different root type
      // throws ClassCastException.
      return new FragmentHomeHotTopicBinding((LinearLayout) rootView, header, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
