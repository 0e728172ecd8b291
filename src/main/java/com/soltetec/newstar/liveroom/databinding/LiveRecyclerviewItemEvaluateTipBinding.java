/*
 * Ties the live_recyclerview_item_evaluate_tip layout, whose root is a single TextView, to a
 * binding where rootView and tipText are the same view. bind does no child lookup; it only checks
 * for null and casts.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveRecyclerviewItemEvaluateTipBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tipText;

  public LiveRecyclerviewItemEvaluateTipBinding(@NonNull TextView rootView,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRecyclerviewItemEvaluateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecyclerviewItemEvaluateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_recyclerview_item_evaluate_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecyclerviewItemEvaluateTipBinding bind(@NonNull View rootView) {
    // There is no child lookup and so no missing-ID path, so a null root is reported by the name
    // rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    TextView tipText = (TextView) rootView;

    return new LiveRecyclerviewItemEvaluateTipBinding((TextView) rootView, tipText);
  }
}
