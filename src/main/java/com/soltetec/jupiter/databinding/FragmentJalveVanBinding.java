/*
 * Gives typed access to the views of the fragment_jalve_van layout. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id in a fixed order, and
 * either throws NullPointerException naming the first one absent or hands the found views to the
 * constructor. The constructor keeps them in final fields and resolves two more views from the
 * root by id, and getRoot returns that root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.HorizontalPercentView;
import com.github.mikephil.chartingmeta.charts.BarChart;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentJalveVanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayoutCompat summaryLayout;

  @NonNull
  public final HorizontalPercentView percentView;

  @NonNull
  public final FontTextView firstText;

  @NonNull
  public final FontTextView secondText;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final ImageView ivDefault;

  public FragmentJalveVanBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart,
      @NonNull AppCompatImageView arrowImage, @NonNull LinearLayoutCompat summaryLayout,
      @NonNull HorizontalPercentView percentView, @NonNull FontTextView titleText,
      @NonNull FontTextView firstText, @NonNull FontTextView secondText) {
    this.rootView = rootView;
    this.chart = chart;
    this.arrowImage = arrowImage;
    this.summaryLayout = summaryLayout;
    this.percentView = percentView;
    this.firstText = firstText;
    this.secondText = secondText;
    // llData and ivDefault are not constructor arguments. They are resolved here with findViewById
    // on the root, which searches the root and every descendant, so bind does not require ll_data
    // or iv_default.
    this.llData = rootView.findViewById(R.id.ll_data);
    this.ivDefault = rootView.findViewById(R.id.iv_default);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalveVanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalveVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching, when asked for, is done by addView,
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_jalve_van, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalveVanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still set to the failing lookup; for example, if chart_view is found but
    // arrow_image is not, the message names arrow_image.
    missingId: {
      id = R.id.chart_view;
      // findChildViewById is generic, so a child with this id that is not a BarChart throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      LinearLayoutCompat summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.percent_view;
      HorizontalPercentView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.titleText;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_fall_count;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_rise_count;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new FragmentJalveVanBinding((ConstraintLayout) rootView, chart, arrowImage,
          summaryLayout, percentView, titleText, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
