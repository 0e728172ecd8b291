/*
 * Binds the meta_item_answer layout, whose root is a RelativeLayout, to a holder that exposes that
 * root and its upAnswer TextView. Callers either inflate the layout through this class or hand an
 * already inflated root to bind. Both paths end in bind, which looks up the child and throws if it
 * is absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaItemAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView upAnswer;

  public MetaItemAnswerBinding(@NonNull RelativeLayout rootView, @NonNull TextView upAnswer) {
    this.rootView = rootView;
    this.upAnswer = upAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching happens separately through addView, so bind still receives the item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.meta_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upAnswer;
      TextView upAnswer = ViewBindings.findChildViewById(rootView, id);
      if (upAnswer == null) {
        break missingId;
      }

      return new MetaItemAnswerBinding((RelativeLayout) rootView, upAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
