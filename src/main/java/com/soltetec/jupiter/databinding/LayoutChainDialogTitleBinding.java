/*
 * Inflates or binds the chain dialog title layout, a LinearLayout root that bind accepts only when
 * its close_layout and tv_title_10 children exist. The binding exposes the root alone, so callers
 * reach those children through it.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class LayoutChainDialogTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Parameters follow bind's lookup order: close_layout, then tv_title_10.
   */
  public LayoutChainDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeLayout, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChainDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChainDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached while passing parent for layout params; the manual attach below keeps bind
    // working on the layout's own root.
    View root = inflater.inflate(R.layout.layout_chain_dialog_title, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChainDialogTitleBinding bind(@NonNull View rootView) {
    // Holds the id under test; a break leaves it at the first missing id.
    int id;
    missingId: {
      id = R.id.close_layout;
      AppCompatImageView closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_10;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutChainDialogTitleBinding((LinearLayout) rootView, closeLayout, tvTitle);
    }
    // For example, if close_layout exists but tv_title_10 does not, id stays R.id.tv_title_10 and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
