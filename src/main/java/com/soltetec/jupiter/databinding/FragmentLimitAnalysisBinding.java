/*
 * Binds the views of the fragment_limit_analysis layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one it cannot find. When every child is present, bind
 * passes the found views to the constructor, which stores them in final fields; otherwise bind
 * throws a NullPointerException naming the missing id. getRoot returns the LinearLayoutCompat the
 * tree was built from.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.module.quote.optional.view.CompoundDrawablesTextView;

public final class FragmentLimitAnalysisBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final HomeHeaderWidget headerView;

  /**
   * Holds a nested binding rather than a view: bind wraps the rlEmpty child with
   * WidgetCommonEmptyLayoutBinding.bind, so that child's own views are reached through this
   * object.
   */
  @NonNull
  public final WidgetCommonEmptyLayoutBinding rlEmpty;

  @NonNull
  public final FixedRecycleView rvContent;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final CompoundDrawablesTextView tvTitle3;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Assigns each argument to the field of the same name; the contentLayout argument has no field
   * of its own.
   */
  public FragmentLimitAnalysisBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HomeHeaderWidget headerView, @NonNull LinearLayout contentLayout,
      @NonNull WidgetCommonEmptyLayoutBinding rlEmpty,
      @NonNull FixedRecycleView rvContent, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull CompoundDrawablesTextView tvTitle3,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.rlEmpty = rlEmpty;
    this.rvContent = rvContent;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tvTitle3 = tvTitle3;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the attach to the next step, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_limit_analysis, parent, false);
    if (attachToParent) {
      // parent is used directly only here, so with attachToParent true the caller must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitAnalysisBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block, which skips the return and reaches the
    // throw below. The first missing view in check order is the one reported: if both rvContent
    // and firstText are absent, the message names rvContent.
    missingId: {
      id = R.id.headerView;
      HomeHeaderWidget headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // This view must be found for binding to succeed, even though it is only passed on to the
      // constructor.
      id = R.id.content_layout_10;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      View rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }
      // The empty-state child is wrapped in its own binding class at this point, before the
      // remaining ids are checked.
      WidgetCommonEmptyLayoutBinding binding_emptyLayout = WidgetCommonEmptyLayoutBinding.bind(rlEmpty);

      id = R.id.rvContent;
      FixedRecycleView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.first_text_8;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_8;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.compound_text_view;
      CompoundDrawablesTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.third_text_9;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text_3;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after every child has been found.
      return new FragmentLimitAnalysisBinding((LinearLayoutCompat) rootView, headerView,
          contentLayout, binding_emptyLayout, rvContent, firstText, secondText, tvTitle3,
          thirdText, fourthText);
    }
    // getResourceName returns the full package:type/entry name of the id from the last assignment,
    // so the message points at the exact view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
