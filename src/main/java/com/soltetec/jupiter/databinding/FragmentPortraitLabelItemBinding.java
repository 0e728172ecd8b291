/*
 * Binds fragment_portrait_label_item to a ConstraintLayout root that holds a ProgressContent
 * child, a list and several text views. bind finds five required children in order:
 * progress_content, rvList, six_text, three_text and two_text. It throws a NullPointerException
 * naming the first one missing. The constructor then fills three more text fields itself with
 * findViewById on the root, so those are resolved whichever way the binding is made.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.belromex.common.widget.ProgressContent;

/**
 * Unlike the ProgressContent-rooted bindings, the root here is a ConstraintLayout. progressContent
 * is a separate child of the com.belromex.common.widget type, not the com.nortevio.appframework.widget
 * one.
 */
public final class FragmentPortraitLabelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView sixText;

  @NonNull
  public final AppCompatTextView threeText;

  @NonNull
  public final AppCompatTextView twoText;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvWinRatio;

  /**
   * Parameters follow bind's lookup order; recyclerView comes from the rvList id.
   */
  public FragmentPortraitLabelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView sixText, @NonNull AppCompatTextView threeText,
      @NonNull AppCompatTextView twoText) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.sixText = sixText;
    this.threeText = threeText;
    this.twoText = twoText;
    // tv_mood, tv_period and tv_win_ratio are looked up from the root with findViewById and are
    // not among bind's ordered checks, so a missing one does not raise the missing-view exception.
    this.tvMood = rootView.findViewById(R.id.tv_mood);
    this.tvPeriod = rootView.findViewById(R.id.tv_period);
    this.tvWinRatio = rootView.findViewById(R.id.tv_win_ratio);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortraitLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since it receives the view below.
    View root = inflater.inflate(R.layout.fragment_portrait_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitLabelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the missing view. For example, if
      // progress_content, rvList and six_text are found but three_text is absent, two_text is not
      // checked and the message names three_text.
      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.six_text;
      AppCompatTextView sixText = ViewBindings.findChildViewById(rootView, id);
      if (sixText == null) {
        break missingId;
      }

      id = R.id.three_text;
      AppCompatTextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.two_text;
      AppCompatTextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      return new FragmentPortraitLabelItemBinding((ConstraintLayout) rootView, progressContent,
          recyclerView, sixText, threeText, twoText);
    }
    // getResourceName converts the failing id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
