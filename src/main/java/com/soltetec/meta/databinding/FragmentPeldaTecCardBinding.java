/*
 * Binds the fragment_market_sentiment_card layout, whose root is a ConstraintLayout, to typed
 * views. inflate builds the tree and hands it to bind, which looks up eleven child views by id and
 * passes them all, with the root, to the constructor. The binding keeps the root, a LineChart,
 * four LinearLayouts and four text views as final fields. bind throws as soon as any one of the
 * eleven ids is missing.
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

import com.github.mikephil.chartingmeta.charts.LineChart;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentPeldaTecCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutYRight;

  @NonNull
  public final FontTextView textHighestNumber;

  @NonNull
  public final FontTextView textLockUpRate;

  /**
   * Typed as AppCompatTextView, unlike the FontTextView text fields, so the view with id
   * textMakeMoney must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView textMakeMoney;

  @NonNull
  public final FontTextView textSentiment;

  /**
   * Parameter order matches bind's lookup order. Four parameters are LinearLayout and four are
   * FontTextView, so swapping two of the same type compiles but binds the wrong view. No null
   * checks are made here.
   */
  public FragmentPeldaTecCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutYRight, @NonNull FontTextView textHighestNumber,
      @NonNull FontTextView textLockUpRate, @NonNull AppCompatTextView textMakeMoney,
      @NonNull FontTextView textSentiment, @NonNull FontTextView textTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutYRight = layoutYRight;
    this.textHighestNumber = textHighestNumber;
    this.textLockUpRate = textLockUpRate;
    this.textMakeMoney = textMakeMoney;
    this.textSentiment = textSentiment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeldaTecCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then adds the root by hand when
   * attachToParent is true, which needs a non-null parent. bind runs after that, so a missing id
   * throws with the root already attached.
   */
  @NonNull
  public static FragmentPeldaTecCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_sentiment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeldaTecCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each id is set before its lookup, and the first null breaks out with id unchanged.
      // Example: if layoutContent is absent, id is left at R.id.layoutContent, and layout_y_right
      // and the text views are never searched.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_y_right;
      LinearLayout layoutYRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutYRight == null) {
        break missingId;
      }

      id = R.id.textHighestNumber;
      FontTextView textHighestNumber = ViewBindings.findChildViewById(rootView, id);
      if (textHighestNumber == null) {
        break missingId;
      }

      id = R.id.textLockUpRate;
      FontTextView textLockUpRate = ViewBindings.findChildViewById(rootView, id);
      if (textLockUpRate == null) {
        break missingId;
      }

      id = R.id.textMakeMoney;
      AppCompatTextView textMakeMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMakeMoney == null) {
        break missingId;
      }

      id = R.id.textSentiment;
      FontTextView textSentiment = ViewBindings.findChildViewById(rootView, id);
      if (textSentiment == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FontTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new FragmentPeldaTecCardBinding((ConstraintLayout) rootView, chart, layout1,
          layout2, layout3, layoutContent, layoutYRight, textHighestNumber, textLockUpRate,
          textMakeMoney, textSentiment, textTitle);
    }
    // Converts the failing id into its full resource name so the exception names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
