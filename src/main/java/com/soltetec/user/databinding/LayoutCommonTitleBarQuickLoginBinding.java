/*
 * Binds the layout_common_title_bar_quick_login title bar, a ConstraintLayout with a back icon and
 * a bold title text. inflate passes the view to bind, which requires ivTitleBarBack and then
 * tvTitleBarTitle and throws a NullPointerException naming the first one missing. Both views are
 * passed to the constructor, which stores only the root.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * <p>
 * 通用标题栏
 * </p>
 *
 */
public final class LayoutCommonTitleBarQuickLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutCommonTitleBarQuickLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTitleBarBack, @NonNull MediumBoldTextView tvTitleBarTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBarQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though nothing is attached yet; the add below runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_title_bar_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBarQuickLoginBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id holds its resource id.
    int id;
    // If the title text and the back icon were both absent, only ivTitleBarBack would be named,
    // since it is checked first.
    missingId: {
      id = R.id.ivTitleBarBack;
      AppCompatImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.tvTitleBarTitle;
      MediumBoldTextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast throws if the top element is not a
      // ConstraintLayout.
      return new LayoutCommonTitleBarQuickLoginBinding((ConstraintLayout) rootView, ivTitleBarBack,
          tvTitleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
