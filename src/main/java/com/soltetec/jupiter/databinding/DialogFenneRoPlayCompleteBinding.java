/*
 * Binds the views of the dialog_fenne_ro_play_complete layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order,
 * then either constructs the binding or throws, naming the first id it could not find. The root
 * itself doubles as contentLayout. The constructor stores the indicator and the pager twice, so
 * pageIndicator and indicator share one instance, and so do viewPage and viewPager.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.SwipeLoopViewPager;
import com.soltetec.widget.indicator.DrawableIndicator;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was given at that moment.
 */
public final class DialogFenneRoPlayCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DrawableIndicator indicator;

  /**
   * Holds the view found under id viewBg.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final SwipeLoopViewPager viewPager;

  /** The same view as {@link #indicator} (id pageIndicator), under the name the dialog reads. */
  @NonNull
  public final DrawableIndicator pageIndicator;

  /** The same view as {@link #viewPager}, under the name the dialog reads. */
  @NonNull
  public final SwipeLoopViewPager viewPage;

  /**
   * Parameters arrive in the order bind looks them up, and the root reaches this constructor
   * twice: as rootView and, through bind, as contentLayout.
   */
  public DialogFenneRoPlayCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barView, @NonNull ConstraintLayout contentLayout,
      @NonNull DrawableIndicator indicator, @NonNull MediumBoldTextView tvTitle,
      @NonNull View topView, @NonNull SwipeLoopViewPager viewpager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.overlayView = topView;
    this.viewPager = viewpager;
    this.pageIndicator = indicator;
    this.viewPage = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFenneRoPlayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFenneRoPlayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent without attaching it. Attaching happens separately below, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fenne_ro_play_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFenneRoPlayCompleteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clContent;
      // The view under id clContent must be a LinearLayout. findChildViewById searches only below
      // rootView, so it never matches the root itself.
      LinearLayout barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because the child search never returns
      // rootView. A root of any other type throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pageIndicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewpager_2;
      SwipeLoopViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogFenneRoPlayCompleteBinding((ConstraintLayout) rootView, barView,
          contentLayout, indicator, tvTitle, topView, viewpager);
    }
    // Turns the last assigned id into its resource name. For example, a missing tvTitle gives a
    // message ending in the package name followed by :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
