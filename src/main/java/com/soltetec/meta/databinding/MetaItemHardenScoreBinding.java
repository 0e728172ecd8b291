/*
 * Binds the meta_item_harden_score layout: a RelativeLayout root containing an AndRatingBar, a
 * LinearLayoutCompat named rlParent and a title text view. inflate creates the tree and delegates
 * to bind. bind resolves the three children in a fixed order and returns a binding only when all
 * are found. Unlike the FrameLayout case, rlParent here is a child found by id, not the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.rating.AndRatingBar;

public final class MetaItemHardenScoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AndRatingBar abProgress;

  @NonNull
  public final LinearLayoutCompat rlParent;

  @NonNull
  public final TextView tvTitle;

  public MetaItemHardenScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AndRatingBar abProgress, @NonNull LinearLayoutCompat rlParent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.abProgress = abProgress;
    this.rlParent = rlParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemHardenScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemHardenScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. Attaching is deferred to the explicit
    // addView so that root stays the inflated layout itself.
    View root = inflater.inflate(R.layout.meta_item_harden_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemHardenScoreBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in the order abProgress, rlParent, tvTitle. id is reassigned before each
    // one, so a layout lacking only tvTitle fails with the name of R.id.tvTitle, after the first
    // two lookups succeed.
    missingId: {
      id = R.id.abProgress;
      AndRatingBar abProgress = ViewBindings.findChildViewById(rootView, id);
      if (abProgress == null) {
        break missingId;
      }

      id = R.id.rlParent;
      LinearLayoutCompat rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all three children were non-null. The root must be a
      // RelativeLayout or the cast throws.
      return new MetaItemHardenScoreBinding((RelativeLayout) rootView, abProgress, rlParent,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
