/*
 * Binds the item_entrust_detail_head layout, a LinearLayout holding a content number text and a
 * title text. Both inflate overloads hand the new view to bind. bind finds tv_content and then
 * tv_title, and fails with the first missing id. Only the root and the title are stored.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

public final class ItemEntrustDetailHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the id tv_title.
   */
  @NonNull
  public final TextView title;

  public ItemEntrustDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralNumberTextView tvContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens below, so bind still
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_entrust_detail_head, parent, false);
    // A null parent with attachToParent set to true throws at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      GeneralNumberTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both lookups have succeeded; a root other than a LinearLayout throws ClassCastException
      // here.
      return new ItemEntrustDetailHeadBinding((LinearLayout) rootView, tvContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
