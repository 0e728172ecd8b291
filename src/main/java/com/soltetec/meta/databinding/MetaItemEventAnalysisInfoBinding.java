/*
 * Holds typed references to the views of the meta_item_event_analysis_info layout: a LinearLayout
 * root and two text views. Both inflate overloads create the view tree and pass it to bind. bind
 * finds each child by id and returns a binding only when every child is present; otherwise it
 * throws. bind can also wrap a tree that was inflated elsewhere.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaItemEventAnalysisInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public MetaItemEventAnalysisInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEventName, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvEventName = tvEventName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemEventAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemEventAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is always
    // false, so root is the layout's own top view and is added by hand below. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.meta_item_event_analysis_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemEventAnalysisInfoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing view. If tvEventName is
    // found and tvTitle is absent, id is R.id.tvTitle when the block exits.
    missingId: {
      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetaItemEventAnalysisInfoBinding((LinearLayout) rootView, tvEventName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
