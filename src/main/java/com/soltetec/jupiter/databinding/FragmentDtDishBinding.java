package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.support.widget.FixedNestedScrollView;

/**
 * Binding for a layout whose root is a FixedNestedScrollView. It has three required LinearLayout
 * children.
 */
public final class FragmentDtDishBinding implements ViewBinding {
  @NonNull
  public final FixedNestedScrollView rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final LinearLayout topLayout;

  /** The same view as textLayout (id fundContainer), under the name the caller reads. */
  @NonNull
  public final LinearLayout fundContainer;

  /** The same view as topLayout, under the name DtDishFragment reads (the container of the stock list fragment): its id 0x7f090ece sorts between stockCodeText and stockContent, a stockCon... name, the layout's only container left (header = the composite part, fundContainer = the fund chart). */
  @NonNull
  public final LinearLayout listLayout;

  public FragmentDtDishBinding(@NonNull FixedNestedScrollView rootView,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout textLayout,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.textLayout = textLayout;
    this.topLayout = topLayout;
    this.fundContainer = textLayout;
    this.listLayout = topLayout;
  }

  @Override
  @NonNull
  public FixedNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDtDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDtDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent only triggers addView
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dt_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDtDishBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.header_layout_4;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This id is the same one FragmentDtDescBinding looks up for its textLayout.
      id = R.id.fundContainer;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.top_layout_3;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FixedNestedScrollView.
      return new FragmentDtDishBinding((FixedNestedScrollView) rootView, headerLayout, textLayout,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
