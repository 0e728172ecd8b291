/*
 * Gives typed access to the fragment_mine_sweeping layout, whose root is a SmartRefreshLayout.
 * bind requires six FrameLayouts, a content LinearLayout, a ProgressContent, a NestedScrollView
 * and two text views, and looks them up in that order. It throws NullPointerException with the
 * name of the first missing id, and uses the root itself as the refresh layout. The constructor
 * stores some of these views under different field names and resolves btn_hint from the root.
 * inflate creates the tree unattached, and getRoot returns its root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineSweepingBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final View btnHint;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * flashView holds the ProgressContent that bind found at progress_content.
   */
  @NonNull
  public final ProgressContent flashView;

  /**
   * refreshLayout is the same object as rootView, because bind passes the root cast to
   * SmartRefreshLayout for both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tvRestrictedSuecount holds the view that bind found at first_text_10.
   */
  @NonNull
  public final AppCompatTextView tvRestrictedSuecount;

  /**
   * tvIllegalLaw holds the view that bind found at second_text_11.
   */
  @NonNull
  public final AppCompatTextView tvIllegalLaw;

  public FragmentMineSweepingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull FrameLayout thirdFrame, @NonNull FrameLayout fourthFrame,
      @NonNull FrameLayout fifthFrame, @NonNull FrameLayout sixthFrame,
      @NonNull LinearLayout contentLayout, @NonNull ProgressContent progressContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    // Resolved here with findViewById, which searches the root and every descendant, instead of in
    // bind, so btn_hint is not among the ids bind requires.
    this.btnHint = rootView.findViewById(R.id.btn_hint);
    this.contentLayout = contentLayout;
    this.flashView = progressContent;
    this.refreshLayout = refreshLayout;
    this.tvRestrictedSuecount = firstText;
    this.tvIllegalLaw = secondText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSweepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSweepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated SmartRefreshLayout as the returned view for bind to
    // cast.
    View root = inflater.inflate(R.layout.fragment_mine_sweeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineSweepingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The six frames are checked first, fl_risk_audit through fl_rose_chart; if fl_risk_goodwill
    // is absent, the first two lookups succeed and the exception names fl_risk_goodwill.
    missingId: {
      id = R.id.fl_risk_audit;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.fl_risk_debts;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.fl_risk_goodwill;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.fl_risk_restriction;
      FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fourthFrame == null) {
        break missingId;
      }

      id = R.id.fl_risk_violation;
      FrameLayout fifthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fifthFrame == null) {
        break missingId;
      }

      id = R.id.fl_rose_chart;
      FrameLayout sixthFrame = ViewBindings.findChildViewById(rootView, id);
      if (sixthFrame == null) {
        break missingId;
      }

      id = R.id.content_layout_11;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // The refresh layout is the root itself, since findChildViewById only searches below the
      // root. No id is set for it, and a root of another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.first_text_10;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_11;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new FragmentMineSweepingBinding((SmartRefreshLayout) rootView, firstFrame, secondFrame,
          thirdFrame, fourthFrame, fifthFrame, sixthFrame, contentLayout, progressContent,
          refreshLayout, scrollView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
