/*
 * Binds the view_share_limit_page layout, whose root must be a LinearLayoutCompat, and exposes two
 * MediumBoldTextView children. The inflate overloads create the tree and pass its root to bind.
 * bind casts the root first, then looks up tvContent and then tvCount, and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belromex.view.text.MediumBoldTextView;

public final class ViewShareLimitPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the child under R.id.tvContent.
   */
  @NonNull
  public final MediumBoldTextView firstBoldTextView;

  /**
   * Holds the child under R.id.tvCount, which must be a MediumBoldTextView in this layout.
   */
  @NonNull
  public final MediumBoldTextView secondBoldTextView;

  public ViewShareLimitPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull MediumBoldTextView firstBoldTextView,
      @NonNull MediumBoldTextView secondBoldTextView) {
    this.rootView = rootView;
    this.firstBoldTextView = firstBoldTextView;
    this.secondBoldTextView = secondBoldTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareLimitPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareLimitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. With true, the
    // inflater would return parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.view_share_limit_page, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareLimitPageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException, not
      // the missing-view message.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvContent;
      MediumBoldTextView firstBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldTextView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      MediumBoldTextView secondBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldTextView == null) {
        break missingId;
      }

      // The same cast root fills both root parameters.
      return new ViewShareLimitPageBinding(root, root, firstBoldTextView, secondBoldTextView);
    }
    // Example: a tree holding tvContent but not tvCount leaves id at R.id.tvCount, so the message
    // names tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
