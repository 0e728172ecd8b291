/*
 * Binds the views of the dialog_fenne_ro_share layout to typed fields. inflate builds the tree and
 * passes its root to bind. bind looks up twelve children by id in a fixed order and throws on the
 * first missing one, naming its id. Several views are stored under two field names, a generic
 * rlItem or tv name and an id-style name, so a change made through either name reaches the same
 * view.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.widgetmeta.viewpager.WrapContentViewpager;

public final class DialogFenneRoShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the root view itself, cast in bind, not a separate child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Found under id linear_layout_2 and also exposed as llIndicator.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * rlItem1 through rlItem4 come from ids rlShare, rlSinaShare, rlWechatFriendShare and
   * rlWechatShare, in that order. The alias fields below follow the same mapping.
   */
  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final RelativeLayout rlItem3;

  @NonNull
  public final RelativeLayout rlItem4;

  @NonNull
  public final TextView tvCancel;

  /**
   * Found under id tv_share_title.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * tvShare, tvWeibo and tvWechatCircle come from ids tvSina, tvWechat and tvWechatFriend
   * respectively, so each field name differs from the id it reads.
   */
  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWeibo;

  @NonNull
  public final TextView tvWechatCircle;

  /**
   * The view under id vLine.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WrapContentViewpager viewpager;

  /*
   * The same views under the names AnalysisShareDialog reads (by their ids: rlShare, rlSinaShare,
   * rlWechatFriendShare, rlWechatShare, tvCancel, linear_layout_2, viewpager_2).
   */
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout rlSinaShare;

  @NonNull
  public final RelativeLayout rlWechatFriendShare;

  @NonNull
  public final RelativeLayout rlWechatShare;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final WrapContentViewpager viewPager;

  /**
   * linearLayout2 is the root view passed a second time, and it becomes contentLayout.
   */
  public DialogFenneRoShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearLayout2, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rlItem1, @NonNull RelativeLayout rlItem2,
      @NonNull RelativeLayout rlItem3, @NonNull RelativeLayout rlItem4,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvShare,
      @NonNull TextView tvWeibo, @NonNull TextView tvWechatCircle, @NonNull View view,
      @NonNull WrapContentViewpager viewpager) {
    this.rootView = rootView;
    this.contentLayout = linearLayout2;
    this.linearLayout = linearLayout;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvShare = tvShare;
    this.tvWeibo = tvWeibo;
    this.tvWechatCircle = tvWechatCircle;
    this.view = view;
    this.viewpager = viewpager;
    this.firstLayout = rlItem1;
    this.rlSinaShare = rlItem2;
    this.rlWechatFriendShare = rlItem3;
    this.rlWechatShare = rlItem4;
    this.cancelText = tvCancel;
    this.llIndicator = linearLayout;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFenneRoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFenneRoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. addView then attaches it
    // only when asked, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fenne_ro_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFenneRoShareBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, since the child search cannot return it. A root of any
      // other type throws ClassCastException before any id is checked.
      RelativeLayout linearLayout2 = (RelativeLayout) rootView;

      // Each lookup assigns id before searching, so a break leaves id naming exactly the view that
      // was missing. Once one lookup fails, the later ids are never checked.
      id = R.id.linear_layout_2;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.rlSinaShare;
      RelativeLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.rlWechatFriendShare;
      RelativeLayout rlItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem3 == null) {
        break missingId;
      }

      id = R.id.rlWechatShare;
      RelativeLayout rlItem4 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem4 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSina;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      id = R.id.tvWechatFriend;
      TextView tvWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCircle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager_2;
      WrapContentViewpager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogFenneRoShareBinding((RelativeLayout) rootView, linearLayout2,
          linearLayout, rlItem1, rlItem2, rlItem3, rlItem4, tvCancel, tvConfirm, tvShare, tvWeibo,
          tvWechatCircle, view, viewpager);
    }
    // For example, if vLine is absent, id still holds R.id.vLine here and the message ends with
    // :id/vLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
