/*
 * Wraps the inflated activity_plate_stock_comare layout, exposing its ConstraintLayout root and
 * three of its children as final fields. inflate builds the view tree and hands it to bind, which
 * checks eight required child ids in a fixed order. bind either constructs the binding or throws,
 * naming the first id it could not find. When the tree already exists, bind can be called on it
 * directly.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.views.StandardTitleBar;

public final class ActivityPlateStockComareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child found under R.id.VLine, typed only as View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final StandardTitleBar titleBar;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Receives all eight children bind found, in lookup order; only view, titleBar and textView are
   * kept in fields besides the root.
   */
  public ActivityPlateStockComareBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull MediumBoldTextView mediumBoldTextView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull StandardTitleBar titleBar,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.view = view;
    this.titleBar = titleBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateStockComareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateStockComareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, while false stops the
    // inflater from attaching; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_plate_stock_comare, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateStockComareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the absent view: if VLine and
    // fl exist but image_top_bg does not, id is R.id.image_top_bg and the last five ids are never
    // searched.
    missingId: {
      id = R.id.VLine;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.fl;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.image_top_bg;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_portrait;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      MediumBoldTextView mediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView == null) {
        break missingId;
      }

      id = R.id.tv_view_stocks;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      StandardTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.text_view_4;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityPlateStockComareBinding((ConstraintLayout) rootView, view,
          fragmentContainerView, imageView, constraintLayout, mediumBoldTextView,
          appCompatTextView, titleBar, textView);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
