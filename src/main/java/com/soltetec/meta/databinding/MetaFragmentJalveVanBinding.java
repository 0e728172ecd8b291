/*
 * Wraps the view tree of the meta_fragment_market_overview layout in one object whose final fields
 * give typed access to the root LinearLayout and seven required children. The inflate methods
 * build the tree and pass it to bind. bind looks up every child by ID and either returns a filled
 * binding or throws. Fields are set once in the constructor, so a binding stays tied to the tree
 * it was made from.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaFragmentJalveVanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LinearLayout llCapital;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvIntro;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final TextView tvZl;

  public MetaFragmentJalveVanBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull LinearLayout llCapital, @NonNull RecyclerView recyclerView,
      @NonNull FontTextView tvIntro, @NonNull FontTextView tvPrice, @NonNull FontTextView tvStatus,
      @NonNull TextView tvZl) {
    this.rootView = rootView;
    this.container = container;
    this.llCapital = llCapital;
    this.recyclerView = recyclerView;
    this.tvIntro = tvIntro;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvZl = tvZl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentJalveVanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentJalveVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params for the root, while the explicit
    // addView below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.meta_fragment_market_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentJalveVanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block skips the
    // return and leaves id holding the first missing view, which the throw reports.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llCapital;
      LinearLayout llCapital = ViewBindings.findChildViewById(rootView, id);
      if (llCapital == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      FontTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvZl;
      TextView tvZl = ViewBindings.findChildViewById(rootView, id);
      if (tvZl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, and only after all seven children were found.
      return new MetaFragmentJalveVanBinding((LinearLayout) rootView, container, llCapital, recyclerView,
          tvIntro, tvPrice, tvStatus, tvZl);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
