/*
 * Binds the views of meta_industry_capital_flow_item_layout after inflating that layout straight
 * into a parent the caller supplies. inflate adds the layout's views to parent and then binds
 * parent itself, so rootView is that parent and not a view from the layout. bind then looks up
 * nine child IDs in order and throws, naming the first one missing. No overload creates a
 * free-standing root, so a parent is always required.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaIndustryGarlaLinItemLayoutBinding implements ViewBinding {
  /**
   * Declared as a plain View because it holds whatever parent or view was passed to bind; unlike
   * the other bindings it is never cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout bigPeriodLayout;

  @NonNull
  public final TextView bigPeriodText;

  @NonNull
  public final View bigPeriodView;

  @NonNull
  public final FontTextView bigValueText;

  @NonNull
  public final TextView industryNameText;

  @NonNull
  public final ConstraintLayout smallPeriodLayout;

  @NonNull
  public final TextView smallPeriodText;

  @NonNull
  public final View smallPeriodView;

  @NonNull
  public final FontTextView smallValueText;

  public MetaIndustryGarlaLinItemLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout bigPeriodLayout, @NonNull TextView bigPeriodText,
      @NonNull View bigPeriodView, @NonNull FontTextView bigValueText,
      @NonNull TextView industryNameText, @NonNull ConstraintLayout smallPeriodLayout,
      @NonNull TextView smallPeriodText, @NonNull View smallPeriodView,
      @NonNull FontTextView smallValueText) {
    this.rootView = rootView;
    this.bigPeriodLayout = bigPeriodLayout;
    this.bigPeriodText = bigPeriodText;
    this.bigPeriodView = bigPeriodView;
    this.bigValueText = bigValueText;
    this.industryNameText = industryNameText;
    this.smallPeriodLayout = smallPeriodLayout;
    this.smallPeriodText = smallPeriodText;
    this.smallPeriodView = smallPeriodView;
    this.smallValueText = smallValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required. A null parent fails at once with a NullPointerException whose message is
   * parent.
   */
  @NonNull
  public static MetaIndustryGarlaLinItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent when parent is non-null, so the views
    // are added now and no addView follows. The return value is not kept because bind searches
    // parent. If parent already holds views with these IDs, for example from an earlier inflate
    // into the same parent, the lookups may resolve to those views instead.
    inflater.inflate(R.layout.meta_industry_capital_flow_item_layout, parent);
    return bind(parent);
  }

  /**
   * Accepts the parent used in inflate, or any view whose descendants carry these IDs. Because
   * rootView is not cast, its class does not matter here.
   */
  @NonNull
  public static MetaIndustryGarlaLinItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // Example: if bigPeriodLayout through industryNameText resolve but smallPeriodLayout does
      // not, id is R.id.smallPeriodLayout at the break, and the three later IDs are never checked.
      id = R.id.bigPeriodLayout;
      ConstraintLayout bigPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigPeriodLayout == null) {
        break missingId;
      }

      id = R.id.bigPeriodText;
      TextView bigPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (bigPeriodText == null) {
        break missingId;
      }

      id = R.id.bigPeriodView;
      View bigPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (bigPeriodView == null) {
        break missingId;
      }

      id = R.id.bigValueText;
      FontTextView bigValueText = ViewBindings.findChildViewById(rootView, id);
      if (bigValueText == null) {
        break missingId;
      }

      id = R.id.industryNameText;
      TextView industryNameText = ViewBindings.findChildViewById(rootView, id);
      if (industryNameText == null) {
        break missingId;
      }

      id = R.id.smallPeriodLayout;
      ConstraintLayout smallPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallPeriodLayout == null) {
        break missingId;
      }

      id = R.id.smallPeriodText;
      TextView smallPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (smallPeriodText == null) {
        break missingId;
      }

      id = R.id.smallPeriodView;
      View smallPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (smallPeriodView == null) {
        break missingId;
      }

      id = R.id.smallValueText;
      FontTextView smallValueText = ViewBindings.findChildViewById(rootView, id);
      if (smallValueText == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; rootView is stored exactly as passed in.
      return new MetaIndustryGarlaLinItemLayoutBinding(rootView, bigPeriodLayout, bigPeriodText,
          bigPeriodView, bigValueText, industryNameText, smallPeriodLayout, smallPeriodText,
          smallPeriodView, smallValueText);
    }
    // getResourceName yields a package:id/entry string, or throws Resources.NotFoundException if
    // id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
