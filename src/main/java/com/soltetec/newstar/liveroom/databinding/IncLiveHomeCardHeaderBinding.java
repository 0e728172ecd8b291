/*
 * Binds the inc_live_home_card_header layout, whose root is a ConstraintLayout, to five typed
 * children: two image views, two bold text views and a FixedRecycleView. inflate creates the view
 * tree and passes its root to bind. bind resolves the ids in a fixed order and then either builds
 * the binding or throws a NullPointerException that names the first id it could not find. All
 * fields are final and set once in the constructor.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class IncLiveHomeCardHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLiveTitle;

  @NonNull
  public final AppCompatImageView ivPreTitle;

  /**
   * Only the view reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final FixedRecycleView recyclerLiveList;

  @NonNull
  public final MediumBoldTextView tvLiveTitle;

  @NonNull
  public final MediumBoldTextView tvPreTitle;

  /**
   * Arguments are stored as given with no checks; the null checks happen in bind before it calls
   * this.
   */
  public IncLiveHomeCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLiveTitle, @NonNull AppCompatImageView ivPreTitle,
      @NonNull FixedRecycleView recyclerLiveList, @NonNull MediumBoldTextView tvLiveTitle,
      @NonNull MediumBoldTextView tvPreTitle) {
    this.rootView = rootView;
    this.ivLiveTitle = ivLiveTitle;
    this.ivPreTitle = ivPreTitle;
    this.recyclerLiveList = recyclerLiveList;
    this.tvLiveTitle = tvLiveTitle;
    this.tvPreTitle = tvPreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiveHomeCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiveHomeCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated ConstraintLayout as the return value, so the cast in bind holds;
    // parent supplies only layout params here.
    View root = inflater.inflate(R.layout.inc_live_home_card_header, parent, false);
    // parent is dereferenced only on this branch, so a null parent is fine when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiveHomeCardHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as ivLiveTitle, ivPreTitle, recyclerLiveList, tvLiveTitle, tvPreTitle; if both
    // ivPreTitle and tvPreTitle are absent, the error names ivPreTitle because it is checked
    // first.
    missingId: {
      id = R.id.ivLiveTitle;
      AppCompatImageView ivLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTitle == null) {
        break missingId;
      }

      id = R.id.ivPreTitle;
      AppCompatImageView ivPreTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPreTitle == null) {
        break missingId;
      }

      id = R.id.recyclerLiveList;
      // A view under this id that is not a FixedRecycleView fails with ClassCastException at this
      // assignment, not with the missing-id message.
      FixedRecycleView recyclerLiveList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveList == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      MediumBoldTextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvPreTitle;
      MediumBoldTextView tvPreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups pass, so a wrong root class is reported
      // last, as a ClassCastException.
      return new IncLiveHomeCardHeaderBinding((ConstraintLayout) rootView, ivLiveTitle, ivPreTitle,
          recyclerLiveList, tvLiveTitle, tvPreTitle);
    }
    // id holds the last value assigned before the break, which is exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
