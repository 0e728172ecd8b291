/*
 * Inflates or wraps the meta_search_hot_topic_view layout, whose root is a LinearLayout, and
 * exposes that root and the rvList RecyclerView. bind also requires cl_top_layout, a
 * ConstraintLayout, and slRoot, a ShadowLayout from the belromex view package, to be present; all
 * three lookups run in order before the binding is built. Every inflate path ends in bind, so a
 * layout missing any of them fails at creation.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.ShadowLayout;

public final class MetaSearchHotTopicViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  public MetaSearchHotTopicViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopLayout, @NonNull RecyclerView rvList,
      @NonNull ShadowLayout slRoot) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaSearchHotTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaSearchHotTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself; it is attached
    // afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_search_hot_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaSearchHotTopicViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so with cl_top_layout and slRoot both absent the message names
      // cl_top_layout; slRoot is reported only once the first two are found.
      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.slRoot;
      // findChildViewById returns the view cast to the declared type, so an slRoot view of another
      // class throws ClassCastException here.
      ShadowLayout slRoot = ViewBindings.findChildViewById(rootView, id);
      if (slRoot == null) {
        break missingId;
      }

      return new MetaSearchHotTopicViewBinding((LinearLayout) rootView, clTopLayout, rvList,
          slRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
