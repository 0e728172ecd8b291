/*
 * Binds a small layout whose ConstraintLayout root holds a single MarqueeView, giving callers that
 * view through a typed field. Every inflate path ends in bind, which either finds the marquee or
 * throws with its resource name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.marquee.MarqueeView;
import com.soltetec.meta.R;

public final class MetaViewIntputHintSpeakBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MarqueeView marqueeView;

  public MetaViewIntputHintSpeakBinding(@NonNull ConstraintLayout root,
      @NonNull MarqueeView marqueeView) {
    this.root = root;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MetaViewIntputHintSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaViewIntputHintSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, and the addView below attaches the view when requested, so
    // the parent's layout params are applied either way.
    View root = inflater.inflate(R.layout.meta_view_intput_hint_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaViewIntputHintSpeakBinding bind(@NonNull View rootView) {
    // With only one lookup, a break always leaves id at R.id.marqueeView, so the error can only
    // ever name that view.
    int id;
    missingId: {
      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MetaViewIntputHintSpeakBinding((ConstraintLayout) rootView, marqueeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
