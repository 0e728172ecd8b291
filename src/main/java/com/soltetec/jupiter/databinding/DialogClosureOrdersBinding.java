/*
 * Inflates the dialog_closure_orders layout and confirms that four child views exist: a close
 * image, a content text, a ShadowLayout container and a title. bind checks them in that order and
 * throws a NullPointerException with the resource name of the first one missing. The resulting
 * binding stores only the ConstraintLayout root, so callers reach the checked children through the
 * root.
 */
package com.soltetec.jupiter.databinding;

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

import com.bun.miitmdid.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

public final class DialogClosureOrdersBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * root
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Every argument except rootLayout is dropped, so constructing the binding records nothing but
   * the root.
   */
  public DialogClosureOrdersBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final AppCompatImageView closeImage, @NonNull final AppCompatTextView contentText,
      @NonNull final ShadowLayout shadowLayout, @NonNull final MediumBoldTextView titleView) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DialogClosureOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added only when attachToParent is true. In that case
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogClosureOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_closure_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClosureOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids come from other libraries' R classes. The error message resolves whichever one is
    // missing through Resources.
    missingId: {
      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The title lookup runs last, so it is reached only when close_image, content and
      // dialog_layout are all present.
      id = butterknife.R.id.title;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException after all four checks pass.
      return new DialogClosureOrdersBinding((ConstraintLayout) rootView, closeImage, contentText,
          shadowLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
