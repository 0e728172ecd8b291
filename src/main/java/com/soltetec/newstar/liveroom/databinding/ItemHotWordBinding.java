/*
 * Wraps the inflated item_hot_word layout, whose root is itself a MediumBoldTextView, so the
 * binding holds that one view and needs no child lookups. Both inflate overloads end in bind, and
 * bind can also be given an already inflated view.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemHotWordBinding implements ViewBinding {
  @NonNull
  public final MediumBoldTextView rootView;

  public ItemHotWordBinding(@NonNull MediumBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediumBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; addView attaches the view only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_hot_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotWordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a MediumBoldTextView.
    return new ItemHotWordBinding((MediumBoldTextView) rootView);
  }
}
