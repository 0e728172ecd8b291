/*
 * Binds item_dt_busi_detail_tab, a LinearLayout root with a text_view_9 TextView and a view_split
 * View. Both children are kept as public fields alongside the root. Bind throws an exception
 * naming whichever of the two is absent first.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDtBusiDetailTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * view_split is looked up as a plain View, so any view type in the layout satisfies it.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Bind passes the same object as both rootView and root.
   */
  public ItemDtBusiDetailTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView textView, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.textView = textView;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtBusiDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the tab layout. A true attachToParent
    // adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtBusiDetailTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is reported.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_view_9;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      return new ItemDtBusiDetailTabBinding((LinearLayout) rootView, root, textView, viewSplit);
    }
    // Gives the resource name of text_view_9 or view_split, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
