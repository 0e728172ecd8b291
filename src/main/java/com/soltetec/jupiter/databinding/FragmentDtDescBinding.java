/*
 * Binds the fragment_dt_desc layout: a FrameLayout root with one required LinearLayout child,
 * found by the id fundContainer and exposed as both textLayout and fundContainer.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDtDescBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout textLayout;

  /** The same view as textLayout (id fundContainer), under the name DtDescFragment reads. */
  @NonNull
  public final LinearLayout fundContainer;

  public FragmentDtDescBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.textLayout = textLayout;
    // Both names refer to one view, so a change made through either shows in the other.
    this.fundContainer = textLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDtDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDtDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_dt_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDtDescBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block early skips construction and reports the missing id. With a
    // single lookup, that id is always fundContainer.
    missingId: {
      id = R.id.fundContainer;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentDtDescBinding((FrameLayout) rootView, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
