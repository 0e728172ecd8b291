/*
 * Gives typed access to the views of the fragment_assistant_optional_fragment layout, whose root
 * is a ConstraintLayout. inflate inflates the layout and calls bind. bind requires five child ids
 * in order and throws on the first one that is missing; otherwise it builds the binding through
 * the constructor, which does no lookups of its own.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.jupiter.R;

public final class FragmentAssistantOptionalFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final AppCompatImageView iconImage;

  /** The same view as {@link #iconImage} (id optionalIconImage, the group settings icon). */
  @NonNull
  public final AppCompatImageView ivOptionalSetting;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager contentPager;

  /**
   * Every field comes straight from an argument, so the views passed in must all come from the
   * tree rooted at rootView.
   */
  public FragmentAssistantOptionalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorView, @NonNull AppCompatImageView iconImage,
      @NonNull SlidingTabLayout tabLayout, @NonNull ConstraintLayout spareLayout,
      @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.iconImage = iconImage;
    // Both fields refer to the single view with id optionalIconImage, so there is no separate
    // settings view to set up.
    this.ivOptionalSetting = iconImage;
    this.tabLayout = tabLayout;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantOptionalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantOptionalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets addView attach the root. That step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assistant_optional_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantOptionalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // These ids carry the optional prefix, except content_pager, which is the same R.id constant
    // the main assistant binding uses. A break at any check leaves id naming the missing view for
    // the throw below.
    missingId: {
      id = R.id.optional_anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.optionalIconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.optionalTabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.optional_spare_layout;
      ConstraintLayout spareLayout = ViewBindings.findChildViewById(rootView, id);
      if (spareLayout == null) {
        break missingId;
      }

      id = R.id.content_pager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAssistantOptionalFragmentBinding((ConstraintLayout) rootView, anchorView,
          iconImage, tabLayout, spareLayout, contentPager);
    }
    // Reached only through a break. For example, if optionalTabLayout is the first absent id, id
    // equals R.id.optionalTabLayout and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
