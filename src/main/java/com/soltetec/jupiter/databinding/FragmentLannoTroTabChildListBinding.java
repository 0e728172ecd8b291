/*
 * Binds the tab child list layout, whose root is itself a ProgressContent, to typed references.
 * bind casts the root, requires one RecyclerView, recycler_view, below it, and throws naming that
 * id if it is absent. The single root object is stored in three fields: rootView, progressLayout
 * and content.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;

public final class FragmentLannoTroTabChildListBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as {@link #progressLayout} (the root progress view), as the list fragments name it. */
  @NonNull
  public final ProgressContent content;

  /**
   * bind passes the same object as rootView and progressLayout, and content copies progressLayout,
   * so all three fields refer to one view.
   */
  public FragmentLannoTroTabChildListBinding(@NonNull ProgressContent rootView,
      @NonNull ProgressContent progressLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.content = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLannoTroTabChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLannoTroTabChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching follows below when asked.
    View root = inflater.inflate(R.layout.fragment_lanno_tro_tab_child_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLannoTroTabChildListBinding bind(@NonNull View rootView) {
    // The root view itself serves as the progress layout.
    ProgressContent progressContent = (ProgressContent) rootView;

    // The root cast above runs before this block, so a root of another type fails with
    // ClassCastException rather than the missing-view exception.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id set to
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both root arguments are the same object, once cast twice.
      return new FragmentLannoTroTabChildListBinding((ProgressContent) rootView,
          progressContent, recyclerView);
    }
    // The message carries the resource name, such as package:id/recycler_view, rather than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
