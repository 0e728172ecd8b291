/*
 * Binds the fragment_search_home_hot_topic layout, a LinearLayout root whose only exposed child is
 * the RecyclerView rvList. bind still requires clTitleRoot and tvTitle as well as rvList, checks
 * them in that order, and throws a NullPointerException naming the first missing id. inflate
 * passes the freshly inflated root into the same check.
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
import com.belromex.view.text.MediumBoldTextView;

/**
 * A view binding for the fragment layout file {@code fragment_search_home_hot_topic.xml}.
 */
public final class FragmentSearchHomeHotTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * bind passes the three verified children after the root.
   */
  public FragmentSearchHomeHotTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitleRoot, @NonNull RecyclerView rvList,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_search_home_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss: if clTitleRoot is absent, the error names it even when
    // rvList is present.
    missingId: {
      id = R.id.clTitleRoot;
      ConstraintLayout clTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTitleRoot == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all three lookups pass.
      return new FragmentSearchHomeHotTopicBinding((LinearLayout) rootView, clTitleRoot, rvList,
          tvTitle);
    }
    // The resource name of the missing id, in "package:type/entry" form, ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
