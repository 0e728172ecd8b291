/*
 * Wraps the item_portrait_tag layout, which is a single AutofitTextView: bind null-checks the
 * given view, casts it, and returns a holder in which rootView and tvTag are the same object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;

import java.util.Objects;

import me.grantland.widget.AutofitTextView;

public final class ItemPortraitTagBinding implements ViewBinding {
  @NonNull
  public final AutofitTextView rootView;

  @NonNull
  public final AutofitTextView tvTag;

  /**
   * bind passes its one view for both parameters.
   */
  public ItemPortraitTagBinding(@NonNull AutofitTextView rootView,
      @NonNull AutofitTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public AutofitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portrait_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitTagBinding bind(@NonNull View rootView) {
    // Null input stops here with a NullPointerException carrying the text rootView.
    Objects.requireNonNull(rootView, "rootView");

    // No lookup is done; any root that is not an AutofitTextView throws ClassCastException.
    AutofitTextView tvTag = (AutofitTextView) rootView;

    return new ItemPortraitTagBinding(tvTag, tvTag);
  }
}
