/*
 * Binds the hot-topic vote card. inflate builds layout_hot_topic_vote, and bind looks up eleven
 * required children in a fixed order, failing with a NullPointerException that names the first
 * missing id. The constructor stores those views and also looks up three more, voteResultPercentB,
 * voteResultPercent and clVoteContent, directly from the root. The root also appears as
 * rootContainer, so rootView and rootContainer point at one view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.HorizontalPercentWithTextView;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class LayoutHotTopicVoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the fields set from constructor arguments, this and the next two are found with
   * findViewById in the constructor. bind does not check them, and findViewById returns null when
   * no view in the tree carries the id.
   */
  @NonNull
  public final FontTextView voteResultPercentB;

  @NonNull
  public final FontTextView voteResultPercent;

  @NonNull
  public final ConstraintLayout clVoteContent;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clVote;

  /**
   * The root ConstraintLayout itself rather than a child: bind assigns the cast root instead of
   * looking it up, so this and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final HorizontalPercentWithTextView hpVote;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvPlanA;

  @NonNull
  public final FontTextView tvPlanAPercentage;

  @NonNull
  public final MediumBoldTextView tvPlanB;

  @NonNull
  public final FontTextView tvPlanBPercentage;

  @NonNull
  public final FontTextView tvResultPlanA;

  @NonNull
  public final FontTextView tvResultPlanB;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /** Same view as hpVote (the vote percent bar), under the name DiagnosisFragment reads. */
  @NonNull
  public final HorizontalPercentWithTextView levelView;

  /**
   * Views passed in are stored as given; the only lookups here are the three findViewById calls
   * below.
   */
  public LayoutHotTopicVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResult, @NonNull ConstraintLayout clVote,
      @NonNull ConstraintLayout rootContainer, @NonNull HorizontalPercentWithTextView hpVote,
      @NonNull TextView tvContent, @NonNull MediumBoldTextView tvPlanA,
      @NonNull FontTextView tvPlanAPercentage, @NonNull MediumBoldTextView tvPlanB,
      @NonNull FontTextView tvPlanBPercentage, @NonNull FontTextView tvResultPlanA,
      @NonNull FontTextView tvResultPlanB, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    // findViewById searches rootView and all of its descendants and returns the first match.
    this.voteResultPercentB = rootView.findViewById(R.id.voteResultPercentB);
    this.voteResultPercent = rootView.findViewById(R.id.voteResultPercent);
    this.clVoteContent = rootView.findViewById(R.id.clVoteContent);
    this.clResult = clResult;
    this.clVote = clVote;
    this.rootContainer = rootContainer;
    this.hpVote = hpVote;
    this.tvContent = tvContent;
    this.tvPlanA = tvPlanA;
    this.tvPlanAPercentage = tvPlanAPercentage;
    this.tvPlanB = tvPlanB;
    this.tvPlanBPercentage = tvPlanBPercentage;
    this.tvResultPlanA = tvResultPlanA;
    this.tvResultPlanB = tvResultPlanB;
    this.tvTitle = tvTitle;
    this.levelView = hpVote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotTopicVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotTopicVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_hot_topic_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotTopicVoteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message names that view. For example, a
    // layout missing tvPlanB reports tvPlanB even if later views are also absent.
    int id;
    missingId: {
      id = R.id.clResult;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.clVote;
      ConstraintLayout clVote = ViewBindings.findChildViewById(rootView, id);
      if (clVote == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before hpVote is looked up.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // This view is stored both as hpVote and as levelView.
      id = R.id.hpVote;
      HorizontalPercentWithTextView hpVote = ViewBindings.findChildViewById(rootView, id);
      if (hpVote == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPlanA;
      MediumBoldTextView tvPlanA = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanA == null) {
        break missingId;
      }

      id = R.id.tvPlanAPercentage;
      FontTextView tvPlanAPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAPercentage == null) {
        break missingId;
      }

      id = R.id.tvPlanB;
      MediumBoldTextView tvPlanB = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanB == null) {
        break missingId;
      }

      id = R.id.tvPlanBPercentage;
      FontTextView tvPlanBPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBPercentage == null) {
        break missingId;
      }

      id = R.id.tvResultPlanA;
      FontTextView tvResultPlanA = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPlanA == null) {
        break missingId;
      }

      id = R.id.tvResultPlanB;
      FontTextView tvResultPlanB = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPlanB == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rootContainer are passed as the same reference, cast twice.
      return new LayoutHotTopicVoteBinding((ConstraintLayout) rootView, clResult, clVote,
          rootContainer, hpVote, tvContent, tvPlanA, tvPlanAPercentage, tvPlanB, tvPlanBPercentage,
          tvResultPlanA, tvResultPlanB, tvTitle);
    }
    // Reached only through a break; the id still set names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
