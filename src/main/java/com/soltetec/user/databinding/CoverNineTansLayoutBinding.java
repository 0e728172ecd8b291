/*
 * Binds a cover layout that holds two images and a tip text to typed references. The inflate
 * overloads feed bind, which requires all three child IDs to be present and otherwise throws with
 * the name of the first one it cannot find.
 */
package com.soltetec.user.databinding;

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

import com.soltetec.user.R;

public final class CoverNineTansLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView nineTransImage;

  @NonNull
  public final TextView tipText;

  public CoverNineTansLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lockImage, @NonNull ImageView nineTransImage, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.nineTransImage = nineTransImage;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverNineTansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverNineTansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by inflate, so the returned root is the
    // layout's root and not parent.
    View root = inflater.inflate(R.layout.cover_nine_tans_layout, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverNineTansLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lockImage is checked first, so a layout without it fails here even when the other two
      // views exist.
      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.nineTransImage;
      ImageView nineTransImage = ViewBindings.findChildViewById(rootView, id);
      if (nineTransImage == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root class throws ClassCastException.
      return new CoverNineTansLayoutBinding((ConstraintLayout) rootView, lockImage, nineTransImage,
          tipText);
    }
    // id still holds the last ID tried, which is the absent one, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
