/*
 * Binds the research_search_title_bar layout. bind looks up four children: the edit text, the
 * close icon, an inner title layout and the cancel label. The constructor keeps all of these
 * except the title layout. It also exposes the edit text and icon a second time under the names
 * etSearch and ivClose. inflate only builds the tree and delegates to bind.
 */
package com.soltetec.jupiter.databinding;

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

import com.soltetec.common.data.R;

public final class ResearchSearchTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchIconView;

  @NonNull
  public final TextView tvCancel;

  /** The same view as searchEditText (the bar's only input), under the name the caller reads. */
  @NonNull
  public final AppCompatEditText etSearch;

  /** The same view as searchIconView (id ivClose), under the name the caller reads. */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * titleLayout must exist for bind to succeed but is not stored. etSearch and ivClose receive the
   * same objects as searchEditText and searchIconView, so a change made through either name
   * affects the same view.
   */
  public ResearchSearchTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchEditText, @NonNull AppCompatImageView searchIconView,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchIconView = searchIconView;
    this.tvCancel = tvCancel;
    this.etSearch = searchEditText;
    this.ivClose = searchIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.research_search_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchSearchTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is etSearch, ivClose, search_title_bar, tvCancel. The first null breaks out,
    // and id still holds that child's ID for the message.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView searchIconView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconView == null) {
        break missingId;
      }

      id = R.id.search_title_bar;
      // ViewBindings searches only below rootView. If the root itself carries id search_title_bar,
      // this lookup returns null and bind throws.
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ResearchSearchTitleBarBinding((ConstraintLayout) rootView, searchEditText,
          searchIconView, titleLayout, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
