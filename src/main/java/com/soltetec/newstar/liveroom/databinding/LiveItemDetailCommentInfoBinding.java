/*
 * Binds R.layout.live_item_detail_comment_info, a ConstraintLayout-rooted item, to typed fields.
 * The inflate overloads load the layout, and bind looks up eight child views by id in a fixed
 * order, including two separate ExpandableTextView2 views. A missing view stops bind with a
 * NullPointerException naming its id. A layout edit that drops or renames one of these ids
 * therefore fails on the first bind, not later when the view is used.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.alrivan.ui.widget.LikeStatusCommentView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.ExpandableTextView2;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveItemDetailCommentInfoBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot. bind fills it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LikeStatusCommentView llLike;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final ExpandableTextView2 tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ExpandableTextView2 tvParentContent;

  @NonNull
  public final ShapeTextView tvReplay;

  @NonNull
  public final TextView tvTime;

  /**
   * When bind calls this constructor, every argument is non-null, and rootView and rootLayout are
   * the same object cast twice.
   */
  public LiveItemDetailCommentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LikeStatusCommentView llLike,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout rlParent,
      @NonNull ExpandableTextView2 tvContent, @NonNull TextView tvName,
      @NonNull ExpandableTextView2 tvParentContent, @NonNull ShapeTextView tvReplay,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llLike = llLike;
    this.rlParent = rlParent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvParentContent = tvParentContent;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemDetailCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout_ attributes, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemDetailCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root, which bind needs. Attaching,
    // when asked for, happens in the separate addView step.
    View root = inflater.inflate(R.layout.live_item_detail_comment_info, parent, false);
    // A true attachToParent requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemDetailCommentInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The lookups run in the order ivHead, llLike, rlParent, tvContent, tvName, tvParentContent,
    // tvReplay, tvTime. When several views are missing, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llLike;
      LikeStatusCommentView llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // This cast runs after ivHead and llLike are found. A root that is not a ConstraintLayout
      // throws ClassCastException here, before rlParent and the later views are searched. If
      // either of the first two views is missing, the missing-id error comes first instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView2 tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParentContent;
      ExpandableTextView2 tvParentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParentContent == null) {
        break missingId;
      }

      id = R.id.tvReplay;
      ShapeTextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The same root is cast again, so the rootView and rootLayout arguments refer to one object.
      return new LiveItemDetailCommentInfoBinding((ConstraintLayout) rootView, ivHead, llLike,
          root, rlParent, tvContent, tvName, tvParentContent, tvReplay, tvTime);
    }
    // For example, with only tvReplay absent, the message reads "Missing required view with ID:
    // package:id/tvReplay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
