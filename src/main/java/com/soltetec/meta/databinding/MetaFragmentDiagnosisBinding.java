/*
 * Binds the meta_fragment_diagnosis layout, whose ConstraintLayout root holds a card container, an
 * included vote layout, tail-text, ask-question, permission and promotion views, and several plain
 * views. inflate creates the hierarchy and calls bind. bind looks up every required child by id in
 * a fixed order and throws a NullPointerException naming the first one missing. The constructor
 * fills two sets of public fields, descriptive names and layout-id names, with the same view
 * objects.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.promotion.MetaNoPermissionView;
import com.soltetec.meta.promotion.view.MetaPromotionTextView;
import com.soltetec.meta.widget.question.MetaAskQuestionView;

public final class MetaFragmentDiagnosisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardContainer;

  /**
   * A nested binding over the included layout whose root has the id clVote, not a view itself.
   */
  @NonNull
  public final LayoutHotTopicVoteBinding voteLayout;

  @NonNull
  public final AppCompatImageView moreBottomIcon;

  @NonNull
  public final AppCompatImageView moreTopIcon;

  @NonNull
  public final MetaNoPermissionView permissionView;

  @NonNull
  public final MetaPromotionTextView promotionView;

  /**
   * Found under the id tailTextViewBottom; tailTextTop is found likewise under tailTextViewTop.
   */
  @NonNull
  public final AppCompatTextView tailTextBottom;

  @NonNull
  public final LinearLayout tailBottomLayout;

  @NonNull
  public final AppCompatTextView tailTextTop;

  @NonNull
  public final LinearLayout tailTopLayout;

  @NonNull
  public final AppCompatTextView waterMaskText;

  /**
   * Found under tvAskQuestionBottom and tvAskQuestionTop. These, the two tail texts and lineView
   * (id viewLine) have no id-named alias field.
   */
  @NonNull
  public final MetaAskQuestionView askQuestionBottom;

  @NonNull
  public final MetaAskQuestionView askQuestionTop;

  @NonNull
  public final View cardBgView;

  @NonNull
  public final View lineView;

  /**
   * The same views under their layout ids (cardCard, clVote, ivMoreBottom, ivMoreTop, permissionLayout,
   * promotionTextView, tailTextViewBottomLayout, tailTextViewTopLayout, textWaterMask, viewCardBg), the
   * names DiagnosisFragment uses.
   */
  @NonNull
  public final FrameLayout cardCard;

  @NonNull
  public final LayoutHotTopicVoteBinding clVote;

  @NonNull
  public final AppCompatImageView ivMoreBottom;

  @NonNull
  public final AppCompatImageView ivMoreTop;

  @NonNull
  public final MetaNoPermissionView permissionLayout;

  @NonNull
  public final MetaPromotionTextView promotionTextView;

  @NonNull
  public final LinearLayout tailTextViewBottomLayout;

  @NonNull
  public final LinearLayout tailTextViewTopLayout;

  @NonNull
  public final AppCompatTextView textWaterMask;

  @NonNull
  public final View viewCardBg;

  /**
   * bind passes the same root object as both rootView and rootLayout.
   */
  public MetaFragmentDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardContainer, @NonNull LayoutHotTopicVoteBinding voteLayout,
      @NonNull AppCompatImageView moreBottomIcon, @NonNull AppCompatImageView moreTopIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull MetaNoPermissionView permissionView,
      @NonNull MetaPromotionTextView promotionView, @NonNull Space space,
      @NonNull AppCompatTextView tailTextBottom, @NonNull LinearLayout tailBottomLayout,
      @NonNull AppCompatTextView tailTextTop, @NonNull LinearLayout tailTopLayout,
      @NonNull AppCompatTextView waterMaskText, @NonNull MetaAskQuestionView askQuestionBottom,
      @NonNull MetaAskQuestionView askQuestionTop, @NonNull View cardBgView, @NonNull View lineView) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.voteLayout = voteLayout;
    this.moreBottomIcon = moreBottomIcon;
    this.moreTopIcon = moreTopIcon;
    this.permissionView = permissionView;
    this.promotionView = promotionView;
    this.tailTextBottom = tailTextBottom;
    this.tailBottomLayout = tailBottomLayout;
    this.tailTextTop = tailTextTop;
    this.tailTopLayout = tailTopLayout;
    this.waterMaskText = waterMaskText;
    this.askQuestionBottom = askQuestionBottom;
    this.askQuestionTop = askQuestionTop;
    this.cardBgView = cardBgView;
    this.lineView = lineView;
    // Each id-named field gets the same reference as its descriptive counterpart, so cardCard ==
    // cardContainer and so on; a change made through either name affects the same view.
    this.cardCard = cardContainer;
    this.clVote = voteLayout;
    this.ivMoreBottom = moreBottomIcon;
    this.ivMoreTop = moreTopIcon;
    this.permissionLayout = permissionView;
    this.promotionTextView = promotionView;
    this.tailTextViewBottomLayout = tailBottomLayout;
    this.tailTextViewTopLayout = tailTopLayout;
    this.textWaterMask = waterMaskText;
    this.viewCardBg = cardBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below with addView, and the parent only
    // supplies layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.meta_fragment_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure, so the message names only that id. For example, with
    // cardCard present and clVote absent, id is R.id.clVote when the block exits, and later ids
    // such as ivMoreBottom are never checked.
    missingId: {
      id = R.id.cardCard;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.clVote;
      // The included layout's root is fetched as a plain View and then wrapped by
      // LayoutHotTopicVoteBinding.bind below.
      View clVote = ViewBindings.findChildViewById(rootView, id);
      if (clVote == null) {
        break missingId;
      }
      // No null check follows this call, so a failure inside it surfaces as that method's own
      // exception rather than through the missingId exit.
      LayoutHotTopicVoteBinding voteLayout = LayoutHotTopicVoteBinding.bind(clVote);

      id = R.id.ivMoreBottom;
      AppCompatImageView moreBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreBottomIcon == null) {
        break missingId;
      }

      id = R.id.ivMoreTop;
      AppCompatImageView moreTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreTopIcon == null) {
        break missingId;
      }

      // The root is cast after the first four lookups; a root that is not a ConstraintLayout
      // throws a ClassCastException here even though those lookups succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.permissionLayout;
      MetaNoPermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.promotionTextView;
      MetaPromotionTextView promotionView = ViewBindings.findChildViewById(rootView, id);
      if (promotionView == null) {
        break missingId;
      }

      id = R.id.space;
      // A missing space view fails the binding like any other required id.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tailTextViewBottom;
      AppCompatTextView tailTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tailTextBottom == null) {
        break missingId;
      }

      id = R.id.tailTextViewBottomLayout;
      LinearLayout tailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (tailBottomLayout == null) {
        break missingId;
      }

      id = R.id.tailTextViewTop;
      AppCompatTextView tailTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tailTextTop == null) {
        break missingId;
      }

      id = R.id.tailTextViewTopLayout;
      LinearLayout tailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tailTopLayout == null) {
        break missingId;
      }

      id = R.id.textWaterMask;
      AppCompatTextView waterMaskText = ViewBindings.findChildViewById(rootView, id);
      if (waterMaskText == null) {
        break missingId;
      }

      id = R.id.tvAskQuestionBottom;
      MetaAskQuestionView askQuestionBottom = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionBottom == null) {
        break missingId;
      }

      id = R.id.tvAskQuestionTop;
      MetaAskQuestionView askQuestionTop = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionTop == null) {
        break missingId;
      }

      id = R.id.viewCardBg;
      View cardBgView = ViewBindings.findChildViewById(rootView, id);
      if (cardBgView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, so getRoot returns the cast
      // root.
      return new MetaFragmentDiagnosisBinding(rootLayout, cardContainer, voteLayout, moreBottomIcon,
          moreTopIcon, rootLayout, permissionView, promotionView, space, tailTextBottom,
          tailBottomLayout, tailTextTop, tailTopLayout, waterMaskText, askQuestionBottom,
          askQuestionTop, cardBgView, lineView);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
