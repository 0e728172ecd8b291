/*
 * Wraps the activity_meta_my_optonal_details_dialog layout. inflate creates the tree and passes it
 * to bind. bind checks five child views in a fixed order: bottom layout, header, tab strip, edit
 * text and pager. It builds the binding only when every one is present and otherwise throws,
 * naming the first one absent. getRoot returns the ConstraintLayout root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.meta.R;

public final class ActivityMetaMyOptonalDetailsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ViewPager viewpager;

  /**
   * clHeader is required by bind but is not stored. The other four views and the root become
   * public final fields.
   */
  public ActivityMetaMyOptonalDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clHeader,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvEdit, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.tabLayout = tabLayout;
    this.tvEdit = tvEdit;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetaMyOptonalDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetaMyOptonalDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root can be added separately. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_meta_my_optonal_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetaMyOptonalDetailsDialogBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after any break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root must be a ConstraintLayout
      // or the cast throws.
      return new ActivityMetaMyOptonalDetailsDialogBinding((ConstraintLayout) rootView, bottomLayout,
          clHeader, tabLayout, tvEdit, viewpager);
    }
    // Example: if bottomLayout is found but clHeader is not, id is R.id.clHeader, and the
    // NullPointerException message carries clHeader's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
