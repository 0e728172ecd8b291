/*
 * Inflates the dialog_app_no_extend layout, whose root is a LinearLayout, and verifies six named
 * children before building the binding. bind casts the root first, then checks each id in order
 * and throws a NullPointerException naming the first one absent. Only the root and the view under
 * tvContent become fields. The header, space, message, subtitle and title views must exist but are
 * not exposed.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class DialogAppNoExtendBinding implements ViewBinding {
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * root
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * bind passes the same LinearLayout as both rootLayout and rootView. Only rootLayout is stored,
   * along with textView.
   */
  public DialogAppNoExtendBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final LinearLayout rootView, @NonNull final ConstraintLayout headerLayout,
      @NonNull final Space spacer, @NonNull final TextView textView,
      @NonNull final MediumBoldTextView messageView,
      @NonNull final MediumBoldTextView subtitleView,
      @NonNull final MediumBoldTextView titleView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @NonNull
  public static DialogAppNoExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation but is attached to only when attachToParent
   * is true. In that case it must not be null.
   */
  @NonNull
  public static DialogAppNoExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_no_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppNoExtendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    LinearLayout rootView2 = (LinearLayout) rootView;
    int id;
    // The root is cast before this block. A root that is not a LinearLayout therefore fails with
    // ClassCastException before any child is checked, and that failure bypasses the missing-id
    // message.
    missingId: {
      id = R.id.header_layout_13;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The view stored as textView is the one with id tvContent. The view under tvTitle is held
      // only as a local.
      id = R.id.tvContent;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.message_view;
      MediumBoldTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      MediumBoldTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Passing rootView2 twice fills both root parameters with one object.
      return new DialogAppNoExtendBinding(rootView2, rootView2, headerLayout, spacer, textView,
          messageView, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
