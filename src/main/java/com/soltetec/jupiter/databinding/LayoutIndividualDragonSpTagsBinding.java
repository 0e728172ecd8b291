/*
 * Binds a layout whose root is itself a single TextView. The binding holds that view twice, once
 * as the root and once as tags, and makes no child lookups.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;

public final class LayoutIndividualDragonSpTagsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tags;

  public LayoutIndividualDragonSpTagsBinding(@NonNull TextView rootView,
      @NonNull TextView tags) {
    this.rootView = rootView;
    this.tags = tags;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualDragonSpTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualDragonSpTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_individual_dragon_sp_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualDragonSpTagsBinding bind(@NonNull View rootView) {
    // With no child to search for, an explicit null check takes the place of the missing-id path.
    // A null root fails here, with the argument's name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tags is the root cast to TextView, so tags and rootView are the same object. A root of any
    // other type throws ClassCastException.
    TextView tags = (TextView) rootView;

    return new LayoutIndividualDragonSpTagsBinding((TextView) rootView, tags);
  }
}
