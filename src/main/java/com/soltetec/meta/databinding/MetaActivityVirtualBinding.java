/*
 * Holds typed references to the views of the meta_activity_virtual layout, whose root is a
 * MetaTouchConstraintLayout. Callers either inflate the layout through inflate, which passes the
 * new tree to bind, or pass an existing tree straight to bind. bind looks up each required id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Only when
 * every lookup succeeds does it call the constructor. The constructor then does two more lookups
 * of its own, for guide_anchor and for the metaVoice include, and bind does not check either of
 * them.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevio.marquee.MarqueeView;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.meta.R;
import com.soltetec.meta.promotion.view.MetaPromotionFloatView;
import com.soltetec.meta.ui.virtual.ZalriTiaView;
import com.soltetec.meta.view.MetaTouchConstraintLayout;
import com.soltetec.meta.view.MetaVirtualLoadingView;
import com.soltetec.meta.view.netchange.MetaTipsView;
import com.soltetec.meta.widget.net.MetaNetWorkChangeHintView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.drawable.RoundedImageView;

public final class MetaActivityVirtualBinding implements ViewBinding {
  @NonNull
  public final MetaTouchConstraintLayout rootView;

  @NonNull
  public final View bottomMaskBg;

  @NonNull
  public final RoundedImageView civHeadPortrait;

  @NonNull
  public final FrameLayout clKeyBoard;

  @NonNull
  public final FrameLayout clKeyBoardHint;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MetaTouchConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView functionFragmentContainer;

  @NonNull
  public final ConstraintLayout functionView;

  @NonNull
  public final AppCompatImageView imageWaterMask;

  @NonNull
  public final AppCompatImageView ivAssistant;

  @NonNull
  public final AppCompatImageView ivBackHome;

  @NonNull
  public final AppCompatImageView ivSettingVoice;

  @NonNull
  public final AppCompatImageView ivStetting;

  /**
   * Binding for the include with id layoutMetaVoice; bind wraps the found view with
   * MetaLayoutVoiceBinding.bind before passing it in.
   */
  @NonNull
  public final MetaLayoutVoiceBinding layoutMetaVoice;

  @NonNull
  public final LinearLayout llKeyBoard;

  @NonNull
  public final LinearLayout llKeyBoardHint;

  @NonNull
  public final ImageView llReplay;

  @NonNull
  public final LinearLayout llSubStockLayout;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final MetaVirtualLoadingView metaVirtualLoadingView;

  @NonNull
  public final MetaNetWorkChangeHintView netChangHitView;

  @NonNull
  public final View optionAnimView;

  @NonNull
  public final FragmentContainerView panelLayout;

  @NonNull
  public final MediumBoldTextView privacyTipText;

  @NonNull
  public final MetaPromotionFloatView promotionFloatView;

  @NonNull
  public final Space space;

  @NonNull
  public final FragmentContainerView stockPKContainer;

  @NonNull
  public final MetaTipsView tipsView;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ZalriTiaView zalriTiaView;

  @NonNull
  public final FragmentContainerView voiceLayout;

  /**
   * Same view as the ivLimitExemption constructor argument (id iv_limit_exemption), under the name
   * MetaVirtualMainFragment reads.
   */
  @NonNull
  public final AppCompatImageView limitExemption;

  /**
   * Found with findViewById on the root inside the constructor, so it is resolved on every
   * construction path, but guide_anchor is not among the ids that bind checks before constructing.
   */
  @NonNull
  public final View guideAnchor;

  /** The include with id metaVoice (layout meta_layout_virtual_voice). */
  @NonNull
  public final MetaLayoutVirtualVoiceBinding metaVoice;

  /**
   * Argument order matches the order in which bind passes the views. guideAnchor and metaVoice are
   * not arguments but are looked up under rootView, so a caller that constructs this directly must
   * pass views from that same tree.
   */
  public MetaActivityVirtualBinding(@NonNull MetaTouchConstraintLayout rootView,
      @NonNull View bottomMaskBg, @NonNull RoundedImageView civHeadPortrait,
      @NonNull FrameLayout clKeyBoard, @NonNull FrameLayout clKeyBoardHint,
      @NonNull MetaTouchConstraintLayout rootLayout, @NonNull FrameLayout detailFragment,
      @NonNull FragmentContainerView functionFragmentContainer,
      @NonNull ConstraintLayout functionView, @NonNull AppCompatImageView imageWaterMask,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivAssistant,
      @NonNull AppCompatImageView ivBackHome, @NonNull AppCompatImageView ivLimitExemption,
      @NonNull AppCompatImageView ivSettingVoice, @NonNull AppCompatImageView ivStetting,
      @NonNull AppCompatImageView ivTips, @NonNull MetaLayoutVoiceBinding layoutMetaVoice,
      @NonNull LinearLayout llKeyBoard, @NonNull LinearLayout llKeyBoardHint,
      @NonNull ImageView llReplay, @NonNull LinearLayout llSubStockLayout,
      @NonNull LottieAnimationView lottieLoading, @NonNull MarqueeView marqueeView,
      @NonNull MetaVirtualLoadingView metaVirtualLoadingView,
      @NonNull MetaNetWorkChangeHintView netChangHitView, @NonNull View optionAnimView,
      @NonNull FragmentContainerView panelLayout, @NonNull MediumBoldTextView privacyTipText,
      @NonNull MetaPromotionFloatView promotionFloatView, @NonNull Space space,
      @NonNull FragmentContainerView stockPKContainer, @NonNull MetaTipsView tipsView,
      @NonNull TextView tvSend, @NonNull StatusBarView vStatusBar, @NonNull View viewMask,
      @NonNull ZalriTiaView zalriTiaView, @NonNull FragmentContainerView voiceLayout) {
    this.rootView = rootView;
    this.bottomMaskBg = bottomMaskBg;
    this.civHeadPortrait = civHeadPortrait;
    this.clKeyBoard = clKeyBoard;
    this.clKeyBoardHint = clKeyBoardHint;
    this.rootLayout = rootLayout;
    this.functionFragmentContainer = functionFragmentContainer;
    this.functionView = functionView;
    this.imageWaterMask = imageWaterMask;
    this.ivAssistant = ivAssistant;
    this.ivBackHome = ivBackHome;
    this.ivSettingVoice = ivSettingVoice;
    this.ivStetting = ivStetting;
    this.layoutMetaVoice = layoutMetaVoice;
    this.llKeyBoard = llKeyBoard;
    this.llKeyBoardHint = llKeyBoardHint;
    this.llReplay = llReplay;
    this.llSubStockLayout = llSubStockLayout;
    this.lottieLoading = lottieLoading;
    this.marqueeView = marqueeView;
    this.metaVirtualLoadingView = metaVirtualLoadingView;
    this.netChangHitView = netChangHitView;
    this.optionAnimView = optionAnimView;
    this.panelLayout = panelLayout;
    this.privacyTipText = privacyTipText;
    this.promotionFloatView = promotionFloatView;
    this.space = space;
    this.stockPKContainer = stockPKContainer;
    this.tipsView = tipsView;
    this.tvSend = tvSend;
    this.viewMask = viewMask;
    this.zalriTiaView = zalriTiaView;
    this.voiceLayout = voiceLayout;
    this.limitExemption = ivLimitExemption;
    // findViewById matches rootView itself as well as any view in the tree below it.
    this.guideAnchor = rootView.findViewById(R.id.guide_anchor);
    // The include is bound here rather than in bind, so this lookup and bind run only after all of
    // bind's required-id checks have passed.
    this.metaVoice = MetaLayoutVirtualVoiceBinding.bind(rootView.findViewById(R.id.metaVoice));
  }

  /**
   * Returns the same object that rootLayout holds.
   */
  @Override
  @NonNull
  public MetaTouchConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static MetaActivityVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaActivityVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false for attachToRoot lets it build
    // LayoutParams suited to that parent without attaching the view; attaching is done below only
    // when asked.
    View root = inflater.inflate(R.layout.meta_activity_virtual, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks a required id fails during
    // inflate rather than when the view is first used.
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and builds the binding only when all of them are
   * found.
   */
  @NonNull
  public static MetaActivityVirtualBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it holds the id of the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path after it; reaching
    // the return inside means every required view was found.
    missingId: {
      id = R.id.bottom_mask_bg;
      // findChildViewById searches the tree beneath rootView; a null result means no view with
      // this id exists there.
      View bottomMaskBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomMaskBg == null) {
        break missingId;
      }

      id = R.id.civ_head_portrait;
      RoundedImageView civHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (civHeadPortrait == null) {
        break missingId;
      }

      id = R.id.clKeyBoard;
      FrameLayout clKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (clKeyBoard == null) {
        break missingId;
      }

      id = R.id.clKeyBoardHint;
      FrameLayout clKeyBoardHint = ViewBindings.findChildViewById(rootView, id);
      if (clKeyBoardHint == null) {
        break missingId;
      }

      // The root is the layout itself, so it is cast rather than looked up. A root of any other
      // type throws ClassCastException here, and only after the first four lookups have passed.
      MetaTouchConstraintLayout rootLayout = (MetaTouchConstraintLayout) rootView;

      id = R.id.detailFragment;
      FrameLayout detailFragment = ViewBindings.findChildViewById(rootView, id);
      if (detailFragment == null) {
        break missingId;
      }

      id = R.id.functionFragmentContainer;
      FragmentContainerView functionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionFragmentContainer == null) {
        break missingId;
      }

      id = R.id.functionView;
      ConstraintLayout functionView = ViewBindings.findChildViewById(rootView, id);
      if (functionView == null) {
        break missingId;
      }

      id = R.id.imageWaterMask;
      AppCompatImageView imageWaterMask = ViewBindings.findChildViewById(rootView, id);
      if (imageWaterMask == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAssistant;
      AppCompatImageView ivAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistant == null) {
        break missingId;
      }

      id = R.id.ivBackHome;
      AppCompatImageView ivBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHome == null) {
        break missingId;
      }

      id = R.id.iv_limit_exemption;
      AppCompatImageView ivLimitExemption = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitExemption == null) {
        break missingId;
      }

      id = R.id.ivSettingVoice;
      AppCompatImageView ivSettingVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingVoice == null) {
        break missingId;
      }

      id = R.id.ivStetting;
      AppCompatImageView ivStetting = ViewBindings.findChildViewById(rootView, id);
      if (ivStetting == null) {
        break missingId;
      }

      id = R.id.ivTips;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.layoutMetaVoice;
      View layoutMetaVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMetaVoice == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped in its own binding before the
      // remaining lookups run, so anything thrown by that inner bind surfaces before llKeyBoard
      // and the later ids are checked.
      MetaLayoutVoiceBinding binding_layoutMetaVoice = MetaLayoutVoiceBinding.bind(layoutMetaVoice);

      id = R.id.llKeyBoard;
      LinearLayout llKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyBoard == null) {
        break missingId;
      }

      id = R.id.llKeyBoardHint;
      LinearLayout llKeyBoardHint = ViewBindings.findChildViewById(rootView, id);
      if (llKeyBoardHint == null) {
        break missingId;
      }

      id = R.id.llReplay;
      ImageView llReplay = ViewBindings.findChildViewById(rootView, id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.llSubStockLayout;
      LinearLayout llSubStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSubStockLayout == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.metaVirtualLoadingView;
      MetaVirtualLoadingView metaVirtualLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (metaVirtualLoadingView == null) {
        break missingId;
      }

      id = R.id.netChangHitView;
      MetaNetWorkChangeHintView netChangHitView = ViewBindings.findChildViewById(rootView, id);
      if (netChangHitView == null) {
        break missingId;
      }

      id = R.id.optionAnimView;
      View optionAnimView = ViewBindings.findChildViewById(rootView, id);
      if (optionAnimView == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      FragmentContainerView panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.privacyTipText;
      MediumBoldTextView privacyTipText = ViewBindings.findChildViewById(rootView, id);
      if (privacyTipText == null) {
        break missingId;
      }

      id = R.id.promotionFloatView;
      MetaPromotionFloatView promotionFloatView = ViewBindings.findChildViewById(rootView, id);
      if (promotionFloatView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stockPKContainer;
      FragmentContainerView stockPKContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockPKContainer == null) {
        break missingId;
      }

      id = R.id.tipsView;
      MetaTipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      StatusBarView vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.zalriTiaView;
      ZalriTiaView zalriTiaView = ViewBindings.findChildViewById(rootView, id);
      if (zalriTiaView == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      FragmentContainerView voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and rootLayout refer to the
      // same object.
      return new MetaActivityVirtualBinding((MetaTouchConstraintLayout) rootView, bottomMaskBg,
          civHeadPortrait, clKeyBoard, clKeyBoardHint, rootLayout, detailFragment,
          functionFragmentContainer, functionView, imageWaterMask, ivArrow, ivAssistant, ivBackHome,
          ivLimitExemption, ivSettingVoice, ivStetting, ivTips, binding_layoutMetaVoice, llKeyBoard,
          llKeyBoardHint, llReplay, llSubStockLayout, lottieLoading, marqueeView,
          metaVirtualLoadingView, netChangHitView, optionAnimView, panelLayout, privacyTipText,
          promotionFloatView, space, stockPKContainer, tipsView, tvSend, vStatusBar, viewMask,
          zalriTiaView, voiceLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name. Only the first
    // missing id in check order is reported: if both iv_arrow and tvSend are absent, the message
    // names iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, which also propagates out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
