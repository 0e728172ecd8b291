/*
 * Wraps the dialog_plate_today_good layout. inflate builds the view tree and hands it to bind,
 * which looks up seven required children by id, stops at the first one missing, and stores the
 * views it found in public final fields. flContent and bottomMask point at the same objects as
 * containerLayout and anchorView, so either name reaches the same view. getRoot returns the
 * LinearLayout at the top of the layout.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class DialogPlateTodayGoodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView contentText;

  /** The same view as {@link #containerLayout} (id fl_content), under the name the dialog reads. */
  @NonNull
  public final FrameLayout flContent;

  /** The same view as {@link #anchorView} (id bottom_mask), under the name the dialog reads. */
  @NonNull
  public final View bottomMask;

  /**
   * Receives every view that bind found. root, llBottomContainer and title are accepted but kept
   * in no field. When called from bind, rootView and root are the same object.
   */
  public DialogPlateTodayGoodBinding(@NonNull LinearLayout rootView, @NonNull View anchorView,
      @NonNull LinearLayout root, @NonNull FrameLayout containerLayout,
      @NonNull LinearLayout llBottomContainer, @NonNull MediumBoldTextView right,
      @NonNull NestedScrollView scrollView, @NonNull MediumBoldTextView title,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.containerLayout = containerLayout;
    this.titleText = right;
    this.scrollView = scrollView;
    this.contentText = contentText;
    // These are aliases of the same references, so a change made through flContent or
    // containerLayout affects one FrameLayout.
    this.flContent = containerLayout;
    this.bottomMask = anchorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlateTodayGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlateTodayGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets layout params from parent, then adds it
    // only when asked. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_plate_today_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlateTodayGoodBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view.
    int id;
    // Each lookup writes id before searching, so when a break leaves the block, id still names the
    // view that was missing. For example, with no fl_content child the exception message ends in
    // that id's resource name.
    missingId: {
      id = R.id.bottom_mask;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      // The top view must be a LinearLayout. Any other type throws ClassCastException here, before
      // the remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.fl_content;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.right;
      MediumBoldTextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // root is passed twice, filling both the rootView and root parameters.
      return new DialogPlateTodayGoodBinding(root, anchorView, root,
          containerLayout, llBottomContainer, right, scrollView, title, contentText);
    }
    // getResourceName returns the package:type/entry form, so the exception text names the exact
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
