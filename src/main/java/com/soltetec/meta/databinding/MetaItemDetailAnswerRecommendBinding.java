/*
 * Binds the meta_item_detail_answer_recommend layout, a LinearLayout root holding a
 * MediumBoldTextView name. inflate creates the row and hands it to bind, which finds the name view
 * and builds the holder. bind can also wrap a root inflated elsewhere.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaItemDetailAnswerRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * layout refers to the same LinearLayout object as rootView, since bind passes the cast root for
   * both.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MediumBoldTextView tvName;

  public MetaItemDetailAnswerRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemDetailAnswerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemDetailAnswerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_detail_answer_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemDetailAnswerRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast does no lookup, so it cannot take the missing-id path. A root that is not a
      // LinearLayout throws ClassCastException here, before any id is set.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tvName;
      // findChildViewById searches the root's descendants, not the root itself, so tvName must sit
      // inside the row.
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MetaItemDetailAnswerRecommendBinding((LinearLayout) rootView, layout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
