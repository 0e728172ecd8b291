/*
 * Inflates a layout resource and binds its ConstraintLayout root and a single TextView into a
 * typed holder. Because there is only one lookup, bind uses a plain if instead of a labeled block.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class LayoutVoiceEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVoiceLine3;

  public LayoutVoiceEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVoiceLine3) {
    this.rootView = rootView;
    this.tvVoiceLine3 = tvVoiceLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root against the parent without
    // attaching it. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_voice_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.tv_voice_line3;
    TextView tvVoiceLine3 = ViewBindings.findChildViewById(rootView, id);
    // The message is the fixed prefix followed by the id's package:type/entry resource name.
    if (tvVoiceLine3 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new LayoutVoiceEmptyBinding((ConstraintLayout) rootView, tvVoiceLine3);
  }
}
