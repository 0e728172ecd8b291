/*
 * Binds the fragment_latest_research layout. inflate builds its tree under a ConstraintLayout
 * root, and bind looks up four required children: the ProgressContent, the RecyclerView, the
 * NewSmartFreshLayout refresh container and a TextView. bind then hands them to the constructor,
 * which keeps them in fields. A missing child stops bind at that id and raises an exception naming
 * it. Here contentProgress is a child found by its own id, progressContent, not the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;

public final class FragmentLatestResearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressContent contentProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewSmartFreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  public FragmentLatestResearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressContent contentProgress, @NonNull RecyclerView recyclerView,
      @NonNull NewSmartFreshLayout refreshLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_latest_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestResearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a view is missing, so id names that first
    // absent view when the exception is built.
    missingId: {
      id = R.id.progressContent;
      ProgressContent contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view_11;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      NewSmartFreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      // The field is named textView, but the view it holds has id tvSearch.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentLatestResearchBinding((ConstraintLayout) rootView, contentProgress,
          recyclerView, refreshLayout, textView);
    }
    // Resources.getResourceName throws NotFoundException instead if id is not a known resource, so
    // the message below relies on the id being a valid one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
