/*
 * Gives typed access to the views of the marker_north_fund_today layout, so callers can set text
 * without looking up ids again. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or from bind directly on a tree inflated elsewhere. bind checks
 * every required id before it calls the constructor. The result holds the ConstraintLayout root
 * and seven TextViews, fixed for the object's lifetime.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class MarkerCyreNexTodayBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the given view to ConstraintLayout only after every
   * lookup succeeds, so a root of another type with all ids present fails with ClassCastException
   * rather than with the missing-id message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bxzjText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hgtText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView indexNameText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView sgtText;

  /**
   * Performs no lookups or checks of its own; bind is the path that verifies every view exists
   * before calling it.
   */
  public MarkerCyreNexTodayBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bxzjLayout,
      @NonNull LinearLayout hgtLayout, @NonNull LinearLayout indexLayout, @NonNull LinearLayout sgtLayout,
      @NonNull TextView bxzjText, @NonNull TextView dateText, @NonNull TextView hgtText,
      @NonNull TextView indexText, @NonNull TextView indexNameText, @NonNull TextView percentText,
      @NonNull TextView sgtText) {
    this.rootView = rootView;
    this.bxzjText = bxzjText;
    this.dateText = dateText;
    this.hgtText = hgtText;
    this.indexText = indexText;
    this.indexNameText = indexNameText;
    this.percentText = percentText;
    this.sgtText = sgtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerCyreNexTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCyreNexTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.marker_north_fund_today, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MarkerCyreNexTodayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that after a break it still holds the failing id. If both
    // tv_date and tv_hgt are absent, tv_date is checked first and is the one reported.
    missingId: {
      // The LinearLayout containers are required too: a layout without any one of them fails even
      // when all TextViews exist.
      id = R.id.ll_bxzj;
      LinearLayout bxzjLayout = ViewBindings.findChildViewById(rootView, id);
      if (bxzjLayout == null) {
        break missingId;
      }

      id = R.id.ll_hgt;
      LinearLayout hgtLayout = ViewBindings.findChildViewById(rootView, id);
      if (hgtLayout == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.ll_sgt;
      LinearLayout sgtLayout = ViewBindings.findChildViewById(rootView, id);
      if (sgtLayout == null) {
        break missingId;
      }

      id = R.id.tv_bxzj;
      TextView bxzjText = ViewBindings.findChildViewById(rootView, id);
      if (bxzjText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_hgt;
      TextView hgtText = ViewBindings.findChildViewById(rootView, id);
      if (hgtText == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView indexNameText = ViewBindings.findChildViewById(rootView, id);
      if (indexNameText == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tv_sgt;
      TextView sgtText = ViewBindings.findChildViewById(rootView, id);
      if (sgtText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new MarkerCyreNexTodayBinding((ConstraintLayout) rootView, bxzjLayout, hgtLayout,
          indexLayout, sgtLayout, bxzjText, dateText, hgtText, indexText, indexNameText,
          percentText, sgtText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in id/tv_date
    // for example, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
