/*
 * Binds the fragment_meta_home_discover layout, which combines an error panel (an image and a text
 * inside a ConstraintLayout) with two included layouts that get their own bindings. bind checks
 * ids in order. For each include, it finds the included root by the include's id and passes it to
 * that layout's bind, so the outer binding exposes nested bindings rather than raw views. A
 * missing id throws with its resource name, and a nested bind may also throw for ids inside its
 * own layout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class FragmentMetaHomeDiscoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final MetaLayoutDiscoverMainBinding metaLayoutDiscoverMain;

  @NonNull
  public final MetaLayoutSetRoleBinding metaLayoutSetRole;

  @NonNull
  public final AppCompatTextView textError;

  /**
   * Receives the nested bindings already built; imageError is passed in but not stored.
   */
  public FragmentMetaHomeDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageError, @NonNull ConstraintLayout layoutError,
      @NonNull MetaLayoutDiscoverMainBinding metaLayoutDiscoverMain,
      @NonNull MetaLayoutSetRoleBinding metaLayoutSetRole, @NonNull AppCompatTextView textError) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.metaLayoutDiscoverMain = metaLayoutDiscoverMain;
    this.metaLayoutSetRole = metaLayoutSetRole;
    this.textError = textError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached so that bind sees it and not the parent.
    View root = inflater.inflate(R.layout.fragment_meta_home_discover, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaHomeDiscoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id naming the lookup that failed. Since each include is checked before its
    // nested bind runs, a missing include is reported by its own id.
    missingId: {
      id = R.id.imageError;
      AppCompatImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.layoutError;
      ConstraintLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // The include is found as a plain View, and only the nested bind below gives it a typed
      // binding.
      id = R.id.meta_layout_discover_main;
      View metaLayoutDiscoverMain = ViewBindings.findChildViewById(rootView, id);
      if (metaLayoutDiscoverMain == null) {
        break missingId;
      }
      // If a view inside the include is missing, this call throws, and the remaining checks,
      // including textError, are never reached.
      MetaLayoutDiscoverMainBinding binding_metaLayoutDiscoverMain = MetaLayoutDiscoverMainBinding.bind(metaLayoutDiscoverMain);

      id = R.id.meta_layout_set_role;
      View metaLayoutSetRole = ViewBindings.findChildViewById(rootView, id);
      if (metaLayoutSetRole == null) {
        break missingId;
      }
      // Runs only after the discover-main include and its nested bind have both succeeded.
      MetaLayoutSetRoleBinding binding_metaLayoutSetRole = MetaLayoutSetRoleBinding.bind(metaLayoutSetRole);

      id = R.id.textError;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      return new FragmentMetaHomeDiscoverBinding((ConstraintLayout) rootView, imageError,
          layoutError, binding_metaLayoutDiscoverMain, binding_metaLayoutSetRole, textError);
    }
    // Formats the failing outer id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
