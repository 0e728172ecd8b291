/*
 * Binds the fragment_input_language_select layout, a ConstraintLayout root holding the views
 * ll_close, progressContent, rv_list and tv_title. bind resolves each one by id and fails with the
 * missing id's name; the inflate calls only build the tree and delegate to bind.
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

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentInputLanguageSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * The arguments must be views from one inflated tree, given in the order bind resolves them.
   */
  public FragmentInputLanguageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llClose, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView rvList, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.progressContent = progressContent;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached even when a parent is given; attaching happens only below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputLanguageSelectBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks run in the order ll_close, progressContent, rv_list, tv_title, so with both rv_list
    // and tv_title missing the message names rv_list.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast expects a ConstraintLayout.
      return new FragmentInputLanguageSelectBinding((ConstraintLayout) rootView, llClose,
          progressContent, rvList, tvTitle);
    }
    // getResourceName gives the package:type/entry name for id, which makes the message readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
