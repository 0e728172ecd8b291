/*
 * Binds the strategy_detail_action_bar_layout layout, whose root is a RelativeLayout. bind
 * confirms, in order, that the back button, title and concern view exist, and reports the first
 * missing id in a NullPointerException. The constructor then keeps only the root, so callers reach
 * the child views through getRoot.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.support.widget.ConcernView;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class StrategyDetailActionBarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public StrategyDetailActionBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackButton, @NonNull RelativeLayout rlContainer,
      @NonNull MediumBoldTextView tvTitle, @NonNull ConcernView viewConcern) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyDetailActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyDetailActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the view is added by addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.strategy_detail_action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyDetailActionBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back button is looked up before the root is cast, so a missing ivBackButton is
      // reported even when the root is not a RelativeLayout.
      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      // rlContainer is the root itself cast to RelativeLayout, not a separate child; a root of
      // another type throws ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewConcern;
      ConcernView viewConcern = ViewBindings.findChildViewById(rootView, id);
      if (viewConcern == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and rlContainer, and the child arguments
      // serve only as proof that bind found them.
      return new StrategyDetailActionBarLayoutBinding((RelativeLayout) rootView, ivBackButton,
          rlContainer, tvTitle, viewConcern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
