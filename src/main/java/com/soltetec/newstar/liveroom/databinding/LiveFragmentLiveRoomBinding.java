/*
 * Binds the live_fragment_live_room layout into one object whose final fields expose the views of
 * a live room screen. inflate creates the tree and always passes its root to bind. bind finds each
 * required child by id in a fixed order and breaks out at the first absent one, so the thrown
 * NullPointerException names exactly that id. The complianceLayout and fl_guide children are
 * wrapped in their own binding classes through those classes' bind methods. The root itself is
 * cast rather than looked up, and it serves as both rootView and relativeRootView.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.liveroom.support.widget.LiveRoomVideoTipsView;
import com.soltetec.liveroom.support.widget.VerticalSwitcherView;
import com.soltetec.liveroom.ui.fragment.live.ChatListView;
import com.soltetec.liveroom.widget.LiveMessageStockCardLayout;
import com.soltetec.liveroom.widget.LiveRoomMoreLinearLayout;
import com.soltetec.liveroom.widget.LiveUsQuestionLayout;
import com.soltetec.liveroom.widget.ScrollComplianceLayout;
import com.soltetec.liveroom.widget.like.MagicFlyLinearLayout;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.clearscreenhelper.view.RelativeRootView;
import com.soltetec.widget.net.NetWorkChangeHintView;
import com.belromex.view.text.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveFragmentLiveRoomBinding implements ViewBinding {
  /**
   * This is the inflated layout's root; bind also hands this same object in as relativeRootView.
   */
  @NonNull
  public final RelativeRootView rootView;

  @NonNull
  public final ChatListView chatList;

  @NonNull
  public final ConstraintLayout clDragView;

  @NonNull
  public final FrameLayout clKeyBoard;

  /**
   * When built by bind this is the identical object to rootView, taken by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final RelativeRootView relativeRootView;

  @NonNull
  public final ConstraintLayout clTopBtn;

  /**
   * This is a nested binding object, not a view; it wraps the view with id complianceLayout and
   * comes from LiveComplianceLiveLayoutBinding.bind.
   */
  @NonNull
  public final LiveComplianceLiveLayoutBinding complianceLayout;

  @NonNull
  public final AppCompatImageView dragView;

  /**
   * This is also a nested binding, wrapping the view with id fl_guide through
   * LiveRoomGuideBinding.bind.
   */
  @NonNull
  public final LiveRoomGuideBinding flGuide;

  @NonNull
  public final MagicFlyLinearLayout flyLayout;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FrameLayout livingShare;

  @NonNull
  public final ScrollComplianceLayout llComplianceText;

  @NonNull
  public final LinearLayout llKeyBoard;

  @NonNull
  public final LiveRoomMoreLinearLayout llLiveMore;

  @NonNull
  public final LiveMessageStockCardLayout llStockCard;

  @NonNull
  public final LinearLayout llTopBtn;

  @NonNull
  public final LiveUsQuestionLayout llUsQuestion;

  /**
   * It is filled from the view whose id is netChangHitView; the field name and the id are spelled
   * differently, so search by the id when editing the layout.
   */
  @NonNull
  public final NetWorkChangeHintView netChangeHintView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlKeyBg;

  @NonNull
  public final VerticalSwitcherView switcherView;

  @NonNull
  public final LiveRoomVideoTipsView tipsView;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvOnlineCount;

  /**
   * It is typed as plain View, so any widget class carrying the v_tag id satisfies bind.
   */
  @NonNull
  public final View vTag;

  public LiveFragmentLiveRoomBinding(@NonNull RelativeRootView rootView,
      @NonNull ChatListView chatList, @NonNull ConstraintLayout clDragView,
      @NonNull FrameLayout clKeyBoard, @NonNull RelativeRootView relativeRootView,
      @NonNull ConstraintLayout clTopBtn, @NonNull LiveComplianceLiveLayoutBinding complianceLayout,
      @NonNull AppCompatImageView dragView, @NonNull LiveRoomGuideBinding flGuide,
      @NonNull FrameLayout flLiveContainer, @NonNull MagicFlyLinearLayout flyLayout,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull FrameLayout livingShare,
      @NonNull ScrollComplianceLayout llComplianceText, @NonNull LinearLayout llKeyBoard,
      @NonNull LiveRoomMoreLinearLayout llLiveMore, @NonNull LiveMessageStockCardLayout llStockCard,
      @NonNull LinearLayout llTopBtn, @NonNull LiveUsQuestionLayout llUsQuestion,
      @NonNull LottieAnimationView lottieLiving, @NonNull NetWorkChangeHintView netChangHitView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlChat,
      @NonNull RelativeLayout rlKeyBg, @NonNull VerticalSwitcherView switcherView,
      @NonNull LiveRoomVideoTipsView tipsView, @NonNull TextView tvMessageCount,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvOnlineCount, @NonNull View vTag) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.clDragView = clDragView;
    this.clKeyBoard = clKeyBoard;
    this.relativeRootView = relativeRootView;
    this.clTopBtn = clTopBtn;
    this.complianceLayout = complianceLayout;
    this.dragView = dragView;
    this.flGuide = flGuide;
    this.flyLayout = flyLayout;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.livingShare = livingShare;
    this.llComplianceText = llComplianceText;
    this.llKeyBoard = llKeyBoard;
    this.llLiveMore = llLiveMore;
    this.llStockCard = llStockCard;
    this.llTopBtn = llTopBtn;
    this.llUsQuestion = llUsQuestion;
    this.netChangeHintView = netChangHitView;
    this.rlBack = rlBack;
    this.rlChat = rlChat;
    this.rlKeyBg = rlKeyBg;
    this.switcherView = switcherView;
    this.tipsView = tipsView;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvOnlineCount = tvOnlineCount;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public RelativeRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.live_fragment_live_room, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentLiveRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The lookups run in the order below, so when several ids are absent only the first in this
    // order is reported; reordering them changes which id the error names.
    missingId: {
      id = R.id.chat_list;
      ChatListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.cl_drag_view;
      ConstraintLayout clDragView = ViewBindings.findChildViewById(rootView, id);
      if (clDragView == null) {
        break missingId;
      }

      id = R.id.cl_key_board;
      FrameLayout clKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (clKeyBoard == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below the
      // given view; a root of any other type throws ClassCastException here, before the remaining
      // ids are checked.
      RelativeRootView relativeRootView = (RelativeRootView) rootView;

      id = R.id.clTopBtn;
      ConstraintLayout clTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (clTopBtn == null) {
        break missingId;
      }

      id = R.id.complianceLayout;
      // Only presence is checked here; anything further about this view is left to
      // LiveComplianceLiveLayoutBinding.bind on the next line.
      View complianceLayout = ViewBindings.findChildViewById(rootView, id);
      if (complianceLayout == null) {
        break missingId;
      }
      LiveComplianceLiveLayoutBinding binding_complianceLayout = LiveComplianceLiveLayoutBinding.bind(complianceLayout);

      id = R.id.dragView;
      AppCompatImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.fl_guide;
      // This follows the same pattern as complianceLayout: presence is checked here, and
      // LiveRoomGuideBinding.bind does the wrapping.
      View flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }
      LiveRoomGuideBinding binding_flGuide = LiveRoomGuideBinding.bind(flGuide);

      id = R.id.fl_live_container;
      FrameLayout flLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLiveContainer == null) {
        break missingId;
      }

      id = R.id.flyLayout;
      MagicFlyLinearLayout flyLayout = ViewBindings.findChildViewById(rootView, id);
      if (flyLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.livingShare;
      FrameLayout livingShare = ViewBindings.findChildViewById(rootView, id);
      if (livingShare == null) {
        break missingId;
      }

      id = R.id.llComplianceText;
      ScrollComplianceLayout llComplianceText = ViewBindings.findChildViewById(rootView, id);
      if (llComplianceText == null) {
        break missingId;
      }

      id = R.id.ll_key_board;
      LinearLayout llKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyBoard == null) {
        break missingId;
      }

      id = R.id.llLiveMore;
      LiveRoomMoreLinearLayout llLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (llLiveMore == null) {
        break missingId;
      }

      id = R.id.llStockCard;
      LiveMessageStockCardLayout llStockCard = ViewBindings.findChildViewById(rootView, id);
      if (llStockCard == null) {
        break missingId;
      }

      id = R.id.llTopBtn;
      LinearLayout llTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTopBtn == null) {
        break missingId;
      }

      id = R.id.llUsQuestion;
      LiveUsQuestionLayout llUsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llUsQuestion == null) {
        break missingId;
      }

      id = R.id.lottieLiving;
      LottieAnimationView lottieLiving = ViewBindings.findChildViewById(rootView, id);
      if (lottieLiving == null) {
        break missingId;
      }

      id = R.id.netChangHitView;
      NetWorkChangeHintView netChangHitView = ViewBindings.findChildViewById(rootView, id);
      if (netChangHitView == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlChat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_key_bg;
      RelativeLayout rlKeyBg = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyBg == null) {
        break missingId;
      }

      id = R.id.switcher_view;
      VerticalSwitcherView switcherView = ViewBindings.findChildViewById(rootView, id);
      if (switcherView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      LiveRoomVideoTipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnlineCount;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // relativeRootView and the cast rootView are the same object, so the new binding's rootView
      // and relativeRootView fields refer to one view.
      return new LiveFragmentLiveRoomBinding((RelativeRootView) rootView, chatList, clDragView,
          clKeyBoard, relativeRootView, clTopBtn, binding_complianceLayout, dragView,
          binding_flGuide, flLiveContainer, flyLayout, ivAvatar, ivBack, ivClose, livingShare,
          llComplianceText, llKeyBoard, llLiveMore, llStockCard, llTopBtn, llUsQuestion,
          lottieLiving, netChangHitView, rlBack, rlChat, rlKeyBg, switcherView, tipsView,
          tvMessageCount, tvName, tvOnlineCount, vTag);
    }
    // This is reached only through a break, with id still set to the lookup that failed;
    // getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
