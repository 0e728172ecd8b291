/*
 * Wraps the pattern_detail_header layout. inflate builds the tree and hands its root to bind. bind
 * checks four children in a fixed order: image, shadow layout, bold title, then detail text. It
 * throws on the first that is absent. The binding keeps only the root and the detail text view as
 * fields, so the other three are checked but not exposed.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

public final class PatternDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.tv_video_header, the last of the four lookups in bind.
   */
  @NonNull
  public final TextView detailText;

  public PatternDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ShadowLayout shadow, @NonNull MediumBoldTextView title,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so the returned binding's root is the
    // inflated layout's root, never the parent. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pattern_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if R.id.shadow and R.id.tv_title_pattern are both missing, id still holds
    // R.id.shadow at the break, so the message names shadow and later ids are never looked up.
    missingId: {
      id = R.id.img_header;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shadow;
      ShadowLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_title_pattern;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_video_header;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check. A root of another type fails with
      // ClassCastException only after all four children were found.
      return new PatternDetailHeaderBinding((ConstraintLayout) rootView, icon, shadow, title,
          detailText);
    }
    // Reached only through a break, with id set to the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
