/*
 * Binds the portrait list layout, whose root is itself a ProgressContent, to typed references.
 * bind casts the root and requires one RecyclerView, recycler_view_14, below it. It throws a
 * NullPointerException naming that id if the view is absent. The root is kept both as rootView and
 * as progressLayout.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;

public final class FragmentOptionalPortraitBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent progressLayout;

  /**
   * Resolved through id recycler_view_14.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind passes the same cast root for rootView and progressLayout, so the two fields refer to one
   * view.
   */
  public FragmentOptionalPortraitBinding(@NonNull ProgressContent rootView,
      @NonNull ProgressContent progressLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only; attaching follows below when asked.
    View root = inflater.inflate(R.layout.fragment_optional_portrait, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalPortraitBinding bind(@NonNull View rootView) {
    // The root view itself serves as the progress layout.
    ProgressContent progressContent = (ProgressContent) rootView;

    // The cast above runs first, so a root of another type fails with ClassCastException before
    // this lookup.
    int id;
    // Breaking out skips the return and leaves id as recycler_view_14 for the error message.
    missingId: {
      id = R.id.recycler_view_14;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentOptionalPortraitBinding((ProgressContent) rootView, progressContent,
          recyclerView);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
