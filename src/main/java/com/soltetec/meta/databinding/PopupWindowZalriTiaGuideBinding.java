/*
 * Binds a guide popup whose views are a content text, an upward image and a time text, taken from
 * the popup_window_virtual_person_guide layout. The inflate overloads create that layout and pass
 * its root to bind. bind resolves three ids in order and builds the binding only if all three are
 * found. The root must be a ConstraintLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class PopupWindowZalriTiaGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView timeText;

  /** Same view as {@code timeText}, under the name the caller reads. */
  @NonNull
  public final TextView tvTime;

  /**
   * The time view is stored in both fields, so text or visibility set through either one shows on
   * the single view.
   */
  public PopupWindowZalriTiaGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView imageUp,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.tvTime = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowZalriTiaGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowZalriTiaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses a layout whose name differs from the class name, so a rename on either side must be
    // matched by hand.
    View root = inflater.inflate(R.layout.popup_window_virtual_person_guide, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowZalriTiaGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Content and image are looked up before the time view, so when several are missing, content
    // is the one reported.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageUp;
      AppCompatImageView imageUp = ViewBindings.findChildViewById(rootView, id);
      if (imageUp == null) {
        break missingId;
      }

      // The one view for both time fields is found under the id tvTime.
      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the popup root is not a ConstraintLayout.
      return new PopupWindowZalriTiaGuideBinding((ConstraintLayout) rootView, content, imageUp,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
