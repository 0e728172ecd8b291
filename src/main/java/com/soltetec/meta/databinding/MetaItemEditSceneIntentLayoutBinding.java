/*
 * Binds the meta_item_edit_scene_intent_layout item, a ConstraintLayout holding an operate icon
 * and a menu label. inflate builds the item and routes it through bind, which finds both children
 * before creating the holder. A root built elsewhere can also be passed to bind directly.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaItemEditSceneIntentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView menuText;

  public MetaItemEditSceneIntentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOperate, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemEditSceneIntentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemEditSceneIntentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_edit_scene_intent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemEditSceneIntentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon's resource id uses an underscore, iv_operate, while the Java variable is
      // ivOperate. A change to the layout id must be matched here. Otherwise this lookup returns
      // null, and the exception message carries the resource name of iv_operate.
      id = R.id.iv_operate;
      AppCompatImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.menuText;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when the root has another type.
      return new MetaItemEditSceneIntentLayoutBinding((ConstraintLayout) rootView, ivOperate,
          menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
