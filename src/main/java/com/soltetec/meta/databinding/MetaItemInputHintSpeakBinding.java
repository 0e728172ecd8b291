/*
 * Binds the meta_item_input_hint_speak layout, a RelativeLayout holding one bold text view.
 * inflate creates the tree and calls bind. bind returns a binding only when tvText is found and
 * throws naming it otherwise.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaItemInputHintSpeakBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This MediumBoldTextView is the com.soltetec.newstarmeta.base.support.widget class, not the
   * com.belromex.view.text one used by MetaItemEventAnalysisInfoBinding.
   */
  @NonNull
  public final MediumBoldTextView tvText;

  public MetaItemInputHintSpeakBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemInputHintSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemInputHintSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the returned root is always the RelativeLayout itself,
    // and it is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_item_input_hint_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemInputHintSpeakBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, any failure reports R.id.tvText.
    missingId: {
      id = R.id.tvText;
      MediumBoldTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new MetaItemInputHintSpeakBinding((RelativeLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
