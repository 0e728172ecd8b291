/*
 * Binds the activity_edit_voice_input layout. inflate builds it, bind finds the title bar, the
 * send text view and the editable voice content by id, and the constructor stores them. Lookups
 * run in that order, and the first one that comes back null is reported by resource name in a
 * NullPointerException.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.meta.R;

public final class ActivityEditVoiceInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvSend;

  /** Same view as {@code tvSend}, under the name the caller reads. */
  @NonNull
  public final AppCompatTextView sendTextView;

  @NonNull
  public final EditText tvVoiceContent;

  public ActivityEditVoiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvSend,
      @NonNull EditText tvVoiceContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
    this.tvVoiceContent = tvVoiceContent;
    // Both fields are final and set from one argument, so setting text or listeners through either
    // one affects the same widget.
    this.sendTextView = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below so bind always gets the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVoiceInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvVoiceContent;
      EditText tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ActivityEditVoiceInputBinding((ConstraintLayout) rootView, titleBar, tvSend,
          tvVoiceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
