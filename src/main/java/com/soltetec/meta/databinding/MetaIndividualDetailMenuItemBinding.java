/*
 * Binds the menu item layout meta_individual_detail_menu_item to typed fields for its icon, a
 * RelativeLayout, the content text and an unread marker view. inflate builds the tree and passes
 * its root to bind. bind casts the root first, then requires five child IDs in order, and throws
 * naming the first one that is absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaIndividualDetailMenuItemBinding implements ViewBinding {
  /**
   * Top view of the item; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewUnRead;

  /**
   * Assigns only the views given to the fields and checks nothing; bind is the path that ensures
   * every argument is non-null.
   */
  public MetaIndividualDetailMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRootTop, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNewTag, @NonNull RelativeLayout llRoot, @NonNull TextView tvContent,
      @NonNull View viewUnRead) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.viewUnRead = viewUnRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaIndividualDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaIndividualDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; if attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.meta_individual_detail_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaIndividualDetailMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException even when every child ID is present.
      ConstraintLayout llRootTop = (ConstraintLayout) rootView;

      // Example: if ivIcon resolves but iv_new_tag does not, id is R.id.iv_new_tag at the break,
      // and ll_root, tvContent and viewUnRead are never looked up.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A missing iv_new_tag stops binding just like any other required view.
      id = R.id.iv_new_tag;
      ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewUnRead;
      View viewUnRead = ViewBindings.findChildViewById(rootView, id);
      if (viewUnRead == null) {
        break missingId;
      }

      return new MetaIndividualDetailMenuItemBinding((ConstraintLayout) rootView, llRootTop, ivIcon,
          ivNewTag, llRoot, tvContent, viewUnRead);
    }
    // Builds the message from the resource name of whichever ID was the last one assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
