/*
 * Binds the fragment_multi_mode_panel_layout layout, whose root view is itself a ProgressContent,
 * to typed fields. inflate creates the views, adds them to a parent if asked, and calls bind. bind
 * casts the root and then requires a RecyclerView and a title view by id. A missing child makes
 * bind throw a NullPointerException carrying that child's resource name; otherwise the root, list
 * and title are exposed.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentMultiModePanelLayoutBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * rootView and mPcContent receive the same object from bind, since both come from the root view.
   */
  public FragmentMultiModePanelLayoutBinding(@NonNull ProgressContent rootView,
      @NonNull ProgressContent mPcContent, @NonNull RecyclerView recyclerView,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiModePanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiModePanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ProgressContent root itself, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.fragment_multi_mode_panel_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiModePanelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the id lookups, so a root that is not a ProgressContent throws
      // ClassCastException here, before any id check.
      ProgressContent mPcContent = (ProgressContent) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The found view is cast to this imported MediumBoldTextView on assignment, so a title of
      // another class fails with ClassCastException, not the missing-id error.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMultiModePanelLayoutBinding((ProgressContent) rootView, mPcContent,
          recyclerView, tvTitle);
    }
    // If recyclerView is absent, id still equals R.id.recyclerView, so the message reports that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
