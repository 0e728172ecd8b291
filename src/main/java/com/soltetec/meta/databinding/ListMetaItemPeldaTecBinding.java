/*
 * Binds the views of the list_meta_item_market_sentiment layout to typed fields. inflate builds
 * the view tree and hands it to bind, which looks up each required child by id. bind then either
 * constructs the binding or throws an exception naming the first id it could not find. Only the
 * root, the title and the two value texts become fields. The today and yesterday LinearLayouts
 * must exist for bind to succeed, but they are passed to the constructor without being stored.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ListMetaItemPeldaTecBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FontTextView todayValueText;

  @NonNull
  public final FontTextView yesterdayValueText;

  /**
   * bind passes the cast root as both rootView and rootView2, so those two are the same object. Of
   * the remaining arguments, only titleText and the two value texts are assigned.
   */
  public ListMetaItemPeldaTecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayout todayLayout, @NonNull FontTextView todayValueText,
      @NonNull LinearLayout yesterdayLayout, @NonNull FontTextView yesterdayValueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.todayValueText = todayValueText;
    this.yesterdayValueText = yesterdayValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMetaItemPeldaTecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no container layout params, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMetaItemPeldaTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the root detached. Attaching is then done explicitly with addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_meta_item_market_sentiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMetaItemPeldaTecBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the lookups. A missing view breaks out with id still set to the id
    // just searched, and the code after the block turns that id into the error message.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.todayLayout;
      LinearLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.todayValueText;
      FontTextView todayValueText = ViewBindings.findChildViewById(rootView, id);
      if (todayValueText == null) {
        break missingId;
      }

      id = R.id.yesterdayLayout;
      LinearLayout yesterdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayLayout == null) {
        break missingId;
      }

      id = R.id.yesterdayValueText;
      FontTextView yesterdayValueText = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayValueText == null) {
        break missingId;
      }

      return new ListMetaItemPeldaTecBinding((ConstraintLayout) rootView, rootLayout,
          titleText, todayLayout, todayValueText, yesterdayLayout, yesterdayValueText);
    }
    // getResourceName returns the package:type/entry form, so a missing title view is reported by
    // its titleText entry name rather than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
