/*
 * Binds the activity_industry_list layout, a ConstraintLayout root holding a fragment container, a
 * title bar and text views. bind looks up container, title_bar, tv_first, tv_second and tv_third
 * in that order, throwing with the name of the first missing id, and passes them to the
 * constructor. Three further text views are found inside the constructor instead, so bind's check
 * does not cover them.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class ActivityIndustryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelectQuarter;

  @NonNull
  public final FontTextView tvValue;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final UniteTitleBar titleBar;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final FontTextView fontText;

  public ActivityIndustryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull UniteTitleBar titleBar,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull FontTextView fontText) {
    this.rootView = rootView;
    // Unlike the views passed in, these three come from findViewById over the whole tree, which
    // also tests the root. They use ids from com.soltetec.jupiter.R rather than the imported R
    // class.
    this.tvSelectQuarter = rootView.findViewById(com.soltetec.jupiter.R.id.tv_select_quarter);
    this.tvValue = rootView.findViewById(com.soltetec.jupiter.R.id.tv_value);
    this.tvName = rootView.findViewById(com.soltetec.jupiter.R.id.tv_name);
    this.container = container;
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fontText = fontText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the optional parent gives layout params only; the attach
    // happens below and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_industry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tv_first, tv_second and tv_third arrive as firstText, secondText and fontText, so the
      // field names do not follow the ids.
      id = R.id.tv_first;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // tv_third is the last check, so when it alone is missing the message names tv_third after
      // the four earlier lookups succeeded.
      id = R.id.tv_third;
      FontTextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ActivityIndustryListBinding((ConstraintLayout) rootView, container, titleBar,
          firstText, secondText, fontText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
