/*
 * Binds the meta_item_feed_back layout: a LinearLayout root holding a check box icon and a text
 * view for content. inflate builds the tree and hands it to bind. bind resolves both children by
 * id and throws if either is absent, so a returned binding always has both views. The check box
 * and the text are independent fields, and nothing here links their state.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaItemFeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  public MetaItemFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbIcon, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.cbIcon = cbIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call so that root is the layout's top view. The optional
    // manual addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_item_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cbIcon then tvContent. If both are missing, the error names cbIcon, because
    // the first break leaves id at R.id.cbIcon.
    missingId: {
      id = R.id.cbIcon;
      AppCompatCheckBox cbIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new MetaItemFeedBackBinding((LinearLayout) rootView, cbIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
