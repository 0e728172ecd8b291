/*
 * Binds fragment_organization_new, whose root is a ProgressContent. bind requires five children in
 * the order goWechatBtn, lockImage, ll_hk_head, permissionText, recyclerView, and throws naming
 * the first one missing. The root itself fills the progressContent slot. Only the root, the
 * permissionText view (as hkHeadTitle) and the FixedRecycleView are kept; the two images and the
 * head layout are checked but not stored.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.nortevio.stock.vachart.widget.FixedRecycleView;

public final class FragmentOrganizationNewBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  /**
   * Found by id permissionText.
   */
  @NonNull
  public final TextView hkHeadTitle;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final FixedRecycleView recyclerView;

  public FragmentOrganizationNewBinding(@NonNull ProgressContent rootView,
      @NonNull ImageView ivHkArrow, @NonNull ImageView ivHkQuestion,
      @NonNull ConstraintLayout llHkHead, @NonNull TextView hkHeadTitle,
      @NonNull ProgressContent progressContent, @NonNull FixedRecycleView recyclerView) {
    this.rootView = rootView;
    this.hkHeadTitle = hkHeadTitle;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies LayoutParams; the addView below attaches on
    // request.
    View root = inflater.inflate(R.layout.fragment_organization_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids do not match the local names: goWechatBtn fills ivHkArrow, and lockImage fills
      // ivHkQuestion.
      id = R.id.goWechatBtn;
      ImageView ivHkArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHkArrow == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView ivHkQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivHkQuestion == null) {
        break missingId;
      }

      id = R.id.ll_hk_head;
      ConstraintLayout llHkHead = ViewBindings.findChildViewById(rootView, id);
      if (llHkHead == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView hkHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (hkHeadTitle == null) {
        break missingId;
      }

      // The cast comes between lookups, so a root that is not a ProgressContent passes the first
      // four checks and then throws ClassCastException rather than a missing-view error.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.recyclerView;
      FixedRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentOrganizationNewBinding((ProgressContent) rootView, ivHkArrow, ivHkQuestion,
          llHkHead, hkHeadTitle, progressContent, recyclerView);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
