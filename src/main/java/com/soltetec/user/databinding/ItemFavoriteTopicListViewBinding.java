/*
 * Wraps the item_favorite_topic_list_view tree, giving typed fields for six child views and its
 * ConstraintLayout root. inflate creates the tree and forwards its root to bind. bind casts the
 * root first, then looks up eight child ids in order and throws on the first one that is absent. A
 * lookup that fully resolves produces the binding, whose fields stay fixed afterwards.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.user.R;

public final class ItemFavoriteTopicListViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final FontTextView tvUpdateTime;

  public ItemFavoriteTopicListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull View dividerView,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivTag,
      @NonNull LinearLayout stockContent, @NonNull LinearLayout stockLayout,
      @NonNull TextView tvOrigin, @NonNull MediumBoldTextView tvTitle,
      @NonNull FontTextView tvUpdateTime) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivCover = ivCover;
    this.stockLayout = stockLayout;
    this.tvOrigin = tvOrigin;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteTopicListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteTopicListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root LayoutParams based on the parent
    // while returning the root itself; attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_favorite_topic_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteTopicListViewBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // even when every child exists.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Several ids use underscores (iv_tag, tv_origin, tv_title, tv_update_time) while the locals
      // they fill drop them, so trace a failure message by the id form.
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.stockContent;
      LinearLayout stockContent = ViewBindings.findChildViewById(rootView, id);
      if (stockContent == null) {
        break missingId;
      }

      id = R.id.stockLayout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      FontTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The same root object fills both the rootView and rootLayout parameters.
      return new ItemFavoriteTopicListViewBinding(rootLayout, rootLayout, dividerView, ivCover,
          ivTag, stockContent, stockLayout, tvOrigin, tvTitle, tvUpdateTime);
    }
    // With tv_title absent but every earlier id present, the message names tv_title, the id
    // assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
