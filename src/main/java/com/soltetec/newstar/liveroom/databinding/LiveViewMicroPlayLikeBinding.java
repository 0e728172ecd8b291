/*
 * Binds a like widget, a LinearLayout root holding an ImageView and a MediumBoldTextView, to typed
 * fields. Callers either call inflate, which creates the layout and hands it to bind, or pass an
 * already inflated view straight to bind. bind looks up both child views by ID and throws
 * NullPointerException naming the first ID it cannot find, so every child field of a returned
 * binding is non-null.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class LiveViewMicroPlayLikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final MediumBoldTextView likeCount;

  public LiveViewMicroPlayLikeBinding(@NonNull LinearLayout root, @NonNull ImageView likeIcon,
      @NonNull MediumBoldTextView likeCount) {
    this.root = root;
    this.likeIcon = likeIcon;
    this.likeCount = likeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveViewMicroPlayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout parameters from, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewMicroPlayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters while this method
    // decides on attaching, so the returned root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.live_view_micro_play_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewMicroPlayLikeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID; for example, if
    // ivLike is found but tvLikeCount is not, id equals R.id.tvLikeCount when the block exits.
    missingId: {
      id = R.id.ivLike;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      MediumBoldTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout ends in
      // ClassCastException.
      return new LiveViewMicroPlayLikeBinding((LinearLayout) rootView, likeIcon, likeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
