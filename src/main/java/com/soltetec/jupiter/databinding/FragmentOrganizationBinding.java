/*
 * Binds fragment_organization, whose root element is itself a ProgressContent. bind casts the
 * root, then finds the one required child, a FixedRecycleView with id recyclerView, and throws
 * naming that id if it is absent. The root is stored twice, as rootView and as progressContent.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.nortevio.stock.vachart.widget.FixedRecycleView;

public final class FragmentOrganizationBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final FixedRecycleView recyclerView;

  public FragmentOrganizationBinding(@NonNull ProgressContent rootView,
      @NonNull ProgressContent progressContent, @NonNull FixedRecycleView recyclerView) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies LayoutParams; addView below attaches on request.
    View root = inflater.inflate(R.layout.fragment_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationBinding bind(@NonNull View rootView) {
    // The root itself serves as the progress container, so no lookup is done. A root of another
    // class fails here with ClassCastException before the child is searched for.
    ProgressContent progressContent = (ProgressContent) rootView;

    // With only one required child, the error is thrown inline and there is no labeled block.
    int id = R.id.recyclerView;
    FixedRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FragmentOrganizationBinding((ProgressContent) rootView, progressContent,
        recyclerView);
  }
}
