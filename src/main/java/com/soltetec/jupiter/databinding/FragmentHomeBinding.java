package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.widget.FixedNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Exposes just the root, yet bind still insists that every listed child is present under it.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public FragmentHomeBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView aiBary, @NonNull FragmentContainerView bannerStave,
      @NonNull FragmentContainerView boutique, @NonNull FragmentContainerView chartContainer,
      @NonNull FragmentContainerView nordebexRiskContainer, @NonNull LinearLayout layoutTitle,
      @NonNull FragmentContainerView messageContainer, @NonNull FragmentContainerView newTips,
      @NonNull FixedNestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FragmentContainerView topTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131493391, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Eleven children are checked in this fixed order; when several are missing, only the first
      // absent one is named in the exception.
      id = 2131296506;
      FragmentContainerView aiBary = ViewBindings.findChildViewById(rootView, id);
      if (aiBary == null) {
        break missingId;
      }

      id = 2131297104;
      FragmentContainerView bannerStave = ViewBindings.findChildViewById(rootView, id);
      if (bannerStave == null) {
        break missingId;
      }

      id = 2131297202;
      FragmentContainerView boutique = ViewBindings.findChildViewById(rootView, id);
      if (boutique == null) {
        break missingId;
      }

      id = 2131298154;
      FragmentContainerView chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = 2131298318;
      FragmentContainerView nordebexRiskContainer = ViewBindings.findChildViewById(rootView, id);
      if (nordebexRiskContainer == null) {
        break missingId;
      }

      id = 2131298635;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = 2131298829;
      FragmentContainerView messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = 2131299026;
      FragmentContainerView newTips = ViewBindings.findChildViewById(rootView, id);
      if (newTips == null) {
        break missingId;
      }

      id = 2131299036;
      FixedNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Here the refresh layout is a child looked up by id, not the root view, so a layout without
      // it fails to bind.
      id = 2131300001;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131300058;
      FragmentContainerView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, aiBary, bannerStave, boutique,
          chartContainer, nordebexRiskContainer, layoutTitle, messageContainer, newTips,
          nestedScrollView, refreshLayout, topTitle);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
