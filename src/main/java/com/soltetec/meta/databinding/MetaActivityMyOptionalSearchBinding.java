/*
 * Gathers the views of the meta_activity_my_optional_search layout into one object of typed, final
 * references. Both inflate methods inflate that layout and pass its root to bind, and bind can
 * also be called directly on a view inflated elsewhere. bind looks up each required child by id
 * and throws if one is absent, so a binding returned from it has a found view in every field.
 * getRoot hands back that root, typed as DordaLioRootConstraintLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.soltetec.widget.stockkeyboard.DordaLioRootConstraintLayout;

public final class MetaActivityMyOptionalSearchBinding implements ViewBinding {
  @NonNull
  public final DordaLioRootConstraintLayout rootView;

  @NonNull
  public final TouchLocationLinearLayout bottomLayout;

  @NonNull
  public final CustomKeyBoardView cbKeyboard;

  @NonNull
  public final AppCompatEditText editView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressContent pcContent;

  @NonNull
  public final RecyclerView rvSearchResultList;

  public MetaActivityMyOptionalSearchBinding(@NonNull DordaLioRootConstraintLayout rootView,
      @NonNull TouchLocationLinearLayout bottomLayout, @NonNull CustomKeyBoardView cbKeyboard,
      @NonNull AppCompatEditText editView, @NonNull ImageView ivBack,
      @NonNull DordaLioRootConstraintLayout root, @NonNull ProgressContent pcContent,
      @NonNull RecyclerView rvSearchResultList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cbKeyboard = cbKeyboard;
    this.editView = editView;
    this.ivBack = ivBack;
    this.pcContent = pcContent;
    this.rvSearchResultList = rvSearchResultList;
  }

  @Override
  @NonNull
  public DordaLioRootConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaActivityMyOptionalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaActivityMyOptionalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still derives layout params from parent but returns
    // the layout's own root; with true it would return parent, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.meta_activity_my_optional_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaActivityMyOptionalSearchBinding bind(@NonNull View rootView) {
    // After any break, id still holds the id just tried, which is the view that was not found.
    int id;
    // Lookups run in this fixed order and stop at the first missing view, so only that one is
    // reported even if later ones are also absent.
    missingId: {
      id = R.id.bottomLayout;
      TouchLocationLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cbKeyboard;
      CustomKeyBoardView cbKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cbKeyboard == null) {
        break missingId;
      }

      id = R.id.editView;
      AppCompatEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This is a cast, not a lookup. The inflated root must itself be a
      // DordaLioRootConstraintLayout, or this throws ClassCastException instead of the
      // missing-view exception.
      DordaLioRootConstraintLayout root = (DordaLioRootConstraintLayout) rootView;

      // The cast above runs only after the first four lookups succeed, so a missing earlier view
      // still yields the missing-view exception.
      id = R.id.pcContent;
      ProgressContent pcContent = ViewBindings.findChildViewById(rootView, id);
      if (pcContent == null) {
        break missingId;
      }

      id = R.id.rvSearchResultList;
      RecyclerView rvSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      return new MetaActivityMyOptionalSearchBinding((DordaLioRootConstraintLayout) rootView,
          bottomLayout, cbKeyboard, editView, ivBack, root, pcContent, rvSearchResultList);
    }
    // Example: with bottomLayout, cbKeyboard and editView found but ivBack absent, id equals
    // R.id.ivBack here and getResourceName gives its full name, of the form package:id/ivBack, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
