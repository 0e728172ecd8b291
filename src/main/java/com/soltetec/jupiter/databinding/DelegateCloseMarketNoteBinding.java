/*
 * Binds the close market note layout, a LinearLayout root holding one text view for the note, to
 * typed fields. bind casts the root and requires tv_close_market_note. It then passes the root
 * twice to the constructor, which keeps the root and the note text.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class DelegateCloseMarketNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseMarketNote;

  public DelegateCloseMarketNoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvCloseMarketNote) {
    this.rootView = rootView;
    this.tvCloseMarketNote = tvCloseMarketNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCloseMarketNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCloseMarketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.delegate_close_market_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCloseMarketNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_close_market_note;
      TextView tvCloseMarketNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMarketNote == null) {
        break missingId;
      }

      // The root fills both the rootView and rootContainer parameters, as they are the same
      // LinearLayout.
      return new DelegateCloseMarketNoteBinding(rootContainer, rootContainer,
          tvCloseMarketNote);
    }
    // Only one lookup can break here, so the message always names tv_close_market_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
