/*
 * Binds the item_stock_profile_detail layout, which is resolved through
 * com.soltetec.common.data.R: a ConstraintLayout root with an icon, a title, a tag and content
 * text. inflate creates the tree and passes the root to bind, which requires all four children to
 * be present before it builds the binding. Only the root is kept as a field.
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

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemStockProfileDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * bind calls this only after all four lookups succeed, so every argument is non-null.
   */
  public ItemStockProfileDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView subtitleText, @NonNull MediumBoldTextView titleText) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemStockProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater gets the parent only to build layout
   * params.
   */
  @NonNull
  public static ItemStockProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_more, tv_content, tv_tag and tv_title in that order. The first missing one ends
   * the lookup and is named in the exception, e.g. a layout without tv_tag reports tv_tag even if
   * tv_title is also absent.
   */
  @NonNull
  public static ItemStockProfileDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_more;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemStockProfileDetailBinding((ConstraintLayout) rootView, iconView, contentText,
          subtitleText, titleText);
    }
    // id still holds the failed lookup's id here, and getResourceName converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
