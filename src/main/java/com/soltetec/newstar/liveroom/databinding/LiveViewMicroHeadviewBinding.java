/*
 * Binds the live_view_micro_headview layout, checking that the flHotQuote MicroHotQuoteFlowLayout
 * exists under the root LinearLayoutCompat. Only the root is kept on the binding.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.alrivan.ui.widget.MicroHotQuoteFlowLayout;
import com.soltetec.newstar.liveroom.R;

public final class LiveViewMicroHeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LiveViewMicroHeadviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MicroHotQuoteFlowLayout flHotQuote, @NonNull LinearLayoutCompat microHeadChild) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewMicroHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewMicroHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but never attaches. addView below attaches the root
    // only when asked.
    View root = inflater.inflate(R.layout.live_view_micro_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewMicroHeadviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only flHotQuote is looked up, so a break here always means it is absent and id names it.
    missingId: {
      id = R.id.flHotQuote;
      MicroHotQuoteFlowLayout flHotQuote = ViewBindings.findChildViewById(rootView, id);
      if (flHotQuote == null) {
        break missingId;
      }

      // microHeadChild is the root itself cast to LinearLayoutCompat, not a found child, so it
      // cannot be missing. The cast throws ClassCastException for a root of any other type.
      LinearLayoutCompat microHeadChild = (LinearLayoutCompat) rootView;

      // rootView and microHeadChild are passed the same object.
      return new LiveViewMicroHeadviewBinding((LinearLayoutCompat) rootView, flHotQuote,
          microHeadChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
