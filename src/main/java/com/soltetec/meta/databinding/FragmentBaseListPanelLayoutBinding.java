/*
 * Binds the fragment_base_list_panel_layout layout and exposes its ConstraintLayout root, a login
 * block, a progress container and a list. bind looks up four required children in this order:
 * layoutLogin, progressContent, recyclerView and textLogin. The first one that is absent ends the
 * block with a NullPointerException naming it. inflate builds the layout and routes its root
 * through bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;

public final class FragmentBaseListPanelLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBaseListPanelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutLogin, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textLogin) {
    this.rootView = rootView;
    this.layoutLogin = layoutLogin;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters, and attaching is left to the flag
    // below. If attachToParent is true and the parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_base_list_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListPanelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the code after the block reports the first gap in
    // check order. For example, a layout lacking both progressContent and textLogin reports
    // progressContent, and textLogin is never searched.
    missingId: {
      id = R.id.layoutLogin;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textLogin;
      AppCompatTextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a root of another type fails
      // with ClassCastException only once every child has been found.
      return new FragmentBaseListPanelLayoutBinding((ConstraintLayout) rootView, layoutLogin,
          progressContent, recyclerView, textLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
