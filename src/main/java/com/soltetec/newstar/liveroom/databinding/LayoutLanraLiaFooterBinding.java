/*
 * Binds the layout_big_live_footer layout: inflate builds it, and bind requires one text view with
 * id tv_no_more_text. If that view is absent, bind throws a NullPointerException carrying its
 * resource name.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LayoutLanraLiaFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView noMoreText;

  /**
   * bind passes the root twice, as rootView and as rootView2; only rootView is stored.
   */
  public LayoutLanraLiaFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootView2, @NonNull TextView noMoreText) {
    this.rootView = rootView;
    this.noMoreText = noMoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanraLiaFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanraLiaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_big_live_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanraLiaFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if the text view exists.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_no_more_text;
      TextView noMoreText = ViewBindings.findChildViewById(rootView, id);
      if (noMoreText == null) {
        break missingId;
      }

      return new LayoutLanraLiaFooterBinding((RelativeLayout) rootView, rootView2, noMoreText);
    }
    // Only the break reaches here, with id still R.id.tv_no_more_text, the sole id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
