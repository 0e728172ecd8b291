/*
 * Gives typed access to the frgament_message_classification_layout layout, rooted at a
 * ConstraintLayout, covering a title bar with back, read-all and setting images, plus a
 * refreshable list with a progress view. inflate creates the tree, optionally adds it to a parent,
 * and calls bind. bind checks each required child in a fixed order and builds the object only if
 * all are present. Otherwise it throws a NullPointerException with the first missing id's resource
 * name.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrgamentMessageClassificationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final ImageView readAllImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Takes the views bind found, in bind's lookup order, and exposes the root, images, progress
   * view, list and refresh layout.
   */
  public FrgamentMessageClassificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ProgressContent progressContent,
      @NonNull ImageView readAllImage, @NonNull RecyclerView recyclerView,
      @NonNull ImageView settingImage, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ConstraintLayout titleLayout, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.progressContent = progressContent;
    this.readAllImage = readAllImage;
    this.recyclerView = recyclerView;
    this.settingImage = settingImage;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgamentMessageClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgamentMessageClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. The addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.frgament_message_classification_layout, parent, false);
    // Calling with attachToParent true and a null parent throws when addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgamentMessageClassificationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id tracks the current lookup, so the break leaves it naming the failure. For example, a
    // missing readAllImage after backImage and progressContent were found leaves id at
    // R.id.readAllImage.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.readAllImage;
      ImageView readAllImage = ViewBindings.findChildViewById(rootView, id);
      if (readAllImage == null) {
        break missingId;
      }

      // This layout uses the camel-case id recyclerView, unlike the lower-case recyclerview in
      // fragment_message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingImage;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The title container and title text are still required, and either one missing stops
      // binding.
      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A top element that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new FrgamentMessageClassificationLayoutBinding((ConstraintLayout) rootView, backImage,
          progressContent, readAllImage, recyclerView, settingImage, smartRefresh, titleLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
