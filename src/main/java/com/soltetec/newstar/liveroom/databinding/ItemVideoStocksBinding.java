/*
 * Binds item_video_stocks: inflate builds the layout and passes it to bind, which requires the
 * text views tvNameO and tvNameT and returns them with the root. Checking goes in that order, and
 * the first missing view ends bind with a NullPointerException carrying its resource name.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.liveroom.R;

/**
 * Binding for R.layout.item_video_stocks, with a LinearLayout root. Its MediumBoldTextView comes
 * from com.soltetec.newstar.base.support.widget, so the layout must use that class or the assignment
 * in bind throws ClassCastException.
 */
public final class ItemVideoStocksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvNameO;

  @NonNull
  public final MediumBoldTextView tvNameT;

  public ItemVideoStocksBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvNameO, @NonNull MediumBoldTextView tvNameT) {
    this.rootView = rootView;
    this.tvNameO = tvNameO;
    this.tvNameT = tvNameT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from it; the
    // optional addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoStocksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvNameO;
      MediumBoldTextView tvNameO = ViewBindings.findChildViewById(rootView, id);
      if (tvNameO == null) {
        break missingId;
      }

      // Reached only when tvNameO was found. If tvNameT is missing, id now holds R.id.tvNameT, so
      // the message names the second view, not the first.
      id = R.id.tvNameT;
      MediumBoldTextView tvNameT = ViewBindings.findChildViewById(rootView, id);
      if (tvNameT == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class throws ClassCastException only after
      // both children were found.
      return new ItemVideoStocksBinding((LinearLayout) rootView, tvNameO, tvNameT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
