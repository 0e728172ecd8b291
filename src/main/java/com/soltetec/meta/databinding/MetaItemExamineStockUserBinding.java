/*
 * Binds the meta_item_examine_stock_user layout, whose FrameLayout root holds a CircleImageView
 * avatar. inflate creates the tree and bind checks that the avatar exists. The root is exposed
 * twice, once as the root and once as rlParent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MetaItemExamineStockUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final FrameLayout rlParent;

  public MetaItemExamineStockUserBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull FrameLayout rlParent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemExamineStockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemExamineStockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root;
    // attaching happens only below.
    View root = inflater.inflate(R.layout.meta_item_examine_stock_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemExamineStockUserBinding bind(@NonNull View rootView) {
    int id;
    // Only ivAvatar is looked up. A missing avatar sends control past the return to the exception,
    // which is named from id.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root element carries the rlParent role itself, so it is cast rather than searched for.
      // rlParent and getRoot() therefore return the same FrameLayout.
      FrameLayout rlParent = (FrameLayout) rootView;

      return new MetaItemExamineStockUserBinding((FrameLayout) rootView, ivAvatar, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
