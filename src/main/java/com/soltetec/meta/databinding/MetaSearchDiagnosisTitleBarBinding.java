/*
 * Wraps the meta_search_diagnosis_title_bar layout, a search bar with an edit field, a close icon
 * and a cancel text. Both inflate overloads end in bind, which requires four ids below the root in
 * a fixed order. A missing id makes bind throw a NullPointerException naming the first one absent.
 * The edit field is stored under two names pointing to one object.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaSearchDiagnosisTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatEditText searchEdit;

  /** The same field (id etSearch) under its id name. */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final TextView tvCancel;

  public MetaSearchDiagnosisTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchEdit, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout searchTitleBar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.etSearch = searchEdit;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaSearchDiagnosisTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaSearchDiagnosisTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView does the attaching. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_search_diagnosis_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaSearchDiagnosisTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Looked up first, so a layout missing the edit field reports etSearch even when other ids
      // are absent too.
      id = R.id.etSearch;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This lookup skips the root itself, so search_title_bar must be a distinct view below it,
      // even when the root is also a ConstraintLayout.
      id = R.id.search_title_bar;
      ConstraintLayout searchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new MetaSearchDiagnosisTitleBarBinding((ConstraintLayout) rootView, searchEdit,
          ivClose, searchTitleBar, tvCancel);
    }
    // With tvCancel absent, id holds that id, and the message ends with a name of the form
    // package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
