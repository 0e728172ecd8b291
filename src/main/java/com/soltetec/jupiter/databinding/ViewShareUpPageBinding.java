/*
 * Binds the view_share_up_page layout and exposes its root LinearLayoutCompat and two
 * MediumBoldTextView children. The inflate overloads build the tree and then bind it. bind casts
 * the root, then resolves tvContent and tvCount in that order, failing with NullPointerException
 * on the first id that is absent. The ids and the checking flow are the same as in the share-limit
 * binding; only the layout resource differs.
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

public final class ViewShareUpPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the child under R.id.tvContent.
   */
  @NonNull
  public final MediumBoldTextView firstBoldTextView;

  /**
   * Holds the child under R.id.tvCount.
   */
  @NonNull
  public final MediumBoldTextView secondBoldTextView;

  public ViewShareUpPageBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewShareUpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareUpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the layout root, not the parent, reaches bind.
    // Attaching is then done by hand.
    View root = inflater.inflate(R.layout.view_share_up_page, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareUpPageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast is done first, so a root that is not a LinearLayoutCompat throws
      // ClassCastException before any lookup runs.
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

      // Passes the single cast root as both root arguments.
      return new ViewShareUpPageBinding(root, root, firstBoldTextView, secondBoldTextView);
    }
    // getResourceName turns the saved int id into its package:type/entry name. For example, if
    // tvContent is missing, the message ends in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
