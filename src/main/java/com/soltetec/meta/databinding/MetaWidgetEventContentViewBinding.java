/*
 * Binds the event content layout, a LinearLayoutCompat root with a play icon and a name text. bind
 * looks up ivPlay and tvName and exposes the root twice, as rootView and rootContainer, both
 * pointing to the same object.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaWidgetEventContentViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final TextView tvName;

  public MetaWidgetEventContentViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPlay, @NonNull LinearLayoutCompat rootContainer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.rootContainer = rootContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaWidgetEventContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaWidgetEventContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_widget_event_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaWidgetEventContentViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // rootContainer is the root itself, cast rather than looked up because findChildViewById
      // searches only the root's descendants; a wrong root type throws ClassCastException here,
      // after ivPlay is found but before tvName is checked.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as rootContainer.
      return new MetaWidgetEventContentViewBinding((LinearLayoutCompat) rootView, ivPlay,
          rootContainer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
