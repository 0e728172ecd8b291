/*
 * Binds the marker_dt_dish_fund_chart layout, a ConstraintLayout holding a guideline, a date text
 * and two title/value text pairs. inflate creates the tree and passes it to bind, which requires
 * all six child ids and throws naming the first one missing. Of those views, only the two title
 * texts are kept as public fields beside the root, under the names jmeTitleText and numTitleText.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MarkerDtTormeVanChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under the tv_jme_title id.
   */
  @NonNull
  public final TextView jmeTitleText;

  /**
   * Holds the view found under the tv_num_title id.
   */
  @NonNull
  public final TextView numTitleText;

  /**
   * gl, rootView2, tv_date, tv_jme and tv_num are received but not kept. rootView2 is the same
   * object as rootView.
   */
  public MarkerDtTormeVanChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl, @NonNull ConstraintLayout rootView2, @NonNull FontTextView tv_date,
      @NonNull FontTextView tv_jme, @NonNull TextView tv_jme_title, @NonNull FontTextView tv_num,
      @NonNull TextView tv_num_title) {
    this.rootView = rootView;
    this.jmeTitleText = tv_jme_title;
    this.numTitleText = tv_num_title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerDtTormeVanChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerDtTormeVanChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView attaches only on request.
    View root = inflater.inflate(R.layout.marker_dt_dish_fund_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerDtTormeVanChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is checked first, so it is the id reported when the layout lacks both it and
      // any of the texts.
      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      // This cast runs only after the guideline is found. For a wrongly typed root with no gl
      // child, the missing-id error therefore comes before any ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.tv_date;
      FontTextView tv_date = ViewBindings.findChildViewById(rootView, id);
      if (tv_date == null) {
        break missingId;
      }

      id = R.id.tv_jme;
      FontTextView tv_jme = ViewBindings.findChildViewById(rootView, id);
      if (tv_jme == null) {
        break missingId;
      }

      id = R.id.tv_jme_title;
      TextView tv_jme_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_jme_title == null) {
        break missingId;
      }

      id = R.id.tv_num;
      FontTextView tv_num = ViewBindings.findChildViewById(rootView, id);
      if (tv_num == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      TextView tv_num_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_num_title == null) {
        break missingId;
      }

      return new MarkerDtTormeVanChartBinding((ConstraintLayout) rootView, gl, rootLayout, tv_date,
          tv_jme, tv_jme_title, tv_num, tv_num_title);
    }
    // The message names the first child, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
